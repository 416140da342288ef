/*
 * Read-only view of one instrument's trading conditions. TradingConditionsModel fills its
 * implementation from the server transfer object, with leverage as ratio text and hours already
 * shifted by the offset.
 */
package com.fenvetro.dxmarket.client.model.conditions.data;

public interface TradingConditions {
    public String getCurrency();
    public String getExchange();
    public String getInstrumentDescription();
    public String getLeverage();
    public long getMarginRate();
    public long getMaxTradeSize();
    public long getMinTradeSize();
    public long getSwapRateLong();
    public long getSwapRateShort();
    public String getSwapRateType();
    public String getSymbol();
    public long getSpread();
    public String getTermsUrl();
    public TradingHours getTradingHours();
    public String getUnits();
}
