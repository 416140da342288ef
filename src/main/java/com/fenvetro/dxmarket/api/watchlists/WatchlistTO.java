/*
 * Describes one watchlist as sent over the wire: its name, numeric id and a persistent flag.
 * copySelf, equals and hashCode cover all three fields, while diffImpl and patchImpl pass only the
 * name and the id through Util. writeSelf and readSelf stream the name, the flag and the id in
 * that order, for protocol version 58 and above. The frozen EMPTY instance is also the default
 * watchlist held by WatchlistRenameResponseTO.
 */
package com.fenvetro.dxmarket.api.watchlists;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchlistTO extends DiffableObject implements CustomSerializable {
	/**
	 * Shared default returned by getEmptyInstance and frozen at class load, so callers can hold it
	 * without copying.
	 */
	public static final WatchlistTO EMPTY = new WatchlistTO();

	static {
		WatchlistTO.EMPTY.setReadOnly();
	}

	@Override
	public Object cloneInternal() {
		final WatchlistTO ret = new WatchlistTO();
		this.copySelf(ret);
		return ret;
	}

	public void copySelf(final WatchlistTO other) {
		super.copySelf(other);
		// All three fields are plain values or a String, so the copy shares nothing that can be
		// changed.
		other.watchlistId = this.watchlistId;
		other.name = this.name;
		other.persistent = this.persistent;
	}

	@Override
	public void diffImpl(final DiffableObject oldBase) {
		super.diffImpl(oldBase);
		final WatchlistTO old = (WatchlistTO)oldBase;
		this.name = (String)Util.diff(this.name, old.name);
		this.watchlistId = Util.diff(this.watchlistId, old.watchlistId);
	}

	@Override
	public boolean equals(final Object other) {
		if(!super.equals(other)) {
			return false;
		}
		// The cast follows a true super.equals; the name is compared null-aware, then the flag and
		// the id directly.
		final WatchlistTO that = (WatchlistTO)other;
		if(this.name != null ? !this.name.equals(that.name) : that.name != null) {
			return false;
		}
		if(this.persistent != that.persistent) {
			return false;
		}
		if(this.watchlistId != that.watchlistId) {
			return false;
		}
		return true;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return WatchlistTO.EMPTY;
	}

	public String getName() {
		return this.name;
	}

	public int getWatchlistId() {
		return this.watchlistId;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
		// The flag adds 1 or 0: for base hash s, name hash n, persistent true and id 4, the result
		// is 29791*s + 961*n + 31*1 + 4, which is 29791*s + 961*n + 35.
		result = 31 * result + (this.persistent ? 1 : 0);
		result = 31 * result + this.watchlistId;
		return result;
	}

	public boolean isPersistent() {
		return this.persistent;
	}

	@Override
	public void patchImpl(final DiffableObject newValueBase) {
		super.patchImpl(newValueBase);
		final WatchlistTO newValue = (WatchlistTO)newValueBase;
		this.name = (String)Util.patch(this.name, newValue.name);
		this.watchlistId = Util.patch(this.watchlistId, newValue.watchlistId);
	}

	@Override
	public void readSelf(final CustomInputStream in) throws IOException {
		final int fv = in.getProtocolVersion();
		// Version 57 throws InvalidObjectException before reading; 58 or above reads the base
		// fields and then the three own fields.
		if(fv < 58) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + fv);
		}
		super.readSelf(in);
		this.name = in.readString();
		// The boolean sits between the string and the compact int, mirroring writeSelf; reading it
		// elsewhere would misalign the id.
		this.persistent = in.readBoolean();
		this.watchlistId = in.readCompactInt();
	}

	public void setName(final String name) {
		this.checkReadOnly();
		this.checkIfNull(name);
		this.name = name;
	}

	public void setPersistent(final boolean persistent) {
		this.checkReadOnly();
		// A primitive flag needs no null check, so only the read-only guard applies.
		this.persistent = persistent;
	}

	public void setWatchlistId(final int watchlistId) {
		this.checkReadOnly();
		this.watchlistId = watchlistId;
	}

	@Override
	public String toString() {
		return "WatchlistTO{" +
			"name=" +
			this.name +
			", persistent=" +
			this.persistent +
			", watchlistId=" +
			this.watchlistId +
			", " +
			super.toString() +
			'}';
	}

	@Override
	public void writeSelf(final CustomOutputStream out) throws IOException {
		final int fv = out.getProtocolVersion();
		if(fv < 58) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + fv);
		}
		super.writeSelf(out);
		out.writeString(this.name);
		// This order (name, flag, id) is the wire layout that readSelf reproduces field for field.
		out.writeBoolean(this.persistent);
		out.writeCompactInt(this.watchlistId);
	}

	private String name = "";
	boolean persistent;
	private int watchlistId;
}
