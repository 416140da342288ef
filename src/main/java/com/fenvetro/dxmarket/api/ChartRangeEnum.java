/*
 * Defines a fixed set of chart time ranges as a type-safe enumeration: each constant is a name
 * plus a count of a unit code. Each constant registers itself, as it is built, in a name lookup
 * table and an ordered list. Lookup by name, Java serialization's readResolve and the custom
 * stream format are all keyed by the name, and the custom format also carries count and unit.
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

public class ChartRangeEnum implements Serializable, CustomSerializable {
    /**
     * These unit codes give how count is read: DAY5 is 5 units of UNIT_DAY. TODAY (count 0) and
     * YTD (count 1) use UNIT_UNDEFINED, so their span is not count times a unit.
     */
    public static final int UNIT_DAY = 2;

    public static final int UNIT_MIN = 1;

    public static final int UNIT_MONTH = 3;

    public static final int UNIT_UNDEFINED = 0;

    public static final int UNIT_YEAR = 5;

    /**
     * Must be declared before the constants, together with VALUES, because each constructor call
     * writes into both during static initialization.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();

    public static final Vector VALUES = new Vector();

    public static final ChartRangeEnum MIN5 = new ChartRangeEnum("MIN5", 5, UNIT_MIN);
    public static final ChartRangeEnum MIN30 = new ChartRangeEnum("MIN30", 30, UNIT_MIN);
    public static final ChartRangeEnum MIN60 = new ChartRangeEnum("MIN60", 60, UNIT_MIN);
    
    public static final ChartRangeEnum TODAY = new ChartRangeEnum("TODAY", 0, UNIT_UNDEFINED);
    public static final ChartRangeEnum DAY1 = new ChartRangeEnum("DAY1", 1, UNIT_DAY);
    public static final ChartRangeEnum DAY5 = new ChartRangeEnum("DAY5", 5, UNIT_DAY);
    public static final ChartRangeEnum DAY15 = new ChartRangeEnum("DAY15", 15, UNIT_DAY);

    /**
     * There is no week unit, so one week is expressed as 7 days.
     */
    public static final ChartRangeEnum WEEK1 = new ChartRangeEnum("WEEK1", 7, UNIT_DAY);
    
    public static final ChartRangeEnum MONTH1 = new ChartRangeEnum("MONTH1", 1, UNIT_MONTH);
    public static final ChartRangeEnum MONTH3 = new ChartRangeEnum("MONTH3", 3, UNIT_MONTH);
    public static final ChartRangeEnum MONTH6 = new ChartRangeEnum("MONTH6", 6, UNIT_MONTH);

    public static final ChartRangeEnum YTD = new ChartRangeEnum("YTD", 1, UNIT_UNDEFINED);
    public static final ChartRangeEnum YEAR1 = new ChartRangeEnum("YEAR1", 1, UNIT_YEAR);
    public static final ChartRangeEnum YEAR5 = new ChartRangeEnum("YEAR5", 5, UNIT_YEAR);

    private String name;
    private int count;
    private int unit;

    public ChartRangeEnum() {
    }

    /**
     * Registers every instance built this way. A repeated name replaces the table entry but
     * appends a second element to VALUES.
     */
    public ChartRangeEnum(String name, int count, int unit) {
        this.name = name;
        this.count = count;
        this.unit = unit;
        MAP_BY_NAME.put(name, this);
        VALUES.addElement(this);
    }

    /**
     * The lookup is exact and case-sensitive. "YEAR1" returns YEAR1, and any unregistered name
     * throws IllegalArgumentException carrying that name.
     */
    public static ChartRangeEnum valueOf(String name) {
        ChartRangeEnum cre = (ChartRangeEnum) MAP_BY_NAME.get(name);
        if (cre == null) {
            throw new IllegalArgumentException(name);
        }
        return cre;
    }

    /**
     * Only the name is compared, so count and unit are ignored. A null name on the other object
     * gives false.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ChartRangeEnum)) {
            return false;
        }
        String s = ((ChartRangeEnum) other).name();
        if (s != null) {
            return s.equals(this.name);
        }
        return false;
    }

    public int getCount() {
        return this.count;
    }

    public int getUnit() {
        return this.unit;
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
     * The serialization hook returns the registered constant in place of the new copy, so identity
     * comparison keeps working. It throws InvalidObjectException for an unregistered name.
     */
    public Object readResolve() throws ObjectStreamException {
        ChartRangeEnum cre = (ChartRangeEnum) MAP_BY_NAME.get(name);
        if (cre != null) {
            return cre;
        }
        throw new InvalidObjectException(new StringBuffer().append("Unknown ChartRangeEnum: ").append(name).toString());
    }

    /**
     * The order is count, then name, then unit, unlike the name-first order of
     * ChartAggregationPeriodEnum, and it must stay in step with writeSelf. The instance filled
     * here is not replaced by the registered constant.
     */
    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int protocolVersion = customInputStream.getProtocolVersion();
        if (protocolVersion >= 1) {
            count = customInputStream.readCompactInt();
            name = customInputStream.readString();
            unit = customInputStream.readCompactInt();
            return;
        }
        throw new InvalidObjectException(new StringBuffer().append("Unable to serialize/deserialize this class for protocol version ").append(protocolVersion).toString());
    }

    /**
     * For example, DAY5 prints as "ChartRangeEnum(DAY5, count=5unit=2)".
     */
    public String toString() {
        return new StringBuffer().append("ChartRangeEnum(").append(name).append(", ").append("count=").append(count).append("unit=").append(unit).append(")").toString();
    }

    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int protocolVersion = customOutputStream.getProtocolVersion();
        if (protocolVersion >= 1) {
            customOutputStream.writeCompactInt(count);
            customOutputStream.writeString(name);
            customOutputStream.writeCompactInt(unit);
            return;
        }
        throw new InvalidObjectException(new StringBuffer().append("Unable to serialize/deserialize this class for protocol version ").append(protocolVersion).toString());
    }
}
