/*
 * Defines seven instrument details tab types as a hand-written enum on BaseEnum. Each constant is
 * created with a name and an ordinal, then registered in a name table and in a list indexed by
 * ordinal. valueOf and dynValueOf find a constant by its index in that list, so each constant's
 * list index must equal its ordinal. Serialization requires protocol version 73 or above and
 * otherwise carries only the inherited state. Cloning goes through the public no-argument
 * constructor plus copySelf.
 */
package com.fenvetro.dxmarket.api.instrument.details;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class InstrumentDetailsTabType extends BaseEnum implements CustomSerializable {

    /**
     * Both collections must be declared before the constants, because static initializers run in
     * textual order and each registration block below would otherwise meet null.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();

    /**
     * Each constant is registered in the block just after it, so appends to LIST_BY_ID happen in
     * ordinal order 0 to 6. A new constant needs the next ordinal, 7, and its own append placed
     * after the others.
     */
    public static final InstrumentDetailsTabType OVERVIEW = new InstrumentDetailsTabType("OVERVIEW", 0);

    static {
        MAP_BY_NAME.put("OVERVIEW", OVERVIEW);
        LIST_BY_ID.addElement(OVERVIEW);
    }

    public static final InstrumentDetailsTabType MY_TRADES = new InstrumentDetailsTabType("MY_TRADES", 1);

    static {
        MAP_BY_NAME.put("MY_TRADES", MY_TRADES);
        LIST_BY_ID.addElement(MY_TRADES);
    }

    public static final InstrumentDetailsTabType DISCOVERY = new InstrumentDetailsTabType("DISCOVERY", 2);

    static {
        MAP_BY_NAME.put("DISCOVERY", DISCOVERY);
        LIST_BY_ID.addElement(DISCOVERY);
    }

    public static final InstrumentDetailsTabType NEWS = new InstrumentDetailsTabType("NEWS", 3);

    static {
        MAP_BY_NAME.put("NEWS", NEWS);
        LIST_BY_ID.addElement(NEWS);
    }

    /**
     * UNDEFINED takes ordinal 4 in the middle of the sequence; reordering these declarations would
     * change which constant a given ordinal resolves to.
     */
    public static final InstrumentDetailsTabType UNDEFINED = new InstrumentDetailsTabType("UNDEFINED", 4);

    static {
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
    }

    public static final InstrumentDetailsTabType POSITIONS = new InstrumentDetailsTabType("POSITIONS", 5);

    static {
        MAP_BY_NAME.put("POSITIONS", POSITIONS);
        LIST_BY_ID.addElement(POSITIONS);
    }

    public static final InstrumentDetailsTabType ORDERS = new InstrumentDetailsTabType("ORDERS", 6);

    static {
        MAP_BY_NAME.put("ORDERS", ORDERS);
        LIST_BY_ID.addElement(ORDERS);
    }

    /**
     * Looks the constant up by list index, so valueOf(5) returns POSITIONS. An ordinal outside 0
     * to 6, such as 7 or -1, makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
     */
    public static InstrumentDetailsTabType valueOf(int ordinal) {
        InstrumentDetailsTabType es = (InstrumentDetailsTabType) LIST_BY_ID.elementAt(ordinal);
        if (es == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return es;
    }

    private InstrumentDetailsTabType(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Sets no name or ordinal here; cloneInternal uses it to create a blank instance that copySelf
     * then fills.
     */
    public InstrumentDetailsTabType() {}

    /**
     * Does the same lookup as valueOf, but as an instance method reachable through a BaseEnum
     * reference.
     */
    @Override
    public BaseEnum dynValueOf(int ordinal) {
        InstrumentDetailsTabType es = (InstrumentDetailsTabType) LIST_BY_ID.elementAt(ordinal);
        if (es == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return es;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int serialVersion = in.getProtocolVersion();
        if (serialVersion < 73) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }

        // The class has no fields of its own, so only inherited state is read after the version
        // check; writeSelf mirrors this.
        super.readSelf(in);

    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int serialVersion = out.getProtocolVersion();
        if (serialVersion < 73) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }

        super.writeSelf(out);

    }

    /**
     * Creates a new InstrumentDetailsTabType and copies this object's state into it.
     */
    @Override
    public Object cloneInternal() {
        InstrumentDetailsTabType clone = new InstrumentDetailsTabType();
        copySelf(clone);
        return clone;
    }

    /**
     * Adds nothing beyond the inherited copy because the class declares no instance fields.
     */
    public void copySelf(InstrumentDetailsTabType clone) {
        super.copySelf(clone);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InstrumentDetailsTabType{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }
}
