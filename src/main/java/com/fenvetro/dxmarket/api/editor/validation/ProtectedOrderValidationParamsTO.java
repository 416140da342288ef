/*
 * Holds validation settings for an order with protective attachments: four boolean flags plus
 * three nested parameter objects, one for the order, one for the stop-loss and one for the
 * take-profit. The nested fields start as other classes' shared EMPTY instances. Every setter
 * calls checkReadOnly first, and the nested setters also call checkIfNull. diffImpl and patchImpl
 * pass the nested objects to Util.diff and Util.patch, and setReadOnly carries the read-only mark
 * down to them. readSelf and writeSelf move all seven fields through the stream in one fixed
 * order.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ProtectedOrderValidationParamsTO extends OrderValidationParamsTO implements CustomSerializable {

    private boolean defaultStopLossEnabled;
    private boolean defaultTakeProfitEnabled;
    private PricedOrderValidationParamsTO orderParams;
    private StopAttachOrderValidationParamsTO stopLossParams;
    private boolean stopLossToggleEnabled;
    private LimitAttachOrderValidationParamsTO takeProfitParams;
    private boolean takeProfitToggleEnabled;

    {
        // These defaults give a new instance non-null nested fields. Assigning
        // MarketOrderValidationParamsTO.EMPTY to orderParams requires that class to be a subtype
        // of PricedOrderValidationParamsTO. Reading these static fields also initializes those
        // classes before this instance is finished.
        orderParams = MarketOrderValidationParamsTO.EMPTY;
        takeProfitParams = LimitAttachOrderValidationParamsTO.EMPTY;
        stopLossParams = StopAttachOrderValidationParamsTO.EMPTY;
    }

    public Object cloneInternal() {
        ProtectedOrderValidationParamsTO clone = new ProtectedOrderValidationParamsTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(ProtectedOrderValidationParamsTO clone) {
        // The copy is shallow: the clone receives the same nested parameter objects by reference,
        // so the clone and the source share them.
        super.copySelf(clone);
        clone.defaultStopLossEnabled = defaultStopLossEnabled;
        clone.defaultTakeProfitEnabled = defaultTakeProfitEnabled;
        clone.orderParams = orderParams;
        clone.stopLossParams = stopLossParams;
        clone.stopLossToggleEnabled = stopLossToggleEnabled;
        clone.takeProfitParams = takeProfitParams;
        clone.takeProfitToggleEnabled = takeProfitToggleEnabled;
    }

    public void diffImpl(DiffableObject _delta) {
        // Only the three nested objects are passed through Util.diff here; this method leaves the
        // boolean fields unchanged.
        super.diffImpl(_delta);
        // The delta must be a ProtectedOrderValidationParamsTO, or this cast throws
        // ClassCastException.
        ProtectedOrderValidationParamsTO _other = (ProtectedOrderValidationParamsTO)_delta;
        orderParams = (PricedOrderValidationParamsTO)Util.diff(orderParams, _other.orderParams);
        stopLossParams = (StopAttachOrderValidationParamsTO)Util.diff(stopLossParams, _other.stopLossParams);
        takeProfitParams = (LimitAttachOrderValidationParamsTO)Util.diff(takeProfitParams, _other.takeProfitParams);
    }

    public boolean equals(Object obj) {
        // The cast below relies on super.equals having returned false for any object of another
        // type. After that, the fields are compared one by one, using null-safe equals for the
        // nested objects.
        if(!super.equals(obj)) return false;
        ProtectedOrderValidationParamsTO that = (ProtectedOrderValidationParamsTO)obj;
        if(defaultStopLossEnabled != that.defaultStopLossEnabled) return false;
        if(defaultTakeProfitEnabled != that.defaultTakeProfitEnabled) return false;
        if(orderParams != null ? !orderParams.equals(that.orderParams) : that.orderParams != null) return false;
        if(stopLossParams != null ? !stopLossParams.equals(that.stopLossParams) : that.stopLossParams != null) return false;
        if(stopLossToggleEnabled != that.stopLossToggleEnabled) return false;
        if(takeProfitParams != null ? !takeProfitParams.equals(that.takeProfitParams) : that.takeProfitParams != null) return false;
        if(takeProfitToggleEnabled != that.takeProfitToggleEnabled) return false;
        return true;
    }

    public DiffableObject getEmptyInstance()  {
        return EMPTY;
    }

    public PricedOrderValidationParamsTO getOrderParams() {
        return orderParams;
    }

    public StopAttachOrderValidationParamsTO getStopLossParams() {
        return stopLossParams;
    }

    public LimitAttachOrderValidationParamsTO getTakeProfitParams() {
        return takeProfitParams;
    }

    public int hashCode() {
        // Folds in the same fields that equals compares, in the same order, multiplying by 31 at
        // each step. Booleans count as 1 or 0, and null nested objects count as 0. Example: with a
        // base hash of 5 and defaultStopLossEnabled true, the first step gives 31*5+1 = 156.
        int result = super.hashCode();
        result = 31 * result + (defaultStopLossEnabled ? 1 : 0);
        result = 31 * result + (defaultTakeProfitEnabled ? 1 : 0);
        result = 31 * result + (orderParams != null ? orderParams.hashCode() : 0);
        result = 31 * result + (stopLossParams != null ? stopLossParams.hashCode() : 0);
        result = 31 * result + (stopLossToggleEnabled ? 1 : 0);
        result = 31 * result + (takeProfitParams != null ? takeProfitParams.hashCode() : 0);
        result = 31 * result + (takeProfitToggleEnabled ? 1 : 0);
        return result;
    }

    public boolean isDefaultStopLossEnabled() {
        return defaultStopLossEnabled;
    }

    public boolean isDefaultTakeProfitEnabled() {
        return defaultTakeProfitEnabled;
    }

    public boolean isStopLossToggleEnabled() {
        return stopLossToggleEnabled;
    }

    public boolean isTakeProfitToggleEnabled() {
        return takeProfitToggleEnabled;
    }

    public void patchImpl(DiffableObject _delta) {
        // Mirrors diffImpl: each nested object is replaced by the result of Util.patch against the
        // delta's matching object.
        super.patchImpl(_delta);
        ProtectedOrderValidationParamsTO _other = (ProtectedOrderValidationParamsTO)_delta;
        orderParams = (PricedOrderValidationParamsTO)Util.patch(orderParams, _other.orderParams);
        stopLossParams = (StopAttachOrderValidationParamsTO)Util.patch(stopLossParams, _other.stopLossParams);
        takeProfitParams = (LimitAttachOrderValidationParamsTO)Util.patch(takeProfitParams, _other.takeProfitParams);
    }

    public void readSelf(CustomInputStream _in) throws IOException {
        int protocolVersion = _in.getProtocolVersion();
        if(protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
       super.readSelf(_in);
       // Fields are read in exactly the order writeSelf writes them: two booleans, the order
       // params, the stop-loss params, a boolean, the take-profit params and a final boolean.
       // Changing the order in only one of the two methods shifts every later field.
       defaultStopLossEnabled = _in.readBoolean();
       defaultTakeProfitEnabled = _in.readBoolean();
       orderParams = (PricedOrderValidationParamsTO)_in.readCustomSerializable();
       stopLossParams = (StopAttachOrderValidationParamsTO)_in.readCustomSerializable();
       stopLossToggleEnabled = _in.readBoolean();
       takeProfitParams = (LimitAttachOrderValidationParamsTO)_in.readCustomSerializable();
       takeProfitToggleEnabled = _in.readBoolean();
    }

    public void setDefaultStopLossEnabled(boolean defaultStopLossEnabled) {
        checkReadOnly();
        this.defaultStopLossEnabled = defaultStopLossEnabled;
    }

    public void setDefaultTakeProfitEnabled(boolean defaultTakeProfitEnabled) {
        checkReadOnly();
        this.defaultTakeProfitEnabled = defaultTakeProfitEnabled;
    }

    public void setOrderParams(PricedOrderValidationParamsTO orderParams) {
        checkReadOnly();
        checkIfNull(orderParams);
        this.orderParams = orderParams;
    }

    public boolean setReadOnly() {
        // The nested objects are marked only when super.setReadOnly returns true. When it returns
        // false, nothing is passed down and false is returned.
        if(super.setReadOnly()) {
            // The nested objects may be shared, such as the other classes' EMPTY instances or
            // references copied by copySelf, so marking them read-only affects every holder of the
            // same object.
            orderParams.setReadOnly();
            stopLossParams.setReadOnly();
            takeProfitParams.setReadOnly();
            return true;
        }
        return false;
    }

    public void setStopLossParams(StopAttachOrderValidationParamsTO stopLossParams) {
        checkReadOnly();
        checkIfNull(stopLossParams);
        this.stopLossParams = stopLossParams;
    }

    public void setStopLossToggleEnabled(boolean stopLossToggleEnabled) {
        checkReadOnly();
        this.stopLossToggleEnabled = stopLossToggleEnabled;
    }

    public void setTakeProfitParams(LimitAttachOrderValidationParamsTO takeProfitParams) {
        checkReadOnly();
        checkIfNull(takeProfitParams);
        this.takeProfitParams = takeProfitParams;
    }

    public void setTakeProfitToggleEnabled(boolean takeProfitToggleEnabled) {
        checkReadOnly();
        this.takeProfitToggleEnabled = takeProfitToggleEnabled;
    }

    public String toString() {
        // Lists the seven own fields first and appends the base class's text last. Each nested
        // object prints through its own toString.
        StringBuffer _builder = new StringBuffer("ProtectedOrderValidationParamsTO" + "{");
        _builder.append("defaultStopLossEnabled="); _builder.append(defaultStopLossEnabled);
        _builder.append(", ");
        _builder.append("defaultTakeProfitEnabled="); _builder.append(defaultTakeProfitEnabled);
        _builder.append(", ");
        _builder.append("orderParams="); _builder.append(orderParams);
        _builder.append(", ");
        _builder.append("stopLossParams="); _builder.append(stopLossParams);
        _builder.append(", ");
        _builder.append("stopLossToggleEnabled="); _builder.append(stopLossToggleEnabled);
        _builder.append(", ");
        _builder.append("takeProfitParams="); _builder.append(takeProfitParams);
        _builder.append(", ");
        _builder.append("takeProfitToggleEnabled="); _builder.append(takeProfitToggleEnabled);
        _builder.append(", ");
        _builder.append(super.toString());
        _builder.append("}");
        return  _builder.toString();
    }

    public void writeSelf(CustomOutputStream _out) throws IOException {
        int protocolVersion = _out.getProtocolVersion();
        if(protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
       super.writeSelf(_out);
       // This order must match readSelf field for field.
       _out.writeBoolean(defaultStopLossEnabled);
       _out.writeBoolean(defaultTakeProfitEnabled);
       _out.writeCustomSerializable(orderParams);
       _out.writeCustomSerializable(stopLossParams);
       _out.writeBoolean(stopLossToggleEnabled);
       _out.writeCustomSerializable(takeProfitParams);
       _out.writeBoolean(takeProfitToggleEnabled);
    }

    /**
     * This instance is built after the nested classes' EMPTY instances, which the instance
     * initializer reaches. The static block below then marks it read-only. When super.setReadOnly
     * returns true, that call also marks those nested EMPTY instances read-only.
     */
    public static final ProtectedOrderValidationParamsTO EMPTY = new ProtectedOrderValidationParamsTO();
    static {
        EMPTY.setReadOnly();
    }

}
