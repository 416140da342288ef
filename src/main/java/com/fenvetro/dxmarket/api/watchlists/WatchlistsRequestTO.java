package com.fenvetro.dxmarket.api.watchlists;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request for the watchlists, whose only own field is dummy. Only protocol version 58 and above
 * can read or write it.
 */
public class WatchlistsRequestTO extends ChangeRequest implements CustomSerializable {
    public static final WatchlistsRequestTO EMPTY = new WatchlistsRequestTO();

    /**
     * Starts as a non-null string so that a fresh object never holds null, and setDummy rejects
     * null.
     */
    private String dummy = "";

    /**
     * Returns field "dummy".
     *
     * @return field "dummy".
     */
    public String getDummy() {
        return dummy;
    }

    /**
     * Sets specified value to field "dummy".
     *
     * @param value a new value.
     */
    public void setDummy(String value) {
        checkReadOnly();
        checkIfNull(value);
        dummy = value;
    }

    /**
     * Creates a copy of this object.
     *
     * @return the copy of current object.
     */
    @Override
    public Object cloneInternal() {
        WatchlistsRequestTO result = new WatchlistsRequestTO();
        copySelf(result);
        return result;
    }

    /**
     * Copies the fields of this object into the target.
     *
     * @param target an object to transfer the data.
     */
    public void copySelf(WatchlistsRequestTO target) {
        super.copySelf(target);
        target.dummy = this.dummy;
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        WatchlistsRequestTO previous = (WatchlistsRequestTO) prev;
        // Replaces dummy with the result of Util.diff against the dummy of prev, which must be a
        // WatchlistsRequestTO.
        this.dummy = (String) Util.diff(this.dummy, previous.dummy);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean isEmpty() {
        // A request counts as empty when it equals the shared EMPTY instance, so every field
        // checked by equals must match, including those of the superclass.
        return this.equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        WatchlistsRequestTO diffObj = (WatchlistsRequestTO) diff;
        this.dummy = (String) Util.patch(this.dummy, diffObj.dummy);
    }

    /**
     * Reads struct object from input stream.
     *
     * @param in       input stream.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Older protocol versions cannot carry this class, and the check runs before anything is
        // read.
        if (protocolVersion < 58) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // Read after the superclass part, in the same order that writeSelf uses.
        dummy = in.readString();
    }

    /**
     * Writes struct object to output stream.
     * Fails for protocol versions below 58.
     *
     * @param out      output stream.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 58) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(dummy);
    }

    /**
     * Checks equality to the specified object.
     *
     * @param object an object to check equality with.
     * @return true if objects are equal and false otherwise.
     */
    @Override
    public boolean equals(Object object) {
        if (!super.equals(object)) {
            return false;
        }
        WatchlistsRequestTO another = (WatchlistsRequestTO) object;
        // The null-aware comparison keeps equals working even when dummy was assigned null without
        // going through setDummy.
        if (this.dummy != null ? !this.dummy.equals(another.dummy) : another.dummy != null) return false;
        return true;
    }

    /**
     * Returns hash code.
     *
     * @return hash code.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (dummy != null ? dummy.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("WatchlistsRequestTO").append("{");
        buffer.append("dummy").append("=");
        StringBuffer dummySB = new StringBuffer();
        if (dummy == null) {
            dummySB.append("null");
        } else {
            dummySB.append(dummy);
        }
        buffer.append(dummySB);
        buffer.append(", ");
        return buffer.append(super.toString()).append("}").toString();
    }

    static {
        // Freezes the shared instance once at class load.
        EMPTY.setReadOnly();
    }
}
