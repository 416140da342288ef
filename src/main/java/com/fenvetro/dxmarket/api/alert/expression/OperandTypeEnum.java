/*
 * Defines a fixed set of named operand kinds, each built once as a static constant that its
 * constructor registers into a name table and an id-ordered vector. valueOf and dynValueOf turn a
 * numeric id back into the shared constant by indexing that vector, so each id must equal its
 * declaration position. Cloning and stream reading and writing check the protocol version, then
 * hand off to the base enum.
 */
package com.fenvetro.dxmarket.api.alert.expression;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class OperandTypeEnum extends BaseEnum implements CustomSerializable  {

    /**
     * Both tables must be declared before the constants: static fields initialize top to bottom,
     * so otherwise the constructors below would find them null when registering.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();
    /**
     * Each id must match its order of declaration, since the constructor appends to LIST_BY_ID and
     * lookup indexes it by id; for example valueOf(3) returns GREEKS.
     */
    public static final OperandTypeEnum QUOTE = new OperandTypeEnum("QUOTE", 0);        // id = 0
    public static final OperandTypeEnum TRADE = new OperandTypeEnum("TRADE", 1);        // id = 1
    public static final OperandTypeEnum SUMMARY = new OperandTypeEnum("SUMMARY", 2);        // id = 2
    public static final OperandTypeEnum GREEKS = new OperandTypeEnum("GREEKS", 3);        // id = 3
    public static final OperandTypeEnum UNDERLYING = new OperandTypeEnum("UNDERLYING", 4);        // id = 4
    public static final OperandTypeEnum PROFILE = new OperandTypeEnum("PROFILE", 5);        // id = 5
    public static final OperandTypeEnum VALUE = new OperandTypeEnum("VALUE", 6);        // id = 6
    public static final OperandTypeEnum VALUE_PERCENT = new OperandTypeEnum("VALUE_PERCENT", 7);        // id = 7

    private OperandTypeEnum(String name, int id) {
        super(name, id);
        //register in lists
        MAP_BY_NAME.put(name, this);
        LIST_BY_ID.addElement(this);
    }

    public static OperandTypeEnum valueOf(int id) {
        // An id outside 0 to 7 makes elementAt throw ArrayIndexOutOfBoundsException before the
        // null check is reached.
        OperandTypeEnum ret = (OperandTypeEnum) LIST_BY_ID.elementAt(id);
        if (ret == null) throw new IllegalArgumentException("No element with ordinal: " + id);
        return ret;
    }

    public BaseEnum dynValueOf(int id) {
        OperandTypeEnum ret = (OperandTypeEnum) LIST_BY_ID.elementAt(id);
        if (ret == null) throw new IllegalArgumentException("No element with ordinal: " + id);
        return ret;
    }

    public Object cloneInternal() {
        OperandTypeEnum that = new OperandTypeEnum();
        copySelf(that);
        return that;
    }

    public void copySelf(OperandTypeEnum that) {
        super.copySelf(that);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Versions below 1 are refused before any base data is read.
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.readSelf(in);
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.writeSelf(out);
    }

    public String toString() {
        StringBuffer result = new StringBuffer();

        result.append("OperandTypeEnum{");
        result.append(super.toString());
        result.append("}");

        return result.toString();
    }

    /**
     * Instances made here, as by cloneInternal, skip registration, so they never appear in either
     * lookup table.
     */
    public OperandTypeEnum() {
        super();
    }

}
