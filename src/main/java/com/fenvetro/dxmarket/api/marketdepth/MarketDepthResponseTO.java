/*
 * Pairs a MarketDepthRequestTO with a ListTO result as an update response, supporting copy, diff,
 * patch, equality, read-only and stream operations over both. A new response points at the shared
 * MarketDepthRequestTO.EMPTY and ListTO.EMPTY until the setters, changeRequest, patching or
 * reading replace them. Making the response read-only makes both the request and the result
 * read-only. The wire form is the superclass state, the request and then the result, and protocol
 * versions below 1 are refused.
 */
package com.fenvetro.dxmarket.api.marketdepth;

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

public class MarketDepthResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Made read-only by the static block; because setReadOnly cascades, this also makes the
     * request and result it holds read-only when the superclass call returns true.
     */
    public static final MarketDepthResponseTO EMPTY = new MarketDepthResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    public MarketDepthResponseTO() {
        // Referencing the other classes' EMPTY fields triggers their static initialization, so
        // those instances exist before they are stored here.
        this.request = MarketDepthRequestTO.EMPTY;
        this.result = ListTO.EMPTY;
    }

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // Replaces the stored request with the object that request.change() returns and returns
        // that object; the cast requires it to be a MarketDepthRequestTO.
        request = (MarketDepthRequestTO) request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        MarketDepthResponseTO copy = new MarketDepthResponseTO();
        copySelf(copy);

        return copy;
    }

    public void copySelf(MarketDepthResponseTO copy) {
        super.copySelf(copy);
        // The copy shares both the request and the result references with the original.
        copy.request = request;
        copy.result = result;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);

        MarketDepthResponseTO baseObj = (MarketDepthResponseTO) base;
        // Each nested object is passed to Util.diff against the same field of base, which must be
        // a MarketDepthResponseTO.
        request = (MarketDepthRequestTO) Util.diff(request, baseObj.request);
        result = (ListTO) Util.diff(result, baseObj.result);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        MarketDepthResponseTO that = (MarketDepthResponseTO) obj;
        if (request != null ? !request.equals(that.request) : that.request != null) return false;
        if (result != null ? !result.equals(that.result) : that.result != null) return false;

        return true;
    }


    public ChangeRequest getChangeRequest() {
        return request;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public MarketDepthRequestTO getRequest() {
        return request;
    }

    public ListTO getResult() {
        return result;
    }

    public int hashCode() {
        // The local is named result1 because the field result is read below; a local int named
        // result would shadow the field, and result.hashCode() would not compile.
        int result1 = super.hashCode();
        result1 = 31 * result1 + (request != null ? request.hashCode() : 0);
        result1 = 31 * result1 + (result != null ? result.hashCode() : 0);

        return result1;
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);

        MarketDepthResponseTO baseObj = (MarketDepthResponseTO) base;
        request = (MarketDepthRequestTO) Util.patch(request, baseObj.request);
        result = (ListTO) Util.patch(result, baseObj.result);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int PROTOCOL_VERSION = in.getProtocolVersion();
        // Versions below 1 are refused before any field is read.
        if (PROTOCOL_VERSION < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        }
        super.readSelf(in);
        // The order must mirror writeSelf: superclass state, then request, then result; each cast
        // requires the matching type.
        request = (MarketDepthRequestTO) in.readCustomSerializable();
        result = (ListTO) in.readCustomSerializable();
    }

    /**
     * Sets the request field returned by getRequest and getChangeRequest, after the read-only and
     * null checks.
     */
    public void setChangeRequest(MarketDepthRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public boolean setReadOnly() {
        // Both nested objects are made read-only only when super.setReadOnly returns true;
        // otherwise false is returned and neither is touched.
        if (super.setReadOnly()) {
            this.request.setReadOnly();
            this.result.setReadOnly();
            return true;
        }
        return false;
    }

    public void setResult(ListTO result) {
        // The checks run before the assignment, so a rejected call keeps the old list.
        checkReadOnly();
        checkIfNull(result);
        this.result = result;
    }

    public String toString() {

        // Output looks like MarketDepthResponseTO{request=..., result=..., <superclass text>}.
        final StringBuffer sb = new StringBuffer("MarketDepthResponseTO{");
        sb.append("request=").append(request);
        sb.append(", result=").append(result);
        sb.append(", ").append(super.toString());
        sb.append("}");

        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int PROTOCOL_VERSION = out.getProtocolVersion();
        if (PROTOCOL_VERSION < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(result);
    }


    /**
     * Defaults to the shared MarketDepthRequestTO.EMPTY; getRequest and getChangeRequest both
     * return this field.
     */
    private MarketDepthRequestTO request;
    private ListTO result;


}
