/*
 * Wraps the outcome of a watch list action: the originating WatchListActionRequestTO and an
 * ErrorTO, layered on the UpdateResponse base. Both fields default to the sealed EMPTY instances
 * of their types, and a sealed EMPTY response is shared as the empty image. changeRequest stores
 * and returns the object from request.change(), so callers edit the request the response holds.
 * makeErrorResponse records an error and then seals the whole response. Serialization needs
 * protocol version 26 or later; diff, patch, equals, hashCode and serialization handle the error
 * before the request.
 */
package com.fenvetro.dxmarket.api.watchlist.modify;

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

public class WatchListActionResponseTO extends UpdateResponse implements CustomSerializable {

    public static final WatchListActionResponseTO EMPTY = new WatchListActionResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    private WatchListActionRequestTO request;
    private ErrorTO error;

    public WatchListActionResponseTO() {
        super();
        // Both fields start as shared singletons rather than null, which setReadOnly depends on
        // because it calls setReadOnly on them without a null check.
        this.request = WatchListActionRequestTO.EMPTY;
        this.error = ErrorTO.EMPTY;
    }

    @Override
    public ChangeRequest changeRequest() {
        // checkReadOnly runs first on a sealed response. The object returned by request.change()
        // is cast, stored and returned, so edits made to it are visible through getRequest.
        checkReadOnly();
        this.request = (WatchListActionRequestTO) this.request.change();
        return this.request;
    }

    @Override
    public Object cloneInternal() {
        WatchListActionResponseTO clone = new WatchListActionResponseTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Shallow: the clone shares the same request and error objects.
     */
    public void copySelf(WatchListActionResponseTO clone) {
        super.copySelf(clone);
        clone.request = this.request;
        clone.error = this.error;
    }

    @Override
    public void diffImpl(DiffableObject newImg) {
        // Base first, then error, then request; newImg must be a WatchListActionResponseTO or the
        // cast throws ClassCastException.
        super.diffImpl(newImg);
        WatchListActionResponseTO typedNewImg = (WatchListActionResponseTO) newImg;
        this.error = (ErrorTO) Util.diff(this.error, typedNewImg.error);
        this.request = (WatchListActionRequestTO) Util.diff(this.request, typedNewImg.request);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        WatchListActionResponseTO t = (WatchListActionResponseTO) o;
        if (this.error != null ? !this.error.equals(t.error) : t.error != null) return false;
        if (this.request != null ? !this.request.equals(t.request) : t.request != null) return false;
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

    public ErrorTO getErrorTO() {
        return this.error;
    }

    public WatchListActionRequestTO getRequest() {
        return this.request;
    }

    @Override
    public int hashCode() {
        // Mixes in the error before the request, the same order equals uses, with 0 for a null
        // field.
        int result = super.hashCode();
        result = 31 * result + (this.error != null ? this.error.hashCode() : 0);
        result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
        return result;
    }

    /**
     * Null is rejected by checkIfNull. After the error is stored, the response is sealed, so a
     * second call, or a later setRequest or changeRequest, reaches checkReadOnly on a sealed
     * object.
     */
    public void makeErrorResponse(ErrorTO error) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
        this.setReadOnly();
    }

    @Override
    public void patchImpl(DiffableObject newImg) {
        // Mirrors diffImpl: the base is patched, then the error, then the request.
        super.patchImpl(newImg);
        WatchListActionResponseTO typedNewImg = (WatchListActionResponseTO) newImg;
        this.error = (ErrorTO) Util.patch(this.error, typedNewImg.error);
        this.request = (WatchListActionRequestTO) Util.patch(this.request, typedNewImg.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 26 throw before anything is read. After the base, the error is read
        // before the request, the order writeSelf writes them in.
        int version = in.getProtocolVersion();
        if (version < 26) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.readSelf(in);
        this.error = (ErrorTO) in.readCustomSerializable();
        this.request = (WatchListActionRequestTO) in.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        // Cascades to the error and the request only when the base call returns true; the
        // request's own setReadOnly then seals its instrument list when its base call returns
        // true.
        if (super.setReadOnly()) {
            this.error.setReadOnly();
            this.request.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(WatchListActionRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("WatchListActionResponseTO{");
        sb.append("error=").append(String.valueOf(this.error)).append(", ");
        sb.append("request=").append(String.valueOf(this.request)).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Rejects versions below 26; the error-then-request order here must stay aligned with
        // readSelf.
        int version = out.getProtocolVersion();
        if (version < 26) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(this.error);
        out.writeCustomSerializable(this.request);
    }
}
