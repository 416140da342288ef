/*
 * Change request that carries a single string field, dummy, alongside the state inherited from
 * ChangeRequest. It follows the DiffableObject scheme of cloning, diff/patch, equality, read-only
 * freezing and stream serialization. It counts as empty when it equals the shared EMPTY instance.
 * Serialization needs protocol version 26 or later.
 */
package com.fenvetro.dxmarket.api.watchlist;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchListRequestTO extends ChangeRequest implements CustomSerializable {

	public static final WatchListRequestTO EMPTY = new WatchListRequestTO();

	static {
		EMPTY.setReadOnly();
	}

	/**
	 * Starts as an empty string rather than null, and setDummy passes its argument through
	 * checkIfNull.
	 */
	private String dummy = "";

	public WatchListRequestTO() {
	}

	@Override
	public Object cloneInternal() {
		WatchListRequestTO copy = new WatchListRequestTO();
		copySelf(copy);
		return copy;
	}

	public void copySelf(WatchListRequestTO copy) {
		super.copySelf(copy);
		copy.dummy = dummy;
	}

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		WatchListRequestTO baseObj = (WatchListRequestTO) base;
		// Replaces dummy with Util.diff against the value in base; base must be a
		// WatchListRequestTO or the cast throws ClassCastException.
		dummy = (String) Util.diff(dummy, baseObj.dummy);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}

		WatchListRequestTO that = (WatchListRequestTO) obj;
		if (dummy != null ? !dummy.equals(that.dummy) : that.dummy != null) {
			return false;
		}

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
		int hash = super.hashCode();
		hash = 31 * hash + (dummy != null ? dummy.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean isEmpty() {
		// Emptiness is defined through equals, so it covers the inherited fields compared by
		// super.equals as well as dummy.
		return equals(EMPTY);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		WatchListRequestTO diffObj = (WatchListRequestTO) diff;
		dummy = (String) Util.patch(dummy, diffObj.dummy);
	}

	@Override
	public void readSelf(CustomInputStream cis) throws IOException {
		// Versions below 26 are rejected in both readSelf and writeSelf; dummy is read after the
		// inherited state, in the order writeSelf writes it.
		int protoVer = cis.getProtocolVersion();
		if (protoVer < 26) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protoVer);
		}
		super.readSelf(cis);
		dummy = cis.readString();
	}

	public void setDummy(String dummy) {
		checkReadOnly();
		checkIfNull(dummy);
		this.dummy = dummy;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("WatchListRequestTO{");
		sb.append("dummy=");
		sb.append(dummy).append(", ");
		sb.append(super.toString()).append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream cos) throws IOException {
		int protoVer = cos.getProtocolVersion();
		if (protoVer < 26) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protoVer);
		}
		super.writeSelf(cos);
		cos.writeString(dummy);
	}

}
