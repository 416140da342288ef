/*
 * Pairs a trading-conditions request with the conditions returned for it, as an update response
 * that can be cloned, compared, diffed, patched, frozen and streamed. Both fields start as the
 * shared `EMPTY` instances of their types, and their setters check for read-only state and null.
 * Freezing the response also freezes both nested objects. The stream layout is superclass data,
 * then conditions, then request, and `readSelf` and `writeSelf` must keep that order.
 */
package com.fenvetro.dxmarket.api.conditions;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingConditionsResponseTO extends UpdateResponse implements CustomSerializable {

    /**
     * Shared default returned by `getEmptyInstance`; it is frozen when the class loads, so its
     * nested `EMPTY` request and conditions are frozen through `setReadOnly` too.
     */
    public static final TradingConditionsResponseTO EMPTY = new TradingConditionsResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public ChangeRequest changeRequest() {
        // Checks for read-only state first, then replaces the stored request with the result of
        // `request.change()` and returns that same object, so callers edit the request held by
        // this response.
        checkReadOnly();
        request = (TradingConditionsRequestTO)request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        TradingConditionsResponseTO to = new TradingConditionsResponseTO();
        copySelf(to);
        return to;
    }

    public void copySelf(TradingConditionsResponseTO to) {
        super.copySelf(to);
        // The clone shares the same request and conditions objects with this instance; it does not
        // copy them.
        to.request = request;
        to.conditions = conditions;
    }

    @Override
    public void diffImpl(DiffableObject d) {
        super.diffImpl(d);
        // The cast requires `d` to be a `TradingConditionsResponseTO`, otherwise a
        // `ClassCastException` is thrown.
        TradingConditionsResponseTO o = (TradingConditionsResponseTO)d;
        // Conditions and request are each replaced by the result of `Util.diff` against the same
        // field of `d`; `patchImpl` uses `Util.patch` on the same two fields.
        conditions = (TradingConditionsTO)Util.diff(conditions, o.conditions);
        request = (TradingConditionsRequestTO)Util.diff(request, o.request);
    }

    @Override
    public boolean equals(Object o) {
        if(!super.equals(o)) {
            return false;
        }
        TradingConditionsResponseTO tradingconditionsresponseto = (TradingConditionsResponseTO)o;
        // Conditions are compared before the request, and a null value matches only null.
        if(conditions != null ? !conditions.equals(tradingconditionsresponseto.conditions) : tradingconditionsresponseto.conditions != null) {
            return false;
        }
        if(request != null ? !request.equals(tradingconditionsresponseto.request) : tradingconditionsresponseto.request != null) {
            return false;
        }
        return true;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        // Returns the current request without calling `change()`, unlike `changeRequest`.
        return request;
    }

    public TradingConditionsTO getConditions() {
        return conditions;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public TradingConditionsRequestTO getRequest() {
        return request;
    }

    @Override
    public int hashCode() {
        int i = super.hashCode();
        i = 31 * i + (conditions != null ? conditions.hashCode() : 0);
        // With a superclass hash h, a conditions hash c and a request hash r, the result is 31 *
        // (31 * h + c) + r.
        i = 31 * i + (request != null ? request.hashCode() : 0);
        return i;
    }

    @Override
    public void patchImpl(DiffableObject d) {
        super.patchImpl(d);
        TradingConditionsResponseTO o = (TradingConditionsResponseTO)d;
        conditions = (TradingConditionsTO)Util.patch(conditions, o.conditions);
        request = (TradingConditionsRequestTO)Util.patch(request, o.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Versions below 28 are refused before any read, so no field is half-filled.
        if(protocolVersion < 28) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        // Conditions are read before the request, which must match the write order in `writeSelf`.
        conditions = (TradingConditionsTO)in.readCustomSerializable();
        request = (TradingConditionsRequestTO)in.readCustomSerializable();
    }

    public void setConditions(TradingConditionsTO conditions) {
        checkReadOnly();
        checkIfNull(conditions);
        this.conditions = conditions;
    }

    @Override
    public boolean setReadOnly() {
        if(super.setReadOnly()) {
            // The nested objects are frozen only on the call where the superclass reports a change
            // of state, and both must be non-null; the defaults and the `checkIfNull` setters keep
            // them non-null.
            conditions.setReadOnly();
            request.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(TradingConditionsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // `String.valueOf` prints "null" rather than throwing if either field is null.
        sb.append("TradingConditionsResponseTO{conditions=").append(String.valueOf(conditions)).append(", request=").append(String.valueOf(request)).append(", ");
        return TransferObjectStrings.finish(super.toString(), "}", sb);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if(protocolVersion < 28) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        out.writeCustomSerializable(conditions);
        // The request is written last, after the conditions, to match the read order in
        // `readSelf`.
        out.writeCustomSerializable(request);
    }

    /**
     * Starts as the frozen shared default, so `changeRequest` works on the object that `change()`
     * returns rather than editing `EMPTY` directly.
     */
    private TradingConditionsRequestTO request = TradingConditionsRequestTO.EMPTY;
    private TradingConditionsTO conditions = TradingConditionsTO.EMPTY;
}
