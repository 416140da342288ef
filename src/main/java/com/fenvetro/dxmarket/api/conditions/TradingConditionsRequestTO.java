/*
 * Carries the symbol for a trading-conditions request as a change request that can be cloned,
 * compared, diffed and patched, checked for emptiness, and streamed. The symbol starts as an empty
 * string rather than null, and `setSymbol` checks for read-only state and null before storing. The
 * stream layout is superclass data followed by the symbol string, and it is available only from
 * protocol version 28.
 */
package com.fenvetro.dxmarket.api.conditions;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingConditionsRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Shared default returned by `getEmptyInstance` and used as the reference value in `isEmpty`;
     * it is frozen once, when the class loads.
     */
    public static final TradingConditionsRequestTO EMPTY = new TradingConditionsRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        TradingConditionsRequestTO to = new TradingConditionsRequestTO();
        copySelf(to);
        return to;
    }

    public void copySelf(TradingConditionsRequestTO to) {
        super.copySelf(to);
        to.symbol = symbol;
    }

    @Override
    public void diffImpl(DiffableObject d) {
        super.diffImpl(d);
        // The cast requires `d` to be a `TradingConditionsRequestTO`, otherwise a
        // `ClassCastException` is thrown.
        TradingConditionsRequestTO o = (TradingConditionsRequestTO)d;
        // The symbol is replaced by the result of `Util.diff` against the other request's symbol;
        // `patchImpl` below applies the matching step.
        symbol = (String)Util.diff(symbol, o.symbol);
    }

    @Override
    public boolean equals(Object o) {
        if(!super.equals(o)) {
            return false;
        }
        TradingConditionsRequestTO tradingconditionsrequestto = (TradingConditionsRequestTO)o;
        // A null symbol equals only another null symbol; otherwise `String.equals` decides.
        if(symbol != null ? !symbol.equals(tradingconditionsrequestto.symbol) : tradingconditionsrequestto.symbol != null) {
            return false;
        }
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public int hashCode() {
        int i = super.hashCode();
        i = 31 * i + (symbol != null ? symbol.hashCode() : 0);
        return i;
    }

    @Override
    public boolean isEmpty() {
        // A request counts as empty when it equals the frozen default, that is, an empty symbol
        // plus superclass state equal to the default's.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject d) {
        super.patchImpl(d);
        TradingConditionsRequestTO o = (TradingConditionsRequestTO)d;
        symbol = (String)Util.patch(symbol, o.symbol);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Versions below 28 are refused before any read happens.
        if(protocolVersion < 28) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        // The symbol is read after the superclass data, in the same order that `writeSelf` writes
        // it.
        symbol = in.readString();
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        // Null is passed through `checkIfNull`, which keeps the symbol non-null for `hashCode` and
        // `equals`.
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingConditionsRequestTO{symbol=");
        TransferObjectStrings.appendSeparated(symbol, ", ", sb);
        return TransferObjectStrings.finish(super.toString(), "}", sb);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if(protocolVersion < 28) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        out.writeString(symbol);
    }

    /**
     * Defaults to an empty string, matching the value held by `EMPTY`.
     */
    private String symbol = "";
}
