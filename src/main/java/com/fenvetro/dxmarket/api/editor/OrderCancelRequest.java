/*
 * Carries a request to cancel either one order by id or all orders, with a shared read-only EMPTY
 * as its blank state. A make* call fills the request and then freezes it. equals and hashCode
 * compare both fields on top of the base state, and isEmpty compares against EMPTY. readSelf and
 * writeSelf move both fields in the same order, and visitWith hands the request to a visitor.
 */
package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderCancelRequest extends ChangeRequest implements CustomSerializable {
	/**
	 * It is frozen in the static block at the end; the constructor has already set its order id to
	 * an empty string.
	 */
	public static final OrderCancelRequest EMPTY = new OrderCancelRequest();
	private String cancelOrderId;
	private boolean cancelAll;

	public Object cloneInternal() {
		OrderCancelRequest copy = new OrderCancelRequest();
		copySelf(copy);
		return copy;
	}


	public void copySelf(OrderCancelRequest dest) {
		super.copySelf(dest);
		dest.cancelOrderId = this.cancelOrderId;
		dest.cancelAll = this.cancelAll;
	}


	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		OrderCancelRequest delta = (OrderCancelRequest) base;
		this.cancelOrderId = (String) Util.diff(this.cancelOrderId, delta.cancelOrderId);
	}


	public boolean equals(Object o) {
		if (!super.equals(o)) {
			return false;
		}
		OrderCancelRequest other = (OrderCancelRequest) o;
		if (this.cancelAll != other.cancelAll) {
			return false;
		}
		return this.cancelOrderId != null ? this.cancelOrderId.equals(other.cancelOrderId) : other.cancelOrderId == null;
	}


	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public int hashCode() {
		int ret = super.hashCode();
		// With cancelAll true and a null id, the result is (31*h + 1)*31, where h is the base
		// hash.
		ret = 31 * ret + (this.cancelAll ? 1 : 0);
		ret = 31 * ret + (this.cancelOrderId != null ? this.cancelOrderId.hashCode() : 0);
		return ret;
	}


	/**
	 * True only when cancelAll is false, the id is an empty string and the base state matches
	 * EMPTY.
	 */
	public boolean isEmpty() {
		return this.equals(EMPTY);
	}

	/**
	 * checkReadOnly runs first and setReadOnly last, so the checkReadOnly of any later make* call
	 * meets a frozen instance.
	 */
	public void makeAllOrdersCancelRequest() {
		checkReadOnly();
		this.cancelAll = true;
		setReadOnly();
	}

	public void makeSingleOrderCancelRequest(String cancelOrderId) {
		checkReadOnly();
		checkIfNull(cancelOrderId);
		this.cancelOrderId = cancelOrderId;
		setReadOnly();
	}


	public void patchImpl(DiffableObject delta) {
		super.patchImpl(delta);
		OrderCancelRequest revision = (OrderCancelRequest) delta;
		this.cancelOrderId = (String) Util.patch(this.cancelOrderId, revision.cancelOrderId);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		// Fields are read in the order writeSelf wrote them: the flag, then the id.
		this.cancelAll = in.readBoolean();
		this.cancelOrderId = in.readString();
	}

	public void visitWith(OrderCancelRequestVisitor visitor) {
		// cancelAll takes precedence, so an all-orders request is reported even if an id was also
		// set.
		if (this.cancelAll) {
			visitor.cancelAllOrdersRequested();
		} else {
			visitor.cancelOrderRequested(this.cancelOrderId);
		}
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("OrderCancelRequest{");
		buffer.append("cancelAll=").append(this.cancelAll).append(", ");
		buffer.append("cancelOrderId=").append(this.cancelOrderId).append(", ");
		return buffer.append(super.toString()).append("}").toString();
	}


	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		out.writeBoolean(this.cancelAll);
		out.writeString(this.cancelOrderId);
	}

	public OrderCancelRequest() {
		this.cancelOrderId = "";
	}

	static {
		EMPTY.setReadOnly();
	}
}
