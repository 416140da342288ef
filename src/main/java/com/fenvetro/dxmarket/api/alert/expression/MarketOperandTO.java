/*
 * Holds one market operand for an alert expression: an operand type, an instrument symbol, a
 * market data field and a long multiplier, on top of the state kept by AlertExpressionTO. Each
 * method (copy, diff, patch, equality, hashing and binary reading and writing) first lets the
 * superclass handle its part and then handles these four fields. A shared EMPTY instance, frozen
 * during class initialization, serves as the empty instance for diffing. Setters refuse changes
 * once the object is read-only and reject null, and visitBy sends the object to the matching
 * callback of an AlertTemplateVisitor.
 */
package com.fenvetro.dxmarket.api.alert.expression;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * <p>Market operand transfer object. Represents market data field value for specific instrument.</p>
 *
 * @see MarketFieldEnum
 * @see OperandTypeEnum
 */
public class MarketOperandTO extends AlertExpressionTO implements CustomSerializable {

    /**
     * Built with the default field values (QUOTE, empty symbol, QUOTE_ASK_PRICE, multiplier 0) and
     * made read-only in the static block, so every caller of getEmptyInstance shares one
     * unmodifiable object.
     */
    public static final MarketOperandTO EMPTY = new MarketOperandTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * The defaults give each new object non-null enum fields; setReadOnly calls methods on
     * operandTypeEnum and recordField directly and depends on this.
     */
    private OperandTypeEnum               operandTypeEnum    = OperandTypeEnum.QUOTE;
    private String                        symbol             = "";
    private MarketFieldEnum               recordField        = MarketFieldEnum.QUOTE_ASK_PRICE;
    /**
     * Has no getter or setter here; it is set only through copySelf, patchImpl or readSelf, and
     * defaults to 0.
     */
    private long                          multiplier;


 
    /**
     * Creates a mutable instance and copies every field into it, so a clone of the read-only EMPTY
     * can be changed.
     */
    public Object cloneInternal() {
        MarketOperandTO marketoperandto = new MarketOperandTO();
        copySelf(marketoperandto);
        return marketoperandto;
    }


    public void copySelf(MarketOperandTO marketoperandto) {
        super.copySelf(marketoperandto);
        marketoperandto.operandTypeEnum = operandTypeEnum;
        marketoperandto.symbol = symbol;
        marketoperandto.recordField = recordField;
        marketoperandto.multiplier = multiplier;
    }

    /**
     * After the superclass handles its part, each field of this object is replaced by the
     * Util.diff of its own value and the matching value in that; patchImpl uses Util.patch to
     * apply objects built this way.
     */
    public void diffImpl(DiffableObject diffableObj) {
        super.diffImpl(diffableObj);
        MarketOperandTO that = (MarketOperandTO)diffableObj;
        multiplier = Util.diff(multiplier, that.multiplier);
        this.operandTypeEnum = (OperandTypeEnum)Util.diff(this.operandTypeEnum, that.operandTypeEnum);
        this.recordField = (MarketFieldEnum)Util.diff(this.recordField, that.recordField);
        this.symbol = (String)Util.diff(this.symbol, that.symbol);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;
        // The cast relies on super.equals having already returned false for objects that are not
        // of this type.
        MarketOperandTO other = (MarketOperandTO)obj;
        if (this.multiplier != other.multiplier)
            return false;
        // Each comparison treats two null values as equal and a null compared with a non-null
        // value as different.
        if (this.operandTypeEnum != null ? !this.operandTypeEnum.equals(other.operandTypeEnum) : other.operandTypeEnum != null)
            return false;
        if (this.recordField != null ? !this.recordField.equals(other.recordField) : other.recordField != null)
            return false;
        if (this.symbol != null ? !this.symbol.equals(other.symbol) : other.symbol != null)
            return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     ** Type of the operand
     */
    public OperandTypeEnum getOperandTypeEnum() {
        return operandTypeEnum;
    }

    /**
     ** Market data field of the operand
     */
    public MarketFieldEnum getRecordField() {
        return recordField;
    }

    /**
     ** Instrument symbol to return this field for
     ** <p/>
     ** Default operand is have an empty string value
     */
    public String getSymbol() {
        return symbol;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Only the low 32 bits of multiplier survive the cast, so a multiplier of 4294967296
        // hashes like 0; equal objects still produce equal hashes.
        result = 31 * result + (int)multiplier;
        result = 31 * result + (operandTypeEnum != null ? operandTypeEnum.hashCode() : 0);
        result = 31 * result + (recordField != null ? recordField.hashCode() : 0);
        result = 31 * result + (symbol != null ? symbol.hashCode() : 0);
        return result;
    }

    /**
     * Applies a diff object field by field through Util.patch after the superclass has patched its
     * own fields.
     */
    public void patchImpl(DiffableObject diffableObj) {
        super.patchImpl(diffableObj);
        MarketOperandTO diff = (MarketOperandTO)diffableObj;
        multiplier = Util.patch(multiplier, diff.multiplier);
        this.operandTypeEnum = (OperandTypeEnum)Util.patch(this.operandTypeEnum, diff.operandTypeEnum);
        this.recordField = (MarketFieldEnum)Util.patch(this.recordField, diff.recordField);
        this.symbol = (String)Util.patch(this.symbol, diff.symbol);
    }

    public void readSelf(CustomInputStream dataInputStream) throws IOException {
        // The field order below (multiplier, operand type, record field, symbol) must match
        // writeSelf exactly, or every later field would be decoded from the wrong bytes.
        int ver = dataInputStream.getProtocolVersion();
        if (ver < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.readSelf(dataInputStream);
        multiplier = dataInputStream.readCompactLong();
        operandTypeEnum = (OperandTypeEnum)dataInputStream.readCustomSerializable();
        recordField = (MarketFieldEnum)dataInputStream.readCustomSerializable();
        symbol = dataInputStream.readString();
    }

    /**
     ** Type of the operand
     */
    public void setOperandTypeEnum(OperandTypeEnum value) {
        checkReadOnly();
        checkIfNull(value);
        operandTypeEnum = value;
    }

    /**
     * The enum fields are frozen only when the superclass reports that it switched to read-only;
     * otherwise false is returned and nothing else changes. The symbol needs no freezing because a
     * String cannot be changed.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            operandTypeEnum.setReadOnly();
            recordField.setReadOnly();
        } else {
            return false;
        }
        return true;
    }

    /**
     ** Market data field of the operand
     */
    public void setRecordField(MarketFieldEnum value) {
        checkReadOnly();
        checkIfNull(value);
        recordField = value;
    }

    /**
     ** Instrument symbol to return this field for
     ** <p/>
     ** Default operand is have an empty string value
     */
    public void setSymbol(String value) {
        checkReadOnly();
        checkIfNull(value);
        symbol = value;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("MarketOperandTO{");
        buf.append("multiplier=");
        buf.append(multiplier);
        buf.append(", operandTypeEnum=");
        buf.append(String.valueOf(operandTypeEnum));
        buf.append(", recordField=");
        buf.append(String.valueOf(recordField));
        buf.append(", symbol=");
        buf.append(symbol);
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    /**
     * Sends control back to the visitor's market-operand callback, so visitors choose behavior by
     * operand type without instanceof checks.
     */
    public void visitBy(AlertTemplateVisitor visitor) {
        visitor.visitMarketOperand(this);
    }

    public void writeSelf(CustomOutputStream dataOutputStream) throws IOException {
        // Writing is refused for protocol versions below 1, and the superclass state is written
        // before these fields, matching the order readSelf reads them in.
        int ver = dataOutputStream.getProtocolVersion();
        if (ver < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.writeSelf(dataOutputStream);
        dataOutputStream.writeCompactLong(multiplier);
        dataOutputStream.writeCustomSerializable(operandTypeEnum);
        dataOutputStream.writeCustomSerializable(recordField);
        dataOutputStream.writeString(symbol);
    }


    /**
     * Public no-arg constructor used by EMPTY and cloneInternal; all fields start with their
     * declared defaults.
     */
    public MarketOperandTO() {
    }
}
