/*
 * Defines a closed set of four order-target constants, UNDEFINED, PROTECT, ATTACH and STANDALONE,
 * on top of BaseEnum, each with a name and an ordinal from 0 to 3. Class initialization registers
 * each constant in a name table and in an ordinal-indexed list. valueOf and dynValueOf resolve
 * ordinals through that list. readSelf and writeSelf accept only protocol version 1 or higher and
 * leave the encoding itself to BaseEnum.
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
 * This enumeration describes the purpose of order submission.
 */
public class OrderTargetEnum extends BaseEnum implements CustomSerializable {

    /**
     * Both registries are declared before the constants, so they already exist when the constants
     * are registered. The list index of each constant must equal its ordinal.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();

    public static final OrderTargetEnum UNDEFINED = new OrderTargetEnum("UNDEFINED", 0);
    public static final OrderTargetEnum PROTECT;
    public static final OrderTargetEnum ATTACH;
    public static final OrderTargetEnum STANDALONE;

    static {
        // Registration follows ordinal order: UNDEFINED goes in first at index 0, then PROTECT at
        // 1, ATTACH at 2 and STANDALONE at 3. valueOf depends on that order.
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        PROTECT = new OrderTargetEnum("PROTECT", 1);
        MAP_BY_NAME.put("PROTECT", PROTECT);
        LIST_BY_ID.addElement(PROTECT);
        ATTACH = new OrderTargetEnum("ATTACH", 2);
        MAP_BY_NAME.put("ATTACH", ATTACH);
        LIST_BY_ID.addElement(ATTACH);
        STANDALONE = new OrderTargetEnum("STANDALONE", 3);
        MAP_BY_NAME.put("STANDALONE", STANDALONE);
        LIST_BY_ID.addElement(STANDALONE);
    }

    private OrderTargetEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Sets no name or ordinal itself. cloneInternal creates a blank instance here and then lets
     * copySelf fill it.
     */
    public OrderTargetEnum() {
    }

    /**
     * Indexes the list directly, so valueOf(2) returns ATTACH. An ordinal outside 0 to 3 makes
     * Vector.elementAt throw ArrayIndexOutOfBoundsException before the null check is reached.
     */
    public static OrderTargetEnum valueOf(int ordinal) {
        OrderTargetEnum easyValue = (OrderTargetEnum) LIST_BY_ID.elementAt(ordinal);
        if (easyValue == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return easyValue;
    }

    public Object cloneInternal() {
        OrderTargetEnum out = new OrderTargetEnum();
        copySelf(out);
        return out;
    }

    public void copySelf(OrderTargetEnum out) {
        super.copySelf(out);
    }

    public BaseEnum dynValueOf(int ordinal) {
        OrderTargetEnum easyValue = (OrderTargetEnum) LIST_BY_ID.elementAt(ordinal);
        if (easyValue == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return easyValue;
    }

    /**
     * Throws InvalidObjectException for protocol versions below 1 and otherwise delegates to
     * BaseEnum. writeSelf applies the same rule, so reading and writing agree on supported
     * versions.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version >= 1) {
            super.readSelf(in);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    public String toString() {
        final StringBuffer sb = new StringBuffer("OrderTargetEnum{");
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
