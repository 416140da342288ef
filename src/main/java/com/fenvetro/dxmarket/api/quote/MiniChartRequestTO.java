/*
 * Carries a mini-chart request made of an aggregation period (MIN1 by default), an expected candle
 * count and a subscription list. A shared read-only EMPTY instance serves as the blank value and
 * as the reference for isEmpty. diffImpl and patchImpl transform each field through Util.
 * writeSelf and readSelf handle the fields after the superclass part and in the same order:
 * aggregation, expectedCandles, subscription. Setters check read-only state first, so any change
 * has to happen before setReadOnly.
 */
package com.fenvetro.dxmarket.api.quote;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MiniChartRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Built and frozen in the static block; getEmptyInstance returns it and isEmpty compares
     * against it.
     */
    public static final MiniChartRequestTO EMPTY;
    private ChartAggregationPeriodEnum aggregation = ChartAggregationPeriodEnum.MIN1;
    /**
     * Defaults to 0, which is part of the EMPTY state.
     */
    private int expectedCandles;
    private ListTO subscription = ListTO.EMPTY;

    static {
        MiniChartRequestTO emptyInstance = new MiniChartRequestTO();
        EMPTY = emptyInstance;
        emptyInstance.setReadOnly();
    }

    public ChartAggregationPeriodEnum getAggregation() {
        return this.aggregation;
    }

    public int getExpectedCandles() {
        return this.expectedCandles;
    }

    public ListTO getSubscription() {
        return this.subscription;
    }

    public void setAggregation(ChartAggregationPeriodEnum aggregation) {
        checkReadOnly();
        checkIfNull(aggregation);
        this.aggregation = aggregation;
    }

    public void setExpectedCandles(int expectedCandles) {
        checkReadOnly();
        checkIfNull(this.aggregation);
        this.expectedCandles = expectedCandles;
    }

    public void setSubscription(ListTO subscription) {
        checkReadOnly();
        checkIfNull(subscription);
        this.subscription = subscription;
    }

    @Override
    public boolean setReadOnly() {
        // The subscription list is frozen only when super.setReadOnly returns true, so a list
        // shared with this object is locked together with it.
        if (super.setReadOnly()) {
            this.subscription.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public Object cloneInternal() {
        MiniChartRequestTO clone = new MiniChartRequestTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MiniChartRequestTO clone) {
        super.copySelf(clone);
        clone.aggregation = this.aggregation;
        clone.expectedCandles = this.expectedCandles;
        // Assigns references, so the clone and this object share the same subscription list rather
        // than copies of it.
        clone.subscription = this.subscription;
    }

    @Override
    public boolean isEmpty() {
        // True when every field matches EMPTY (MIN1 aggregation, 0 candles, a subscription equal
        // to ListTO.EMPTY), plus whatever super.equals compares.
        return equals(EMPTY);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // The cast follows super.equals, so an object of another type that super.equals accepted
        // would throw ClassCastException here.
        MiniChartRequestTO that = (MiniChartRequestTO) obj;
        if (this.aggregation != null ? this.aggregation.equals(that.aggregation) : that.aggregation == null) {
            if (this.expectedCandles != that.expectedCandles) {
                return false;
            }
            return this.subscription != null ? this.subscription.equals(that.subscription) : that.subscription == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the fields in equals order with multiplier 31. For example, result 1, aggregation
        // hash 2, 3 candles and subscription hash 4 give ((1*31+2)*31+3)*31+4 = 31810; int
        // overflow wraps silently.
        return (31 * ((((result * 31) + (this.aggregation != null ? this.aggregation.hashCode() : 0)) * 31) + this.expectedCandles)) + (this.subscription != null ? this.subscription.hashCode() : 0);
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("MiniChartRequestTO{");
        buf.append("aggregation=");
        buf.append(String.valueOf(this.aggregation));
        buf.append(", ");
        buf.append("expectedCandles=");
        buf.append(this.expectedCandles);
        buf.append(", ");
        buf.append("subscription=");
        TransferObjectStrings.appendValue(this.subscription, buf, ", ");
        return TransferObjectStrings.finish(super.toString(), "}", buf);
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        // Superclass fields are diffed first, then each field is replaced in place by Util.diff of
        // its current and previous value.
        super.diffImpl(prev);
        MiniChartRequestTO prevTyped = (MiniChartRequestTO) prev;
        this.aggregation = (ChartAggregationPeriodEnum) Util.diff(this.aggregation, prevTyped.aggregation);
        this.expectedCandles = Util.diff(this.expectedCandles, prevTyped.expectedCandles);
        this.subscription = (ListTO) Util.diff(this.subscription, prevTyped.subscription);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        // Mirrors diffImpl: each field is replaced by Util.patch of the current value and the
        // diff's value.
        super.patchImpl(diff);
        MiniChartRequestTO diffTyped = (MiniChartRequestTO) diff;
        this.aggregation = (ChartAggregationPeriodEnum) Util.patch(this.aggregation, diffTyped.aggregation);
        this.expectedCandles = Util.patch(this.expectedCandles, diffTyped.expectedCandles);
        this.subscription = (ListTO) Util.patch(this.subscription, diffTyped.subscription);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        // This write order must match the read order in readSelf, or fields are read into the
        // wrong slots.
        out.writeCustomSerializable(this.aggregation);
        out.writeCompactInt(this.expectedCandles);
        out.writeCustomSerializable(this.subscription);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        this.aggregation = (ChartAggregationPeriodEnum) in.readCustomSerializable();
        this.expectedCandles = in.readCompactInt();
        this.subscription = (ListTO) in.readCustomSerializable();
    }
}
