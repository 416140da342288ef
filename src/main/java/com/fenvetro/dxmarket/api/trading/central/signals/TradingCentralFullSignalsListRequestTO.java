/*
 * Carries a request for the full signals list on top of ChangeRequest, with one own field, a
 * string named dummy. Equality, hashing, cloning, diff and patch each call the inherited version
 * first and then add that field. isEmpty compares the whole object against the read-only EMPTY
 * instance. The stream methods require protocol version 55 or higher and write the string after
 * the inherited data.
 */
package com.fenvetro.dxmarket.api.trading.central.signals;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralFullSignalsListRequestTO extends ChangeRequest implements CustomSerializable {

	/**
	 * Frozen in the static block, and the full-list response uses it as the default value of its
	 * request field, so it must stay unmodified.
	 */
	public static final TradingCentralFullSignalsListRequestTO EMPTY;
	static {
		EMPTY = new TradingCentralFullSignalsListRequestTO();
		EMPTY.setReadOnly();
	}

	private String dummy = "";

	@Override
	public Object cloneInternal() {
		TradingCentralFullSignalsListRequestTO clone = new TradingCentralFullSignalsListRequestTO();
		copySelf(clone);
		return clone;
	}

	public void copySelf(TradingCentralFullSignalsListRequestTO dest) {
		super.copySelf(dest);
		dest.dummy = dummy;
	}

	@Override
	public void diffImpl(DiffableObject delta) {
		super.diffImpl(delta);
		TradingCentralFullSignalsListRequestTO d = (TradingCentralFullSignalsListRequestTO) delta;
		dummy = (String) Util.diff(dummy, d.dummy);
	}

	public boolean equals(Object o) {
		if (!super.equals(o)) return false;
		// The cast is unchecked and assumes super.equals has already accepted o as this type.
		TradingCentralFullSignalsListRequestTO tmp = (TradingCentralFullSignalsListRequestTO) o;
		if (dummy != null ? !dummy.equals(tmp.dummy) : tmp.dummy != null) return false;
		return true;
	}

	public String getDummy() {
		return dummy;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public int hashCode() {
		int hash = super.hashCode();
		hash = hash * 31 + (dummy == null ? 0 : dummy.hashCode());
		return hash;
	}

	public boolean isEmpty() {
		// True only when every field matches EMPTY, the inherited ones through super.equals. For
		// example, a new instance with dummy left at its initial empty string qualifies, provided
		// its inherited fields also match.
		return this.equals(EMPTY);
	}

	public void patchImpl(DiffableObject delta) {
		super.patchImpl(delta);
		TradingCentralFullSignalsListRequestTO d = (TradingCentralFullSignalsListRequestTO) delta;
		dummy = (String) Util.patch(dummy, d.dummy);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Version 54 throws; 55 and above read the inherited data first and then the string, the
		// same order writeSelf uses.
		if (protocolVersion < 55) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.readSelf(in);
		dummy = in.readString();
	}

	public void setDummy(String dummy) {
		checkReadOnly();
		this.dummy = dummy;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("TradingCentralFullSignalsListRequestTO{dummy=").append(dummy);
		sb.append(", ").append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 55) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.writeSelf(out);
		out.writeString(dummy);
	}
}
