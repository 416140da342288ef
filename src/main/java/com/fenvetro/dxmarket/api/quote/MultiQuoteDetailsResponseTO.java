/*
 * Carries the answer to a multi-quote-details request: a ListTO of quote details plus the
 * MultiQuoteDetailsRequestTO it answers, kept as an UpdateResponse so it can be cloned, diffed,
 * patched, frozen and streamed. Both setters and changeRequest call checkReadOnly before changing
 * anything. setReadOnly passes the freeze on to both child objects. readSelf and writeSelf move
 * the two fields in the same order after the superclass fields, and both reject protocol versions
 * below 1.
 */
package com.fenvetro.dxmarket.api.quote;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MultiQuoteDetailsResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Shared default instance, frozen by the static block below and returned by getEmptyInstance.
     */
    public static final MultiQuoteDetailsResponseTO EMPTY = new MultiQuoteDetailsResponseTO();

    /**
     * Both fields start at shared EMPTY instances rather than null, and the setters reject null
     * through checkIfNull, so setReadOnly and changeRequest can call into them without null
     * checks.
     */
    private ListTO quoteDetails = ListTO.EMPTY;
    private MultiQuoteDetailsRequestTO request = MultiQuoteDetailsRequestTO.EMPTY;

    static {
        EMPTY.setReadOnly();
    }

    public MultiQuoteDetailsResponseTO() {
    }

    @Override
    public ChangeRequest changeRequest() {
        // The read-only check runs before the field is replaced, so a frozen response keeps its
        // original request object.
        checkReadOnly();
        // Stores whatever request.change() returns and hands back that same stored instance, so
        // edits the caller makes go to the request held by this response.
        request = (MultiQuoteDetailsRequestTO)request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        MultiQuoteDetailsResponseTO copy = new MultiQuoteDetailsResponseTO();
        copySelf(copy);
        return copy;
    }

    /**
     * Copies references only, so the copy and the original share the same quoteDetails and request
     * objects.
     */
    public void copySelf(MultiQuoteDetailsResponseTO copy) {
        super.copySelf(copy);
        copy.quoteDetails = quoteDetails;
        copy.request = request;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        MultiQuoteDetailsResponseTO s = (MultiQuoteDetailsResponseTO)base;
        // Each field is replaced by Util.diff of its own value against the same field of base, and
        // patchImpl applies Util.patch to the fields in the same order.
        quoteDetails = (ListTO)Util.diff(quoteDetails, s.quoteDetails);
        request = (MultiQuoteDetailsRequestTO)Util.diff(request, s.request);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // The cast depends on super.equals having already returned true for o.
        MultiQuoteDetailsResponseTO that = (MultiQuoteDetailsResponseTO)o;
        if (quoteDetails != null ? !quoteDetails.equals(that.quoteDetails) : that.quoteDetails != null) {
            return false;
        }
        if (request != null ? !request.equals(that.request) : that.request != null) {
            return false;
        }
        return true;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ListTO getQuoteDetails() {
        return quoteDetails;
    }

    public MultiQuoteDetailsRequestTO getRequest() {
        return request;
    }

    @Override
    public int hashCode() {
        // Folds in the child hashes with the usual multiplier 31: with super hash h, result is 31
        // * (31 * h + q) + r, where q and r are the child hashes, or 0 when a child is null.
        int result = super.hashCode();
        result = 31 * result + (quoteDetails != null ? quoteDetails.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject delta) {
        super.patchImpl(delta);
        MultiQuoteDetailsResponseTO s = (MultiQuoteDetailsResponseTO)delta;
        quoteDetails = (ListTO)Util.patch(quoteDetails, s.quoteDetails);
        request = (MultiQuoteDetailsRequestTO)Util.patch(request, s.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // The version check runs before any bytes are consumed, so an unsupported version leaves
        // the stream untouched.
        if (version < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Fields must be read in exactly the order writeSelf writes them, after the superclass
        // data.
        quoteDetails = (ListTO)in.readCustomSerializable();
        request = (MultiQuoteDetailsRequestTO)in.readCustomSerializable();
    }

    public void setQuoteDetails(ListTO quoteDetails) {
        checkReadOnly();
        checkIfNull(quoteDetails);
        this.quoteDetails = quoteDetails;
    }

    @Override
    public boolean setReadOnly() {
        // The children are frozen only when super.setReadOnly() reports true; on false the method
        // returns without touching them.
        if (super.setReadOnly()) {
            quoteDetails.setReadOnly();
            request.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(MultiQuoteDetailsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MultiQuoteDetailsResponseTO");
        sb.append("{");
        sb.append("quoteDetails=").append(quoteDetails);
        sb.append(", ");
        sb.append("request=").append(request);
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Mirrors readSelf: a version below 1 fails here before anything is written.
        if (version < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(quoteDetails);
        out.writeCustomSerializable(request);
    }
}
