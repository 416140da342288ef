/*
 * Holds the answer to a trade history action query: an error, a full-result flag, the request
 * being answered and a ListTO of results. The constructor fills the object fields with shared
 * EMPTY instances. The error, result and request setters pass each new value through checkIfNull
 * before storing it. The static EMPTY is the baseline for diff and patch. From protocol version 38
 * on, the stream format is the superclass data, then error, fullResult, request and result.
 */
package com.fenvetro.dxmarket.api.position.history;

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

public class TradeHistoryActionResponseTO extends  UpdateResponse implements CustomSerializable
{
    public static final TradeHistoryActionResponseTO EMPTY;
    /**
     * Error details; a new instance starts at ErrorTO.EMPTY.
     */
    private ErrorTO error;
    /**
     * Starts false and is serialized between error and request.
     */
    private boolean fullResult;
    private TradeHistoryActionRequestTO request;
    private ListTO result;

    static
    {
        EMPTY = new TradeHistoryActionResponseTO();
        EMPTY.setReadOnly();
    }

    /**
     * Object fields start at shared empty instances rather than null, so setReadOnly can freeze
     * them directly on a fresh object such as EMPTY.
     */
    public TradeHistoryActionResponseTO()
    {
        error = ErrorTO.EMPTY;
        request = TradeHistoryActionRequestTO.EMPTY;
        result = ListTO.EMPTY;
    }

    /**
     * Copies references, so the clone shares error, request and result with the source.
     */
    public void copySelf(TradeHistoryActionResponseTO to)
    {
        super.copySelf(to);
        to.error = error;
        to.request = request;
        to.result = result;
        to.fullResult = fullResult;
    }

    public Object cloneInternal()
    {
        TradeHistoryActionResponseTO res = new TradeHistoryActionResponseTO();
        copySelf(res);
        return res;
    }

    public ErrorTO getError()
    {
        return error;
    }

    public void setError(ErrorTO error)
    {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
    }

    public ListTO getResult()
    {
        return result;
    }

    public void setResult(ListTO result)
    {
        checkReadOnly();
        checkIfNull(result);
        this.result = result;
    }

    public boolean equals(Object o)
    {
        if(!super.equals(o))
        {
            return false;
        } else
        {
            TradeHistoryActionResponseTO rhs = (TradeHistoryActionResponseTO)o;
            // All four fields take part. The object fields use the null-aware form, so two nulls
            // compare equal.
            return (error == null ? rhs.error == null : error.equals(rhs.error)) && fullResult == rhs.fullResult && (request == null ? rhs.request == null : request.equals(rhs.request)) && (result == null ? rhs.result == null : result.equals(rhs.result));
        }
    }

    public DiffableObject getEmptyInstance()
    {
        return EMPTY;
    }

    /**
     * Merges error, request and result with other's values through Util.patch after the superclass
     * part; the cast requires other to be this type.
     */
    public void patchImpl(DiffableObject _other)
    {
        super.patchImpl(_other);
        TradeHistoryActionResponseTO other = (TradeHistoryActionResponseTO)_other;
        error = (ErrorTO)Util.patch(error, other.error);
        request = (TradeHistoryActionRequestTO)Util.patch(request, other.request);
        result = (ListTO)Util.patch(result, other.result);
    }

    public void diffImpl(DiffableObject _other)
    {
        super.diffImpl(_other);
        TradeHistoryActionResponseTO other = (TradeHistoryActionResponseTO)_other;
        error = (ErrorTO)Util.diff(error, other.error);
        request = (TradeHistoryActionRequestTO)Util.diff(request, other.request);
        result = (ListTO)Util.diff(result, other.result);
    }

    public void readSelf(CustomInputStream in)
        throws IOException
    {
        int _protocolVersion = in.getProtocolVersion();
        // Versions below 38 are rejected before reading. The four reads below must keep the order
        // that writeSelf uses.
        if(_protocolVersion < 38)
        {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _protocolVersion);
        } else
        {
            super.readSelf(in);
            error = (ErrorTO)in.readCustomSerializable();
            fullResult = in.readBoolean();
            request = (TradeHistoryActionRequestTO)in.readCustomSerializable();
            result = (ListTO)in.readCustomSerializable();
            return;
        }
    }

    public void writeSelf(CustomOutputStream out)
        throws IOException
    {
        int _protocolVersion = out.getProtocolVersion();
        if(_protocolVersion < 38)
        {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _protocolVersion);
        } else
        {
            super.writeSelf(out);
            out.writeCustomSerializable(error);
            out.writeBoolean(fullResult);
            out.writeCustomSerializable(request);
            out.writeCustomSerializable(result);
            return;
        }
    }

    public int hashCode()
    {
        // Folds the fields in equality order. Example: with super hash 1, object hashes 0 and
        // fullResult true, the steps give 31, 961, 29822 and 924482, and adding a result hash of 0
        // leaves 924482.
        int hash = super.hashCode() * 31;
        hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
        hash = (hash + (fullResult ? 1 : 0)) * 31;
        hash = (hash + (request == null ? 0 : request.hashCode())) * 31;
        hash += result == null ? 0 : result.hashCode();
        return hash;
    }

    public ChangeRequest getChangeRequest()
    {
        return request;
    }

    /**
     * Fails on a frozen response. Otherwise it swaps request for what change() returns and gives
     * that same object back.
     */
    public ChangeRequest changeRequest()
    {
        checkReadOnly();
        request = (TradeHistoryActionRequestTO)request.change();
        return request;
    }

    /**
     * Passes through both checkReadOnly and checkIfNull before the stored request is replaced.
     */
    public void setChangeRequest(TradeHistoryActionRequestTO value)
    {
        checkReadOnly();
        checkIfNull(value);
        request = value;
    }

    public boolean setReadOnly()
    {
        // Freezes the nested error, request and result only when super.setReadOnly() returns true,
        // then reports that outcome.
        if(super.setReadOnly())
        {
            error.setReadOnly();
            request.setReadOnly();
            result.setReadOnly();
            return true;
        } else
        {
            return false;
        }
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("TradeHistoryActionResponseTO").append('{');
        sb.append("error=").append(error).append(", ");
        sb.append("fullResult=").append(fullResult).append(", ");
        sb.append("request=").append(request).append(", ");
        sb.append("result=").append(result).append(", ");
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    public boolean isFullResult()
    {
        return fullResult;
    }

    /**
     * Guarded by checkReadOnly like the other setters.
     */
    public void setFullResult(boolean fullResult)
    {
        checkReadOnly();
        this.fullResult = fullResult;
    }

}
