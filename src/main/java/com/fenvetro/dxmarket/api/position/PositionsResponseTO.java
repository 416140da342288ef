/*
 * Holds a positions reply made of an account list, the request it answers, an error object and a
 * position list. Each field starts as its type's shared EMPTY instance rather than null. Setters
 * and changeRequest() call checkReadOnly before touching a field, and setReadOnly passes the flag
 * on to all four children. diffImpl and patchImpl rebuild each field through Util against the
 * matching field of another response, after the superclass handles its own state. writeSelf and
 * readSelf use one fixed field order and reject protocol versions below 1.
 */
package com.fenvetro.dxmarket.api.position;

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

public class PositionsResponseTO extends UpdateResponse implements CustomSerializable {
	/**
	 * Shared default returned by getEmptyInstance; it is frozen in the static block below before
	 * other code can reach it.
	 */
	public static final PositionsResponseTO EMPTY = new PositionsResponseTO();
	static {
		EMPTY.setReadOnly();
	}

	private ListTO accounts = ListTO.EMPTY;
	private PositionsRequestTO changeRequest = PositionsRequestTO.EMPTY;
	private ErrorTO error = ErrorTO.EMPTY;
	private ListTO positions = ListTO.EMPTY;

	@Override
	public ChangeRequest changeRequest() {
		checkReadOnly();
		// The field is replaced by what change() returns, and that same object is handed back, so
		// edits made through the result stay attached to this response.
		return changeRequest = (PositionsRequestTO) changeRequest.change();
	}

	@Override
	public Object cloneInternal() {
		PositionsResponseTO newInstance = new PositionsResponseTO();
		copySelf(newInstance);
		return newInstance;
	}

	public void copySelf(PositionsResponseTO to) {
		super.copySelf(to);
		// Only references are copied, so the clone and the original share the same child objects
		// until one side reassigns a field.
		to.changeRequest = this.changeRequest;
		to.accounts = this.accounts;
		to.positions = this.positions;
		to.error = this.error;
	}

	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);
		// The cast assumes the argument is the same class; any other type throws
		// ClassCastException. Every field is reassigned, so this instance changes in place.
		PositionsResponseTO diffResponseTO = (PositionsResponseTO) diff;
		accounts = (ListTO) Util.diff(accounts, diffResponseTO.accounts);
		changeRequest = (PositionsRequestTO) Util.diff(changeRequest, diffResponseTO.changeRequest);
		error = (ErrorTO) Util.diff(error, diffResponseTO.error);
		positions = (ListTO) Util.diff(positions, diffResponseTO.positions);
	}

	@Override
	public boolean equals(Object anObject) {
		if (!super.equals(anObject))
			return false;

		// The cast runs only after super.equals returned true, so it relies on the superclass
		// having rejected objects of other types.
		PositionsResponseTO anotherResponseTO = (PositionsResponseTO) anObject;
		if ((accounts != null) ? !accounts.equals(anotherResponseTO.accounts) : (anotherResponseTO.accounts != null))
			return false;

		if ((changeRequest != null) ? !changeRequest.equals(anotherResponseTO.changeRequest) : (anotherResponseTO.changeRequest != null))
			return false;

		if ((error != null) ? !error.equals(anotherResponseTO.error) : (anotherResponseTO.error != null))
			return false;

		if ((positions != null) ? !positions.equals(anotherResponseTO.positions) : (anotherResponseTO.positions != null))
			return false;

		return true;
	}

	public ListTO getAccounts() {
		return accounts;
	}

	@Override public ChangeRequest getChangeRequest() {
		return changeRequest;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ErrorTO getError() {
		return error;
	}

	public ListTO getPositions() {
		return positions;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Mixes in the same four fields that equals compares. With super.hashCode() of 1 and an
		// accounts hash of 2, the result here is 33.
		result = (result * 31) + ((accounts != null) ? accounts.hashCode() : 0);
		result = (result * 31) + ((changeRequest != null) ? changeRequest.hashCode() : 0);
		result = (result * 31) + ((error != null) ? error.hashCode() : 0);
		result = (result * 31) + ((positions != null) ? positions.hashCode() : 0);
		return result;
	}

	@Override
	public void patchImpl(DiffableObject delta) {
		super.patchImpl(delta);
		PositionsResponseTO diffResponseTO = (PositionsResponseTO) delta;
		accounts = (ListTO) Util.patch(accounts, diffResponseTO.accounts);
		changeRequest = (PositionsRequestTO) Util.patch(changeRequest, diffResponseTO.changeRequest);
		error = (ErrorTO) Util.patch(error, diffResponseTO.error);
		positions = (ListTO) Util.patch(positions, diffResponseTO.positions);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVer = in.getProtocolVersion();
		if (protocolVer < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVer);
		// The superclass state comes first, then the four fields in the order writeSelf emits
		// them; changing the order on one side only would put values into the wrong fields.
		super.readSelf(in);
		accounts = (ListTO) in.readCustomSerializable();
		changeRequest = (PositionsRequestTO) in.readCustomSerializable();
		error = (ErrorTO) in.readCustomSerializable();
		positions = (ListTO) in.readCustomSerializable();
	}

	public void setAccounts(ListTO accounts) {
		checkReadOnly();
		checkIfNull(accounts);
		this.accounts = accounts;
	}

	public void setError(ErrorTO error) {
		checkReadOnly();
		checkIfNull(error);
		this.error = error;
	}

	public void setPositions(ListTO positions) {
		checkReadOnly();
		checkIfNull(positions);
		this.positions = positions;
	}

	public void setPositionsRequest(PositionsRequestTO changeRequest) {
		checkReadOnly();
		checkIfNull(changeRequest);
		this.changeRequest = changeRequest;
	}

	@Override
	public boolean setReadOnly() {
		// Children are frozen only when super.setReadOnly() returns true, and the return value
		// tells the caller whether that happened.
		if (super.setReadOnly()) {
			accounts.setReadOnly();
			changeRequest.setReadOnly();
			error.setReadOnly();
			positions.setReadOnly();
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "PositionResponse{request=" + changeRequest + ",map=" + positions + ",error=" + error + "}";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVer = out.getProtocolVersion();
		if (protocolVer < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVer);
		super.writeSelf(out);
		out.writeCustomSerializable(accounts);
		out.writeCustomSerializable(changeRequest);
		out.writeCustomSerializable(error);
		out.writeCustomSerializable(positions);
	}

}
