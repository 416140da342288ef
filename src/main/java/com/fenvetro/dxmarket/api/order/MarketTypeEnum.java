/*
 * Defines two market types, DEFAULT with id 0 and AT_BEST with id 1, as BaseEnum instances that
 * register themselves by name and by position when the class loads. Ordinal lookups go through the
 * registry Vector, and stream reading and writing accept any protocol version of 1 or more.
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

public class MarketTypeEnum extends BaseEnum implements CustomSerializable {
	/**
	 * Declared ahead of the constants so the registries exist when the private constructor adds to
	 * them.
	 */
	private static final Hashtable MAP_BY_NAME = new Hashtable();
	private static final Vector LIST_BY_ID = new Vector();

	public static final MarketTypeEnum DEFAULT = new MarketTypeEnum("DEFAULT", 0);

	public static final MarketTypeEnum AT_BEST = new MarketTypeEnum("AT_BEST", 1);


	public static MarketTypeEnum valueOf(int ordinal) {
		// valueOf(0) gives DEFAULT and valueOf(1) gives AT_BEST; any other ordinal makes
		// Vector.elementAt throw ArrayIndexOutOfBoundsException.
		MarketTypeEnum value = (MarketTypeEnum) MarketTypeEnum.LIST_BY_ID.elementAt(ordinal);
		if (value == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return value;
		}
	}

	/**
	 * Default constructor
	 */
	public MarketTypeEnum() {
	}

	private MarketTypeEnum(String name, int id) {
		super(name, id);

		MAP_BY_NAME.put(name, this);
		LIST_BY_ID.addElement(this);
	}

	/**
	 * Uses the public constructor, which leaves the registries unchanged, then copies the base
	 * state.
	 */
	public Object cloneInternal() {
		MarketTypeEnum cloned = new MarketTypeEnum();
		copySelf(cloned);
		return cloned;
	}

	public void copySelf(MarketTypeEnum obj) {
		super.copySelf(obj);

	}

	public BaseEnum dynValueOf(int ordinal) {
		MarketTypeEnum value = (MarketTypeEnum) MarketTypeEnum.LIST_BY_ID.elementAt(ordinal);
		if (value == null) {
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		} else {
			return value;
		}
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Only versions below 1, such as 0 or negative values, are rejected.
		if (version < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		super.readSelf(in);

	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MarketTypeEnum{");

		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		// Only the base state is written; the same version bound as readSelf is checked first.
		super.writeSelf(out);

	}

}
