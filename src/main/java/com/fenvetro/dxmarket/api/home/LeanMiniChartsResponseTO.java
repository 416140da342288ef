/*
 * Answers a mini-charts request: it holds the list of charts returned and the request that
 * produced it, exposed through getChangeRequest and changeRequest. Both fields start at the EMPTY
 * instances, and setters refuse null and any change after setReadOnly. writeSelf puts the charts
 * before the request and readSelf reads them back in that order; below protocol version 57 both
 * throw.
 */
package com.fenvetro.dxmarket.api.home;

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

public class LeanMiniChartsResponseTO extends UpdateResponse implements CustomSerializable {

    public static final LeanMiniChartsResponseTO EMPTY = new LeanMiniChartsResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    private ListTO miniCharts = ListTO.EMPTY;
    private LeanMiniChartsRequestTO request = LeanMiniChartsRequestTO.EMPTY;

    public LeanMiniChartsResponseTO() {
    }

    /**
     * The field is a raw ListTO, so this generic return type is unchecked; elements passed in
     * through setMiniCharts are not verified to be LeanMiniChartTO.
     */
    public ListTO<LeanMiniChartTO> getMiniCharts() {
        return miniCharts;
    }

    public void setMiniCharts(ListTO miniCharts) {
        checkReadOnly();
        checkIfNull(miniCharts);
        this.miniCharts = miniCharts;
    }

    /**
     * Returns the stored request as is; compare changeRequest, which replaces it first.
     */
    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    /**
     * Requires a writable response, then stores whatever request.change() returns in place of the
     * old request, so the returned object and later getChangeRequest results are the same
     * instance.
     */
    @Override
    public ChangeRequest changeRequest() {
        checkReadOnly();
        this.request = (LeanMiniChartsRequestTO)request.change();
        return request;
    }

    public void setRequest(LeanMiniChartsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        LeanMiniChartsResponseTO other = (LeanMiniChartsResponseTO)obj;
        if (miniCharts != null ? !miniCharts.equals(other.miniCharts) : other.miniCharts != null) return false;
        if (request != null ? !request.equals(other.request) : other.request != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + (miniCharts != null ? miniCharts.hashCode() : 0);
        hash = 31 * hash + (request != null ? request.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("LeanMiniChartsResponseTO").append('{');
        buffer.append("miniCharts=").append(miniCharts).append(", ");
        buffer.append("request=").append(request).append(", ");
        buffer.append(super.toString());
        buffer.append('}');
        return buffer.toString();
    }

    @Override
    public Object cloneInternal() {
        LeanMiniChartsResponseTO res = new LeanMiniChartsResponseTO();
        copySelf(res);
        return res;
    }

    /**
     * References are shared, not copied: the clone points at the same request and charts list.
     */
    public void copySelf(LeanMiniChartsResponseTO that) {
        super.copySelf(that);
        that.request = this.request;
        that.miniCharts = this.miniCharts;
    }

    @Override
    public void readSelf(CustomInputStream i) throws IOException {
        // Field order must match writeSelf, charts first and request second; the cast to
        // LeanMiniChartsRequestTO throws ClassCastException if the stream holds another type in
        // that slot.
        int version = i.getProtocolVersion();
        if (version < 57)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(i);
        miniCharts = (ListTO)i.readCustomSerializable();
        request = (LeanMiniChartsRequestTO)i.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream o) throws IOException {
        int version = o.getProtocolVersion();
        if (version < 57)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(o);
        o.writeCustomSerializable(miniCharts);
        o.writeCustomSerializable(request);
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        LeanMiniChartsResponseTO that = (LeanMiniChartsResponseTO)other;
        this.miniCharts = (ListTO)Util.diff(this.miniCharts, that.miniCharts);
        this.request = (LeanMiniChartsRequestTO)Util.diff(this.request, that.request);
    }

    @Override
    public void patchImpl(DiffableObject otherObj) {
        super.patchImpl(otherObj);
        LeanMiniChartsResponseTO that = (LeanMiniChartsResponseTO)otherObj;
        this.miniCharts = (ListTO)Util.patch(this.miniCharts, that.miniCharts);
        this.request = (LeanMiniChartsRequestTO)Util.patch(this.request, that.request);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean setReadOnly() {
        // Both children are locked only when super.setReadOnly returns true; otherwise they are
        // left alone and false is returned.
        if (super.setReadOnly()) {
            miniCharts.setReadOnly();
            request.setReadOnly();
            return true;
        } else
            return false;
    }

}
