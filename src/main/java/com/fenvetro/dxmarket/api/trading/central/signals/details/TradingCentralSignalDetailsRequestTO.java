/*
 * Carries a request for one signal's details, made of a signal id and an instrument symbol, as a
 * ChangeRequest that can be cloned, diffed, patched, compared and streamed. EMPTY is a read-only
 * default instance. getEmptyInstance returns it, and isEmpty compares against it. The wire layout
 * depends on the protocol version: below 50 both directions throw. From 50 on, the inherited state
 * and then signalId are streamed. From 62 on, instrumentSymbol is also streamed between those two.
 * readSelf and writeSelf must apply the same version tests.
 */
package com.fenvetro.dxmarket.api.trading.central.signals.details;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralSignalDetailsRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Default instance with instrumentSymbol "" and signalId 0. It is marked read-only in the
     * static block and is the reference value for isEmpty.
     */
    public static final TradingCentralSignalDetailsRequestTO EMPTY;
    /**
     * Constant -1. A fresh request's signalId is still 0, the Java default, not this value.
     */
    public static final long ID_NOT_SET = -1L;
    /**
     * Starts as "" rather than null, and setInstrumentSymbol rejects null through checkIfNull.
     */
    private String instrumentSymbol = "";
    private long signalId;

    @Override
    public Object cloneInternal() {
        TradingCentralSignalDetailsRequestTO instance = new TradingCentralSignalDetailsRequestTO();
        copySelf(instance);
        return instance;
    }

    public void copySelf(TradingCentralSignalDetailsRequestTO instance) {
        super.copySelf(instance);
        instance.signalId = signalId;
        instance.instrumentSymbol = instrumentSymbol;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        TradingCentralSignalDetailsRequestTO nonNullBase = (TradingCentralSignalDetailsRequestTO) base;
        // The string is diffed through Util.diff and cast back; the result must be a String or
        // null for this cast to succeed.
        this.instrumentSymbol = (String) Util.diff(this.instrumentSymbol, nonNullBase.instrumentSymbol);
        this.signalId = Util.diff(this.signalId, nonNullBase.signalId);
    }

    public boolean equals(Object instance) {
        if (!super.equals(instance)) return false;
        TradingCentralSignalDetailsRequestTO that = (TradingCentralSignalDetailsRequestTO) instance;
        // instrumentSymbol is compared by content, and null matches only null.
        if (instrumentSymbol != null ? !instrumentSymbol.equals(that.instrumentSymbol) : that.instrumentSymbol != null)
            return false;
        if (signalId != that.signalId) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getInstrumentSymbol() {
        return instrumentSymbol;
    }

    public long getSignalId() {
        return signalId;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (instrumentSymbol != null ? instrumentSymbol.hashCode() : 0);
        // Only the low 32 bits of signalId reach the hash.
        result = 31 * result + (int) signalId;
        return result;
    }

    @Override
    public boolean isEmpty() {
        // True only when equals(EMPTY) holds, meaning inherited state matches EMPTY's,
        // instrumentSymbol is "" and signalId is 0. A request whose signalId is -1 is therefore
        // not empty.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject change) {
        super.patchImpl(change);
        TradingCentralSignalDetailsRequestTO nonNullChange = (TradingCentralSignalDetailsRequestTO) change;
        this.instrumentSymbol = (String) Util.patch(this.instrumentSymbol, nonNullChange.instrumentSymbol);
        this.signalId = Util.patch(this.signalId, nonNullChange.signalId);
    }

    @Override
    public void readSelf(CustomInputStream _in) throws IOException {
        int _version = _in.getProtocolVersion();
        if (_version < 50)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        super.readSelf(_in);
        // Streams older than version 62 carry no symbol. In that case the field keeps its current
        // value, which is "" on a freshly constructed instance. For example, at version 55 the
        // stream holds inherited state and then signalId only.
        if (_version >= 62)
            this.instrumentSymbol = _in.readString();
        this.signalId = _in.readCompactLong();
    }

    public void setInstrumentSymbol(String instrumentSymbol) {
        checkReadOnly();
        // checkReadOnly runs before checkIfNull here, which is the reverse of the order
        // ChartLevelsTO uses for its setters.
        checkIfNull(instrumentSymbol);
        this.instrumentSymbol = instrumentSymbol;
    }

    public void setSignalId(long signalId) {
        checkReadOnly();
        this.signalId = signalId;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingCentralSignalDetailsRequestTO").append('{');
        sb.append("instrumentSymbol=");
        sb.append(instrumentSymbol).append(", signalId=").append(signalId);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream _out) throws IOException {
        int _version = _out.getProtocolVersion();
        if (_version < 50)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        super.writeSelf(_out);
        // This version test must match the one in readSelf; otherwise signalId would be read from
        // the bytes of the symbol.
        if (_version >= 62)
            _out.writeString(this.instrumentSymbol);
        _out.writeCompactLong(this.signalId);
    }

    static {
        EMPTY = new TradingCentralSignalDetailsRequestTO();
        // EMPTY is shared, so it is frozen before any caller can reach it through getEmptyInstance
        // or isEmpty.
        EMPTY.setReadOnly();
    }
}
