/*
 * Defines three access-level constants on BaseEnum, UNDEFINED, FULL and RESTRICTED with ordinals
 * 0, 1 and 2, and registers each by name and by position when the class loads. Ordinals map back
 * to constants by indexing the position list. Stream reading and writing are left to BaseEnum for
 * protocol version 52 and above.
 */
package com.fenvetro.dxmarket.api.trading.news;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class AccessLevel extends BaseEnum implements CustomSerializable {
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    /**
     * Indexed by ordinal, so the order of addElement calls must match the constructor ordinals:
     * FULL at 1 has to be added after UNDEFINED at 0.
     */
    private static final Vector LIST_BY_ID = new Vector();
    public static final AccessLevel UNDEFINED = new AccessLevel("UNDEFINED", 0);
    public static final AccessLevel FULL;
    public static final AccessLevel RESTRICTED;

    static {
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        // FULL and RESTRICTED are built here rather than at their declarations, so each one is
        // created and registered right after the one before it.
        FULL = new AccessLevel("FULL", 1);
        MAP_BY_NAME.put("FULL", FULL);
        LIST_BY_ID.addElement(FULL);
        RESTRICTED = new AccessLevel("RESTRICTED", 2);
        MAP_BY_NAME.put("RESTRICTED", RESTRICTED);
        LIST_BY_ID.addElement(RESTRICTED);
    }

    private AccessLevel(String str, int i) {
        super(str, i);
    }

    public static AccessLevel valueOf(int i) {
        // For example, valueOf(2) returns RESTRICTED, while valueOf(3) throws
        // ArrayIndexOutOfBoundsException from elementAt before the null check is reached.
        AccessLevel accessLevel = (AccessLevel) LIST_BY_ID.elementAt(i);
        if (accessLevel != null) {
            return accessLevel;
        }
        throw new IllegalArgumentException(TransferObjectStrings.concat(i, "No element with ordinal: "));
    }

    @Override
    public Object cloneInternal() {
        AccessLevel accessLevel = new AccessLevel();
        copySelf(accessLevel);
        return accessLevel;
    }

    public void copySelf(AccessLevel accessLevel) {
        super.copySelf(accessLevel);
    }

    @Override
    public BaseEnum dynValueOf(int i) {
        AccessLevel accessLevel = (AccessLevel) LIST_BY_ID.elementAt(i);
        if (accessLevel != null) {
            return accessLevel;
        }
        throw new IllegalArgumentException(TransferObjectStrings.concat(i, "No element with ordinal: "));
    }

    @Override
    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int protocolVersion = customInputStream.getProtocolVersion();
        // Protocol versions below 52 are refused, and writeSelf uses the same bound so both
        // directions agree.
        if (protocolVersion < 52) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(customInputStream);
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("AccessLevel{");
        return TransferObjectStrings.finish(super.toString(), "}", stringBuffer);
    }

    @Override
    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int protocolVersion = customOutputStream.getProtocolVersion();
        if (protocolVersion < 52) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(customOutputStream);
    }

    /**
     * Public no-arg constructor used by cloneInternal; the result is not entered in MAP_BY_NAME or
     * LIST_BY_ID.
     */
    public AccessLevel() {
    }
}
