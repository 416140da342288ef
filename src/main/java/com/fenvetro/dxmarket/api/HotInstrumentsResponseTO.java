/*
 * Server reply to a hot-instruments request: an error, a ListTO of instruments and the request it
 * answers, on top of UpdateResponse. Each field defaults to its type's shared EMPTY instance, and
 * setters refuse null. Clone, diff and patch walk the three fields in the same order as equals,
 * hashCode and the binary form. Both reading and writing need protocol version 25 or higher.
 */
package com.fenvetro.dxmarket.api;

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

public class HotInstrumentsResponseTO extends UpdateResponse implements CustomSerializable {

	/**
	 * Because this is private, outside code reaches it only through getEmptyInstance. It is frozen
	 * by the static block that follows.
	 */
	private static final HotInstrumentsResponseTO EMPTY = new HotInstrumentsResponseTO();

	private ErrorTO error = ErrorTO.EMPTY;
	private ListTO instruments = ListTO.EMPTY;
	private HotInstrumentsRequestTO request = HotInstrumentsRequestTO.EMPTY;

	static {
		EMPTY.setReadOnly();
	}

	@Override
	public ChangeRequest changeRequest() {
		checkReadOnly();
		// The result of request.change() is stored back into the field, so getChangeRequest and
		// getRequest return that same object afterwards.
		return request = (HotInstrumentsRequestTO)request.change();
	}

	@Override
	public Object cloneInternal() {
		HotInstrumentsResponseTO res = new HotInstrumentsResponseTO();
		copySelf(res);
		return res;
	}

	/**
	 * Only references are copied, so the clone shares error, instruments and request with this
	 * object.
	 */
	public void copySelf(HotInstrumentsResponseTO res) {
		super.copySelf(res);
		res.error = error;
		res.instruments = instruments;
		res.request = request;
	}

	@Override
	public void diffImpl(DiffableObject parent) {
		super.diffImpl(parent);

		// The cast requires parent to be a HotInstrumentsResponseTO. The base fields are diffed
		// before the three fields below.
		HotInstrumentsResponseTO parentTyped = (HotInstrumentsResponseTO)parent;

		error = (ErrorTO)Util.diff(error, parentTyped.error);
		instruments = (ListTO)Util.diff(instruments, parentTyped.instruments);
		request = (HotInstrumentsRequestTO)Util.diff(request, parentTyped.request);
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o))
			return false;
		HotInstrumentsResponseTO that = (HotInstrumentsResponseTO)o;
		if (error != null ? !error.equals(that.error) : that.error != null)
			return false;
		if (instruments != null ? !instruments.equals(that.instruments) : that.instruments != null)
			return false;
		if (request != null ? !request.equals(that.request) : that.request != null)
			return false;
		return true;
	}

	@Override
	public ChangeRequest getChangeRequest() {
		return request;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ErrorTO getError() {
		return error;
	}

	public ListTO getInstruments() {
		return instruments;
	}

	public HotInstrumentsRequestTO getRequest() {
		return request;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (error != null ? error.hashCode() : 0);
		result = 31 * result + (instruments != null ? instruments.hashCode() : 0);
		result = 31 * result + (request != null ? request.hashCode() : 0);
		return result;
	}

	@Override
	public void patchImpl(DiffableObject parent) {
		super.patchImpl(parent);

		HotInstrumentsResponseTO parentTyped = (HotInstrumentsResponseTO)parent;

		// Each field is replaced by Util.patch of its value against the parent's value, after the
		// base patch.
		error = (ErrorTO)Util.patch(error, parentTyped.error);
		instruments = (ListTO)Util.patch(instruments, parentTyped.instruments);
		request = (HotInstrumentsRequestTO)Util.patch(request, parentTyped.request);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		// Version 24 or below is rejected before anything is read. Otherwise the base fields come
		// first, then error, instruments and request, the same order writeSelf uses.
		if (in.getProtocolVersion() < 25)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
		super.readSelf(in);
		error = (ErrorTO)in.readCustomSerializable();
		instruments = (ListTO)in.readCustomSerializable();
		request = (HotInstrumentsRequestTO)in.readCustomSerializable();
	}

	public void setError(ErrorTO error) {
		checkReadOnly();
		checkIfNull(error);
		this.error = error;
	}

	public void setInstruments(ListTO instruments) {
		checkReadOnly();
		checkIfNull(instruments);
		this.instruments = instruments;
	}

	@Override
	public boolean setReadOnly() {
		// When the base call reports false, this returns false without touching the children.
		// Otherwise it freezes error, instruments and request too.
		if (!super.setReadOnly())
			return false;
		error.setReadOnly();
		instruments.setReadOnly();
		request.setReadOnly();
		return true;
	}

	public void setRequest(HotInstrumentsRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("HotInstrumentsResponseTO");
		sb.append("{error=").append(error).append(", ");
		sb.append("instruments=").append(instruments).append(", ");
		sb.append("request=").append(request).append(", ");
		sb.append(super.toString()).append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		// The write order must match readSelf exactly, or a reader would cast the wrong object to
		// each field type.
		if (out.getProtocolVersion() < 25)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
		super.writeSelf(out);
		out.writeCustomSerializable(error);
		out.writeCustomSerializable(instruments);
		out.writeCustomSerializable(request);
	}


}
