/*
 * Defines a closed set of eight order-type constants on top of BaseEnum, from UNDEFINED at ordinal
 * 0 through TRAIL_STOP_LIMIT at ordinal 7. Class initialization records each constant in a name
 * table and in a list whose index is the ordinal. valueOf and dynValueOf read back from that list.
 * The versioned readSelf and writeSelf pass the encoding to BaseEnum once the protocol version is
 * at least 1.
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

/**
 * This enumeration describes the type of operation for a particular order.
 */
public class OrderTypeEnum extends BaseEnum implements CustomSerializable {

    /**
     * These registries must be initialized before any constant is registered, and textual order
     * guarantees that. Each constant's list index has to match its ordinal.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();

    /**
     * UNDEFINED is built by its field initializer, which runs before the static block because it
     * appears earlier in the class. The block then registers it first, so it lands at index 0.
     */
    public static final OrderTypeEnum UNDEFINED = new OrderTypeEnum("UNDEFINED", 0);
    public static final OrderTypeEnum CANCEL;
    /**
     * Market order.
     */
    public static final OrderTypeEnum MARKET;
    public static final OrderTypeEnum LIMIT;
    public static final OrderTypeEnum STOP;
    public static final OrderTypeEnum STOP_LIMIT;
    public static final OrderTypeEnum TRAIL_STOP;
    public static final OrderTypeEnum TRAIL_STOP_LIMIT;

    static {
        // The addElement calls run in ordinal order, which places CANCEL at 1, MARKET at 2, LIMIT
        // at 3 and so on up to TRAIL_STOP_LIMIT at 7. Inserting a new constant out of order would
        // shift every later lookup.
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        CANCEL = new OrderTypeEnum("CANCEL", 1);
        MAP_BY_NAME.put("CANCEL", CANCEL);
        LIST_BY_ID.addElement(CANCEL);
        MARKET = new OrderTypeEnum("MARKET", 2);
        MAP_BY_NAME.put("MARKET", MARKET);
        LIST_BY_ID.addElement(MARKET);
        LIMIT = new OrderTypeEnum("LIMIT", 3);
        MAP_BY_NAME.put("LIMIT", LIMIT);
        LIST_BY_ID.addElement(LIMIT);
        STOP = new OrderTypeEnum("STOP", 4);
        MAP_BY_NAME.put("STOP", STOP);
        LIST_BY_ID.addElement(STOP);
        STOP_LIMIT = new OrderTypeEnum("STOP_LIMIT", 5);
        MAP_BY_NAME.put("STOP_LIMIT", STOP_LIMIT);
        LIST_BY_ID.addElement(STOP_LIMIT);
        TRAIL_STOP = new OrderTypeEnum("TRAIL_STOP", 6);
        MAP_BY_NAME.put("TRAIL_STOP", TRAIL_STOP);
        LIST_BY_ID.addElement(TRAIL_STOP);
        TRAIL_STOP_LIMIT = new OrderTypeEnum("TRAIL_STOP_LIMIT", 7);
        MAP_BY_NAME.put("TRAIL_STOP_LIMIT", TRAIL_STOP_LIMIT);
        LIST_BY_ID.addElement(TRAIL_STOP_LIMIT);
    }

    private OrderTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Leaves name and ordinal unset. cloneInternal uses it to get a blank instance before copySelf
     * copies the state in.
     */
    public OrderTypeEnum() {
    }

    /**
     * Index lookup in the ordinal list, so valueOf(5) returns STOP_LIMIT. An ordinal outside 0 to
     * 7 makes elementAt throw ArrayIndexOutOfBoundsException.
     */
    public static OrderTypeEnum valueOf(int ordinal) {
        OrderTypeEnum easyValue = (OrderTypeEnum) LIST_BY_ID.elementAt(ordinal);
        if (easyValue == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return easyValue;
    }

    public Object cloneInternal() {
        OrderTypeEnum out = new OrderTypeEnum();
        copySelf(out);
        return out;
    }

    public void copySelf(OrderTypeEnum out) {
        super.copySelf(out);
    }

    /**
     * Instance counterpart of valueOf, with the same lookup and exceptions but typed as BaseEnum.
     */
    public BaseEnum dynValueOf(int ordinal) {
        OrderTypeEnum easyValue = (OrderTypeEnum) LIST_BY_ID.elementAt(ordinal);
        if (easyValue == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return easyValue;
    }

    /**
     * Protocol versions below 1 raise InvalidObjectException, and writeSelf checks the same bound.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version >= 1) {
            super.readSelf(in);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    /**
     * Wraps the BaseEnum text in "OrderTypeEnum{...}".
     */
    public String toString() {
        final StringBuffer sb = new StringBuffer("OrderTypeEnum{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 1) {
            super.writeSelf(out);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }
}
