package com.fenvetro.dxmarket.api.watchlists;

import com.fenvetro.dxmarket.api.ErrorTO;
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
 * Response to a watchlist content update, carrying the originating request, the resulting
 * watchlist and an error. Only protocol version 58 and above can read or write it.
 */
public class WatchlistUpdateContentResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Shared instance, frozen by the static block at the end of the class and returned by
     * getEmptyInstance, so it must not be used as a mutable starting point.
     */
    public static final WatchlistUpdateContentResponseTO EMPTY = new WatchlistUpdateContentResponseTO();

    /**
     * Fields start at the shared EMPTY instances of their types, so a fresh object never holds
     * null, and the setters reject null through checkIfNull.
     */
    private WatchlistUpdateContentRequestTO request = WatchlistUpdateContentRequestTO.EMPTY;

    private WatchlistTO watchlist = WatchlistTO.EMPTY;

    private ErrorTO error = ErrorTO.EMPTY;

    /**
     * Returns field "request".
     *
     * @return field "request".
     */
    public WatchlistUpdateContentRequestTO getRequest() {
        return request;
    }

    /**
     * Sets specified value to field "request".
     *
     * @param value a new value.
     */
    public void setRequest(WatchlistUpdateContentRequestTO value) {
        checkReadOnly();
        checkIfNull(value);
        request = value;
    }

    /**
     * Returns field "watchlist".
     *
     * @return field "watchlist".
     */
    public WatchlistTO getWatchlist() {
        return watchlist;
    }

    /**
     * Sets specified value to field "watchlist".
     *
     * @param value a new value.
     */
    public void setWatchlist(WatchlistTO value) {
        checkReadOnly();
        checkIfNull(value);
        watchlist = value;
    }

    /**
     * Returns field "error".
     *
     * @return field "error".
     */
    public ErrorTO getError() {
        return error;
    }

    /**
     * Sets specified value to field "error".
     *
     * @param value a new value.
     */
    public void setError(ErrorTO value) {
        checkReadOnly();
        checkIfNull(value);
        error = value;
    }

    /**
     * Marks this object and its fields read-only.
     *
     * @return true if this object was marked read-only by this call, false otherwise.
     */
    @Override
    public boolean setReadOnly() {
        // Children are frozen only on the first successful call; a repeated call returns false
        // without visiting them.
        if (!super.setReadOnly()) {
            return false;
        }
        error.setReadOnly();
        request.setReadOnly();
        watchlist.setReadOnly();
        return true;
    }

    /**
     * Replaces the request with its changeable version and returns it.
     *
     * @return the changeable request.
     */
    @Override
    public ChangeRequest changeRequest() {
        // The field is replaced by the result of change(), so the response keeps the same request
        // object that it hands back to the caller.
        request = (WatchlistUpdateContentRequestTO) (request.change());
        return request;
    }

    /**
     * Creates a copy of this object.
     *
     * @return the copy of current object.
     */
    @Override
    public Object cloneInternal() {
        WatchlistUpdateContentResponseTO result = new WatchlistUpdateContentResponseTO();
        copySelf(result);
        return result;
    }

    /**
     * Copies the fields of this object into the target.
     *
     * @param target an object to transfer the data.
     */
    public void copySelf(WatchlistUpdateContentResponseTO target) {
        // References are shared with the target, not cloned, so a copy and its source point at the
        // same nested objects.
        super.copySelf(target);
        target.request = this.request;
        target.watchlist = this.watchlist;
        target.error = this.error;
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        WatchlistUpdateContentResponseTO previous = (WatchlistUpdateContentResponseTO) prev;
        // Each field is replaced by the result of Util.diff against the matching field of prev.
        // prev must be of this class or the cast fails.
        this.error = (ErrorTO) Util.diff(this.error, previous.error);
        this.request = (WatchlistUpdateContentRequestTO) Util.diff(this.request, previous.request);
        this.watchlist = (WatchlistTO) Util.diff(this.watchlist, previous.watchlist);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        WatchlistUpdateContentResponseTO diffObj = (WatchlistUpdateContentResponseTO) diff;
        // Counterpart of diffImpl: each field is replaced by Util.patch of its current value and
        // the matching field of the diff object.
        this.error = (ErrorTO) Util.patch(this.error, diffObj.error);
        this.request = (WatchlistUpdateContentRequestTO) Util.patch(this.request, diffObj.request);
        this.watchlist = (WatchlistTO) Util.patch(this.watchlist, diffObj.watchlist);
    }

    /**
     * Reads struct object from input stream.
     *
     * @param in       input stream.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Same version gate as in writeSelf, applied before anything is read from the stream.
        if (protocolVersion < 58) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // The read order error, request, watchlist must match writeSelf exactly, or the stream is
        // misread. Values are assigned without null checks, which is why equals, hashCode and
        // toString guard for null.
        error = (ErrorTO) in.readCustomSerializable();
        request = (WatchlistUpdateContentRequestTO) in.readCustomSerializable();
        watchlist = (WatchlistTO) in.readCustomSerializable();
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
        out.writeCustomSerializable(error);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(watchlist);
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
        // The cast relies on super.equals having already returned false for objects of other
        // classes.
        WatchlistUpdateContentResponseTO another = (WatchlistUpdateContentResponseTO) object;
        if (this.error != null ? !this.error.equals(another.error) : another.error != null)
            return false;
        if (this.request != null ? !this.request.equals(another.request) : another.request != null)
            return false;
        if (this.watchlist != null ? !this.watchlist.equals(another.watchlist) : another.watchlist != null)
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
        // Fields are combined in the same order as in equals: with a super hash h, this gives 31*h
        // + e, then 31*(31*h + e) + r, then one more step for the watchlist.
        hashCode = 31 * hashCode + (error != null ? error.hashCode() : 0);
        hashCode = 31 * hashCode + (request != null ? request.hashCode() : 0);
        hashCode = 31 * hashCode + (watchlist != null ? watchlist.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("WatchlistUpdateContentResponseTO").append("{");
        buffer.append("error").append("=");
        StringBuffer errorSB = new StringBuffer();
        if (error == null) {
            errorSB.append("null");
        } else {
            errorSB.append(error);
        }
        buffer.append(errorSB);
        buffer.append(", ");
        buffer.append("request").append("=");
        StringBuffer requestSB = new StringBuffer();
        if (request == null) {
            requestSB.append("null");
        } else {
            requestSB.append(request);
        }
        buffer.append(requestSB);
        buffer.append(", ");
        buffer.append("watchlist").append("=");
        StringBuffer watchlistSB = new StringBuffer();
        if (watchlist == null) {
            watchlistSB.append("null");
        } else {
            watchlistSB.append(watchlist);
        }
        buffer.append(watchlistSB);
        // The separator goes before the superclass part, so the text ends as ", " followed by the
        // superclass string and "}".
        buffer.append(", ");
        return buffer.append(super.toString()).append("}").toString();
    }

    static {
        // Freezes the shared instance once at class load, after it and its field defaults have
        // been built.
        EMPTY.setReadOnly();
    }
}
