package com.fenvetro.mobtr.api.struct;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.SortedListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.util.Comparable;
import com.fenvetro.mobtr.util.Comparator;

/**
 * A map from keys (enum constants, other comparable transfer objects or strings) to transfer
 * objects. It is a sorted list of {@link MapTOEntry} ordered by key, so it travels and diffs like
 * any {@link SortedListTO}.
 */
public class MapTO extends SortedListTO {

    public static final MapTO EMPTY = new MapTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Orders entries by key: strings by their text, other keys by their own compareTo.
     */
    private static final Comparator KEY_ORDER = new Comparator() {
        public int compare(Object o1, Object o2) {
            Object k1 = ((MapTOEntry) o1).key;
            Object k2 = ((MapTOEntry) o2).key;
            if (k1 instanceof String && k2 instanceof String)
                return ((String) k1).compareTo((String) k2);
            return ((Comparable) k1).compareTo(k2);
        }
    };

    public MapTO() {
        super(KEY_ORDER);
    }

    public MapTO(MapTO to) {
        super(to);
    }

    private int indexOfKey(Object key) {
        MapTOEntry probe = new MapTOEntry(key, null);
        for (int i = 0; i < size(); i++) {
            MapTOEntry entry = (MapTOEntry) getTransferObject(i);
            if (KEY_ORDER.compare(entry, probe) == 0 && key.equals(entry.key))
                return i;
        }
        return -1;
    }

    public TransferObject change() {
        return isReadOnly() ? new MapTO(this) : this;
    }

    public Object cloneInternal() {
        MapTO that = new MapTO();
        copySelf(that);
        return that;
    }

    public TransferObject get(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : ((MapTOEntry) getTransferObject(i)).value;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }
}
