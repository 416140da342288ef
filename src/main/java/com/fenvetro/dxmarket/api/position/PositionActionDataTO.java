/*
 * Holds the data for a position action: a position code and a trading symbol, both strings.
 * Equality, hashing, cloning, diffing and patching handle both fields after the superclass step.
 * Stream serialization needs protocol version 60 or higher, and the setters accept null, which
 * equals and hashCode handle.
 */
package com.fenvetro.dxmarket.api.position;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/*
 * Holds information about position
 */
public class PositionActionDataTO extends DiffableObject implements CustomSerializable {
    public static final PositionActionDataTO EMPTY = new PositionActionDataTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Both fields start as empty strings, matching EMPTY. Because the setters accept null, they
     * may later hold null.
     */
    private String positionCode = "";
    private String symbol = "";

    @Override
    public Object cloneInternal() {
        PositionActionDataTO clone = new PositionActionDataTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(PositionActionDataTO to) {
        super.copySelf(to);
        to.positionCode = positionCode;
        to.symbol = symbol;
    }

    @Override
    public void diffImpl(DiffableObject theOther) {
        super.diffImpl(theOther);
        PositionActionDataTO rhs = (PositionActionDataTO) theOther;
        // Diffs the fields in declaration order: positionCode, then symbol.
        positionCode = (String) Util.diff(positionCode, rhs.positionCode);
        symbol = (String) Util.diff(symbol, rhs.symbol);
    }

    @Override
    public boolean equals(Object theOther) {
        boolean result = super.equals(theOther);
        if (!result) {
            return false;
        }
        PositionActionDataTO local = (PositionActionDataTO) theOther;

        // Null-safe: null matches only null, which matters because the setters store null as
        // given.
        if (positionCode != null ? !positionCode.equals(local.positionCode) : local.positionCode != null) {
            return false;
        }

        if (symbol != null ? !symbol.equals(local.symbol) : local.symbol != null) {
            return false;
        }

        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Position identifier
     *
     * @see PositionActionDataTO#setPositionCode
     */
    public String getPositionCode() {
        return positionCode;
    }

    /**
     * Trading symbol
     *
     * @see PositionActionDataTO#setSymbol
     */
    public String getSymbol() {
        return symbol;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // For a superclass hash h and field hashes p and s, the result is (h*31+p)*31+s, that is
        // h*961 + p*31 + s, with 0 used for null and wrapping on int overflow.
        hashCode = hashCode * 31 + (positionCode != null ? positionCode.hashCode() : 0);
        hashCode = hashCode * 31 + (symbol != null ? symbol.hashCode() : 0);
        return hashCode;
    }

    @Override
    public void patchImpl(DiffableObject theOther) {
        super.patchImpl(theOther);
        PositionActionDataTO rhs = (PositionActionDataTO) theOther;
        // Patches each field with Util.patch, in the same order as diffImpl.
        positionCode = (String) Util.patch(positionCode, rhs.positionCode);
        symbol = (String) Util.patch(symbol, rhs.symbol);
    }

    @Override
    public void readSelf(CustomInputStream inStream) throws IOException {
        int version = inStream.getProtocolVersion();
        // The threshold here is 60, not 1: a stream at version 59 throws InvalidObjectException,
        // and version 60 or above proceeds.
        if (version < 60) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(inStream);
        // Read order positionCode, then symbol, matching writeSelf.
        this.positionCode = inStream.readString();
        this.symbol = inStream.readString();
    }

    /**
     * Position identifier
     *
     * @see PositionActionDataTO#getPositionCode
     */
    public void setPositionCode(String _value) {
        checkReadOnly();
        // There is no checkIfNull call, so null is stored as given.
        this.positionCode = _value;
    }

    /**
     * Trading symbol
     *
     * @see PositionActionDataTO#getSymbol
     */
    public void setSymbol(String _value) {
        checkReadOnly();
        this.symbol = _value;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("PositionActionDataTO{");
        sb.append("positionCode=").append(positionCode);
        sb.append(", ");
        sb.append("symbol=").append(symbol);
        sb.append(", ");
        // The superclass text is appended after both fields, inside the braces.
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream outStream) throws IOException {
        int version = outStream.getProtocolVersion();
        if (version < 60) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(outStream);
        // Written in the same order readSelf reads: positionCode, then symbol.
        outStream.writeString(this.positionCode);
        outStream.writeString(this.symbol);
    }
}
