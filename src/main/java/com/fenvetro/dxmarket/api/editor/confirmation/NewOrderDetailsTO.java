/*
 * Describes an order being confirmed: its identifier, instrument, signed amount, price, stop-loss
 * and take-profit levels, and an attached position. Nested objects default to their classes'
 * shared EMPTY instances and are copied by reference. They are frozen with this object and written
 * or read as custom-serializable values. diffImpl, patchImpl, equals, hashCode and the stream
 * methods all visit the fields in the same alphabetical order (amount, attachedPositionTO,
 * instrument, orderId, price, stopLoss, takeProfit). readSelf must stay aligned with writeSelf for
 * data to round-trip, and only protocol version 17 or later is accepted.
 */
package com.fenvetro.dxmarket.api.editor.confirmation;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class NewOrderDetailsTO extends DiffableObject implements CustomSerializable {

    public static final NewOrderDetailsTO EMPTY = new NewOrderDetailsTO();
    static {
        EMPTY.setReadOnly();
    }

    private String orderId = "";
    private InstrumentTO instrument = InstrumentTO.EMPTY;
    /**
     * The sign carries direction: isBuy treats any positive amount as a buy, and zero or negative
     * as not a buy.
     */
    private int amount;
    private long price;
    private long stopLoss;
    private long takeProfit;

    /**
     * Defaults to the shared read-only AttachedPositionTO.EMPTY, so it must be replaced through
     * setAttachedPositionTO before any position data can be set.
     */
    private AttachedPositionTO attachedPositionTO = AttachedPositionTO.EMPTY;

    @Override
    public Object cloneInternal() {
        NewOrderDetailsTO result = new NewOrderDetailsTO();
        copySelf(result);
        return result;
    }

    /**
     * Scalars are copied by value, while instrument and attachedPositionTO are the same objects in
     * the clone. Changing a nested object after cloning affects both owners.
     */
    public void copySelf(NewOrderDetailsTO clone) {
        super.copySelf(clone);
        clone.orderId = orderId;
        clone.instrument = instrument;
        clone.amount = amount;
        clone.price = price;
        clone.stopLoss = stopLoss;
        clone.takeProfit = takeProfit;
        clone.attachedPositionTO = attachedPositionTO;
    }

    @Override
    public void diffImpl(DiffableObject uncastBase) {
        super.diffImpl(uncastBase);
        final NewOrderDetailsTO base = (NewOrderDetailsTO) uncastBase;
        // Each field becomes what Util.diff returns for the pair of this value and the base's. The
        // order matches patchImpl and the stream, which keeps additions easy to line up.
        amount = Util.diff(amount, base.amount);
        attachedPositionTO = (AttachedPositionTO) Util.diff(attachedPositionTO, base.attachedPositionTO);
        instrument = (InstrumentTO) Util.diff(instrument, base.instrument);
        orderId = (String) Util.diff(orderId, base.orderId);
        price = Util.diff(price, base.price);
        stopLoss = Util.diff(stopLoss, base.stopLoss);
        takeProfit = Util.diff(takeProfit, base.takeProfit);
    }

    @Override
    public void patchImpl(DiffableObject uncastBase) {
        super.patchImpl(uncastBase);
        final NewOrderDetailsTO base = (NewOrderDetailsTO) uncastBase;
        amount = Util.patch(amount, base.amount);
        // Mirrors diffImpl, so patching a diff with the base it was taken against goes through the
        // same fields.
        attachedPositionTO = (AttachedPositionTO) Util.patch(attachedPositionTO, base.attachedPositionTO);
        instrument = (InstrumentTO) Util.patch(instrument, base.instrument);
        orderId = (String) Util.patch(orderId, base.orderId);
        price = Util.patch(price, base.price);
        stopLoss = Util.patch(stopLoss, base.stopLoss);
        takeProfit = Util.patch(takeProfit, base.takeProfit);
    }

    @Override
    public boolean setReadOnly() {
        // Only a successful base call freezes the nested position and instrument; a false result
        // leaves them as they are and is returned unchanged.
        if (super.setReadOnly()) {
            attachedPositionTO.setReadOnly();
            instrument.setReadOnly();
            return true;
        }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // The cast is reached only after super.equals has accepted o; nested objects are compared
        // with their own equals, null-safely.
        final NewOrderDetailsTO that = (NewOrderDetailsTO) o;
        if (amount != that.amount) {
            return false;
        }
        if (attachedPositionTO != null ? !attachedPositionTO.equals(that.attachedPositionTO) : that.attachedPositionTO != null) {
            return false;
        }
        if (instrument != null ? !instrument.equals(that.instrument) : that.instrument != null) {
            return false;
        }
        if (orderId != null ? !orderId.equals(that.orderId) : that.orderId != null) {
            return false;
        }
        if (price != that.price) {
            return false;
        }
        if (stopLoss != that.stopLoss) {
            return false;
        }
        if (takeProfit != that.takeProfit) {
            return false;
        }
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        // Version 16 or lower throws InvalidObjectException before any byte is read.
        int version = cis.getProtocolVersion();
        if (version < 17) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(cis);
        // The read order is amount, attached position, instrument, orderId, price, stopLoss,
        // takeProfit. It is exactly writeSelf's order, and any change must be made on both sides.
        amount = cis.readCompactInt();
        attachedPositionTO = (AttachedPositionTO) cis.readCustomSerializable();
        instrument = (InstrumentTO) cis.readCustomSerializable();
        orderId = cis.readString();
        price = cis.readCompactLong();
        stopLoss = cis.readCompactLong();
        takeProfit = cis.readCompactLong();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        if (version < 17) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(cos);
        // Numbers go through the compact writers and nested objects through
        // writeCustomSerializable, which readSelf decodes in the same sequence.
        cos.writeCompactInt(amount);
        cos.writeCustomSerializable(attachedPositionTO);
        cos.writeCustomSerializable(instrument);
        cos.writeString(orderId);
        cos.writeCompactLong(price);
        cos.writeCompactLong(stopLoss);
        cos.writeCompactLong(takeProfit);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + amount;
        result = 31 * result + (attachedPositionTO != null ? attachedPositionTO.hashCode() : 0);
        result = 31 * result + (instrument != null ? instrument.hashCode() : 0);
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        // Each long is cut to its low 32 bits. For example, a price of 4294967296 (2^32)
        // contributes 0, the same as a price of 0, while equals still tells them apart.
        result = 31 * result + (int) price;
        result = 31 * result + (int) stopLoss;
        result = 31 * result + (int) takeProfit;
        return result;
    }

    @Override
    public String toString() {
        return "NewOrderDetails {" +
                "orderId='" + orderId + '\'' +
                ", instrument='" + instrument + '\'' +
                ", amount=" + amount +
                ", price=" + price +
                ", stopLoss=" + stopLoss +
                ", takeProfit=" + takeProfit +
                ", attachedPosition=" + attachedPositionTO +
                '}';
    }

    public boolean isBuy() {
        // For example, amount 100 gives true, and amount 0 or -100 gives false.
        return amount > 0;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The read-only check comes before the null check; orderId, instrument and attachedPositionTO
     * setters all reject null, unlike the numeric setters, which accept any value.
     */
    public void setOrderId(String orderId) {
        checkReadOnly();
        checkIfNull(orderId);
        this.orderId = orderId;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    /**
     * The int field is widened to long on return, while setAmount accepts only an int.
     */
    public long getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        checkReadOnly();
        this.amount = amount;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        checkReadOnly();
        this.price = price;
    }

    public long getStopLoss() {
        return stopLoss;
    }

    public void setStopLoss(long stopLoss) {
        checkReadOnly();
        this.stopLoss = stopLoss;
    }

    public long getTakeProfit() {
        return takeProfit;
    }

    public void setTakeProfit(long takeProfit) {
        checkReadOnly();
        this.takeProfit = takeProfit;
    }

    public AttachedPositionTO getAttachedPositionTO() {
        return attachedPositionTO;
    }

    public void setAttachedPositionTO(AttachedPositionTO attachedPositionTO) {
        checkReadOnly();
        checkIfNull(attachedPositionTO);
        this.attachedPositionTO = attachedPositionTO;
    }
}
