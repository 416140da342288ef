/*
 * Carries a margin-call event on top of the fields EventTO holds: a sub-type from
 * MarginCallEventTypeEnum, the account it concerns, and two long risk figures, a threshold and an
 * actual level. The same four fields appear in copy, diff, patch, equality, hashing, printing and
 * stream encoding, so a new field must be added to each of them. writeSelf and readSelf must keep
 * one field order, and both refuse protocol versions below 1. A shared EMPTY instance is frozen
 * once at class load and returned by getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.events.margincall;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarginCallEventTO extends EventTO implements CustomSerializable {
	/**
	 * The defaults are non-null placeholders, matching the setters, which pass each new value
	 * through checkIfNull.
	 */
	private MarginCallEventTypeEnum eventSubType = MarginCallEventTypeEnum.UNDEFINED;
	private AccountTO account = AccountTO.EMPTY;
	private long riskLevelThreshold;
	private long actualRiskLevel;

	/**
	 * Created during class initialization; the static block at the end of the class then calls
	 * setReadOnly on it.
	 */
	private static final MarginCallEventTO EMPTY = new MarginCallEventTO();

	public MarginCallEventTO() {
	}

	@Override
	public Object cloneInternal() {
		MarginCallEventTO retVal = new MarginCallEventTO();
		copySelf(retVal);
		return retVal;
	}

	/**
	 * Only references are copied, so the copy shares the same AccountTO and enum objects as this
	 * one; just the two longs are independent values.
	 */
	public void copySelf(MarginCallEventTO copy) {
		super.copySelf(copy);
		copy.eventSubType = eventSubType;
		copy.account = account;
		copy.riskLevelThreshold = riskLevelThreshold;
		copy.actualRiskLevel = actualRiskLevel;
	}

	@Override
	public void diffImpl(DiffableObject base) {
		// Each field is replaced by Util.diff of its own value and base's value, so afterwards
		// this object holds the diff result rather than its former state; base must be a
		// MarginCallEventTO or the cast throws ClassCastException.
		super.diffImpl(base);
		account = (AccountTO) Util.diff(account, ((MarginCallEventTO) base).account);
		actualRiskLevel = Util.diff(actualRiskLevel, ((MarginCallEventTO) base).actualRiskLevel);
		eventSubType = (MarginCallEventTypeEnum) Util.diff(eventSubType, ((MarginCallEventTO) base).eventSubType);
		riskLevelThreshold = Util.diff(riskLevelThreshold, ((MarginCallEventTO) base).riskLevelThreshold);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) return false;
		// The cast is reached only after super.equals has accepted obj.
		MarginCallEventTO that = (MarginCallEventTO) obj;
		if (account != null ? !account.equals(that.account) : that.account != null) return false;
		if (actualRiskLevel != that.actualRiskLevel) return false;
		if (eventSubType != null ? !eventSubType.equals(that.eventSubType) : that.eventSubType != null) return false;
		if (riskLevelThreshold != that.riskLevelThreshold) return false;
		return true;
	}

	public AccountTO getAccount() {
		return account;
	}

	public long getActualRiskLevel() {
		return actualRiskLevel;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public MarginCallEventTypeEnum getEventSubType() {
		return eventSubType;
	}

	public long getRiskLevelThreshold() {
		return riskLevelThreshold;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (account != null ? account.hashCode() : 0);
		// Casting to int keeps only the low 32 bits of the long, so levels 0 and 4294967296 add
		// the same term.
		result = 31 * result + (int) actualRiskLevel;
		result = 31 * result + (eventSubType != null ? eventSubType.hashCode() : 0);
		result = 31 * result + (int) riskLevelThreshold;
		return result;
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		account = (AccountTO) Util.patch(account, ((MarginCallEventTO) diff).account);
		actualRiskLevel = Util.patch(actualRiskLevel, ((MarginCallEventTO) diff).actualRiskLevel);
		eventSubType = (MarginCallEventTypeEnum) Util.patch(eventSubType, ((MarginCallEventTO) diff).eventSubType);
		riskLevelThreshold = Util.patch(riskLevelThreshold, ((MarginCallEventTO) diff).riskLevelThreshold);
	}

	/**
	 * Reads in exactly the order writeSelf writes (account, actualRiskLevel, eventSubType,
	 * riskLevelThreshold); swapping any two would misread the stream.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		if (in.getProtocolVersion() < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
		super.readSelf(in);
		account = (AccountTO) in.readCustomSerializable();
		actualRiskLevel = in.readCompactLong();
		eventSubType = (MarginCallEventTypeEnum) in.readCustomSerializable();
		riskLevelThreshold = in.readCompactLong();
	}

	public void setAccount(AccountTO account) {
		checkReadOnly();
		checkIfNull(account);
		this.account = account;
	}

	public void setActualRiskLevel(long actualRiskLevel) {
		checkReadOnly();
		this.actualRiskLevel = actualRiskLevel;
	}

	public void setEventSubType(MarginCallEventTypeEnum eventSubType) {
		checkReadOnly();
		checkIfNull(eventSubType);
		this.eventSubType = eventSubType;
	}

	public boolean setReadOnly() {
		// The child objects are frozen only when super.setReadOnly reports true; otherwise nothing
		// further is done and false is returned.
		if (super.setReadOnly()) {
			account.setReadOnly();
			eventSubType.setReadOnly();
			return true;
		}
		return false;
	}

	public void setRiskLevelThreshold(long riskLevelThreshold) {
		checkReadOnly();
		this.riskLevelThreshold = riskLevelThreshold;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("MarginCallEventTO{");
		buf.append("account=").append(String.valueOf(account));
		buf.append(", ");
		buf.append("actualRiskLevel=").append(actualRiskLevel);
		buf.append(", ");
		buf.append("eventSubType=").append(String.valueOf(eventSubType));
		buf.append(", ");
		buf.append("riskLevelThreshold=").append(riskLevelThreshold);
		buf.append(", ");
		buf.append(super.toString());
		buf.append("}");
		return buf.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		if (out.getProtocolVersion() < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
		super.writeSelf(out);
		out.writeCustomSerializable(account);
		out.writeCompactLong(actualRiskLevel);
		out.writeCustomSerializable(eventSubType);
		out.writeCompactLong(riskLevelThreshold);
	}

	static {
		// Runs after EMPTY is assigned, so the shared instance is frozen as part of class
		// initialization.
		EMPTY.setReadOnly();
	}
}
