/*
 * Defines three fixed constants, ids 0 to 2, on top of BaseEnum, and the static block indexes them
 * by name and by position. valueOf and dynValueOf return the constant stored at a given id.
 * readSelf and writeSelf hand off to BaseEnum only when the stream's protocol version is at least
 * 54.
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

public class PricedOrderIssueAllowedStateEnum extends BaseEnum implements CustomSerializable {

    private static final Hashtable MAP_BY_NAME;
    /**
     * The index in this Vector equals the constant's id: ALLOWED at 0, PROHIBITED at 1 and UNSAFE
     * at 2, matching the order of the addElement calls below.
     */
    private static final Vector LIST_BY_ID;

    public static final PricedOrderIssueAllowedStateEnum ALLOWED = new PricedOrderIssueAllowedStateEnum("ALLOWED", 0);
    public static final PricedOrderIssueAllowedStateEnum PROHIBITED = new PricedOrderIssueAllowedStateEnum("PROHIBITED", 1);
    public static final PricedOrderIssueAllowedStateEnum UNSAFE = new PricedOrderIssueAllowedStateEnum("UNSAFE", 2);

    private PricedOrderIssueAllowedStateEnum(String name, int id) {
        super(name, id);
    }

    public PricedOrderIssueAllowedStateEnum() {
    }

    static {
        // This runs after the three constants above are assigned, because static initializers
        // execute in text order. If it ran earlier, Hashtable.put would receive null and throw.
        MAP_BY_NAME = new Hashtable();
        LIST_BY_ID = new Vector();

        MAP_BY_NAME.put("ALLOWED", ALLOWED);
        LIST_BY_ID.addElement(ALLOWED);
        MAP_BY_NAME.put("PROHIBITED", PROHIBITED);
        LIST_BY_ID.addElement(PROHIBITED);
        MAP_BY_NAME.put("UNSAFE", UNSAFE);
        LIST_BY_ID.addElement(UNSAFE);
    }

    public Object cloneInternal() {
        PricedOrderIssueAllowedStateEnum clone = new PricedOrderIssueAllowedStateEnum();
        copySelf(clone);
        return clone;
    }

    public void copySelf(PricedOrderIssueAllowedStateEnum clone) {
        super.copySelf(clone);
    }

    public static PricedOrderIssueAllowedStateEnum valueOf(int id) {
        // Example: valueOf(1) yields PROHIBITED. An id of 3 or a negative id makes
        // Vector.elementAt throw ArrayIndexOutOfBoundsException.
        PricedOrderIssueAllowedStateEnum result = (PricedOrderIssueAllowedStateEnum)LIST_BY_ID.elementAt(id);
        if(result == null) throw new IllegalArgumentException("No element with ordinal: " + id);
        return result;
    }

    public BaseEnum dynValueOf(int id) {
        // Does the same lookup as valueOf, but as an instance method returning BaseEnum, so it can
        // be called through a BaseEnum reference.
        PricedOrderIssueAllowedStateEnum result = (PricedOrderIssueAllowedStateEnum)LIST_BY_ID.elementAt(id);
        if(result == null) throw new IllegalArgumentException("No element with ordinal: " + id);
        return result;
    }

    public void readSelf(CustomInputStream _in) throws IOException {
        int protocolVersion = _in.getProtocolVersion();
        // Versions below 54 are refused with InvalidObjectException before the base state is read.
        if(protocolVersion < 54) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
       super.readSelf(_in);
    }

    public String toString() {
        StringBuffer _builder = new StringBuffer("PricedOrderIssueAllowedStateEnum" + "{");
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
