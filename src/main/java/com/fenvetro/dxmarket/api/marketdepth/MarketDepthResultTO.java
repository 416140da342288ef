/*
 * Holds one market-depth result: an ask-side list, a bid-side list, a string id and a quote, on
 * top of the state kept by DiffableObject. Each setter calls checkReadOnly and checkIfNull before
 * assigning, and setReadOnly passes the read-only flag down to the nested lists and quote.
 * cloneInternal, diffImpl and patchImpl each run the superclass step first, then handle the four
 * fields in a fixed order. readSelf and writeSelf use that same order on the stream, so both sides
 * must agree on it.
 */
package com.fenvetro.dxmarket.api.marketdepth;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketDepthResultTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared default returned by getEmptyInstance; the static block marks it read-only right after
     * construction, so its setters are gated by checkReadOnly.
     */
    public static final MarketDepthResultTO EMPTY = new MarketDepthResultTO();

    static {
        EMPTY.setReadOnly();
    }

    private ListTO askSide;
    private ListTO bidSide;
    private String id;
    private QuoteTO quote;

    public MarketDepthResultTO() {
        // Starts every field at a non-null default (empty lists, empty string, empty quote), so
        // getters, equals and setReadOnly do not meet null on a freshly built instance.
        askSide = bidSide = ListTO.EMPTY;
        id = "";
        quote = QuoteTO.EMPTY;
    }

    public MarketDepthResultTO(String id) {
        // The defaults are set first, so fields other than id are not left null; setId then
        // applies the same read-only and null checks as any later call.
        this();
        setId(id);
    }

    @Override
    public Object cloneInternal() {
        MarketDepthResultTO c = new MarketDepthResultTO();
        copySelf(c);
        return c;
    }

    /**
     * Copies references, not contents: dest ends up sharing the same ListTO and QuoteTO objects as
     * this instance.
     */
    public void copySelf(MarketDepthResultTO dest) {
        super.copySelf(dest);
        dest.askSide = askSide;
        dest.bidSide = bidSide;
        dest.id = id;
        dest.quote = quote;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        // The superclass part runs before the cast and the per-field calls; each field is then
        // replaced by what Util.diff returns for its current value and the matching value in diff.
        super.diffImpl(diff);
        MarketDepthResultTO d = (MarketDepthResultTO)diff;
        askSide = (ListTO) Util.diff(askSide, d.askSide);
        bidSide = (ListTO) Util.diff(bidSide, d.bidSide);
        id = (String) Util.diff(id, d.id);
        quote = (QuoteTO) Util.diff(quote, d.quote);
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        MarketDepthResultTO that = (MarketDepthResultTO)o;
        if (askSide != null ? !askSide.equals(that.askSide) : that.askSide != null) return false;
        if (bidSide != null ? !bidSide.equals(that.bidSide) : that.bidSide != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return !(quote != null ? !quote.equals(that.quote) : that.quote != null);
    }

    public ListTO getAskSide() {
        return askSide;
    }

    public ListTO getBidSide() {
        return bidSide;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getId() {
        return id;
    }

    public QuoteTO getQuote() {
        return quote;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (askSide != null ? askSide.hashCode() : 0);
        result = 31 * result + (bidSide != null ? bidSide.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (quote != null ? quote.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        // Mirrors diffImpl field by field, using Util.patch in the same order.
        super.patchImpl(diff);
        MarketDepthResultTO d = (MarketDepthResultTO)diff;
        askSide = (ListTO) Util.patch(askSide, d.askSide);
        bidSide = (ListTO) Util.patch(bidSide, d.bidSide);
        id = (String) Util.patch(id, d.id);
        quote = (QuoteTO) Util.patch(quote, d.quote);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Protocol version 0 or lower is rejected with InvalidObjectException. The read order
        // (superclass data, askSide, bidSide, id, quote) must match writeSelf exactly, or each
        // later field would be read from the wrong bytes.
        if (in.getProtocolVersion() >= 1) {
            super.readSelf(in);
            askSide = (ListTO) in.readCustomSerializable();
            bidSide = (ListTO) in.readCustomSerializable();
            id = in.readString();
            quote = (QuoteTO) in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
    }

    public void setAskSide(ListTO askSide) {
        checkReadOnly();
        checkIfNull(askSide);
        this.askSide = askSide;
    }

    public void setBidSide(ListTO bidSide) {
        checkReadOnly();
        checkIfNull(bidSide);
        this.bidSide = bidSide;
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
        // The nested lists and quote are marked read-only only when super.setReadOnly returns
        // true; when it returns false they are left as they were.
        boolean set = super.setReadOnly();
        if (set) {
            askSide.setReadOnly();
            bidSide.setReadOnly();
            quote.setReadOnly();
        }

        return set;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MarketDepthResultTO");
        sb.append("{askSide=").append(askSide);
        sb.append(", bidSide=").append(bidSide);
        sb.append(", id=").append(id);
        sb.append(", quote=").append(quote);
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Writes in the order readSelf expects; swapping any two writes here needs the same swap
        // there.
        if (out.getProtocolVersion() >= 1) {
            super.writeSelf(out);
            out.writeCustomSerializable(askSide);
            out.writeCustomSerializable(bidSide);
            out.writeString(id);
            out.writeCustomSerializable(quote);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
    }
}
