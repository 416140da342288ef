/*
 * Asks for top movers as a TimeTypeEnum range plus how many entries to return. Both fields take
 * part in equality, hashing, diffing and patching after the ChangeRequest state. The time type
 * starts as UNDEFINED and the amount as 0, so a fresh request equals EMPTY when the superclass
 * state matches. Serialization writes the time type as a nested object and the amount as a compact
 * int, for protocol version 6 or higher.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TopMoversRequestTO extends ChangeRequest implements CustomSerializable {

	/**
	 * Frozen shared default that both isEmpty and getEmptyInstance use.
	 */
	public static final TopMoversRequestTO EMPTY = new TopMoversRequestTO();
	static {
		EMPTY.setReadOnly();
	}

	private TimeTypeEnum timeType;
	private int topMoversAmount;

	public TopMoversRequestTO() {
		// Defaults to UNDEFINED rather than null; setReadOnly skips a null time type.
		timeType = TimeTypeEnum.UNDEFINED;
	}

	public Object cloneInternal() {
		TopMoversRequestTO cloned = new TopMoversRequestTO();
		copySelf(cloned);
		return cloned;
	}

	/**
	 * Shares the timeType reference with the clone and copies the int amount by value.
	 */
	public void copySelf(TopMoversRequestTO cloned) {
		super.copySelf(cloned);
		cloned.topMoversAmount = topMoversAmount;
		cloned.timeType = timeType;
	}

	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		TopMoversRequestTO baseObj = (TopMoversRequestTO) base;

		// Each field becomes its diff against the value in base; the amount goes through an
		// int-returning Util.diff, so no cast is needed.
		timeType = (TimeTypeEnum) Util.diff(timeType, baseObj.timeType);
		topMoversAmount = Util.diff(topMoversAmount, baseObj.topMoversAmount);
	}

	public boolean equals(Object o) {
		if (!super.equals(o))
			return false;
		TopMoversRequestTO that = (TopMoversRequestTO) o;
		// Null-tolerant check, needed because setTimeType accepts null.
		if (timeType != null ? !timeType.equals(that.timeType) : that.timeType != null)
			return false;
		return topMoversAmount == that.topMoversAmount;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public TimeTypeEnum getTimeType() {
		return timeType;
	}

	public int getTopMoversAmount() {
		return topMoversAmount;
	}

	/**
	 * A null time type adds 0. With superclass hash h, time type hash t and amount 10, the result
	 * is (h*31+t)*31+10.
	 */
	public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + (timeType != null ? timeType.hashCode() : 0);
		result = result * 31 + topMoversAmount;
		return result;
	}

	public boolean isEmpty() {
		return this.equals(EMPTY);
	}

	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		TopMoversRequestTO diffObj = (TopMoversRequestTO) diff;

		timeType = (TimeTypeEnum) Util.patch(timeType, diffObj.timeType);
		topMoversAmount = Util.patch(topMoversAmount, diffObj.topMoversAmount);
	}

	/**
	 * Reads in the same order writeSelf uses: superclass data, then the time type, then the
	 * compact int amount.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 6)
			throw new InvalidObjectException(
					"Unable to serialize/deserialize this class for protocol version " + version);

		super.readSelf(in);

		timeType = (TimeTypeEnum) in.readCustomSerializable();
		topMoversAmount = in.readCompactInt();
	}

	public boolean setReadOnly() {
		if (!super.setReadOnly())
			return false;
		// This guard covers a time type that was cleared through setTimeType(null).
		if (timeType != null)
			timeType.setReadOnly();
		return true;
	}

	public void setTimeType(TimeTypeEnum timeType) {
		this.timeType = timeType;
	}

	public void setTopMoversAmount(int topMoversAmount) {
		this.topMoversAmount = topMoversAmount;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("TopMoversRequestTO{");
		// String.valueOf prints "null" for a cleared time type instead of failing.
		sb.append("timeType=").append(String.valueOf(timeType));
		sb.append(", topMoversAmount=").append(topMoversAmount);
		sb.append(", ");
		sb.append(super.toString());
		sb.append('}');
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 6)
			throw new InvalidObjectException(
					"Unable to serialize/deserialize this class for protocol version " + version);

		super.writeSelf(out);

		out.writeCustomSerializable(timeType);
		out.writeCompactInt(topMoversAmount);
	}

}
