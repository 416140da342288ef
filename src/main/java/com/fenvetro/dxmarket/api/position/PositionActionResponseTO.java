/*
 * Holds the result of a position action: the request it answers, an error message string and the
 * structured ErrorTO that message comes from. setError keeps the two error fields in step by
 * copying the message out of the ErrorTO. changeRequest replaces the held request with the object
 * returned by request.change(). Diff, patch, equality, hashing and serialization each delegate to
 * UpdateResponse first and then cover error, errorTO and request. readSelf reads those fields in
 * the order writeSelf writes them.
 */
package com.fenvetro.dxmarket.api.position;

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

public class PositionActionResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Starts as the shared read-only PositionActionRequestTO.EMPTY until setPositionActionRequest
     * or changeRequest replaces it.
     */
    private PositionActionRequestTO request = PositionActionRequestTO.EMPTY;

    /**
     * setError fills this from errorTO.getMessage(). It is also diffed, patched and serialized as
     * a field of its own.
     */
    private String error = "";

    private ErrorTO errorTO = ErrorTO.EMPTY;

    public ChangeRequest changeRequest() {
        // Fails the read-only check on a frozen response. The result of change() is stored back
        // into request before it is returned, so this response holds the same object the caller
        // receives.
        checkReadOnly();
        return request = (PositionActionRequestTO)request.change();
    }

    public Object cloneInternal() {
        PositionActionResponseTO newBean = new PositionActionResponseTO();
        copySelf(newBean);
        return newBean;
    }

    public void copySelf(PositionActionResponseTO newBean) {
        super.copySelf(newBean);
        // References are shared with the new bean, not deep-copied.
        newBean.request = request;
        newBean.error = error;
        newBean.errorTO = errorTO;
    }

    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        PositionActionResponseTO bean = (PositionActionResponseTO)o;
        // Each field becomes Util.diff of this value and the other bean's value; the nested
        // request is handed to Util.diff as a whole object.
        this.error = (String)Util.diff(error, bean.error);
        this.errorTO = (ErrorTO)Util.diff(errorTO, bean.errorTO);
        this.request = (PositionActionRequestTO)Util.diff(request, bean.request);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        PositionActionResponseTO that = (PositionActionResponseTO)obj;
        if (error != null ? !error.equals(that.error) : that.error != null) return false;
        if (errorTO != null ? !errorTO.equals(that.errorTO) : that.errorTO != null) return false;
        if (request != null ? !request.equals(that.request) : that.request != null) return false;
        return true;
    }

    public ChangeRequest getChangeRequest() {
        return request;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getError() {
        // Returns the structured errorTO, not the plain error string.
        return errorTO;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (errorTO != null ? errorTO.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        PositionActionResponseTO bean = (PositionActionResponseTO)o;
        this.error = (String)Util.patch(error, bean.error);
        this.errorTO = (ErrorTO)Util.patch(errorTO, bean.errorTO);
        this.request = (PositionActionRequestTO)Util.patch(request, bean.request);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion >= 1) {
            // Reads the base-class fields, then error, errorTO and request, matching writeSelf.
            // Versions below 1 throw InvalidObjectException.
            super.readSelf(in);
            error = in.readString();
            errorTO = (ErrorTO)in.readCustomSerializable();
            request = (PositionActionRequestTO)in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize " +
                    "this class for protocol version " + protocolVersion);
        }
    }

    public void setError(ErrorTO error) {
        checkReadOnly();
        // Null is refused before getMessage is called, and both fields are assigned together, so
        // after this call error equals the ErrorTO's message.
        checkIfNull(error);
        this.errorTO = error;
        this.error = error.getMessage();
    }

    public void setPositionActionRequest(PositionActionRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public boolean setReadOnly() {
        // Only after the base class reports success are errorTO and the held request also made
        // read-only.
        if (!super.setReadOnly()) return false;
        errorTO.setReadOnly();
        request.setReadOnly();
        return true;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("PositionActionResponseTO");
        sb.append('{');
        sb.append("error=").append(error);
        sb.append(", errorTO=").append(String.valueOf(errorTO));
        sb.append(", request=").append(String.valueOf(request));
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.writeSelf(out);
            out.writeString(error);
            out.writeCustomSerializable(errorTO);
            out.writeCustomSerializable(request);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize " +
                    "this class for protocol version " + protocolVersion);
        }
    }

    /**
     * Private, unlike the request class's public EMPTY, so outside code reaches it through
     * getEmptyInstance; the static block freezes it after construction.
     */
    private static final PositionActionResponseTO EMPTY = new PositionActionResponseTO();

    static {
        EMPTY.setReadOnly();
    }

}
