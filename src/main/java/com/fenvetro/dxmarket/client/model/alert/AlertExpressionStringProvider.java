/*
 * Maps each market field enum to the text name used when an alert expression is written out as a
 * string, such as Quote.bidPrice. The table is filled once, in a static initializer, when the
 * class loads. After that it is only read through getMarketFieldName, which AlertExpressionVisitor
 * calls for each market operand it visits.
 */
package com.fenvetro.dxmarket.client.model.alert;

import com.fenvetro.dxmarket.api.alert.expression.MarketFieldEnum;

import java.util.Hashtable;

public class AlertExpressionStringProvider {
    /**
     * The map is package-visible and not final, so other code in this package can change its
     * entries. Hashtable rejects null keys and values.
     */
    static Hashtable<MarketFieldEnum, String> MARKET_FIELD_NAMES = new Hashtable<MarketFieldEnum, String>();
    static {
        // Quote and trade fields use a Record.field form, while the summary, greeks, underlying
        // and profile fields below use bare names.
        MARKET_FIELD_NAMES.put(MarketFieldEnum.QUOTE_BID_PRICE, "Quote.bidPrice");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.QUOTE_ASK_PRICE, "Quote.askPrice");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.QUOTE_BID_SIZE, "Quote.bidSize");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.QUOTE_ASK_SIZE, "Quote.askSize");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.TRADE_PRICE, "Trade.price");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.TRADE_DAY_VOLUME, "Trade.dayVolume");//$NON-NLS$

        MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_DAY_OPEN_PRICE, "Open");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_DAY_CLOSE_PRICE, "Close");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_DAY_LOW_PRICE, "DayLow");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_DAY_HIGH_PRICE, "DayHigh");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_PREV_DAY_CLOSE_PRICE, "YesterdayClose");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.SUMMARY_OPEN_INTEREST, "OI");//$NON-NLS$

        MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_VOLATILITY, "IV");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_DELTA, "Delta");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_GAMMA, "Gamma");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_THETA, "Theta");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_RHO, "Rho");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.GREEKS_VEGA, "Vega");//$NON-NLS$

        MARKET_FIELD_NAMES.put(MarketFieldEnum.UNDERLYING_VOLATILITY, "U_IV");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.UNDERLYING_FRONT_VOLATILITY, "FrontVolatility");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.UNDERLYING_BACK_VOLATILITY, "BackVolatility");//$NON-NLS$
        MARKET_FIELD_NAMES.put(MarketFieldEnum.UNDERLYING_PUT_CALL_RATIO, "PutCallRatio");//$NON-NLS$
        
        MARKET_FIELD_NAMES.put(MarketFieldEnum.PROFILE_DESCRIPTION, "Description");//$NON-NLS$
    }
    /**
     * Returns an empty string rather than null for a field with no entry. A null field makes
     * containsKey throw NullPointerException, because Hashtable does not accept null keys.
     */
    public static String getMarketFieldName(MarketFieldEnum field) {
        return MARKET_FIELD_NAMES.containsKey(field) ? MARKET_FIELD_NAMES.get(field) : ""; //$NON-NLS$
    }
}
