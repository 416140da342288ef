/*
 * Describes a rename of one watchlist: the new name and the numeric watchlist id, on top of
 * ChangeRequest. copySelf copies both fields, and diffImpl and patchImpl run each one through
 * Util.diff or Util.patch. writeSelf and readSelf stream the base fields, then the name, then the
 * id, and refuse protocol versions below 58. isEmpty compares against the frozen EMPTY instance by
 * value, not by identity.
 */
package com.fenvetro.dxmarket.api.watchlists;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchlistRenameRequestTO extends ChangeRequest implements CustomSerializable {
	/**
	 * Frozen default holding the field defaults; getEmptyInstance returns it and isEmpty compares
	 * against it.
	 */
	public static final WatchlistRenameRequestTO EMPTY = new WatchlistRenameRequestTO();

	static {
		WatchlistRenameRequestTO.EMPTY.setReadOnly();
	}

	@Override
	public Object cloneInternal() {
		final WatchlistRenameRequestTO ret = new WatchlistRenameRequestTO();
		this.copySelf(ret);
		return ret;
	}

	public void copySelf(final WatchlistRenameRequestTO other) {
		super.copySelf(other);
		other.watchlistId = this.watchlistId;
		other.name = this.name;
	}

	@Override
	public void diffImpl(final DiffableObject oldBase) {
		super.diffImpl(oldBase);
		final WatchlistRenameRequestTO old = (WatchlistRenameRequestTO)oldBase;
		this.name = (String)Util.diff(this.name, old.name);
		this.watchlistId = Util.diff(this.watchlistId, old.watchlistId);
	}

	@Override
	public boolean equals(final Object other) {
		if(!super.equals(other)) {
			return false;
		}
		// The cast follows a true result from super.equals; the name is compared null-aware, and
		// the id by plain int equality.
		final WatchlistRenameRequestTO that = (WatchlistRenameRequestTO)other;
		if(this.name != null ? !this.name.equals(that.name) : that.name != null) {
			return false;
		}
		if(this.watchlistId != that.watchlistId) {
			return false;
		}
		return true;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return WatchlistRenameRequestTO.EMPTY;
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
		// For base hash s, name hash n and watchlistId 7, the result is 961*s + 31*n + 7, wrapping
		// on int overflow.
		result = 31 * result + this.watchlistId;
		return result;
	}

	@Override
	public boolean isEmpty() {
		// Returns true only when equals accepts EMPTY, so base fields, the name and the id must
		// all match their defaults; a request with watchlistId 0 and a changed name is not empty.
		return this.equals(WatchlistRenameRequestTO.EMPTY);
	}

	@Override
	public void patchImpl(final DiffableObject newValueBase) {
		super.patchImpl(newValueBase);
		final WatchlistRenameRequestTO newValue = (WatchlistRenameRequestTO)newValueBase;
		this.name = (String)Util.patch(this.name, newValue.name);
		this.watchlistId = Util.patch(this.watchlistId, newValue.watchlistId);
	}

	@Override
	public void readSelf(final CustomInputStream in) throws IOException {
		final int fv = in.getProtocolVersion();
		if(fv < 58) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + fv);
		}
		super.readSelf(in);
		this.name = in.readString();
		// The read order must mirror writeSelf, string first and compact int second; reading them
		// in another order misaligns every later field in the stream.
		this.watchlistId = in.readCompactInt();
	}

	public void setName(final String name) {
		// The read-only check comes before the value check, so a frozen request is refused
		// whatever name is passed.
		this.checkReadOnly();
		this.checkIfNull(name);
		this.name = name;
	}

	public void setWatchlistId(final int watchlistId) {
		this.checkReadOnly();
		// No null check is needed for an int; only the read-only guard applies.
		this.watchlistId = watchlistId;
	}

	@Override
	public String toString() {
		return "WatchlistRenameRequestTO{" +
			"name=" +
			this.name +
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
		out.writeCompactInt(this.watchlistId);
	}

	private String name = "";
	private int watchlistId;
}
