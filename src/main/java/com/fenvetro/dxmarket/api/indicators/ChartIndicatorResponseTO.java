/*
 * Carries the reply to a ChartIndicatorRequestTO: a list of indicators, a list of popular
 * indicator ids and the request it answers, all starting from shared EMPTY instances rather than
 * null. Setters check read-only state and pass the new value through checkIfNull before assigning.
 * changeRequest replaces the held request with whatever request.change() returns and hands that
 * same object back, while getChangeRequest returns it untouched. setReadOnly freezes the nested
 * request and both lists along with the response. Serialization writes inherited state, then
 * indicators, popularIndicatorsIds and request, and readSelf reads them back in exactly that
 * order; versions below 53 are refused.
 */
package com.fenvetro.dxmarket.api.indicators;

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
 * Response with available chart indicators.
 */
public class ChartIndicatorResponseTO extends UpdateResponse implements CustomSerializable {

    //-------- instance fields --------

    private ChartIndicatorRequestTO request = ChartIndicatorRequestTO.EMPTY;

    /**
     * Defaults to the shared ListTO.EMPTY; setReadOnly on this response also calls setReadOnly on
     * whatever list is held here.
     */
    private ListTO indicators = ListTO.EMPTY;

    private ListTO popularIndicatorsIds = ListTO.EMPTY;

    /**
     * Built after the field defaults are in place, so freezing it also freezes its nested request
     * and lists through the setReadOnly override below.
     */
    public static final ChartIndicatorResponseTO EMPTY = new ChartIndicatorResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    // ----------------- Getters/Setters

    /**
     * Sets the new value of the "request" attribute.
     * @param request the new value of the "request" attribute.
     */
    public void setRequest(ChartIndicatorRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    /**
     * Returns the value of the "indicators" attribute.
     * @return the value of the "indicators" attribute.
     */
    public ListTO getIndicators() {
        return this.indicators;
    }

    /**
     * Sets the new value of the "indicators" attribute.
     * @param indicators the new value of the "indicators" attribute.
     */
    public void setIndicators(ListTO indicators) {
        checkReadOnly();
        checkIfNull(indicators);
        this.indicators = indicators;
    }

    /**
     * Returns the value of the "popularIndicatorsIds" attribute.
     * @return the value of the "popularIndicatorsIds" attribute.
     */
    public ListTO getPopularIndicatorsIds() {
        return this.popularIndicatorsIds;
    }

    /**
     * Sets the new value of the "popularIndicatorsIds" attribute.
     * @param popularIndicatorsIds the new value of the "popularIndicatorsIds" attribute.
     */
    public void setPopularIndicatorsIds(ListTO popularIndicatorsIds) {
        checkReadOnly();
        checkIfNull(popularIndicatorsIds);
        this.popularIndicatorsIds = popularIndicatorsIds;
    }

    // ----------------- UpdateResponse methods

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // The field is reassigned to the object returned by change(), so later edits through the
        // returned request are seen by this response, its equals and its serialized form.
        this.request = (ChartIndicatorRequestTO) this.request.change();
        return this.request;
    }

    public ChangeRequest getChangeRequest() {
        // Unlike changeRequest, returns the held request without calling change() and without a
        // read-only check.
        return request;
    }

    // ----------------- DiffableObject methods

    public String toString() {
        StringBuffer buf = new StringBuffer("ChartIndicatorResponseTO{");
        buf.append("indicators=");
        buf.append(indicators);
        buf.append(", ");
        buf.append("popularIndicatorsIds=");
        buf.append(popularIndicatorsIds);
        buf.append(", ");
        buf.append("request=");
        buf.append(request);
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object x) {
        if (!super.equals(x)) {
            return false;
        }
        ChartIndicatorResponseTO that = (ChartIndicatorResponseTO) x;
        // Fields are compared in the same order they are hashed; a null on one side matches only a
        // null on the other.
        if (this.indicators != null? !this.indicators.equals(that.indicators) : that.indicators != null) {
            return false;
        }
        if (this.popularIndicatorsIds != null? !this.popularIndicatorsIds.equals(that.popularIndicatorsIds) : that.popularIndicatorsIds != null) {
            return false;
        }
        if (this.request != null? !this.request.equals(that.request) : that.request != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 before adding: with a superclass hash of 1 and all three
        // field hashes 0, the result is ((31 + 0) * 31 + 0) * 31 + 0 = 29791.
        result = 31 * result + (indicators != null? indicators.hashCode() : 0);
        result = 31 * result + (popularIndicatorsIds != null? popularIndicatorsIds.hashCode() : 0);
        result = 31 * result + (request != null? request.hashCode() : 0);
        return result;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void patchImpl(DiffableObject firsti) {
        super.patchImpl(firsti);
        ChartIndicatorResponseTO first = (ChartIndicatorResponseTO) firsti;
        // Superclass state is patched before the three fields, each replaced by Util.patch applied
        // to this object's value and first's value, with the result cast back to the field type.
        this.indicators = (ListTO) Util.patch(this.indicators, first.indicators);
        this.popularIndicatorsIds = (ListTO) Util.patch(this.popularIndicatorsIds, first.popularIndicatorsIds);
        this.request = (ChartIndicatorRequestTO) Util.patch(this.request, first.request);
    }

    public void diffImpl(DiffableObject firsti) {
        super.diffImpl(firsti);
        ChartIndicatorResponseTO first = (ChartIndicatorResponseTO) firsti;
        this.indicators = (ListTO) Util.diff(this.indicators, first.indicators);
        this.popularIndicatorsIds = (ListTO) Util.diff(this.popularIndicatorsIds, first.popularIndicatorsIds);
        this.request = (ChartIndicatorRequestTO) Util.diff(this.request, first.request);
    }

    public void copySelf(ChartIndicatorResponseTO to) {
        super.copySelf(to);
        // References are copied, not contents, so the clone shares the same request and list
        // objects as this response.
        to.request = this.request;
        to.indicators = this.indicators;
        to.popularIndicatorsIds = this.popularIndicatorsIds;
    }

    public Object cloneInternal() {
        ChartIndicatorResponseTO that = new ChartIndicatorResponseTO();
        this.copySelf(that);
        return that;
    }

    public boolean setReadOnly() {
        // Nested objects are frozen only when the superclass call returns true; when it returns
        // false, nothing below runs and false is passed on.
        if (super.setReadOnly()) {
            this.indicators.setReadOnly();
            this.popularIndicatorsIds.setReadOnly();
            this.request.setReadOnly();
            return true;
        }
        return false;
    }

    // ----------------- CustomSerializable methods


    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Protocol versions 52 and lower throw InvalidObjectException before any field is written.
        if (version < 53) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        // The order here must match readSelf: indicators, then popularIndicatorsIds, then request.
        out.writeCustomSerializable(indicators);
        out.writeCustomSerializable(popularIndicatorsIds);
        out.writeCustomSerializable(request);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 53) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // Each cast assumes the stream holds the type writeSelf wrote at this position; a
        // different object would raise ClassCastException.
        indicators = (ListTO) in.readCustomSerializable();
        popularIndicatorsIds = (ListTO) in.readCustomSerializable();
        request = (ChartIndicatorRequestTO) in.readCustomSerializable();
    }
}
