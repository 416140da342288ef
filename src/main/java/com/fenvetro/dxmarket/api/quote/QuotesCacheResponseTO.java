/*
 * Holds the reply to a quotes-cache request: a list of quotes plus the request that produced it,
 * layered on UpdateResponse. Both fields start as shared frozen EMPTY values and are replaced
 * through setters or readSelf. Diff, patch, equality, hashing and the stream format all handle the
 * list before the request, after the inherited step. readSelf must keep the order writeSelf uses.
 * Freezing the response also freezes both fields, and changeRequest swaps the stored request for
 * the result of calling change on it.
 */
package com.fenvetro.dxmarket.api.quote;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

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
import com.fenvetro.dxmarket.api.QuoteTO;

public class QuotesCacheResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * This is the shared frozen default returned by getEmptyInstance.
     */
    public static final QuotesCacheResponseTO EMPTY = new QuotesCacheResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public ChangeRequest changeRequest() {
        // It is guarded because it overwrites the request field. The returned object is the one
        // now stored, so getChangeRequest yields that same object afterwards.
        checkReadOnly();
        // The result of change is cast back to the concrete request type, so a different type here
        // fails with ClassCastException.
        request = (QuotesCacheRequestTO) request.change();
        return request;
    }

    /**
     * Defaulting to the frozen empty request rather than null lets setReadOnly and changeRequest
     * call methods on it without a null check.
     */
    private QuotesCacheRequestTO request = QuotesCacheRequestTO.EMPTY;
    /**
     * The raw ListTO defaults to the shared empty list; getQuotesList later exposes it with a
     * QuoteTO element type.
     */
    private ListTO quotesList = ListTO.EMPTY;

    @Override
    public Object cloneInternal() {
        QuotesCacheResponseTO clone = new QuotesCacheResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(QuotesCacheResponseTO target) {
        super.copySelf(target);
        // Only references are copied, so the clone and the source share the same list and request
        // objects until a setter replaces one.
        target.request = request;
        target.quotesList = quotesList;
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        QuotesCacheResponseTO obj = (QuotesCacheResponseTO) other;
        // The list is processed before the request here and in patchImpl, equals and hashCode;
        // each field is replaced by what Util.diff returns for the two values.
        quotesList = (ListTO) Util.diff(quotesList, obj.quotesList);
        request = (QuotesCacheRequestTO) Util.diff(request, obj.request);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        QuotesCacheResponseTO that = (QuotesCacheResponseTO) o;

        if (quotesList != null ? !quotesList.equals(that.quotesList) : that.quotesList != null) {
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
        return EMPTY ;
    }

    /**
     * This only puts a QuoteTO element type on the raw field; the elements are not checked here.
     */
    public ListTO<QuoteTO> getQuotesList() {
        return quotesList;
    }

    public QuotesCacheRequestTO getRequest() {
        return request;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (quotesList != null ? quotesList.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject dest) {
        super.patchImpl(dest);
        QuotesCacheResponseTO obj = (QuotesCacheResponseTO) dest;
        quotesList = (ListTO) Util.patch(quotesList, obj.quotesList);
        // Each field is replaced by what Util.patch returns, in the same list-then-request order
        // as diffImpl.
        request = (QuotesCacheRequestTO) Util.patch(request, obj.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(
                    TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        // Values are read polymorphically and then cast, so a stream holding a different type at
        // either position fails with ClassCastException.
        quotesList = (ListTO) in.readCustomSerializable();
        request = (QuotesCacheRequestTO) in.readCustomSerializable();
    }

    public void setQuotesList(ListTO quotesList) {
        checkReadOnly();
        // Null is refused, which keeps setReadOnly and writeSelf from dereferencing a missing
        // list.
        checkIfNull(quotesList);
        this.quotesList = quotesList;
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass returns false, the nested fields are left as they are and false is
        // passed on. Otherwise the list and the request are frozen as well.
        if (!super.setReadOnly()){
            return false;
        }
        quotesList.setReadOnly();
        request.setReadOnly();
        return true;
    }

    public void setRequest(QuotesCacheRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer("QuotesCacheResponseTO{");
        buf.append( "quotesList=");
        TransferObjectStrings.appendValue(quotesList, buf, ", request=");
        buf.append(String.valueOf(request)).append(", ");
        return TransferObjectStrings.finish(super.toString(), "}", buf);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(
                    TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        // The list goes before the request, the same order readSelf reads them in.
        out.writeCustomSerializable(quotesList);
        out.writeCustomSerializable(request);
    }
}
