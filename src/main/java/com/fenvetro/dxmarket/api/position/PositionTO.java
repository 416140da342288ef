/*
 * Holds one trading position's account, instrument, prices, profit-and-loss figures, charges and
 * attached orders as a mutable transfer object that can be frozen, cloned, diffed, patched and
 * serialized. Setters call checkReadOnly first, and setReadOnly also freezes the nested
 * instrument, insurance, order list and both orders. cloneInternal and copySelf build shallow
 * copies. diffImpl and patchImpl pass fields through Util.diff and Util.patch against another
 * PositionTO. writeSelf and readSelf move the fields in one fixed order, and which optional fields
 * are included depends on the stream's protocol version.
 */
package com.fenvetro.dxmarket.api.position;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Position information transfer object.
 */
public class PositionTO extends DiffableObject implements CustomSerializable {

    /**
     * Shared default instance, returned by getEmptyInstance. The static block below freezes it, so
     * any setter called on it meets checkReadOnly on a read-only object.
     */
    public static final PositionTO EMPTY = new PositionTO();

    static {
        // Through the setReadOnly override, this also freezes the EMPTY instances of InstrumentTO,
        // InsuranceTO, ListTO and OrderTO that the constructor assigned.
        EMPTY.setReadOnly();
    }

    private int accountId;
    private String code;
    private InstrumentTO instrument;
    /**
     * These longs are read and written as compact longs. toString renders price, size,
     * currentPrice and fpl with LongDecimal rather than printing them raw.
     */
    private long size;
    private long price;
    private long currentPrice;
    private long fpl;
    private long margin;
    private boolean canHaveAttachedOrders;
    private boolean hasCloseByPositions;
    private long changeTime;

    /**
     * These four fields are written in every supported protocol version, unlike some of the charge
     * fields below.
     */
    private long cost;
    private long settlementPl;
    private long totalFinancing;
    private long totalCommissions;

    // only serialized from protocol version 2 on
    private long swaps;
    /**
     * commissions and taxes follow the same version-2 rule as swaps in both readSelf and
     * writeSelf.
     */
    private long commissions;
    private long taxes;
    /**
     * Serialized only from protocol version 21. On older streams it keeps the value already held,
     * which is InsuranceTO.EMPTY for a new object.
     */
    private InsuranceTO insurance;
    /**
     * Has a getter but no setter here, so it changes only through copySelf, patchImpl or readSelf.
     */
    private long volume;

    /**
     * The constructor starts these three at shared EMPTY instances, and their setters run
     * checkIfNull. setReadOnly relies on this when it calls into each one.
     */
    private ListTO attachedOrders;
    private OrderTO takeProfit;
    private OrderTO stopLoss;

    /**
     * Starts every object field at a non-null default so that setReadOnly, toString and writeSelf
     * can use the fields directly. Numeric and boolean fields stay at zero and false.
     */
    public PositionTO() {
        code = "";
        instrument = InstrumentTO.EMPTY;
        insurance = InsuranceTO.EMPTY;
        attachedOrders = ListTO.EMPTY;
        stopLoss = takeProfit = OrderTO.EMPTY;
    }

    public boolean canHaveAttachedOrders() {
        return canHaveAttachedOrders;
    }

    @Override
    public Object cloneInternal() {
        // The copy is shallow: it shares instrument, insurance, attachedOrders and both orders
        // with this object instead of cloning them.
        PositionTO target = new PositionTO();
        copySelf(target);
        return target;
    }

    public void copySelf(PositionTO target) {
        // Inherited state is copied first. Every field declared here is then assigned by
        // reference, including the two flags and volume.
        super.copySelf(target);
        target.accountId = accountId;
        target.code = code;
        target.instrument = instrument;
        target.size = size;
        target.price = price;
        target.currentPrice = currentPrice;
        target.fpl = fpl;
        target.margin = margin;
        target.canHaveAttachedOrders = canHaveAttachedOrders;
        target.hasCloseByPositions = hasCloseByPositions;
        target.changeTime = changeTime;
        target.cost = cost;
        target.settlementPl = settlementPl;
        target.totalFinancing = totalFinancing;
        target.totalCommissions = totalCommissions;
        target.swaps = swaps;
        target.commissions = commissions;
        target.taxes = taxes;
        target.insurance = insurance;
        target.volume = volume;
        target.attachedOrders = attachedOrders;
        target.takeProfit = takeProfit;
        target.stopLoss = stopLoss;
    }

    @Override
    public void diffImpl(DiffableObject snapshot) {
        super.diffImpl(snapshot);
        // The snapshot must be a PositionTO, or this cast throws ClassCastException.
        PositionTO target = (PositionTO)snapshot;
        // Each listed field is replaced by the result of Util.diff on its current and snapshot
        // values. canHaveAttachedOrders and hasCloseByPositions are not passed through and keep
        // their current values.
        accountId = Util.diff(accountId, target.accountId);
        attachedOrders = (ListTO)Util.diff(attachedOrders, target.attachedOrders);
        changeTime = Util.diff(changeTime, target.changeTime);
        code = (String)Util.diff(code, target.code);
        commissions = Util.diff(commissions, target.commissions);
        cost = Util.diff(cost, target.cost);
        currentPrice = Util.diff(currentPrice, target.currentPrice);
        fpl = Util.diff(fpl, target.fpl);
        instrument = (InstrumentTO)Util.diff(instrument, target.instrument);
        insurance = (InsuranceTO)Util.diff(insurance, target.insurance);
        margin = Util.diff(margin, target.margin);
        price = Util.diff(price, target.price);
        settlementPl = Util.diff(settlementPl, target.settlementPl);
        size = Util.diff(size, target.size);
        stopLoss = (OrderTO)Util.diff(stopLoss, target.stopLoss);
        swaps = Util.diff(swaps, target.swaps);
        takeProfit = (OrderTO)Util.diff(takeProfit, target.takeProfit);
        taxes = Util.diff(taxes, target.taxes);
        totalCommissions = Util.diff(totalCommissions, target.totalCommissions);
        totalFinancing = Util.diff(totalFinancing, target.totalFinancing);
        volume = Util.diff(volume, target.volume);
    }

    @Override
    public boolean equals(Object o) {
        // Field checks run only after super.equals succeeds. If super.equals returns true for an
        // object of another class, the cast below throws ClassCastException.
        if(!super.equals(o)) return false;
        PositionTO that = (PositionTO)o;
        if(accountId != that.accountId) return false;
        // Object fields are compared with null-safe equals, and every field declared here takes
        // part, including the two flags.
        if(attachedOrders != null
            ? !attachedOrders.equals(that.attachedOrders)
            : that.attachedOrders != null) return false;
        if(canHaveAttachedOrders != that.canHaveAttachedOrders) return false;
        if(changeTime != that.changeTime) return false;
        if(code != null ? !code.equals(that.code) : that.code != null) return false;
        if(commissions != that.commissions) return false;
        if(cost != that.cost) return false;
        if(currentPrice != that.currentPrice) return false;
        if(fpl != that.fpl) return false;
        if(hasCloseByPositions != that.hasCloseByPositions) return false;
        if(instrument != null ? !instrument.equals(that.instrument) : that.instrument != null) return false;
        if(insurance != null ? !insurance.equals(that.insurance) : that.insurance != null) return false;
        if(margin != that.margin) return false;
        if(price != that.price) return false;
        if(settlementPl != that.settlementPl) return false;
        if(size != that.size) return false;
        if(stopLoss != null ? !stopLoss.equals(that.stopLoss) : that.stopLoss != null) return false;
        if(swaps != that.swaps) return false;
        if(takeProfit != null ? !takeProfit.equals(that.takeProfit) : that.takeProfit != null) return false;
        if(taxes != that.taxes) return false;
        if(totalCommissions != that.totalCommissions) return false;
        if(totalFinancing != that.totalFinancing) return false;
        return volume == that.volume;
    }

    public int getAccountId() {
        return accountId;
    }

    public ListTO getAttachedOrders() {
        return attachedOrders;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public String getCode() {
        return code;
    }

    public long getCommissions() {
        return commissions;
    }

    public long getCost() {
        return cost;
    }

    public long getCurrentPrice() {
        return currentPrice;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public long getFpl() {
        return fpl;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public InsuranceTO getInsurance() {
        return insurance;
    }

    public long getMargin() {
        return margin;
    }

    public long getPrice() {
        return price;
    }

    public long getSettlementPl() {
        return settlementPl;
    }

    public long getSize() {
        return size;
    }

    public OrderTO getStopLoss() {
        return stopLoss;
    }

    public long getSwaps() {
        return swaps;
    }

    public OrderTO getTakeProfit() {
        return takeProfit;
    }

    public long getTaxes() {
        return taxes;
    }

    public long getTotalCommissions() {
        return totalCommissions;
    }

    public long getTotalFinancing() {
        return totalFinancing;
    }

    public long getVolume() {
        return volume;
    }

    public boolean hasCloseByPositions() {
        return hasCloseByPositions;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the multiply-by-31 scheme, so equal positions
        // get equal hashes.
        int result = super.hashCode();
        result = 31*result + accountId;
        result = 31*result + (attachedOrders != null ? attachedOrders.hashCode() : 0);
        result = 31*result + (canHaveAttachedOrders ? 1 : 0);
        // The (int) cast keeps only the low 32 bits of a long. For example, changeTime 4294967297
        // (2^32+1) contributes 1, the same as changeTime 1, so such values collide while staying
        // consistent with equals.
        result = 31*result + (int)changeTime;
        result = 31*result + (code != null ? code.hashCode() : 0);
        result = 31*result + (int)commissions;
        result = 31*result + (int)cost;
        result = 31*result + (int)currentPrice;
        result = 31*result + (int)fpl;
        result = 31*result + (hasCloseByPositions ? 1 : 0);
        result = 31*result + (instrument != null ? instrument.hashCode() : 0);
        result = 31*result + (insurance != null ? insurance.hashCode() : 0);
        result = 31*result + (int)margin;
        result = 31*result + (int)price;
        result = 31*result + (int)settlementPl;
        result = 31*result + (int)size;
        result = 31*result + (stopLoss != null ? stopLoss.hashCode() : 0);
        result = 31*result + (int)swaps;
        result = 31*result + (takeProfit != null ? takeProfit.hashCode() : 0);
        result = 31*result + (int)taxes;
        result = 31*result + (int)totalCommissions;
        result = 31*result + (int)totalFinancing;
        result = 31*result + (int)volume;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject changes) {
        super.patchImpl(changes);
        // Mirrors diffImpl. The changes must be a PositionTO, and each listed field becomes
        // Util.patch of its current and change values. The two boolean flags are again left
        // untouched.
        PositionTO target = (PositionTO)changes;
        accountId = Util.patch(accountId, target.accountId);
        attachedOrders = (ListTO)Util.patch(attachedOrders, target.attachedOrders);
        changeTime = Util.patch(changeTime, target.changeTime);
        code = (String)Util.patch(code, target.code);
        commissions = Util.patch(commissions, target.commissions);
        cost = Util.patch(cost, target.cost);
        currentPrice = Util.patch(currentPrice, target.currentPrice);
        fpl = Util.patch(fpl, target.fpl);
        instrument = (InstrumentTO)Util.patch(instrument, target.instrument);
        insurance = (InsuranceTO)Util.patch(insurance, target.insurance);
        margin = Util.patch(margin, target.margin);
        price = Util.patch(price, target.price);
        settlementPl = Util.patch(settlementPl, target.settlementPl);
        size = Util.patch(size, target.size);
        stopLoss = (OrderTO)Util.patch(stopLoss, target.stopLoss);
        swaps = Util.patch(swaps, target.swaps);
        takeProfit = (OrderTO)Util.patch(takeProfit, target.takeProfit);
        taxes = Util.patch(taxes, target.taxes);
        totalCommissions = Util.patch(totalCommissions, target.totalCommissions);
        totalFinancing = Util.patch(totalFinancing, target.totalFinancing);
        volume = Util.patch(volume, target.volume);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Streams below protocol version 1 are rejected before anything is consumed.
        if(protocolVersion < 1){
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // Inherited data is read first, matching writeSelf, which writes the superclass's data
        // before this class's fields.
        super.readSelf(in);
        // Fields are read in exactly the order writeSelf writes them. Reordering either method
        // alone misaligns every value that follows.
        accountId = in.readCompactInt();
        attachedOrders = (ListTO)in.readCustomSerializable();
        canHaveAttachedOrders = in.readBoolean();
        changeTime = in.readCompactLong();
        code = in.readString();
        // At protocol version 1 the reads of commissions, swaps and taxes are skipped. From
        // version 2 through 20 only insurance is skipped, and from 21 all fields are read. Skipped
        // fields keep the values they already held.
        if(protocolVersion >= 2){
            commissions = in.readCompactLong();
        }
        cost = in.readCompactLong();
        currentPrice = in.readCompactLong();
        fpl = in.readCompactLong();
        hasCloseByPositions = in.readBoolean();
        instrument = (InstrumentTO)in.readCustomSerializable();
        if(protocolVersion >= 21){
            insurance = (InsuranceTO)in.readCustomSerializable();
        }
        margin = in.readCompactLong();
        price = in.readCompactLong();
        settlementPl = in.readCompactLong();
        size = in.readCompactLong();
        stopLoss = (OrderTO)in.readCustomSerializable();
        if(protocolVersion >= 2){
            swaps = in.readCompactLong();
        }
        takeProfit = (OrderTO)in.readCustomSerializable();
        if(protocolVersion >= 2){
            taxes = in.readCompactLong();
        }
        totalCommissions = in.readCompactLong();
        totalFinancing = in.readCompactLong();
        volume = in.readCompactLong();
    }

    public void setAccountId(int accountId) {
        // Like every setter below, this calls checkReadOnly before assigning, so frozen instances
        // such as EMPTY go through that check.
        checkReadOnly();
        this.accountId = accountId;
    }

    public void setAttachedOrders(ListTO attachedOrders) {
        checkReadOnly();
        // Setters for object-valued fields also run checkIfNull, so the constructor's non-null
        // defaults are not replaced by null through them.
        checkIfNull(attachedOrders);
        this.attachedOrders = attachedOrders;
    }

    public void setCanHaveAttachedOrders(boolean canHaveAttachedOrders) {
        checkReadOnly();
        this.canHaveAttachedOrders = canHaveAttachedOrders;
    }

    public void setChangeTime(long changeTime) {
        checkReadOnly();
        this.changeTime = changeTime;
    }

    public void setCode(String code) {
        checkReadOnly();
        checkIfNull(code);
        this.code = code;
    }

    public void setCommissions(long commissions) {
        checkReadOnly();
        this.commissions = commissions;
    }

    public void setCost(long cost) {
        checkReadOnly();
        this.cost = cost;
    }

    public void setCurrentPrice(long currentPrice) {
        checkReadOnly();
        this.currentPrice = currentPrice;
    }

    public void setFpl(long fpl) {
        checkReadOnly();
        this.fpl = fpl;
    }

    public void setHasCloseByPositions(boolean hasCloseByPositions) {
        checkReadOnly();
        this.hasCloseByPositions = hasCloseByPositions;
    }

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

    public void setMargin(long margin) {
        checkReadOnly();
        this.margin = margin;
    }

    public void setPrice(long price) {
        checkReadOnly();
        this.price = price;
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are frozen only when super.setReadOnly returns true. A false result skips
        // them and is passed back to the caller. The five calls assume all five references are
        // non-null.
        if(super.setReadOnly()){
            attachedOrders.setReadOnly();
            instrument.setReadOnly();
            insurance.setReadOnly();
            stopLoss.setReadOnly();
            takeProfit.setReadOnly();
            return true;
        }
        return false;
    }

    public void setSettlementPl(long settlementPl) {
        checkReadOnly();
        this.settlementPl = settlementPl;
    }

    public void setSize(long size) {
        checkReadOnly();
        this.size = size;
    }

    public void setStopLoss(OrderTO stopLoss) {
        checkReadOnly();
        checkIfNull(stopLoss);
        this.stopLoss = stopLoss;
    }

    public void setSwaps(long swaps) {
        checkReadOnly();
        this.swaps = swaps;
    }

    public void setTakeProfit(OrderTO takeProfit) {
        checkReadOnly();
        checkIfNull(takeProfit);
        this.takeProfit = takeProfit;
    }

    public void setTaxes(long taxes) {
        checkReadOnly();
        this.taxes = taxes;
    }

    public void setTotalCommissions(long totalCommissions) {
        checkReadOnly();
        this.totalCommissions = totalCommissions;
    }

    public void setTotalFinancing(long totalFinancing) {
        checkReadOnly();
        this.totalFinancing = totalFinancing;
    }

    @Override
    public String toString() {
        // Only the instrument and four numeric fields appear, and the longs are formatted by
        // LongDecimal.toString.
        return new StringBuffer()
        .append(instrument)
        .append("{")
        .append("price=").append(LongDecimal.toString(price))
        .append(",size=").append(LongDecimal.toString(size))
        .append(",currentPrice=").append(LongDecimal.toString(currentPrice))
        .append(",fpl=").append(LongDecimal.toString(fpl))
        .append("}")
        .toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Rejects protocol versions below 1 with the same message as readSelf.
        if(protocolVersion < 1){
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // The order and version conditions from here on must stay identical to readSelf. For
        // example, at version 1 commissions, swaps, taxes and insurance are not written.
        out.writeCompactInt(accountId);
        out.writeCustomSerializable(attachedOrders);
        out.writeBoolean(canHaveAttachedOrders);
        out.writeCompactLong(changeTime);
        out.writeString(code);
        if(protocolVersion >= 2){
            out.writeCompactLong(commissions);
        }
        out.writeCompactLong(cost);
        out.writeCompactLong(currentPrice);
        out.writeCompactLong(fpl);
        out.writeBoolean(hasCloseByPositions);
        out.writeCustomSerializable(instrument);
        // Insurance is written only from protocol version 21, the same threshold readSelf uses.
        if( protocolVersion >= 21){
            out.writeCustomSerializable(insurance);
        }
        out.writeCompactLong(margin);
        out.writeCompactLong(price);
        out.writeCompactLong(settlementPl);
        out.writeCompactLong(size);
        out.writeCustomSerializable(stopLoss);
        if( protocolVersion >= 2){
            out.writeCompactLong(swaps);
        }
        out.writeCustomSerializable(takeProfit);
        if( protocolVersion >= 2){
            out.writeCompactLong(taxes);
        }
        out.writeCompactLong(totalCommissions);
        out.writeCompactLong(totalFinancing);
        out.writeCompactLong(volume);
    }
}
