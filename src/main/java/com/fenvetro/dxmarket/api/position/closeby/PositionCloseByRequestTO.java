/*
 * Holds a request made of an account id, an instrument symbol and a position code. It follows the
 * same pattern as the response types: a frozen shared EMPTY instance, setters guarded by
 * checkReadOnly, shallow copies through copySelf, and field-by-field diff and patch through Util
 * against another instance of this class. On the stream the id is written as a compact int,
 * followed by the two strings.
 */
package com.fenvetro.dxmarket.api.position.closeby;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PositionCloseByRequestTO extends ChangeRequest implements CustomSerializable {
	/**
	 * Serves as the default value that isEmpty compares against, and as the initial changeRequest
	 * of PositionCloseByResponseTO.
	 */
	public static final PositionCloseByRequestTO EMPTY = new PositionCloseByRequestTO();
	static {
		EMPTY.setReadOnly();
	}

	private int accountId = 0;
	private String instrumentSymbol = "";
	private String positionCode = "";

	@Override
	public Object cloneInternal() {
		PositionCloseByRequestTO newInstance = new PositionCloseByRequestTO();
		copySelf(newInstance);
		return newInstance;
	}

	public void copySelf(PositionCloseByRequestTO to) {
		super.copySelf(to);
		to.accountId = this.accountId;
		to.instrumentSymbol = this.instrumentSymbol;
		to.positionCode = this.positionCode;
	}

	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);
		PositionCloseByRequestTO diffResponseTO = (PositionCloseByRequestTO) diff;
		// accountId is assigned without a cast, so this call uses a Util.diff form that returns
		// int; the two strings are cast back from its result.
		accountId = Util.diff(accountId, diffResponseTO.accountId);
		instrumentSymbol = (String) Util.diff(instrumentSymbol, diffResponseTO.instrumentSymbol);
		positionCode = (String) Util.diff(positionCode, diffResponseTO.positionCode);
	}

	@Override
	public boolean equals(Object anObject) {
		if (!super.equals(anObject))
			return false;

		PositionCloseByRequestTO anotherResponseTO = (PositionCloseByRequestTO) anObject;
		// The int id is compared directly. The strings are compared null-safely, although the
		// setters run checkIfNull before assigning them.
		if (accountId != anotherResponseTO.accountId)
			return false;

		if ((instrumentSymbol != null) ? !instrumentSymbol.equals(anotherResponseTO.instrumentSymbol) : (anotherResponseTO.instrumentSymbol != null))
			return false;

		if ((positionCode != null) ? !positionCode.equals(anotherResponseTO.positionCode) : (anotherResponseTO.positionCode != null))
			return false;

		return true;
	}

	public int getAccountId() {
		return accountId;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public String getInstrumentSymbol() {
		return instrumentSymbol;
	}

	public String getPositionCode() {
		return positionCode;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// With super.hashCode() of 1 and accountId 7, the result after this step is 38; the string
		// hashes are then folded in the same way.
		result = (result * 31) + accountId;
		result = (result * 31) + ((instrumentSymbol != null) ? instrumentSymbol.hashCode() : 0);
		result = (result * 31) + ((positionCode != null) ? positionCode.hashCode() : 0);
		return result;
	}

	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	@Override
	public boolean isEmpty() {
		// Returns true only when every field equals checks, including the superclass state,
		// matches the shared EMPTY instance.
		return this.equals(EMPTY);
	}

	@Override
	public void patchImpl(DiffableObject delta) {
		super.patchImpl(delta);
		PositionCloseByRequestTO diffResponseTO = (PositionCloseByRequestTO) delta;
		accountId = Util.patch(accountId, diffResponseTO.accountId);
		instrumentSymbol = (String) Util.patch(instrumentSymbol, diffResponseTO.instrumentSymbol);
		positionCode = (String) Util.patch(positionCode, diffResponseTO.positionCode);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVer = in.getProtocolVersion();
		if (protocolVer < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVer);
		super.readSelf(in);
		// The read order must match writeSelf: the compact int first, then the instrument symbol,
		// then the position code.
		accountId = in.readCompactInt();
		instrumentSymbol = in.readString();
		positionCode = in.readString();
	}

	public void setAccountId(int accountId) {
		// Any int is accepted, including the default of 0, so an unset id and an explicit 0 cannot
		// be told apart.
		checkReadOnly();
		this.accountId = accountId;
	}

	public void setInstrument(String instrumentSymbol) {
		checkReadOnly();
		checkIfNull(instrumentSymbol);
		this.instrumentSymbol = instrumentSymbol;
	}

	public void setPositionCode(String positionCode) {
		checkReadOnly();
		checkIfNull(positionCode);
		this.positionCode = positionCode;
	}

	@Override
	public String toString() {
		return "PositionCloseByRequestTO{}";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVer = out.getProtocolVersion();
		if (protocolVer < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVer);
		super.writeSelf(out);
		out.writeCompactInt(accountId);
		out.writeString(instrumentSymbol);
		out.writeString(positionCode);
	}

}
