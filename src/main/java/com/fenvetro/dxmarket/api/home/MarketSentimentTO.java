/*
 * Holds one market sentiment figure as the buy share, with the sell share derived on each call as
 * the remainder to 100. Only the buy value is stored, compared, hashed, diffed and serialized as a
 * compact int, and serialization works only for protocol version 57 or later.
 */
package com.fenvetro.dxmarket.api.home;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketSentimentTO extends DiffableObject implements CustomSerializable {

    public static final MarketSentimentTO EMPTY = new MarketSentimentTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Buy share; the setter enforces no range, so getSellMarketSentiment follows whatever value is
     * stored.
     */
    private int buyMarketSentiment;

    public MarketSentimentTO() {
    }

    public int getBuyMarketSentiment() {
        return buyMarketSentiment;
    }

    public void setBuyMarketSentiment(int buyMarketSentiment) {
        checkReadOnly();
        this.buyMarketSentiment = buyMarketSentiment;
    }

    /**
     * Computed, not stored: a buy value of 62 gives 38, and a value outside 0 to 100 such as 130
     * gives -30.
     */
    public int getSellMarketSentiment() {
        return 100 - buyMarketSentiment;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        MarketSentimentTO other = (MarketSentimentTO)obj;
        if (buyMarketSentiment != other.buyMarketSentiment) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With a superclass hash of 7 and a buy value of 60 the result is 31 * 7 + 60 = 277; the
        // sell share is not mixed in because it follows from buy.
        int hash = super.hashCode();
        hash = 31 * hash + buyMarketSentiment;
        return hash;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("MarketSentimentTO").append('{');
        buffer.append("buyMarketSentiment=").append(buyMarketSentiment).append(", ");
        buffer.append(super.toString());
        buffer.append('}');
        return buffer.toString();
    }

    @Override
    public Object cloneInternal() {
        MarketSentimentTO res = new MarketSentimentTO();
        copySelf(res);
        return res;
    }

    public void copySelf(MarketSentimentTO that) {
        super.copySelf(that);
        that.buyMarketSentiment = this.buyMarketSentiment;
    }

    @Override
    public void readSelf(CustomInputStream i) throws IOException {
        // Checked before super.readSelf so an older stream is not consumed; the value is read with
        // readCompactInt to match writeCompactInt in writeSelf.
        int version = i.getProtocolVersion();
        if (version < 57)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(i);
        buyMarketSentiment = i.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream o) throws IOException {
        int version = o.getProtocolVersion();
        if (version < 57)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(o);
        o.writeCompactInt(buyMarketSentiment);
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        MarketSentimentTO that = (MarketSentimentTO)other;
        this.buyMarketSentiment = Util.diff(this.buyMarketSentiment, that.buyMarketSentiment);
    }

    @Override
    public void patchImpl(DiffableObject otherObj) {
        super.patchImpl(otherObj);
        MarketSentimentTO that = (MarketSentimentTO)otherObj;
        this.buyMarketSentiment = Util.patch(this.buyMarketSentiment, that.buyMarketSentiment);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

}
