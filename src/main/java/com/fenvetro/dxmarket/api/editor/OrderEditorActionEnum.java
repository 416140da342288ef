/*
 * Defines four fixed instances that act as an enum, each given a name and an ordinal, serializable
 * through the custom stream. A name table and an ordinal-indexed list are filled in ordinal order
 * in the static block, and valueOf and dynValueOf read the list. Reading and writing accept any
 * protocol version of 1 or more.
 */
package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class OrderEditorActionEnum extends BaseEnum implements CustomSerializable {
	private static final Hashtable MAP_BY_NAME = new Hashtable();
	/**
	 * Index equals ordinal because elements are added in ordinal order, from UNDEFINED at 0 to
	 * CHANGE_VALIDATION_PARAMS at 3.
	 */
	private static final Vector LIST_BY_ID = new Vector();
	public static final OrderEditorActionEnum UNDEFINED = new OrderEditorActionEnum("UNDEFINED", 0);
	public static final OrderEditorActionEnum VALIDATE;
	public static final OrderEditorActionEnum ISSUE;
	public static final OrderEditorActionEnum CHANGE_VALIDATION_PARAMS;

	static {
		MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
		LIST_BY_ID.addElement(UNDEFINED);
		VALIDATE = new OrderEditorActionEnum("VALIDATE", 1);
		MAP_BY_NAME.put("VALIDATE", VALIDATE);
		LIST_BY_ID.addElement(VALIDATE);
		ISSUE = new OrderEditorActionEnum("ISSUE", 2);
		MAP_BY_NAME.put("ISSUE", ISSUE);
		LIST_BY_ID.addElement(ISSUE);
		CHANGE_VALIDATION_PARAMS = new OrderEditorActionEnum("CHANGE_VALIDATION_PARAMS", 3);
		MAP_BY_NAME.put("CHANGE_VALIDATION_PARAMS", CHANGE_VALIDATION_PARAMS);
		LIST_BY_ID.addElement(CHANGE_VALIDATION_PARAMS);
	}

	/**
	 * valueOf(1) returns VALIDATE; an ordinal outside 0..3 makes Vector.elementAt throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static OrderEditorActionEnum valueOf(int ordinal) {
		OrderEditorActionEnum ret = (OrderEditorActionEnum) LIST_BY_ID.elementAt(ordinal);
		if (ret == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		}
		return ret;
	}

	public Object cloneInternal() {
		OrderEditorActionEnum copy = new OrderEditorActionEnum();
		copySelf(copy);
		return copy;
	}


	public void copySelf(OrderEditorActionEnum dest) {
		super.copySelf(dest);
	}

	public BaseEnum dynValueOf(int ordinal) {
		OrderEditorActionEnum ret = (OrderEditorActionEnum) LIST_BY_ID.elementAt(ordinal);
		if (ret == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		}
		return ret;
	}

	/**
	 * Version 0 or below fails with InvalidObjectException before the base state is read.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
	}


	private OrderEditorActionEnum(String enumName, int enumOrdinal) {
		super(enumName, enumOrdinal);
	}

	/**
	 * cloneInternal uses it to make a blank copy target; name and ordinal come later from
	 * copySelf.
	 */
	public OrderEditorActionEnum() {
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("OrderEditorActionEnum{");
		return buffer.append(super.toString()).append("}").toString();
	}


	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
	}
}
