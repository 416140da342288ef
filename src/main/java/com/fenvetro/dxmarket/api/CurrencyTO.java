package com.fenvetro.dxmarket.api;

import com.fenvetro.dxmarket.api.util.CurrencyFormatter;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * <p>Represents instrument currency</p>
 */
public class CurrencyTO extends DiffableObject implements CustomSerializable {

    // static constants --------------------------------------------------------
    public static final String CURRENCY_FORMAT_MARKER = "%priceValue%";

    // Constants and variables -------------------------------------------------
    /**
     * Empty read-only instance of {@link CurrencyTO}
     */
    public static final CurrencyTO EMPTY = new CurrencyTO();

    static {
        // EMPTY is the shared instance handed out by getEmptyInstance, so it is locked and its
        // setters fail in checkReadOnly.
        EMPTY.setReadOnly();
    }

    /**
     * Both fields start as empty strings and the setters reject null, so EMPTY holds two empty
     * strings.
     */
    private String currencyCode = "";
    private String currencyFormatPattern = "";

    /**
     * Renders a LongDecimal-encoded value as text. format only passes finite, non-negative values
     * here.
     */
    private String getValueStr(long value) {
        return LongDecimal.toString(value);
    }

    // Methods -----------------------------------------------------------------

    /**
     * Creates a copy of this object
     */
    public Object cloneInternal() {
        CurrencyTO clone = new CurrencyTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies self into a given destination
     */
    public void copySelf(CurrencyTO dest) {
        super.copySelf(dest);
        dest.currencyCode = currencyCode;
        dest.currencyFormatPattern = currencyFormatPattern;
    }

    /**
     * Calculates difference between this object and a given one
     */
    public void diffImpl(DiffableObject source) {
        super.diffImpl(source);
        CurrencyTO casted = (CurrencyTO) source;
        // Every field is diffed against the source here and patched in patchImpl, so a new field
        // needs an entry in both, and in copySelf, equals and hashCode as well.
        currencyCode = (String) Util.diff(currencyCode, casted.currencyCode);
        currencyFormatPattern = (String) Util.diff(currencyFormatPattern, casted.currencyFormatPattern);
    }

    /**
     * Compares this object with the specified object for equality
     */
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        CurrencyTO that = (CurrencyTO) o;
        if (currencyCode != null ? !currencyCode.equals(that.currencyCode) : that.currencyCode != null) return false;
        if (currencyFormatPattern != null ? !currencyFormatPattern.equals(that.currencyFormatPattern) : that.currencyFormatPattern != null) return false;

        return true;
    }

    /**
     * Returns value formatted with specific format pattern
     * @return formatted value or dash for NAN/Infinity values
     */
    public String format(long priceValue) {
        // NaN and infinite encodings have no digits to show, so they are caught before abs and
        // formatting, and the result is a single em dash character.
        if (LongDecimal.isInfinite(priceValue) || LongDecimal.isNaN(priceValue))
            return new String(new char[] {'\u2014'});

        // The sign is taken here and only the magnitude is turned into digits, so the pattern
        // decides where a minus goes. For example, a negative price is passed as isNegative=true
        // plus the digits of its absolute value.
        boolean isNegative = priceValue < 0;
        String stringifiedValue = getValueStr(LongDecimal.abs(priceValue));
        return CurrencyFormatter.format(currencyFormatPattern, isNegative, stringifiedValue);
    }

    /**
     * Getter for <code>currencyCode</code> property.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Getter for <code>currencyFormatPattern</code> property.
     */
    public String getCurrencyFormatPattern() {
        return currencyFormatPattern;
    }

    /**
     * Returns the empty instance for this object. See {@link CurrencyTO#EMPTY}
     */
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Returns a hash code value for this object
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (currencyCode != null ? currencyCode.hashCode() : 0);
        result = 31 * result + (currencyFormatPattern != null ? currencyFormatPattern.hashCode() : 0);
        return result;
    }

    /**
     * Patches this object with patch calculated by a source
     */
    public void patchImpl(DiffableObject change) {
        super.patchImpl(change);
        CurrencyTO casted = (CurrencyTO) change;
        currencyCode = (String) Util.patch(currencyCode, casted.currencyCode);
        currencyFormatPattern = (String) Util.patch(currencyFormatPattern, casted.currencyFormatPattern);
    }

    /**
     * Reads self from input stream
     */
    public void readSelf(CustomInputStream ds) throws IOException {
        // Protocol versions below 1 are rejected before anything is read. The field order,
        // currencyCode then currencyFormatPattern, must match writeSelf or every following field
        // is misread.
        int protocolVersion = ds.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        // Superclass state comes first on the wire, as in writeSelf.
        super.readSelf(ds);
        currencyCode = ds.readString();
        currencyFormatPattern = ds.readString();
    }

    /**
     * Setter for <code>currencyCode</code> property.
     */
    public void setCurrencyCode(String newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        currencyCode = newValue;
    }

    /**
     * Setter for <code>currencyFormatPattern</code> property.
     */
    public void setCurrencyFormatPattern(String newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        currencyFormatPattern = newValue;
    }

    /**
     * Returns string representation of the object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("CurrencyTO").append("{");
        sb.append("currencyCode=").append(currencyCode).append(", ");
        sb.append("currencyFormatPattern=").append(currencyFormatPattern).append(", ");
        sb.append(super.toString());
        sb.append("}");

        return sb.toString();
    }

    /**
     * Writes self to output stream
     */
    public void writeSelf(CustomOutputStream ds) throws IOException {
        // Same version gate and field order as readSelf.
        int protocolVersion = ds.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.writeSelf(ds);
        ds.writeString(currencyCode);
        ds.writeString(currencyFormatPattern);
    }

}
