/*
 * Holds one trading order as a transfer object: its account, instrument, prices, sizes, times,
 * status, expiry, identifiers and optional stop-loss and take-profit orders, which are themselves
 * OrderTO values. Each setter runs a read-only check before assigning, so an instance stays
 * editable until setReadOnly is called, and that call also freezes the nested values. diffImpl and
 * patchImpl run field by field through Util.diff and Util.patch after the superclass does its
 * part. readSelf and writeSelf move the same fields in one fixed order through the custom streams.
 * The shared EMPTY instance serves as the blank value for orders, and ErrorTO.EMPTY marks an
 * absent attached order.
 */
package com.fenvetro.dxmarket.api.order;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Every field has a non-null default, and the setters for object fields pass their argument
 * through checkIfNull, so equals, hashCode and setReadOnly are normally called on non-null values.
 */
public class OrderTO extends DiffableObject implements CustomSerializable {

    /**
     * Stored in stopLoss and takeProfit when no attached order exists; the getters turn it back
     * into OrderTO.EMPTY. It must be declared above EMPTY: static initializers run in text order,
     * and if EMPTY were built first the constructor would copy a null here, which setReadOnly on
     * EMPTY would then dereference.
     */
    private static final TransferObject ATTACHED_EMPTY = ErrorTO.EMPTY;

    /**
     * Shared blank order returned by getEmptyInstance and by the stop-loss and take-profit
     * getters; it is frozen in the static block, so setters called on it go through checkReadOnly
     * on a read-only object.
     */
    public static final OrderTO EMPTY;
    static {
        EMPTY = new OrderTO();
        // Also freezes EMPTY's nested enums, instrument and the ATTACHED_EMPTY marker, because
        // OrderTO.setReadOnly goes through to each of them.
        EMPTY.setReadOnly();
    }

    private int accountId;
    private boolean canHaveAttachedOrders;
    private long changedTime;
    private long closedTime;
    private long createdTime;
    private boolean editable;
    private OrderExpirationEnum expirationEnum;
    private long expireAt;
    private String externalId;
    private long filledPrice;
    private long filledSize;
    private InstrumentTO instrument;
    private String ocoCode;
    private boolean offsetOrder;
    private String orderId;
    private String parentOrderId;
    private String positionCode;
    private long price;
    private long priceOffset;
    private int size;
    private OrderStatusEnum status;
    /**
     * Declared as TransferObject rather than OrderTO so it can hold either a real attached order
     * or the ErrorTO.EMPTY marker; getStopLoss does the narrowing.
     */
    private TransferObject stopLoss;
    private StopTypeEnum stopTypeEnum;
    private TransferObject takeProfit;
    private int trailingPips;
    private OrderTypeEnum type;

    /**
     * Every object field starts at an empty string, an UNDEFINED or DEFAULT constant, or an EMPTY
     * instance. Numbers start at zero and flags at false.
     */
    public OrderTO() {
        status = OrderStatusEnum.UNDEFINED;
        type = OrderTypeEnum.UNDEFINED;
        instrument = InstrumentTO.EMPTY;
        orderId = "";
        externalId = "";
        parentOrderId = "";
        ocoCode = "";
        expirationEnum = OrderExpirationEnum.UNDEFINED;
        positionCode = "";
        stopTypeEnum = StopTypeEnum.DEFAULT;
        // Both attached slots start as the marker, so getStopLoss and getTakeProfit on a new order
        // return OrderTO.EMPTY.
        stopLoss = takeProfit = ATTACHED_EMPTY;
    }

    public boolean canHaveAttachedOrders() {
        return canHaveAttachedOrders;
    }

    /**
     * Builds a fresh instance and lets copySelf overwrite every field, so the constructor defaults
     * do not survive into the copy.
     */
    public Object cloneInternal() {
        OrderTO copy = new OrderTO();
        copySelf(copy);
        return copy;
    }

    /**
     * Copies all 26 fields after the superclass copies its own state. Object fields are copied by
     * reference, so the copy shares the same instrument, stop-loss and take-profit objects as the
     * source.
     */
    public void copySelf(OrderTO target) {
        super.copySelf(target);
        target.status = status;
        target.type = type;
        target.instrument = instrument;
        target.size = size;
        target.filledSize = filledSize;
        target.price = price;
        target.priceOffset = priceOffset;
        target.filledPrice = filledPrice;
        target.accountId = accountId;
        target.orderId = orderId;
        target.externalId = externalId;
        target.parentOrderId = parentOrderId;
        target.ocoCode = ocoCode;
        target.expirationEnum = expirationEnum;
        target.trailingPips = trailingPips;
        target.positionCode = positionCode;
        target.createdTime = createdTime;
        target.changedTime = changedTime;
        target.closedTime = closedTime;
        target.editable = editable;
        target.canHaveAttachedOrders = canHaveAttachedOrders;
        target.offsetOrder = offsetOrder;
        target.expireAt = expireAt;
        target.stopTypeEnum = stopTypeEnum;
        // takeProfit and stopLoss keep whatever they hold, real order or marker, so the copy
        // answers getTakeProfit and getStopLoss the same way as the source.
        target.takeProfit = takeProfit;
        target.stopLoss = stopLoss;
    }

    /**
     * Passes each of 23 fields, this object's value and the other object's value, to Util.diff and
     * keeps the result in this object's field. canHaveAttachedOrders, editable and offsetOrder are
     * not among them. patchImpl visits the same 23 fields, so a field added to one method belongs
     * in the other too.
     */
    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        // Throws ClassCastException if a DiffableObject of another class is passed.
        OrderTO diff = (OrderTO) object;
        accountId = Util.diff(accountId, diff.accountId);
        changedTime = Util.diff(changedTime, diff.changedTime);
        closedTime = Util.diff(closedTime, diff.closedTime);
        createdTime = Util.diff(createdTime, diff.createdTime);
        expirationEnum = (OrderExpirationEnum) Util.diff(expirationEnum, diff.expirationEnum);
        expireAt = Util.diff(expireAt, diff.expireAt);
        externalId = (String)Util.diff(externalId, diff.externalId);
        filledPrice = Util.diff(filledPrice, diff.filledPrice);
        filledSize = Util.diff(filledSize, diff.filledSize);
        instrument = (InstrumentTO) Util.diff(instrument, diff.instrument);
        ocoCode = (String)Util.diff(ocoCode, diff.ocoCode);
        orderId = (String)Util.diff(orderId, diff.orderId);
        parentOrderId = (String)Util.diff(parentOrderId, diff.parentOrderId);
        positionCode = (String)Util.diff(positionCode, diff.positionCode);
        price = Util.diff(price, diff.price);
        priceOffset = Util.diff(priceOffset, diff.priceOffset);
        size = Util.diff(size, diff.size);
        status = (OrderStatusEnum)Util.diff(status, diff.status);
        // No cast is needed here, unlike the enum and string fields, because stopLoss is a
        // TransferObject and the result is assigned back unchanged.
        stopLoss = Util.diff(stopLoss, diff.stopLoss);
        stopTypeEnum = (StopTypeEnum)Util.diff(stopTypeEnum, diff.stopTypeEnum);
        takeProfit = Util.diff(takeProfit, diff.takeProfit);
        trailingPips = Util.diff(trailingPips, diff.trailingPips);
        type = (OrderTypeEnum)Util.diff(type, diff.type);
    }

    /**
     * Compares all 26 fields after the superclass check and stops at the first mismatch; hashCode
     * mixes the same 26 fields, so two equal orders hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // The cast assumes super.equals returned true only for an OrderTO; an object of another
        // class that passed that check would throw ClassCastException here.
        OrderTO orderTO = (OrderTO) o;
        if (accountId != orderTO.accountId) {
            return false;
        }
        if (canHaveAttachedOrders != orderTO.canHaveAttachedOrders) {
            return false;
        }
        if (changedTime != orderTO.changedTime) {
            return false;
        }
        if (closedTime != orderTO.closedTime) {
            return false;
        }
        if (createdTime != orderTO.createdTime) {
            return false;
        }
        if (editable != orderTO.editable) {
            return false;
        }
        // Null-safe form: two nulls count as equal, and a null against a non-null counts as
        // different. The same pattern is used for every object field below.
        if (expirationEnum != null ? !expirationEnum.equals(orderTO.expirationEnum) : orderTO.expirationEnum != null) {
            return false;
        }
        if (expireAt != orderTO.expireAt) {
            return false;
        }
        if (externalId != null ? !externalId.equals(orderTO.externalId) : orderTO.externalId != null) {
            return false;
        }
        if (filledPrice != orderTO.filledPrice) {
            return false;
        }
        if (filledSize != orderTO.filledSize) {
            return false;
        }
        if (instrument != null ? !instrument.equals(orderTO.instrument) : orderTO.instrument != null) {
            return false;
        }
        if (ocoCode != null ? !ocoCode.equals(orderTO.ocoCode) : orderTO.ocoCode != null) {
            return false;
        }
        if (offsetOrder != orderTO.offsetOrder) {
            return false;
        }
        if (orderId != null ? !orderId.equals(orderTO.orderId) : orderTO.orderId != null) {
            return false;
        }
        if (parentOrderId != null ? !parentOrderId.equals(orderTO.parentOrderId) : orderTO.parentOrderId != null) {
            return false;
        }
        if (positionCode != null ? !positionCode.equals(orderTO.positionCode) : orderTO.positionCode != null) {
            return false;
        }
        if (price != orderTO.price) {
            return false;
        }
        if (priceOffset != orderTO.priceOffset) {
            return false;
        }
        if (size != orderTO.size) {
            return false;
        }
        if (status != null ? !status.equals(orderTO.status) : orderTO.status != null) {
            return false;
        }
        if (stopLoss != null ? !stopLoss.equals(orderTO.stopLoss) : orderTO.stopLoss != null) {
            return false;
        }
        if (stopTypeEnum != null ? !stopTypeEnum.equals(orderTO.stopTypeEnum) : orderTO.stopTypeEnum != null) {
            return false;
        }
        if (takeProfit != null ? !takeProfit.equals(orderTO.takeProfit) : orderTO.takeProfit != null) {
            return false;
        }
        if (trailingPips != orderTO.trailingPips) {
            return false;
        }
        if (type != null ? !type.equals(orderTO.type) : orderTO.type != null) {
            return false;
        }
        return true;
    }

    public int getAccountId() {
        return accountId;
    }

    public long getChangedTime() {
        return changedTime;
    }

    public long getClosedTime() {
        return closedTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * Gives the superclass the shared frozen blank order of this type.
     */
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public OrderExpirationEnum getExpirationEnum() {
        return expirationEnum;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getExternalId() {
        return externalId;
    }

    public long getFilledPrice() {
        return filledPrice;
    }

    public long getFilledSize() {
        return filledSize;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public String getOcoCode() {
        return ocoCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public long getPrice() {
        return price;
    }

    public long getPriceOffset() {
        return priceOffset;
    }

    public int getSize() {
        return size;
    }

    public OrderStatusEnum getStatus() {
        return status;
    }

    /**
     * Returns the attached order only if one is stored. With the default marker, ErrorTO.EMPTY,
     * the instanceof test fails and OrderTO.EMPTY comes back instead, so callers never see the
     * ErrorTO.
     */
    public OrderTO getStopLoss() {
        if (stopLoss instanceof OrderTO) {
            return (OrderTO) stopLoss;
        } else {
            return OrderTO.EMPTY;
        }
    }

    public StopTypeEnum getStopTypeEnum() {
        return stopTypeEnum;
    }

    public OrderTO getTakeProfit() {
        if (takeProfit instanceof OrderTO) {
            return (OrderTO) takeProfit;
        } else {
            return OrderTO.EMPTY;
        }
    }

    public int getTrailingPips() {
        return trailingPips;
    }

    public OrderTypeEnum getType() {
        return type;
    }

    /**
     * Uses the usual multiply-by-31 chain, starting from the superclass hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + accountId;
        result = 31 * result + (canHaveAttachedOrders ? 1 : 0);
        // The cast keeps only the low 32 bits of a long. For example, 4294967297L (2^32 + 1) adds
        // 1, the same as the value 1, so such values can collide, although equals still tells them
        // apart.
        result = 31 * result + (int) changedTime;
        result = 31 * result + (int) closedTime;
        result = 31 * result + (int) createdTime;
        result = 31 * result + (editable ? 1 : 0);
        result = 31 * result + (expirationEnum != null ? expirationEnum.hashCode() : 0);
        result = 31 * result + (int) expireAt;
        result = 31 * result + (externalId != null ? externalId.hashCode() : 0);
        result = 31 * result + (int) filledPrice;
        result = 31 * result + (int) filledSize;
        result = 31 * result + (instrument != null ? instrument.hashCode() : 0);
        result = 31 * result + (ocoCode != null ? ocoCode.hashCode() : 0);
        result = 31 * result + (offsetOrder ? 1 : 0);
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (parentOrderId != null ? parentOrderId.hashCode() : 0);
        result = 31 * result + (positionCode != null ? positionCode.hashCode() : 0);
        result = 31 * result + (int) price;
        result = 31 * result + (int) priceOffset;
        result = 31 * result + size;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (stopLoss != null ? stopLoss.hashCode() : 0);
        result = 31 * result + (stopTypeEnum != null ? stopTypeEnum.hashCode() : 0);
        result = 31 * result + (takeProfit != null ? takeProfit.hashCode() : 0);
        result = 31 * result + trailingPips;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    /**
     * An order counts as attached when positionCode is non-empty. The constructor's default ""
     * gives false.
     */
    public boolean isAttached() {
        return positionCode.length() > 0;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isOffsetOrder() {
        return offsetOrder;
    }

    /**
     * Mirror of diffImpl. Each of the same 23 fields is replaced by Util.patch of this object's
     * value and the patch object's value, and the superclass part is patched first.
     */
    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        OrderTO patch = (OrderTO) object;
        accountId = Util.patch(accountId, patch.accountId);
        changedTime = Util.patch(changedTime, patch.changedTime);
        closedTime = Util.patch(closedTime, patch.closedTime);
        createdTime = Util.patch(createdTime, patch.createdTime);
        expirationEnum = (OrderExpirationEnum) Util.patch(expirationEnum, patch.expirationEnum);
        expireAt = Util.patch(expireAt, patch.expireAt);
        externalId = (String)Util.patch(externalId, patch.externalId);
        filledPrice = Util.patch(filledPrice, patch.filledPrice);
        filledSize = Util.patch(filledSize, patch.filledSize);
        instrument = (InstrumentTO) Util.patch(instrument, patch.instrument);
        ocoCode = (String)Util.patch(ocoCode, patch.ocoCode);
        orderId = (String)Util.patch(orderId, patch.orderId);
        parentOrderId = (String)Util.patch(parentOrderId, patch.parentOrderId);
        positionCode = (String)Util.patch(positionCode, patch.positionCode);
        price = Util.patch(price, patch.price);
        priceOffset = Util.patch(priceOffset, patch.priceOffset);
        size = Util.patch(size, patch.size);
        status = (OrderStatusEnum)Util.patch(status, patch.status);
        stopLoss = Util.patch(stopLoss, patch.stopLoss);
        stopTypeEnum = (StopTypeEnum)Util.patch(stopTypeEnum, patch.stopTypeEnum);
        takeProfit = Util.patch(takeProfit, patch.takeProfit);
        trailingPips = Util.patch(trailingPips, patch.trailingPips);
        type = (OrderTypeEnum)Util.patch(type, patch.type);
    }

    /**
     * Must read fields in exactly the order writeSelf writes them. Streams on protocol version 0
     * or lower are rejected before anything is consumed.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        // The superclass state comes first on the wire, matching writeSelf, which writes it before
        // the OrderTO fields.
        super.readSelf(in);
        // From here the fields follow alphabetical order by name, which is also the order in
        // writeSelf. Inserting a field in one method without the same position in the other shifts
        // every later read.
        accountId = in.readCompactInt();
        canHaveAttachedOrders = in.readBoolean();
        changedTime = in.readCompactLong();
        closedTime = in.readCompactLong();
        createdTime = in.readCompactLong();
        editable = in.readBoolean();
        expirationEnum = (OrderExpirationEnum)in.readCustomSerializable();
        expireAt = in.readCompactLong();
        externalId = in.readString();
        filledPrice = in.readCompactLong();
        filledSize = in.readCompactLong();
        instrument = (InstrumentTO)in.readCustomSerializable();
        ocoCode = in.readString();
        offsetOrder = in.readBoolean();
        orderId = in.readString();
        parentOrderId = in.readString();
        positionCode = in.readString();
        price = in.readCompactLong();
        priceOffset = in.readCompactLong();
        size = in.readCompactInt();
        status = (OrderStatusEnum)in.readCustomSerializable();
        // Whatever was written for stopLoss, an attached OrderTO or the ErrorTO marker, comes back
        // here as it was, since the field is typed TransferObject.
        stopLoss = (TransferObject)in.readCustomSerializable();
        stopTypeEnum = (StopTypeEnum)in.readCustomSerializable();
        takeProfit = (TransferObject)in.readCustomSerializable();
        trailingPips = in.readCompactInt();
        type = (OrderTypeEnum)in.readCustomSerializable();
    }

    /**
     * Each setter first calls checkReadOnly, so a frozen instance such as EMPTY goes through that
     * check before any field changes. Setters for primitive fields take any value without a range
     * check.
     */
    public void setAccountId(int accountId) {
        checkReadOnly();
        this.accountId = accountId;
    }

    public void setCanHaveAttachedOrders(boolean canHaveAttachedOrders) {
        checkReadOnly();
        this.canHaveAttachedOrders = canHaveAttachedOrders;
    }

    public void setChangedTime(long changedTime) {
        checkReadOnly();
        this.changedTime = changedTime;
    }

    public void setClosedTime(long closedTime) {
        checkReadOnly();
        this.closedTime = closedTime;
    }

    public void setCreatedTime(long createdTime) {
        checkReadOnly();
        this.createdTime = createdTime;
    }

    public void setEditable(boolean editable) {
        checkReadOnly();
        this.editable = editable;
    }

    /**
     * Object-valued setters also pass the argument through checkIfNull, which keeps the non-null
     * defaults that equals, hashCode and setReadOnly work with.
     */
    public void setExpirationEnum(OrderExpirationEnum expirationEnum) {
        checkReadOnly();
        checkIfNull(expirationEnum);
        this.expirationEnum = expirationEnum;
    }

    public void setExpireAt(long expireAt) {
        checkReadOnly();
        this.expireAt = expireAt;
    }

    public void setExternalId(String externalId) {
        checkReadOnly();
        checkIfNull(externalId);
        this.externalId = externalId;
    }

    public void setFilledPrice(long filledPrice) {
        checkReadOnly();
        this.filledPrice = filledPrice;
    }

    public void setFilledSize(long filledSize) {
        checkReadOnly();
        this.filledSize = filledSize;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    public void setOcoCode(String ocoCode) {
        checkReadOnly();
        checkIfNull(ocoCode);
        this.ocoCode = ocoCode;
    }

    public void setOffsetOrder(boolean offsetOrder) {
        checkReadOnly();
        this.offsetOrder = offsetOrder;
    }

    public void setOrderId(String orderId) {
        checkReadOnly();
        checkIfNull(orderId);
        this.orderId = orderId;
    }

    public void setParentOrderId(String parentOrderId) {
        checkReadOnly();
        checkIfNull(parentOrderId);
        this.parentOrderId = parentOrderId;
    }

    public void setPositionCode(String positionCode) {
        checkReadOnly();
        checkIfNull(positionCode);
        this.positionCode = positionCode;
    }

    public void setPrice(long price) {
        checkReadOnly();
        this.price = price;
    }

    public void setPriceOffset(long priceOffset) {
        checkReadOnly();
        this.priceOffset = priceOffset;
    }

    /**
     * When super.setReadOnly returns false, the nested objects are not visited and false is passed
     * on. Otherwise each nested value is frozen as well and true is returned.
     */
    public boolean setReadOnly() {
        if (!super.setReadOnly()) {
            return false;
        }
        // Each nested field must be non-null here. The constructor defaults and the null checks in
        // the setters provide that, and the marker in stopLoss and takeProfit is a TransferObject
        // that supports setReadOnly too.
        expirationEnum.setReadOnly();
        instrument.setReadOnly();
        status.setReadOnly();
        stopLoss.setReadOnly();
        stopTypeEnum.setReadOnly();
        takeProfit.setReadOnly();
        type.setReadOnly();
        return true;
    }

    public void setSize(int size) {
        checkReadOnly();
        this.size = size;
    }

    public void setStatus(OrderStatusEnum status) {
        checkReadOnly();
        checkIfNull(status);
        this.status = status;
    }

    /**
     * An argument equal to OrderTO.EMPTY is stored as the marker rather than as that order. For
     * example, setStopLoss(OrderTO.EMPTY) stores ErrorTO.EMPTY, and getStopLoss then returns
     * OrderTO.EMPTY again.
     */
    public void setStopLoss(OrderTO stopLoss) {
        checkReadOnly();
        checkIfNull(stopLoss);
        // The test uses equals, not identity, so any order whose fields all match EMPTY, including
        // the superclass part, is also stored as the marker.
        if (stopLoss.equals(OrderTO.EMPTY))
            this.stopLoss = ATTACHED_EMPTY;
        else
            this.stopLoss = stopLoss;
    }

    public void setStopTypeEnum(StopTypeEnum stopTypeEnum) {
        checkReadOnly();
        checkIfNull(stopTypeEnum);
        this.stopTypeEnum = stopTypeEnum;
    }

    /**
     * Same rule as setStopLoss: an order equal to EMPTY becomes the ErrorTO marker, and any other
     * order is stored by reference.
     */
    public void setTakeProfit(OrderTO takeProfit) {
        checkReadOnly();
        checkIfNull(takeProfit);
        if (takeProfit.equals(OrderTO.EMPTY))
            this.takeProfit = ATTACHED_EMPTY;
        else
            this.takeProfit = takeProfit;
    }

    public void setTrailingPips(int trailingPips) {
        checkReadOnly();
        this.trailingPips = trailingPips;
    }

    public void setType(OrderTypeEnum type) {
        checkReadOnly();
        checkIfNull(type);
        this.type = type;
    }

    /**
     * Lists every field as name=value in alphabetical order, then appends the superclass string
     * before the closing brace.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("OrderTO{");
        sb.append("accountId=");
        sb.append(accountId);
        sb.append(", ");
        sb.append("canHaveAttachedOrders=");
        sb.append(canHaveAttachedOrders);
        sb.append(", ");
        sb.append("changedTime=");
        sb.append(changedTime);
        sb.append(", ");
        sb.append("closedTime=");
        sb.append(closedTime);
        sb.append(", ");
        sb.append("createdTime=");
        sb.append(createdTime);
        sb.append(", ");
        sb.append("editable=");
        sb.append(editable);
        sb.append(", ");
        sb.append("expirationEnum=");
        // String.valueOf prints "null" for a null reference instead of throwing, and the same is
        // done for every object field below.
        sb.append(String.valueOf(expirationEnum));
        sb.append(", ");
        sb.append("expireAt=");
        sb.append(expireAt);
        sb.append(", ");
        sb.append("externalId=");
        sb.append(String.valueOf(externalId));
        sb.append(", ");
        sb.append("filledPrice=");
        sb.append(filledPrice);
        sb.append(", ");
        sb.append("filledSize=");
        sb.append(filledSize);
        sb.append(", ");
        sb.append("instrument=");
        sb.append(String.valueOf(instrument));
        sb.append(", ");
        sb.append("ocoCode=");
        sb.append(String.valueOf(ocoCode));
        sb.append(", ");
        sb.append("offsetOrder=");
        sb.append(offsetOrder);
        sb.append(", ");
        sb.append("orderId=");
        sb.append(String.valueOf(orderId));
        sb.append(", ");
        sb.append("parentOrderId=");
        sb.append(String.valueOf(parentOrderId));
        sb.append(", ");
        sb.append("positionCode=");
        sb.append(String.valueOf(positionCode));
        sb.append(", ");
        sb.append("price=");
        sb.append(price);
        sb.append(", ");
        sb.append("priceOffset=");
        sb.append(priceOffset);
        sb.append(", ");
        sb.append("size=");
        sb.append(size);
        sb.append(", ");
        sb.append("status=");
        sb.append(String.valueOf(status));
        sb.append(", ");
        sb.append("stopLoss=");
        // Prints the stored value, so an order with no stop-loss shows the ErrorTO marker's string
        // here rather than OrderTO.EMPTY.
        sb.append(String.valueOf(stopLoss));
        sb.append(", ");
        sb.append("stopTypeEnum=");
        sb.append(String.valueOf(stopTypeEnum));
        sb.append(", ");
        sb.append("takeProfit=");
        sb.append(String.valueOf(takeProfit));
        sb.append(", ");
        sb.append("trailingPips=");
        sb.append(trailingPips);
        sb.append(", ");
        sb.append("type=");
        sb.append(String.valueOf(type));
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Writes the superclass state and then the 26 fields in the order readSelf reads them.
     * Versions below 1 are refused before anything is written.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        super.writeSelf(out);
        // Numbers go through the compact int and long writers, and enum-like values, the
        // instrument and attached orders go through writeCustomSerializable, matching the reader
        // calls used for each field in readSelf.
        out.writeCompactInt(accountId);
        out.writeBoolean(canHaveAttachedOrders);
        out.writeCompactLong(changedTime);
        out.writeCompactLong(closedTime);
        out.writeCompactLong(createdTime);
        out.writeBoolean(editable);
        out.writeCustomSerializable(expirationEnum);
        out.writeCompactLong(expireAt);
        out.writeString(externalId);
        out.writeCompactLong(filledPrice);
        out.writeCompactLong(filledSize);
        out.writeCustomSerializable(instrument);
        out.writeString(ocoCode);
        out.writeBoolean(offsetOrder);
        out.writeString(orderId);
        out.writeString(parentOrderId);
        out.writeString(positionCode);
        out.writeCompactLong(price);
        out.writeCompactLong(priceOffset);
        out.writeCompactInt(size);
        out.writeCustomSerializable(status);
        // Writes the stored value, either a real attached order or the ErrorTO marker, so readSelf
        // restores the same kind of object.
        out.writeCustomSerializable(stopLoss);
        out.writeCustomSerializable(stopTypeEnum);
        out.writeCustomSerializable(takeProfit);
        out.writeCompactInt(trailingPips);
        out.writeCustomSerializable(type);
    }

}
