/*
 * Holds one instrument's mini chart as five parallel integer lists (timestamps and open, high,
 * low, close values) plus a symbol, with each index meant to describe one point. Setters refuse
 * changes once the object is read-only and reject null, so every field always holds an object,
 * starting from the shared EMPTY instances. validate and getDataLength check that the five lists
 * have one common length before a caller reads them together. Equality, hashing, copying,
 * diff/patch and the binary form all cover the same six fields, and serialization is refused below
 * protocol version 57.
 */
package com.fenvetro.dxmarket.api.home;

import com.fenvetro.dxmarket.api.instrument.SymbolTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LeanMiniChartTO extends DiffableObject implements CustomSerializable {

    /**
     * Shared default returned by getEmptyInstance; the static block that follows locks it, so any
     * setter call on it fails checkReadOnly.
     */
    public static final LeanMiniChartTO EMPTY = new LeanMiniChartTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Fields start at the shared EMPTY instances rather than null, which lets validate and
     * setReadOnly call methods on them without null checks.
     */
    private SymbolTO symbolTO = SymbolTO.EMPTY;
    private IntListTO timestamp = IntListTO.EMPTY;
    private IntListTO open = IntListTO.EMPTY;
    private IntListTO high = IntListTO.EMPTY;
    private IntListTO low = IntListTO.EMPTY;
    private IntListTO close = IntListTO.EMPTY;

    public LeanMiniChartTO() {
    }

    public SymbolTO getSymbolTO() {
        return symbolTO;
    }

    public void setSymbolTO(SymbolTO symbolTO) {
        checkReadOnly();
        checkIfNull(symbolTO);
        this.symbolTO = symbolTO;
    }

    public IntListTO getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(IntListTO timestamp) {
        checkReadOnly();
        checkIfNull(timestamp);
        this.timestamp = timestamp;
    }

    public IntListTO getOpen() {
        return open;
    }

    public void setOpen(IntListTO open) {
        checkReadOnly();
        checkIfNull(open);
        this.open = open;
    }

    public IntListTO getHigh() {
        return high;
    }

    public void setHigh(IntListTO high) {
        checkReadOnly();
        checkIfNull(high);
        this.high = high;
    }

    public IntListTO getLow() {
        return low;
    }

    public void setLow(IntListTO low) {
        checkReadOnly();
        checkIfNull(low);
        this.low = low;
    }

    public IntListTO getClose() {
        return close;
    }

    public void setClose(IntListTO close) {
        checkReadOnly();
        checkIfNull(close);
        this.close = close;
    }

    /**
     * Compares each list's size against open's; symbolTO is not checked. Sizes 5, 5, 5, 5, 5 give
     * true, and one list of 4 makes it false. All lists at zero length, as in EMPTY, also pass.
     */
    public boolean validate() {
        int listSize = open.size();
        return listSize == high.size() && listSize == low.size() && listSize == close.size() && listSize == timestamp.size();
    }

    /**
     * Use this rather than open.size() as the point count when reading the lists together: it
     * throws IllegalStateException up front instead of letting a shorter list cause an
     * out-of-range read later.
     */
    public int getDataLength() {
        if (!validate()) {
            throw new IllegalStateException("Validation failed: lengths of data lists are not equal, or plots count inconsistent");
        }
        return open.size();
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        LeanMiniChartTO other = (LeanMiniChartTO)obj;
        if (close != null ? !close.equals(other.close) : other.close != null) return false;
        if (high != null ? !high.equals(other.high) : other.high != null) return false;
        if (low != null ? !low.equals(other.low) : other.low != null) return false;
        if (open != null ? !open.equals(other.open) : other.open != null) return false;
        if (symbolTO != null ? !symbolTO.equals(other.symbolTO) : other.symbolTO != null) return false;
        if (timestamp != null ? !timestamp.equals(other.timestamp) : other.timestamp != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + (close != null ? close.hashCode() : 0);
        hash = 31 * hash + (high != null ? high.hashCode() : 0);
        hash = 31 * hash + (low != null ? low.hashCode() : 0);
        hash = 31 * hash + (open != null ? open.hashCode() : 0);
        hash = 31 * hash + (symbolTO != null ? symbolTO.hashCode() : 0);
        hash = 31 * hash + (timestamp != null ? timestamp.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("LeanMiniChartTO").append('{');
        buffer.append("close=").append(close).append(", ");
        buffer.append("high=").append(high).append(", ");
        buffer.append("low=").append(low).append(", ");
        buffer.append("open=").append(open).append(", ");
        buffer.append("symbolTO=").append(symbolTO).append(", ");
        buffer.append("timestamp=").append(timestamp).append(", ");
        buffer.append(super.toString());
        buffer.append('}');
        return buffer.toString();
    }

    @Override
    public Object cloneInternal() {
        LeanMiniChartTO res = new LeanMiniChartTO();
        copySelf(res);
        return res;
    }

    /**
     * Copies references, not list contents: the clone and this object share the same IntListTO and
     * SymbolTO instances.
     */
    public void copySelf(LeanMiniChartTO that) {
        super.copySelf(that);
        that.symbolTO = this.symbolTO;
        that.timestamp = this.timestamp;
        that.open = this.open;
        that.high = this.high;
        that.low = this.low;
        that.close = this.close;
    }

    @Override
    public void readSelf(CustomInputStream i) throws IOException {
        // Versions below 57 are refused before super.readSelf runs, so nothing is consumed from
        // the stream; fields are then read in exactly the order writeSelf writes them (close,
        // high, low, open, symbolTO, timestamp), and changing one side without the other assigns
        // each later value to the wrong field.
        int version = i.getProtocolVersion();
        if (version < 57)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(i);
        close = (IntListTO)i.readCustomSerializable();
        high = (IntListTO)i.readCustomSerializable();
        low = (IntListTO)i.readCustomSerializable();
        open = (IntListTO)i.readCustomSerializable();
        symbolTO = (SymbolTO)i.readCustomSerializable();
        timestamp = (IntListTO)i.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream o) throws IOException {
        // Same version gate as readSelf: with version 56 an InvalidObjectException is thrown and
        // nothing, not even the superclass part, is written.
        int version = o.getProtocolVersion();
        if (version < 57)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(o);
        o.writeCustomSerializable(close);
        o.writeCustomSerializable(high);
        o.writeCustomSerializable(low);
        o.writeCustomSerializable(open);
        o.writeCustomSerializable(symbolTO);
        o.writeCustomSerializable(timestamp);
    }

    @Override
    public void diffImpl(DiffableObject other) {
        // Each field is replaced by the Util.diff result for its own pair, independently of the
        // others, so this order differing from the serialization order has no effect.
        super.diffImpl(other);
        LeanMiniChartTO that = (LeanMiniChartTO)other;
        this.symbolTO = (SymbolTO)Util.diff(this.symbolTO, that.symbolTO);
        this.timestamp = (IntListTO)Util.diff(this.timestamp, that.timestamp);
        this.open = (IntListTO)Util.diff(this.open, that.open);
        this.high = (IntListTO)Util.diff(this.high, that.high);
        this.low = (IntListTO)Util.diff(this.low, that.low);
        this.close = (IntListTO)Util.diff(this.close, that.close);
    }

    @Override
    public void patchImpl(DiffableObject otherObj) {
        // Mirror of diffImpl: each field becomes Util.patch of this value and the matching value
        // from otherObj.
        super.patchImpl(otherObj);
        LeanMiniChartTO that = (LeanMiniChartTO)otherObj;
        this.symbolTO = (SymbolTO)Util.patch(this.symbolTO, that.symbolTO);
        this.timestamp = (IntListTO)Util.patch(this.timestamp, that.timestamp);
        this.open = (IntListTO)Util.patch(this.open, that.open);
        this.high = (IntListTO)Util.patch(this.high, that.high);
        this.low = (IntListTO)Util.patch(this.low, that.low);
        this.close = (IntListTO)Util.patch(this.close, that.close);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean setReadOnly() {
        // Child objects are locked only when the superclass call returns true; on false nothing
        // below is touched and false is passed on.
        if (super.setReadOnly()) {
            close.setReadOnly();
            high.setReadOnly();
            low.setReadOnly();
            open.setReadOnly();
            symbolTO.setReadOnly();
            timestamp.setReadOnly();
            return true;
        } else
            return false;
    }

}
