/*
 * Carries the server's answer to a withdrawal page request: an error, the request being answered
 * and the page address, using the same copy, diff, patch, equality and versioned serialization
 * scheme as the request. The embedded request is exposed as this response's change request.
 * changeRequest replaces that field with the result of request.change(), so later reads through
 * getChangeRequest see that same object. setReadOnly extends the freeze to the nested error and
 * request. copySelf shares those nested objects with the copy instead of duplicating them.
 */
package com.fenvetro.dxmarket.api.withdrawal;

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
 * Client withdrawal page load response
 */
public class WithdrawalPageResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Frozen default instance; because setReadOnly is overridden, freezing it also reaches its
     * default nested ErrorTO.EMPTY and WithdrawalPageRequestTO.EMPTY.
     */
    public static final WithdrawalPageResponseTO EMPTY = new WithdrawalPageResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Error response
     */
    private ErrorTO error = ErrorTO.EMPTY;

    /**
     * Request
     */
    private WithdrawalPageRequestTO request = WithdrawalPageRequestTO.EMPTY;

    /**
     * URL for page loading
     */
    private String withdrawalPageAddress = "";

    /**
     * Replaces the request with its change request copy and returns it.
     */
    @Override
    public ChangeRequest changeRequest() {
        // Refused on a read-only response, so a frozen instance never has its request field
        // swapped.
        checkReadOnly();
        // The field is overwritten with whatever change() returns, so the object handed back here
        // is the one getChangeRequest returns afterwards.
        request = (WithdrawalPageRequestTO) request.change();
        return request;
    }

    /**
     * Returns duplicate of the object.
     */
    @Override
    public Object cloneInternal() {
        WithdrawalPageResponseTO result = new WithdrawalPageResponseTO();
        this.copySelf(result);
        return result;
    }

    /**
     * Copies all values to given object.
     */
    public void copySelf(WithdrawalPageResponseTO target) {
        super.copySelf(target);
        // The nested request and error are shared by reference. While they are not read-only, a
        // change made through one response is visible through the copy as well.
        target.request = request;
        target.withdrawalPageAddress = withdrawalPageAddress;
        target.error = error;
    }

    /**
     * Assigns differences between this and given object to this object (this override implementation).
     */
    @Override
    public void diffImpl(DiffableObject _otherInstance_) {
        super.diffImpl(_otherInstance_);
        WithdrawalPageResponseTO otherInstance = (WithdrawalPageResponseTO) _otherInstance_;
        // Nested objects are passed through Util.diff like plain fields and cast back to their own
        // types.
        error = (ErrorTO) Util.diff(error, otherInstance.error);
        request = (WithdrawalPageRequestTO) Util.diff(request, otherInstance.request);
        withdrawalPageAddress = (String) Util.diff(withdrawalPageAddress, otherInstance.withdrawalPageAddress);
    }

    /**
     * Compares this and given objects.
     */
    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        WithdrawalPageResponseTO o1 = (WithdrawalPageResponseTO) o;
        // Null-safe checks on all three fields; the setters reject null, so in practice each
        // comparison is a plain equals.
        if (error != null ? !error.equals(o1.error) : o1.error != null) {
            return false;
        }
        if (request != null ? !request.equals(o1.request) : o1.request != null) {
            return false;
        }
        if (withdrawalPageAddress != null ? !withdrawalPageAddress.equals(o1.withdrawalPageAddress) : o1.withdrawalPageAddress != null) {
            return false;
        }
        return true;
    }

    /**
     * Unlike changeRequest, this returns the current request without replacing it and works on
     * read-only instances.
     */
    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getError() {
        return error;
    }

    public String getWithdrawalPageAddress() {
        return withdrawalPageAddress;
    }

    /**
     * Calculates hash code of this object.
     */
    @Override
    public int hashCode() {
        int _result_ = super.hashCode();
        // Uses the same three fields as equals, multiplying by 31 at each step, after the
        // inherited hash.
        _result_ = 31 * _result_ + (error != null ? error.hashCode() : 0);
        _result_ = 31 * _result_ + (request != null ? request.hashCode() : 0);
        _result_ = 31 * _result_ + (withdrawalPageAddress != null ? withdrawalPageAddress.hashCode() : 0);
        return _result_;
    }

    /**
     * Assigns differences between given object and this object to this object (this override implementation).
     */
    @Override
    public void patchImpl(DiffableObject _otherInstance_) {
        super.patchImpl(_otherInstance_);
        WithdrawalPageResponseTO otherInstance = (WithdrawalPageResponseTO) _otherInstance_;
        // Mirrors diffImpl, patching error, request and address in the same order.
        error = (ErrorTO) Util.patch(error, otherInstance.error);
        request = (WithdrawalPageRequestTO) Util.patch(request, otherInstance.request);
        withdrawalPageAddress = (String) Util.patch(withdrawalPageAddress, otherInstance.withdrawalPageAddress);
    }

    /**
     * Reads this object; protocol versions below 43 are rejected.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int _version_ = in.getProtocolVersion();
        // Rejected before any byte is read, so a stream below version 43 is left unread.
        if (_version_ < 43)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version_);
        super.readSelf(in);
        // Nested objects are read polymorphically and cast. The order error, request, address must
        // match writeSelf exactly.
        error = (ErrorTO) in.readCustomSerializable();
        request = (WithdrawalPageRequestTO) in.readCustomSerializable();
        withdrawalPageAddress = in.readString();
    }

    /**
     * Sets object's field value.
     */
    public void setError(ErrorTO error) {
        checkReadOnly();
        // A null error is refused; absence of an error is expressed by ErrorTO.EMPTY rather than
        // null.
        checkIfNull(error);
        this.error = error;
    }

    /**
     * Sets this object's immutable state, returns true if state was changed.
     * Set immutable state to all related mutable objects in the hierarchy tree.
     */
    @Override
    public boolean setReadOnly() {
        // The nested objects are frozen only when the superclass reports a state change. A second
        // call returns false and skips them.
        if (super.setReadOnly()) {
            error.setReadOnly();
            request.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(WithdrawalPageRequestTO request) {
        checkReadOnly();
        // Null is refused; the default is WithdrawalPageRequestTO.EMPTY.
        checkIfNull(request);
        this.request = request;
    }

    public void setWithdrawalPageAddress(String withdrawalPageAddress) {
        checkReadOnly();
        // Keeps the address non-null, matching its empty-string default.
        checkIfNull(withdrawalPageAddress);
        this.withdrawalPageAddress = withdrawalPageAddress;
    }

    /**
     * Returns human-readable string representation of this object.
     */
    @Override
    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append("WithdrawalPageResponseTO{");
        s.append("error=").append(error);
        // The nested request is rendered through its own toString, so its fields appear inline.
        s.append(", request=").append(request);
        s.append(", withdrawalPageAddress=").append(withdrawalPageAddress);
        s.append(", ").append(super.toString());
        s.append('}');
        return s.toString();
    }

    /**
     * Writes this object; protocol versions below 43 are rejected.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int _version_ = out.getProtocolVersion();
        // Same version floor as readSelf, so both directions agree on which protocol versions
        // carry this class.
        if (_version_ < 43)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version_);
        super.writeSelf(out);
        // Write order must match readSelf: error, request, then the address string.
        out.writeCustomSerializable(error);
        out.writeCustomSerializable(request);
        out.writeString(withdrawalPageAddress);
    }
}
