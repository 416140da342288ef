/*
 * Answers a password-restore request by holding an ErrorTO and the RestorePasswordRequestTO it
 * responds to, layered on UpdateResponse. Both nested objects default to their types' EMPTY
 * instances, and setReadOnly passes the read-only mark down to them. Copying, diffing, patching,
 * stream I/O, equality and hashing all treat superclass state first and then the error before the
 * request. readSelf and writeSelf must keep that same order so that what one side writes is what
 * the other side reads.
 */
package com.fenvetro.dxmarket.api.user;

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

public class RestorePasswordResponseTO extends UpdateResponse implements CustomSerializable {
    
    private ErrorTO errorTO = ErrorTO.EMPTY;

    public static final RestorePasswordResponseTO EMPTY;
    static {
        EMPTY = new RestorePasswordResponseTO();
        EMPTY.setReadOnly();
    }
    
    /**
     * Although declared after the static block, this instance initializer still runs for EMPTY,
     * because it executes whenever the constructor is called, including inside the static block.
     */
    private RestorePasswordRequestTO request = RestorePasswordRequestTO.EMPTY;

    public RestorePasswordResponseTO() {
    }

    /**
     * Calls checkReadOnly, then replaces the held request with the result of its change() call and
     * returns that object; getChangeRequest afterwards returns the replacement.
     */
    public ChangeRequest changeRequest() {
        checkReadOnly();
        request = (RestorePasswordRequestTO) request.change();
        return request;
    }

    public ChangeRequest getChangeRequest() {
        return request;
    }

    public void setRequest(RestorePasswordRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public ErrorTO getError() {
        return errorTO;
    }

    public void setError(ErrorTO errorTO) {
        checkReadOnly();
        checkIfNull(errorTO);
        this.errorTO = errorTO;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Assigns the same error and request references to the target rather than cloning them, so an
     * original and its clone share these nested objects.
     */
    public void copySelf(RestorePasswordResponseTO to) {
        super.copySelf(to);
        
        to.request = this.request;
        to.errorTO = this.errorTO;
    }

    public Object cloneInternal() {
        RestorePasswordResponseTO cloned = new RestorePasswordResponseTO();
        copySelf(cloned);
        return cloned;
    }

    public void diffImpl(DiffableObject prototype) {
        super.diffImpl(prototype);
        RestorePasswordResponseTO that = (RestorePasswordResponseTO) prototype;

        this.errorTO = (ErrorTO) Util.diff(this.errorTO, that.errorTO);
        this.request = (RestorePasswordRequestTO) Util.diff(this.request, that.request);
    }

    public void patchImpl(DiffableObject difference) {
        super.patchImpl(difference);
        RestorePasswordResponseTO that = (RestorePasswordResponseTO) difference;

        this.errorTO = (ErrorTO) Util.patch(this.errorTO, that.errorTO);
        this.request = (RestorePasswordRequestTO) Util.patch(this.request, that.request);
    }

    /**
     * Below protocol version 1 the read fails with InvalidObjectException; otherwise each nested
     * object comes back through readCustomSerializable and is cast to the type written at that
     * position, error first, request second.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.readSelf(in);
            errorTO = (ErrorTO) in.readCustomSerializable();
            request = (RestorePasswordRequestTO) in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.writeSelf(out);
            out.writeCustomSerializable(errorTO);
            out.writeCustomSerializable(request);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    /**
     * The nested objects are marked only when super.setReadOnly returns true, and that same result
     * is passed back; when this happens for EMPTY it also marks ErrorTO.EMPTY and
     * RestorePasswordRequestTO.EMPTY, which its fields reference.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            errorTO.setReadOnly();
            request.setReadOnly();
            return true;
        }
        return false;
    }

    /**
     * equalsImpl, with its cast, runs only when super.equals has already returned true.
     */
    public boolean equals(Object that) {
        return super.equals(that) &&
            equalsImpl((RestorePasswordResponseTO) that);
    }

    /**
     * A null field equals only a null field; otherwise the field's own equals decides.
     */
    protected boolean equalsImpl(RestorePasswordResponseTO that) {
        return (this.errorTO != null ? this.errorTO.equals(that.errorTO) : that.errorTO == null) &&
            (this.request != null ? this.request.equals(that.request) : that.request == null);
    }

    /**
     * With superclass hash h, error hash e and request hash r the result is 31*(31*h + e) + r, so
     * swapping the values of the two fields generally changes the hash.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.errorTO != null ? this.errorTO.hashCode() : 0);
        result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
        return result;
    }

    /**
     * Produces RestorePasswordResponseTO{errorTO=..., request=..., superclass text}, with
     * String.valueOf printing a null field as null.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("RestorePasswordResponseTO");
        result.append("{");
        result.append("errorTO").append("=").append(String.valueOf(errorTO));
        result.append(", ");
        result.append("request").append("=").append(String.valueOf(request));
        result.append(", ");
        result.append(super.toString());
        result.append("}");
        return result.toString();
    }
}
