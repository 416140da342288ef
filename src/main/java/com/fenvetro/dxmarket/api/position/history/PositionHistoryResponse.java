/*
 * Carries the answer to a position history query: the request it answers, a ListTO of results and
 * a total size count, layered on UpdateResponse. The request and result fields start at shared
 * EMPTY instances. The read-only EMPTY response is the baseline that getEmptyInstance hands to the
 * diff and patch code. writeSelf puts request, result and totalSize after the superclass part in
 * that order, and readSelf must consume them in the same order.
 */
package com.fenvetro.dxmarket.api.position.history;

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

public class PositionHistoryResponse extends UpdateResponse implements CustomSerializable {

	/**
	 * Starts at the shared read-only EMPTY request rather than null, so setReadOnly and
	 * changeRequest can call into it on a freshly built response.
	 */
	private PositionHistoryRequest request = PositionHistoryRequest.EMPTY;
	private ListTO result = ListTO.EMPTY;
	private int totalSize;
	
	public static final PositionHistoryResponse EMPTY;
	
	static {
		// EMPTY is frozen right after construction, and through setReadOnly its nested request and
		// result are frozen as well.
		EMPTY = new PositionHistoryResponse();
		EMPTY.setReadOnly();
	}

    /**
     * Copies references, not contents, so the copy shares its request and result objects with the
     * source.
     */
    public void copySelf(PositionHistoryResponse to)
    {
        super.copySelf(to);
        to.request = request;
        to.result = result;
        to.totalSize = totalSize;
    }

    public Object cloneInternal()
    {
        PositionHistoryResponse res = new PositionHistoryResponse();
        copySelf(res);
        return res;
    }

	public boolean equals(Object o)
	{
		if (!super.equals(o))
			return false;
		
		// The cast throws ClassCastException if super.equals accepts an object of another class. A
		// null field is equal only to null.
		PositionHistoryResponse rhs = (PositionHistoryResponse)o;
		if (request==null? rhs.request!=null : !request.equals(rhs.request))
			return false;
		if (result==null? rhs.result!=null : !result.equals(rhs.result))
			return false;
		if (totalSize != rhs.totalSize)
			return false;

		return true;
	}

	public DiffableObject getEmptyInstance()
	{
		return EMPTY;
	}

	/**
	 * Each field is merged with other's value through Util.patch after the superclass part.
	 * diffImpl below mirrors this with Util.diff, so both must list the same fields.
	 */
	public void patchImpl(DiffableObject _other)
	{
		super.patchImpl(_other);
		PositionHistoryResponse other = (PositionHistoryResponse)_other;
		request = (PositionHistoryRequest)Util.patch(request, other.request);
		result = (ListTO)Util.patch(result, other.result);
		totalSize = Util.patch(totalSize, other.totalSize);
	}

	public void diffImpl(DiffableObject _other)
	{
		super.diffImpl(_other);
		PositionHistoryResponse other = (PositionHistoryResponse)_other;
		request = (PositionHistoryRequest)Util.diff(request, other.request);
		result = (ListTO)Util.diff(result, other.result);
		totalSize = Util.diff(totalSize, other.totalSize);
	}

	public void readSelf(CustomInputStream in) throws IOException
	{
		// Streams below protocol version 1 are rejected before any bytes are read.
		final int _protocolVersion = in.getProtocolVersion();
		if (_protocolVersion < 1)
        {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _protocolVersion);
        }
		super.readSelf(in);
		request = (PositionHistoryRequest)in.readCustomSerializable();
		result = (ListTO)in.readCustomSerializable();
		// A compact int, paired with writeCompactInt in writeSelf.
		totalSize = in.readCompactInt();
	}

	public void writeSelf(CustomOutputStream out) throws IOException
	{
		final int _protocolVersion = out.getProtocolVersion();
		if (_protocolVersion < 1)
        {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _protocolVersion);
        }
		super.writeSelf(out);
		out.writeCustomSerializable(request);
		out.writeCustomSerializable(result);
		out.writeCompactInt(totalSize);
	}

	public int hashCode()
	{
		// Example: with super hash 1, request and result hashes 0 and totalSize 5, the steps give
		// 31, 961, 29791 and finally 29796.
		int hash = super.hashCode() * 31;
		hash = (hash + (request==null? 0 : request.hashCode())) * 31;
		hash = (hash + (result==null? 0 : result.hashCode())) * 31;
		hash += totalSize;

		return hash;
	}

	public ChangeRequest getChangeRequest()
	{
		return request;
	}

	public ChangeRequest changeRequest()
	{

		// Fails on a frozen response. Otherwise it replaces request with the object change()
		// returns and hands that same object back, so later edits go to the stored instance.
		checkReadOnly();
		request = (PositionHistoryRequest)request.change();
		return request;
	}

	public void setChangeRequest(PositionHistoryRequest value)
	{
		this.request = value;
	}

	public boolean setReadOnly()
	{
		// The nested request and result are frozen only when super.setReadOnly() returns true;
		// otherwise nothing more happens and false is returned.
		if (super.setReadOnly())
		{
			request.setReadOnly();
			result.setReadOnly();
			return true;
		}
		return false;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("PositionHistoryResponse").append('{');
    	sb.append("request=").append(request).append(", ");
    	sb.append("result=").append(result).append(", ");
    	sb.append("totalSize=").append(totalSize).append(", ");
		sb.append(super.toString());
		sb.append('}');
		return sb.toString();
	}

	public ListTO getResult() {
		return result;
	}

	public void setResult(ListTO result) {
		this.result = result;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		checkReadOnly();
		this.totalSize = totalSize;
	}
}
