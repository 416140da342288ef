/*
 * Provides a fixed set of referer values, UNDEFINED with ordinal 0 and SIGNAL with ordinal 1, on
 * top of BaseEnum, with lookup tables filled at class initialization. valueOf and dynValueOf map
 * an ordinal back to its shared instance, and serialization is refused below protocol version 66.
 */
package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class OrderEditorRefererEnum extends BaseEnum implements CustomSerializable {

    private static final Hashtable MAP_BY_NAME;
    private static final Vector LIST_BY_ID;

    static {
        MAP_BY_NAME = new Hashtable();
        LIST_BY_ID = new Vector();
    }

    public static final OrderEditorRefererEnum UNDEFINED = new OrderEditorRefererEnum("UNDEFINED", 0);
    public static final OrderEditorRefererEnum SIGNAL = new OrderEditorRefererEnum("SIGNAL", 1);

    private OrderEditorRefererEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Makes an instance that is in neither table; cloneInternal uses it.
     */
    public OrderEditorRefererEnum() {
    }

    static {
        // Position in LIST_BY_ID is the ordinal that valueOf looks up, so new constants must be
        // appended in ordinal order: UNDEFINED at 0, SIGNAL at 1.
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        MAP_BY_NAME.put("SIGNAL", SIGNAL);
        LIST_BY_ID.addElement(SIGNAL);
    }

    /**
     * An ordinal outside the list, such as 2 or -1, makes Vector.elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public static OrderEditorRefererEnum valueOf(int ordinal) {
        OrderEditorRefererEnum the = (OrderEditorRefererEnum) LIST_BY_ID.elementAt(ordinal);
        if (the == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return the;
        }
    }

    public Object cloneInternal() {
        OrderEditorRefererEnum the = new OrderEditorRefererEnum();
        copySelf(the);
        return the;
    }

    public void copySelf(OrderEditorRefererEnum the) {
        super.copySelf(the);
    }

    /**
     * Same lookup as valueOf, reachable through an instance and typed as BaseEnum.
     */
    public BaseEnum dynValueOf(int ordinal) {
        OrderEditorRefererEnum e = (OrderEditorRefererEnum) LIST_BY_ID.elementAt(ordinal);
        if (e == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return e;
        }
    }

    public void readSelf(com.fenvetro.mobtr.api.CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 66) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.readSelf(in);
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer("OrderEditorRefererEnum{");
        stringbuffer.append(super.toString());
        stringbuffer.append('}');
        return stringbuffer.toString();
    }

    public void writeSelf(com.fenvetro.mobtr.api.CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 66) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.writeSelf(out);
    }
}
