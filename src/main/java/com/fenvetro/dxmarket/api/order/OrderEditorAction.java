/*
 * Defines four fixed order-editing actions as singletons of a custom enum type that can be
 * serialized and cloned. Each constant is registered by name in a Hashtable and appended to a
 * Vector, so a constant's position in the Vector equals the ordinal given to its constructor.
 * valueOf and dynValueOf rely on that to turn a number back into the shared instance. Reading and
 * writing hand off to BaseEnum once the stream's protocol version is at least 1.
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

public class OrderEditorAction extends BaseEnum implements CustomSerializable {
	private static final Hashtable MAP_BY_NAME = new Hashtable();

	private static final Vector LIST_BY_ID = new Vector();

	public static final OrderEditorAction ISSUE = new OrderEditorAction("ISSUE", 0);

	public static final OrderEditorAction CANCEL = new OrderEditorAction("CANCEL", 1);

	public static final OrderEditorAction MODIFY = new OrderEditorAction("MODIFY", 2);

	public static final OrderEditorAction PROTECT = new OrderEditorAction("PROTECT", 3);

	static {
		MAP_BY_NAME.put("ISSUE", ISSUE);
		LIST_BY_ID.addElement(ISSUE);
		MAP_BY_NAME.put("CANCEL", CANCEL);
		LIST_BY_ID.addElement(CANCEL);
		MAP_BY_NAME.put("MODIFY", MODIFY);
		LIST_BY_ID.addElement(MODIFY);
		MAP_BY_NAME.put("PROTECT", PROTECT);
		LIST_BY_ID.addElement(PROTECT);
	}

	private OrderEditorAction(String name, int ordinal) {
		super(name, ordinal);
	}

	/**
	 * An ordinal outside 0..3 makes Vector.elementAt throw ArrayIndexOutOfBoundsException before
	 * the null test is reached.
	 */
	public static OrderEditorAction valueOf(int ordinal) {
		OrderEditorAction value = (OrderEditorAction)LIST_BY_ID.elementAt(ordinal);
		if (value == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		}
		return value;
	}

	/**
	 * Public no-argument constructor that gives cloneInternal a blank instance to fill.
	 */
	public OrderEditorAction() {
	}

	public Object cloneInternal() {
		OrderEditorAction obj = new OrderEditorAction();
		copySelf(obj);
		return obj;
	}

	public void copySelf(OrderEditorAction to) {
		super.copySelf(to);
	}

	/**
	 * Instance form of valueOf, typed as BaseEnum, so code holding any instance can resolve an
	 * ordinal through the same shared Vector.
	 */
	public BaseEnum dynValueOf(int ordinal) {
		OrderEditorAction value = (OrderEditorAction)LIST_BY_ID.elementAt(ordinal);
		if (value == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		}
		return value;
	}

	/**
	 * Versions below 1 are refused with InvalidObjectException, and writeSelf applies the same
	 * rule, so both directions agree on what they support.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion >= 1) {
			super.readSelf(in);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	/**
	 * Wraps the base representation as OrderEditorAction{...}.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer("OrderEditorAction{");
		b.append(super.toString());
		b.append("}");
		return b.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion >= 1) {
			super.writeSelf(out);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}
}
