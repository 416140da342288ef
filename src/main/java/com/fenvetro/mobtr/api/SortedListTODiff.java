/*
 * Describes changes to a sorted list as three lists: indices to remove, elements to insert, and a
 * change list whose non-null entries mark changed positions. Callers read counts and entries
 * through the getters. The lists travel through readSelfCustom and writeSelfCustom, where a bit
 * mask comes first and only non-empty lists follow it. diffImpl and patchImpl never look at the
 * old object and only forward the empty variants to each list. setReadOnly carries the read-only
 * flag down to all three lists.
 */
package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SortedListTODiff extends DiffableObject implements CustomSerializable {

    /**
     * Shared instance returned by getEmptyInstance; the static block below makes it read-only,
     * which also freezes its three lists.
     */
    public static final SortedListTODiff EMPTY = new SortedListTODiff();

    /**
     * Transient so default Java serialization skips the lists; writeSelfCustom writes them
     * instead. A list that is absent from the stream keeps this initial value on read.
     */
    transient IntListTO remove = new IntListTO(0);
    transient ListTO insert = new ListTO(0);
    transient ListTO change = new ListTO(0);

    static {
        SortedListTODiff.EMPTY.setReadOnly();
    }

    public SortedListTODiff() {
    }

    private void readSelfCustom(CustomInputStream in) throws IOException, ClassNotFoundException {
        // Bit 1 flags remove, bit 2 insert and bit 4 change. The objects follow in that order,
        // matching writeSelfCustom.
        int b = in.readCompactInt();

        if ((b & 1) != 0)
            remove = (IntListTO) in.readObjectUnsafe();
        if ((b & 2) != 0)
            insert = (ListTO) in.readObjectUnsafe();
        if ((b & 4) != 0)
            change = (ListTO) in.readObjectUnsafe();

    }

    private void writeSelfCustom(CustomOutputStream out) throws IOException {
        // For example, an empty remove with non-empty insert and change gives 0|2|4 = 6, so only
        // insert and then change are written.
        int b = remove.isEmpty() ? 0 : 1;
        b |= insert.isEmpty() ? 0 : 2;
        b |= change.isEmpty() ? 0 : 4;

        out.writeCompactInt(b);

        if (!remove.isEmpty())
            out.writeObjectUnsafe(remove);
        if (!insert.isEmpty())
            out.writeObjectUnsafe(insert);
        if (!change.isEmpty())
            out.writeObjectUnsafe(change);
    }

    @Override
    public Object clone() {
        // cloneInternal shares the list references through copySelf, so each list is replaced with
        // its own clone; otherwise the copy would mutate this object's lists.
        SortedListTODiff o = (SortedListTODiff) super.clone();
        o.remove = (IntListTO) remove.clone();
        o.insert = (ListTO) insert.clone();
        o.change = (ListTO) change.clone();
        return o;
    }

    @Override
    public Object cloneInternal() {
        SortedListTODiff o = new SortedListTODiff();
        copySelf(o);
        return o;
    }

    public void copySelf(SortedListTODiff o) {
        super.copySelf(o);
        // References only: after this call both objects hold the same list instances.
        o.remove = remove;
        o.insert = insert;
        o.change = change;
    }


    @Override
    public void diffImpl(DiffableObject oldObj) {
        // oldObj is ignored; each list runs its own empty diff, and change uses the variant that
        // excludes data.
        remove.diffEmpty();
        insert.diffEmpty();
        change.diffEmptyExcludingData();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SortedListTODiff))
            return false;
        SortedListTODiff p = (SortedListTODiff) o;
        // Only the three lists are compared; state held by the base classes plays no part.
        return
                remove.equals(p.remove) &&
                        insert.equals(p.insert) &&
                        change.equals(p.change);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int getInsertedCount() {
        return insert.size();
    }

    public Object getInsertedElement(int index) {
        return insert.get(index);
    }

    public int getNewElementsCount() {
        // The old count is change.size(), so 5 change entries, 2 inserts and 1 removal give 5 + 2
        // - 1 = 6.
        return -remove.size() + change.size() + insert.size();
    }

    public int getOldElementsCount() {
        return change.size();
    }

    public int getRemovedCount() {
        return remove.size();
    }

    public int getRemovedIndex(int index) {
        return remove.getInt(index);
    }

    @Override
    public int hashCode() {
        int removeHash = remove.hashCode();
        int insertHash = insert.hashCode();
        // Built from the same three lists that equals compares, so equal diffs hash alike.
        return ((((change.hashCode()
                * 17) + insertHash) * 17) + removeHash);
    }

    public boolean isChanged(int newIndex) {
        // An empty change list means nothing changed and skips the lookup. Otherwise newIndex must
        // be valid for change, and a null entry means unchanged.
        return !change.isEmpty() && change.get(newIndex) != null;
    }

    /**
     * True exactly when writeSelfCustom would write a zero mask and no objects.
     */
    public boolean isEmpty() {
        return remove.isEmpty() && insert.isEmpty() && change.isEmpty();
    }

    @Override
    public void patchImpl(DiffableObject oldObj) {
        remove.patchEmpty();
        insert.patchEmpty();
        change.patchEmptyExcludingData();
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        try {
            int protocolVersion = in.getProtocolVersion();
            // The check runs before super.readSelf, so nothing is consumed from the stream for an
            // unsupported version.
            if (protocolVersion < 1) throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);

            // Base state first, then the lists, the same order writeSelf uses.
            super.readSelf(in);
            readSelfCustom(in);
        } catch (Throwable t) {
            // readSelfCustom may throw ClassNotFoundException, which readSelf does not declare
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean setReadOnly() {
        // The lists are frozen only when the base flag actually flipped, so repeat calls return
        // false without touching them.
        if (super.setReadOnly()) {
            remove.setReadOnly();
            insert.setReadOnly();
            change.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return new StringBuffer("[remove=").append(remove).append(", insert=").append(insert).append(", change=").append(change).append("]").toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        writeSelfCustom(out);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable, checked or not, propagates
        // unwrapped. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
