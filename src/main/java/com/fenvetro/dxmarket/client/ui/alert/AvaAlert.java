/*
 * Holds one alert's parsed fields (instrument, quote side, price text and timestamps) alongside
 * the Alert it came from; AlertUtils.fromAlert fills it and the sort comparators read it. Fields
 * keep their defaults (empty instrument, BID, price "0" and zero timestamps) until a setter
 * replaces them.
 */
package com.fenvetro.dxmarket.client.ui.alert;

import com.fenvetro.dxmarket.client.session.objects.Alert;
import com.fenvetro.dxmarket.client.util.QuotePriceType;

public class AvaAlert {
    private String instrument = "";
    private QuotePriceType quotePriceType = QuotePriceType.BID;
    private String price = "0";
    private long triggeringTimestamp;
    private long expirationTimestamp;
    private Alert alert;

    public AvaAlert() {
    }

    public Alert getAlert() {
        return alert;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Parses the stored text on each call; a non-numeric price throws NumberFormatException and a
     * null price throws NullPointerException.
     */
    public double getPriceDouble() {
        return Double.parseDouble(price);
    }

    public QuotePriceType getQuotePriceType() {
        return quotePriceType;
    }

    /**
     * Returns the same stored price text as getPrice.
     */
    public String getReachedPrice() {
        return price;
    }

    public long getTriggeringTimestamp() {
        return triggeringTimestamp;
    }

    public void setAlert(Alert alert) {
        this.alert = alert;
    }

    public void setExpirationTimestamp(long expirationTimestamp) {
        this.expirationTimestamp = expirationTimestamp;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setPrice(String formattedPrice) {
        this.price = formattedPrice;
    }

    public void setQuotePriceType(QuotePriceType quotePriceType) {
        this.quotePriceType = quotePriceType;
    }

    public void setTriggeringTimestamp(long triggeringTimestamp) {
        this.triggeringTimestamp = triggeringTimestamp;
    }
}
