/*
 * Mutable bean behind TradingConditions. TradingConditionsModel creates a fresh instance on each
 * non-empty update and sets all fifteen fields from the transfer object. A later update therefore
 * builds a new object instead of changing one a listener already holds. Setters store values
 * without any checks, and getters return them unchanged. Strings left unset read as null, and
 * numbers left unset read as zero.
 */
package com.fenvetro.dxmarket.client.model.conditions.data.impl;

import com.fenvetro.dxmarket.client.model.conditions.data.TradingConditions;
import com.fenvetro.dxmarket.client.model.conditions.data.TradingHours;

public class TradingConditionsImpl implements TradingConditions {

    private String currency;
    private String exchange;
    private String instrumentDescription;
    /**
     * Display text that the model builds as "1:" followed by the decimal text of the leverage.
     */
    private String leverage;
    /**
     * The numeric fields are stored exactly as received; this class applies no scaling or
     * formatting.
     */
    private long marginRate;
    private long maxTradeSize;
    private long minTradeSize;
    private long swapRateLong;
    private long swapRateShort;
    private long spread;
    private String swapRateType;
    private String symbol;
    private String termsUrl;
    /**
     * Built by TradingHoursBuilder with the time-zone offset already applied and midnight spills
     * moved to the neighbouring day.
     */
    private TradingHours tradingHours;
    private String units;

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getExchange() {
        return exchange;
    }

    @Override
    public String getInstrumentDescription() {
        return instrumentDescription;
    }

    @Override
    public String getLeverage() {
        return leverage;
    }

    @Override
    public long getMarginRate() {
        return marginRate;
    }

    @Override
    public long getMaxTradeSize() {
        return maxTradeSize;
    }

    @Override
    public long getMinTradeSize() {
        return minTradeSize;
    }

    @Override
    public long getSwapRateLong() {
        return swapRateLong;
    }

    @Override
    public long getSwapRateShort() {
        return swapRateShort;
    }

    @Override
    public String getSwapRateType() {
        return swapRateType;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public long getSpread() {
        return spread;
    }

    @Override
    public String getTermsUrl() {
        return termsUrl;
    }

    @Override
    public TradingHours getTradingHours() {
        return tradingHours;
    }

    @Override
    public String getUnits() {
        return units;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setInstrumentDescription(String instrumentDescription) {
        this.instrumentDescription = instrumentDescription;
    }

    /**
     * Takes ready-made text and does not add the "1:" prefix itself.
     */
    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public void setMarginRate(long marginRate) {
        this.marginRate = marginRate;
    }

    public void setMaxTradeSize(long maxTradeSize) {
        this.maxTradeSize = maxTradeSize;
    }

    public void setMinTradeSize(long minTradeSize) {
        this.minTradeSize = minTradeSize;
    }

    public void setSwapRateLong(long swapRateLong) {
        this.swapRateLong = swapRateLong;
    }

    public void setSwapRateShort(long swapRateShort) {
        this.swapRateShort = swapRateShort;
    }

    public void setSpread(long spread) {
        this.spread = spread;
    }

    public void setSwapRateType(String swapRateType) {
        this.swapRateType = swapRateType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    /**
     * Stores the reference, so the same TradingHours object is shared with the builder's output.
     */
    public void setTradingHours(TradingHours tradingHours) {
        this.tradingHours = tradingHours;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
