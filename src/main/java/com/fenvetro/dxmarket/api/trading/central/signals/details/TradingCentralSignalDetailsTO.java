/*
 * Holds the details of one signal: instrument symbol, id, type, validity, production time, a
 * key-levels flag, category, chart levels and attached order prices. It follows the same lifecycle
 * as its response wrapper: construct with defaults, fill through setters, freeze with setReadOnly,
 * and copy, diff, patch or serialize field by field. The wire format depends on the protocol
 * version. Below 50 nothing can be read or written, and category is on the wire only from 55 on,
 * while the other fields are sent in a fixed order.
 */
package com.fenvetro.dxmarket.api.trading.central.signals.details;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralSignalDetailsTO extends DiffableObject implements CustomSerializable {

    /**
     * Frozen by the static block that follows, which must stay below this declaration because
     * static initializers run in textual order.
     */
    public static final TradingCentralSignalDetailsTO EMPTY = new TradingCentralSignalDetailsTO();
    private String instrumentSymbol;
    private long signalId;
    private TradingCentralSignalValidityTypeEnum validityType;
    private TradingCentralSignalTypeEnum type;
    /**
     * Sent as a compact long; hashCode uses only its low 32 bits.
     */
    private long signalProducedUnixTime;
    private boolean isMarketReachedKeyLevels;
    /**
     * Empty by default and serialized only at protocol version 55 or above, so for older versions
     * a read leaves the value it already had.
     */
    private String category;
    private ChartLevelsTO chartLevelsTO;
    private AttachedOrdersPricesTO attachedOrdersPrices;

    static { EMPTY.setReadOnly(); }

    /**
     * Sets the strings to empty, the type to BUY and the validity to DAILY, and allocates fresh
     * chart-level and order-price objects for each instance. The id, the production time and the
     * flag keep the defaults 0 and false.
     */
    public TradingCentralSignalDetailsTO() {
        super();
        this.instrumentSymbol = "";
        this.validityType = TradingCentralSignalValidityTypeEnum.DAILY;
        this.type = TradingCentralSignalTypeEnum.BUY;
        this.category = "";
        this.chartLevelsTO = new ChartLevelsTO();
        this.attachedOrdersPrices = new AttachedOrdersPricesTO();
    }

    public Object cloneInternal() {
        TradingCentralSignalDetailsTO instance = new TradingCentralSignalDetailsTO();
        this.copySelf(instance);
        return instance;
    }

    /**
     * Makes a shallow copy: the primitives and strings are copied, but chart levels and attached
     * order prices are shared by reference with the source, so a change made through one instance
     * shows through the other.
     */
    public void copySelf(TradingCentralSignalDetailsTO to) {
        super.copySelf(to);
        to.instrumentSymbol = this.instrumentSymbol;
        to.signalId = this.signalId;
        to.validityType = this.validityType;
        to.type = this.type;
        to.signalProducedUnixTime = this.signalProducedUnixTime;
        to.isMarketReachedKeyLevels = this.isMarketReachedKeyLevels;
        to.category = this.category;
        to.chartLevelsTO = this.chartLevelsTO;
        to.attachedOrdersPrices = this.attachedOrdersPrices;
    }

    /**
     * Runs through the fields in alphabetical order, the same order patchImpl uses, and replaces
     * each with Util.diff against base, using the long overloads for signalId and the production
     * time.
     */
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        TradingCentralSignalDetailsTO base2 = (TradingCentralSignalDetailsTO)base;
        this.attachedOrdersPrices = (AttachedOrdersPricesTO)Util.diff(this.attachedOrdersPrices, base2.attachedOrdersPrices);
        this.category = (String)Util.diff(this.category, base2.category);
        this.chartLevelsTO = (ChartLevelsTO)Util.diff(this.chartLevelsTO, base2.chartLevelsTO);
        this.instrumentSymbol = (String)Util.diff(this.instrumentSymbol, base2.instrumentSymbol);
        this.signalId = Util.diff(this.signalId, base2.signalId);
        this.signalProducedUnixTime = Util.diff(this.signalProducedUnixTime, base2.signalProducedUnixTime);
        this.type = (TradingCentralSignalTypeEnum)Util.diff(this.type, base2.type);
        this.validityType = (TradingCentralSignalValidityTypeEnum)Util.diff(this.validityType, base2.validityType);
    }

    /**
     * Object fields are compared null-safely, and the flag and both longs by value. The if-else
     * chain reaches the type and validity checks only when every earlier comparison matched.
     */
    public boolean equals(Object obj) {
        if(!super.equals(obj)) {
            return false;
        }
        TradingCentralSignalDetailsTO other = (TradingCentralSignalDetailsTO)obj;
        if(this.attachedOrdersPrices != null) {
            if(!this.attachedOrdersPrices.equals(other.attachedOrdersPrices)) {
                return false;
            }
        }
        else if(other.attachedOrdersPrices != null) {
            return false;
        }
        if(this.category != null) {
            if(!this.category.equals(other.category)) {
                return false;
            }
        }
        else if(other.category != null) {
            return false;
        }
        if(this.chartLevelsTO != null) {
            if(!this.chartLevelsTO.equals(other.chartLevelsTO)) {
                return false;
            }
        }
        else if(other.chartLevelsTO != null) {
            return false;
        }
        if(this.instrumentSymbol != null) {
            if(!this.instrumentSymbol.equals(other.instrumentSymbol)) {
                return false;
            }
        }
        else if(other.instrumentSymbol != null) {
            return false;
        }
        if(this.isMarketReachedKeyLevels != other.isMarketReachedKeyLevels) {
            return false;
        } else if(this.signalId != other.signalId) {
            return false;
        } else if(this.signalProducedUnixTime != other.signalProducedUnixTime) {
            return false;
        } else if(this.type != null) {
            if(!this.type.equals(other.type)) {
                return false;
            }
        }
        else if(other.type != null) {
            return false;
        }
        return this.validityType != null?this.validityType.equals(other.validityType):other.validityType == null;
    }

    public AttachedOrdersPricesTO getAttachedOrdersPrices() {
        return this.attachedOrdersPrices;
    }

    public String getCategory() {
        return this.category;
    }

    public ChartLevelsTO getChartLevelsTO() {
        return this.chartLevelsTO;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getInstrumentSymbol() {
        return this.instrumentSymbol;
    }

    public long getSignalId() {
        return this.signalId;
    }

    public long getSignalProducedUnixTime() {
        return this.signalProducedUnixTime;
    }

    public TradingCentralSignalTypeEnum getType() {
        return this.type;
    }

    public TradingCentralSignalValidityTypeEnum getValidityType() {
        return this.validityType;
    }

    /**
     * Casting each long to int keeps only its low 32 bits. For example, signalId 4294967297 (2^32
     * + 1) contributes 1, the same as signalId 1; equals still tells them apart because it
     * compares the full values.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.attachedOrdersPrices != null?this.attachedOrdersPrices.hashCode():0);
        result = 31 * result + (this.category != null?this.category.hashCode():0);
        result = 31 * result + (this.chartLevelsTO != null?this.chartLevelsTO.hashCode():0);
        result = 31 * result + (this.instrumentSymbol != null?this.instrumentSymbol.hashCode():0);
        result = 31 * result + (this.isMarketReachedKeyLevels?1:0);
        result = 31 * result + (int)this.signalId;
        result = 31 * result + (int)this.signalProducedUnixTime;
        result = 31 * result + (this.type != null?this.type.hashCode():0);
        result = 31 * result + (this.validityType != null?this.validityType.hashCode():0);
        return result;
    }

    public boolean isMarketReachedKeyLevels() {
        return this.isMarketReachedKeyLevels;
    }

    /**
     * Patches the same fields as diffImpl, in the same order, from base's values.
     */
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        TradingCentralSignalDetailsTO base2 = (TradingCentralSignalDetailsTO)base;
        this.attachedOrdersPrices = (AttachedOrdersPricesTO)Util.patch(this.attachedOrdersPrices, base2.attachedOrdersPrices);
        this.category = (String)Util.patch(this.category, base2.category);
        this.chartLevelsTO = (ChartLevelsTO)Util.patch(this.chartLevelsTO, base2.chartLevelsTO);
        this.instrumentSymbol = (String)Util.patch(this.instrumentSymbol, base2.instrumentSymbol);
        this.signalId = Util.patch(this.signalId, base2.signalId);
        this.signalProducedUnixTime = Util.patch(this.signalProducedUnixTime, base2.signalProducedUnixTime);
        this.type = (TradingCentralSignalTypeEnum)Util.patch(this.type, base2.type);
        this.validityType = (TradingCentralSignalValidityTypeEnum)Util.patch(this.validityType, base2.validityType);
    }

    /**
     * Fields must be read in exactly the order writeSelf uses. At version 54, for example, the
     * stream goes from attachedOrdersPrices straight to chartLevelsTO, and category keeps the
     * value it had before the call, which is the empty string for a freshly constructed instance.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if(version < 50) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        else {
            super.readSelf(in);
            this.attachedOrdersPrices = (AttachedOrdersPricesTO)in.readCustomSerializable();
            if (version >= 55) {
                this.category = in.readString();
            }
            this.chartLevelsTO = (ChartLevelsTO)in.readCustomSerializable();
            this.instrumentSymbol = in.readString();
            this.isMarketReachedKeyLevels = in.readBoolean();
            this.signalId = in.readCompactLong();
            this.signalProducedUnixTime = in.readCompactLong();
            // The type and validity values come through readCustomSerializable like the nested
            // objects, so their own readSelf decodes them.
            this.type = (TradingCentralSignalTypeEnum)in.readCustomSerializable();
            this.validityType = (TradingCentralSignalValidityTypeEnum)in.readCustomSerializable();
        }
    }

    public void setAttachedOrdersPrices(AttachedOrdersPricesTO attachedOrdersPrices) {
        this.checkReadOnly();
        this.checkIfNull(attachedOrdersPrices);
        this.attachedOrdersPrices = attachedOrdersPrices;
    }

    public void setCategory(String category) {
        this.checkReadOnly();
        this.checkIfNull(category);
        this.category = category;
    }

    /**
     * Here the null check runs before the read-only check, so a null argument on a frozen instance
     * fails on the null check.
     */
    public void setChartLevelsTO(ChartLevelsTO chartLevelsTO) {
        this.checkIfNull(chartLevelsTO);
        this.checkReadOnly();
        this.chartLevelsTO = chartLevelsTO;
    }

    public void setInstrumentSymbol(String instrumentSymbol) {
        this.checkReadOnly();
        this.checkIfNull(instrumentSymbol);
        this.instrumentSymbol = instrumentSymbol;
    }

    /**
     * Setters for primitive fields check only the read-only state, since there is no null to
     * reject.
     */
    public void setMarketReachedKeyLevels(boolean isMarketReachedKeyLevels) {
        this.checkReadOnly();
        this.isMarketReachedKeyLevels = isMarketReachedKeyLevels;
    }

    /**
     * Freezes the nested chart levels, the attached prices and both enum values once the
     * superclass freeze succeeds. The strings are immutable, and the primitive fields are guarded
     * by each setter's checkReadOnly.
     */
    public boolean setReadOnly() {
        if(super.setReadOnly()) {
            this.attachedOrdersPrices.setReadOnly();
            this.chartLevelsTO.setReadOnly();
            this.type.setReadOnly();
            this.validityType.setReadOnly();
            return true;
        }
        else {
            return false;
        }
    }

    public void setSignalId(long signalId) {
        this.checkReadOnly();
        this.signalId = signalId;
    }

    public void setSignalProducedUnixTime(long signalProducedUnixTime) {
        this.checkReadOnly();
        this.signalProducedUnixTime = signalProducedUnixTime;
    }

    public void setType(TradingCentralSignalTypeEnum type) {
        this.checkReadOnly();
        this.checkIfNull(type);
        this.type = type;
    }

    public void setValidityType(TradingCentralSignalValidityTypeEnum validityType) {
        this.checkReadOnly();
        this.checkIfNull(validityType);
        this.validityType = validityType;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingCentralSignalDetailsTO{");
        sb.append("attachedOrdersPrices=").append(this.attachedOrdersPrices);
        sb.append(", category=").append(this.category);
        sb.append(", chartLevelsTO=").append(this.chartLevelsTO);
        sb.append(", instrumentSymbol=").append(this.instrumentSymbol).append(", isMarketReachedKeyLevels=").append(this.isMarketReachedKeyLevels).append(", signalId=").append(this.signalId).append(", signalProducedUnixTime=").append(this.signalProducedUnixTime).append(", type=").append(this.type).append(", validityType=").append(this.validityType).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Mirror of readSelf. The version 55 guard around category must stay identical in both
     * methods, or every later field is misaligned.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if(version < 50) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        else {
            super.writeSelf(out);
            out.writeCustomSerializable(this.attachedOrdersPrices);
            if (version >= 55) {
                out.writeString(this.category);
            }
            out.writeCustomSerializable(this.chartLevelsTO);
            out.writeString(this.instrumentSymbol);
            out.writeBoolean(this.isMarketReachedKeyLevels);
            out.writeCompactLong(this.signalId);
            out.writeCompactLong(this.signalProducedUnixTime);
            out.writeCustomSerializable(this.type);
            out.writeCustomSerializable(this.validityType);
        }
    }
}
