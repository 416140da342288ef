/*
 * Holds the outcome of an order request: the request itself, the order id returned and an error
 * value. It has the same serialization, freezing, equality, diff and patch support as the request.
 * A new instance points at the frozen empty request and error objects until setters or
 * deserialization replace them. changeRequest swaps the held request for the result of its
 * change() call and returns it, while getChangeRequest returns the request without touching it.
 * Read, write, equals, hashCode, diff and patch handle the fields in the order errorTO, orderId,
 * request.
 */
package com.fenvetro.dxmarket.api.order;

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

public class OrderIssueResponseTO extends UpdateResponse implements CustomSerializable {

	private OrderIssueRequestTO request;
	private String orderId;
	private ErrorTO errorTO;
	/**
	 * Frozen in the static block and returned by getEmptyInstance as the diff baseline.
	 */
	public static final OrderIssueResponseTO EMPTY = new OrderIssueResponseTO();

	static {
		EMPTY.setReadOnly();
	}

	public OrderIssueResponseTO() {
		super();
		// Starts at OrderIssueRequestTO.EMPTY, which is already frozen; changeRequest or
		// setOrderIssueRequest replaces it.
		request = OrderIssueRequestTO.EMPTY;
		orderId = "";
		errorTO = ErrorTO.EMPTY;
	}

	public void copySelf(OrderIssueResponseTO to) {
		super.copySelf(to);
		to.request = request;
		to.orderId = orderId;
		to.errorTO = errorTO;
	}

	public Object cloneInternal() {
		OrderIssueResponseTO copy = new OrderIssueResponseTO();
		copySelf(copy);
		return copy;
	}

	public String getOrderId() {
		return orderId;
	}

	public ErrorTO getError() {
		return errorTO;
	}

	/**
	 * Checks this response's own read-only state first, then stores and returns whatever
	 * request.change() yields, so later getChangeRequest calls see that same object.
	 */
	public ChangeRequest changeRequest() {
		checkReadOnly();
		request = (OrderIssueRequestTO)request.change();
		return request;
	}

	public ChangeRequest getChangeRequest() {
		return request;
	}

	public void setOrderIssueRequest(OrderIssueRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = (request);
	}

	/**
	 * Reads errorTO, orderId, then request, matching the order in writeSelf exactly.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion >= 1) {
			super.readSelf(in);
			errorTO = (ErrorTO)in.readCustomSerializable();
			orderId = in.readString();
			request = (OrderIssueRequestTO)in.readCustomSerializable();
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion >= 1) {
			super.writeSelf(out);
			out.writeCustomSerializable(this.errorTO);
			out.writeString(this.orderId);
			out.writeCustomSerializable(this.request);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	/**
	 * Freezes errorTO and request only when the superclass call returns true; neither field is
	 * null-tested here.
	 */
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			errorTO.setReadOnly();
			request.setReadOnly();
			return true;
		} else {
			return false;
		}
	}

	public boolean equals(Object o) {
		if (!super.equals(o)) {
			return false;
		}
		OrderIssueResponseTO other = (OrderIssueResponseTO)o;
		if (errorTO != null? !errorTO.equals(other.errorTO) : other.errorTO != null) {
			return false;
		}
		if (orderId != null? !orderId.equals(other.orderId) : other.orderId != null) {
			return false;
		}
		if (request != null? !request.equals(other.request) : other.request != null) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same 31-multiplier fold as the request, over three fields after the superclass
	 * hash.
	 */
	public int hashCode() {
		int result = super.hashCode();
		result *= 31;
		result += errorTO != null? errorTO.hashCode() : 0;
		result *= 31;
		result += orderId != null? orderId.hashCode() : 0;
		result *= 31;
		result += request != null? request.hashCode() : 0;
		return result;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * Replaces each field with the Util.diff of its value and its counterpart in to, following the
	 * superclass part.
	 */
	public void diffImpl(DiffableObject to) {
		super.diffImpl(to);
		OrderIssueResponseTO o = (OrderIssueResponseTO)to;
		this.errorTO = (ErrorTO)Util.diff(this.errorTO, o.errorTO);
		this.orderId = (String)Util.diff(this.orderId, o.orderId);
		this.request = (OrderIssueRequestTO)Util.diff(this.request, o.request);
	}

	/**
	 * Reverses diffImpl, applying Util.patch to each field in the same order.
	 */
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		OrderIssueResponseTO other = (OrderIssueResponseTO)diff;
		errorTO = (ErrorTO)Util.patch(this.errorTO, other.errorTO);
		orderId = (String)Util.patch(this.orderId, other.orderId);
		request = (OrderIssueRequestTO)Util.patch(this.request, other.request);
	}

	public void setError(ErrorTO errorTO) {
		checkReadOnly();
		checkIfNull(errorTO);
		this.errorTO = (errorTO);
	}

	public void setOrderId(String orderId) {
		checkReadOnly();
		checkIfNull(orderId);
		this.orderId = (orderId);
	}

	/**
	 * Prints the fields first and the superclass state last, inside OrderIssueResponseTO{...}.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer("OrderIssueResponseTO{");
		b.append("errorTO=");
		b.append(errorTO);
		b.append(", ");
		b.append("orderId=");
		b.append(orderId);
		b.append(", ");
		b.append("request=");
		b.append(request);
		b.append(", ");
		b.append(super.toString());
		b.append("}");
		return b.toString();
	}
}
