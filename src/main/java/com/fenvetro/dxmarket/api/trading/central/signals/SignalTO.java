/*
 * Holds one signal entry, an instrument symbol paired with a numeric signal id, as a diffable
 * transfer object. Cloning, diffing and patching each run the inherited step and then handle the
 * two own fields. readSelf and writeSelf add those fields to the stream after the inherited data,
 * in the same order. Both stream methods refuse protocol versions below 50, and getEmptyInstance
 * returns EMPTY, a shared read-only instance.
 */
package com.fenvetro.dxmarket.api.trading.central.signals;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SignalTO extends DiffableObject implements CustomSerializable {

	/**
	 * Created once in the static block and frozen there by setReadOnly, so this shared instance
	 * must not be changed; any setter called on it meets checkReadOnly first.
	 */
	public static final SignalTO EMPTY;
	static {
		EMPTY = new SignalTO();
		EMPTY.setReadOnly();
	}

	/**
	 * Starts as an empty string rather than null, and setInstrumentSymbol passes each new value
	 * through checkIfNull.
	 */
	private String instrumentSymbol = "";
	private long signalId;

	@Override
	public Object cloneInternal() {
		SignalTO clone = new SignalTO();
		copySelf(clone);
		return clone;
	}

	public void copySelf(SignalTO dest) {
		super.copySelf(dest);
		dest.instrumentSymbol = instrumentSymbol;
		dest.signalId = signalId;
	}

	@Override
	public void diffImpl(DiffableObject delta) {
		super.diffImpl(delta);
		// The cast has no type check, so the delta must be a SignalTO.
		SignalTO d = (SignalTO) delta;
		instrumentSymbol = (String) Util.diff(instrumentSymbol, d.instrumentSymbol);
		signalId = Util.diff(signalId, d.signalId);
	}

	public boolean equals(Object o) {
		if (!super.equals(o)) return false;
		SignalTO tmp = (SignalTO) o;
		if (instrumentSymbol != null ? !instrumentSymbol.equals(tmp.instrumentSymbol) : tmp.instrumentSymbol != null) return false;
		if (signalId != tmp.signalId) return false;
		return true;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public String getInstrumentSymbol() {
		return instrumentSymbol;
	}

	public long getSignalId() {
		return signalId;
	}

	public int hashCode() {
		int hash = super.hashCode();
		hash = hash * 31 + (instrumentSymbol == null ? 0 : instrumentSymbol.hashCode());
		// The cast keeps only the low 32 bits of the id, so ids 1 and 4294967297 add the same
		// amount to the hash; equals still tells them apart.
		hash = hash * 31 + (int)signalId;
		return hash;
	}

	public void patchImpl(DiffableObject delta) {
		super.patchImpl(delta);
		SignalTO d = (SignalTO) delta;
		instrumentSymbol = (String) Util.patch(instrumentSymbol, d.instrumentSymbol);
		signalId = Util.patch(signalId, d.signalId);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Version 49 or lower throws before anything is read, and 50 proceeds; the field order
		// below must match the one in writeSelf.
		if (protocolVersion < 50) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.readSelf(in);
		instrumentSymbol = in.readString();
		signalId = in.readCompactLong();
	}

	public void setInstrumentSymbol(String instrumentSymbol) {
		checkReadOnly();
		checkIfNull(instrumentSymbol);
		this.instrumentSymbol = instrumentSymbol;
	}

	public void setSignalId(long signalId) {
		checkReadOnly();

		this.signalId = signalId;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("SignalTO{instrumentSymbol=").append(instrumentSymbol);
		sb.append(", signalId=").append(signalId);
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
		out.writeString(instrumentSymbol);
		out.writeCompactLong(signalId);
	}
}
