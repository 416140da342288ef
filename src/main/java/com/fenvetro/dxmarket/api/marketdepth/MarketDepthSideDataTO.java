/*
 * Holds one row of a market-depth side: price, size, total size, average price, histogram, order
 * count, exchange name and market maker, plus the DiffableObject state. Numeric fields default to
 * zero and strings to empty. All eight setters call checkReadOnly, but only the two string setters
 * also call checkIfNull. Clone, diff, patch, equals, hashCode and stream I/O each handle the eight
 * fields in the same order after the superclass step. readSelf must consume exactly what writeSelf
 * produced.
 */
package com.fenvetro.dxmarket.api.marketdepth;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketDepthSideDataTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared default returned by getEmptyInstance; the static block marks it read-only at class
     * load, so its setters are gated by checkReadOnly.
     */
    public static final MarketDepthSideDataTO EMPTY = new MarketDepthSideDataTO();

    static {
        EMPTY.setReadOnly();
    }

    private long averagePrice;
    private String exchangeName;
    private long histogram;
    private String marketMaker;
    private int orderCount;
    private long price;
    private long size;
    private long totalSize;

    /**
     * Strings start empty rather than null, so the two string fields hold a value until a setter
     * or a stream read replaces them.
     */
    public MarketDepthSideDataTO() {
        averagePrice = 0L;
        exchangeName = "";
        histogram = 0L;
        marketMaker = "";
        orderCount = 0;
        price = 0L;
        size = 0L;
        totalSize = 0L;
    }

    @Override
    public Object cloneInternal() {
        MarketDepthSideDataTO c = new MarketDepthSideDataTO();
        copySelf(c);
        return c;
    }

    /**
     * The eight fields are primitives or immutable strings, so after this copy, later setter calls
     * on either object do not change the other's fields.
     */
    public void copySelf(MarketDepthSideDataTO dest) {
        super.copySelf(dest);
        dest.averagePrice = averagePrice;
        dest.exchangeName = exchangeName;
        dest.histogram = histogram;
        dest.marketMaker = marketMaker;
        dest.orderCount = orderCount;
        dest.price = price;
        dest.size = size;
        dest.totalSize = totalSize;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        MarketDepthSideDataTO d = (MarketDepthSideDataTO)diff;
        // The primitive fields go through the Util.diff overloads with no cast; the two strings
        // use the object form and are cast back to String.
        averagePrice = Util.diff(averagePrice, d.averagePrice);
        exchangeName = (String) Util.diff(exchangeName, d.exchangeName);
        histogram = Util.diff(histogram, d.histogram);
        marketMaker = (String) Util.diff(marketMaker, d.marketMaker);
        orderCount = Util.diff(orderCount, d.orderCount);
        price = Util.diff(price, d.price);
        size = Util.diff(size, d.size);
        totalSize = Util.diff(totalSize, d.totalSize);
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        MarketDepthSideDataTO that = (MarketDepthSideDataTO)o;
        // Primitives are compared with == and strings with a null-guarded equals; the first
        // mismatch returns false, so later fields are not checked.
        if (averagePrice != that.averagePrice) return false;
        if (exchangeName != null ? !exchangeName.equals(that.exchangeName) : that.exchangeName != null) return false;
        if (histogram != that.histogram) return false;
        if (marketMaker != null ? !marketMaker.equals(that.marketMaker) : that.marketMaker != null) return false;
        if (orderCount != that.orderCount) return false;
        if (price != that.price) return false;
        if (size != that.size) return false;
        return totalSize == that.totalSize;
    }

    public long getAveragePrice() {
        return averagePrice;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public long getHistogram() {
        return histogram;
    }

    public String getMarketMaker() {
        return marketMaker;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public long getPrice() {
        return price;
    }

    public long getSize() {
        return size;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each long is cast to int, which keeps only its low 32 bits: a price of 5000000000
        // contributes 705032704 (5000000000 minus 4294967296). Equal objects still get equal
        // hashes, because equals compares the full longs.
        result = 31 * result + (int) averagePrice;
        result = 31 * result + (exchangeName != null ? exchangeName.hashCode() : 0);
        result = 31 * result + (int) histogram;
        result = 31 * result + (marketMaker != null ? marketMaker.hashCode() : 0);
        result = 31 * result + orderCount;
        result = 31 * result + (int) price;
        result = 31 * result + (int) size;
        result = 31 * result + (int) totalSize;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        MarketDepthSideDataTO d = (MarketDepthSideDataTO)diff;
        // Mirrors diffImpl with Util.patch, field by field in the same order, with the same casts
        // for the strings.
        averagePrice = Util.patch(averagePrice, d.averagePrice);
        exchangeName = (String) Util.patch(exchangeName, d.exchangeName);
        histogram = Util.patch(histogram, d.histogram);
        marketMaker = (String) Util.patch(marketMaker, d.marketMaker);
        orderCount = Util.patch(orderCount, d.orderCount);
        price = Util.patch(price, d.price);
        size = Util.patch(size, d.size);
        totalSize = Util.patch(totalSize, d.totalSize);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Protocol version 0 or lower is rejected with InvalidObjectException. Each read must use
        // the same method as its matching write (readCompactInt for orderCount, readCompactLong
        // for the other numbers, readString for the names), in the same order, or every following
        // field is misread.
        if (in.getProtocolVersion() >= 1) {
            super.readSelf(in);
            averagePrice = in.readCompactLong();
            exchangeName = in.readString();
            histogram = in.readCompactLong();
            marketMaker = in.readString();
            orderCount = in.readCompactInt();
            price = in.readCompactLong();
            size = in.readCompactLong();
            totalSize = in.readCompactLong();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
    }

    public void setAveragePrice(long averagePrice) {
        // The numeric setters check only the read-only state; any value, including zero or a
        // negative number, is stored as given.
        checkReadOnly();

        this.averagePrice = averagePrice;
    }

    public void setExchangeName(String exchangeName) {
        checkReadOnly();
        // Only the string setters reject null, which keeps exchangeName and marketMaker non-null
        // through the setters.
        checkIfNull(exchangeName);
        this.exchangeName = exchangeName;
    }

    public void setHistogram(long histogram) {
        checkReadOnly();

        this.histogram = histogram;
    }

    public void setMarketMaker(String marketMaker) {
        checkReadOnly();
        checkIfNull(marketMaker);
        this.marketMaker = marketMaker;
    }

    public void setOrderCount(int orderCount) {
        checkReadOnly();

        this.orderCount = orderCount;
    }

    public void setPrice(long price) {
        checkReadOnly();

        this.price = price;
    }

    public void setSize(long size) {
        checkReadOnly();

        this.size = size;
    }

    public void setTotalSize(long totalSize) {
        checkReadOnly();

        this.totalSize = totalSize;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MarketDepthSideDataTO");
        sb.append("{averagePrice=").append(averagePrice);
        sb.append(", exchangeName=").append(exchangeName);
        sb.append(", histogram=").append(histogram);
        sb.append(", marketMaker=").append(marketMaker);
        sb.append(", orderCount=").append(orderCount);
        sb.append(", price=").append(price);
        sb.append(", size=").append(size);
        sb.append(", totalSize=").append(totalSize);
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Writes in exactly the order and encodings that readSelf reads; a change here must be
        // matched there.
        if (out.getProtocolVersion() >= 1) {
            super.writeSelf(out);
            out.writeCompactLong(averagePrice);
            out.writeString(exchangeName);
            out.writeCompactLong(histogram);
            out.writeString(marketMaker);
            out.writeCompactInt(orderCount);
            out.writeCompactLong(price);
            out.writeCompactLong(size);
            out.writeCompactLong(totalSize);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
    }
}
