package com.fenvetro.dxmarket.api.watchlists;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Holder for the list of private watchlists. Only protocol version 58 and above can read or write
 * it.
 */
public class WatchlistsTO extends DiffableObject implements CustomSerializable {
    public static final WatchlistsTO EMPTY = new WatchlistsTO();

    /**
     * Package-private, so code in this package can assign it without the read-only and null checks
     * in setPrivateWatchlists. Starts at ListTO.EMPTY.
     */
    ListTO privateWatchlists = ListTO.EMPTY;

    /**
     * Returns field "privateWatchlists".
     *
     * @return field "privateWatchlists".
     */
    public ListTO<WatchlistTO> getPrivateWatchlists() {
        return privateWatchlists;
    }

    /**
     * Sets specified value to field "privateWatchlists".
     *
     * @param value a new value.
     */
    public void setPrivateWatchlists(ListTO value) {
        checkReadOnly();
        checkIfNull(value);
        privateWatchlists = value;
    }

    /**
     * Marks this object and its fields read-only.
     *
     * @return true if this object was marked read-only by this call, false otherwise.
     */
    @Override
    public boolean setReadOnly() {
        // The list is frozen only when this object becomes read-only for the first time.
        if (!super.setReadOnly()) {
            return false;
        }
        privateWatchlists.setReadOnly();
        return true;
    }

    /**
     * Creates a copy of this object.
     *
     * @return the copy of current object.
     */
    @Override
    public Object cloneInternal() {
        WatchlistsTO result = new WatchlistsTO();
        copySelf(result);
        return result;
    }

    /**
     * Copies the fields of this object into the target.
     *
     * @param target an object to transfer the data.
     */
    public void copySelf(WatchlistsTO target) {
        super.copySelf(target);
        // The same list object is shared with the target, so changes to the list show through both
        // objects.
        target.privateWatchlists = this.privateWatchlists;
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        WatchlistsTO previous = (WatchlistsTO) prev;
        // Replaces the list with the result of Util.diff against the list of prev, which must be a
        // WatchlistsTO.
        this.privateWatchlists = (ListTO) Util.diff(this.privateWatchlists, previous.privateWatchlists);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        WatchlistsTO diffObj = (WatchlistsTO) diff;
        this.privateWatchlists = (ListTO) Util.patch(this.privateWatchlists, diffObj.privateWatchlists);
    }

    /**
     * Reads struct object from input stream.
     *
     * @param in       input stream.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 58) {
            // Rejects older protocol versions before reading, in the same way as writeSelf.
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // Read after the superclass part, mirroring writeSelf. Assigned without a null check,
        // which is why equals and hashCode guard for null.
        privateWatchlists = (ListTO) in.readCustomSerializable();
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
        out.writeCustomSerializable(privateWatchlists);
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
        WatchlistsTO another = (WatchlistsTO) object;
        // The cast above relies on super.equals having returned false for other classes.
        if (this.privateWatchlists != null ? !this.privateWatchlists.equals(another.privateWatchlists) : another.privateWatchlists != null)
            return false;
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
        hashCode = 31 * hashCode + (privateWatchlists != null ? privateWatchlists.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("WatchlistsTO").append("{");
        buffer.append("privateWatchlists").append("=");
        StringBuffer privateWatchlistsSB = new StringBuffer();
        if (privateWatchlists == null) {
            privateWatchlistsSB.append("null");
        } else {
            privateWatchlistsSB.append(privateWatchlists);
        }
        buffer.append(privateWatchlistsSB);
        buffer.append(", ");
        return buffer.append(super.toString()).append("}").toString();
    }

    static {
        // Freezes the shared instance once at class load.
        EMPTY.setReadOnly();
    }
}
