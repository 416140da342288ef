/*
 * Defines a fixed set of four trading states, each a singleton with a name and an id that doubles
 * as its index in LIST_BY_ID. valueOf and dynValueOf turn an id back into the shared constant.
 * readSelf and writeSelf hand stream work to BaseEnum once the protocol version is at least 1.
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

public class InstrumentTradingStatusEnum extends BaseEnum implements CustomSerializable {
    
    /**
     * Both tables are declared before the constants so they already exist when each constant's
     * static block runs; if moved below them, those blocks would find null.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();
    
    /**
     * Each constant is appended right after it is created, in id order 0 to 3, which keeps each id
     * equal to its position in LIST_BY_ID. A new constant must take the next id and follow the
     * same pattern.
     */
    public static final InstrumentTradingStatusEnum UNDEFINED = new InstrumentTradingStatusEnum("UNDEFINED", 0);
    static {
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
    }

    public static final InstrumentTradingStatusEnum OPENED = new InstrumentTradingStatusEnum("OPENED", 1);
    static {
        MAP_BY_NAME.put("OPENED", OPENED);
        LIST_BY_ID.addElement(OPENED);
    }

    public static final InstrumentTradingStatusEnum CLOSED = new InstrumentTradingStatusEnum("CLOSED", 2);
    static {
        MAP_BY_NAME.put("CLOSED", CLOSED);
        LIST_BY_ID.addElement(CLOSED);
    }

    public static final InstrumentTradingStatusEnum CLOSE_ONLY = new InstrumentTradingStatusEnum("CLOSE_ONLY", 3);
    static {
        MAP_BY_NAME.put("CLOSE_ONLY", CLOSE_ONLY);
        LIST_BY_ID.addElement(CLOSE_ONLY);
    }

    private InstrumentTradingStatusEnum(String name, int id) {
        super(name, id);
    }

    /**
     * Public no-argument constructor; cloneInternal uses it to make a blank copy target.
     */
    public InstrumentTradingStatusEnum() {
    }
    
    public static InstrumentTradingStatusEnum valueOf(int id) {
        // The id is used directly as a Vector index: valueOf(2) returns CLOSED, while an id
        // outside 0 to 3 makes elementAt throw ArrayIndexOutOfBoundsException.
        InstrumentTradingStatusEnum result = (InstrumentTradingStatusEnum) LIST_BY_ID.elementAt(id);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        }
        return result;
    }

    
    @Override
    public Object cloneInternal() {
        InstrumentTradingStatusEnum copy = new InstrumentTradingStatusEnum();
        copySelf(copy);
        return copy;
    }

    public void copySelf(InstrumentTradingStatusEnum copy) {
        super.copySelf(copy);
    }
    
    @Override
    public BaseEnum dynValueOf(int ordinal) {
        // Same lookup as valueOf, reachable through a BaseEnum reference.
        InstrumentTradingStatusEnum result = (InstrumentTradingStatusEnum) LIST_BY_ID.elementAt(ordinal);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return result;
    }
    
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version >= 1) {
            // Only versions from 1 upward are accepted; the name and id themselves are handled by
            // BaseEnum.
            super.readSelf(in);
        } else {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);    
        }
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer("InstrumentTradingStatusEnum{");
        result.append(super.toString()).append("}");
        return result.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 1) {
            super.writeSelf(out);
        } else {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

}
