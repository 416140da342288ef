/*
 * Holds one instrument's trading conditions: text fields such as currency, symbol and units,
 * long-valued rates and trade size limits, and a list of trading hours. It supports copying,
 * diffing, patching and binary serialization through its DiffableObject base. copySelf, diffImpl,
 * patchImpl, equals and hashCode each start with the superclass call and then handle all fifteen
 * own fields. readSelf and writeSelf share one fixed field order and reject protocol versions
 * below 28, and termsUrl is on the wire only from version 45. A shared read-only EMPTY instance is
 * what getEmptyInstance returns.
 */
package com.fenvetro.dxmarket.api.conditions;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Transport object encapsulating trading conditions.
 */
public class TradingConditionsTO extends DiffableObject implements CustomSerializable {

    /**
     * Shared instance returned by getEmptyInstance; it is marked read-only in the static block
     * right after construction, and the setters run their read-only check before assigning.
     */
    public static final TradingConditionsTO EMPTY = new TradingConditionsTO();

    static {
        // This also reaches ListTO.EMPTY, because setReadOnly below passes the flag on to
        // tradingHours when the superclass call returns true.
        EMPTY.setReadOnly();
    }

    private String currency;
    private String exchange;
    private String units;
    private String instrumentDescription;
    private long leverage;
    private long marginRate;
    private long maxTradeSize;
    private long minTradeSize;
    private long spread;
    private long swapRateLong;
    private long swapRateShort;
    private String swapRateType;
    private String symbol;
    private String termsUrl;
    private ListTO tradingHours;

    /**
     * Reference fields start as empty strings and ListTO.EMPTY rather than null, so setReadOnly
     * can call tradingHours.setReadOnly on a fresh object without a NullPointerException; the long
     * fields keep their default of 0.
     */
    public TradingConditionsTO() {
        currency = "";
        symbol = "";
        instrumentDescription = "";
        tradingHours = ListTO.EMPTY;
        swapRateType = "";
        exchange = "";
        units = "";
        termsUrl = "";
    }

    @Override
    public Object cloneInternal() {
        // The new instance is filled by copySelf, so the copy holds the same tradingHours list
        // object, not a duplicate of it.
        TradingConditionsTO that = new TradingConditionsTO();
        this.copySelf(that);
        return that;
    }

    /**
     * Copies the state fields of <code>this</code> object to <code>that</code> object.
     * @param that the object to copy state to.
     */
    public void copySelf(TradingConditionsTO that) {
        // Base state is copied first; the own fields are then assigned directly, not through the
        // setters, so no read-only or null check applies, and the tradingHours reference is shared
        // so a change to that list shows in both objects.
        super.copySelf(that);
        that.symbol = this.symbol;
        that.instrumentDescription = this.instrumentDescription;
        that.currency = this.currency;
        that.tradingHours = this.tradingHours;
        that.leverage = this.leverage;
        that.marginRate = this.marginRate;
        that.maxTradeSize = this.maxTradeSize;
        that.minTradeSize = this.minTradeSize;
        that.swapRateLong = this.swapRateLong;
        that.swapRateShort = this.swapRateShort;
        that.spread = this.spread;
        that.swapRateType = this.swapRateType;
        that.exchange = this.exchange;
        that.units = this.units;
        that.termsUrl = this.termsUrl;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        // The cast requires diff to be a TradingConditionsTO, or a ClassCastException is thrown;
        // each field of this object is then overwritten with the Util.diff result for its own
        // value and the matching value in other.
        TradingConditionsTO other = (TradingConditionsTO) diff;
        this.currency = (String) Util.diff(this.currency, other.currency);
        this.exchange = (String) Util.diff(this.exchange, other.exchange);
        this.instrumentDescription = (String) Util.diff(this.instrumentDescription, other.instrumentDescription);
        this.leverage = Util.diff(this.leverage, other.leverage);
        this.marginRate = Util.diff(this.marginRate, other.marginRate);
        this.maxTradeSize = Util.diff(this.maxTradeSize, other.maxTradeSize);
        this.minTradeSize = Util.diff(this.minTradeSize, other.minTradeSize);
        this.spread = Util.diff(this.spread, other.spread);
        this.swapRateLong = Util.diff(this.swapRateLong, other.swapRateLong);
        this.swapRateShort = Util.diff(this.swapRateShort, other.swapRateShort);
        this.swapRateType = (String) Util.diff(this.swapRateType, other.swapRateType);
        this.symbol = (String) Util.diff(this.symbol, other.symbol);
        this.termsUrl = (String) Util.diff(this.termsUrl, other.termsUrl);
        this.tradingHours = (ListTO) Util.diff(this.tradingHours, other.tradingHours);
        this.units = (String) Util.diff(this.units, other.units);
    }

    @Override
    public boolean equals(Object that) {
        if (!super.equals(that))
            return false;
        // Reached only when super.equals returned true; if that accepts an object of another
        // class, this cast throws ClassCastException. Reference fields compare null-safely: two
        // nulls match, null against non-null does not.
        TradingConditionsTO other = (TradingConditionsTO) that;
        if (this.currency != null ? !this.currency.equals(other.currency) : other.currency != null)
            return false;
        if (this.exchange != null ? !this.exchange.equals(other.exchange) : other.exchange != null)
            return false;
        if (this.instrumentDescription != null ? !this.instrumentDescription.equals(other.instrumentDescription) : other.instrumentDescription != null)
            return false;
        if (this.leverage != other.leverage)
            return false;
        if (this.marginRate != other.marginRate)
            return false;
        if (this.maxTradeSize != other.maxTradeSize)
            return false;
        if (this.minTradeSize != other.minTradeSize)
            return false;
        if (this.spread != other.spread)
            return false;
        if (this.swapRateLong != other.swapRateLong)
            return false;
        if (this.swapRateShort != other.swapRateShort)
            return false;
        if (this.swapRateType != null ? !this.swapRateType.equals(other.swapRateType) : other.swapRateType != null)
            return false;
        if (this.symbol != null ? !this.symbol.equals(other.symbol) : other.symbol != null)
            return false;
        if (this.termsUrl != null ? !this.termsUrl.equals(other.termsUrl) : other.termsUrl != null)
            return false;
        if (this.tradingHours != null ? !this.tradingHours.equals(other.tradingHours) : other.tradingHours != null)
            return false;
        if (this.units != null ? !this.units.equals(other.units) : other.units != null)
            return false;
        return true;
    }

    /**
     * @return currency.
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @return empty read-only instance of this class.
     */
    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * @return exchange.
     */
    public String getExchange() {
        return exchange;
    }

    /**
     * @return instrument description.
     */
    public String getInstrumentDescription() {
        return instrumentDescription;
    }

    /**
     * @return leverage.
     */
    public long getLeverage() {
        return leverage;
    }

    /**
     * @return margin rate for the instrument.
     */
    public long getMarginRate() {
        return marginRate;
    }

    /**
     * @return maximum trade size.
     */
    public long getMaxTradeSize() {
        return maxTradeSize;
    }

    /**
     * @return minimum trade size.
     */
    public long getMinTradeSize() {
        return minTradeSize;
    }

    /**
     * @return spread.
     */
    public long getSpread() {
        return spread;
    }

    /**
     * @return long swap rate.
     */
    public long getSwapRateLong() {
        return swapRateLong;
    }

    /**
     * @return short swap rate.
     */
    public long getSwapRateShort() {
        return swapRateShort;
    }

    /**
     * @return swap rate type.
     */
    public String getSwapRateType() {
        return swapRateType;
    }

    /**
     * @return instrument symbol.
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * @return the link to terms and conditions.
     */
    public String getTermsUrl() {
        return termsUrl;
    }

    /**
     * @return trading hours.
     */
    public ListTO getTradingHours() {
        return tradingHours;
    }

    /**
     * @return instrument units.
     */
    public String getUnits() {
        return units;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares, so equal objects get equal hashes. Casting
        // a long to int keeps only its low 32 bits: leverage 4294967297 contributes 1, the same as
        // leverage 1, which gives a collision but never a conflict with equals.
        int result = super.hashCode();
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (exchange != null ? exchange.hashCode() : 0);
        result = 31 * result + (instrumentDescription != null ? instrumentDescription.hashCode() : 0);
        result = 31 * result + (int) leverage;
        result = 31 * result + (int) marginRate;
        result = 31 * result + (int) maxTradeSize;
        result = 31 * result + (int) minTradeSize;
        result = 31 * result + (int) spread;
        result = 31 * result + (int) swapRateLong;
        result = 31 * result + (int) swapRateShort;
        result = 31 * result + (swapRateType != null ? swapRateType.hashCode() : 0);
        result = 31 * result + (symbol != null ? symbol.hashCode() : 0);
        result = 31 * result + (termsUrl != null ? termsUrl.hashCode() : 0);
        result = 31 * result + (tradingHours != null ? tradingHours.hashCode() : 0);
        result = 31 * result + (units != null ? units.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        // Mirror of diffImpl, with the same cast requirement and field set; each field becomes
        // Util.patch of its current value and the value carried by diff.
        TradingConditionsTO other = (TradingConditionsTO) diff;
        this.currency = (String) Util.patch(this.currency, other.currency);
        this.exchange = (String) Util.patch(this.exchange, other.exchange);
        this.instrumentDescription = (String) Util.patch(this.instrumentDescription, other.instrumentDescription);
        this.leverage = Util.patch(this.leverage, other.leverage);
        this.marginRate = Util.patch(this.marginRate, other.marginRate);
        this.maxTradeSize = Util.patch(this.maxTradeSize, other.maxTradeSize);
        this.minTradeSize = Util.patch(this.minTradeSize, other.minTradeSize);
        this.spread = Util.patch(this.spread, other.spread);
        this.swapRateLong = Util.patch(this.swapRateLong, other.swapRateLong);
        this.swapRateShort = Util.patch(this.swapRateShort, other.swapRateShort);
        this.swapRateType = (String) Util.patch(this.swapRateType, other.swapRateType);
        this.symbol = (String) Util.patch(this.symbol, other.symbol);
        this.termsUrl = (String) Util.patch(this.termsUrl, other.termsUrl);
        this.tradingHours = (ListTO) Util.patch(this.tradingHours, other.tradingHours);
        this.units = (String) Util.patch(this.units, other.units);
    }

    /**
     * Read state of this object from the stream.
     * @param in the stream.
     * @throws java.io.IOException if I/O error occurs.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The protocol version fixes the layout. Below 28 the class cannot be read at all, and
        // from 28 on the fields must be read in exactly the order writeSelf writes them.
        int pv = in.getProtocolVersion();
        if (pv < 28)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        // Base state comes first on the wire, before any field of this class.
        super.readSelf(in);
        this.currency = in.readString();
        this.exchange = in.readString();
        this.instrumentDescription = in.readString();
        this.leverage = in.readCompactLong();
        this.marginRate = in.readCompactLong();
        this.maxTradeSize = in.readCompactLong();
        this.minTradeSize = in.readCompactLong();
        this.spread = in.readCompactLong();
        this.swapRateLong = in.readCompactLong();
        this.swapRateShort = in.readCompactLong();
        this.swapRateType = in.readString();
        this.symbol = in.readString();
        // For a stream older than version 45, for example 44, tradingHours is read straight after
        // symbol, and termsUrl keeps whatever value it had before, which for a freshly constructed
        // object is the constructor's default.
        if (pv >= 45) {
            this.termsUrl = in.readString();
        }
        // The stream must hold a ListTO at this position; any other object makes the cast throw
        // ClassCastException.
        this.tradingHours = (ListTO) in.readCustomSerializable();
        this.units = in.readString();
    }

    public void setCurrency(String currency) {
        // If either check throws, the assignment below is skipped and the field keeps its old
        // value; the same pattern holds in every String setter.
        checkReadOnly();
        checkIfNull(currency);
        this.currency = currency;
    }

    public void setExchange(String exchange) {
        checkReadOnly();
        checkIfNull(exchange);
        this.exchange = exchange;
    }

    public void setInstrumentDescription(String instrumentDescription) {
        checkReadOnly();
        checkIfNull(instrumentDescription);
        this.instrumentDescription = instrumentDescription;
    }

    public void setLeverage(long leverage) {
        // Long fields accept any value, including zero and negatives; only the read-only check
        // applies, here and in the other long setters.
        checkReadOnly();
        this.leverage = leverage;
    }

    public void setMarginRate(long marginRate) {
        checkReadOnly();
        this.marginRate = marginRate;
    }

    public void setMaxTradeSize(long maxTradeSize) {
        checkReadOnly();
        this.maxTradeSize = maxTradeSize;
    }

    public void setMinTradeSize(long minTradeSize) {
        checkReadOnly();
        this.minTradeSize = minTradeSize;
    }

    @Override
    public boolean setReadOnly() {
        // The flag is passed on to tradingHours only when super.setReadOnly returns true;
        // otherwise the nested list is left untouched and false is returned.
        if (!super.setReadOnly())
            return false;
        tradingHours.setReadOnly();
        return true;
    }

    public void setSpread(long spread) {
        checkReadOnly();
        this.spread = spread;
    }

    public void setSwapRateLong(long swapRateLong) {
        checkReadOnly();
        this.swapRateLong = swapRateLong;
    }

    public void setSwapRateShort(long swapRateShort) {
        checkReadOnly();
        this.swapRateShort = swapRateShort;
    }

    public void setSwapRateType(String swapRateType) {
        checkReadOnly();
        checkIfNull(swapRateType);
        this.swapRateType = swapRateType;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public void setTermsUrl(String termsUrl) {
        checkReadOnly();
        checkIfNull(termsUrl);
        this.termsUrl = termsUrl;
    }

    public void setTradingHours(ListTO tradingHours) {
        checkReadOnly();
        checkIfNull(tradingHours);
        // Stores the caller's list itself, not a copy, so changes made to it through other
        // references show up here.
        this.tradingHours = tradingHours;
    }

    public void setUnits(String units) {
        checkReadOnly();
        checkIfNull(units);
        this.units = units;
    }

    @Override
    public String toString() {
        // Fields appear in the same order as on the wire, and a null field prints as null.
        final StringBuffer sb = new StringBuffer("TradingConditionsTO{");
        sb.append("currency=").append(currency);
        sb.append(", exchange=").append(exchange);
        sb.append(", instrumentDescription=").append(instrumentDescription);
        sb.append(", leverage=").append(leverage);
        sb.append(", marginRate=").append(marginRate);
        sb.append(", maxTradeSize=").append(maxTradeSize);
        sb.append(", minTradeSize=").append(minTradeSize);
        sb.append(", spread=").append(spread);
        sb.append(", swapRateLong=").append(swapRateLong);
        sb.append(", swapRateShort=").append(swapRateShort);
        sb.append(", swapRateType=").append(swapRateType);
        sb.append(", symbol=").append(symbol);
        sb.append(", termsUrl=").append(termsUrl);
        sb.append(", tradingHours=").append(tradingHours);
        sb.append(", units=").append(units);
        // Base-class text comes last here, while serialization puts base state first.
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Write state of this object to the stream.
     * @param out the stream.
     * @throws java.io.IOException if I/O error occurs.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Must match readSelf field for field, including the version check and the gap for
        // termsUrl below 45, or the reader would assign each later value to the wrong field.
        int pv = out.getProtocolVersion();
        if (pv < 28)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.writeSelf(out);
        out.writeString(currency);
        out.writeString(exchange);
        out.writeString(instrumentDescription);
        out.writeCompactLong(leverage);
        out.writeCompactLong(marginRate);
        out.writeCompactLong(maxTradeSize);
        out.writeCompactLong(minTradeSize);
        out.writeCompactLong(spread);
        out.writeCompactLong(swapRateLong);
        out.writeCompactLong(swapRateShort);
        out.writeString(swapRateType);
        out.writeString(symbol);
        // Skipped below version 45 exactly as readSelf skips it, so tradingHours sits at the same
        // position for writer and reader.
        if (pv >= 45) {
            out.writeString(termsUrl);
        }
        out.writeCustomSerializable(tradingHours);
        out.writeString(units);
    }
}
