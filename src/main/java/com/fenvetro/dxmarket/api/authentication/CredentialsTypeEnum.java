/*
 * Defines five fixed credential kinds, each built with a name and an ordinal. It registers them in
 * a name map and in an id-ordered list, so valueOf and dynValueOf can turn a numeric id back into
 * the shared constant. It can only be read or written at protocol version 5 or higher.
 */
package com.fenvetro.dxmarket.api.authentication;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class CredentialsTypeEnum extends BaseEnum implements CustomSerializable {

	/**
	 * The collections are declared before the constants, so they already exist when the static
	 * block at the end fills them through add.
	 */
	private static final Hashtable MAP_BY_NAME = new Hashtable();

	private static final Vector LIST_BY_ID = new Vector();

	public static final CredentialsTypeEnum REGULAR = new CredentialsTypeEnum("REGULAR", 0);

	public static final CredentialsTypeEnum DIRECT = new CredentialsTypeEnum("DIRECT", 1);

	public static final CredentialsTypeEnum PREVIEW = new CredentialsTypeEnum("PREVIEW", 2);

	public static final CredentialsTypeEnum ENCRYPTED = new CredentialsTypeEnum("ENCRYPTED", 3);

	public static final CredentialsTypeEnum TOKEN = new CredentialsTypeEnum("TOKEN", 4);

	/**
	 * Appending to LIST_BY_ID makes each constant's list index equal to its insertion position.
	 */
	private static void add(String name, CredentialsTypeEnum value) {
		MAP_BY_NAME.put(name, value);
		LIST_BY_ID.addElement(value);
	}

	/**
	 * Looks up by list position, so id 3 returns ENCRYPTED; an id outside 0 to 4 makes
	 * Vector.elementAt throw ArrayIndexOutOfBoundsException.
	 */
	public static CredentialsTypeEnum valueOf(int id) {
		CredentialsTypeEnum val = (CredentialsTypeEnum)LIST_BY_ID.elementAt(id);
		if(val == null)
			throw new IllegalArgumentException("No element with ordinal: " + id);
		return val;
	}

	/**
	 * Builds an instance that is not registered in the map or list; cloneInternal starts from it
	 * before copySelf runs.
	 */
	public CredentialsTypeEnum() {}

	private CredentialsTypeEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public Object cloneInternal() {
		CredentialsTypeEnum copy = new CredentialsTypeEnum();
		copySelf(copy);
		return copy;
	}

	public void copySelf(CredentialsTypeEnum copy) {
		super.copySelf(copy);
	}

	/**
	 * Same lookup as valueOf, returned as a BaseEnum from an instance method.
	 */
	public BaseEnum dynValueOf(int id) {
		CredentialsTypeEnum val = (CredentialsTypeEnum)LIST_BY_ID.elementAt(id);
		if(val == null)
			throw new IllegalArgumentException("No element with ordinal: " + id);
		return val;
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if(version < 5)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("CredentialsTypeEnum{");
		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if(version < 5)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
	}

	static {
		// This order puts REGULAR at index 0 through TOKEN at index 4, matching the constructor
		// ordinals; reordering these calls would make valueOf return the wrong constant.
		add("REGULAR", REGULAR);
		add("DIRECT", DIRECT);
		add("PREVIEW", PREVIEW);
		add("ENCRYPTED", ENCRYPTED);
		add("TOKEN", TOKEN);
	}
}
