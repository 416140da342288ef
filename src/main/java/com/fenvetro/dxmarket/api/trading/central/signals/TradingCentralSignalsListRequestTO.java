/*
 * Describes a request for signals on a set of instruments, held as one ListTO field on top of
 * ChangeRequest. Clone, diff, patch, equality and hashing each run the inherited step before
 * handling that list. isEmpty is true when the whole object equals the read-only EMPTY instance.
 * Serialization needs protocol version 50 or higher and writes the list after the inherited data.
 */
package com.fenvetro.dxmarket.api.trading.central.signals;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralSignalsListRequestTO extends ChangeRequest implements CustomSerializable {

	public static final TradingCentralSignalsListRequestTO EMPTY;
	static {
		EMPTY = new TradingCentralSignalsListRequestTO();
		EMPTY.setReadOnly();
	}

	/**
	 * Starts as the shared ListTO.EMPTY, and setInstruments rejects null through checkIfNull, so
	 * this field is expected to stay non-null.
	 */
	private ListTO instruments = ListTO.EMPTY;

	@Override
	public Object cloneInternal() {
		TradingCentralSignalsListRequestTO clone = new TradingCentralSignalsListRequestTO();
		copySelf(clone);
		return clone;
	}

	public void copySelf(TradingCentralSignalsListRequestTO dest) {
		super.copySelf(dest);
		// Copies the list reference, not its contents, so the clone and this request share one
		// list object.
		dest.instruments = instruments;
	}

	@Override
	public void diffImpl(DiffableObject delta) {
		super.diffImpl(delta);
		TradingCentralSignalsListRequestTO d = (TradingCentralSignalsListRequestTO) delta;
		instruments = (ListTO) Util.diff(instruments, d.instruments);
	}

	public boolean equals(Object o) {
		if (!super.equals(o)) return false;
		TradingCentralSignalsListRequestTO tmp = (TradingCentralSignalsListRequestTO) o;
		if (instruments != null ? !instruments.equals(tmp.instruments) : tmp.instruments != null) return false;
		return true;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ListTO getInstruments() {
		return instruments;
	}

	public int hashCode() {
		int hash = super.hashCode();
		hash = hash * 31 + (instruments == null ? 0 : instruments.hashCode());
		return hash;
	}

	public boolean isEmpty() {
		return this.equals(EMPTY);
	}

	public void patchImpl(DiffableObject delta) {
		super.patchImpl(delta);
		TradingCentralSignalsListRequestTO d = (TradingCentralSignalsListRequestTO) delta;
		instruments = (ListTO) Util.patch(instruments, d.instruments);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Version 49 throws before reading; 50 and above read the inherited data and then the
		// list, mirroring writeSelf.
		if (protocolVersion < 50) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.readSelf(in);
		instruments = (ListTO) in.readCustomSerializable();
	}

	public void setInstruments(ListTO instruments) {
		checkReadOnly();
		checkIfNull(instruments);
		this.instruments = instruments;
	}

	/**
	 * Freezes the instrument list only when the inherited call returns true, so the list follows
	 * this request into the read-only state; on false the list is left untouched.
	 */
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			instruments.setReadOnly();
			return true;
		}
		return false;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("TradingCentralSignalsListRequestTO{instruments=").append(instruments);
		sb.append(", ").append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 50) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.writeSelf(out);
		out.writeCustomSerializable(instruments);
	}
}
