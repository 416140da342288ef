/*
 * Wraps a list of quotes together with the request that produced it, as an update response that
 * can be cloned, compared, diffed, patched, frozen and streamed. Every operation handles the
 * superclass state first and then quotes followed by request, while changeRequest swaps the held
 * request for the result of its change() call. Stream reads and writes reject protocol versions
 * below 57 and must keep the order superclass, quotes, request. New instances point at the shared
 * read-only LeanQuoteRequestTO.EMPTY and ListTO.EMPTY until setters or readSelf replace them.
 */
package com.fenvetro.dxmarket.api.quote.lean;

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

public class LeanQuoteResponseTO
extends UpdateResponse
implements CustomSerializable
{
    private ListTO quotes;
    /**
     * getChangeRequest hands this field out directly, while changeRequest overwrites it.
     */
    private LeanQuoteRequestTO request;

    public LeanQuoteResponseTO() {
        request = LeanQuoteRequestTO.EMPTY;
        quotes = ListTO.EMPTY;
    }

    @Override
	public ChangeRequest changeRequest()
	{
		checkReadOnly();
        // Stores the object returned by change() before returning it, so later getChangeRequest
        // calls see that same object instead of the original request, which for a new response is
        // LeanQuoteRequestTO.EMPTY.
        return request = (LeanQuoteRequestTO)request.change();
	}

    @Override
    public Object cloneInternal() {
        LeanQuoteResponseTO clone = new LeanQuoteResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(LeanQuoteResponseTO clone) {
        super.copySelf(clone);
        // Both references are shared with the clone, not copied.
        clone.request = request;
        clone.quotes = quotes;
    }


    public void diffImpl(DiffableObject diff0) {
        super.diffImpl(diff0);
        LeanQuoteResponseTO diff = (LeanQuoteResponseTO) diff0;
        quotes = (ListTO)Util.diff(quotes, diff.quotes);
        // Each field is combined through Util with the matching field of the other response;
        // quotes go before request here and in patchImpl.
        request = (LeanQuoteRequestTO)Util.diff(request, diff.request);
    }

    
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }

        // The cast assumes obj is a LeanQuoteResponseTO once super.equals has accepted it.
        LeanQuoteResponseTO other = (LeanQuoteResponseTO) obj;
        if (!(quotes != null ? quotes.equals(other.quotes) : other.quotes == null)) {
            return false;
        }
        if (!(request != null ? request.equals(other.request) : other.request == null)) {
            return false;
        }
        return true;
    }


	public ChangeRequest getChangeRequest()
	{
		// Returns the stored request without the read-only check or change() call that
		// changeRequest makes.
		return request;
	}


    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }


    /**
     * Typed as a list of LeanQuoteTO, though setQuotes accepts a raw ListTO and readSelf casts
     * without checking element types.
     */
    public ListTO<LeanQuoteTO> getQuotes() {
        return quotes;
    }

    
    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + super.hashCode();
        hashCode = hashCode * 31 + (quotes != null ? quotes.hashCode() : 0);
        // Example: with super hash s, quotes hash q and request hash r the result is
        // (s*31+q)*31+r, using 0 for any null field.
        hashCode = hashCode * 31 + (request != null ? request.hashCode() : 0);
        return hashCode;
    }


    
    public void patchImpl(DiffableObject diff0) {
        super.patchImpl(diff0);
        LeanQuoteResponseTO diff = (LeanQuoteResponseTO) diff0;
        quotes = (ListTO)Util.patch(quotes, diff.quotes);
        request = (LeanQuoteRequestTO)Util.patch(request, diff.request);
    }


    public void readSelf(CustomInputStream in)
        throws IOException
    {
        int version = in.getProtocolVersion();
        if (version < 57) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        
        super.readSelf(in);
        quotes = (ListTO) in.readCustomSerializable();
        // Read in the order writeSelf writes them; swapping these lines would misread both fields.
        request = (LeanQuoteRequestTO) in.readCustomSerializable();
    }



//--- Property quotes accessor methods ---


    public void setQuotes(ListTO quotes) {
        checkReadOnly();
        checkIfNull(quotes);
        this.quotes = quotes;
    }

//--- Property request accessor methods ---


    public void setRequest(LeanQuoteRequestTO request) {
        checkReadOnly();
        // Null is rejected here; only readSelf assigns a value without this check.
        checkIfNull(request);
        this.request = request;
    }

//--- Read only ---------------------------------------

    
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Children are frozen only when the superclass call returns true, so a false result
            // leaves quotes and request as they were.
            quotes.setReadOnly();
            request.setReadOnly();

            return true;
        }
        return false;
    }


    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("LeanQuoteResponseTO").append("{");

        buffer.append("quotes").append("=").append(quotes).append(", ");

        // Output looks like LeanQuoteResponseTO{quotes=..., request=..., then the superclass text
        // and a closing brace.
        buffer.append("request").append("=").append(request).append(", ");
    
        buffer.append(super.toString()).append("}");

        return buffer.toString();
    }


    public void writeSelf(CustomOutputStream out)
        throws IOException
    {
        int version = out.getProtocolVersion();
        if (version < 57) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        
        super.writeSelf(out);
        out.writeCustomSerializable(quotes);
        out.writeCustomSerializable(request);
    }

    public static final LeanQuoteResponseTO EMPTY = new LeanQuoteResponseTO();
    static {
        // Frozen right after construction; when the superclass call returns true this also reaches
        // LeanQuoteRequestTO.EMPTY through request.setReadOnly.
        EMPTY.setReadOnly();
    }
}
