/*
 * Defines a fixed set of three search-type constants with ids 0 to 2. The static block registers
 * each constant by name and appends it to a list whose index equals its id, and valueOf and
 * dynValueOf look constants up by that index. Serialization only checks the protocol version and
 * leaves the constant's data to BaseEnum.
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

public class InstrumentsSearchTypeEnum extends BaseEnum implements CustomSerializable {

    /**
     * These two tables are declared above the static block so they exist before it runs, because
     * static initializers run in textual order.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();

    /**
     * Index equals id, but only because the constants are appended in id order.
     */
    private static final Vector LIST_BY_ID = new Vector();

    public static InstrumentsSearchTypeEnum valueOf(int id) {
        // valueOf(1) returns DESCRIPTION. An id outside 0 to 2 makes Vector.elementAt throw
        // ArrayIndexOutOfBoundsException before the null check is reached.
        Object element = LIST_BY_ID.elementAt(id);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        } else {
            return (InstrumentsSearchTypeEnum) element;
        }
    }

    public static final InstrumentsSearchTypeEnum NAME;

    public static final InstrumentsSearchTypeEnum DESCRIPTION;
    public static final InstrumentsSearchTypeEnum NAME_DESCRIPTION;

    static {
        // Each constant is created, mapped by name and appended. A new constant must take the next
        // id and be appended last, or its index will no longer match its id.
        NAME = new InstrumentsSearchTypeEnum("NAME", 0);
        MAP_BY_NAME.put("NAME", NAME);
        LIST_BY_ID.addElement(NAME);
        ;
        DESCRIPTION = new InstrumentsSearchTypeEnum("DESCRIPTION", 1);
        MAP_BY_NAME.put("DESCRIPTION", DESCRIPTION);
        LIST_BY_ID.addElement(DESCRIPTION);
        ;
        NAME_DESCRIPTION = new InstrumentsSearchTypeEnum("NAME_DESCRIPTION", 2);
        MAP_BY_NAME.put("NAME_DESCRIPTION", NAME_DESCRIPTION);
        LIST_BY_ID.addElement(NAME_DESCRIPTION);
        ;
    }


    private InstrumentsSearchTypeEnum(String name, int id) {
        super(name, id);
    }

    /**
     * The public no-arg constructor leaves name and id to the superclass default. cloneInternal
     * uses it and then fills the instance through copySelf.
     */
    public InstrumentsSearchTypeEnum() {
    }

    public Object cloneInternal() {
        InstrumentsSearchTypeEnum clone = new InstrumentsSearchTypeEnum();
        copySelf(clone);
        return clone;
    }

    public void copySelf(InstrumentsSearchTypeEnum to) {
        super.copySelf(to);
    }

    public BaseEnum dynValueOf(int id) {
        // Instance form of valueOf, with the same index lookup and the same out-of-range behavior.
        Object element = LIST_BY_ID.elementAt(id);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        } else {
            return (InstrumentsSearchTypeEnum) element;
        }
    }

    public void readSelf(CustomInputStream inStream) throws IOException {
        int version = inStream.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // No fields of its own; all data comes from BaseEnum.readSelf once the version check
        // passes.
        super.readSelf(inStream);
    }

    public String toString() {
        // Wraps the BaseEnum text in this class's label.
        StringBuffer sb = new StringBuffer();
        sb.append("InstrumentsSearchTypeEnum{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream outStream) throws IOException {
        int version = outStream.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // Delegates to BaseEnum once the version check passes, matching readSelf.
        super.writeSelf(outStream);
    }
}
