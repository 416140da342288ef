/*
 * Defines the three stop-type constants for an order, DEFAULT, BID and ASK, on top of BaseEnum
 * with ordinals 0, 1 and 2. Class initialization puts each constant into a name table and into a
 * list whose index is the ordinal. valueOf and dynValueOf read from that list. readSelf and
 * writeSelf accept protocol version 1 or higher and otherwise throw InvalidObjectException.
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
 * Enumeration type for stopType field of the order.
 */
public class StopTypeEnum extends BaseEnum implements CustomSerializable {

    /**
     * Declared before the constants, so both registries exist when the constants are registered.
     * List position must equal ordinal.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();

    /**
     * Created by its field initializer ahead of the static block, which then registers it first at
     * index 0.
     */
    public static final StopTypeEnum DEFAULT = new StopTypeEnum("DEFAULT", 0);
    public static final StopTypeEnum BID;
    public static final StopTypeEnum ASK;

    static {
        MAP_BY_NAME.put("DEFAULT", DEFAULT);
        LIST_BY_ID.addElement(DEFAULT);
        BID = new StopTypeEnum("BID", 1);
        MAP_BY_NAME.put("BID", BID);
        LIST_BY_ID.addElement(BID);
        ASK = new StopTypeEnum("ASK", 2);
        MAP_BY_NAME.put("ASK", ASK);
        LIST_BY_ID.addElement(ASK);
    }

    private StopTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public StopTypeEnum() {
    }

    /**
     * Direct list lookup, so valueOf(1) returns BID. Any ordinal outside 0 to 2 makes elementAt
     * throw ArrayIndexOutOfBoundsException.
     */
    public static StopTypeEnum valueOf(int ordinal) {
        StopTypeEnum easyValue = (StopTypeEnum) LIST_BY_ID.elementAt(ordinal);
        if (easyValue == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return easyValue;
    }

    public Object cloneInternal() {
        StopTypeEnum out = new StopTypeEnum();
        copySelf(out);
        return out;
    }

    public void copySelf(StopTypeEnum out) {
        super.copySelf(out);
    }

    /**
     * Same lookup and exceptions as valueOf, but callable on an instance and typed as BaseEnum.
     */
    public BaseEnum dynValueOf(int ordinal) {
        StopTypeEnum easyValue = (StopTypeEnum) LIST_BY_ID.elementAt(ordinal);
        if (easyValue == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return easyValue;
    }

    /**
     * Versions below 1 are refused here and in writeSelf alike. Otherwise BaseEnum handles the
     * encoding.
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
     * Wraps the BaseEnum text in "StopTypeEnum{...}".
     */
    public String toString() {
        final StringBuffer sb = new StringBuffer("StopTypeEnum{");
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
