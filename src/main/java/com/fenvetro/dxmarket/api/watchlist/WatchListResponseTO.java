/*
 * Update response that pairs a WatchListRequestTO with a list of watch-list quotes, which
 * getWatchList exposes typed as MiniChartTO elements. The same request field is also the
 * ChangeRequest reported to the UpdateResponse base, and changeRequest replaces it with the result
 * of request.change(). Cloning, diff/patch, equality, hashing, freezing and serialization all
 * handle request before watchListQuotes. Serialization needs protocol version 26 or later.
 */
package com.fenvetro.dxmarket.api.watchlist;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;
import com.fenvetro.dxmarket.api.quote.MiniChartTO;

public class WatchListResponseTO extends UpdateResponse implements CustomSerializable {

	public static final WatchListResponseTO EMPTY = new WatchListResponseTO();

	static {
		EMPTY.setReadOnly();
	}

	/**
	 * Both fields default to shared EMPTY instances rather than null, and the setters pass their
	 * arguments through checkIfNull.
	 */
	private WatchListRequestTO request = WatchListRequestTO.EMPTY;

	private ListTO watchListQuotes = ListTO.EMPTY;

	public WatchListResponseTO() {
	}

	@Override
	public ChangeRequest changeRequest() {
		// checkReadOnly runs before the field is replaced; the object returned by change() is both
		// stored and returned, so the caller's edits land on the request this response holds.
		checkReadOnly();
		request = (WatchListRequestTO) request.change();
		return request;
	}

	@Override
	public Object cloneInternal() {
		WatchListResponseTO copy = new WatchListResponseTO();
		copySelf(copy);
		return copy;
	}

	public void copySelf(WatchListResponseTO copy) {
		super.copySelf(copy);
		// Assigns references, so the copy shares the request and the list with this object.
		copy.request = request;
		copy.watchListQuotes = watchListQuotes;
	}

	@Override
	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		WatchListResponseTO baseObj = (WatchListResponseTO) base;
		// Diffs each field against the value in base; base must be a WatchListResponseTO or the
		// cast throws ClassCastException.
		request = (WatchListRequestTO) Util.diff(request, baseObj.request);
		watchListQuotes = (ListTO) Util.diff(watchListQuotes, baseObj.watchListQuotes);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}

		WatchListResponseTO that = (WatchListResponseTO) obj;
		if (request != null ? !request.equals(that.request) : that.request != null) {
			return false;
		}
		if (watchListQuotes != null ? !watchListQuotes.equals(that.watchListQuotes) : that.watchListQuotes != null) {
			return false;
		}

		return true;
	}

	@Override
	public ChangeRequest getChangeRequest() {
		// Returns the same field as getRequest, so both see any replacement made by changeRequest.
		return request;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public WatchListRequestTO getRequest() {
		return request;
	}

	/**
	 * The list is stored as a raw ListTO and setWatchListQuotes accepts any ListTO, so the
	 * MiniChartTO element type is not checked here.
	 */
	public ListTO<MiniChartTO> getWatchList() {
		return watchListQuotes;
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		hash = 31 * hash + (request != null ? request.hashCode() : 0);
		hash = 31 * hash + (watchListQuotes != null ? watchListQuotes.hashCode() : 0);
		return hash;
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		WatchListResponseTO diffObj = (WatchListResponseTO) diff;
		request = (WatchListRequestTO) Util.patch(request, diffObj.request);
		watchListQuotes = (ListTO) Util.patch(watchListQuotes, diffObj.watchListQuotes);
	}

	@Override
	public void readSelf(CustomInputStream cis) throws IOException {
		int protoVer = cis.getProtocolVersion();
		// Versions below 26 are rejected; after the inherited state, request and then
		// watchListQuotes are read in the order writeSelf writes them.
		if (protoVer < 26) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protoVer);
		}
		super.readSelf(cis);
		request = (WatchListRequestTO) cis.readCustomSerializable();
		watchListQuotes = (ListTO) cis.readCustomSerializable();
	}

	@Override
	public boolean setReadOnly() {
		// The nested request and list are frozen only when super.setReadOnly returns true.
		if (super.setReadOnly()) {
			request.setReadOnly();
			watchListQuotes.setReadOnly();
			return true;
		}
		return false;
	}

	public void setRequest(WatchListRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public void setWatchListQuotes(ListTO watchListQuotes) {
		checkReadOnly();
		checkIfNull(watchListQuotes);
		this.watchListQuotes = watchListQuotes;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("WatchListResponseTO{");
		// String.valueOf prints "null" instead of throwing if request is null.
		sb.append("request=").append(String.valueOf(request));
		sb.append(", watchListQuotes=");
		sb.append(watchListQuotes).append(", ");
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
		cos.writeCustomSerializable(request);
		cos.writeCustomSerializable(watchListQuotes);
	}

}
