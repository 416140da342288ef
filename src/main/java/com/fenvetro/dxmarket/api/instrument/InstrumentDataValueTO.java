/*
 * Represents one fundamentals value as a long plus an int currency token, where
 * INSTRUMENT_DATA_NO_CURRENCY marks a value with no currency. InstrumentDataTO keeps lists of
 * these per property and passes the token to its currency list to find the matching currency.
 * Cloning, diff, patch, equality, hashing and versioned serialization follow the same pattern as
 * the sibling transfer objects, and both fields go on the stream as compact numbers.
 */
package com.fenvetro.dxmarket.api.instrument;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentDataValueTO extends DiffableObject implements CustomSerializable {

    /**
     * Marks a value that carries no currency; isCurrencyValue tests against it, and every default
     * instance starts with it.
     */
    public static final int INSTRUMENT_DATA_NO_CURRENCY = -1;

    private long value;
    private int currencyToken = INSTRUMENT_DATA_NO_CURRENCY;

    public InstrumentDataValueTO() {}

    /**
     * No read-only check is needed because the object is new; any token is accepted unchecked.
     */
    public InstrumentDataValueTO(long value, int currencyToken) {
        this.value = value;
        this.currencyToken = currencyToken;
    }

    public Object cloneInternal() {
        InstrumentDataValueTO clone = new InstrumentDataValueTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(InstrumentDataValueTO clone) {
        super.copySelf(clone);
        clone.value = value;
        clone.currencyToken = currencyToken;
    }

    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        InstrumentDataValueTO diffTO = (InstrumentDataValueTO) diff;
        // Fields are handled as currencyToken then value, the same order patchImpl and the stream
        // use.
        currencyToken = Util.diff(currencyToken, diffTO.currencyToken);
        value = Util.diff(value, diffTO.value);
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        InstrumentDataValueTO that = (InstrumentDataValueTO) o;
        if (currencyToken != that.currencyToken) return false;
        if (value != that.value) return false;
        return true;
    }

    public int getCurrencyToken() {
        return currencyToken;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public long getValue() {
        return value;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + currencyToken;
        // The cast keeps only the low 32 bits of value, so 5 and 4294967301 (2^32 + 5) hash alike;
        // equals still tells them apart because it compares the full long.
        result = 31 * result + (int) value;
        return result;
    }

    /**
     * True for any token other than -1, whether or not that token is a usable key in a currency
     * list.
     */
    public boolean isCurrencyValue() {
        return currencyToken != INSTRUMENT_DATA_NO_CURRENCY;
    }

    public void patchImpl(DiffableObject dest) {
        super.patchImpl(dest);
        InstrumentDataValueTO destTO = (InstrumentDataValueTO) dest;
        currencyToken = Util.patch(currencyToken, destTO.currencyToken);
        value = Util.patch(value, destTO.value);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // The token is read before the value, the same order writeSelf emits; swapping the order
        // on only one side would misread both fields.
        currencyToken = in.readCompactInt();
        value = in.readCompactLong();
    }

    public void setCurrencyToken(int currencyToken) {
        // The setters only check read-only state, since primitive fields cannot be null.
        checkReadOnly();
        this.currencyToken = currencyToken;
    }

    public void setValue(long value) {
        checkReadOnly();
        this.value = value;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InstrumentDataValueTO");
        sb.append("{");
        sb.append("currencyToken=").append(currencyToken);
        sb.append(", value=").append(value);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCompactInt(currencyToken);
        out.writeCompactLong(value);
    }

    public static final InstrumentDataValueTO EMPTY = new InstrumentDataValueTO();
    static {
        EMPTY.setReadOnly();
    }
}
