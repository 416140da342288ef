/*
 * Defines a fixed set of language constants, each registered in two static tables when the class
 * loads: a Hashtable keyed by name and a Vector indexed by ordinal. The static valueOf and the
 * instance dynValueOf both resolve an ordinal through the Vector. Stream reading and writing defer
 * wholly to BaseEnum once the protocol version is at least 1.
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

/**
 * Multi-language support.
 */
public class LanguageEnum extends BaseEnum implements CustomSerializable {

    /**
     * Both tables are declared before any constant so that, since static initializers run in
     * textual order, they already exist when each following static block registers its constant.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();
    public static final LanguageEnum UNDEFINED = new LanguageEnum("UNDEFINED", 0);

    static {
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        // Appending in ordinal order keeps each constant at the Vector index equal to its ordinal:
        // UNDEFINED at 0, EN at 1, RU at 2.
        LIST_BY_ID.addElement(UNDEFINED);
    }

    public static final LanguageEnum EN = new LanguageEnum("EN", 1);

    static {
        MAP_BY_NAME.put("EN", EN);
        LIST_BY_ID.addElement(EN);
    }

    public static final LanguageEnum RU = new LanguageEnum("RU", 2);

    static {
        MAP_BY_NAME.put("RU", RU);
        LIST_BY_ID.addElement(RU);
    }

    private LanguageEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * cloneInternal creates instances through this public no-argument form and then copies state
     * into them through copySelf.
     */
    public LanguageEnum() {
    }

    @Override
    public BaseEnum dynValueOf(int ordinal) {
        // An ordinal outside 0 to 2 makes Vector.elementAt throw ArrayIndexOutOfBoundsException
        // rather than return null.
        LanguageEnum result = (LanguageEnum) LIST_BY_ID.elementAt(ordinal);
        if (result == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return result;
    }

    /**
     * Creates a new object by copying all attributes of this object.
     */
    public Object cloneInternal() {
        LanguageEnum copy = new LanguageEnum();
        copySelf(copy);
        return copy;
    }

    /**
     * Copies all fields of this instance to the specified instance.
     */
    public void copySelf(LanguageEnum that) {
        super.copySelf(that);
    }

    /**
     * Reads this instance of custom serializable object from specified stream.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 1 are rejected with InvalidObjectException before anything is read from
        // the stream.
        if (in.getProtocolVersion() >= 1) {
            super.readSelf(in);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
    }

    /**
     * Returns a string representation of this object.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("LanguageEnum{");
        buffer.append(super.toString());
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Writes this custom serializable object to specified stream.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() >= 1) {
            super.writeSelf(out);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
    }

    public static LanguageEnum valueOf(int ordinal) {
        LanguageEnum result = (LanguageEnum) LIST_BY_ID.elementAt(ordinal);
        if (result == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return result;
    }
}
