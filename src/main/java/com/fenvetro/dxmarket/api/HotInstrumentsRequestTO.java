/*
 * Request object for a list of hot instruments that carries only one string field on top of the
 * ChangeRequest base. It follows the same clone, diff, patch, equality and binary read/write
 * pattern as the response classes. Its binary form is supported only from protocol version 25
 * upward.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class HotInstrumentsRequestTO extends ChangeRequest implements CustomSerializable {

	/**
	 * Frozen default instance, which HotInstrumentsResponseTO also uses as its initial request.
	 */
	public static final HotInstrumentsRequestTO EMPTY = new HotInstrumentsRequestTO();

	private String dummy = "";

	static {
		EMPTY.setReadOnly();
	}

	@Override
	public Object cloneInternal() {
		HotInstrumentsRequestTO res = new HotInstrumentsRequestTO();
		copySelf(res);
		return res;
	}

	public void copySelf(HotInstrumentsRequestTO res) {
		super.copySelf(res);
		res.dummy = dummy;
	}

	@Override
	public void diffImpl(DiffableObject parent) {
		super.diffImpl(parent);

		HotInstrumentsRequestTO parentTyped = (HotInstrumentsRequestTO)parent;

		dummy = (String)Util.diff(dummy, parentTyped.dummy);
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o))
			return false;
		HotInstrumentsRequestTO that = (HotInstrumentsRequestTO)o;
		if (dummy != null ? !dummy.equals(that.dummy) : that.dummy != null)
			return false;
		return true;
	}

	public String getDummy() {
		return dummy;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
		return result;
	}

	@Override
	public boolean isEmpty() {
		// isEmpty is true when this object equals EMPTY, and that comparison includes the base
		// fields checked by super.equals.
		return this.equals(EMPTY);
	}

	@Override
	public void patchImpl(DiffableObject parent) {
		super.patchImpl(parent);

		HotInstrumentsRequestTO parentTyped = (HotInstrumentsRequestTO)parent;

		dummy = (String)Util.patch(dummy, parentTyped.dummy);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		// A stream at version 24 or lower throws InvalidObjectException here. Version 25 and up
		// reads the base fields and then the string, in the same order as writeSelf.
		if (in.getProtocolVersion() < 25)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
		super.readSelf(in);
		dummy = in.readString();
	}

	public void setDummy(String dummy) {
		// Unlike the setters in the response classes, this one has no checkIfNull call, so null
		// can be stored. equals and hashCode both handle a null dummy.
		checkReadOnly();
		this.dummy = dummy;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("HotInstrumentsRequestTO");
		sb.append("{dummy=").append(dummy).append(", ");
		sb.append(super.toString()).append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		if (out.getProtocolVersion() < 25)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
		super.writeSelf(out);
		out.writeString(dummy);
	}

}
