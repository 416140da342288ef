/*
 * Answers a QuoteGroupsRequestTO with a ListTO of quote groups and an ErrorTO, and keeps the
 * request it answers as its change request. Each setter and changeRequest calls checkReadOnly
 * first. setError also freezes the whole response once the error is stored. Streaming requires
 * protocol version 15, and the error field is added to the layout only from version 36.
 */
package com.fenvetro.dxmarket.api.quote;

import com.fenvetro.dxmarket.api.ErrorTO;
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

public class QuoteGroupsResponseTO extends UpdateResponse implements CustomSerializable {
    public static final QuoteGroupsResponseTO EMPTY = new QuoteGroupsResponseTO();

    /**
     * The error defaults to the shared ErrorTO.EMPTY, so a response that was never given an error
     * still holds a non-null value.
     */
    private ErrorTO error = ErrorTO.EMPTY;
    private ListTO quoteGroups = ListTO.EMPTY;
    private QuoteGroupsRequestTO request = QuoteGroupsRequestTO.EMPTY;

    static {
        EMPTY.setReadOnly();
    }

    public QuoteGroupsResponseTO() {
    }

    @Override
    public ChangeRequest changeRequest() {
        // A frozen response keeps its request because checkReadOnly runs before the field is
        // replaced.
        checkReadOnly();
        // The stored request becomes whatever change() returns, and that same instance is returned
        // to the caller.
        request = (QuoteGroupsRequestTO)request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        QuoteGroupsResponseTO copy = new QuoteGroupsResponseTO();
        copySelf(copy);
        return copy;
    }

    public void copySelf(QuoteGroupsResponseTO copy) {
        // Copies references only: the copy shares its error, group list and request with the
        // original.
        super.copySelf(copy);
        copy.error = error;
        copy.quoteGroups = quoteGroups;
        copy.request = request;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        QuoteGroupsResponseTO s = (QuoteGroupsResponseTO)base;
        error = (ErrorTO)Util.diff(error, s.error);
        quoteGroups = (ListTO)Util.diff(quoteGroups, s.quoteGroups);
        request = (QuoteGroupsRequestTO)Util.diff(request, s.request);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        QuoteGroupsResponseTO that = (QuoteGroupsResponseTO)o;
        // error, quoteGroups and request are each compared null-aware, in that order.
        if (error != null ? !error.equals(that.error) : that.error != null) {
            return false;
        }
        if (quoteGroups != null ? !quoteGroups.equals(that.quoteGroups) : that.quoteGroups != null) {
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

    public ErrorTO getErrorTO() {
        return error;
    }

    public ListTO getQuoteGroups() {
        return quoteGroups;
    }

    public QuoteGroupsRequestTO getRequest() {
        return request;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (quoteGroups != null ? quoteGroups.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject delta) {
        super.patchImpl(delta);
        QuoteGroupsResponseTO s = (QuoteGroupsResponseTO)delta;
        error = (ErrorTO)Util.patch(error, s.error);
        quoteGroups = (ListTO)Util.patch(quoteGroups, s.quoteGroups);
        request = (QuoteGroupsRequestTO)Util.patch(request, s.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 15) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // A stream below version 36 carries no error, so the field keeps whatever it held, which
        // is ErrorTO.EMPTY on a newly constructed response. For example, at version 20 the reader
        // goes straight to quoteGroups.
        if (version >= 36) error = (ErrorTO)in.readCustomSerializable();
        quoteGroups = (ListTO)in.readCustomSerializable();
        request = (QuoteGroupsRequestTO)in.readCustomSerializable();
    }

    public void setError(ErrorTO errorTO) {
        checkReadOnly();
        checkIfNull(errorTO);
        this.error = errorTO;
        // Storing an error also freezes this response and its children, so any setter called
        // afterwards runs checkReadOnly on an object that is already read-only. Call setError
        // last.
        setReadOnly();
    }

    public void setQuoteGroups(ListTO quoteGroups) {
        checkReadOnly();
        checkIfNull(quoteGroups);
        this.quoteGroups = quoteGroups;
    }

    @Override
    public boolean setReadOnly() {
        // All three children are frozen, but only when the superclass freeze reports true.
        if (super.setReadOnly()) {
            error.setReadOnly();
            quoteGroups.setReadOnly();
            request.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(QuoteGroupsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("QuoteGroupsResponseTO");
        sb.append("{");
        sb.append("error=").append(error);
        sb.append(", ");
        sb.append("quoteGroups=").append(quoteGroups);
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
        if (version < 15) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        // Kept in step with readSelf: the error is written only at version 36 or higher, before
        // the groups and the request.
        if (version >= 36) out.writeCustomSerializable(error);
        out.writeCustomSerializable(quoteGroups);
        out.writeCustomSerializable(request);
    }
}
