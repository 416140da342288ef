/*
 * Pairs a SignUpRequestTO with an ErrorTO as an update response that can be cloned, diffed,
 * patched, frozen and streamed. Every method hands off to UpdateResponse first and then handles
 * errorTO before request. readSelf and writeSelf depend on that same order to line up field by
 * field. changeRequest swaps in the object returned by request.change(), so the response keeps
 * hold of the request that is being edited. A private read-only EMPTY instance is returned by
 * getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.auth.response;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.auth.request.SignUpRequestTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SignUpResponseTO extends UpdateResponse implements CustomSerializable {

    /**
     * Constructed with both fields set to their own EMPTY instances, then frozen in the static
     * block.
     */
    private static final SignUpResponseTO EMPTY = new SignUpResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    private ErrorTO errorTO;
    private SignUpRequestTO request;

    public SignUpResponseTO() {
        // Both defaults are non-null, which setReadOnly needs because it calls setReadOnly on each
        // field without a null check.
        this.request = SignUpRequestTO.EMPTY;
        this.errorTO = ErrorTO.EMPTY;
    }

    @Override
    public ChangeRequest changeRequest() {
        checkReadOnly();
        // The field is reassigned to what change() returns, so getChangeRequest afterwards yields
        // that same object; checkReadOnly stops this on a frozen response.
        request = (SignUpRequestTO) request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        SignUpResponseTO cloned = new SignUpResponseTO();
        this.copySelf(cloned);
        return cloned;
    }

    public void copySelf(SignUpResponseTO cloned) {
        super.copySelf(cloned);
        // This is a shallow copy: the clone shares the request and errorTO objects with the
        // original.
        cloned.request = this.request;
        cloned.errorTO = this.errorTO;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        SignUpResponseTO that = (SignUpResponseTO)base;
        this.errorTO = (ErrorTO)Util.diff(this.errorTO, that.errorTO);
        // Each field becomes Util.diff of its own value against the base's value, and the
        // unchecked cast requires the base to be a SignUpResponseTO.
        this.request = (SignUpRequestTO)Util.diff(this.request, that.request);
    }

    @Override
    public boolean equals(Object o) {
        if(!super.equals(o))
            return false;
        SignUpResponseTO that = (SignUpResponseTO)o;
        // Both fields are compared only after super.equals has returned true, so the cast is
        // reached only then.
        if (this.errorTO != null ? !this.errorTO.equals(that.errorTO) : that.errorTO != null) return false;
        if (this.request != null ? !this.request.equals(that.request) : that.request != null) return false;
        return true;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return this.request;
    }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    public ErrorTO getError() {
        return errorTO;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.errorTO != null ? this.errorTO.hashCode() : 0);
        // Example: super hash 1, errorTO hash 2 and request hash 3 give (1 * 31 + 2) * 31 + 3 =
        // 1026.
        result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        SignUpResponseTO that = (SignUpResponseTO)diff;
        this.errorTO = (ErrorTO)Util.patch(this.errorTO, that.errorTO);
        // patchImpl walks the fields in the same order as diffImpl, each field taking whatever
        // Util.patch returns for its current value and the diff's value.
        this.request = (SignUpRequestTO)Util.patch(this.request, that.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 1 are rejected before any bytes are consumed.
        if(version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        this.errorTO = (ErrorTO)in.readCustomSerializable();
        // errorTO is read before request, matching writeSelf; swapping either pair would give each
        // field the other's data.
        this.request = (SignUpRequestTO)in.readCustomSerializable();
    }

    public void setError(ErrorTO errorTO) {
        checkReadOnly();
        // checkIfNull keeps errorTO non-null, which setReadOnly relies on.
        checkIfNull(errorTO);
        this.errorTO = errorTO;
    }

    @Override
    public boolean setReadOnly() {
        if(super.setReadOnly()) {
            this.errorTO.setReadOnly();
            // The nested objects are frozen only when the superclass call reports success;
            // otherwise both are left untouched.
            this.request.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(SignUpRequestTO signUpRequestTO) {
        checkReadOnly();
        // The same null check keeps request usable by changeRequest and setReadOnly.
        checkIfNull(signUpRequestTO);
        this.request = signUpRequestTO;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("SignUpResponseTO{");
        buf.append("errorTO=");
        buf.append(this.errorTO);
        buf.append(", ");
        buf.append("request=");
        buf.append(this.request);
        buf.append(", ");
        buf.append(super.toString());
        buf.append('}');
        return buf.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if(version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(this.errorTO);
        out.writeCustomSerializable(this.request);
    }
}
