/*
 * Holds the reply to a password change: the request it concerns and an ErrorTO, both layered on an
 * update-response base. Both references start at the shared EMPTY instances of their types, and
 * setters reject null and refuse changes once the object is read-only. changeRequest replaces the
 * stored request with the editable object from change() and returns it, and setReadOnly passes the
 * freeze down to both members. Streams carry errorTO and then request after the base state, and
 * versions below 1 are refused.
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

public class ChangePasswordResponseTO extends UpdateResponse implements CustomSerializable {
    public static final ChangePasswordResponseTO EMPTY = new ChangePasswordResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starting from the frozen EMPTY singletons means a new response already holds non-null
     * members; changing them means replacing the whole object.
     */
    private ChangePasswordRequestTO request = ChangePasswordRequestTO.EMPTY;
    private ErrorTO errorTO = ErrorTO.EMPTY;

    @Override
    public ChangeRequest changeRequest() {
        // The read-only check comes first, so a frozen response cannot take a new request; storing
        // the result of change() makes later edits to the returned object apply to this response.
        checkReadOnly();
        request = (ChangePasswordRequestTO) request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        ChangePasswordResponseTO clone = new ChangePasswordResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(ChangePasswordResponseTO copy) {
        super.copySelf(copy);
        // The copy is shallow: the clone and the original share the same request and error
        // objects.
        copy.request = this.request;
        copy.errorTO = this.errorTO;
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        ChangePasswordResponseTO inst = (ChangePasswordResponseTO) other;
        // errorTO and request are each replaced by Util.diff against the other response's member,
        // and the result is cast back to the field's type.
        errorTO = (ErrorTO) Util.diff(errorTO, inst.errorTO);
        request = (ChangePasswordRequestTO) Util.diff(request, inst.request);
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) return false;

        ChangePasswordResponseTO inst = (ChangePasswordResponseTO) other;
        if (errorTO != null ? !errorTO.equals(inst.errorTO) : inst.errorTO != null) return false;
        if (request != null ? !request.equals(inst.request) : inst.request != null) return false;
        return true;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getError() {
        return errorTO;
    }

    @Override
    public int hashCode() {
        int result;
        result = super.hashCode();
        result = 31 * result + (errorTO != null ? errorTO.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject other) {
        super.patchImpl(other);
        ChangePasswordResponseTO inst = (ChangePasswordResponseTO) other;
        errorTO = (ErrorTO) Util.patch(errorTO, inst.errorTO);
        request = (ChangePasswordRequestTO) Util.patch(request, inst.request);
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int v = is.getProtocolVersion();
        if (v < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);

        super.readSelf(is);
        // Reads errorTO before request to match writeSelf; each is cast to the field's type after
        // readCustomSerializable.
        errorTO = (ErrorTO) is.readCustomSerializable();
        request = (ChangePasswordRequestTO) is.readCustomSerializable();
    }

    /**
     * The public name is error, but the value is stored in the errorTO field that equals, hashCode
     * and serialization use.
     */
    public void setError(ErrorTO error) {
        checkReadOnly();
        checkIfNull(error);
        errorTO = error;
    }

    @Override
    public boolean setReadOnly() {
        // A false result from the base call skips the members; on success both errorTO and request
        // are frozen along with the response.
        if (!super.setReadOnly()) return false;
        errorTO.setReadOnly();
        request.setReadOnly();
        return true;
    }

    public void setRequest(ChangePasswordRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("ChangePasswordResponseTO{");
        result.append("errorTO=").append(errorTO).append(", ");
        result.append("request=").append(request).append(", ");
        result.append(super.toString()).append("}");
        return result.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int v = os.getProtocolVersion();
        if (v < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);

        // Base state is written first, then errorTO and request, in the order readSelf consumes
        // them.
        super.writeSelf(os);
        os.writeCustomSerializable(errorTO);
        os.writeCustomSerializable(request);
    }
}
