/*
 * Carries the result of a quote search: the matching quotes list, an ErrorTO and the originating
 * QuotesSearchRequestTO, on top of UpdateResponse. All three fields start as shared frozen EMPTY
 * values. The stream layout depends on the protocol version: from version 36 the error comes
 * before the list, while older versions omit it. Diff, patch, equality and hashing go error, list,
 * request after the inherited step. Freezing the response freezes all three fields.
 */
package com.fenvetro.dxmarket.api.quote;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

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

public class QuotesSearchResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * This is the shared frozen default returned by getEmptyInstance.
     */
    public static final QuotesSearchResponseTO EMPTY = new QuotesSearchResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public ChangeRequest changeRequest() {
        // It is guarded because the request field is overwritten. The stored and returned object
        // is the result of calling change on the previous request, cast back to
        // QuotesSearchRequestTO.
        checkReadOnly();
        request = (QuotesSearchRequestTO) request.change();
        return request;
    }

    /**
     * Each default is a frozen shared instance rather than null, so setReadOnly, toString and the
     * stream methods can call into the fields directly.
     */
    private QuotesSearchRequestTO request = QuotesSearchRequestTO.EMPTY;
    private ErrorTO error = ErrorTO.EMPTY;
    private ListTO quotes = ListTO.EMPTY;

    @Override
    public Object cloneInternal() {
        QuotesSearchResponseTO clone = new QuotesSearchResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(QuotesSearchResponseTO target) {
        super.copySelf(target);
        // References are copied, so the clone and the source share the same error, list and
        // request objects until a setter replaces one.
        target.request = request;
        target.error = error;
        target.quotes = quotes;
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        QuotesSearchResponseTO obj = (QuotesSearchResponseTO) other;
        // Fields are processed error, list, request here and in patchImpl, equals and hashCode.
        // Each is replaced by what Util.diff returns for the two values.
        error = (ErrorTO) Util.diff(error, obj.error);
        quotes = (ListTO) Util.diff(quotes, obj.quotes);
        request = (QuotesSearchRequestTO) Util.diff(request, obj.request);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        QuotesSearchResponseTO that = (QuotesSearchResponseTO) o;

        if (error != null ? !error.equals(that.error) : that.error != null) {
            return false;
        }
        if (quotes != null ? !quotes.equals(that.quotes) : that.quotes != null) {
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

    public ErrorTO getErrorTO() {
        return error;
    }

    public ListTO getQuotes() {
        return quotes;
    }

    public QuotesSearchRequestTO getQuotesSearchRequest() {
        return request;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (quotes != null ? quotes.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject dest) {
        super.patchImpl(dest);
        QuotesSearchResponseTO obj = (QuotesSearchResponseTO) dest;
        error = (ErrorTO) Util.patch(error, obj.error);
        quotes = (ListTO) Util.patch(quotes, obj.quotes);
        // Each field is replaced by what Util.patch returns, in the same order as diffImpl.
        request = (QuotesSearchRequestTO) Util.patch(request, obj.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(
                    TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        // Version 36 is the first whose stream carries the error. At version 35, for example, the
        // stream holds only inherited data, then quotes, then request, and error keeps its current
        // value, which is ErrorTO.EMPTY on a fresh object.
        if (protocolVersion >= 36) {
            error = (ErrorTO) in.readCustomSerializable();
        }
        quotes = (ListTO) in.readCustomSerializable();
        // Values are read polymorphically and cast, so a different type at either position fails
        // with ClassCastException.
        request = (QuotesSearchRequestTO) in.readCustomSerializable();
    }

    public void setError(ErrorTO error) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
        // After storing the error the response freezes itself and its fields, so setQuotes and
        // setRequest must be called before setError to get past checkReadOnly.
        setReadOnly();
    }

    public void setQuotes(ListTO quotes) {
        checkReadOnly();
        checkIfNull(quotes);
        this.quotes = quotes;
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass returns false, the nested fields are left untouched and false is
        // passed on. Otherwise the error, list and request are all frozen.
        if (!super.setReadOnly()){
            return false;
        }
        error.setReadOnly();
        quotes.setReadOnly();
        request.setReadOnly();
        return true;
    }

    public void setRequest(QuotesSearchRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer("QuotesSearchResponseTO{");
        buf.append( "error=");
        TransferObjectStrings.appendValue(error, buf, ", quotes=");
        TransferObjectStrings.appendValue(quotes, buf, ", request=");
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
        // This gate must match the one in readSelf; writing the error at a version where the
        // reader skips it would shift every later field.
        if (protocolVersion >= 36) {
            out.writeCustomSerializable(error);
        }
        out.writeCustomSerializable(quotes);
        out.writeCustomSerializable(request);
    }
}
