/*
 * Holds the answer for a symbol's detail view: the chart, the current quote, the candle price
 * type, the aggregation period, an id and a count of trading accounts. Like its request
 * counterpart, it is a DiffableObject that can be diffed, patched, cloned, compared and frozen.
 * writeSelf and readSelf carry the fields in alphabetical order after the superclass data, ending
 * with the count as a compact int. Setters refuse changes once the object is read-only. The shared
 * EMPTY instance is frozen at class load.
 */
package com.fenvetro.dxmarket.api.quote;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartTO;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SymbolDetailsResultTO extends DiffableObject implements CustomSerializable {
    /**
     * Frozen in the static block below and returned by getEmptyInstance, so it is shared and must
     * stay unchanged.
     */
    public static final SymbolDetailsResultTO EMPTY = new SymbolDetailsResultTO();
    private ChartAggregationPeriodEnum aggregation;
    private CandlePriceEnum candlePrice;
    private ChartTO chart;
    private String id;
    private QuoteTO quote;
    private int tradingAccountsAmount;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Object fields start non-null, matching the setters' null checks; tradingAccountsAmount keeps
     * the int default 0.
     */
    public SymbolDetailsResultTO() {
        this.chart = new ChartTO();
        this.quote = new QuoteTO();
        this.candlePrice = CandlePriceEnum.LAST;
        this.aggregation = ChartAggregationPeriodEnum.MIN1;
        this.id = "";
    }

    @Override
    public Object cloneInternal() {
        SymbolDetailsResultTO to = new SymbolDetailsResultTO();
        copySelf(to);
        return to;
    }

    /**
     * Copies references, not contents, so the clone shares its chart and quote with the source.
     */
    public void copySelf(SymbolDetailsResultTO toObj) {
        super.copySelf(toObj);
        toObj.chart = this.chart;
        toObj.quote = this.quote;
        toObj.candlePrice = this.candlePrice;
        toObj.aggregation = this.aggregation;
        toObj.tradingAccountsAmount = this.tradingAccountsAmount;
        toObj.id = this.id;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        SymbolDetailsResultTO diffObj = (SymbolDetailsResultTO) o;
        // Same field order as patchImpl; the int count goes through Util.diff too, so it is diffed
        // like the object fields.
        this.aggregation = (ChartAggregationPeriodEnum) Util.diff(this.aggregation, diffObj.aggregation);
        this.candlePrice = (CandlePriceEnum) Util.diff(this.candlePrice, diffObj.candlePrice);
        this.chart = (ChartTO) Util.diff(this.chart, diffObj.chart);
        this.id = (String) Util.diff(this.id, diffObj.id);
        this.quote = (QuoteTO) Util.diff(this.quote, diffObj.quote);
        this.tradingAccountsAmount = Util.diff(this.tradingAccountsAmount, diffObj.tradingAccountsAmount);
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) {
            return false;
        }
        // The cast relies on super.equals having already rejected objects of other types;
        // otherwise it throws ClassCastException.
        SymbolDetailsResultTO that = (SymbolDetailsResultTO) other;
        if (this.aggregation != null ? !this.aggregation.equals(that.aggregation) : that.aggregation != null) {
            return false;
        }
        if (this.candlePrice != null ? !this.candlePrice.equals(that.candlePrice) : that.candlePrice != null) {
            return false;
        }
        if (this.chart != null ? !this.chart.equals(that.chart) : that.chart != null) {
            return false;
        }
        if (this.id != null ? !this.id.equals(that.id) : that.id != null) {
            return false;
        }
        // quote and tradingAccountsAmount are checked together: when quote is non-null both must
        // match, and when both quotes are null only the counts decide.
        if (this.quote != null) {
            return this.quote.equals(that.quote) && this.tradingAccountsAmount == that.tradingAccountsAmount;
        } else {
            if (that.quote == null) {
                return this.tradingAccountsAmount == that.tradingAccountsAmount;
            } else {
                return false;
            }
        }
    }

    public ChartAggregationPeriodEnum getAggregation() {
        return this.aggregation;
    }

    public CandlePriceEnum getCandlePrice() {
        return this.candlePrice;
    }

    public ChartTO getChart() {
        return this.chart;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getId() {
        return this.id;
    }

    public QuoteTO getQuote() {
        return this.quote;
    }

    public int getTradingAccountsAmount() {
        return this.tradingAccountsAmount;
    }

    @Override
    public int hashCode() {
        int i;
        int i2 = 0;
        // Folds super, aggregation, candlePrice, chart, id, quote and tradingAccountsAmount with
        // the factor 31 in that order, with 0 for a null field. For example, if every hash were 0
        // and the count were 5, the result would be h·31^6 + 5.
        int hashCode = (super.hashCode() * 31) + (this.aggregation != null ? this.aggregation.hashCode() : 0);
        if (this.candlePrice != null) {
            i = this.candlePrice.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 31) + i;
        if (this.chart != null) {
            i = this.chart.hashCode();
        } else {
            i = 0;
        }
        hashCode = (((hashCode * 31) + i) * 31) + (this.id != null ? this.id.hashCode() : 0);
        if (this.quote != null) {
            i2 = this.quote.hashCode();
        }
        return (((hashCode * 31) + i2) * 31) + this.tradingAccountsAmount;
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        SymbolDetailsResultTO patchObj = (SymbolDetailsResultTO) o;
        this.aggregation = (ChartAggregationPeriodEnum) Util.patch(this.aggregation, patchObj.aggregation);
        this.candlePrice = (CandlePriceEnum) Util.patch(this.candlePrice, patchObj.candlePrice);
        this.chart = (ChartTO) Util.patch(this.chart, patchObj.chart);
        this.id = (String) Util.patch(this.id, patchObj.id);
        this.quote = (QuoteTO) Util.patch(this.quote, patchObj.quote);
        this.tradingAccountsAmount = Util.patch(this.tradingAccountsAmount, patchObj.tradingAccountsAmount);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Reads the superclass data, then aggregation, candlePrice, chart, id, quote and the
        // compact-int count; the order must match writeSelf exactly.
        if (protocolVersion >= 1) {
            super.readSelf(in);
            this.aggregation = (ChartAggregationPeriodEnum) in.readCustomSerializable();
            this.candlePrice = (CandlePriceEnum) in.readCustomSerializable();
            this.chart = (ChartTO) in.readCustomSerializable();
            this.id = in.readString();
            this.quote = (QuoteTO) in.readCustomSerializable();
            this.tradingAccountsAmount = in.readCompactInt();
            return;
        }
        // Versions below 1 have no layout for this class and fail here.
        throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }

    public void setAggregation(ChartAggregationPeriodEnum aggregation) {
        checkReadOnly();
        checkIfNull(aggregation);
        this.aggregation = aggregation;
    }

    public void setCandlePrice(CandlePriceEnum candlePrice) {
        checkReadOnly();
        checkIfNull(candlePrice);
        this.candlePrice = candlePrice;
    }

    public void setChart(ChartTO chart) {
        checkReadOnly();
        checkIfNull(chart);
        this.chart = chart;
    }

    public void setId(String id) {
        checkReadOnly();
        checkIfNull(id);
        this.id = id;
    }

    public void setQuote(QuoteTO quote) {
        checkReadOnly();
        checkIfNull(quote);
        this.quote = quote;
    }

    @Override
    public boolean setReadOnly() {
        // Nested parts are frozen only on the call where super.setReadOnly returns true;
        // candlePrice, chart and quote are frozen, but aggregation is not.
        if (super.setReadOnly()) {
            this.candlePrice.setReadOnly();
            this.chart.setReadOnly();
            this.quote.setReadOnly();
            return true;
        }
        return false;
    }

    /**
     * No null check is needed for an int; any value, including negative ones, is accepted.
     */
    public void setTradingAccountsAmount(int tradingAccountsAmount) {
        checkReadOnly();
        this.tradingAccountsAmount = tradingAccountsAmount;
    }

    @Override
    public String toString() {
        return "SymbolDetailsResultTO{" +
                "aggregation=" + aggregation +
                ", candlePrice=" + candlePrice +
                ", chart=" + chart +
                ", id=" + id +
                ", quote=" + quote +
                ", tradingAccountsAmount=" + tradingAccountsAmount +
                ", " + super.toString() +
                '}';
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Must mirror readSelf field for field; the count is written with writeCompactInt, so
        // readSelf must read it with readCompactInt.
        if (protocolVersion >= 1) {
            super.writeSelf(out);
            out.writeCustomSerializable(this.aggregation);
            out.writeCustomSerializable(this.candlePrice);
            out.writeCustomSerializable(this.chart);
            out.writeString(this.id);
            out.writeCustomSerializable(this.quote);
            out.writeCompactInt(this.tradingAccountsAmount);
            return;
        }
        throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
}
