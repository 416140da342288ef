/*
 * Defines the platform constants UNDEFINED, ANDROID and IPHONE, each put into a Hashtable keyed by
 * name and appended to a Vector indexed by ordinal by the static block right after it. Ordinal
 * lookup through valueOf or dynValueOf reads that Vector. Serialization passes through to BaseEnum
 * only for protocol version 1 or higher and throws InvalidObjectException otherwise.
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

public class PlatformEnum extends BaseEnum implements CustomSerializable {

    /**
     * These tables must be initialized before the constants below, because static initialization
     * runs top to bottom and each static block writes into them.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();
    public static final PlatformEnum UNDEFINED = new PlatformEnum("UNDEFINED", 0);

    static {
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
    }

    public static final PlatformEnum ANDROID = new PlatformEnum("ANDROID", 1);

    static {
        MAP_BY_NAME.put("ANDROID", ANDROID);
        // Registration order fixes the lookup: ANDROID is the second element appended, so
        // valueOf(1) returns it, matching the ordinal passed to its constructor.
        LIST_BY_ID.addElement(ANDROID);
    }

    public static final PlatformEnum IPHONE = new PlatformEnum("IPHONE", 2);

    static {
        MAP_BY_NAME.put("IPHONE", IPHONE);
        LIST_BY_ID.addElement(IPHONE);
    }

    private PlatformEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * cloneInternal creates instances through this constructor and then fills them by copySelf,
     * which only delegates to BaseEnum.
     */
    public PlatformEnum() {
    }

    @Override
    public BaseEnum dynValueOf(int ordinal) {
        PlatformEnum result = (PlatformEnum) LIST_BY_ID.elementAt(ordinal);
        if (result == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return result;
    }

    /**
     * Creates a new object by copying all attributes of this object.
     */
    public Object cloneInternal() {
        PlatformEnum copy = new PlatformEnum();
        copySelf(copy);
        return copy;
    }

    /**
     * Copies all fields of this instance to the specified instance.
     */
    public void copySelf(PlatformEnum that) {
        super.copySelf(that);
    }

    /**
     * Reads this instance of custom serializable object from specified stream.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() >= 1) {
            super.readSelf(in);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
    }

    /**
     * Returns a string representation of this object.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("PlatformEnum{");
        buffer.append(super.toString());
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Writes this custom serializable object to specified stream.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        // The version check comes before the super call, so nothing is written for an unsupported
        // version.
        if (out.getProtocolVersion() >= 1) {
            super.writeSelf(out);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
    }

    public static PlatformEnum valueOf(int ordinal) {
        // For example valueOf(2) yields IPHONE, while valueOf(3) or a negative ordinal makes
        // Vector.elementAt throw ArrayIndexOutOfBoundsException before the null check is reached.
        PlatformEnum result = (PlatformEnum) LIST_BY_ID.elementAt(ordinal);
        if (result == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return result;
    }
}
