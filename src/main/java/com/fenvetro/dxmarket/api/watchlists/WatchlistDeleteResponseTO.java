/*
 * Carries the reply to a watchlist delete: the original WatchlistDeleteRequestTO and an ErrorTO,
 * each starting as its type's shared read-only EMPTY instance. Copies are made through
 * cloneInternal and copySelf. diffImpl and patchImpl pass each field through Util.diff or
 * Util.patch. writeSelf and readSelf stream the base fields, then error, then request, and refuse
 * protocol versions below 58. setReadOnly freezes both nested objects with this one, and
 * getChangeRequest and changeRequest hand the request to the UpdateResponse change cycle.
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

public class WatchlistDeleteResponseTO extends UpdateResponse implements CustomSerializable {
	/**
	 * Shared default returned by getEmptyInstance; the static block below freezes it at class
	 * load, so the common instance cannot be changed through a setter.
	 */
	public static final WatchlistDeleteResponseTO EMPTY = new WatchlistDeleteResponseTO();

	static {
		WatchlistDeleteResponseTO.EMPTY.setReadOnly();
	}

	@Override
	public ChangeRequest changeRequest() {
		this.checkReadOnly();
		// checkReadOnly runs first, so a frozen response is left untouched; otherwise the held
		// request is replaced by the result of its change() call, and that same object is
		// returned, so caller and response then refer to one request.
		return this.request = (WatchlistDeleteRequestTO)this.request.change();
	}

	@Override
	public Object cloneInternal() {
		final WatchlistDeleteResponseTO ret = new WatchlistDeleteResponseTO();
		this.copySelf(ret);
		return ret;
	}

	public void copySelf(final WatchlistDeleteResponseTO other) {
		super.copySelf(other);
		// Only references are copied, so the clone and this response share the same request and
		// error objects.
		other.request = this.request;
		other.error = this.error;
	}

	@Override
	public void diffImpl(final DiffableObject oldBase) {
		super.diffImpl(oldBase);
		final WatchlistDeleteResponseTO old = (WatchlistDeleteResponseTO)oldBase;
		this.error = (ErrorTO)Util.diff(this.error, old.error);
		this.request = (WatchlistDeleteRequestTO)Util.diff(this.request, old.request);
	}

	@Override
	public boolean equals(final Object other) {
		if(!super.equals(other)) {
			return false;
		}
		// The cast is reached only after super.equals returned true for other; error and then
		// request are compared null-aware.
		final WatchlistDeleteResponseTO that = (WatchlistDeleteResponseTO)other;
		if(this.error != null ? !this.error.equals(that.error) : that.error != null) {
			return false;
		}
		if(this.request != null ? !this.request.equals(that.request) : that.request != null) {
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
		return WatchlistDeleteResponseTO.EMPTY;
	}

	public ErrorTO getError() {
		return this.error;
	}

	public WatchlistDeleteRequestTO getRequest() {
		return this.request;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Fields are combined with the usual 31 multiplier: for base hash s, error hash e and
		// request hash r the result is 961*s + 31*e + r, wrapping on int overflow, with a null
		// field adding 0.
		result = 31 * result + (this.error != null ? this.error.hashCode() : 0);
		result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
		return result;
	}

	@Override
	public void patchImpl(final DiffableObject newValueBase) {
		super.patchImpl(newValueBase);
		final WatchlistDeleteResponseTO newValue = (WatchlistDeleteResponseTO)newValueBase;
		this.error = (ErrorTO)Util.patch(this.error, newValue.error);
		this.request = (WatchlistDeleteRequestTO)Util.patch(this.request, newValue.request);
	}

	@Override
	public void readSelf(final CustomInputStream in) throws IOException {
		// Version gate: version 57 throws InvalidObjectException before anything is read, while 58
		// or above reads the base fields and then error and request, in the order writeSelf writes
		// them.
		final int fv = in.getProtocolVersion();
		if(fv < 58) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + fv);
		}
		super.readSelf(in);
		this.error = (ErrorTO)in.readCustomSerializable();
		this.request = (WatchlistDeleteRequestTO)in.readCustomSerializable();
	}

	public void setError(final ErrorTO error) {
		this.checkReadOnly();
		this.checkIfNull(error);
		this.error = error;
	}

	@Override
	public boolean setReadOnly() {
		if(super.setReadOnly()) {
			// Nested objects are frozen only when the base call returns true, so they enter the
			// read-only state together with this response.
			this.error.setReadOnly();
			this.request.setReadOnly();
			return true;
		}
		return false;
	}

	public void setRequest(final WatchlistDeleteRequestTO request) {
		this.checkReadOnly();
		this.checkIfNull(request);
		this.request = request;
	}

	@Override
	public String toString() {
		return "WatchlistDeleteResponseTO{" +
			"error=" +
			this.error +
			", request=" +
			this.request +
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
		// The order error then request must match readSelf; swapping these two writes would make
		// the reader cast each object to the wrong type.
		out.writeCustomSerializable(this.error);
		out.writeCustomSerializable(this.request);
	}

	private WatchlistDeleteRequestTO request = WatchlistDeleteRequestTO.EMPTY;
	private ErrorTO error = ErrorTO.EMPTY;
}
