/*
 * Defines a fixed set of seven time-range constants. Each private constructor call registers its
 * constant in a name map and in an ordinal-indexed list at class load. valueOf and dynValueOf look
 * up a constant by its position in that list. readSelf and writeSelf defer to BaseEnum after
 * requiring protocol version 6 or higher.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Enum to filter top movers by last day or last month, year etc.
 */
public class TimeTypeEnum extends BaseEnum
	implements CustomSerializable
{
	/**
	 * Both registries must be declared above the constants, because static fields initialise in
	 * source order and the constructors would otherwise find them still null.
	 */
	private static final Hashtable MAP_BY_NAME = new Hashtable();
	private static final Vector LIST_BY_ID = new Vector();
    /**
     * Ordinals run from 0 to 6 in declaration order, which keeps each ordinal equal to its
     * constant's index in LIST_BY_ID.
     */
    public static final TimeTypeEnum UNDEFINED = new TimeTypeEnum("UNDEFINED", 0);
    public static final TimeTypeEnum LAST_DAY = new TimeTypeEnum("LAST_DAY", 1);
    public static final TimeTypeEnum LAST_WEEK = new TimeTypeEnum("LAST_WEEK", 2);
    public static final TimeTypeEnum LAST_MONTH = new TimeTypeEnum("LAST_MONTH", 3);
    public static final TimeTypeEnum LAST_3_MONTHS = new TimeTypeEnum("LAST_3_MONTHS", 4);
    public static final TimeTypeEnum LAST_6_MONTHS = new TimeTypeEnum("LAST_6_MONTHS", 5);
    public static final TimeTypeEnum LAST_YEAR = new TimeTypeEnum("LAST_YEAR", 6);

	/**
	 * Registers nothing, so an instance made here, for example by cloneInternal, is absent from
	 * MAP_BY_NAME and LIST_BY_ID.
	 */
	public TimeTypeEnum() {
	}
	
    private TimeTypeEnum(String name, int ordinal) {
        super(name, ordinal);
        MAP_BY_NAME.put(name, this);
        LIST_BY_ID.addElement(this);
    }

    /**
     * Indexes LIST_BY_ID directly, so valueOf(3) yields LAST_MONTH; an ordinal outside 0 to 6
     * makes elementAt throw ArrayIndexOutOfBoundsException.
     */
    public static TimeTypeEnum valueOf(int ordinal) {
        TimeTypeEnum result = (TimeTypeEnum)LIST_BY_ID.elementAt(ordinal);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return result;
        }
    }

	public Object cloneInternal() {
		TimeTypeEnum cloned = new TimeTypeEnum();
		copySelf(cloned);
		return cloned;
	}
	
	public void copySelf(TimeTypeEnum cloned) {
		super.copySelf(cloned);
	}
	
	/**
	 * Performs the same lookup as valueOf, exposed as an instance method that returns BaseEnum.
	 */
	public BaseEnum dynValueOf(int ordinal) {
        TimeTypeEnum result = (TimeTypeEnum)LIST_BY_ID.elementAt(ordinal);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return result;
        }
    }

	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 6)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

		super.readSelf(in);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("TimeTypeEnum{");
		sb.append(super.toString());
		sb.append('}');
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 6)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

		super.writeSelf(out);
	}

}
