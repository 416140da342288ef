/*
 * Holds a change request made of a string field and an instrument list on top of the ChangeRequest
 * base. It supports cloning, diff and patch against another image, equality, read-only sealing and
 * versioned binary serialization. A shared sealed EMPTY instance is the default value, the empty
 * image and the reference that isEmpty compares against. Diff, patch, equality, hashing and
 * serialization each handle the base state first and then the two fields. Reading and writing
 * refuse protocol versions below 26, and the string travels only from version 41 on.
 */
package com.fenvetro.dxmarket.api.watchlist.modify;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchListActionRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Sealed in the static block below, and every setter calls checkReadOnly before assigning; the
     * response type also uses this instance as its default request.
     */
    public static final WatchListActionRequestTO EMPTY = new WatchListActionRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    private String dummy;
    private ListTO watchListInstruments;

    /**
     * Fields start as an empty string and the shared ListTO.EMPTY rather than null, so a fresh
     * instance has the same field values as EMPTY.
     */
    public WatchListActionRequestTO() {
        super();
        this.dummy = "";
        this.watchListInstruments = ListTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        WatchListActionRequestTO clone = new WatchListActionRequestTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies references, not contents: the clone shares the same ListTO instance as this object.
     */
    public void copySelf(WatchListActionRequestTO clone) {
        super.copySelf(clone);
        clone.dummy = this.dummy;
        clone.watchListInstruments = this.watchListInstruments;
    }

    @Override
    public void diffImpl(DiffableObject newImg) {
        super.diffImpl(newImg);
        WatchListActionRequestTO typedNewImg = (WatchListActionRequestTO) newImg;
        this.dummy = (String) Util.diff(this.dummy, typedNewImg.dummy);
        this.watchListInstruments = (ListTO) Util.diff(this.watchListInstruments, typedNewImg.watchListInstruments);
    }

    @Override
    public boolean equals(Object o) {
        // Fields are compared null-safely after the base check, so two null fields count as equal.
        if (!super.equals(o)) return false;
        WatchListActionRequestTO t = (WatchListActionRequestTO) o;
        if (this.dummy != null ? !this.dummy.equals(t.dummy) : t.dummy != null) return false;
        if (this.watchListInstruments != null ? !this.watchListInstruments.equals(t.watchListInstruments) : t.watchListInstruments != null) return false;
        return true;
    }

    public String getDummy() {
        return this.dummy;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ListTO getInstruments() {
        return this.watchListInstruments;
    }

    @Override
    public int hashCode() {
        // Folds in the fields in the same order equals checks them, with multiplier 31 and 0 for a
        // null field, so equal objects get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (this.dummy != null ? this.dummy.hashCode() : 0);
        result = 31 * result + (this.watchListInstruments != null ? this.watchListInstruments.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        // True only when base state and both fields match the shared EMPTY; for example, a new
        // instance whose dummy was set to "x" is not empty.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject newImg) {
        // Mirrors diffImpl: the base is patched first, then each field takes the value Util.patch
        // returns.
        super.patchImpl(newImg);
        WatchListActionRequestTO typedNewImg = (WatchListActionRequestTO) newImg;
        this.dummy = (String) Util.patch(this.dummy, typedNewImg.dummy);
        this.watchListInstruments = (ListTO) Util.patch(this.watchListInstruments, typedNewImg.watchListInstruments);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // At version 25 or lower this throws InvalidObjectException before anything is read,
        // leaving every field untouched.
        if (version < 26) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.readSelf(in);
        // the dummy field is only transferred since protocol version 41
        if (version >= 41) {
            // At version 30 this read is skipped, so dummy keeps the empty string from the
            // constructor, matching writeSelf, which also leaves it out.
            this.dummy = in.readString();
        }
        // Read order must match writeSelf exactly: base, then the optional string, then the list.
        this.watchListInstruments = (ListTO) in.readCustomSerializable();
    }

    public void setDummy(String dummy) {
        checkReadOnly();
        checkIfNull(dummy);
        this.dummy = dummy;
    }

    public void setInstruments(ListTO watchListInstruments) {
        checkReadOnly();
        this.watchListInstruments = watchListInstruments;
    }

    @Override
    public boolean setReadOnly() {
        // Seals the instrument list only when the base call returns true, and passes that result
        // back to the caller.
        if (super.setReadOnly()) {
            watchListInstruments.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("WatchListActionRequestTO{");
        sb.append("dummy=").append(this.dummy).append(", ");
        sb.append("watchListInstruments=").append(this.watchListInstruments).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // The version gate and field order mirror readSelf; both ends must use the same version,
        // because the string is present only from 41 on.
        if (version < 26) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.writeSelf(out);
        // the dummy field is only transferred since protocol version 41
        if (version >= 41) {
            out.writeString(this.dummy);
        }
        out.writeCustomSerializable(this.watchListInstruments);
    }
}
