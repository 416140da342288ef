/*
 * Carries the reply to a watchlist rename: the original WatchlistRenameRequestTO, the resulting
 * WatchlistTO and an ErrorTO, each defaulting to its type's frozen EMPTY instance. copySelf shares
 * the three references, and diffImpl and patchImpl pass each one through Util. writeSelf and
 * readSelf stream error, request and watchlist in that fixed order, for protocol version 58 and
 * above. setReadOnly extends to all three nested objects, and getChangeRequest and changeRequest
 * give the request to the base UpdateResponse change cycle.
 */
package com.fenvetro.dxmarket.api.watchlists;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchlistRenameResponseTO extends UpdateResponse implements CustomSerializable {
	/**
	 * Shared default returned by getEmptyInstance; the static block freezes it at class load.
	 */
	public static final WatchlistRenameResponseTO EMPTY = new WatchlistRenameResponseTO();

	static {
		WatchlistRenameResponseTO.EMPTY.setReadOnly();
	}

	@Override
	public ChangeRequest changeRequest() {
		// Replaces the held request with its change() result, cast to the rename type, and returns
		// that same object, so caller and response hold one instance.
		return this.request = (WatchlistRenameRequestTO)this.request.change();
	}

	@Override
	public Object cloneInternal() {
		final WatchlistRenameResponseTO ret = new WatchlistRenameResponseTO();
		this.copySelf(ret);
		return ret;
	}

	public void copySelf(final WatchlistRenameResponseTO other) {
		super.copySelf(other);
		// Only references are copied, so the clone shares its request, watchlist and error objects
		// with this response.
		other.request = this.request;
		other.watchlist = this.watchlist;
		other.error = this.error;
	}

	@Override
	public void diffImpl(final DiffableObject oldBase) {
		super.diffImpl(oldBase);
		final WatchlistRenameResponseTO old = (WatchlistRenameResponseTO)oldBase;
		this.error = (ErrorTO)Util.diff(this.error, old.error);
		this.request = (WatchlistRenameRequestTO)Util.diff(this.request, old.request);
		this.watchlist = (WatchlistTO)Util.diff(this.watchlist, old.watchlist);
	}

	@Override
	public boolean equals(final Object other) {
		if(!super.equals(other)) {
			return false;
		}
		// The cast follows a true super.equals; error, request and watchlist are then compared
		// null-aware, in that order.
		final WatchlistRenameResponseTO that = (WatchlistRenameResponseTO)other;
		if(this.error != null ? !this.error.equals(that.error) : that.error != null) {
			return false;
		}
		if(this.request != null ? !this.request.equals(that.request) : that.request != null) {
			return false;
		}
		if(this.watchlist != null ? !this.watchlist.equals(that.watchlist) : that.watchlist != null) {
			return false;
		}
		return true;
	}

	@Override
	public ChangeRequest getChangeRequest() {
		return this.request;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return WatchlistRenameResponseTO.EMPTY;
	}

	public ErrorTO getError() {
		return this.error;
	}

	public WatchlistRenameRequestTO getRequest() {
		return this.request;
	}

	public WatchlistTO getWatchlist() {
		return this.watchlist;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// For base hash s and field hashes e, r and w the result is 29791*s + 961*e + 31*r + w,
		// wrapping on int overflow, with a null field adding 0.
		result = 31 * result + (this.error != null ? this.error.hashCode() : 0);
		result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
		result = 31 * result + (this.watchlist != null ? this.watchlist.hashCode() : 0);
		return result;
	}

	@Override
	public void patchImpl(final DiffableObject newValueBase) {
		super.patchImpl(newValueBase);
		final WatchlistRenameResponseTO newValue = (WatchlistRenameResponseTO)newValueBase;
		this.error = (ErrorTO)Util.patch(this.error, newValue.error);
		this.request = (WatchlistRenameRequestTO)Util.patch(this.request, newValue.request);
		this.watchlist = (WatchlistTO)Util.patch(this.watchlist, newValue.watchlist);
	}

	@Override
	public void readSelf(final CustomInputStream in) throws IOException {
		// Version 57 throws InvalidObjectException before any read; at 58 or above the base fields
		// come first, then the three nested objects in the same order writeSelf uses.
		final int fv = in.getProtocolVersion();
		if(fv < 58) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + fv);
		}
		super.readSelf(in);
		this.error = (ErrorTO)in.readCustomSerializable();
		this.request = (WatchlistRenameRequestTO)in.readCustomSerializable();
		this.watchlist = (WatchlistTO)in.readCustomSerializable();
	}

	public void setError(final ErrorTO error) {
		this.checkReadOnly();
		this.checkIfNull(error);
		this.error = error;
	}

	@Override
	public boolean setReadOnly() {
		if(super.setReadOnly()) {
			// The nested objects are frozen only when the base call returns true, so all three
			// become read-only together with this response.
			this.error.setReadOnly();
			this.request.setReadOnly();
			this.watchlist.setReadOnly();
			return true;
		}
		return false;
	}

	public void setRequest(final WatchlistRenameRequestTO request) {
		this.checkReadOnly();
		this.checkIfNull(request);
		this.request = request;
	}

	public void setWatchlist(final WatchlistTO watchlist) {
		this.checkReadOnly();
		// The read-only check runs before the value check, so a frozen response refuses even a
		// non-null watchlist.
		this.checkIfNull(watchlist);
		this.watchlist = watchlist;
	}

	@Override
	public String toString() {
		return "WatchlistRenameResponseTO{" +
			"error=" +
			this.error +
			", request=" +
			this.request +
			", watchlist=" +
			this.watchlist +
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
		// The write order error, request, watchlist must match readSelf; changing it here makes
		// the reader cast each object to the wrong type.
		out.writeCustomSerializable(this.error);
		out.writeCustomSerializable(this.request);
		out.writeCustomSerializable(this.watchlist);
	}

	private WatchlistRenameRequestTO request = WatchlistRenameRequestTO.EMPTY;
	private WatchlistTO watchlist = WatchlistTO.EMPTY;
	private ErrorTO error = ErrorTO.EMPTY;
}
