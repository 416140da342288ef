/*
 * Pairs an AuthActionRequestTO with the AuthResultTO it produced, as an update response that can
 * be cloned, diffed, patched, frozen and streamed. Every method calls UpdateResponse first and
 * then treats actionResult before request. readSelf and writeSelf must keep that same order to
 * stay in step. changeRequest replaces the request with the object returned by change(), so
 * getRequest and getChangeRequest then return the edited request. A public frozen EMPTY instance
 * is the empty form.
 */
package com.fenvetro.dxmarket.api.authentication;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AuthActionResponseTO extends UpdateResponse implements CustomSerializable {

    /**
     * Constructed with both fields at their EMPTY defaults and frozen in the static block.
     */
    public static final AuthActionResponseTO EMPTY = new AuthActionResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    private AuthResultTO actionResult;
    private AuthActionRequestTO request;

    public AuthActionResponseTO() {
        this.request = AuthActionRequestTO.EMPTY;
        // Non-null defaults keep setReadOnly safe, since it calls setReadOnly on both fields
        // unguarded.
        this.actionResult = AuthResultTO.EMPTY;
    }

    @Override
    public ChangeRequest changeRequest() {
        checkReadOnly();
        // checkReadOnly runs first, so a frozen response throws before the request is swapped; the
        // stored field is then whatever change() returned.
        request = (AuthActionRequestTO) request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        AuthActionResponseTO cloned = new AuthActionResponseTO();
        this.copySelf(cloned);
        return cloned;
    }

    public void copySelf(AuthActionResponseTO cloned) {
        super.copySelf(cloned);
        cloned.request = this.request;
        // Both references are shared with the clone rather than copied.
        cloned.actionResult = this.actionResult;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        AuthActionResponseTO that = (AuthActionResponseTO)base;
        // The base must be an AuthActionResponseTO for the cast; each field takes the Util.diff
        // result of its own value against the base's value.
        this.actionResult = (AuthResultTO)Util.diff(this.actionResult, that.actionResult);
        this.request = (AuthActionRequestTO)Util.diff(this.request, that.request);
    }

    public boolean equals(Object o) {
        if(!super.equals(o))
            return false;
        AuthActionResponseTO that = (AuthActionResponseTO)o;
        // Fields are compared only after super.equals has passed.
        if (this.actionResult != null ? !this.actionResult.equals(that.actionResult) : that.actionResult != null) return false;
        if (this.request != null ? !this.request.equals(that.request) : that.request != null) return false;
        return true;
    }

    public AuthResultTO getActionResult() {
        return actionResult;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return this.request;
    }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    public AuthActionRequestTO getRequest() {
        return request;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.actionResult != null ? this.actionResult.hashCode() : 0);
        // Example: super hash 1, actionResult hash 4 and request hash 6 give (1 * 31 + 4) * 31 + 6
        // = 1091.
        result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        AuthActionResponseTO that = (AuthActionResponseTO)diff;
        this.actionResult = (AuthResultTO)Util.patch(this.actionResult, that.actionResult);
        // Mirrors diffImpl field by field in the same order, with each field taking the Util.patch
        // result for its value and the diff's value.
        this.request = (AuthActionRequestTO)Util.patch(this.request, that.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Protocol versions below 1 are refused before reading.
        if(version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        this.actionResult = (AuthResultTO)in.readCustomSerializable();
        // actionResult is read before request, exactly as writeSelf writes them, so reordering one
        // side alone would misassign both fields.
        this.request = (AuthActionRequestTO)in.readCustomSerializable();
    }

    public void setActionResult(AuthResultTO actionResult) {
        checkReadOnly();
        // This blocks edits on a frozen response and keeps actionResult non-null for setReadOnly.
        checkIfNull(actionResult);
        this.actionResult = actionResult;
    }

    @Override
    public boolean setReadOnly() {
        if(super.setReadOnly()) {
            // The nested objects are frozen only when the superclass call returns true, so a false
            // return leaves both untouched.
            this.actionResult.setReadOnly();
            this.request.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(AuthActionRequestTO request) {
        checkReadOnly();
        // Keeping request non-null matters because changeRequest calls request.change() without a
        // guard.
        checkIfNull(request);
        this.request = request;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("AuthActionResponseTO{");
        buf.append("actionResult=");
        buf.append(this.actionResult);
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
        // The order here must match readSelf: superclass first, then actionResult, then request.
        out.writeCustomSerializable(this.actionResult);
        out.writeCustomSerializable(this.request);
    }
}
