/*
 * Defines four fixed instances that act as an enum, each built with a name and an ordinal, and
 * makes them serializable through the custom stream. A name table and an ordinal-indexed list are
 * filled in ordinal order, and valueOf and dynValueOf read instances from that list. Reading and
 * writing both refuse any stream whose protocol version is below 30.
 */
package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class BuyOnlyIfStatus extends BaseEnum implements CustomSerializable {
    /**
     * Declared before the constants, so it already exists when the static block fills it.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    /**
     * An instance's ordinal is its index here, because elements are added in ordinal order.
     */
    private static final Vector LIST_BY_ID = new Vector();
    public static final BuyOnlyIfStatus VISIBLE_AVAILABLE_CHECKED = new BuyOnlyIfStatus("VISIBLE_AVAILABLE_CHECKED", 0);
    public static final BuyOnlyIfStatus VISIBLE_AVAILABLE_UNCHECKED;
    public static final BuyOnlyIfStatus INVISIBLE;
    public static final BuyOnlyIfStatus DISABLED;

    static {
        // Registration has to follow the ordinals 0..3, or valueOf(n) would return the wrong
        // constant.
        MAP_BY_NAME.put("VISIBLE_AVAILABLE_CHECKED", VISIBLE_AVAILABLE_CHECKED);
        LIST_BY_ID.addElement(VISIBLE_AVAILABLE_CHECKED);
        VISIBLE_AVAILABLE_UNCHECKED = new BuyOnlyIfStatus("VISIBLE_AVAILABLE_UNCHECKED", 1);
        MAP_BY_NAME.put("VISIBLE_AVAILABLE_UNCHECKED", VISIBLE_AVAILABLE_UNCHECKED);
        LIST_BY_ID.addElement(VISIBLE_AVAILABLE_UNCHECKED);
        INVISIBLE = new BuyOnlyIfStatus("INVISIBLE", 2);
        MAP_BY_NAME.put("INVISIBLE", INVISIBLE);
        LIST_BY_ID.addElement(INVISIBLE);
        DISABLED = new BuyOnlyIfStatus("DISABLED", 3);
        MAP_BY_NAME.put("DISABLED", DISABLED);
        LIST_BY_ID.addElement(DISABLED);
    }

    /**
     * Looks up by list index, so valueOf(2) gives INVISIBLE; an ordinal outside 0..3 makes
     * Vector.elementAt throw ArrayIndexOutOfBoundsException.
     */
    public static BuyOnlyIfStatus valueOf(int ordinal) {
        BuyOnlyIfStatus ret = (BuyOnlyIfStatus) LIST_BY_ID.elementAt(ordinal);
        if (ret == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return ret;
    }

    /**
     * Builds a blank instance with the public constructor, then lets copySelf carry over the state
     * held by BaseEnum.
     */
    public Object cloneInternal() {
        BuyOnlyIfStatus copy = new BuyOnlyIfStatus();
        copySelf(copy);
        return copy;
    }


    public void copySelf(BuyOnlyIfStatus dest) {
        super.copySelf(dest);
    }


    public BaseEnum dynValueOf(int ordinal) {
        BuyOnlyIfStatus ret = (BuyOnlyIfStatus) LIST_BY_ID.elementAt(ordinal);
        if (ret == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return ret;
    }

    /**
     * A version-29 stream fails here with InvalidObjectException before any base state is read.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 30) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
    }


    private BuyOnlyIfStatus(String enumName, int enumOrdinal) {
        super(enumName, enumOrdinal);
    }

    /**
     * Leaves name and ordinal unset; cloneInternal fills them in through copySelf.
     */
    public BuyOnlyIfStatus() {
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("BuyOnlyIfStatus{");
        return buffer.append(super.toString()).append("}").toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 30) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
    }
}
