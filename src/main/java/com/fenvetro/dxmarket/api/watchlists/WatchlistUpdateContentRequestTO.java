/*
 * Carries a ListTO of content together with the numeric id of the watchlist it targets, as a
 * ChangeRequest. copySelf shares the list reference, and diffImpl and patchImpl run the list and
 * the id through Util. writeSelf and readSelf stream the base fields, then the list, then the id,
 * and refuse versions below 58. setReadOnly freezes the list along with the request, and isEmpty
 * tests value equality with the frozen EMPTY instance.
 */
package com.fenvetro.dxmarket.api.watchlists;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchlistUpdateContentRequestTO extends ChangeRequest implements CustomSerializable {
	/**
	 * Shared default returned by getEmptyInstance and used by isEmpty; it is frozen at class load.
	 */
	public static final WatchlistUpdateContentRequestTO EMPTY = new WatchlistUpdateContentRequestTO();

	static {
		WatchlistUpdateContentRequestTO.EMPTY.setReadOnly();
	}

	@Override
	public Object cloneInternal() {
		final WatchlistUpdateContentRequestTO ret = new WatchlistUpdateContentRequestTO();
		this.copySelf(ret);
		return ret;
	}

	public void copySelf(final WatchlistUpdateContentRequestTO other) {
		super.copySelf(other);
		other.watchlistId = this.watchlistId;
		// The list reference is copied, not the list, so the clone and this request use the same
		// ListTO object.
		other.content = this.content;
	}

	@Override
	public void diffImpl(final DiffableObject oldBase) {
		super.diffImpl(oldBase);
		final WatchlistUpdateContentRequestTO old = (WatchlistUpdateContentRequestTO)oldBase;
		this.content = (ListTO)Util.diff(this.content, old.content);
		this.watchlistId = Util.diff(this.watchlistId, old.watchlistId);
	}

	@Override
	public boolean equals(final Object other) {
		if(!super.equals(other)) {
			return false;
		}
		// The cast follows a true super.equals; content is compared null-aware, then the id as an
		// int.
		final WatchlistUpdateContentRequestTO that = (WatchlistUpdateContentRequestTO)other;
		if(this.content != null ? !this.content.equals(that.content) : that.content != null) {
			return false;
		}
		if(this.watchlistId != that.watchlistId) {
			return false;
		}
		return true;
	}

	public ListTO getContent() {
		return this.content;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return WatchlistUpdateContentRequestTO.EMPTY;
	}

	public int getWatchlistId() {
		return this.watchlistId;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.content != null ? this.content.hashCode() : 0);
		// For base hash s, content hash c and watchlistId 12, the result is 961*s + 31*c + 12,
		// wrapping on int overflow.
		result = 31 * result + this.watchlistId;
		return result;
	}

	@Override
	public boolean isEmpty() {
		// Returns true only when equals accepts EMPTY, so the base fields, the content and the id
		// must all equal the defaults; any non-zero id makes the request non-empty.
		return this.equals(WatchlistUpdateContentRequestTO.EMPTY);
	}

	@Override
	public void patchImpl(final DiffableObject newValueBase) {
		super.patchImpl(newValueBase);
		final WatchlistUpdateContentRequestTO newValue = (WatchlistUpdateContentRequestTO)newValueBase;
		this.content = (ListTO)Util.patch(this.content, newValue.content);
		this.watchlistId = Util.patch(this.watchlistId, newValue.watchlistId);
	}

	@Override
	public void readSelf(final CustomInputStream in) throws IOException {
		final int fv = in.getProtocolVersion();
		if(fv < 58) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + fv);
		}
		super.readSelf(in);
		// Content is read before the id because writeSelf writes it first; the cast to ListTO
		// depends on that order.
		this.content = (ListTO)in.readCustomSerializable();
		this.watchlistId = in.readCompactInt();
	}

	public void setContent(final ListTO content) {
		this.checkReadOnly();
		this.checkIfNull(content);
		this.content = content;
	}

	@Override
	public boolean setReadOnly() {
		if(super.setReadOnly()) {
			// The list is frozen only when the base call returns true, so the content becomes
			// read-only together with the request.
			this.content.setReadOnly();
			return true;
		}
		return false;
	}

	public void setWatchlistId(final int watchlistId) {
		this.checkReadOnly();
		// An int needs no null check; only the read-only guard applies.
		this.watchlistId = watchlistId;
	}

	@Override
	public String toString() {
		return "WatchlistUpdateContentRequestTO{" +
			"content=" +
			this.content +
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
		// This order, list then compact int, is the stream layout readSelf expects.
		out.writeCustomSerializable(this.content);
		out.writeCompactInt(this.watchlistId);
	}

	private ListTO content = ListTO.EMPTY;
	private int watchlistId;
}
