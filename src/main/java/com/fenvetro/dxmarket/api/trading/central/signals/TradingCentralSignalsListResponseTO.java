/*
 * Returns the instruments that have a signal, together with the request that asked for them, as an
 * UpdateResponse. Both fields begin at shared EMPTY instances, their setters reject null through
 * checkIfNull, and setReadOnly freezes both along with the response. changeRequest replaces the
 * held request with the result of its change() call and returns it. The stream methods need
 * protocol version 50 or higher, write the list before the request, and readSelf reads them back
 * in that order.
 */
package com.fenvetro.dxmarket.api.trading.central.signals;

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

public class TradingCentralSignalsListResponseTO extends UpdateResponse implements CustomSerializable {

	public static final TradingCentralSignalsListResponseTO EMPTY;
	static {
		EMPTY = new TradingCentralSignalsListResponseTO();
		EMPTY.setReadOnly();
	}

	private TradingCentralSignalsListRequestTO request = TradingCentralSignalsListRequestTO.EMPTY;
	private ListTO instrumentsWithSignal = ListTO.EMPTY;

	/**
	 * Checked by checkReadOnly first; the returned object is the one now stored in this response,
	 * so edits made through it land here.
	 */
	public ChangeRequest changeRequest() {
		checkReadOnly();
		request = (TradingCentralSignalsListRequestTO) request.change();
		return request;
	}

	@Override
	public Object cloneInternal() {
		TradingCentralSignalsListResponseTO clone = new TradingCentralSignalsListResponseTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Shares the list and request references with the clone instead of copying them, so changes to
	 * either object show in both responses.
	 */
	public void copySelf(TradingCentralSignalsListResponseTO dest) {
		super.copySelf(dest);
		dest.request = request;
		dest.instrumentsWithSignal = instrumentsWithSignal;
	}

	@Override
	public void diffImpl(DiffableObject delta) {
		super.diffImpl(delta);
		TradingCentralSignalsListResponseTO d = (TradingCentralSignalsListResponseTO) delta;
		instrumentsWithSignal = (ListTO) Util.diff(instrumentsWithSignal, d.instrumentsWithSignal);
		request = (TradingCentralSignalsListRequestTO) Util.diff(request, d.request);
	}

	public boolean equals(Object o) {
		if (!super.equals(o)) return false;
		TradingCentralSignalsListResponseTO tmp = (TradingCentralSignalsListResponseTO) o;
		if (instrumentsWithSignal != null ? !instrumentsWithSignal.equals(tmp.instrumentsWithSignal) : tmp.instrumentsWithSignal != null) return false;
		if (request != null ? !request.equals(tmp.request) : tmp.request != null) return false;
		return true;
	}

	public ChangeRequest getChangeRequest() {
		return request;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * The element type SignalTO appears only in this signature; the field and
	 * setInstrumentsWithSignal use a raw ListTO, so code that sets the list must fill it with
	 * SignalTO items.
	 */
	public ListTO<SignalTO> getInstrumentsWithSignal() {
		return instrumentsWithSignal;
	}

	public TradingCentralSignalsListRequestTO getTradingCentralSignalsListRequest() {
		return request;
	}

	public int hashCode() {
		int hash = super.hashCode();
		hash = hash * 31 + (instrumentsWithSignal == null ? 0 : instrumentsWithSignal.hashCode());
		hash = hash * 31 + (request == null ? 0 : request.hashCode());
		return hash;
	}

	public void patchImpl(DiffableObject delta) {
		super.patchImpl(delta);
		TradingCentralSignalsListResponseTO d = (TradingCentralSignalsListResponseTO) delta;
		instrumentsWithSignal = (ListTO) Util.patch(instrumentsWithSignal, d.instrumentsWithSignal);
		request = (TradingCentralSignalsListRequestTO) Util.patch(request, d.request);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 50) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
					+ protocolVersion);
		}
		super.readSelf(in);
		// The order must mirror writeSelf, list first and then request, or each value is read into
		// the wrong field.
		instrumentsWithSignal = (ListTO) in.readCustomSerializable();
		request = (TradingCentralSignalsListRequestTO) in.readCustomSerializable();
	}

	public void setInstrumentsWithSignal(ListTO instrumentsWithSignal) {
		checkReadOnly();
		checkIfNull(instrumentsWithSignal);
		this.instrumentsWithSignal = instrumentsWithSignal;
	}

	/**
	 * Both nested objects are frozen only when the inherited call returns true; otherwise the
	 * method returns false and changes nothing else.
	 */
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			instrumentsWithSignal.setReadOnly();
			request.setReadOnly();
			return true;
		}
		return false;
	}

	public void setRequest(TradingCentralSignalsListRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("TradingCentralSignalsListResponseTO{instrumentsWithSignal=").append(instrumentsWithSignal);
		sb.append(", request=").append(request);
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
		out.writeCustomSerializable(instrumentsWithSignal);
		out.writeCustomSerializable(request);
	}
}
