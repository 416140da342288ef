/*
 * Holds the description and trading parameters of one instrument as a transfer object: text
 * fields, prices, sizes, two timestamps and a trading status. Values go in through setters and
 * come out through getters. Every setter calls checkReadOnly before assigning, and the
 * object-typed ones also pass the new value through checkIfNull. writeSelf and readSelf move the
 * same fields in the same order over the custom stream, superclass part first, with two fields
 * gated by protocol version. equals, hashCode, toString and copySelf each cover all twenty-one
 * fields, so a new field must be added to all of them and to both stream methods.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentTO extends TransferObject implements CustomSerializable {

    /**
     * Contains instance of InstrumentTO that is made read-only by default
     */
    public static final InstrumentTO EMPTY = new InstrumentTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * String fields start as empty strings rather than null, so a freshly built object holds no
     * null references before any setter or readSelf runs.
     */
    private String symbol = "";
    private String underlyingSymbol = "";
    private String name = "";
    private String detailedDescription = "";
    private String path = "";
    private int precision;
    /**
     * Both timestamps are stored as the accessor value divided by 1000 in an int, and the getters
     * multiply back. For example, setCloseTimestamp(5678) stores 5, and getCloseTimestamp then
     * returns 5000, so the last three digits are lost.
     */
    private int nextOpenTimestamp;
    private int closeTimestamp;
    private int openPrice;
    private int closePrice;
    private long dayClosePrice;
    private long multiplier;
    private boolean isDelayed;
    private int pipCount;
    private long lotSize;
    private String unitName = "";
    private boolean tradingOpened;
    private long marginRate;
    /**
     * Starts as the UNDEFINED constant so that setReadOnly can call tradingStatus.setReadOnly
     * without a null check. readSelf replaces it with whatever the stream yields.
     */
    private InstrumentTradingStatusEnum tradingStatus = InstrumentTradingStatusEnum.UNDEFINED;
    private boolean qtyInCurrency;
    private boolean hasInsurance;

    @Override
    public Object cloneInternal() {
        // Creates a blank instance and lets copySelf fill it, superclass state first.
        InstrumentTO copy = new InstrumentTO();
        copySelf(copy);
        return copy;
    }

    public void copySelf(InstrumentTO copy) {
        // Copies field by field after the superclass part. Strings and the trading status are
        // shared references, not duplicated, while primitives are copied by value.
        super.copySelf(copy);
        copy.symbol = symbol;
        copy.underlyingSymbol = underlyingSymbol;
        copy.name = name;
        copy.detailedDescription = detailedDescription;
        copy.path = path;

        copy.precision = precision;
        copy.nextOpenTimestamp = nextOpenTimestamp;
        copy.closeTimestamp = closeTimestamp;
        copy.openPrice = openPrice;
        copy.closePrice = closePrice;
        copy.dayClosePrice = dayClosePrice;
        copy.multiplier = multiplier;
        copy.isDelayed = isDelayed;
        copy.pipCount = pipCount;
        copy.lotSize = lotSize;
        copy.unitName = unitName;
        copy.tradingOpened = tradingOpened;
        copy.marginRate = marginRate;
        copy.tradingStatus = tradingStatus;
        copy.qtyInCurrency = qtyInCurrency;
        copy.hasInsurance = hasInsurance;

    }

    @Override
    public boolean equals(Object obj) {
        // super.equals decides the base part before the cast. The checks below then compare every
        // field, with null-aware handling for the object-typed ones.
        if (!super.equals(obj)) return false;
        InstrumentTO otherObj = (InstrumentTO) obj;
        if (closePrice != otherObj.closePrice) return false;
        if (closeTimestamp != otherObj.closeTimestamp) return false;
        if (dayClosePrice != otherObj.dayClosePrice) return false;
        if (detailedDescription == null) {
            if (otherObj.detailedDescription != null) return false;
        } else if (!detailedDescription.equals(otherObj.detailedDescription)) return false;
        if (hasInsurance != otherObj.hasInsurance) return false;
        if (isDelayed != otherObj.isDelayed) return false;
        if (lotSize != otherObj.lotSize) return false;
        if (marginRate != otherObj.marginRate) return false;
        if (multiplier != otherObj.multiplier) return false;
        if (name == null) {
            if (otherObj.name != null) return false;
        } else if (!name.equals(otherObj.name)) return false;
        if (nextOpenTimestamp != otherObj.nextOpenTimestamp) return false;
        if (openPrice != otherObj.openPrice) return false;
        if (path == null) {
            if (otherObj.path != null) return false;
        } else if (!path.equals(otherObj.path)) return false;
        if (pipCount != otherObj.pipCount) return false;
        if (precision != otherObj.precision) return false;
        if (qtyInCurrency != otherObj.qtyInCurrency) return false;
        if (symbol == null) {
            if (otherObj.symbol != null) return false;
        } else if (!symbol.equals(otherObj.symbol)) return false;
        if (tradingOpened != otherObj.tradingOpened) return false;
        if (tradingStatus == null) {
            if (otherObj.tradingStatus != null) return false;
        } else if (!tradingStatus.equals(otherObj.tradingStatus)) return false;
        if (underlyingSymbol == null) {
            if (otherObj.underlyingSymbol != null) return false;
        } else if (!underlyingSymbol.equals(otherObj.underlyingSymbol)) return false;
        if (unitName == null) {
            if (otherObj.unitName != null) return false;
        } else if (!unitName.equals(otherObj.unitName)) return false;
        return true;
    }

    public int getClosePrice() {
        return closePrice;
    }

    public long getCloseTimestamp() {
        // Widens to long before multiplying so the product cannot overflow int. For example, a
        // stored 2,000,000 times 1000 gives 2,000,000,000,000, far beyond int's limit of about 2.1
        // billion.
        return ((long) closeTimestamp) * 1000;
    }

    public long getDayClosePrice() {
        return dayClosePrice;
    }

    public String getDetailedDescription() {
        return detailedDescription;
    }

    public boolean hasInsurance() {
        return hasInsurance;
    }

    public long getLotSize() {
        return lotSize;
    }

    public long getMarginRate() {
        return marginRate;
    }

    public long getMultiplier() {
        return multiplier;
    }

    public String getName() {
        return name;
    }

    public int getOpenPrice() {
        return openPrice;
    }

    public long getOpenTimestamp() {
        return ((long) nextOpenTimestamp) * 1000;
    }

    public String getPath() {
        return path;
    }

    public int getPipCount() {
        return pipCount;
    }

    public int getPrecision() {
        return precision;
    }

    public String getSymbol() {
        return symbol;
    }

    public InstrumentTradingStatusEnum getTradingStatus() {
        return tradingStatus;
    }

    public String getUnderlyingSymbol() {
        return underlyingSymbol;
    }

    public String getUnitName() {
        return unitName;
    }

    @Override
    public int hashCode() {
        // Combines every field in the usual multiply-by-31 pattern on top of super.hashCode. Long
        // fields are cast to int, which keeps only their low 32 bits; equal objects still get
        // equal hashes, because equals compares the full values.
        int result = super.hashCode();
        int prime = 31;
        result = prime * result + closePrice;
        result = prime * result + closeTimestamp;
        result = prime * result + ((int) dayClosePrice);
        result = prime * result + ((detailedDescription == null) ? 0 : detailedDescription.hashCode());
        result = prime * result + (hasInsurance ? 1 : 0);
        result = prime * result + (isDelayed ? 1 : 0);
        result = prime * result + ((int) lotSize);
        result = prime * result + ((int) marginRate);
        result = prime * result + ((int) multiplier);
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + nextOpenTimestamp;
        result = prime * result + openPrice;
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        result = prime * result + pipCount;
        result = prime * result + precision;
        result = prime * result + (qtyInCurrency ? 1 : 0);
        result = prime * result + ((symbol == null) ? 0 : symbol.hashCode());
        result = prime * result + (tradingOpened ? 1 : 0);
        result = prime * result + ((tradingStatus == null) ? 0 : tradingStatus.hashCode());
        result = prime * result + ((underlyingSymbol == null) ? 0 : underlyingSymbol.hashCode());
        result = prime * result + ((unitName == null) ? 0 : unitName.hashCode());
        return result;
    }

    public boolean isDelayed() {
        return isDelayed;
    }

    public boolean isQtyInCurrency() {
        return qtyInCurrency;
    }

    public boolean isTradingOpened() {
        return tradingOpened;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The version comes from the stream, and the field list depends on it, so reader and
        // writer must agree on it: hasInsurance exists only from version 27, and unitName only
        // from version 5.
        int version = in.getProtocolVersion();
        if (version >= 1) {
            super.readSelf(in);
            // Fields are read in exactly the order writeSelf writes them, which is alphabetical by
            // field name; reordering either method alone would shift every later field.
            closePrice = in.readCompactInt();
            closeTimestamp = in.readCompactInt();
            dayClosePrice = in.readCompactLong();
            detailedDescription = in.readString();
            // Below version 27 nothing is read here, and hasInsurance keeps the value this object
            // already holds. The same holds for unitName below version 5.
            if (version >= 27) {
                hasInsurance = in.readBoolean();
            }
            isDelayed = in.readBoolean();
            lotSize = in.readCompactLong();
            marginRate = in.readCompactLong();
            multiplier = in.readCompactLong();
            name = in.readString();
            nextOpenTimestamp = in.readCompactInt();
            openPrice = in.readCompactInt();
            path = in.readString();
            pipCount = in.readCompactInt();
            precision = in.readCompactInt();
            qtyInCurrency = in.readBoolean();
            symbol = in.readString();
            tradingOpened = in.readBoolean();
            // The status arrives as a nested serializable object and is cast back to the enum
            // type.
            tradingStatus = (InstrumentTradingStatusEnum) in.readCustomSerializable();
            underlyingSymbol = in.readString();
            if (version >= 5) {
                unitName = in.readString();
            }
        } else {
            // Versions below 1 have no layout for this class, so reading and writing both refuse
            // them with the same message.
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    public void setClosePrice(int closePrice) {
        checkReadOnly();
        this.closePrice = closePrice;
    }

    public void setCloseTimestamp(long closeTimestamp) {
        checkReadOnly();
        // Integer division truncates toward zero, and the int cast keeps only the low 32 bits. A
        // quotient above Integer.MAX_VALUE is therefore stored wrapped, and the getter will not
        // return the value that was set.
        this.closeTimestamp = (int) (closeTimestamp / 1000);
    }

    public void setDayClosePrice(long dayClosePrice) {
        checkReadOnly();
        this.dayClosePrice = dayClosePrice;
    }

    public void setDelayed(boolean isDelayed) {
        checkReadOnly();
        this.isDelayed = isDelayed;
    }

    public void setDetailedDescription(String detailedDescription) {
        checkReadOnly();
        // Object-typed setters add checkIfNull after checkReadOnly, while primitive setters only
        // run checkReadOnly.
        checkIfNull(detailedDescription);
        this.detailedDescription = detailedDescription;
    }

    public void setInsurance(boolean hasInsurance) {
        checkReadOnly();
        this.hasInsurance = hasInsurance;
    }

    public void setLotSize(long lotSize) {
        checkReadOnly();
        this.lotSize = lotSize;
    }

    public void setMarginRate(long marginRate) {
        checkReadOnly();
        this.marginRate = marginRate;
    }

    public void setMultiplier(long multiplier) {
        checkReadOnly();
        this.multiplier = multiplier;
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public void setOpenPrice(int openPrice) {
        checkReadOnly();
        this.openPrice = openPrice;
    }

    public void setOpenTimestamp(long openTimestamp) {
        checkReadOnly();
        // Same divide-by-1000 storage as setCloseTimestamp; getOpenTimestamp reverses it by
        // multiplying.
        this.nextOpenTimestamp = (int) (openTimestamp / 1000);
    }

    public void setPath(String path) {
        checkReadOnly();
        checkIfNull(path);
        this.path = path;
    }

    public void setPipCount(int pipCount) {
        checkReadOnly();
        this.pipCount = pipCount;
    }

    public void setPrecision(int precision) {
        checkReadOnly();
        this.precision = precision;
    }

    public void setQtyInCurrency(boolean qtyInCurrency) {
        checkReadOnly();
        this.qtyInCurrency = qtyInCurrency;
    }

    @Override
    public boolean setReadOnly() {
        // Marks the trading status read-only only when the superclass call returns true; when it
        // returns false, the status is left untouched.
        if (super.setReadOnly()) {
            tradingStatus.setReadOnly();
            return true;
        }
        return false;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public void setTradingOpened(boolean tradingOpened) {
        checkReadOnly();
        this.tradingOpened = tradingOpened;
    }

    public void setTradingStatus(InstrumentTradingStatusEnum tradingStatus) {
        checkReadOnly();
        checkIfNull(tradingStatus);
        this.tradingStatus = tradingStatus;
    }

    public void setUnderlyingSymbol(String underlyingSymbol) {
        checkReadOnly();
        checkIfNull(underlyingSymbol);
        this.underlyingSymbol = underlyingSymbol;
    }

    public void setUnitName(String unitName) {
        checkReadOnly();
        checkIfNull(unitName);
        this.unitName = unitName;
    }

    @Override
    public String toString() {
        // Lists the fields in the same alphabetical order as equals and the stream methods, then
        // the superclass text. Both timestamps print their stored values, not the values times
        // 1000 that the getters return.
        StringBuffer result = new StringBuffer("InstrumentTO{");
        result.append("closePrice=").append(closePrice).append(", ");
        result.append("closeTimestamp=").append(closeTimestamp).append(", ");
        result.append("dayClosePrice=").append(dayClosePrice).append(", ");
        result.append("detailedDescription=").append(detailedDescription).append(", ");
        result.append("hasInsurance=").append(hasInsurance).append(", ");
        result.append("isDelayed=").append(isDelayed).append(", ");
        result.append("lotSize=").append(lotSize).append(", ");
        result.append("marginRate=").append(marginRate).append(", ");
        result.append("multiplier=").append(multiplier).append(", ");
        result.append("name=").append(name).append(", ");
        result.append("nextOpenTimestamp=").append(nextOpenTimestamp).append(", ");
        result.append("openPrice=").append(openPrice).append(", ");
        result.append("path=").append(path).append(", ");
        result.append("pipCount=").append(pipCount).append(", ");
        result.append("precision=").append(precision).append(", ");
        result.append("qtyInCurrency=").append(qtyInCurrency).append(", ");
        result.append("symbol=").append(symbol).append(", ");
        result.append("tradingOpened=").append(tradingOpened).append(", ");
        result.append("tradingStatus=").append(tradingStatus).append(", ");
        result.append("underlyingSymbol=").append(underlyingSymbol).append(", ");
        result.append("unitName=").append(unitName).append(", ");
        result.append(super.toString()).append("}");
        return result.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // The same version gates as readSelf apply here; both methods must change together, or
        // streams written by one will be misread by the other.
        int version = out.getProtocolVersion();
        if (version >= 1) {
            super.writeSelf(out);
            // Writes the superclass part first, then the fields in alphabetical name order, using
            // the compact encodings for int and long values.
            out.writeCompactInt(closePrice);
            out.writeCompactInt(closeTimestamp);
            out.writeCompactLong(dayClosePrice);
            out.writeString(detailedDescription);
            if (version >= 27) {
                out.writeBoolean(hasInsurance);
            }
            out.writeBoolean(isDelayed);
            out.writeCompactLong(lotSize);
            out.writeCompactLong(marginRate);
            out.writeCompactLong(multiplier);
            out.writeString(name);
            out.writeCompactInt(nextOpenTimestamp);
            out.writeCompactInt(openPrice);
            out.writeString(path);
            out.writeCompactInt(pipCount);
            out.writeCompactInt(precision);
            out.writeBoolean(qtyInCurrency);
            out.writeString(symbol);
            out.writeBoolean(tradingOpened);
            out.writeCustomSerializable(tradingStatus);
            out.writeString(underlyingSymbol);
            if (version >= 5) {
                out.writeString(unitName);
            }
        } else {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

}
