/*
 * Groups a last price and a pivot, both longs, with a ResistancesTO and a SupportsTO, as a
 * DiffableObject that is cloned, diffed, patched, compared and streamed. Every operation handles
 * the two longs itself and hands the nested objects to Util, to their own equals and hashCode, or
 * to readCustomSerializable and writeCustomSerializable. setReadOnly propagates to both nested
 * objects. The stream layout is inherited state, then lastPrice, pivot, resistances and supports,
 * and it is refused below protocol version 50.
 */
package com.fenvetro.dxmarket.api.trading.central.signals.details;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChartLevelsTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared default instance returned by getEmptyInstance. It is created in the static block with
     * 0 prices and fresh nested objects.
     */
    public static final ChartLevelsTO EMPTY;
    private long lastPrice;
    private long pivot;
    private ResistancesTO resistances;
    private SupportsTO supports;

    /**
     * Both nested objects are created up front so they are non-null from the start. setReadOnly
     * dereferences them without a null check.
     */
    public ChartLevelsTO() {
        resistances = new ResistancesTO();
        supports = new SupportsTO();
    }

    @Override
    public Object cloneInternal() {
        ChartLevelsTO instance = new ChartLevelsTO();
        copySelf(instance);
        return instance;
    }

    public void copySelf(ChartLevelsTO instance) {
        super.copySelf(instance);
        instance.pivot = pivot;
        instance.lastPrice = lastPrice;
        // Only references are copied here. The clone and the source share the same ResistancesTO
        // and SupportsTO instances, so a nested change made through one is seen through the other.
        instance.resistances = resistances;
        instance.supports = supports;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        ChartLevelsTO nonNullBase = (ChartLevelsTO) base;
        this.lastPrice = Util.diff(this.lastPrice, nonNullBase.lastPrice);
        this.pivot = Util.diff(this.pivot, nonNullBase.pivot);
        // Each nested object goes through Util.diff as a whole, and the result is cast back to its
        // type. A result of any other type would fail here with ClassCastException.
        this.resistances = (ResistancesTO) Util.diff(this.resistances, nonNullBase.resistances);
        this.supports = (SupportsTO) Util.diff(this.supports, nonNullBase.supports);
    }

    public boolean equals(Object instance) {
        if (!super.equals(instance)) return false;
        ChartLevelsTO that = (ChartLevelsTO) instance;
        if (lastPrice != that.lastPrice) return false;
        if (pivot != that.pivot) return false;
        // Nested objects are compared with their own equals. A null field matches only a null
        // field.
        if (resistances != null ? !resistances.equals(that.resistances) : that.resistances != null) return false;
        if (supports != null ? !supports.equals(that.supports) : that.supports != null) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public long getLastPrice() {
        return lastPrice;
    }

    public long getPivot() {
        return pivot;
    }

    public ResistancesTO getResistances() {
        return resistances;
    }

    public SupportsTO getSupports() {
        return supports;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) lastPrice;
        result = 31 * result + (int) pivot;
        // A null nested object contributes 0, which mirrors the null handling in equals.
        result = 31 * result + (resistances != null ? resistances.hashCode() : 0);
        result = 31 * result + (supports != null ? supports.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject change) {
        super.patchImpl(change);
        ChartLevelsTO nonNullChange = (ChartLevelsTO) change;
        this.lastPrice = Util.patch(this.lastPrice, nonNullChange.lastPrice);
        this.pivot = Util.patch(this.pivot, nonNullChange.pivot);
        // Nested objects are patched as a whole through Util.patch and cast back, in the same
        // order diffImpl uses.
        this.resistances = (ResistancesTO) Util.patch(this.resistances, nonNullChange.resistances);
        this.supports = (SupportsTO) Util.patch(this.supports, nonNullChange.supports);
    }

    @Override
    public void readSelf(CustomInputStream _in) throws IOException {
        int _version = _in.getProtocolVersion();
        if (_version < 50)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        super.readSelf(_in);
        this.lastPrice = _in.readCompactLong();
        this.pivot = _in.readCompactLong();
        // The nested objects are read after the two longs, in the order writeSelf writes them. The
        // casts fail if the stream holds another type at that position.
        this.resistances = (ResistancesTO) _in.readCustomSerializable();
        this.supports = (SupportsTO) _in.readCustomSerializable();
    }

    public void setLastPrice(long lastPrice) {
        checkReadOnly();
        this.lastPrice = lastPrice;
    }

    public void setPivot(long pivot) {
        checkReadOnly();
        this.pivot = pivot;
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are made read-only only when super reports true. When super returns
        // false, they are left as they are and false is returned.
        if (super.setReadOnly()) {
            resistances.setReadOnly();
            supports.setReadOnly();
            return true;
        }
        return false;
    }

    public void setResistances(ResistancesTO resistances) {
        // checkIfNull runs before checkReadOnly, so a null argument is checked first even on a
        // read-only object.
        checkIfNull(resistances);
        checkReadOnly();
        this.resistances = resistances;
    }

    public void setSupports(SupportsTO supports) {
        checkIfNull(supports);
        checkReadOnly();
        this.supports = supports;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ChartLevelsTO").append('{');
        sb.append("lastPrice=").append(lastPrice);
        sb.append(", ").append("pivot=").append(pivot);
        sb.append(", ").append("resistances=").append(String.valueOf(resistances));
        sb.append(", ").append("supports=").append(String.valueOf(supports));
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
        _out.writeCompactLong(this.lastPrice);
        _out.writeCompactLong(this.pivot);
        // writeCustomSerializable writes each nested object in full, so the nested types must
        // accept the same protocol version, 50 or above.
        _out.writeCustomSerializable(this.resistances);
        _out.writeCustomSerializable(this.supports);
    }

    static {
        EMPTY = new ChartLevelsTO();
    }
}
