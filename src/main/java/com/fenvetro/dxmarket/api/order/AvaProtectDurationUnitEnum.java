/*
 * Defines the fixed set of duration units HOUR, DAY and EMPTY as BaseEnum instances, each
 * registered by name and by id as it is built. valueOf and dynValueOf map a numeric ordinal back
 * to the shared instance.
 */
package com.fenvetro.dxmarket.api.order;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class AvaProtectDurationUnitEnum extends BaseEnum implements CustomSerializable {
	/**
	 * Both registries are declared before the constants, so they already exist when the
	 * constructors below add to them during static initialisation.
	 */
	private static final Hashtable MAP_BY_NAME = new Hashtable();
	private static final Vector LIST_BY_ID = new Vector();

	/**
	 * Ids must follow declaration order starting at 0, because lookup uses the Vector index, not
	 * the stored id.
	 */
	public static final AvaProtectDurationUnitEnum HOUR = new AvaProtectDurationUnitEnum("HOUR", 0);

	public static final AvaProtectDurationUnitEnum DAY = new AvaProtectDurationUnitEnum("DAY", 1);

	public static final AvaProtectDurationUnitEnum EMPTY = new AvaProtectDurationUnitEnum("EMPTY", 2);


	public static AvaProtectDurationUnitEnum valueOf(int ordinal) {
		// For example valueOf(1) returns DAY; an ordinal outside 0 to 2 makes Vector.elementAt
		// throw ArrayIndexOutOfBoundsException before the null check is reached.
		AvaProtectDurationUnitEnum value = (AvaProtectDurationUnitEnum) AvaProtectDurationUnitEnum.LIST_BY_ID.elementAt(ordinal);
		if (value == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return value;
		}
	}

	/**
	 * Default constructor
	 */
	public AvaProtectDurationUnitEnum() {
	}

	/**
	 * Registers each constant in both registries; the public no-arg constructor skips this step,
	 * and cloneInternal uses it.
	 */
	private AvaProtectDurationUnitEnum(String name, int id) {
		super(name, id);

		MAP_BY_NAME.put(name, this);
		LIST_BY_ID.addElement(this);
	}

	public Object cloneInternal() {
		AvaProtectDurationUnitEnum cloned = new AvaProtectDurationUnitEnum();
		copySelf(cloned);
		return cloned;
	}

	public void copySelf(AvaProtectDurationUnitEnum obj) {
		super.copySelf(obj);

	}

	public BaseEnum dynValueOf(int ordinal) {
		// Same lookup as the static valueOf, reachable through a BaseEnum instance.
		AvaProtectDurationUnitEnum value = (AvaProtectDurationUnitEnum) AvaProtectDurationUnitEnum.LIST_BY_ID.elementAt(ordinal);
		if (value == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return value;
		}
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Needs protocol version 24 or later, the same bound as AvaProtectDurationTO.
		if (version < 24) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		super.readSelf(in);

	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("AvaProtectDurationUnitEnum{");

		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 24) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		super.writeSelf(out);

	}

}
