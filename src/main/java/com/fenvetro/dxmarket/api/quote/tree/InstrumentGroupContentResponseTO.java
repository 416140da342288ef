/*
 * Pairs a quote group with the content request that produced it and makes the pair diffable,
 * patchable and streamable as an update response. changeRequest lets a caller swap the held
 * request for the result of its change() before editing. diff, patch, equals, hashCode and both
 * stream methods all walk quoteGroup first and then request, after the superclass part. The read
 * and write orders must stay matched. setReadOnly freezes both nested objects along with the
 * response. A frozen EMPTY instance from the static block is the default for getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.quote.tree;

import com.fenvetro.dxmarket.api.quote.QuoteGroupTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentGroupContentResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Defaults to QuoteGroupTO.EMPTY so the nested setReadOnly and writeSelf calls never meet null
     * in a fresh object.
     */
    private QuoteGroupTO quoteGroup = QuoteGroupTO.EMPTY;

    /**
     * Defaults to the request class's frozen EMPTY, which is why changeRequest swaps it for
     * request.change() instead of editing it in place.
     */
    private InstrumentGroupContentRequestTO request = InstrumentGroupContentRequestTO.EMPTY;

    public static final InstrumentGroupContentResponseTO EMPTY;

    public ChangeRequest changeRequest() {
        // checkReadOnly runs before the field is replaced, and the cast expects change() to return
        // an InstrumentGroupContentRequestTO.
        checkReadOnly();
        return request = (InstrumentGroupContentRequestTO) request.change();
    }

    public Object cloneInternal() {
        InstrumentGroupContentResponseTO _clone = new InstrumentGroupContentResponseTO();
        copySelf(_clone);
        return _clone;
    }

    public void copySelf(InstrumentGroupContentResponseTO clone) {
        super.copySelf(clone);
        // Both fields are copied by reference, so the clone and the source share the same request
        // and quote group objects.
        clone.request = this.request;
        clone.quoteGroup = this.quoteGroup;
    }

    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        InstrumentGroupContentResponseTO o = (InstrumentGroupContentResponseTO) base;
        // The base must be this class for the cast; each field is replaced by Util's diff against
        // the matching field of base.
        this.quoteGroup = (QuoteGroupTO) Util.diff(this.quoteGroup, o.quoteGroup);
        this.request = (InstrumentGroupContentRequestTO) Util.diff(this.request, o.request);
    }

    public boolean equals(Object object) {
        if (!super.equals(object))
            return false;
        InstrumentGroupContentResponseTO instrumentGroupContentResponseTO = (InstrumentGroupContentResponseTO) object;
        if (this.quoteGroup != null ? !this.quoteGroup.equals(instrumentGroupContentResponseTO.quoteGroup) : (instrumentGroupContentResponseTO.quoteGroup != null))
            return false;
        if (this.request != null ? !this.request.equals(instrumentGroupContentResponseTO.request) : (instrumentGroupContentResponseTO.request != null))
            return false;
        return true;
    }

    public ChangeRequest getChangeRequest() {
        // Returns the stored request without calling change(), so the caller gets whatever
        // instance is currently held.
        return this.request;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public QuoteGroupTO getQuoteGroup() {
        return this.quoteGroup;
    }

    public int hashCode() {
        int hash = super.hashCode();
        hash *= 31;
        hash += this.quoteGroup != null ? this.quoteGroup.hashCode() : 0;
        hash *= 31;
        // Example: a super hash of 2, a quoteGroup hash of 3 and a request hash of 4 give (2 * 31
        // + 3) * 31 + 4 = 2019.
        hash += this.request != null ? this.request.hashCode() : 0;
        return hash;
    }

    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        InstrumentGroupContentResponseTO o = (InstrumentGroupContentResponseTO) base;
        this.quoteGroup = (QuoteGroupTO) Util.patch(this.quoteGroup, o.quoteGroup);
        this.request = (InstrumentGroupContentRequestTO) Util.patch(this.request, o.request);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 37)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // Order must match writeSelf: quoteGroup first, then request, both after the superclass
        // fields.
        this.quoteGroup = (QuoteGroupTO) in.readCustomSerializable();
        this.request = (InstrumentGroupContentRequestTO) in.readCustomSerializable();
    }

    public void setQuoteGroup(QuoteGroupTO quoteGroup) {
        checkReadOnly();
        checkIfNull(quoteGroup);
        this.quoteGroup = quoteGroup;
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Both nested objects are frozen only when super.setReadOnly returns true.
            this.quoteGroup.setReadOnly();
            this.request.setReadOnly();
            return true;
        }
        return false;
    }

    /**
     * Unlike changeRequest, this stores the given object as is, after the read-only and null
     * checks.
     */
    public void setRequest(InstrumentGroupContentRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public String toString() {
        final StringBuffer buf = new StringBuffer("InstrumentGroupContentResponseTO{");
        buf.append("quoteGroup=");
        buf.append(String.valueOf(this.quoteGroup));
        buf.append(", ");
        buf.append("request=");
        buf.append(String.valueOf(this.request));
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 37)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(this.quoteGroup);
        out.writeCustomSerializable(this.request);
    }

    static {
        // Setting EMPTY read-only also calls setReadOnly on QuoteGroupTO.EMPTY and
        // InstrumentGroupContentRequestTO.EMPTY through its fields.
        EMPTY = new InstrumentGroupContentResponseTO();
        EMPTY.setReadOnly();
    }
}
