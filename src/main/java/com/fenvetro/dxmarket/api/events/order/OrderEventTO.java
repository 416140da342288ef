/*
 * Carries an order event on top of the fields EventTO holds: an OrderTO, an ErrorTO and a position
 * code string. Each field takes part in copying, diffing, patching, equality, hashing, printing
 * and stream encoding. diffImpl, patchImpl, readSelf and writeSelf handle the fields in the fixed
 * order error, order, positionCode. A read-only EMPTY instance, frozen once at class load, is
 * returned by getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.events.order;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderEventTO extends EventTO implements CustomSerializable {
	/**
	 * The defaults are non-null empty values, matching the setters, which pass each new value
	 * through checkIfNull.
	 */
	private OrderTO order = OrderTO.EMPTY;
	private ErrorTO error = ErrorTO.EMPTY;
	private String positionCode = "";

	private static final OrderEventTO EMPTY = new OrderEventTO();

	public OrderEventTO() {
	}

	@Override
	public Object cloneInternal() {
		OrderEventTO retVal = new OrderEventTO();
		copySelf(retVal);
		return retVal;
	}

	/**
	 * The order and error objects are shared with the copy rather than cloned; the String is
	 * immutable, so sharing it keeps the copy's position code fixed.
	 */
	public void copySelf(OrderEventTO copy) {
		super.copySelf(copy);
		copy.order = order;
		copy.error = error;
		copy.positionCode = positionCode;
	}

	@Override
	public void diffImpl(DiffableObject base) {
		// Each field is overwritten with Util.diff of its own value and base's value, so this
		// object becomes the diff; base must be an OrderEventTO or the cast throws
		// ClassCastException.
		super.diffImpl(base);
		error = (ErrorTO) Util.diff(error, ((OrderEventTO) base).error);
		order = (OrderTO) Util.diff(order, ((OrderEventTO) base).order);
		positionCode = (String) Util.diff(positionCode, ((OrderEventTO) base).positionCode);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) return false;
		OrderEventTO that = (OrderEventTO) obj;
		if (error != null ? !error.equals(that.error) : that.error != null) return false;
		if (order != null ? !order.equals(that.order) : that.order != null) return false;
		if (positionCode != null ? !positionCode.equals(that.positionCode) : that.positionCode != null) return false;
		return true;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ErrorTO getError() {
		return error;
	}

	public OrderTO getOrder() {
		return order;
	}

	public String getPositionCode() {
		return positionCode;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (error != null ? error.hashCode() : 0);
		result = 31 * result + (order != null ? order.hashCode() : 0);
		result = 31 * result + (positionCode != null ? positionCode.hashCode() : 0);
		return result;
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		// Mirrors diffImpl field by field, replacing each value with Util.patch of it and the
		// matching field of diff.
		super.patchImpl(diff);
		error = (ErrorTO) Util.patch(error, ((OrderEventTO) diff).error);
		order = (OrderTO) Util.patch(order, ((OrderEventTO) diff).order);
		positionCode = (String) Util.patch(positionCode, ((OrderEventTO) diff).positionCode);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		if (in.getProtocolVersion() < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
		// The field order must match writeSelf exactly (error, then order, then positionCode);
		// reading in another order would assign the wrong values.
		super.readSelf(in);
		error = (ErrorTO) in.readCustomSerializable();
		order = (OrderTO) in.readCustomSerializable();
		positionCode = in.readString();
	}

	public void setError(ErrorTO error) {
		checkReadOnly();
		checkIfNull(error);
		this.error = error;
	}

	public void setOrder(OrderTO order) {
		checkReadOnly();
		checkIfNull(order);
		this.order = order;
	}

	public void setPositionCode(String positionCode) {
		checkReadOnly();
		checkIfNull(positionCode);
		this.positionCode = positionCode;
	}

	public boolean setReadOnly() {
		// positionCode needs no freezing because a Java String cannot change; only the two nested
		// objects are put into read-only mode, and only when super.setReadOnly returns true.
		if (super.setReadOnly()) {
			error.setReadOnly();
			order.setReadOnly();
			return true;
		}
		return false;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("OrderEventTO{");
		buf.append("error=").append(String.valueOf(error));
		buf.append(", ");
		buf.append("order=").append(String.valueOf(order));
		buf.append(", ");
		buf.append("positionCode=").append(positionCode);
		buf.append(", ");
		buf.append(super.toString());
		buf.append("}");
		return buf.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		if (out.getProtocolVersion() < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
		super.writeSelf(out);
		out.writeCustomSerializable(error);
		out.writeCustomSerializable(order);
		// Written as a string, unlike the two nested objects, which go through
		// writeCustomSerializable.
		out.writeString(positionCode);
	}

	static {
		EMPTY.setReadOnly();
	}
}
