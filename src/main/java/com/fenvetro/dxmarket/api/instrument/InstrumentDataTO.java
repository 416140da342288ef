/*
 * Holds fundamentals for an instrument: a list of currencies and a map from property keys to lists
 * of values, with helpers that resolve a value's currency token against the currency list.
 * getPropertyValue and getPropertyValues read the map and fall back to shared empty instances when
 * a property has no entry. Diff, patch, equality, hashing and serialization all handle currencies
 * before data, and setReadOnly freezes both collections together.
 */
package com.fenvetro.dxmarket.api.instrument;

import com.fenvetro.dxmarket.api.CurrencyTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.struct.MapTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentDataTO extends DiffableObject implements CustomSerializable {

    private ListTO currencies = ListTO.EMPTY; // ListTO<CurrencyTO>
    private MapTO data = MapTO.EMPTY; // MapTO<InstrumentPropertyEnum, ListTO<InstrumentDataValueTO>>

    public Object cloneInternal() {
        InstrumentDataTO clone = new InstrumentDataTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(InstrumentDataTO clone) {
        super.copySelf(clone);
        // Only references are copied, so the clone shares the same list and map objects with this
        // instance.
        clone.data = data;
        clone.currencies = currencies;
    }

    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        InstrumentDataTO diffTO = (InstrumentDataTO) diff;
        currencies = (ListTO) Util.diff(currencies, diffTO.currencies);
        data = (MapTO) Util.diff(data, diffTO.data);
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        InstrumentDataTO that = (InstrumentDataTO) o;
        if (currencies != null ? !currencies.equals(that.currencies) : that.currencies != null) return false;
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        return true;
    }

    public ListTO getCurrencies() {
        return currencies;
    }

    public CurrencyTO getCurrency(InstrumentDataValueTO value) {
        // The token goes straight to currencies.get, so a value with token 2 is looked up with
        // currencies.get(2). The token INSTRUMENT_DATA_NO_CURRENCY (-1) skips the lookup and
        // yields CurrencyTO.EMPTY.
        return value.isCurrencyValue() ? (CurrencyTO) currencies.get(value.getCurrencyToken()) : CurrencyTO.EMPTY;
    }

    public MapTO getData() {
        return data;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public InstrumentDataValueTO getPropertyValue(InstrumentPropertyEnum property) {
        // The map entry is cast to ListTO, so every entry stored under a property key must be a
        // list.
        ListTO values = (ListTO) data.get(property);
        // Only the first list element is returned; a missing entry and an empty list both yield
        // InstrumentDataValueTO.EMPTY.
        return values != null && values.size() > 0 ? (InstrumentDataValueTO) values.get(0) : InstrumentDataValueTO.EMPTY;
    }

    public ListTO getPropertyValues(InstrumentPropertyEnum property) {
        ListTO values = (ListTO) data.get(property);
        // Returns the whole list, or ListTO.EMPTY when the property has no entry.
        return values != null ? values : ListTO.EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (currencies != null ? currencies.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject dest) {
        super.patchImpl(dest);
        InstrumentDataTO destTO = (InstrumentDataTO) dest;
        currencies = (ListTO) Util.patch(currencies, destTO.currencies);
        data = (MapTO) Util.patch(data, destTO.data);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // The order currencies-then-data must match writeSelf exactly, or each field would be read
        // from the other's bytes.
        currencies = (ListTO) in.readCustomSerializable();
        data = (MapTO) in.readCustomSerializable();
    }

    public void setCurrencies(ListTO currencies) {
        checkReadOnly();
        checkIfNull(currencies);
        this.currencies = currencies;
    }

    public void setData(MapTO data) {
        checkReadOnly();
        checkIfNull(data);
        this.data = data;
    }

    public boolean setReadOnly() {
        // Both collections are frozen only when super.setReadOnly returns true.
        if (!super.setReadOnly()) return false;
        currencies.setReadOnly();
        data.setReadOnly();
        return true;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InstrumentDataTO");
        sb.append("{");
        sb.append("currencies=").append(currencies);
        sb.append(", data=").append(data);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(currencies);
        out.writeCustomSerializable(data);
    }

    /**
     * Frozen in the static block below. FundamentalsDataResultTO starts its data field with this
     * same instance, so many results share it until setData replaces it.
     */
    public static final InstrumentDataTO EMPTY = new InstrumentDataTO();
    static {
        EMPTY.setReadOnly();
    }
}
