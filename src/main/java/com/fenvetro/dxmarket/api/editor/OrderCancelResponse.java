/*
 * Holds the outcome of a cancel request: an error whose content marks failure, plus the request it
 * answers. A new instance starts from ErrorTO.EMPTY and OrderCancelRequest.EMPTY. makeFailed puts
 * a message into a fresh error, and makeSuccessful leaves the empty one; both freeze the response
 * and its nested objects through setReadOnly. visitWith then turns the error into a success or
 * failure callback. diff, patch, equals, hashCode and the stream methods all work over the same
 * two fields, taken in the order error then request.
 */
package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderCancelResponse extends UpdateResponse implements CustomSerializable {
	public static final OrderCancelResponse EMPTY = new OrderCancelResponse();
	private ErrorTO error;
	private OrderCancelRequest request;

	/**
	 * Reassigns the field to what change() returns, so getChangeRequest afterwards gives that same
	 * object.
	 */
	public ChangeRequest changeRequest() {
		this.request = (OrderCancelRequest) this.request.change();
		return this.request;
	}

	public Object cloneInternal() {
		OrderCancelResponse copy = new OrderCancelResponse();
		copySelf(copy);
		return copy;
	}


	/**
	 * Only references are copied, so the copy shares its error and request objects with this
	 * instance.
	 */
	public void copySelf(OrderCancelResponse dest) {
		super.copySelf(dest);
		dest.error = this.error;
		dest.request = this.request;
	}


	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		OrderCancelResponse delta = (OrderCancelResponse) base;
		this.error = (ErrorTO) Util.diff(this.error, delta.error);
		this.request = (OrderCancelRequest) Util.diff(this.request, delta.request);
	}


	public boolean equals(Object o) {
		if (!super.equals(o)) {
			return false;
		}
		OrderCancelResponse other = (OrderCancelResponse) o;
		if (this.error != null ? !this.error.equals(other.error) : other.error != null) {
			return false;
		}
		if (this.request != null ? !this.request.equals(other.request) : other.request != null) {
			return false;
		}
		return true;
	}


	public ChangeRequest getChangeRequest() {
		return this.request;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public int hashCode() {
		int ret = super.hashCode();
		ret = 31 * ret + (this.error != null ? this.error.hashCode() : 0);
		ret = 31 * ret + (this.request != null ? this.request.hashCode() : 0);
		return ret;
	}


	/**
	 * A new ErrorTO is created rather than editing the current one, which after construction is
	 * the shared ErrorTO.EMPTY.
	 */
	public void makeFailed(String message) {
		checkReadOnly();
		checkIfNull(message);
		this.error = new ErrorTO();
		this.error.setMessage(message);
		setReadOnly();
	}

	/**
	 * Only freezes; with the error still ErrorTO.EMPTY, visitWith then calls onCancelSuccess.
	 */
	public void makeSuccessful() {
		setReadOnly();
	}


	public void patchImpl(DiffableObject delta) {
		super.patchImpl(delta);
		OrderCancelResponse revision = (OrderCancelResponse) delta;
		this.error = (ErrorTO) Util.patch(this.error, revision.error);
		this.request = (OrderCancelRequest) Util.patch(this.request, revision.request);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		this.error = (ErrorTO) in.readCustomSerializable();
		this.request = (OrderCancelRequest) in.readCustomSerializable();
	}


	/**
	 * Nested objects are frozen only when super.setReadOnly reports true, and both fields must be
	 * non-null here; the constructor fills both, and setRequest rejects null.
	 */
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			this.error.setReadOnly();
			this.request.setReadOnly();
			return true;
		}
		return false;
	}

	public void setRequest(OrderCancelRequest request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("OrderCancelResponse{");
		buffer.append("error=").append(String.valueOf(this.error)).append(", ");
		(buffer.append("request=").append(String.valueOf(this.request))).append(", ");
		return buffer.append(super.toString()).append("}").toString();
	}

	public void visitWith(OrderCancelResponseVisitor visitor) {
		// Success is decided by equality with ErrorTO.EMPTY, not by a null check.
		if (this.error.equals(ErrorTO.EMPTY)) {
			visitor.onCancelSuccess();
		} else {
			visitor.onCancelFailed(this.error.getMessage());
		}
	}


	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		out.writeCustomSerializable(this.error);
		out.writeCustomSerializable(this.request);
	}

	public OrderCancelResponse() {
		this.error = ErrorTO.EMPTY;
		this.request = OrderCancelRequest.EMPTY;
	}

	static {
		EMPTY.setReadOnly();
	}
}
