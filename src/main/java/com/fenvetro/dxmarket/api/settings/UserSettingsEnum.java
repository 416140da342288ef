/*
 * Defines a fixed set of user-setting keys as singleton instances, each registered at class load
 * in a name table and a position-indexed list. The list lets an ordinal map back to the shared
 * instance. valueOf and dynValueOf both resolve an ordinal through that list. readSelf and
 * writeSelf check the stream's protocol version before delegating to the base class.
 */
package com.fenvetro.dxmarket.api.settings;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class UserSettingsEnum extends BaseEnum implements CustomSerializable {
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    /**
     * Indexed by ordinal, so each constant's ordinal must equal its position here; valueOf(1)
     * returns PUSH_TOKEN only because it was the second element added.
     */
    private static final Vector LIST_BY_ID = new Vector();
    public static final UserSettingsEnum UNDEFINED;
    public static final UserSettingsEnum PUSH_TOKEN;

    private UserSettingsEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Looks up by list position, so valueOf(0) yields UNDEFINED; an ordinal at or beyond the list
     * size makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
     */
    public static UserSettingsEnum valueOf(int ordinal) {
        UserSettingsEnum use = (UserSettingsEnum) LIST_BY_ID.elementAt(ordinal);
        if (use == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return use;
    }

    public Object cloneInternal() {
        // Built with the public no-arg constructor, after which copySelf fills in the base-class
        // state.
        UserSettingsEnum use = new UserSettingsEnum();
        copySelf(use);
        return use;
    }

    public void copySelf(UserSettingsEnum use) {
        super.copySelf(use);
    }

    /**
     * Same lookup as valueOf, exposed as an instance method that returns the base type.
     */
    public BaseEnum dynValueOf(int ordinal) {
        UserSettingsEnum use = (UserSettingsEnum) LIST_BY_ID.elementAt(ordinal);
        if (use == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return use;
    }

    public void readSelf(CustomInputStream inputStream) throws IOException {
        int protocolVersion = inputStream.getProtocolVersion();
        // Read and write both reject protocol versions below 1, so a version-0 stream raises
        // InvalidObjectException before super.readSelf runs.
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(inputStream);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("UserSettingsEnum{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream outputStream) throws IOException {
        int protocolVersion = outputStream.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(outputStream);
    }

    public UserSettingsEnum() {
    }

    static {
        // Runs after the MAP_BY_NAME and LIST_BY_ID initializers because they appear earlier in
        // the class. A new constant needs the next ordinal (2) and must be added to both tables in
        // this order.
        UNDEFINED = new UserSettingsEnum("UNDEFINED", 0);
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        PUSH_TOKEN = new UserSettingsEnum("PUSH_TOKEN", 1);
        MAP_BY_NAME.put("PUSH_TOKEN", PUSH_TOKEN);
        LIST_BY_ID.addElement(PUSH_TOKEN);
    }
}
