/*
 * Carries the answer to a FundamentalsDataRequestTO: the request it belongs to and a result list,
 * both defaulting to shared EMPTY instances. Setters check read-only state and pass values through
 * checkIfNull; the request is set through setChangeRequest and read through getRequest or
 * getChangeRequest. changeRequest replaces the held request with whatever change() returns and
 * hands that object back. Freezing the response freezes both nested objects, and the stream form,
 * for protocol version 1 or above, is the inherited state, then request, then result.
 */
package com.fenvetro.dxmarket.api.instrument;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Response with the fundamentals data for a request.
 */
public class FundamentalsDataResponseTO extends UpdateResponse implements CustomSerializable {

    //-------- instance fields --------

    private FundamentalsDataRequestTO request = FundamentalsDataRequestTO.EMPTY;

    private ListTO result = ListTO.EMPTY;

    /**
     * Freezing EMPTY also calls setReadOnly on the default request and list held in its fields.
     */
    public static final FundamentalsDataResponseTO EMPTY = new FundamentalsDataResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    // ----------------- Getters/Setters

    /**
     * Returns the value of the "request" attribute.
     * @return the value of the "request" attribute.
     */
    public FundamentalsDataRequestTO getRequest() {
        return this.request;
    }

    /**
     * Sets the new value of the "request" attribute.
     * @param request the new value of the "request" attribute.
     */
    public void setChangeRequest(FundamentalsDataRequestTO request) {
        // Requires a writable response and a value accepted by checkIfNull; it sets the same field
        // that changeRequest and getChangeRequest use.
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    /**
     * Returns the value of the "result" attribute.
     * @return the value of the "result" attribute.
     */
    public ListTO getResult() {
        return this.result;
    }

    /**
     * Sets the new value of the "result" attribute.
     * @param result the new value of the "result" attribute.
     */
    public void setResult(ListTO result) {
        checkReadOnly();
        checkIfNull(result);
        this.result = result;
    }

    // ----------------- DiffableObject methods

    public String toString() {
        StringBuffer buf = new StringBuffer("FundamentalsDataResponseTO{");
        buf.append("request=");
        buf.append(request);
        buf.append(", ");
        buf.append("result=");
        buf.append(result);
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object x) {
        if (!super.equals(x)) {
            return false;
        }
        FundamentalsDataResponseTO that = (FundamentalsDataResponseTO) x;
        if (this.request != null? !this.request.equals(that.request) : that.request != null) {
            return false;
        }
        if (this.result != null? !this.result.equals(that.result) : that.result != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Named result1 so it does not shadow the result field used in the last step; with a
        // superclass hash of 3 and both fields hashing to 0, the value is (3 * 31) * 31 = 2883.
        int result1 = super.hashCode();
        result1 = 31 * result1 + (request != null? request.hashCode() : 0);
        result1 = 31 * result1 + (result != null? result.hashCode() : 0);
        return result1;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void patchImpl(DiffableObject firsti) {
        super.patchImpl(firsti);
        FundamentalsDataResponseTO first = (FundamentalsDataResponseTO) firsti;
        // Inherited state is patched first, then request, then result, matching the order of
        // diffImpl.
        this.request = (FundamentalsDataRequestTO) Util.patch(this.request, first.request);
        this.result = (ListTO) Util.patch(this.result, first.result);
    }

    public void diffImpl(DiffableObject firsti) {
        super.diffImpl(firsti);
        FundamentalsDataResponseTO first = (FundamentalsDataResponseTO) firsti;
        this.request = (FundamentalsDataRequestTO) Util.diff(this.request, first.request);
        this.result = (ListTO) Util.diff(this.result, first.result);
    }

    public void copySelf(FundamentalsDataResponseTO to) {
        super.copySelf(to);
        // References are shared with the clone, so it holds the same request and result list
        // objects.
        to.request = this.request;
        to.result = this.result;
    }

    public Object cloneInternal() {
        FundamentalsDataResponseTO that = new FundamentalsDataResponseTO();
        this.copySelf(that);
        return that;
    }

    public boolean setReadOnly() {
        // The request and result list are frozen only when the superclass call returns true.
        if (super.setReadOnly()) {
            this.request.setReadOnly();
            this.result.setReadOnly();
            return true;
        }
        return false;
    }

    // ----------------- UpdateResponse methods

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // The field takes the object change() returns, so edits made through the returned request
        // stay attached to this response.
        this.request = (FundamentalsDataRequestTO) this.request.change();
        return this.request;
    }

    public ChangeRequest getChangeRequest() {
        // Returns the held request as is, with no read-only check and no call to change().
        return request;
    }

    // ----------------- CustomSerializable methods


    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Versions below 1 throw InvalidObjectException before any field is written.
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        // readSelf reads request before result, so these writes must keep this order.
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(result);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // The casts assume the stream holds the types writeSelf put at these positions; anything
        // else raises ClassCastException.
        request = (FundamentalsDataRequestTO) in.readCustomSerializable();
        result = (ListTO) in.readCustomSerializable();
    }
}
