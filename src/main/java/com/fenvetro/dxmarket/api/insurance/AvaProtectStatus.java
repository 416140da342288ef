/*
 * Defines five fixed AvaProtectStatus constants with ids 0 to 4 on top of BaseEnum, and registers
 * each one by name and by id as it is created. valueOf and dynValueOf turn an id back into the
 * shared constant. Serialization is left to BaseEnum, but both directions are refused for protocol
 * versions below 30.
 */
package com.fenvetro.dxmarket.api.insurance;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class AvaProtectStatus extends BaseEnum implements CustomSerializable {
	/**
	 * Both registries must be declared above the constants, because static initializers run in
	 * text order and the blocks that fill them would otherwise see null.
	 */
	private static final Hashtable MAP_BY_NAME = new Hashtable();
	/**
	 * A constant's position here equals its id only because each static block appends right after
	 * its constant is built, in ascending id order; a new constant must take id 5 and be appended
	 * the same way.
	 */
	private static final Vector LIST_BY_ID = new Vector();
	public static final AvaProtectStatus VISIBLE_AVAILABLE_CHECKED = new AvaProtectStatus("VISIBLE_AVAILABLE_CHECKED", 0);
	static {
		MAP_BY_NAME.put("VISIBLE_AVAILABLE_CHECKED", VISIBLE_AVAILABLE_CHECKED);
		LIST_BY_ID.addElement(VISIBLE_AVAILABLE_CHECKED);
	}

	public static final AvaProtectStatus VISIBLE_AVAILABLE_UNCHECKED = new AvaProtectStatus("VISIBLE_AVAILABLE_UNCHECKED", 1);
	static {
		MAP_BY_NAME.put("VISIBLE_AVAILABLE_UNCHECKED", VISIBLE_AVAILABLE_UNCHECKED);
		LIST_BY_ID.addElement(VISIBLE_AVAILABLE_UNCHECKED);
	}

	public static final AvaProtectStatus DISABLED_BY_RESTRICTIONS = new AvaProtectStatus("DISABLED_BY_RESTRICTIONS", 2);
	static {
		MAP_BY_NAME.put("DISABLED_BY_RESTRICTIONS", DISABLED_BY_RESTRICTIONS);
		LIST_BY_ID.addElement(DISABLED_BY_RESTRICTIONS);
	}

	public static final AvaProtectStatus DISABLED_BY_BUY_ONLY_IF = new AvaProtectStatus("DISABLED_BY_BUY_ONLY_IF", 3);
	static {
		MAP_BY_NAME.put("DISABLED_BY_BUY_ONLY_IF", DISABLED_BY_BUY_ONLY_IF);
		LIST_BY_ID.addElement(DISABLED_BY_BUY_ONLY_IF);
	}

	public static final AvaProtectStatus INVISIBLE = new AvaProtectStatus("INVISIBLE", 4);
	static {
		MAP_BY_NAME.put("INVISIBLE", INVISIBLE);
		LIST_BY_ID.addElement(INVISIBLE);
	}

	/**
	 * cloneInternal uses this constructor to get a blank instance before copySelf fills it through
	 * BaseEnum.
	 */
	public AvaProtectStatus() {
	}

	private AvaProtectStatus(String name, int id) {
		super(name, id);
	}

	/**
	 * The lookup is by position, so valueOf(2) returns DISABLED_BY_RESTRICTIONS; an id below 0 or
	 * above 4 makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
	 */
	public static AvaProtectStatus valueOf(int id) {
		AvaProtectStatus element = (AvaProtectStatus) LIST_BY_ID.elementAt(id);
		if (element == null)
			throw new IllegalArgumentException("No element with ordinal: " + id);
		return element;
	}

	public Object cloneInternal() {
		AvaProtectStatus result = new AvaProtectStatus();
		copySelf(result);
		return result;
	}

	public void copySelf(AvaProtectStatus dest) {
		super.copySelf(dest);
	}

	/**
	 * Does the same lookup as valueOf and returns the shared constant rather than this object.
	 */
	public BaseEnum dynValueOf(int id) {
		AvaProtectStatus element = (AvaProtectStatus) LIST_BY_ID.elementAt(id);
		if (element == null)
			throw new IllegalArgumentException("No element with ordinal: " + id);
		return element;
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// writeSelf checks the same floor of 30, so a stream below that version can neither send
		// nor receive this type.
		if (protocolVersion < 30)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.readSelf(in);
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("AvaProtectStatus{");
		result.append(super.toString());
		result.append("}");
		return result.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 30)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.writeSelf(out);
	}

}
