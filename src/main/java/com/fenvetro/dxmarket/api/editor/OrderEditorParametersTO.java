/*
 * Holds the editor settings for one order (account id, symbol, expiration kind and time, a
 * dynamic-trade-size flag and a referer) as a diffable value object that can be cloned, compared,
 * frozen and serialized. A shared read-only EMPTY instance supplies defaults and is what
 * getEmptyInstance returns. diffImpl and patchImpl work field by field through Util.diff and
 * Util.patch after the base class. readSelf and writeSelf must keep the same field order and
 * version gates so that a stream written by one can be read by the other.
 */
package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderEditorParametersTO extends DiffableObject implements CustomSerializable {

    /**
     * Built with constructor defaults and frozen in the static block below, so it can be shared as
     * the default parameters of other objects, such as OrderEditorRequest.
     */
    public static final OrderEditorParametersTO EMPTY = new OrderEditorParametersTO();
    static {
        EMPTY.setReadOnly();
    }

    private int accountId;
    private OrderExpirationEnum expiration;
    private long expireAt;
    private boolean isDynamicTradeSize;
    private OrderEditorRefererEnum referer;
    private String symbol;

    /**
     * Reference fields start non-null (empty symbol, UNDEFINED enums) and the flag starts true; a
     * fresh instance read from an older stream keeps these values for the fields readSelf skips.
     */
    public OrderEditorParametersTO() {
        symbol = "";
        isDynamicTradeSize = true;
        expiration = OrderExpirationEnum.UNDEFINED;
        referer = OrderEditorRefererEnum.UNDEFINED;
    }

    /**
     * Builds a fresh instance and copies into it; enum and string references are shared rather
     * than duplicated.
     */
    public Object cloneInternal() {
        OrderEditorParametersTO the = new OrderEditorParametersTO();
        copySelf(the);
        return the;
    }

    public void copySelf(OrderEditorParametersTO the) {
        super.copySelf(the);
        the.symbol = symbol;
        the.isDynamicTradeSize = isDynamicTradeSize;
        the.accountId = accountId;
        the.expiration = expiration;
        the.expireAt = expireAt;
        the.referer = referer;
    }

    /**
     * Runs the base diff first, then replaces each listed field with Util.diff of its current
     * value and the value in obj, which must be an OrderEditorParametersTO or the cast throws
     * ClassCastException.
     */
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        OrderEditorParametersTO another = (OrderEditorParametersTO) obj;
        this.accountId = Util.diff(accountId, another.accountId);
        this.expiration = (OrderExpirationEnum) Util.diff(expiration, another.expiration);
        this.expireAt = Util.diff(expireAt, another.expireAt);
        this.referer = (OrderEditorRefererEnum) Util.diff(referer, another.referer);
        this.symbol = (String) Util.diff(symbol, another.symbol);
    }

    /**
     * Once super.equals accepts o, compares all six fields, treating two null references as equal.
     */
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;

        OrderEditorParametersTO another = (OrderEditorParametersTO) o;
        if (accountId != another.accountId)
            return false;

        if (expiration != null ? !expiration.equals(another.expiration) : another.expiration != null)
            return false;

        if (expireAt != another.expireAt)
            return false;

        if (isDynamicTradeSize != another.isDynamicTradeSize)
            return false;

        if (referer != null ? !referer.equals(another.referer) : another.referer != null)
            return false;

        if (symbol != null ? !symbol.equals(another.symbol) : another.symbol != null)
            return false;

        return true;
    }

    public int getAccountId() {
        return accountId;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public OrderExpirationEnum getExpiration() {
        return expiration;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public OrderEditorRefererEnum getReferer() {
        return referer;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Mixes the same six fields as equals with the usual 31 multiplier; the cast keeps only the
     * low 32 bits of expireAt, so for example 1 and 4294967297 contribute the same value.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + accountId;
        result = 31 * result + (expiration != null ? expiration.hashCode() : 0);
        result = 31 * result + (int) expireAt;
        result = 31 * result + (isDynamicTradeSize ? 1 : 0);
        result = 31 * result + (referer != null ? referer.hashCode() : 0);
        result = 31 * result + (symbol != null ? symbol.hashCode() : 0);

        return result;
    }

    public boolean isDynamicTradeSize() {
        return isDynamicTradeSize;
    }

    /**
     * Mirror of diffImpl: base patch first, then Util.patch per field, with the same cast
     * requirement on obj.
     */
    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        OrderEditorParametersTO another = (OrderEditorParametersTO) obj;
        this.accountId = Util.patch(accountId, another.accountId);
        this.expiration = (OrderExpirationEnum) Util.patch(expiration, another.expiration);
        this.expireAt = Util.patch(expireAt, another.expireAt);
        this.referer = (OrderEditorRefererEnum) Util.patch(referer, another.referer);
        this.symbol = (String) Util.patch(symbol, another.symbol);
    }

    /**
     * Reads in exactly the order writeSelf writes; versions below 1 are refused with
     * InvalidObjectException.
     */
    public void readSelf(com.fenvetro.mobtr.api.CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.readSelf(in);
        this.accountId = in.readCompactInt();
        this.expiration = (OrderExpirationEnum) in.readCustomSerializable();
        this.expireAt = in.readCompactLong();
        // Streams below version 61 carry no flag, so the instance keeps its current value, true
        // for a freshly constructed one.
        if (protocolVersion >= 61)
            this.isDynamicTradeSize = in.readBoolean();
        // Referer appears only from version 66, the same floor OrderEditorRefererEnum itself
        // enforces in readSelf.
        if (protocolVersion >= 66)
            this.referer = (OrderEditorRefererEnum) in.readCustomSerializable();
        this.symbol = in.readString();
    }

    /**
     * Each setter calls checkReadOnly before assigning; the reference-typed setters also run
     * checkIfNull on the new value.
     */
    public void setAccountId(int accountId) {
        checkReadOnly();
        this.accountId = accountId;
    }

    public void setExpiration(OrderExpirationEnum expiration) {
        checkReadOnly();
        checkIfNull(expiration);
        this.expiration = expiration;
    }

    public void setExpireAt(long expireAt) {
        checkReadOnly();
        this.expireAt = expireAt;
    }

    public void setIsDynamicTradeSize(boolean isDynamicTradeSize) {
        checkReadOnly();
        this.isDynamicTradeSize = isDynamicTradeSize;
    }

    /**
     * Only when the base call returns true are the two enum fields frozen as well; symbol is a
     * String and the other fields are primitives, so they get no call.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            expiration.setReadOnly();
            referer.setReadOnly();
            return true;
        }
        return false;
    }

    public void setReferer(OrderEditorRefererEnum referer) {
        checkReadOnly();
        checkIfNull(referer);
        this.referer = referer;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer("OrderEditorParametersTO{accountId=");
        stringbuffer.append(accountId);
        stringbuffer.append(", expiration=");
        stringbuffer.append(expiration);
        stringbuffer.append(", expireAt=");
        stringbuffer.append(expireAt);
        stringbuffer.append(", isDynamicTradeSize=");
        stringbuffer.append(isDynamicTradeSize);
        stringbuffer.append(", referer=");
        stringbuffer.append(referer);
        stringbuffer.append(", symbol=");
        stringbuffer.append(symbol);
        stringbuffer.append(", ");
        stringbuffer.append(super.toString());
        stringbuffer.append('}');
        return stringbuffer.toString();
    }

    /**
     * Version gates here must match readSelf exactly: a field written for a version must be read
     * for that version, or every following field is decoded from the wrong bytes.
     */
    public void writeSelf(com.fenvetro.mobtr.api.CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.writeSelf(out);
        out.writeCompactInt(accountId);
        out.writeCustomSerializable(expiration);
        out.writeCompactLong(expireAt);
        if (protocolVersion >= 61)
            out.writeBoolean(isDynamicTradeSize);
        if (protocolVersion >= 66)
            out.writeCustomSerializable(referer);
        out.writeString(symbol);
    }
}
