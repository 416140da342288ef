/*
 * Defines a closed set of two watch-list kinds as BaseEnum constants. Each constant is registered
 * in static tables so that an ordinal read from a stream resolves back to the shared instance
 * instead of a new one. Reading or writing a value needs protocol version 8 or above.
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

public class WatchListType extends BaseEnum implements CustomSerializable {

    /**
     * Both tables are declared above the constants, so they already exist when the static block at
     * the end fills them; Java runs static initializers in textual order.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();

    private static final Vector LIST_BY_ID = new Vector();

    public static final WatchListType WATCH_LIST = new WatchListType("WATCH_LIST", 0);

    public static final WatchListType MOST_POPULAR = new WatchListType("MOST_POPULAR", 1);

    public Object cloneInternal() {
        WatchListType that = new WatchListType();
        copySelf(that);
        return that;
    }

    public void copySelf(WatchListType that) {
        super.copySelf(that);

    }

    /**
     * Lets code that holds only a BaseEnum resolve an ordinal through this type's static valueOf.
     */
    public BaseEnum dynValueOf(int ordinal) {
        return valueOf(ordinal);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int VERSION = in.getProtocolVersion();
        if (VERSION < 8) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);

        super.readSelf(in);
    }

    public String toString() {
        StringBuffer s = new StringBuffer("WatchListType{");
        s.append(super.toString());
        s.append('}');
        return s.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int VERSION = out.getProtocolVersion();
        if (VERSION < 8) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);

        super.writeSelf(out);
    }

    /**
     * Looks up the ordinal by position in LIST_BY_ID, where insertion order puts WATCH_LIST at
     * index 0 and MOST_POPULAR at index 1. An ordinal such as 2 fails inside Vector.elementAt with
     * ArrayIndexOutOfBoundsException before the null check is reached.
     */
    public static WatchListType valueOf(int ordinal) {
        WatchListType result = (WatchListType) LIST_BY_ID.elementAt(ordinal);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return result;
    }

    /**
     * Public no-argument constructor used by cloneInternal; copySelf then fills in the base state.
     */
    public WatchListType() {
    }

    private WatchListType(String name, int id) {
        super(name, id);
    }

    static {
        MAP_BY_NAME.put("WATCH_LIST", WATCH_LIST);
        LIST_BY_ID.addElement(WATCH_LIST);
        MAP_BY_NAME.put("MOST_POPULAR", MOST_POPULAR);
        LIST_BY_ID.addElement(MOST_POPULAR);
    }

}
