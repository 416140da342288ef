/*
 * Pairs one quote with one chart, with both defaulting to their EMPTY instances. Setters refuse
 * changes once the object is read-only, setReadOnly freezes both children, and clones share
 * references. equals, hashCode, diff, patch and serialization all take chart before quote, even
 * though quote is declared first.
 */
package com.fenvetro.dxmarket.api.quote;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.dxmarket.api.ChartTO;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MiniChartTO extends DiffableObject implements CustomSerializable {
    public static final MiniChartTO EMPTY;
    private QuoteTO quote = QuoteTO.EMPTY;
    /**
     * Declaration order drives no processing; the chart-then-quote order in the methods below is
     * what the stream format depends on.
     */
    private ChartTO chart = ChartTO.EMPTY;

    static {
        MiniChartTO emptyInstance = new MiniChartTO();
        EMPTY = emptyInstance;
        emptyInstance.setReadOnly();
    }

    public QuoteTO getQuote() {
        return this.quote;
    }

    public ChartTO getChart() {
        return this.chart;
    }

    public void setQuote(QuoteTO quote) {
        checkReadOnly();
        checkIfNull(quote);
        this.quote = quote;
    }

    public void setChart(ChartTO chart) {
        checkReadOnly();
        checkIfNull(chart);
        this.chart = chart;
    }

    @Override
    public boolean setReadOnly() {
        // Both children are frozen only when super.setReadOnly returns true.
        if (super.setReadOnly()) {
            this.chart.setReadOnly();
            this.quote.setReadOnly();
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
        MiniChartTO clone = new MiniChartTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MiniChartTO clone) {
        super.copySelf(clone);
        clone.quote = this.quote;
        // References are copied, so the clone shares the quote and chart objects with this
        // instance.
        clone.chart = this.chart;
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        MiniChartTO that = (MiniChartTO) obj;
        if (this.chart != null ? this.chart.equals(that.chart) : that.chart == null) {
            return this.quote != null ? this.quote.equals(that.quote) : that.quote == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With result 1, chart hash 2 and quote hash 3 this gives (1*31+2)*31+3 = 1026; swapping
        // the chart and quote hashes changes the value.
        return (31 * ((result * 31) + (this.chart != null ? this.chart.hashCode() : 0))) + (this.quote != null ? this.quote.hashCode() : 0);
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("MiniChartTO{");
        buf.append("chart=");
        buf.append(String.valueOf(this.chart));
        buf.append(", ");
        buf.append("quote=");
        buf.append(String.valueOf(this.quote));
        buf.append(", ");
        return TransferObjectStrings.finish(super.toString(), "}", buf);
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        MiniChartTO prevTyped = (MiniChartTO) prev;
        // The superclass diff runs first; each field is then replaced by Util.diff of its current
        // and previous value, chart before quote.
        this.chart = (ChartTO) Util.diff(this.chart, prevTyped.chart);
        this.quote = (QuoteTO) Util.diff(this.quote, prevTyped.quote);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        MiniChartTO diffTyped = (MiniChartTO) diff;
        this.chart = (ChartTO) Util.patch(this.chart, diffTyped.chart);
        this.quote = (QuoteTO) Util.patch(this.quote, diffTyped.quote);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        // readSelf reads chart then quote; writing in the other order would hand a QuoteTO to the
        // ChartTO cast and throw ClassCastException on read.
        out.writeCustomSerializable(this.chart);
        out.writeCustomSerializable(this.quote);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        this.chart = (ChartTO) in.readCustomSerializable();
        this.quote = (QuoteTO) in.readCustomSerializable();
    }
}
