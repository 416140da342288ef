/*
 * Lists ten order-expiration kinds, UNDEFINED through CONDITIONAL, as singletons of a serializable
 * custom enum. The static block registers every constant by name in a Hashtable and appends it to
 * a Vector, so a constant's Vector position equals its ordinal. valueOf and dynValueOf depend on
 * that to turn a number back into the shared instance. Serialization hands off to BaseEnum and
 * needs protocol version 1 or higher for both reading and writing.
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

public class OrderExpirationEnum extends BaseEnum implements CustomSerializable {
	/**
	 * Name lookup table whose keys are the same strings passed to each constructor.
	 */
	private static final Hashtable MAP_BY_NAME = new Hashtable();

	/**
	 * Index-by-ordinal table; it must hold the constants in ordinal order with no gaps.
	 */
	private static final Vector LIST_BY_ID = new Vector();

	/**
	 * Ordinal 0, the default that OrderIssueRequestTO gives a new request's expiration.
	 */
	public static final OrderExpirationEnum UNDEFINED = new OrderExpirationEnum("UNDEFINED",
																				0);

	public static final OrderExpirationEnum DAY = new OrderExpirationEnum("DAY", 1);

	public static final OrderExpirationEnum GTC = new OrderExpirationEnum("GTC", 2);

	public static final OrderExpirationEnum IOC = new OrderExpirationEnum("IOC", 3);

	public static final OrderExpirationEnum FOK = new OrderExpirationEnum("FOK", 4);

	public static final OrderExpirationEnum GTD = new OrderExpirationEnum("GTD", 5);

	public static final OrderExpirationEnum SESSION = new OrderExpirationEnum("SESSION", 6);

	public static final OrderExpirationEnum FAK = new OrderExpirationEnum("FAK", 7);

	public static final OrderExpirationEnum KEEP_REMAINDER = new OrderExpirationEnum("KEEP_REMAINDER",
																					  8);

	public static final OrderExpirationEnum CONDITIONAL = new OrderExpirationEnum("CONDITIONAL",
																				  9);

	static {
		// Both static tables are declared above the constants, so they already exist when this
		// block runs. Appending in any other order shifts the indexes: swapping GTC and IOC would
		// make valueOf(2) return IOC.
		MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
		LIST_BY_ID.addElement(UNDEFINED);
		MAP_BY_NAME.put("DAY", DAY);
		LIST_BY_ID.addElement(DAY);
		MAP_BY_NAME.put("GTC", GTC);
		LIST_BY_ID.addElement(GTC);
		MAP_BY_NAME.put("IOC", IOC);
		LIST_BY_ID.addElement(IOC);
		MAP_BY_NAME.put("FOK", FOK);
		LIST_BY_ID.addElement(FOK);
		MAP_BY_NAME.put("GTD", GTD);
		LIST_BY_ID.addElement(GTD);
		MAP_BY_NAME.put("SESSION", SESSION);
		LIST_BY_ID.addElement(SESSION);
		MAP_BY_NAME.put("FAK", FAK);
		LIST_BY_ID.addElement(FAK);
		MAP_BY_NAME.put("KEEP_REMAINDER", KEEP_REMAINDER);
		LIST_BY_ID.addElement(KEEP_REMAINDER);
		MAP_BY_NAME.put("CONDITIONAL", CONDITIONAL);
		LIST_BY_ID.addElement(CONDITIONAL);
	}

	private OrderExpirationEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	/**
	 * Valid ordinals are 0..9; for example, valueOf(5) returns GTD. A negative or larger number
	 * makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
	 */
	public static OrderExpirationEnum valueOf(int ordinal) {
		OrderExpirationEnum value = (OrderExpirationEnum)LIST_BY_ID.elementAt(ordinal);
		if (value == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		}
		return value;
	}

	public OrderExpirationEnum() {
	}

	/**
	 * Builds a blank instance with the public constructor and copies base state into it through
	 * copySelf, so the result is a separate object from the shared constant.
	 */
	public Object cloneInternal() {
		OrderExpirationEnum obj = new OrderExpirationEnum();
		copySelf(obj);
		return obj;
	}

	public void copySelf(OrderExpirationEnum to) {
		super.copySelf(to);
	}

	public BaseEnum dynValueOf(int ordinal) {
		OrderExpirationEnum value = (OrderExpirationEnum)LIST_BY_ID.elementAt(ordinal);
		if (value == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		}
		return value;
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion >= 1) {
			super.readSelf(in);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	public String toString() {
		StringBuffer b = new StringBuffer("OrderExpirationEnum{");
		b.append(super.toString());
		b.append("}");
		return b.toString();
	}

	/**
	 * Below version 1 nothing is written and InvalidObjectException is thrown instead.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion >= 1) {
			super.writeSelf(out);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}
}
