/*
 * Lists the sign-up modes as three shared constants, each registering itself at construction in a
 * name table and an id-ordered vector. valueOf and dynValueOf map an id back to its constant by
 * vector position, and SignUpTO uses the mode to choose which visitor callback runs.
 */
package com.fenvetro.dxmarket.api.auth;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class SignUpModeEnum extends BaseEnum implements CustomSerializable  {

    /**
     * Declared ahead of the constants so the tables exist when each constructor registers into
     * them.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();
    /**
     * UNKNOWN is the default mode in SignUpTO, and with it visitWith calls neither visitor method.
     */
    public static final SignUpModeEnum UNKNOWN = new SignUpModeEnum("UNKNOWN", 0);        // id = 0
    public static final SignUpModeEnum SHORT = new SignUpModeEnum("SHORT", 1);        // id = 1
    public static final SignUpModeEnum FULL = new SignUpModeEnum("FULL", 2);        // id = 2

    private SignUpModeEnum(String name, int id) {
        super(name, id);
        //register in lists
        MAP_BY_NAME.put(name, this);
        LIST_BY_ID.addElement(this);
    }

    public static SignUpModeEnum valueOf(int id) {
        // Position equals id because constants are appended in declaration order, so valueOf(2)
        // yields FULL; ids past 2 throw from elementAt.
        SignUpModeEnum ret = (SignUpModeEnum) LIST_BY_ID.elementAt(id);
        if (ret == null) throw new IllegalArgumentException("No element with ordinal: " + id);
        return ret;
    }

    public BaseEnum dynValueOf(int id) {
        SignUpModeEnum ret = (SignUpModeEnum) LIST_BY_ID.elementAt(id);
        if (ret == null) throw new IllegalArgumentException("No element with ordinal: " + id);
        return ret;
    }

    public Object cloneInternal() {
        SignUpModeEnum that = new SignUpModeEnum();
        copySelf(that);
        return that;
    }

    public void copySelf(SignUpModeEnum that) {
        super.copySelf(that);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Protocol versions below 1 fail before the base enum reads anything.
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

        result.append("SignUpModeEnum{");
        result.append(super.toString());
        result.append("}");

        return result.toString();
    }

    /**
     * Bypasses registration; copies made by cloneInternal come from here.
     */
    public SignUpModeEnum() {
        super();
    }

}
