/*
 * Wraps a LogActionRequestTO as the change request of an update response and adds copy, diff,
 * patch, equality and stream support around that single field. A new response points at the shared
 * LogActionRequestTO.EMPTY until setRequest, changeRequest, patching or reading replaces it.
 * Making the response read-only also makes its current request read-only. The wire form is the
 * superclass state followed by the request as a custom-serializable object, and protocol versions
 * below 11 are refused.
 */
package com.fenvetro.dxmarket.api.log;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LogActionResponseTO extends UpdateResponse implements CustomSerializable {

    /**
     * Returned by getEmptyInstance; its request is the shared LogActionRequestTO.EMPTY set by the
     * constructor.
     */
    private static final LogActionResponseTO EMPTY = new LogActionResponseTO();

    public LogActionResponseTO() {
        this.request = LogActionRequestTO.EMPTY;
    }

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // Replaces the stored request with the object that request.change() returns and hands that
        // same object back; the cast requires change() to yield a LogActionRequestTO.
        request = (LogActionRequestTO) request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        LogActionResponseTO copy = new LogActionResponseTO();
        copySelf(copy);

        return copy;
    }

    public void copySelf(LogActionResponseTO copy) {
        super.copySelf(copy);
        // Shares the request reference rather than cloning it, so the copy and the original point
        // at the same request object.
        copy.request = request;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);

        LogActionResponseTO baseObj = (LogActionResponseTO) base;
        // Passes the nested request to Util.diff; base must be a LogActionResponseTO, or the cast
        // throws.
        request = (LogActionRequestTO) Util.diff(request, baseObj.request);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        LogActionResponseTO that = (LogActionResponseTO) obj;
        if (request != null ? !request.equals(that.request) : that.request != null) return false;

        return true;
    }


    public ChangeRequest getChangeRequest() {
        return request;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Folds the request's hash onto the superclass hash with multiplier 31, matching the field
        // compared in equals.
        result = 31 * result + (request != null ? request.hashCode() : 0);

        return result;
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);

        LogActionResponseTO baseObj = (LogActionResponseTO) base;
        request = (LogActionRequestTO) Util.patch(request, baseObj.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        final int PROTOCOL_VERSION = in.getProtocolVersion();
        if (PROTOCOL_VERSION < 11) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        }
        super.readSelf(in);
        // Reads the request that writeSelf wrote after the superclass state; the stream must yield
        // a LogActionRequestTO, or the cast throws ClassCastException.
        request = (LogActionRequestTO) in.readCustomSerializable();
    }

    public boolean setReadOnly() {
        // The request is made read-only only when super.setReadOnly returns true; on false the
        // request is left untouched and false is returned.
        if (super.setReadOnly()) {
            request.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(LogActionRequestTO request) {
        // The read-only and null checks run before the assignment, so a rejected call keeps the
        // old request.
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {

        final StringBuffer sb = new StringBuffer("LogActionResponseTO{");
        sb.append("request=").append(request);
        sb.append(", ").append(super.toString());
        sb.append("}");

        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int PROTOCOL_VERSION = out.getProtocolVersion();
        if (PROTOCOL_VERSION < 11) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        }
        super.writeSelf(out);
        // Written after the superclass state, in the order readSelf expects.
        out.writeCustomSerializable(request);
    }

    private LogActionRequestTO request;

}
