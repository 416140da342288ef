/*
 * Defines six margin-call stages as BaseEnum constants with ordinals 0 to 5, from UNDEFINED
 * through LIQUIDATION_COMPLETE. The static block registers each constant in a map keyed by name
 * and in a Vector whose index equals the ordinal. valueOf and dynValueOf look constants up by that
 * index. Serialization is left to BaseEnum after a protocol-version check.
 */
package com.fenvetro.dxmarket.api.events.margincall;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class MarginCallEventTypeEnum extends BaseEnum implements CustomSerializable {
	/**
	 * Static fields initialize in textual order, so both collections exist before the constants
	 * below are built; the static block fills them once all constants exist.
	 */
	private static final Hashtable MAP_BY_NAME = new Hashtable();
	private static final Vector LIST_BY_ID = new Vector();

	public static final MarginCallEventTypeEnum UNDEFINED = new MarginCallEventTypeEnum("UNDEFINED", 0);
	public static final MarginCallEventTypeEnum RISK_LEVEL_1 = new MarginCallEventTypeEnum("RISK_LEVEL_1", 1);
	public static final MarginCallEventTypeEnum RISK_LEVEL_2 = new MarginCallEventTypeEnum("RISK_LEVEL_2", 2);
	public static final MarginCallEventTypeEnum MARGIN_CALL = new MarginCallEventTypeEnum("MARGIN_CALL", 3);
	public static final MarginCallEventTypeEnum LIQUIDATION_IN_PROGRESS = new MarginCallEventTypeEnum("LIQUIDATION_IN_PROGRESS", 4);
	public static final MarginCallEventTypeEnum LIQUIDATION_COMPLETE = new MarginCallEventTypeEnum("LIQUIDATION_COMPLETE", 5);

	/**
	 * Public no-argument constructor that cloneInternal uses to build an empty instance, which
	 * copySelf then fills.
	 */
	public MarginCallEventTypeEnum() {
	}

	private MarginCallEventTypeEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public static MarginCallEventTypeEnum valueOf(int ordinal) {
		// elementAt throws ArrayIndexOutOfBoundsException for an ordinal outside 0 to 5, for
		// example 6 or -1, so such input never reaches the null check.
		MarginCallEventTypeEnum value = (MarginCallEventTypeEnum) LIST_BY_ID.elementAt(ordinal);
		if (value == null)
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		return value;
	}

	@Override
	public Object cloneInternal() {
		MarginCallEventTypeEnum retVal = new MarginCallEventTypeEnum();
		copySelf(retVal);
		return retVal;
	}

	public void copySelf(MarginCallEventTypeEnum copy) {
		super.copySelf(copy);
	}

	@Override
	public BaseEnum dynValueOf(int ordinal) {
		MarginCallEventTypeEnum value = (MarginCallEventTypeEnum) LIST_BY_ID.elementAt(ordinal);
		if (value == null)
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		return value;
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		if (in.getProtocolVersion() < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
		super.readSelf(in);
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("MarginCallEventTypeEnum{");
		buf.append(super.toString());
		buf.append("}");
		return buf.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		if (out.getProtocolVersion() < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
		super.writeSelf(out);
	}

	static {
		// Entries must be added in ordinal order, because valueOf treats the LIST_BY_ID index as
		// the ordinal; a new constant needs both a put and an addElement here.
		MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
		LIST_BY_ID.addElement(UNDEFINED);
		MAP_BY_NAME.put("RISK_LEVEL_1", RISK_LEVEL_1);
		LIST_BY_ID.addElement(RISK_LEVEL_1);
		MAP_BY_NAME.put("RISK_LEVEL_2", RISK_LEVEL_2);
		LIST_BY_ID.addElement(RISK_LEVEL_2);
		MAP_BY_NAME.put("MARGIN_CALL", MARGIN_CALL);
		LIST_BY_ID.addElement(MARGIN_CALL);
		MAP_BY_NAME.put("LIQUIDATION_IN_PROGRESS", LIQUIDATION_IN_PROGRESS);
		LIST_BY_ID.addElement(LIQUIDATION_IN_PROGRESS);
		MAP_BY_NAME.put("LIQUIDATION_COMPLETE", LIQUIDATION_COMPLETE);
		LIST_BY_ID.addElement(LIQUIDATION_COMPLETE);
	}
}
