package com.fenvetro.dxmarket.api.watchlists;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Response listing the watchlists together with the request that produced it. Only protocol
 * version 58 and above can read or write it.
 */
public class WatchlistsResponseTO extends UpdateResponse implements CustomSerializable {
    public static final WatchlistsResponseTO EMPTY = new WatchlistsResponseTO();

    /**
     * Fields start at the shared EMPTY instances, so a fresh response never holds null.
     */
    private WatchlistsRequestTO request = WatchlistsRequestTO.EMPTY;

    private WatchlistsTO watchlists = WatchlistsTO.EMPTY;

    /**
     * Returns field "request".
     *
     * @return field "request".
     */
    public WatchlistsRequestTO getRequest() {
        return request;
    }

    /**
     * Sets specified value to field "request".
     *
     * @param value a new value.
     */
    public void setRequest(WatchlistsRequestTO value) {
        checkReadOnly();
        checkIfNull(value);
        request = value;
    }

    /**
     * Returns field "watchlists".
     *
     * @return field "watchlists".
     */
    public WatchlistsTO getWatchlists() {
        return watchlists;
    }

    /**
     * Sets specified value to field "watchlists".
     *
     * @param value a new value.
     */
    public void setWatchlists(WatchlistsTO value) {
        checkReadOnly();
        checkIfNull(value);
        watchlists = value;
    }

    /**
     * Marks this object and its fields read-only.
     *
     * @return true if this object was marked read-only by this call, false otherwise.
     */
    @Override
    public boolean setReadOnly() {
        // Children are frozen only on the first successful call; later calls return false and
        // leave them untouched.
        if (!super.setReadOnly()) {
            return false;
        }
        request.setReadOnly();
        watchlists.setReadOnly();
        return true;
    }

    /**
     * Replaces the request with its changeable version and returns it.
     *
     * @return the changeable request.
     */
    @Override
    public ChangeRequest changeRequest() {
        // This method reassigns the request field, so a read-only response refuses it before
        // change() is called.
        checkReadOnly();
        request = (WatchlistsRequestTO) (request.change());
        return request;
    }

    /**
     * Creates a copy of this object.
     *
     * @return the copy of current object.
     */
    @Override
    public Object cloneInternal() {
        WatchlistsResponseTO result = new WatchlistsResponseTO();
        copySelf(result);
        return result;
    }

    /**
     * Copies the fields of this object into the target.
     *
     * @param target an object to transfer the data.
     */
    public void copySelf(WatchlistsResponseTO target) {
        super.copySelf(target);
        // References are shared with the target, not cloned.
        target.request = this.request;
        target.watchlists = this.watchlists;
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        WatchlistsResponseTO previous = (WatchlistsResponseTO) prev;
        // Each field is replaced by the result of Util.diff against the matching field of prev,
        // which must be a WatchlistsResponseTO.
        this.request = (WatchlistsRequestTO) Util.diff(this.request, previous.request);
        this.watchlists = (WatchlistsTO) Util.diff(this.watchlists, previous.watchlists);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        WatchlistsResponseTO diffObj = (WatchlistsResponseTO) diff;
        // Counterpart of diffImpl, applied to the same fields.
        this.request = (WatchlistsRequestTO) Util.patch(this.request, diffObj.request);
        this.watchlists = (WatchlistsTO) Util.patch(this.watchlists, diffObj.watchlists);
    }

    /**
     * Reads struct object from input stream.
     *
     * @param in       input stream.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Version gate shared with writeSelf.
        if (protocolVersion < 58) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // The order request, then watchlists, must match writeSelf. Values are assigned without
        // null checks.
        request = (WatchlistsRequestTO) in.readCustomSerializable();
        watchlists = (WatchlistsTO) in.readCustomSerializable();
    }

    /**
     * Resolved request, which is an origin of specified update.
     *
     * @return request which is an origin of update.
     */
    @Override
    public ChangeRequest getChangeRequest() {
        return request;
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
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(watchlists);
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
        WatchlistsResponseTO another = (WatchlistsResponseTO) object;
        // The cast above relies on super.equals having rejected other classes. Null-aware checks
        // cover fields set to null by readSelf.
        if (this.request != null ? !this.request.equals(another.request) : another.request != null) return false;
        if (this.watchlists != null ? !this.watchlists.equals(another.watchlists) : another.watchlists != null)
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
        // Uses the same field order as equals: for a super hash h, 31*h + r, then 31*(31*h + r) +
        // w.
        hashCode = 31 * hashCode + (request != null ? request.hashCode() : 0);
        hashCode = 31 * hashCode + (watchlists != null ? watchlists.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("WatchlistsResponseTO").append("{");
        buffer.append("request").append("=");
        StringBuffer requestSB = new StringBuffer();
        if (request == null) {
            requestSB.append("null");
        } else {
            requestSB.append(request);
        }
        buffer.append(requestSB);
        buffer.append(", ");
        buffer.append("watchlists").append("=");
        StringBuffer watchlistsSB = new StringBuffer();
        if (watchlists == null) {
            watchlistsSB.append("null");
        } else {
            watchlistsSB.append(watchlists);
        }
        buffer.append(watchlistsSB);
        buffer.append(", ");
        return buffer.append(super.toString()).append("}").toString();
    }

    static {
        // Freezes the shared instance once at class load.
        EMPTY.setReadOnly();
    }
}
