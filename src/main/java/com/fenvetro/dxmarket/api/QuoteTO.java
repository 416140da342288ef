/*
 * Holds one market quote as a DiffableObject that can be copied, compared, diffed, patched and
 * written to or read from a versioned custom stream. It carries bid, ask and last prices with
 * their volumes and timestamps, the daily range, turnover, limit and settlement prices, sentiment
 * and popularity. The three price-change directions share one int, two bits each. Each setter
 * calls checkReadOnly before writing, and setReadOnly also reaches the instrument. readSelf and
 * writeSelf must list fields in the same order with the same protocol-version gates, or a stream
 * written by one cannot be read by the other.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuoteTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared instance returned by getEmptyInstance; the static block marks it read-only right
     * after construction, and when that call succeeds its instrument, InstrumentTO.EMPTY, is
     * marked as well.
     */
    public static final QuoteTO EMPTY = new QuoteTO();
    static {EMPTY.setReadOnly();}        // Make empty instance read only.

    /**
     * Builds a fresh QuoteTO and lets copySelf fill it from this one.
     */
    public Object cloneInternal() {
        QuoteTO clone = new QuoteTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies superclass state and then every field by assignment; primitives are copied by value,
     * but instrument is the same object reference, so the copy and this quote share one
     * InstrumentTO.
     */
    public void copySelf(QuoteTO dest) {
        super.copySelf(dest);
        dest.instrument = instrument;
        dest.bid = bid;
        dest.ask = ask;
        dest.last = last;
        dest.directions = directions;
        dest.bidVolume = bidVolume;
        dest.askVolume = askVolume;
        dest.lastVolume = lastVolume;
        dest.percentChange = percentChange;
        dest.netChange = netChange;
        dest.bidTimestamp = bidTimestamp;
        dest.askTimestamp = askTimestamp;
        dest.lastTimestamp = lastTimestamp;
        dest.dailyHigh = dailyHigh;
        dest.dailyLow = dailyLow;
        dest.dayVolume = dayVolume;
        dest.dayTurnover = dayTurnover;
        dest.highLimitPrice = highLimitPrice;
        dest.lowLimitPrice = lowLimitPrice;
        dest.settlementPrice = settlementPrice;
        dest.buyMarketSentiment = buyMarketSentiment;
        dest.popularity = popularity;
    }

    /**
     * Replaces each field with Util.diff of this value against the one in o, in alphabetical field
     * order.
     */
    public void diffImpl(DiffableObject o) {
        // Runs the superclass step first, then casts o to QuoteTO for each field, so o must be a
        // QuoteTO or a ClassCastException is thrown; the field order here matches patchImpl one
        // for one.
        super.diffImpl(o);
        ask = Util.diff(ask, ((QuoteTO)o).ask);
        askTimestamp = Util.diff(askTimestamp, ((QuoteTO)o).askTimestamp);
        askVolume = Util.diff(askVolume, ((QuoteTO)o).askVolume);
        bid = Util.diff(bid, ((QuoteTO)o).bid);
        bidTimestamp = Util.diff(bidTimestamp, ((QuoteTO)o).bidTimestamp);
        bidVolume = Util.diff(bidVolume, ((QuoteTO)o).bidVolume);
        buyMarketSentiment = Util.diff(buyMarketSentiment, ((QuoteTO)o).buyMarketSentiment);
        dailyHigh = Util.diff(dailyHigh, ((QuoteTO)o).dailyHigh);
        dailyLow = Util.diff(dailyLow, ((QuoteTO)o).dailyLow);
        dayTurnover = Util.diff(dayTurnover, ((QuoteTO)o).dayTurnover);
        dayVolume = Util.diff(dayVolume, ((QuoteTO)o).dayVolume);
        directions = Util.diff(directions, ((QuoteTO)o).directions);
        highLimitPrice = Util.diff(highLimitPrice, ((QuoteTO)o).highLimitPrice);
        // The cast is needed because the object form of Util.diff is not declared to return
        // InstrumentTO.
        instrument = (InstrumentTO)Util.diff(instrument, ((QuoteTO)o).instrument);
        last = Util.diff(last, ((QuoteTO)o).last);
        lastTimestamp = Util.diff(lastTimestamp, ((QuoteTO)o).lastTimestamp);
        lastVolume = Util.diff(lastVolume, ((QuoteTO)o).lastVolume);
        lowLimitPrice = Util.diff(lowLimitPrice, ((QuoteTO)o).lowLimitPrice);
        netChange = Util.diff(netChange, ((QuoteTO)o).netChange);
        percentChange = Util.diff(percentChange, ((QuoteTO)o).percentChange);
        popularity = Util.diff(popularity, ((QuoteTO)o).popularity);
        settlementPrice = Util.diff(settlementPrice, ((QuoteTO)o).settlementPrice);
    }

    public boolean equals(Object o) {
        // Superclass state is compared first; only if it matches is o cast to QuoteTO and compared
        // field by field.
        if (!super.equals(o)) return false;
        QuoteTO r = (QuoteTO)o;
        if (ask != r.ask) return false;
        if (askTimestamp != r.askTimestamp) return false;
        if (askVolume != r.askVolume) return false;
        if (bid != r.bid) return false;
        if (bidTimestamp != r.bidTimestamp) return false;
        if (bidVolume != r.bidVolume) return false;
        if (buyMarketSentiment != r.buyMarketSentiment) return false;
        if (dailyHigh != r.dailyHigh) return false;
        if (dailyLow != r.dailyLow) return false;
        if (dayTurnover != r.dayTurnover) return false;
        if (dayVolume != r.dayVolume) return false;
        if (directions != r.directions) return false;
        if (highLimitPrice != r.highLimitPrice) return false;
        // instrument is compared with equals, and two nulls count as equal; every other field is a
        // primitive compared with !=.
        if (instrument != null ? !instrument.equals(r.instrument) : r.instrument != null) return false;
        if (last != r.last) return false;
        if (lastTimestamp != r.lastTimestamp) return false;
        if (lastVolume != r.lastVolume) return false;
        if (lowLimitPrice != r.lowLimitPrice) return false;
        if (netChange != r.netChange) return false;
        if (percentChange != r.percentChange) return false;
        if (popularity != r.popularity) return false;
        if (settlementPrice != r.settlementPrice) return false;
        return true;
    }

    /**
     * Returns the ask price of quote.
     */
    public int getAsk() {
        return ask;
    }

    /**
     * Returns direction of change of the ask price.
     */
    public int getAskDirection() {
        // Ask direction sits in bits 2-3 of directions; for directions 39 (binary 100111), (39 >>
        // 2) & 3 = 9 & 3 = 1.
        return (directions >> 2) & 3;
    }

    /**
     * Returns timestamp of latest update to ask.
     */
    public long getAskTimestamp() {
        return askTimestamp;
    }

    /**
     * Returns the ask volume of quote.
     */
    public long getAskVolume() {
        return askVolume;
    }

    /**
     * Returns the bid price of quote.
     */
    public int getBid() {
        return bid;
    }

    /**
     * Returns direction of change of the bid price.
     */
    public int getBidDirection() {
        // Bid direction sits in bits 4-5; for directions 39, (39 >> 4) & 3 = 2, and any bits above
        // 5 are masked away.
        return (directions >> 4) & 3;
    }

    /**
     * Returns timestamp of latest update to bid.
     */
    public long getBidTimestamp() {
        return bidTimestamp;
    }

    /**
     * Returns the bid volume of quote.
     */
    public long getBidVolume() {
        return bidVolume;
    }

    /**
     * Returns the buy market sentiment as a percent.
     */
    public int getBuyMarketSentiment() {
        return buyMarketSentiment;
    }

    /**
     * Returns the daily high price of quote.
     */
    public int getDailyHigh() {
        return dailyHigh;
    }

    /**
     * Returns the daily low price of quote.
     */
    public int getDailyLow() {
        return dailyLow;
    }

    /**
     * Returns the daily turnover of quote.
     */
    public long getDayTurnover() {
        return dayTurnover;
    }

    /**
     * Returns the daily volume of quote.
     */
    public long getDayVolume() {
        return dayVolume;
    }

    /**
     * Returns directions for each side of quote.
     * Use convenience methods getBidDirection() getAskDirection() getLastDirection()
     * to get proper direction for each side of quote.
     */
    public int getDirections() {
        return directions;
    }

    public DiffableObject getEmptyInstance() {
        // Returns the shared EMPTY constant rather than a new object, so callers get the same
        // instance each time.
        return EMPTY;
    }

    /**
     * Returns the upper-limit price.
     */
    public long getHighLimitPrice() {
        return highLimitPrice;
    }

    /**
     * Returns the instrument of quote.
     */
    public InstrumentTO getInstrument() {
        return instrument;
    }

    /**
     * Returns the last quote price of quote.
     */
    public int getLast() {
        return last;
    }

    /**
     * Returns direction of change of last quote price.
     */
    public int getLastDirection() {
        // Last direction is the low two bits; for directions 39, 39 & 3 = 3.
        return directions & 3;
    }

    /**
     * Returns timestamp of latest update to last.
     */
    public long getLastTimestamp() {
        return lastTimestamp;
    }

    /**
     * Returns the last quote volume of quote.
     */
    public long getLastVolume() {
        return lastVolume;
    }

    /**
     * Returns the lower-limit price.
     */
    public long getLowLimitPrice() {
        return lowLimitPrice;
    }

    /**
     * Returns the net change of quote.
     */
    public int getNetChange() {
        return netChange;
    }

    /**
     * Returns the percent change of quote.
     */
    public int getPercentChange() {
        return percentChange;
    }

    public int getPopularity() {
        return popularity;
    }

    /**
     * Returns the sell market sentiment, computed as 100 minus the buy market sentiment.
     */
    public int getSellMarketSentiment() {
        // Not stored: it follows buyMarketSentiment, so there is nothing to serialize, diff or
        // compare for it. A buy value of 65 yields 35, and a buy value of 120 would yield -20.
        return 100 - buyMarketSentiment;
    }

    /**
     * Returns the settlement price.
     */
    public long getSettlementPrice() {
        return settlementPrice;
    }

    public int hashCode() {
        // Combines the superclass hash with the same fields equals compares, using the 31
        // multiplier, so quotes equal field by field get equal hashes. Long fields are cast to
        // int, which keeps only their low 32 bits: 0x100000005L contributes 5, the same as 5L.
        int __result = super.hashCode();
        __result = 31 * __result + ask;
        __result = 31 * __result + (int)askTimestamp;
        __result = 31 * __result + (int)askVolume;
        __result = 31 * __result + bid;
        __result = 31 * __result + (int)bidTimestamp;
        __result = 31 * __result + (int)bidVolume;
        __result = 31 * __result + buyMarketSentiment;
        __result = 31 * __result + dailyHigh;
        __result = 31 * __result + dailyLow;
        __result = 31 * __result + (int)dayTurnover;
        __result = 31 * __result + (int)dayVolume;
        __result = 31 * __result + directions;
        __result = 31 * __result + (int)highLimitPrice;
        // A null instrument contributes 0, matching equals treating two nulls as equal.
        __result = 31 * __result + (instrument != null ? instrument.hashCode() : 0);
        __result = 31 * __result + last;
        __result = 31 * __result + (int)lastTimestamp;
        __result = 31 * __result + (int)lastVolume;
        __result = 31 * __result + (int)lowLimitPrice;
        __result = 31 * __result + netChange;
        __result = 31 * __result + percentChange;
        __result = 31 * __result + popularity;
        __result = 31 * __result + (int)settlementPrice;
        return __result;
    }

    public void patchImpl(DiffableObject o) {
        // Mirror of diffImpl, with the same superclass-first step, the same casts and the same
        // field order. Each field is replaced by Util.patch of its current value and the one in o.
        super.patchImpl(o);
        ask = Util.patch(ask, ((QuoteTO)o).ask);
        askTimestamp = Util.patch(askTimestamp, ((QuoteTO)o).askTimestamp);
        askVolume = Util.patch(askVolume, ((QuoteTO)o).askVolume);
        bid = Util.patch(bid, ((QuoteTO)o).bid);
        bidTimestamp = Util.patch(bidTimestamp, ((QuoteTO)o).bidTimestamp);
        bidVolume = Util.patch(bidVolume, ((QuoteTO)o).bidVolume);
        buyMarketSentiment = Util.patch(buyMarketSentiment, ((QuoteTO)o).buyMarketSentiment);
        dailyHigh = Util.patch(dailyHigh, ((QuoteTO)o).dailyHigh);
        dailyLow = Util.patch(dailyLow, ((QuoteTO)o).dailyLow);
        dayTurnover = Util.patch(dayTurnover, ((QuoteTO)o).dayTurnover);
        dayVolume = Util.patch(dayVolume, ((QuoteTO)o).dayVolume);
        directions = Util.patch(directions, ((QuoteTO)o).directions);
        highLimitPrice = Util.patch(highLimitPrice, ((QuoteTO)o).highLimitPrice);
        instrument = (InstrumentTO)Util.patch(instrument, ((QuoteTO)o).instrument);
        last = Util.patch(last, ((QuoteTO)o).last);
        lastTimestamp = Util.patch(lastTimestamp, ((QuoteTO)o).lastTimestamp);
        lastVolume = Util.patch(lastVolume, ((QuoteTO)o).lastVolume);
        lowLimitPrice = Util.patch(lowLimitPrice, ((QuoteTO)o).lowLimitPrice);
        netChange = Util.patch(netChange, ((QuoteTO)o).netChange);
        percentChange = Util.patch(percentChange, ((QuoteTO)o).percentChange);
        popularity = Util.patch(popularity, ((QuoteTO)o).popularity);
        settlementPrice = Util.patch(settlementPrice, ((QuoteTO)o).settlementPrice);
    }

    public void readSelf(CustomInputStream input) throws IOException {
        int protocolVersion = input.getProtocolVersion();
        // Versions below 1 are rejected before anything is read, so no field is changed on that
        // failure.
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        // Reads must follow writeSelf exactly: superclass data first, then the fields in
        // alphabetical order, each with the same compact int or long form.
        super.readSelf(input);
        ask = input.readCompactInt();
        askTimestamp = input.readCompactLong();
        askVolume = input.readCompactLong();
        bid = input.readCompactInt();
        bidTimestamp = input.readCompactLong();
        bidVolume = input.readCompactLong();
        // buyMarketSentiment is on the wire only from version 4; for older streams the field keeps
        // the value it held before the read, which is 0 on a new instance.
        if (protocolVersion >= 4) {
            buyMarketSentiment = input.readCompactInt();
        }
        dailyHigh = input.readCompactInt();
        dailyLow = input.readCompactInt();
        dayTurnover = input.readCompactLong();
        dayVolume = input.readCompactLong();
        directions = input.readCompactInt();
        highLimitPrice = input.readCompactLong();
        // The instrument arrives as a nested custom-serializable object and is cast; a different
        // type in that position throws ClassCastException.
        instrument = (InstrumentTO)input.readCustomSerializable();
        last = input.readCompactInt();
        lastTimestamp = input.readCompactLong();
        lastVolume = input.readCompactLong();
        lowLimitPrice = input.readCompactLong();
        netChange = input.readCompactInt();
        percentChange = input.readCompactInt();
        // popularity joins the stream at version 18, and older versions leave the field's current
        // value as it is.
        if (protocolVersion >= 18) {
            popularity = input.readCompactInt();
        }
        settlementPrice = input.readCompactLong();
    }

    /**
     * Sets ask of quote.
     */
    public void setAsk(int ask) {
        // Every setter calls checkReadOnly before assigning, so the read-only guard covers each
        // field, EMPTY's included.
        checkReadOnly();
        this.ask = ask;
    }

    /**
     * Sets time of latest update to ask.
     */
    public void setAskTimestamp(long askTimestamp) {
        checkReadOnly();
        this.askTimestamp = askTimestamp;
    }

    /**
     * Sets ask volume of quote.
     */
    public void setAskVolume(long askVolume) {
        checkReadOnly();
        this.askVolume = askVolume;
    }

    /**
     * Sets bid of quote.
     */
    public void setBid(int bid) {
        checkReadOnly();
        this.bid = bid;
    }

    /**
     * Sets time of latest update to bid.
     */
    public void setBidTimestamp(long bidTimestamp) {
        checkReadOnly();
        this.bidTimestamp = bidTimestamp;
    }

    /**
     * Sets bid volume of quote.
     */
    public void setBidVolume(long bidVolume) {
        checkReadOnly();
        this.bidVolume = bidVolume;
    }

    /**
     * Stored as given with no range check, although getSellMarketSentiment subtracts it from 100.
     */
    public void setBuyMarketSentiment(int buyMarketSentiment) {
        checkReadOnly();
        this.buyMarketSentiment = buyMarketSentiment;
    }

    /**
     * Sets daily high price of quote.
     */
    public void setDailyHigh(int dailyHigh) {
        checkReadOnly();
        this.dailyHigh = dailyHigh;
    }

    /**
     * Sets daily low price of quote.
     */
    public void setDailyLow(int dailyLow) {
        checkReadOnly();
        this.dailyLow = dailyLow;
    }

    /**
     * Sets daily turnover of quote.
     */
    public void setDayTurnover(long dayTurnover) {
        checkReadOnly();
        this.dayTurnover = dayTurnover;
    }

    /**
     * Sets daily volume of quote.
     */
    public void setDayVolume(long dayVolume) {
        checkReadOnly();
        this.dayVolume = dayVolume;
    }

    /**
     * Sets all directions for quote.
     */
    public void setDirections(int bidDirection, int askDirection, int lastDirection) {
        // Packs three two-bit values as bid << 4, ask << 2 and last, so (2, 1, 3) gives 32 + 4 + 3
        // = 39. Each argument must be 0..3, because the parts are added, not masked: an ask of 4
        // becomes 16 and reads back as a bid of 1 with an ask of 0.
        checkReadOnly();
        directions = (bidDirection << 4) + (askDirection << 2) + lastDirection;
    }

    /**
     * Sets the upper-limit price.
     */
    public void setHighLimitPrice(long highLimitPrice) {
        checkReadOnly();
        this.highLimitPrice = highLimitPrice;
    }

    /**
     * Sets instrument of quote.
     * @param instrument the instrument of quote
     */
    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        // Unlike the numeric setters, this one also passes the argument to checkIfNull before
        // storing it.
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    /**
     * Sets last quote price of quote.
     */
    public void setLast(int last) {
        checkReadOnly();
        this.last = last;
    }

    /**
     * Sets time of latest update to last.
     */
    public void setLastTimestamp(long lastTimestamp) {
        checkReadOnly();
        this.lastTimestamp = lastTimestamp;
    }

    /**
     * Sets last quote volume of quote.
     */
    public void setLastVolume(long lastVolume) {
        checkReadOnly();
        this.lastVolume = lastVolume;
    }

    /**
     * Sets the lower-limit price.
     */
    public void setLowLimitPrice(long lowLimitPrice) {
        checkReadOnly();
        this.lowLimitPrice = lowLimitPrice;
    }

    /**
     * Sets net change of quote.
     */
    public void setNetChange(int netChange) {
        checkReadOnly();
        this.netChange = netChange;
    }

    /**
     * Sets percent change of quote.
     */
    public void setPercentChange(int percentChange) {
        checkReadOnly();
        this.percentChange = percentChange;
    }

    public void setPopularity(int popularity) {
        checkReadOnly();
        this.popularity = popularity;
    }

    /**
     * Marks the instrument read-only only when super.setReadOnly returns true, and returns that
     * same result. It dereferences instrument, so instrument must be non-null at that point; the
     * field starts as InstrumentTO.EMPTY.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            instrument.setReadOnly();
            return true;
        }
        return false;
    }

    /**
     * Sets settlement price of quote.
     */
    public void setSettlementPrice(long settlementPrice) {
        checkReadOnly();
        this.settlementPrice = settlementPrice;
    }

    public String toString() {
        // Lists the fields alphabetically as name=value pairs, with instrument printed through its
        // own toString, then adds the superclass text before the closing brace.
        StringBuffer __buf = new StringBuffer("QuoteTO{");
        __buf.append("ask=").append(ask);
        __buf.append(", askTimestamp=").append(askTimestamp);
        __buf.append(", askVolume=").append(askVolume);
        __buf.append(", bid=").append(bid);
        __buf.append(", bidTimestamp=").append(bidTimestamp);
        __buf.append(", bidVolume=").append(bidVolume);
        __buf.append(", buyMarketSentiment=").append(buyMarketSentiment);
        __buf.append(", dailyHigh=").append(dailyHigh);
        __buf.append(", dailyLow=").append(dailyLow);
        __buf.append(", dayTurnover=").append(dayTurnover);
        __buf.append(", dayVolume=").append(dayVolume);
        __buf.append(", directions=").append(directions);
        __buf.append(", highLimitPrice=").append(highLimitPrice);
        __buf.append(", instrument=").append(instrument);
        __buf.append(", last=").append(last);
        __buf.append(", lastTimestamp=").append(lastTimestamp);
        __buf.append(", lastVolume=").append(lastVolume);
        __buf.append(", lowLimitPrice=").append(lowLimitPrice);
        __buf.append(", netChange=").append(netChange);
        __buf.append(", percentChange=").append(percentChange);
        __buf.append(", popularity=").append(popularity);
        __buf.append(", settlementPrice=").append(settlementPrice);
        __buf.append(", ").append(super.toString());
        __buf.append("}");
        return __buf.toString();
    }

    public void writeSelf(CustomOutputStream output) throws IOException {
        // Writes in exactly the order readSelf reads, with the same version gates at 4 and 18;
        // changing one side without the other shifts every later field.
        int protocolVersion = output.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(output);
        output.writeCompactInt(ask);
        output.writeCompactLong(askTimestamp);
        output.writeCompactLong(askVolume);
        output.writeCompactInt(bid);
        output.writeCompactLong(bidTimestamp);
        output.writeCompactLong(bidVolume);
        if (protocolVersion >= 4) {
            output.writeCompactInt(buyMarketSentiment);
        }
        output.writeCompactInt(dailyHigh);
        output.writeCompactInt(dailyLow);
        output.writeCompactLong(dayTurnover);
        output.writeCompactLong(dayVolume);
        output.writeCompactInt(directions);
        output.writeCompactLong(highLimitPrice);
        // Written as a nested object with writeCustomSerializable, which readSelf reads back with
        // readCustomSerializable.
        output.writeCustomSerializable(instrument);
        output.writeCompactInt(last);
        output.writeCompactLong(lastTimestamp);
        output.writeCompactLong(lastVolume);
        output.writeCompactLong(lowLimitPrice);
        output.writeCompactInt(netChange);
        output.writeCompactInt(percentChange);
        if (protocolVersion >= 18) {
            output.writeCompactInt(popularity);
        }
        output.writeCompactLong(settlementPrice);
    }

    /**
     * Starts as the shared InstrumentTO.EMPTY, so a new quote has a non-null instrument when
     * setReadOnly dereferences it.
     */
    private InstrumentTO instrument = InstrumentTO.EMPTY;
    private int ask;
    private long askVolume;
    private int bid;
    private long bidVolume;
    private int last;
    private long lastVolume;
    private long dayTurnover;
    private long dayVolume;
    private long askTimestamp;
    private long bidTimestamp;
    private long lastTimestamp;
    private int netChange;
    private int percentChange;
    /**
     * Packed price-change directions: bits 4-5 bid, bits 2-3 ask, bits 0-1 last. setDirections
     * writes them and the three direction getters decode them.
     */
    private int directions = 0;
    private int dailyLow;
    private int dailyHigh;
    private int buyMarketSentiment;
    private long settlementPrice;
    private long highLimitPrice;
    private long lowLimitPrice;
    private int popularity;
}
