/*
 * Enforces uniqueness only in addToArray, which refuses an element already present. A read-only
 * instance, such as the shared EMPTY, is replaced by a copy in change() before any edit.
 */
package com.fenvetro.mobtr.api.struct;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.SortedListTO;
import com.fenvetro.mobtr.api.TransferObject;

/**
 * A sorted set of comparable transfer objects: a {@link SortedListTO} that holds each element
 * once.
 */
public class SetTO extends SortedListTO {

    public static final SetTO EMPTY = new SetTO();

    static {
        EMPTY.setReadOnly();
    }

    public SetTO() {
    }

    public SetTO(SetTO to) {
        super(to);
    }

    /**
     * A duplicate is found when containsTransferObject gives a non-negative position; then nothing
     * is added and false is returned.
     */
    public boolean addToArray(TransferObject o) {
        if (containsTransferObject(o) >= 0)
            return false;
        return super.addToArray(o);
    }

    /**
     * Callers go through change() before editing, so a read-only set hands back a new copy instead
     * of being modified.
     */
    public TransferObject change() {
        return isReadOnly() ? new SetTO(this) : this;
    }

    public Object cloneInternal() {
        SetTO that = new SetTO();
        copySelf(that);
        return that;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }
}
