/*
 * Defines a fixed set of order entry types, UNDEFINED through DYNAMIC_SINGLE_LEG, as BaseEnum
 * constants with ordinals 0 to 10. Each constant is followed by a static block that records it in
 * a name table and appends it to a list indexed by ordinal. The static valueOf(int) reads that
 * list back, and dynValueOf forwards instance calls to it. The two tables are declared above the
 * constants, so they already exist when the first static block runs.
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

public class OrderEntryTypeEnum extends BaseEnum implements CustomSerializable {
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    /**
     * A position in this list equals the constant's ordinal only because constants are appended in
     * ascending ordinal order. A new constant needs the next ordinal and its own registering block
     * right after it.
     */
    private static final Vector LIST_BY_ID = new Vector();
    /**
     * Ordinal 0 is registered first, so it occupies list position 0.
     */
    public static final OrderEntryTypeEnum UNDEFINED = new OrderEntryTypeEnum("UNDEFINED", 0);

    static {
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
    }

    public static final OrderEntryTypeEnum MARKET = new OrderEntryTypeEnum("MARKET", 1);

    static {
        MAP_BY_NAME.put("MARKET", MARKET);
        LIST_BY_ID.addElement(MARKET);
    }

    public static final OrderEntryTypeEnum LIMIT = new OrderEntryTypeEnum("LIMIT", 2);

    static {
        MAP_BY_NAME.put("LIMIT", LIMIT);
        LIST_BY_ID.addElement(LIMIT);
    }

    public static final OrderEntryTypeEnum STOP = new OrderEntryTypeEnum("STOP", 3);

    static {
        MAP_BY_NAME.put("STOP", STOP);
        LIST_BY_ID.addElement(STOP);
    }

    public static final OrderEntryTypeEnum TRAIL_STOP = new OrderEntryTypeEnum("TRAIL_STOP", 4);

    static {
        MAP_BY_NAME.put("TRAIL_STOP", TRAIL_STOP);
        LIST_BY_ID.addElement(TRAIL_STOP);
    }

    public static final OrderEntryTypeEnum POSITION = new OrderEntryTypeEnum("POSITION", 5);

    static {
        MAP_BY_NAME.put("POSITION", POSITION);
        LIST_BY_ID.addElement(POSITION);
    }

    public static final OrderEntryTypeEnum POSITION_CLOSE = new OrderEntryTypeEnum("POSITION_CLOSE", 6);

    static {
        MAP_BY_NAME.put("POSITION_CLOSE", POSITION_CLOSE);
        LIST_BY_ID.addElement(POSITION_CLOSE);
    }

    public static final OrderEntryTypeEnum TAKE_PROFIT = new OrderEntryTypeEnum("TAKE_PROFIT", 7);

    static {
        MAP_BY_NAME.put("TAKE_PROFIT", TAKE_PROFIT);
        LIST_BY_ID.addElement(TAKE_PROFIT);
    }

    public static final OrderEntryTypeEnum STOP_LOSS = new OrderEntryTypeEnum("STOP_LOSS", 8);

    static {
        MAP_BY_NAME.put("STOP_LOSS", STOP_LOSS);
        LIST_BY_ID.addElement(STOP_LOSS);
    }

    public static final OrderEntryTypeEnum OCO = new OrderEntryTypeEnum("OCO", 9);

    static {
        MAP_BY_NAME.put("OCO", OCO);
        LIST_BY_ID.addElement(OCO);
    }

    public static final OrderEntryTypeEnum DYNAMIC_SINGLE_LEG = new OrderEntryTypeEnum("DYNAMIC_SINGLE_LEG", 10);

    static {
        MAP_BY_NAME.put("DYNAMIC_SINGLE_LEG", DYNAMIC_SINGLE_LEG);
        LIST_BY_ID.addElement(DYNAMIC_SINGLE_LEG);
    }

    // Override base methods type

    public Object cloneInternal() {
        OrderEntryTypeEnum clone = new OrderEntryTypeEnum();
        copySelf(clone);
        return clone;
    }

    public void copySelf(OrderEntryTypeEnum clone) {
        super.copySelf(clone);
    }

    /**
     * Lets code holding any BaseEnum instance resolve an ordinal to this type's constant; for
     * example, dynValueOf(3) returns STOP.
     */
    public BaseEnum dynValueOf(int i) {
        return valueOf(i);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("OrderEntryTypeEnum");
        sb.append("{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    // Methods to implement/override CustomSerializable interface

    public void readSelf(CustomInputStream in) throws IOException {
        // Rejects protocol versions below 1, then leaves all reading to BaseEnum; writeSelf
        // mirrors this check on output.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(in);
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(out);
    }

    /**
     * Public no-argument form used by cloneInternal; it calls BaseEnum's no-argument constructor
     * and passes no name or ordinal.
     */
    public OrderEntryTypeEnum() {
        // Do nothing
    }

    /**
     * Private, so constants with a name and ordinal are created only inside this class.
     */
    private OrderEntryTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    // Own methods

    public static OrderEntryTypeEnum valueOf(int ordinal) {
        // Looks up by list position, so valueOf(4) yields TRAIL_STOP; an index outside 0 to 10
        // makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
        OrderEntryTypeEnum value = (OrderEntryTypeEnum) LIST_BY_ID.elementAt(ordinal);

        if (value == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return value;
    }
}
