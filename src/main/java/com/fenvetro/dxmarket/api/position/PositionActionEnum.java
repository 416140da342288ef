/*
 * Defines four action constants with ids 0 to 3, from UNDEFINED to MULTIPLE_POSITIONS_CLOSE. The
 * static block registers each constant by name and appends it to a list indexed by id, and valueOf
 * and dynValueOf resolve ids through that list. Serialization checks for protocol version 1 or
 * higher and leaves the value's data to BaseEnum.
 */
package com.fenvetro.dxmarket.api.position;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

/*
 * Defines what action should be done with specified positions
 */
public class PositionActionEnum extends BaseEnum implements CustomSerializable {

    /**
     * Declared above the static block so these tables are initialized before the constants are
     * registered into them.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();

    private static final Vector LIST_BY_ID = new Vector();

    public static PositionActionEnum valueOf(int id) {
        // valueOf(2) returns CLOSE_ALL. An id of 4 or a negative id makes Vector.elementAt throw
        // ArrayIndexOutOfBoundsException before the null check.
        Object element = LIST_BY_ID.elementAt(id);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        } else {
            return (PositionActionEnum) element;
        }
    }

    public static final PositionActionEnum UNDEFINED;

    public static final PositionActionEnum POSITION_CLOSE;

    public static final PositionActionEnum CLOSE_ALL;

    public static final PositionActionEnum MULTIPLE_POSITIONS_CLOSE;

    static {
        // Constants are appended in id order, so each list index equals its id. A new constant
        // must use id 4 and be appended after MULTIPLE_POSITIONS_CLOSE.
        UNDEFINED = new PositionActionEnum("UNDEFINED", 0);
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        ;
        POSITION_CLOSE = new PositionActionEnum("POSITION_CLOSE", 1);
        MAP_BY_NAME.put("POSITION_CLOSE", POSITION_CLOSE);
        LIST_BY_ID.addElement(POSITION_CLOSE);
        ;
        CLOSE_ALL = new PositionActionEnum("CLOSE_ALL", 2);
        MAP_BY_NAME.put("CLOSE_ALL", CLOSE_ALL);
        LIST_BY_ID.addElement(CLOSE_ALL);
        ;
        MULTIPLE_POSITIONS_CLOSE = new PositionActionEnum("MULTIPLE_POSITIONS_CLOSE", 3);
        MAP_BY_NAME.put("MULTIPLE_POSITIONS_CLOSE", MULTIPLE_POSITIONS_CLOSE);
        LIST_BY_ID.addElement(MULTIPLE_POSITIONS_CLOSE);
        ;
    }


    private PositionActionEnum(String name, int id) {
        super(name, id);
    }

    /**
     * The public no-arg constructor is used by cloneInternal, which fills the instance through
     * copySelf.
     */
    public PositionActionEnum() {
    }

    public Object cloneInternal() {
        PositionActionEnum clone = new PositionActionEnum();
        copySelf(clone);
        return clone;
    }

    public void copySelf(PositionActionEnum to) {
        super.copySelf(to);
    }

    public BaseEnum dynValueOf(int id) {
        // Instance counterpart of valueOf, with the same index lookup and range rules.
        Object element = LIST_BY_ID.elementAt(id);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        } else {
            return (PositionActionEnum) element;
        }
    }

    public void readSelf(CustomInputStream inStream) throws IOException {
        int version = inStream.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // Reads only BaseEnum state once the version check passes.
        super.readSelf(inStream);
    }

    public String toString() {
        // Wraps the BaseEnum text in this class's label.
        StringBuffer sb = new StringBuffer();
        sb.append("PositionActionEnum{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream outStream) throws IOException {
        int version = outStream.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // Writes only BaseEnum state, mirroring readSelf.
        super.writeSelf(outStream);
    }
}
