/*
 * Defines eight InsuranceStatusEnum constants with ids 0 to 7, from NEW through EMPTY, and
 * registers each by name and by id as it is built, so valueOf and dynValueOf can map an id back to
 * the shared constant. Reading and writing go through BaseEnum but are refused below protocol
 * version 22. That is the same version from which InsuranceTO starts sending its status field.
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

public class InsuranceStatusEnum extends BaseEnum implements CustomSerializable {
	/**
	 * Declared before the constants so that the static blocks below find it already created.
	 */
	private static final Hashtable MAP_BY_NAME = new Hashtable();
	/**
	 * Index equals id only because each block appends directly after its constant, in ascending id
	 * order; a new constant must take id 8 and be appended the same way, or valueOf will return
	 * the wrong element.
	 */
	private static final Vector LIST_BY_ID = new Vector();
	public static final InsuranceStatusEnum NEW = new InsuranceStatusEnum("NEW", 0);
	static {
		MAP_BY_NAME.put("NEW", NEW);
		LIST_BY_ID.addElement(NEW);
	}

	public static final InsuranceStatusEnum REJECTED = new InsuranceStatusEnum("REJECTED", 1);
	static {
		MAP_BY_NAME.put("REJECTED", REJECTED);
		LIST_BY_ID.addElement(REJECTED);
	}

	public static final InsuranceStatusEnum OPEN = new InsuranceStatusEnum("OPEN", 2);
	static {
		MAP_BY_NAME.put("OPEN", OPEN);
		LIST_BY_ID.addElement(OPEN);
	}

	public static final InsuranceStatusEnum PARTIALLY_CLOSED = new InsuranceStatusEnum("PARTIALLY_CLOSED", 3);
	static {
		MAP_BY_NAME.put("PARTIALLY_CLOSED", PARTIALLY_CLOSED);
		LIST_BY_ID.addElement(PARTIALLY_CLOSED);
	}

	public static final InsuranceStatusEnum CLOSED = new InsuranceStatusEnum("CLOSED", 4);
	static {
		MAP_BY_NAME.put("CLOSED", CLOSED);
		LIST_BY_ID.addElement(CLOSED);
	}

	public static final InsuranceStatusEnum EXPIRED = new InsuranceStatusEnum("EXPIRED", 5);
	static {
		MAP_BY_NAME.put("EXPIRED", EXPIRED);
		LIST_BY_ID.addElement(EXPIRED);
	}

	public static final InsuranceStatusEnum PROCESSING = new InsuranceStatusEnum("PROCESSING", 6);
	static {
		MAP_BY_NAME.put("PROCESSING", PROCESSING);
		LIST_BY_ID.addElement(PROCESSING);
	}

	/**
	 * A newly built InsuranceTO starts with this status, and it keeps it when read from a protocol
	 * 21 stream, which has no status field.
	 */
	public static final InsuranceStatusEnum EMPTY = new InsuranceStatusEnum("EMPTY", 7);
	static {
		MAP_BY_NAME.put("EMPTY", EMPTY);
		LIST_BY_ID.addElement(EMPTY);
	}

	public InsuranceStatusEnum() {
	}

	private InsuranceStatusEnum(String name, int id) {
		super(name, id);
	}

	/**
	 * For example, valueOf(4) returns CLOSED; an id below 0 or above 7 makes Vector.elementAt
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public static InsuranceStatusEnum valueOf(int id) {
		InsuranceStatusEnum element = (InsuranceStatusEnum) LIST_BY_ID.elementAt(id);
		if (element == null)
			throw new IllegalArgumentException("No element with ordinal: " + id);
		return element;
	}

	public Object cloneInternal() {
		// The public no-argument constructor gives a blank instance, and copySelf then fills it
		// through BaseEnum.
		InsuranceStatusEnum result = new InsuranceStatusEnum();
		copySelf(result);
		return result;
	}

	public void copySelf(InsuranceStatusEnum dest) {
		super.copySelf(dest);
	}

	/**
	 * Works like the static valueOf and returns the shared constant, not this instance.
	 */
	public BaseEnum dynValueOf(int id) {
		InsuranceStatusEnum element = (InsuranceStatusEnum) LIST_BY_ID.elementAt(id);
		if (element == null)
			throw new IllegalArgumentException("No element with ordinal: " + id);
		return element;
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// readSelf and writeSelf both use 22 as the floor, and InsuranceTO reads or writes its
		// status only when the version is at least 22.
		if (protocolVersion < 22)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.readSelf(in);
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("InsuranceStatusEnum{");
		result.append(super.toString());
		result.append("}");
		return result.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 22)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.writeSelf(out);
	}

}
