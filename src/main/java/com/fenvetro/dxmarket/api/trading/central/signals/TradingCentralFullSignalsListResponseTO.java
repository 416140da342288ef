/*
 * Wraps the answer to a full signals list request on top of UpdateResponse: the originating
 * request, a list of signal information and an error object. Each object field starts at its
 * type's EMPTY instance, and the setters refuse null through checkIfNull, so the fields are
 * expected to stay non-null. setReadOnly freezes the nested objects together with this one, and
 * changeRequest swaps the request for the result of its change() call. The stream methods need
 * protocol version 55 or higher and move error, request and signalsInfo in that fixed order.
 */
package com.fenvetro.dxmarket.api.trading.central.signals;

import com.fenvetro.dxmarket.api.ErrorTO;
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

public class TradingCentralFullSignalsListResponseTO extends UpdateResponse implements CustomSerializable {

	public static final TradingCentralFullSignalsListResponseTO EMPTY;
	static {
		EMPTY = new TradingCentralFullSignalsListResponseTO();
		EMPTY.setReadOnly();
	}

	/**
	 * These defaults are shared read-only EMPTY instances, so a setter must replace them before a
	 * new response carries real content; they are not meant to be edited in place.
	 */
	private TradingCentralFullSignalsListRequestTO request = TradingCentralFullSignalsListRequestTO.EMPTY;
	private ListTO signalsInfo = ListTO.EMPTY;
	private ErrorTO error = ErrorTO.EMPTY;

	/**
	 * Refused through checkReadOnly on a read-only response. Otherwise the request field is
	 * replaced by whatever request.change() returns, and that same object is handed back, so the
	 * caller edits the instance this response now holds.
	 */
	public ChangeRequest changeRequest() {
		checkReadOnly();
		request = (TradingCentralFullSignalsListRequestTO) request.change();
		return request;
	}

	@Override
	public Object cloneInternal() {
		TradingCentralFullSignalsListResponseTO clone = new TradingCentralFullSignalsListResponseTO();
		copySelf(clone);
		return clone;
	}

	public void copySelf(TradingCentralFullSignalsListResponseTO dest) {
		super.copySelf(dest);
		// Assigns the same nested references rather than copies, so the clone and the original
		// share the request, list and error objects.
		dest.request = request;
		dest.signalsInfo = signalsInfo;
		dest.error = error;
	}

	@Override
	public void diffImpl(DiffableObject delta) {
		super.diffImpl(delta);
		TradingCentralFullSignalsListResponseTO d = (TradingCentralFullSignalsListResponseTO) delta;
		error = (ErrorTO) Util.diff(error, d.error);
		request = (TradingCentralFullSignalsListRequestTO) Util.diff(request, d.request);
		signalsInfo = (ListTO) Util.diff(signalsInfo, d.signalsInfo);
	}

	public boolean equals(Object o) {
		if (!super.equals(o)) return false;
		TradingCentralFullSignalsListResponseTO tmp = (TradingCentralFullSignalsListResponseTO) o;
		if (error != null ? !error.equals(tmp.error) : tmp.error != null) return false;
		if (request != null ? !request.equals(tmp.request) : tmp.request != null) return false;
		if (signalsInfo != null ? !signalsInfo.equals(tmp.signalsInfo) : tmp.signalsInfo != null) return false;
		return true;
	}

	public ChangeRequest getChangeRequest() {
		return request;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ErrorTO getError() {
		return error;
	}

	public ListTO getSignalsInfo() {
		return signalsInfo;
	}

	public TradingCentralFullSignalsListRequestTO getTradingCentralSignalsListRequest() {
		return request;
	}

	public int hashCode() {
		int hash = super.hashCode();
		hash = hash * 31 + (error == null ? 0 : error.hashCode());
		hash = hash * 31 + (request == null ? 0 : request.hashCode());
		hash = hash * 31 + (signalsInfo == null ? 0 : signalsInfo.hashCode());
		return hash;
	}

	public void patchImpl(DiffableObject delta) {
		super.patchImpl(delta);
		TradingCentralFullSignalsListResponseTO d = (TradingCentralFullSignalsListResponseTO) delta;
		error = (ErrorTO) Util.patch(error, d.error);
		request = (TradingCentralFullSignalsListRequestTO) Util.patch(request, d.request);
		signalsInfo = (ListTO) Util.patch(signalsInfo, d.signalsInfo);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 55) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.readSelf(in);
		// Reads in the order writeSelf writes: error, request, then signalsInfo. Changing one
		// order without the other makes the stream be read into the wrong fields.
		error = (ErrorTO) in.readCustomSerializable();
		request = (TradingCentralFullSignalsListRequestTO) in.readCustomSerializable();
		signalsInfo = (ListTO) in.readCustomSerializable();
	}

	public void setError(ErrorTO error) {
		checkReadOnly();
		checkIfNull(error);
		this.error = error;
	}

	/**
	 * Nested objects are frozen only when the inherited call returns true; on false nothing below
	 * runs. Because copySelf shares references, freezing here also freezes those objects for any
	 * clone that holds them.
	 */
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			error.setReadOnly();
			request.setReadOnly();
			signalsInfo.setReadOnly();
			return true;
		}
		return false;
	}

	public void setRequest(TradingCentralFullSignalsListRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public void setSignalsInfo(ListTO signalsInfo) {
		checkReadOnly();
		checkIfNull(signalsInfo);
		this.signalsInfo = signalsInfo;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("TradingCentralFullSignalsListResponseTO{error=").append(error);
		sb.append(", request=").append(request);
		sb.append(", signalsInfo=").append(signalsInfo);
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
		out.writeCustomSerializable(error);
		out.writeCustomSerializable(request);
		out.writeCustomSerializable(signalsInfo);
	}
}
