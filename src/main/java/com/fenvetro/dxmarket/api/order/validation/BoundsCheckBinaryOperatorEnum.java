/*
 * Defines a two-member enumeration on BaseEnum, AND with id 0 and OR with id 1. Each member is
 * registered by name in a hashtable and by position in a vector. valueOf and dynValueOf index that
 * vector directly with the id. Reading and writing delegate to BaseEnum but reject protocol
 * versions below 4.
 */
package com.fenvetro.dxmarket.api.order.validation;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class BoundsCheckBinaryOperatorEnum extends BaseEnum implements CustomSerializable {

    private static final Hashtable MAP_BY_NAME = new Hashtable();
    /**
     * Each member's position here equals its id, which is what lets valueOf use elementAt(id) as
     * the lookup.
     */
    private static final Vector LIST_BY_ID = new Vector();
    public static final BoundsCheckBinaryOperatorEnum AND;
    public static final BoundsCheckBinaryOperatorEnum OR;

    static {
        // Members must be added in id order, 0 then 1, or the vector position would no longer
        // match the id passed to the constructor.
        AND = new BoundsCheckBinaryOperatorEnum("AND", 0);
        MAP_BY_NAME.put("AND", AND);
        LIST_BY_ID.addElement(AND);
        OR = new BoundsCheckBinaryOperatorEnum("OR", 1);
        MAP_BY_NAME.put("OR", OR);
        LIST_BY_ID.addElement(OR);
    }

    private BoundsCheckBinaryOperatorEnum(String name, int id) {
        super(name, id);
    }

    public static BoundsCheckBinaryOperatorEnum valueOf(int id) {
        // An id outside 0..1 fails inside elementAt with ArrayIndexOutOfBoundsException before the
        // null check is reached.
        BoundsCheckBinaryOperatorEnum result = (BoundsCheckBinaryOperatorEnum) LIST_BY_ID.elementAt(id);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        }
        return result;
    }

    @Override
    public Object cloneInternal() {
        // Builds a blank instance with the public no-arg constructor, then lets copySelf fill in
        // the BaseEnum state.
        BoundsCheckBinaryOperatorEnum result = new BoundsCheckBinaryOperatorEnum();
        copySelf(result);
        return result;
    }

    public void copySelf(BoundsCheckBinaryOperatorEnum result) {
        super.copySelf((BaseEnum) result);
    }

    @Override
    public BaseEnum dynValueOf(int id) {
        BoundsCheckBinaryOperatorEnum result = (BoundsCheckBinaryOperatorEnum) LIST_BY_ID.elementAt(id);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        }
        return result;
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int version = cis.getProtocolVersion();
        // Protocol versions 0 to 3 cannot carry this type, so both directions throw instead of
        // reading or writing anything.
        if ((version < 4)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(cis);
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("BoundsCheckBinaryOperatorEnum").append("{");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        if ((version < 4)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(cos);
    }

    public BoundsCheckBinaryOperatorEnum() {
        super();
    }

}
