/*
 * Defines four fixed constants, ids 0 to 3, on top of BaseEnum, so they can be looked up by id and
 * sent over the custom stream protocol. The static block indexes each constant by name and by
 * position. valueOf and dynValueOf read the position index. readSelf and writeSelf hand off to the
 * base class only when the stream's protocol version is at least 54.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class OrderIssueAllowedStateEnum extends BaseEnum implements CustomSerializable {

    private static final Hashtable MAP_BY_NAME;
    /**
     * Each constant's position in this Vector equals its id, because the elements are added in id
     * order.
     */
    private static final Vector LIST_BY_ID;

    public static final OrderIssueAllowedStateEnum ALLOWED_ALL = new OrderIssueAllowedStateEnum("ALLOWED_ALL", 0);
    public static final OrderIssueAllowedStateEnum ALLOWED_BUY = new OrderIssueAllowedStateEnum("ALLOWED_BUY", 1);
    public static final OrderIssueAllowedStateEnum ALLOWED_SELL = new OrderIssueAllowedStateEnum("ALLOWED_SELL", 2);
    public static final OrderIssueAllowedStateEnum UNSAFE_ALL = new OrderIssueAllowedStateEnum("UNSAFE_ALL", 3);

    private OrderIssueAllowedStateEnum(String name, int id) {
        super(name, id);
    }

    public OrderIssueAllowedStateEnum() {
    }

    static {
        MAP_BY_NAME = new Hashtable();
        LIST_BY_ID = new Vector();

        MAP_BY_NAME.put("ALLOWED_ALL", ALLOWED_ALL);
        LIST_BY_ID.addElement(ALLOWED_ALL);
        MAP_BY_NAME.put("ALLOWED_BUY", ALLOWED_BUY);
        LIST_BY_ID.addElement(ALLOWED_BUY);
        MAP_BY_NAME.put("ALLOWED_SELL", ALLOWED_SELL);
        LIST_BY_ID.addElement(ALLOWED_SELL);
        MAP_BY_NAME.put("UNSAFE_ALL", UNSAFE_ALL);
        LIST_BY_ID.addElement(UNSAFE_ALL);
    }

    public Object cloneInternal() {
        // The copy is a new object built with the public no-argument constructor and filled by
        // BaseEnum's copySelf, so it is never the same reference as any of the four constants.
        OrderIssueAllowedStateEnum clone = new OrderIssueAllowedStateEnum();
        copySelf(clone);
        return clone;
    }

    public void copySelf(OrderIssueAllowedStateEnum clone) {
        super.copySelf(clone);
    }

    public static OrderIssueAllowedStateEnum valueOf(int id) {
        // Example: valueOf(2) returns ALLOWED_SELL. An id below 0 or above 3 makes
        // Vector.elementAt throw ArrayIndexOutOfBoundsException.
        OrderIssueAllowedStateEnum result = (OrderIssueAllowedStateEnum)LIST_BY_ID.elementAt(id);
        if(result == null) throw new IllegalArgumentException("No element with ordinal: " + id);
        return result;
    }

    public BaseEnum dynValueOf(int id) {
        // Does the same lookup as valueOf, but as an instance method typed as BaseEnum, so it can
        // be called through a BaseEnum reference.
        OrderIssueAllowedStateEnum result = (OrderIssueAllowedStateEnum)LIST_BY_ID.elementAt(id);
        if(result == null) throw new IllegalArgumentException("No element with ordinal: " + id);
        return result;
    }

    public void readSelf(CustomInputStream _in) throws IOException {
        int protocolVersion = _in.getProtocolVersion();
        // Version 53 or lower fails here before anything is read. Version 54 and up hand off to
        // BaseEnum.
        if(protocolVersion < 54) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
       super.readSelf(_in);
    }

    public String toString() {
        StringBuffer _builder = new StringBuffer("OrderIssueAllowedStateEnum" + "{");
        _builder.append(super.toString());
        _builder.append("}");
        return  _builder.toString();
    }

    public void writeSelf(CustomOutputStream _out) throws IOException {
        int protocolVersion = _out.getProtocolVersion();
        if(protocolVersion < 54) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
       super.writeSelf(_out);
    }

}
