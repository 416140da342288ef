/*
 * Defines a fixed set of chart bar lengths as a type-safe enumeration: each constant pairs a name
 * with a length in seconds and registers itself, as it is built, in a name lookup table and an
 * ordered list. Lookup by name, Java serialization's readResolve and the custom stream format all
 * rely on the name. The custom stream format also carries the length.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

public class ChartAggregationPeriodEnum implements Serializable, CustomSerializable {
    /**
     * Lengths are in seconds: a minute is 60, an hour 3600 and a day 86400. A week is 7 days
     * (604800) and a month is a fixed 30 days (2592000), not a calendar month.
     */
    private static final int DAY_LENGTH = 24 * 60 * 60;
    private static final int HOUR_LENGTH = 60 * 60;
    private static final int MINUTE_LENGTH = 60;
    private static final int MONTH_LENGTH = 30 * DAY_LENGTH;
    private static final int WEEK_LENGTH = 7 * DAY_LENGTH;

    /**
     * The constructor writes into this table and VALUES, and static initializers run from top to
     * bottom. So both must be declared above the constants, or building the first constant throws
     * a NullPointerException during class initialization.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();

    /**
     * Holds the constants in declaration order, from MIN1 to MONTH.
     */
    public static final Vector VALUES = new Vector();

    public static final ChartAggregationPeriodEnum MIN1 = new ChartAggregationPeriodEnum("MIN1", MINUTE_LENGTH);
    public static final ChartAggregationPeriodEnum MIN5 = new ChartAggregationPeriodEnum("MIN5", MINUTE_LENGTH * 5);
    public static final ChartAggregationPeriodEnum MIN10 = new ChartAggregationPeriodEnum("MIN10", MINUTE_LENGTH * 10);
    public static final ChartAggregationPeriodEnum MIN15 = new ChartAggregationPeriodEnum("MIN15", MINUTE_LENGTH * 15);
    public static final ChartAggregationPeriodEnum MIN30 = new ChartAggregationPeriodEnum("MIN30", MINUTE_LENGTH * 30);
    public static final ChartAggregationPeriodEnum HOUR1 = new ChartAggregationPeriodEnum("HOUR1", HOUR_LENGTH);
    public static final ChartAggregationPeriodEnum HOUR2 = new ChartAggregationPeriodEnum("HOUR2", HOUR_LENGTH * 2);
    public static final ChartAggregationPeriodEnum HOUR4 = new ChartAggregationPeriodEnum("HOUR4", HOUR_LENGTH * 4);
    public static final ChartAggregationPeriodEnum HOUR6 = new ChartAggregationPeriodEnum("HOUR6", HOUR_LENGTH * 6);
    public static final ChartAggregationPeriodEnum HOUR8 = new ChartAggregationPeriodEnum("HOUR8", HOUR_LENGTH * 8);
    public static final ChartAggregationPeriodEnum DAY = new ChartAggregationPeriodEnum("DAY", DAY_LENGTH);
    public static final ChartAggregationPeriodEnum WEEK = new ChartAggregationPeriodEnum("WEEK", WEEK_LENGTH);
    public static final ChartAggregationPeriodEnum MONTH = new ChartAggregationPeriodEnum("MONTH", MONTH_LENGTH);

    private String name;
    private int value;

    /**
     * Leaves name null and registers nothing. The fields are filled by readSelf.
     */
    public ChartAggregationPeriodEnum() {
    }

    /**
     * Every instance built this way is registered. A repeated name replaces the table entry but
     * adds a second element to VALUES, and a null name makes Hashtable.put throw.
     */
    public ChartAggregationPeriodEnum(String name, int value) {
        this.name = name;
        this.value = value;
        MAP_BY_NAME.put(name, this);
        VALUES.addElement(this);
    }

    /**
     * The lookup is exact and case-sensitive. "MIN5" returns MIN5 (value 300), while "min5" or an
     * unknown name throws IllegalArgumentException with the name as its message.
     */
    public static ChartAggregationPeriodEnum valueOf(String name) {
        ChartAggregationPeriodEnum cape = (ChartAggregationPeriodEnum) MAP_BY_NAME.get(name);
        if (cape == null) {
            throw new IllegalArgumentException(name);
        }
        return cape;
    }

    /**
     * Equality looks only at the name and ignores value. If the other object's name is null the
     * result is false, even when this name is null too.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ChartAggregationPeriodEnum)) {
            return false;
        }
        String s = ((ChartAggregationPeriodEnum) other).name();
        if (s != null) {
            return s.equals(this.name);
        }
        return false;
    }

    public int getValue() {
        return this.value;
    }

    public int hashCode() {
        if (name != null) {
            return name.hashCode();
        }
        return 0;
    }

    public String name() {
        return name;
    }

    /**
     * Java serialization calls this after reading, so the registered constant replaces the new
     * copy and identity comparison with MIN1 and the others still works. A name with no registered
     * constant fails the read.
     */
    public Object readResolve() throws ObjectStreamException {
        ChartAggregationPeriodEnum cape = (ChartAggregationPeriodEnum) MAP_BY_NAME.get(name);
        if (cape != null) {
            return cape;
        }
        throw new InvalidObjectException(new StringBuffer().append("Unknown ChartAggregationPeriodEnum: ").append(name).toString());
    }

    /**
     * The read order, name then compact int, must match writeSelf. The object filled here is not
     * swapped for the registered constant, so only equals and hashCode, not ==, match it to a
     * constant.
     */
    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int protocolVersion = customInputStream.getProtocolVersion();
        if (protocolVersion >= 1) {
            name = customInputStream.readString();
            value = customInputStream.readCompactInt();
            return;
        }
        throw new InvalidObjectException(new StringBuffer().append("Unable to serialize/deserialize this class for protocol version ").append(protocolVersion).toString());
    }

    /**
     * For example, MIN5 prints as "AggregationPeriod(MIN5, value=300)".
     */
    public String toString() {
        return new StringBuffer().append("AggregationPeriod(").append(name).append(", value=").append(value).append(")").toString();
    }

    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int protocolVersion = customOutputStream.getProtocolVersion();
        if (protocolVersion >= 1) {
            customOutputStream.writeString(name);
            customOutputStream.writeCompactInt(value);
            return;
        }
        throw new InvalidObjectException(new StringBuffer().append("Unable to serialize/deserialize this class for protocol version ").append(protocolVersion).toString());
    }
}
