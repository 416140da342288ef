/*
 * Carries a top-movers reply on top of the UpdateResponse base state: four ListTO rankings, an
 * ErrorTO, and the TopMoversRequestTO that produced the reply. Each field starts at a shared EMPTY
 * instance, and setters pass new values through checkIfNull before storing them. Instances are
 * filled through the setters, frozen with setReadOnly, compared with equals and hashCode, and sent
 * either in full with writeSelf and readSelf or as deltas with diffImpl and patchImpl. Every one
 * of these methods handles the six fields in one fixed order; only copySelf uses a different
 * order.
 */
package com.fenvetro.dxmarket.api;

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

public class TopMoversResponseTO extends UpdateResponse implements CustomSerializable {

    private TopMoversRequestTO request = TopMoversRequestTO.EMPTY;

    private ListTO mostRisingList = ListTO.EMPTY;

    private ListTO mostFailingList = ListTO.EMPTY;

    private ListTO mostBuying = ListTO.EMPTY;

    private ListTO mostSelling = ListTO.EMPTY;

    private ErrorTO error = ErrorTO.EMPTY;

/**
 * Built first and frozen by the static block right after it, so getEmptyInstance always hands out
 * this one read-only blank object.
 */
private static final TopMoversResponseTO EMPTY = new TopMoversResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Replaces request with whatever request.change() returns, cast to TopMoversRequestTO, and
     * returns that same object, so later edits go through the new reference. checkReadOnly runs
     * first, so if it throws, request is not touched.
     */
    public ChangeRequest changeRequest() {
        checkReadOnly();
        request = (TopMoversRequestTO) request.change();
        return request;
    }

    public Object cloneInternal() {
        TopMoversResponseTO that = new TopMoversResponseTO();
        copySelf(that);
        return that;
    }

    /**
     * This is a shallow copy. The clone refers to the same ListTO, ErrorTO and request objects as
     * this instance, so a change made through either one is seen by both unless the nested
     * reference is replaced.
     */
    public void copySelf(TopMoversResponseTO that) {
        super.copySelf(that);

        that.mostRisingList = mostRisingList;
        that.mostFailingList = mostFailingList;
        that.mostBuying = mostBuying;
        that.mostSelling = mostSelling;
        that.error = error;
        that.request = request;
    }

    /**
     * After the base class does its part, each field is reduced against the matching field of base
     * with Util.diff. patchImpl makes the same per-field calls with Util.patch, in the same order.
     */
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        TopMoversResponseTO that = (TopMoversResponseTO) base;
        error = (ErrorTO) Util.diff(error, that.error);
        mostBuying = (ListTO) Util.diff(mostBuying, that.mostBuying);
        mostFailingList = (ListTO) Util.diff(mostFailingList, that.mostFailingList);
        mostRisingList = (ListTO) Util.diff(mostRisingList, that.mostRisingList);
        mostSelling = (ListTO) Util.diff(mostSelling, that.mostSelling);
        request = (TopMoversRequestTO) Util.diff(request, that.request);
    }

    /**
     * The cast is reached only after super.equals returns true. A null field counts as equal only
     * to another null.
     */
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        TopMoversResponseTO that = (TopMoversResponseTO)obj;

        if (error != null ? !error.equals(that.error) : that.error != null) return false;
        if (mostBuying != null ? !mostBuying.equals(that.mostBuying) : that.mostBuying != null) return false;
        if (mostFailingList != null ? !mostFailingList.equals(that.mostFailingList) : that.mostFailingList != null) return false;
        if (mostRisingList != null ? !mostRisingList.equals(that.mostRisingList) : that.mostRisingList != null) return false;
        if (mostSelling != null ? !mostSelling.equals(that.mostSelling) : that.mostSelling != null) return false;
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
        return error;
    }

    public ListTO getMostBuying() {
        return mostBuying;
    }

    public ListTO getMostFailingList() {
        return mostFailingList;
    }

    public ListTO getMostRisingList() {
        return mostRisingList;
    }

    public ListTO getMostSelling() {
        return mostSelling;
    }

    public TopMoversRequestTO getRequest() {
        return request;
    }

    /**
     * Folds in the same fields as equals, in the same order, using the multiplier 31 and 0 for a
     * null field, so objects that are equal get equal hashes.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (mostBuying != null ? mostBuying.hashCode() : 0);
        result = 31 * result + (mostFailingList != null ? mostFailingList.hashCode() : 0);
        result = 31 * result + (mostRisingList != null ? mostRisingList.hashCode() : 0);
        result = 31 * result + (mostSelling != null ? mostSelling.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        TopMoversResponseTO that = (TopMoversResponseTO) base;
        error = (ErrorTO) Util.patch(error, that.error);
        mostBuying = (ListTO) Util.patch(mostBuying, that.mostBuying);
        mostFailingList = (ListTO) Util.patch(mostFailingList, that.mostFailingList);
        mostRisingList = (ListTO) Util.patch(mostRisingList, that.mostRisingList);
        mostSelling = (ListTO) Util.patch(mostSelling, that.mostSelling);
        request = (TopMoversRequestTO) Util.patch(request, that.request);
    }

    /**
     * Reads the fields in exactly the order writeSelf writes them: base state, error, mostBuying,
     * mostFailingList, mostRisingList, mostSelling, request. Changing the order on only one side
     * misaligns the stream.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int VERSION = in.getProtocolVersion();
        // Protocol versions below 6 are refused. For example, version 5 throws
        // InvalidObjectException before anything is read, while version 6 goes on to the base
        // fields.
        if (VERSION < 6) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);

        super.readSelf(in);
        error = (ErrorTO) in.readCustomSerializable();
        mostBuying = (ListTO) in.readCustomSerializable();
        mostFailingList = (ListTO) in.readCustomSerializable();
        mostRisingList = (ListTO) in.readCustomSerializable();
        mostSelling = (ListTO) in.readCustomSerializable();
        request = (TopMoversRequestTO) in.readCustomSerializable();
    }

    public void setError(ErrorTO error) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
    }

    public void setMostBuying(ListTO mostBuying) {
        checkReadOnly();
        checkIfNull(mostBuying);
        this.mostBuying = mostBuying;
    }

    public void setMostFailingList(ListTO mostFailingList) {
        checkReadOnly();
        checkIfNull(mostFailingList);
        this.mostFailingList = mostFailingList;
    }

    public void setMostRisingList(ListTO mostRisingList) {
        checkReadOnly();
        checkIfNull(mostRisingList);
        this.mostRisingList = mostRisingList;
    }

    public void setMostSelling(ListTO mostSelling) {
        checkReadOnly();
        checkIfNull(mostSelling);
        this.mostSelling = mostSelling;
    }

    /**
     * Nested objects are frozen only when the base call returns true. When it returns false, the
     * six children are left as they are and false is passed back to the caller.
     */
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        error.setReadOnly();
        mostBuying.setReadOnly();
        mostFailingList.setReadOnly();
        mostRisingList.setReadOnly();
        mostSelling.setReadOnly();
        request.setReadOnly();
        return true;
    }

    public void setRequest(TopMoversRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public String toString() {
        StringBuffer s = new StringBuffer("TopMoversResponseTO{");
        s.append("error=");
        s.append(error);
        s.append(", mostBuying=");
        s.append(mostBuying);
        s.append(", mostFailingList=");
        s.append(mostFailingList);
        s.append(", mostRisingList=");
        s.append(mostRisingList);
        s.append(", mostSelling=");
        s.append(mostSelling);
        s.append(", request=");
        s.append(request);
        s.append(", ");
        s.append(super.toString());
        s.append('}');
        return s.toString();
    }

    /**
     * Checks the same version-6 floor as readSelf before any field is written, so a stream for an
     * older protocol never gets part of this object.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int VERSION = out.getProtocolVersion();
        if (VERSION < 6) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);

        super.writeSelf(out);
        out.writeCustomSerializable(error);
        out.writeCustomSerializable(mostBuying);
        out.writeCustomSerializable(mostFailingList);
        out.writeCustomSerializable(mostRisingList);
        out.writeCustomSerializable(mostSelling);
        out.writeCustomSerializable(request);
    }

}
