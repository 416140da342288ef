/*
 * Holds one trade record as ints, longs and nested objects: account and order ids, instrument,
 * side, open and close prices and times, size, closedPL, swaps, commissions, take-profit,
 * stop-loss, comment and insurance. It follows the DiffableObject pattern. There is a shared EMPTY
 * instance frozen once at class load, each setter passes through checkReadOnly, cloneInternal
 * copies references via copySelf, and diffImpl and patchImpl rewrite each field through Util.
 * writeSelf and readSelf exchange the fields in alphabetical order after the superclass state and
 * reject protocol versions below 10. They include insurance only from version 21, so both ends
 * must use the same protocol version for the byte layout to line up.
 */
package com.fenvetro.dxmarket.api.position.history;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradeTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared empty trade returned by getEmptyInstance and frozen in the static block below, after
     * the field is assigned.
     */
    public static final TradeTO EMPTY = new TradeTO();

    private int accountId;
    private long closePrice;
    private long closeTime;
    private long closedPL;
    /**
     * Unlike instrument, side and insurance, comment gets no constructor default, so a freshly
     * built TradeTO holds null here; equals, hashCode and toString each allow for that.
     */
    private String comment;
    private long commissions;
    private InstrumentTO instrument;
    private InsuranceTO insurance;
    private long openPrice;
    private long openTime;
    private int orderId;
    private PositionSideEnum side;
    private long size;
    private long stopLoss;
    private long swaps;
    private long takeProfit;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Gives the three object-typed fields that setReadOnly dereferences a non-null starting value;
     * comment is left null because setReadOnly never touches it.
     */
    public TradeTO() {
        this.instrument = InstrumentTO.EMPTY;
        this.side = PositionSideEnum.UNDEFINED;
        this.insurance = InsuranceTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        TradeTO cloned = new TradeTO();
        copySelf(cloned);
        return cloned;
    }

    public void copySelf(TradeTO copy) {
        // Copies all sixteen fields by reference or value: instrument, insurance and side end up
        // shared between the original and the clone, while primitives and the immutable String are
        // independent.
        super.copySelf(copy);
        copy.accountId = accountId;
        copy.orderId = orderId;
        copy.instrument = instrument;
        copy.side = side;
        copy.openPrice = openPrice;
        copy.openTime = openTime;
        copy.closePrice = closePrice;
        copy.closeTime = closeTime;
        copy.closedPL = closedPL;
        copy.size = size;
        copy.swaps = swaps;
        copy.commissions = commissions;
        copy.takeProfit = takeProfit;
        copy.stopLoss = stopLoss;
        copy.comment = comment;
        copy.insurance = insurance;
    }

    @Override
    public void diffImpl(DiffableObject diffable) {
        super.diffImpl(diffable);
        TradeTO other = (TradeTO) diffable;
        // Each field, primitive or object, is replaced by Util.diff applied to (own value, other's
        // value); the order of these lines does not matter because no step reads a field another
        // step writes.
        accountId = Util.diff(accountId, other.accountId);
        closePrice = Util.diff(closePrice, other.closePrice);
        closeTime = Util.diff(closeTime, other.closeTime);
        closedPL = Util.diff(closedPL, other.closedPL);
        comment = (String) Util.diff(comment, other.comment);
        commissions = Util.diff(commissions, other.commissions);
        instrument = (InstrumentTO) Util.diff(instrument, other.instrument);
        insurance = (InsuranceTO) Util.diff(insurance, other.insurance);
        openPrice = Util.diff(openPrice, other.openPrice);
        openTime = Util.diff(openTime, other.openTime);
        orderId = Util.diff(orderId, other.orderId);
        side = (PositionSideEnum) Util.diff(side, other.side);
        size = Util.diff(size, other.size);
        stopLoss = Util.diff(stopLoss, other.stopLoss);
        swaps = Util.diff(swaps, other.swaps);
        takeProfit = Util.diff(takeProfit, other.takeProfit);
    }

    @Override
    public boolean equals(Object obj) {
        // The cast and the field-by-field comparison run only after super.equals has returned
        // true.
        if (!super.equals(obj)) return false;
        TradeTO other = (TradeTO) obj;
        if (accountId != other.accountId) return false;
        if (closePrice != other.closePrice) return false;
        if (closeTime != other.closeTime) return false;
        if (closedPL != other.closedPL) return false;
        if (comment != null ? !comment.equals(other.comment) : other.comment != null) return false;
        if (commissions != other.commissions) return false;
        if (instrument != null ? !instrument.equals(other.instrument) : other.instrument != null) return false;
        if (insurance != null ? !insurance.equals(other.insurance) : other.insurance != null) return false;
        if (openPrice != other.openPrice) return false;
        if (openTime != other.openTime) return false;
        if (orderId != other.orderId) return false;
        // The local is typed as BaseEnum, but the equals call still dispatches to the runtime
        // class of the stored side object.
        BaseEnum side = this.side;
        if (side != null ? !side.equals(other.side) : other.side != null) return false;
        if (size != other.size) return false;
        if (stopLoss != other.stopLoss) return false;
        if (swaps != other.swaps) return false;
        if (takeProfit != other.takeProfit) return false;
        return true;
    }

    public int getAccountId() {
        return accountId;
    }

    public long getClosePrice() {
        return closePrice;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public long getClosedPL() {
        return closedPL;
    }

    public String getComment() {
        return comment;
    }

    public long getCommissions() {
        return commissions;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public InsuranceTO getInsurance() {
        return insurance;
    }

    public long getOpenPrice() {
        return openPrice;
    }

    public long getOpenTime() {
        return openTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public PositionSideEnum getSide() {
        return side;
    }

    public long getSize() {
        return size;
    }

    public long getStopLoss() {
        return stopLoss;
    }

    public long getSwaps() {
        return swaps;
    }

    public long getTakeProfit() {
        return takeProfit;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + accountId;
        // The (int) cast keeps only the low 32 bits of a long, so for example closePrice
        // 4294967301 (2^32 + 5) contributes 5, the same as closePrice 5. Such values collide, but
        // equals still tells them apart.
        result = 31 * result + (int) closePrice;
        result = 31 * result + (int) closeTime;
        result = 31 * result + (int) closedPL;
        // Null-checked because comment starts out null on a new instance.
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        result = 31 * result + (int) commissions;
        result = 31 * result + (instrument != null ? instrument.hashCode() : 0);
        result = 31 * result + (insurance != null ? insurance.hashCode() : 0);
        result = 31 * result + (int) openPrice;
        result = 31 * result + (int) openTime;
        result = 31 * result + orderId;
        result = 31 * result + (side != null ? side.hashCode() : 0);
        result = 31 * result + (int) size;
        result = 31 * result + (int) stopLoss;
        result = 31 * result + (int) swaps;
        // Covers the same sixteen fields as equals, so objects that equals accepts hash alike
        // whenever the superclass hashes agree.
        return 31 * result + (int) takeProfit;
    }

    @Override
    public void patchImpl(DiffableObject diffable) {
        super.patchImpl(diffable);
        TradeTO other = (TradeTO) diffable;

        // Same field set as diffImpl, applied the other way: each value becomes
        // Util.patch(current, incoming).
        accountId = Util.patch(accountId, other.accountId);
        closePrice = Util.patch(closePrice, other.closePrice);
        closeTime = Util.patch(closeTime, other.closeTime);
        closedPL = Util.patch(closedPL, other.closedPL);
        comment = (String) Util.patch(comment, other.comment);
        commissions = Util.patch(commissions, other.commissions);
        instrument = (InstrumentTO) Util.patch(instrument, other.instrument);
        insurance = (InsuranceTO) Util.patch(insurance, other.insurance);
        openPrice = Util.patch(openPrice, other.openPrice);
        openTime = Util.patch(openTime, other.openTime);
        orderId = Util.patch(orderId, other.orderId);
        side = (PositionSideEnum) Util.patch(side, other.side);
        size = Util.patch(size, other.size);
        stopLoss = Util.patch(stopLoss, other.stopLoss);
        swaps = Util.patch(swaps, other.swaps);
        takeProfit = Util.patch(takeProfit, other.takeProfit);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Checked before super.readSelf, so versions 9 and lower fail before any byte is consumed.
        if (version < 10) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // Reads follow the alphabetical order used by writeSelf; every read must line up with the
        // matching write or the following fields are decoded from the wrong bytes.
        accountId = in.readCompactInt();
        closePrice = in.readCompactLong();
        closeTime = in.readCompactLong();
        closedPL = in.readCompactLong();
        comment = in.readString();
        commissions = in.readCompactLong();
        instrument = (InstrumentTO) in.readCustomSerializable();
        // Insurance exists in the stream only from version 21. At version 20, for example, the
        // value after instrument is read straight into openPrice, and insurance keeps whatever it
        // held before this call, InsuranceTO.EMPTY on a new object.
        if (version >= 21)
            insurance = (InsuranceTO) in.readCustomSerializable();
        openPrice = in.readCompactLong();
        openTime = in.readCompactLong();
        orderId = in.readCompactInt();
        // side travels as a nested CustomSerializable, not a number, so it is read with
        // readCustomSerializable and cast back to PositionSideEnum.
        side = (PositionSideEnum) in.readCustomSerializable();
        size = in.readCompactLong();
        stopLoss = in.readCompactLong();
        swaps = in.readCompactLong();
        takeProfit = in.readCompactLong();
    }

    public void setAccountId(int accountId) {
        checkReadOnly();
        this.accountId = accountId;
    }

    public void setClosePrice(long closePrice) {
        checkReadOnly();
        this.closePrice = closePrice;
    }

    public void setCloseTime(long closeTime) {
        checkReadOnly();
        this.closeTime = closeTime;
    }

    public void setClosedPL(long closedPL) {
        checkReadOnly();
        this.closedPL = closedPL;
    }

    /**
     * Unlike the primitive setters, this one also runs checkIfNull, though a new instance already
     * holds a null comment.
     */
    public void setComment(String comment) {
        checkReadOnly();
        checkIfNull(comment);
        this.comment = comment;
    }

    public void setCommissions(long commissions) {
        checkReadOnly();
        this.commissions = commissions;
    }

    /**
     * The object-typed setters run checkIfNull because setReadOnly later calls setReadOnly on
     * instrument, insurance and side without a null test.
     */
    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    public void setInsurance(InsuranceTO insurance) {
        checkReadOnly();
        checkIfNull(insurance);
        this.insurance = insurance;
    }

    public void setOpenPrice(long openPrice) {
        checkReadOnly();
        this.openPrice = openPrice;
    }

    public void setOpenTime(long openTime) {
        checkReadOnly();
        this.openTime = openTime;
    }

    public void setOrderId(int orderId) {
        checkReadOnly();
        this.orderId = orderId;
    }

    @Override
    public boolean setReadOnly() {
        // The three nested objects are frozen only when the superclass call returns true; comment
        // is an immutable String and the rest are primitives, so they need no propagation.
        if (super.setReadOnly()) {
            instrument.setReadOnly();
            insurance.setReadOnly();
            side.setReadOnly();
            return true;
        }
        return false;
    }

    public void setSide(PositionSideEnum side) {
        checkReadOnly();
        checkIfNull(side);
        this.side = side;
    }

    public void setSize(long size) {
        checkReadOnly();
        this.size = size;
    }

    public void setStopLoss(long stopLoss) {
        checkReadOnly();
        this.stopLoss = stopLoss;
    }

    public void setSwaps(long swaps) {
        checkReadOnly();
        this.swaps = swaps;
    }

    public void setTakeProfit(long takeProfit) {
        checkReadOnly();
        this.takeProfit = takeProfit;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer("TradeTO");
        buf.append("{");
        buf.append("accountId=").append(accountId);
        buf.append(", ").append("closePrice=").append(closePrice);
        buf.append(", ").append("closeTime=").append(closeTime);
        buf.append(", ").append("closedPL=").append(closedPL);
        // comment is appended directly; StringBuffer.append(String) writes "null" for a null
        // reference, matching the String.valueOf calls used for the object fields.
        buf.append(", ").append("comment=").append(comment);
        buf.append(", ").append("commissions=").append(commissions);
        buf.append(", ").append("instrument=").append(String.valueOf(instrument));
        buf.append(", ").append("insurance=").append(String.valueOf(insurance));
        buf.append(", ").append("openPrice=").append(openPrice);
        buf.append(", ").append("openTime=").append(openTime);
        buf.append(", ").append("orderId=").append(orderId);
        buf.append(", ").append("side=").append(String.valueOf(side));
        buf.append(", ").append("size=").append(size);
        buf.append(", ").append("stopLoss=").append(stopLoss);
        buf.append(", ").append("swaps=").append(swaps);
        buf.append(", ").append("takeProfit=").append(takeProfit);
        buf.append(", ").append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Same gate as readSelf, so both directions accept the same set of protocol versions.
        if (version < 10) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        // Writes in the exact order readSelf reads, after the superclass state written just above.
        out.writeCompactInt(accountId);
        out.writeCompactLong(closePrice);
        out.writeCompactLong(closeTime);
        out.writeCompactLong(closedPL);
        out.writeString(comment);
        out.writeCompactLong(commissions);
        out.writeCustomSerializable(instrument);
        // Must test the same threshold as readSelf; if one side wrote insurance at a version where
        // the other skips it, every later field would shift.
        if (version >= 21)
            out.writeCustomSerializable(insurance);
        out.writeCompactLong(openPrice);
        out.writeCompactLong(openTime);
        out.writeCompactInt(orderId);
        out.writeCustomSerializable(side);
        out.writeCompactLong(size);
        out.writeCompactLong(stopLoss);
        out.writeCompactLong(swaps);
        out.writeCompactLong(takeProfit);
    }
}
