/*
 * Holds a set of decimal fields as a 64-bit mask, bit n set when the field with ordinal n is
 * present, with a size count that add, remove and clear keep in step. The typed add, remove and
 * contains do the bit work; the java.util.Set methods filter or cast their Object arguments and
 * delegate to them or to the iterator. Serialization writes size and then each present field in
 * ascending ordinal order, and reading replays them through add. The decimal field map's putAll
 * uses contains(int) to choose which ordinals to copy.
 */
package com.fenvetro.mobtr.api;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class DecimalFieldSetTO extends TransferObject implements Set, CustomSerializable {
    /**
     * Shared empty set, marked read-only in the static block below.
     */
    public static final DecimalFieldSetTO EMPTY = new DecimalFieldSetTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Transient: the serialization methods write the present fields instead of the mask, and
     * reading rebuilds it through add.
     */
    transient long bits;
    int size;

    //<editor-fold desc="Serialization">
    // ordinary serialization
    private static final long serialVersionUID = 4865801415840348644L;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // size came back from defaultReadObject; it is zeroed so each add counts its field again.
        int size = this.size;
        this.size = 0;
        for (int i = 0; i < size; i++) {
            DecimalFieldEnum e = (DecimalFieldEnum) in.readObject();
            add((DecimalFieldEnum) e.readResolve());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        int count = 0;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            if (contains(i)) {
                out.writeObject(DecimalFieldEnum.valueOf(i));
                count++;
            }
        }
        // A mismatch means size disagrees with the mask; failing here stops a stream whose count
        // would not match the fields written.
        if (count != size) {
            throw new InternalError("Set state is broken: size=" + size + ", set=" + this);
        }
    }

    private void readSelfCustom(CustomInputStream in) throws IOException {
        int size = this.size;
        this.size = 0;
        for (int i = 0; i < size; i++) {
            DecimalFieldEnum e = (DecimalFieldEnum) in.readObjectUnsafe();
            add((DecimalFieldEnum) e.readResolve());
        }
    }

    private void writeSelfCustom(CustomOutputStream out) throws IOException {
        int count = 0;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            if (contains(i)) {
                out.writeObjectUnsafe(DecimalFieldEnum.valueOf(i));
                count++;
            }
        }
        if (count != size) {
            throw new InternalError("Set state is broken: size=" + size + ", set=" + this);
        }
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion,
                    "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        // Read before readSelfCustom, which uses it as the element count; writeSelf writes it in
        // the same place.
        size = in.readCompactInt();
        readSelfCustom(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion,
                    "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        out.writeCompactInt(size);
        writeSelfCustom(out);
    }
    //</editor-fold>

    public boolean contains(DecimalFieldEnum field) {
        return contains(field.ordinal());
    }

    public boolean contains(int n) {
        // Ordinal 3 gives mask 8, so contains(3) is true when bit 3 of bits is set.
        long bm = 1L << n;
        return (bits & bm) != 0;
    }

    public boolean add(DecimalFieldEnum field) {
        checkReadOnly();
        int ordinal = field.ordinal();
        // Ordinal 0 is never stored; add returns false for it and size stays unchanged.
        if (ordinal == 0) {
            return false;
        }
        long bm = 1L << ordinal;
        long old = bits;
        bits |= bm;
        // True only if the bit was clear before, so adding the same field twice counts it once.
        boolean changed = (old & bm) == 0;
        if (changed)
            size++;
        return changed;
    }

    public boolean remove(DecimalFieldEnum field) {
        checkReadOnly();
        long bm = 1L << field.ordinal();
        long old = bits;
        bits &= ~bm;
        // True only if the bit was set before, so removing an absent field leaves size alone.
        boolean changed = (old & bm) != 0;
        if (changed)
            size--;
        return changed;
    }

    //<editor-fold desc="Object cloning">
    public Object cloneInternal() {
        DecimalFieldSetTO obj = new DecimalFieldSetTO();
        copySelf(obj);
        return obj;
    }

    public void copySelf(DecimalFieldSetTO dst) {
        super.copySelf(dst);
        dst.bits = this.bits;
        dst.size = this.size;
    }
    //</editor-fold>

    //<editor-fold desc="Set">
    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean contains(Object obj) {
        // Objects that are not fields are reported as absent rather than cast, so they cause no
        // ClassCastException here.
        return obj instanceof DecimalFieldEnum && contains((DecimalFieldEnum) obj);
    }

    public boolean add(Object obj) {
        return add((DecimalFieldEnum) obj);
    }

    public boolean remove(Object obj) {
        return obj instanceof DecimalFieldEnum && remove((DecimalFieldEnum) obj);
    }

    public boolean containsAll(Collection c) {
        boolean all = true;
        for (Iterator it = c.iterator(); all && it.hasNext(); ) {
            if (!contains(it.next()))
                all = false;
        }
        return all;
    }

    public boolean addAll(Collection c) {
        boolean changed = false;
        for (Iterator it = c.iterator(); it.hasNext(); ) {
            changed |= add(it.next());
        }
        return changed;
    }

    public boolean retainAll(Collection c) {
        boolean changed = false;
        // Removes each element not in c through the iterator's remove; changed records whether any
        // was removed.
        for (Iterator it = iterator(); it.hasNext(); ) {
            if (!c.contains(it.next())) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    public boolean removeAll(Collection c) {
        boolean changed = false;
        // Walks the smaller side: when this set is larger, removes each element of c; otherwise
        // walks this set and removes, through the iterator, each member that c contains.
        if (size() > c.size()) {
            for (Iterator it = c.iterator(); it.hasNext(); )
                changed |= remove(it.next());
        } else {
            for (Iterator it = iterator(); it.hasNext(); ) {
                if (c.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
        }
        return changed;
    }

    public void clear() {
        checkReadOnly();
        bits = 0;
        size = 0;
    }

    public Object[] toArray() {
        // The array is sized from size, so this relies on the iterator yielding exactly size
        // elements.
        Object[] result = new Object[this.size()];
        Iterator e = iterator();
        for (int i = 0; e.hasNext(); )
            result[i++] = e.next();
        return result;
    }

    public Object[] toArray(Object[] a) {
        throw new UnsupportedOperationException();
    }

    public Iterator iterator() {
        return new DecimalFieldSetTOIter(this);
    }
    //</editor-fold>

    //<editor-fold desc="other">
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Two sets of this type are equal exactly when their masks match.
        if (obj instanceof DecimalFieldSetTO)
            return ((DecimalFieldSetTO) obj).bits == bits;
        if (!(obj instanceof Set))
            return false;
        Set that = (Set) obj;
        if (that.size() != size())
            return false;
        // Exceptions raised while checking the other set's elements are taken to mean not equal.
        try {
            return containsAll(that);
        } catch (ClassCastException unused) {
            return false;
        } catch (NullPointerException unused) {
            return false;
        }
    }

    public int hashCode() {
        int hash = 0;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            if (contains(i)) {
                // The hash is the sum of present ordinals, e.g. {1, 4} gives 5.
                hash += i;
            }
        }
        return hash;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("[");
        boolean first = true;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            if (contains(i)) {
                if (first)
                    first = false;
                else
                    sb.append(", ");
                sb.append(DecimalFieldEnum.valueOf(i).name());
            }
        }
        sb.append(']');
        return sb.toString();
    }
    //</editor-fold>
}
