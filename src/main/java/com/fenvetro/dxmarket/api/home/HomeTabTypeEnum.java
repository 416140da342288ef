/*
 * Defines a closed set of home tab types as singleton instances with fixed ordinals, registered by
 * name and by ordinal position when the class loads. Lookups by ordinal index straight into
 * LIST_BY_ID, so each constant's ordinal must equal its insertion position. Serialization defers
 * to BaseEnum after refusing protocol versions below 57.
 */
package com.fenvetro.dxmarket.api.home;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class HomeTabTypeEnum extends BaseEnum implements CustomSerializable {
    /**
     * Declared before the constants so both tables exist when the static block fills them, because
     * static initializers run top to bottom.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();
    public static final HomeTabTypeEnum UNDEFINED = new HomeTabTypeEnum("UNDEFINED", 0); // Unknown type of tab
    public static final HomeTabTypeEnum WATCHLIST; // List of Instruments
    public static final HomeTabTypeEnum SIGNAL; // List of Signals

    static {
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        // Constants are built and registered in ordinal order so that each one's Vector index
        // equals its ordinal: 0, 1, 2.
        WATCHLIST = new HomeTabTypeEnum("WATCHLIST", 1);
        MAP_BY_NAME.put("WATCHLIST", WATCHLIST);
        LIST_BY_ID.addElement(WATCHLIST);
        SIGNAL = new HomeTabTypeEnum("SIGNAL", 2);
        MAP_BY_NAME.put("SIGNAL", SIGNAL);
        LIST_BY_ID.addElement(SIGNAL);
    }

    private HomeTabTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public static HomeTabTypeEnum valueOf(int ordinal) {
        // The ordinal is a direct index, so 1 yields WATCHLIST and 2 yields SIGNAL.
        // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0..2, so
        // this null check only covers a null slot.
        HomeTabTypeEnum ret = (HomeTabTypeEnum) LIST_BY_ID.elementAt(ordinal);
        if (ret == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return ret;
    }

    public Object cloneInternal() {
        // Built through the public no-argument constructor; copySelf then hands the state copy to
        // BaseEnum.
        HomeTabTypeEnum clone = new HomeTabTypeEnum();
        copySelf(clone);
        return clone;
    }

    public void copySelf(HomeTabTypeEnum clone) {
        super.copySelf(clone);
    }

    public BaseEnum dynValueOf(int ordinal) {
        // Same lookup as valueOf, reachable through an instance typed as BaseEnum.
        HomeTabTypeEnum ret = (HomeTabTypeEnum) LIST_BY_ID.elementAt(ordinal);
        if (ret == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return ret;
    }


    public void readSelf(CustomInputStream in) throws IOException {
        // Version gate runs before BaseEnum reads its state, matching writeSelf.
        if ((in.getProtocolVersion() < 57)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
        super.readSelf(in);
    }

    public String toString() {
        StringBuffer res = new StringBuffer();
        res.append("HomeTabTypeEnum{");
        return res.append(super.toString()).append("}").toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        if ((out.getProtocolVersion() < 57)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
        super.writeSelf(out);
    }

    /**
     * Passes no name or ordinal to the superclass; cloneInternal relies on it before copying state
     * in.
     */
    public HomeTabTypeEnum() {
    }

}
