/*
 * Returns the result of a watch list creation: the originating WatchlistCreateRequestTO, the
 * resulting WatchlistTO and an ErrorTO, layered on UpdateResponse. All three fields default to
 * their shared sealed EMPTY instances, and the response's own EMPTY is built and sealed at class
 * load. changeRequest lets a caller get and edit the held request in place. setReadOnly seals the
 * response together with all three children. Diff, patch, equals, hashCode and serialization treat
 * the fields in the order error, request, watchlist after the base, and serialization refuses
 * protocol versions below 58.
 */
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

public class WatchlistCreateResponseTO extends UpdateResponse implements CustomSerializable {

    public static final WatchlistCreateResponseTO EMPTY = new WatchlistCreateResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    private WatchlistCreateRequestTO request;
    private WatchlistTO watchlist;
    private ErrorTO error;

    /**
     * All three fields start as sealed singletons, so setReadOnly and writeSelf never see null
     * unless it arrives from readSelf.
     */
    public WatchlistCreateResponseTO() {
        super();
        this.request = WatchlistCreateRequestTO.EMPTY;
        this.watchlist = WatchlistTO.EMPTY;
        this.error = ErrorTO.EMPTY;
    }

    @Override
    public ChangeRequest changeRequest() {
        // After the checkReadOnly guard, request.change() replaces the held request, and that same
        // instance is returned for the caller to modify.
        checkReadOnly();
        this.request = (WatchlistCreateRequestTO) this.request.change();
        return this.request;
    }

    @Override
    public Object cloneInternal() {
        WatchlistCreateResponseTO clone = new WatchlistCreateResponseTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Shallow copy: the clone shares the request, watchlist and error objects.
     */
    public void copySelf(WatchlistCreateResponseTO clone) {
        super.copySelf(clone);
        clone.request = this.request;
        clone.watchlist = this.watchlist;
        clone.error = this.error;
    }

    @Override
    public void diffImpl(DiffableObject newImg) {
        // Base first, then error, request and watchlist through Util.diff; newImg must be a
        // WatchlistCreateResponseTO or the cast fails.
        super.diffImpl(newImg);
        WatchlistCreateResponseTO typedNewImg = (WatchlistCreateResponseTO) newImg;
        this.error = (ErrorTO) Util.diff(this.error, typedNewImg.error);
        this.request = (WatchlistCreateRequestTO) Util.diff(this.request, typedNewImg.request);
        this.watchlist = (WatchlistTO) Util.diff(this.watchlist, typedNewImg.watchlist);
    }

    @Override
    public boolean equals(Object o) {
        // Each of the three fields is compared null-safely after the base check, in the same order
        // hashCode folds them.
        if (!super.equals(o)) return false;
        WatchlistCreateResponseTO t = (WatchlistCreateResponseTO) o;
        if (this.error != null ? !this.error.equals(t.error) : t.error != null) return false;
        if (this.request != null ? !this.request.equals(t.request) : t.request != null) return false;
        if (this.watchlist != null ? !this.watchlist.equals(t.watchlist) : t.watchlist != null) return false;
        return true;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return this.request;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getError() {
        return this.error;
    }

    public WatchlistCreateRequestTO getRequest() {
        return this.request;
    }

    public WatchlistTO getWatchlist() {
        return this.watchlist;
    }

    @Override
    public int hashCode() {
        // With base hash b and field hashes e, r and w, the result is 31*(31*(31*b+e)+r)+w,
        // wrapping on int overflow; a null field adds 0.
        int result = super.hashCode();
        result = 31 * result + (this.error != null ? this.error.hashCode() : 0);
        result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
        result = 31 * result + (this.watchlist != null ? this.watchlist.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject newImg) {
        // Mirrors diffImpl, using Util.patch for each field in the same order.
        super.patchImpl(newImg);
        WatchlistCreateResponseTO typedNewImg = (WatchlistCreateResponseTO) newImg;
        this.error = (ErrorTO) Util.patch(this.error, typedNewImg.error);
        this.request = (WatchlistCreateRequestTO) Util.patch(this.request, typedNewImg.request);
        this.watchlist = (WatchlistTO) Util.patch(this.watchlist, typedNewImg.watchlist);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 58 throw before reading. After the base, the fields are read as error,
        // request, watchlist, matching writeSelf.
        int version = in.getProtocolVersion();
        if (version < 58) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.readSelf(in);
        this.error = (ErrorTO) in.readCustomSerializable();
        this.request = (WatchlistCreateRequestTO) in.readCustomSerializable();
        this.watchlist = (WatchlistTO) in.readCustomSerializable();
    }

    public void setError(ErrorTO error) {
        // Unlike makeErrorResponse on the action response, setting the error here leaves the
        // response writable.
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
    }

    @Override
    public boolean setReadOnly() {
        // Cascades to error, request and watchlist only when the base call returns true, and
        // returns that result.
        if (super.setReadOnly()) {
            this.error.setReadOnly();
            this.request.setReadOnly();
            this.watchlist.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(WatchlistCreateRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setWatchlist(WatchlistTO watchlist) {
        // Null is rejected, which keeps setReadOnly and writeSelf working on a real object.
        checkReadOnly();
        checkIfNull(watchlist);
        this.watchlist = watchlist;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("WatchlistCreateResponseTO{");
        sb.append("error=").append(String.valueOf(this.error)).append(", ");
        sb.append("request=").append(String.valueOf(this.request)).append(", ");
        sb.append("watchlist=").append(String.valueOf(this.watchlist)).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Writes in the same error, request, watchlist order that readSelf expects, after the same
        // version-58 gate.
        int version = out.getProtocolVersion();
        if (version < 58) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(this.error);
        out.writeCustomSerializable(this.request);
        out.writeCustomSerializable(this.watchlist);
    }
}
