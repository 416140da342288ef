/*
 * Two-value boolean operator set, with OR as id 0 and AND as id 1, built on BaseEnum like the
 * other operator enums. Unlike those, it does not implement AlertExpression and has no visitBy;
 * the visitor receives it as the argument of visitAllAnyType instead. Lookup by id indexes the
 * list filled in the static block.
 */
package com.fenvetro.dxmarket.api.alert.expression;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Boolean operator: OR / AND
 */
@SuppressWarnings({"SimplifiableIfStatement"})
public class BooleanOperatorEnum extends BaseEnum implements CustomSerializable {

    // Filled in the static block after OR and AND exist; static fields initialize in source order,
    // so moving the block above the constants would register nulls.
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();

    public static final BooleanOperatorEnum OR = new BooleanOperatorEnum("OR", 0);

    public static final BooleanOperatorEnum AND = new BooleanOperatorEnum("AND", 1);

    // Register every constant by name and by id (list index equals id)
    static {
        MAP_BY_NAME.put("OR", OR);
        LIST_BY_ID.addElement(OR);
        MAP_BY_NAME.put("AND", AND);
        LIST_BY_ID.addElement(AND);
    }

    private BooleanOperatorEnum(String name, int id) {
        super(name, id);
    }

    // Needed by cloneInternal, which fills the blank instance through copySelf.
    public BooleanOperatorEnum() {
    }

    public static BooleanOperatorEnum valueOf(int id) {
        // valueOf(1) returns AND; an id other than 0 or 1 makes Vector.elementAt throw
        // ArrayIndexOutOfBoundsException.
        BooleanOperatorEnum element = (BooleanOperatorEnum) LIST_BY_ID.elementAt(id);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        }
        return element;
    }

    // -------------------------------- Initialization --------------------------------

    public void copySelf(BooleanOperatorEnum that) {
        super.copySelf(that);
    }

    // -------------------------------- Object conformance --------------------------------

    public Object cloneInternal() {
        BooleanOperatorEnum copy = new BooleanOperatorEnum();
        copySelf(copy);
        return copy;
    }

    // Produces BooleanOperatorEnum{...} around the superclass text.
    public String toString() {
        StringBuffer s = new StringBuffer("BooleanOperatorEnum{");

        String result = super.toString();
        s.append(result).append("}");

        return s.toString();
    }

    // -------------------------------- Serialization --------------------------------

    public void readSelf(CustomInputStream in) throws IOException {
        // Same version floor as the other alert transfer objects: any version below 1 throws
        // InvalidObjectException.
        int version = in.getProtocolVersion();
        if (version < 0x0001) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 0x0001) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
    }

    // -------------------------------- Enum conformance --------------------------------

    public BaseEnum dynValueOf(int id) {
        // Same lookup as valueOf, exposed as an instance method returning BaseEnum.
        BooleanOperatorEnum element = (BooleanOperatorEnum) LIST_BY_ID.elementAt(id);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        }
        return element;
    }
}
