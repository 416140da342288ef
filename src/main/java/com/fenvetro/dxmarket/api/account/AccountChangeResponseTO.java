/*
 * Reply to an account change, built on UpdateResponse: the resulting account id, an ErrorTO, and
 * the AccountChangeRequestTO being answered. The request and error fields start at the shared
 * EMPTY instances of their types, and setReadOnly freezes them together with the base state.
 * diffImpl, patchImpl, readSelf and writeSelf all move the fields in one fixed order: accountId,
 * errorTO, request. equals and hashCode cover the same three fields.
 */
package com.fenvetro.dxmarket.api.account;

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

public class AccountChangeResponseTO extends UpdateResponse implements CustomSerializable {

    /**
     * Declared above the instance fields, but those fields are set by the constructor, so EMPTY
     * still holds AccountChangeRequestTO.EMPTY and ErrorTO.EMPTY when the static block freezes it.
     */
    public static final AccountChangeResponseTO EMPTY = new AccountChangeResponseTO();

    private AccountChangeRequestTO request = AccountChangeRequestTO.EMPTY;

    private int accountId;

    private ErrorTO errorTO = ErrorTO.EMPTY;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Replaces request with whatever request.change() returns, cast to AccountChangeRequestTO, and
     * returns that object. checkReadOnly runs first, so if it throws, the held request stays in
     * place.
     */
    public ChangeRequest changeRequest() {
        checkReadOnly();
        request = (AccountChangeRequestTO) request.change();
        return request;
    }

    public Object cloneInternal() {
        AccountChangeResponseTO that = new AccountChangeResponseTO();
        copySelf(that);
        return that;
    }

    /**
     * This is a shallow copy. The clone shares the errorTO and request objects with this instance,
     * while accountId is copied by value.
     */
    public void copySelf(AccountChangeResponseTO that) {
        super.copySelf(that);

        that.request = request;
        that.accountId = accountId;
        that.errorTO = errorTO;
    }

    /**
     * The int id goes through Util's int overload and the two objects through the object overload.
     * patchImpl mirrors this field by field, in the same order.
     */
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        AccountChangeResponseTO that = (AccountChangeResponseTO) base;
        accountId = Util.diff(accountId, that.accountId);
        errorTO = (ErrorTO) Util.diff(errorTO, that.errorTO);
        request = (AccountChangeRequestTO) Util.diff(request, that.request);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        AccountChangeResponseTO that = (AccountChangeResponseTO)obj;

        if (accountId != that.accountId) return false;
        if (errorTO != null ? !errorTO.equals(that.errorTO) : that.errorTO != null) return false;
        if (request != null ? !request.equals(that.request) : that.request != null) return false;

        return true;
    }

    public int getAccountId() {
        return accountId;
    }

    public ChangeRequest getChangeRequest() {
        return request;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getError() {
        return errorTO;
    }

    /**
     * Folds in the same fields that equals compares, using the multiplier 31 and 0 for a null
     * field.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + accountId;
        result = 31 * result + (errorTO != null ? errorTO.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        AccountChangeResponseTO that = (AccountChangeResponseTO) base;
        accountId = Util.patch(accountId, that.accountId);
        errorTO = (ErrorTO) Util.patch(errorTO, that.errorTO);
        request = (AccountChangeRequestTO) Util.patch(request, that.request);
    }

    /**
     * The order must match writeSelf: base state, compact-int id, error, request. A stream
     * reporting version 0 is rejected before anything is read.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int VERSION = in.getProtocolVersion();
        if (VERSION < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);

        super.readSelf(in);
        accountId = in.readCompactInt();
        errorTO = (ErrorTO) in.readCustomSerializable();
        request = (AccountChangeRequestTO) in.readCustomSerializable();
    }

    public void setAccountId(int accountId) {
        checkReadOnly();
        this.accountId = accountId;
    }

    public void setError(ErrorTO errorTO) {
        checkReadOnly();
        checkIfNull(errorTO);
        this.errorTO = errorTO;
    }

    /**
     * Cascades to the two nested objects only after the base call succeeds. The id is a primitive
     * and needs no freezing.
     */
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        errorTO.setReadOnly();
        request.setReadOnly();
        return true;
    }

    /**
     * checkReadOnly and checkIfNull both run before the assignment, so if either throws, the old
     * request stays in place.
     */
    public void setRequest(AccountChangeRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public String toString() {
        StringBuffer s = new StringBuffer("AccountChangeResponseTO{");
        s.append("accountId=");
        s.append(accountId);
        s.append(", errorTO=");
        s.append(errorTO);
        s.append(", request=");
        s.append(request);
        s.append(", ");
        s.append(super.toString());
        s.append('}');
        return s.toString();
    }

    /**
     * Writes in the order readSelf expects, after the same version-1 check.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int VERSION = out.getProtocolVersion();
        if (VERSION < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);

        super.writeSelf(out);
        out.writeCompactInt(accountId);
        out.writeCustomSerializable(errorTO);
        out.writeCustomSerializable(request);
    }

}
