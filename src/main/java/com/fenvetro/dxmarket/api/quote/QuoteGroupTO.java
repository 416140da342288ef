/*
 * Describes one named group of quotes as a diffable, streamable value: a name, a ListTO of quotes
 * and a separately stored quote count. Each setter calls checkReadOnly first, and freezing the
 * group also freezes the quotes list. readSelf and writeSelf require protocol version 15 or higher
 * and include the count only from version 19.
 */
package com.fenvetro.dxmarket.api.quote;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuoteGroupTO extends DiffableObject implements CustomSerializable {
    public static final QuoteGroupTO EMPTY = new QuoteGroupTO();

    /**
     * Starts as null, unlike the other fields, but setName refuses null, so a null name can only
     * come from construction or from reading a stream.
     */
    private String name;
    private ListTO quotes = ListTO.EMPTY;
    /**
     * Stored on its own and never computed from quotes here; callers are responsible for keeping
     * the two consistent.
     */
    private int quotesSize;

    static {
        EMPTY.setReadOnly();
    }

    public QuoteGroupTO() {
    }

    @Override
    public Object cloneInternal() {
        QuoteGroupTO copy = new QuoteGroupTO();
        copySelf(copy);
        return copy;
    }

    public void copySelf(QuoteGroupTO copy) {
        super.copySelf(copy);
        copy.name = name;
        copy.quotes = quotes;
        copy.quotesSize = quotesSize;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        QuoteGroupTO s = (QuoteGroupTO)base;
        name = (String)Util.diff(name, s.name);
        quotes = (ListTO)Util.diff(quotes, s.quotes);
        // The primitive int goes through Util.diff as well, alongside the object fields.
        quotesSize = Util.diff(quotesSize, s.quotesSize);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        QuoteGroupTO that = (QuoteGroupTO)o;
        // name may be null, so the comparison is null-aware on both sides.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (quotes != null ? !quotes.equals(that.quotes) : that.quotes != null) {
            return false;
        }
        if (quotesSize != that.quotesSize) {
            return false;
        }
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getName() {
        return name;
    }

    public ListTO getQuotes() {
        return quotes;
    }

    public int getQuotesSize() {
        return quotesSize;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (quotes != null ? quotes.hashCode() : 0);
        // quotesSize is added directly, since it is already an int.
        result = 31 * result + quotesSize;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject delta) {
        super.patchImpl(delta);
        QuoteGroupTO s = (QuoteGroupTO)delta;
        name = (String)Util.patch(name, s.name);
        quotes = (ListTO)Util.patch(quotes, s.quotes);
        quotesSize = Util.patch(quotesSize, s.quotesSize);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions 15 to 18 are accepted but use the shorter layout without quotesSize.
        if (version < 15) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        name = in.readString();
        quotes = (ListTO)in.readCustomSerializable();
        // For example, at version 17 only name and quotes are read, and quotesSize keeps its
        // current value, which is 0 on a newly constructed group.
        if (version >= 19) quotesSize = in.readCompactInt();
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public void setQuotes(ListTO quotes) {
        checkReadOnly();
        checkIfNull(quotes);
        this.quotes = quotes;
    }

    /**
     * Has no null check because the value is primitive, and no range check, so any int including a
     * negative one is accepted.
     */
    public void setQuotesSize(int quotesSize) {
        checkReadOnly();
        this.quotesSize = quotesSize;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Only quotes is frozen explicitly; name is a String and quotesSize an int, so neither
            // can change in place.
            quotes.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("QuoteGroupTO");
        sb.append("{");
        sb.append("name=").append(name);
        sb.append(", ");
        sb.append("quotes=").append(quotes);
        sb.append(", ");
        sb.append("quotesSize=").append(quotesSize);
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 15) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeString(name);
        out.writeCustomSerializable(quotes);
        // Must match readSelf: the count is written only at version 19 or higher, so readers at
        // lower versions never expect it.
        if (version >= 19) out.writeCompactInt(quotesSize);
    }
}
