/*
 * Holds the server's reply to a handshake: a key-value data block, an error, the originating
 * request, an int session id and an authentication state, layered on the UpdateResponse base.
 * Object fields start at their types' shared EMPTY instances, and setters reject null via
 * checkIfNull. The class can be cloned, diffed and patched against a parent of the same class. Its
 * binary form writes and reads the five fields in a fixed order after the base fields, and
 * setReadOnly freezes the object along with its children.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.dxmarket.api.authentication.state.AuthStateTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class HandshakeResponseTO extends UpdateResponse implements CustomSerializable {

	/**
	 * Shared default returned by getEmptyInstance and compared against by isEmpty. It is frozen in
	 * the static block below, which runs after this initializer because static initializers run in
	 * textual order.
	 */
	public static final HandshakeResponseTO EMPTY = new HandshakeResponseTO();

	private KeyValuesTO data = KeyValuesTO.EMPTY;
	private ErrorTO error = ErrorTO.EMPTY;
	private HandshakeRequestTO request = HandshakeRequestTO.EMPTY;
	private int sessionId;
	private AuthStateTO state = AuthStateTO.EMPTY;

	static {
		EMPTY.setReadOnly();
	}

	@Override
	public ChangeRequest changeRequest() {
		checkReadOnly();
		// The object returned by change() replaces the stored request before it is returned, so
		// later getChangeRequest and getRequest calls see that same object.
		return request = (HandshakeRequestTO)request.change();
	}

	@Override
	public Object cloneInternal() {
		HandshakeResponseTO res = new HandshakeResponseTO();
		copySelf(res);
		return res;
	}

	/**
	 * This is a shallow copy: res shares the child objects by reference and does not get
	 * duplicates. The base class copies its own state first.
	 */
	public void copySelf(HandshakeResponseTO res) {
		super.copySelf(res);
		res.data = data;
		res.error = error;
		res.request = request;
		res.sessionId = sessionId;
		res.state = state;
	}

	@Override
	public void diffImpl(DiffableObject parent) {
		// The base fields are diffed first. Each field below is then replaced by Util.diff of its
		// current value against the parent's value. parent must be a HandshakeResponseTO, or the
		// cast throws ClassCastException.
		super.diffImpl(parent);

		HandshakeResponseTO parentTyped = (HandshakeResponseTO)parent;

		data = (KeyValuesTO)Util.diff(data, parentTyped.data);
		error = (ErrorTO)Util.diff(error, parentTyped.error);
		request = (HandshakeRequestTO)Util.diff(request, parentTyped.request);
		sessionId = Util.diff(sessionId, parentTyped.sessionId);
		state = (AuthStateTO)Util.diff(state, parentTyped.state);
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o))
			return false;
		HandshakeResponseTO that = (HandshakeResponseTO)o;
		if (data != null ? !data.equals(that.data) : that.data != null)
			return false;
		if (error != null ? !error.equals(that.error) : that.error != null)
			return false;
		if (request != null ? !request.equals(that.request) : that.request != null)
			return false;
		if (sessionId != that.sessionId)
			return false;
		if (state != null ? !state.equals(that.state) : that.state != null)
			return false;
		return true;
	}

	public AuthStateTO getAuthState() {
		return state;
	}

	@Override
	public ChangeRequest getChangeRequest() {
		return request;
	}

	public KeyValuesTO getData() {
		return data;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ErrorTO getError() {
		return error;
	}

	public HandshakeRequestTO getRequest() {
		return request;
	}

	public int getSessionId() {
		return sessionId;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (data != null ? data.hashCode() : 0);
		result = 31 * result + (error != null ? error.hashCode() : 0);
		result = 31 * result + (request != null ? request.hashCode() : 0);
		result = 31 * result + sessionId;
		result = 31 * result + (state != null ? state.hashCode() : 0);
		return result;
	}

	public boolean isEmpty() {
		return this.equals(EMPTY);
	}

	@Override
	public void patchImpl(DiffableObject parent) {
		// This mirrors diffImpl: the base state goes first, then each field is passed through
		// Util.patch with the parent's value, in the same field order.
		super.patchImpl(parent);

		HandshakeResponseTO parentTyped = (HandshakeResponseTO)parent;

		data = (KeyValuesTO)Util.patch(data, parentTyped.data);
		error = (ErrorTO)Util.patch(error, parentTyped.error);
		request = (HandshakeRequestTO)Util.patch(request, parentTyped.request);
		sessionId = Util.patch(sessionId, parentTyped.sessionId);
		state = (AuthStateTO)Util.patch(state, parentTyped.state);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		// A version below 1, such as 0, is rejected with InvalidObjectException before anything is
		// read. The reads that follow must keep writeSelf's order: base fields, data, error,
		// request, sessionId as a compact int, then state.
		if (in.getProtocolVersion() < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
		super.readSelf(in);
		data = (KeyValuesTO)in.readCustomSerializable();
		error = (ErrorTO)in.readCustomSerializable();
		request = (HandshakeRequestTO)in.readCustomSerializable();
		sessionId = in.readCompactInt();
		state = (AuthStateTO)in.readCustomSerializable();
	}

	public void setAuthState(AuthStateTO state) {
		checkReadOnly();
		checkIfNull(state);
		this.state = state;
	}

	public void setData(KeyValuesTO data) {
		checkReadOnly();
		checkIfNull(data);
		this.data = data;
	}

	public void setError(ErrorTO error) {
		checkReadOnly();
		checkIfNull(error);
		this.error = error;
	}

	@Override
	public boolean setReadOnly() {
		// When the base call returns false, the children are left untouched. Otherwise each child
		// object is frozen too, so the shared children cannot be changed through this object.
		if (!super.setReadOnly())
			return false;
		data.setReadOnly();
		error.setReadOnly();
		request.setReadOnly();
		state.setReadOnly();
		return true;
	}

	public void setRequest(HandshakeRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public void setSessionId(int sessionId) {
		checkReadOnly();
		this.sessionId = sessionId;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("HandshakeResponseTO");
		sb.append("{data=").append(data).append(", ");
		sb.append("error=").append(error).append(", ");
		sb.append("request=").append(request).append(", ");
		sb.append("sessionId=").append(sessionId).append(", ");
		sb.append("state=").append(state).append(", ");
		sb.append(super.toString()).append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		if (out.getProtocolVersion() < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
		super.writeSelf(out);
		out.writeCustomSerializable(data);
		out.writeCustomSerializable(error);
		out.writeCustomSerializable(request);
		out.writeCompactInt(sessionId);
		out.writeCustomSerializable(state);
	}

}
