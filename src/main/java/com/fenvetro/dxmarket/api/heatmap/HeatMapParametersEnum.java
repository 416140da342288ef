/*
 * Defines the twelve heat map parameter kinds, CHANGE through PERCENT_SPREAD, as a hand-built enum
 * on BaseEnum with ordinals 0 to 11. The static block builds each constant, registers it by name
 * in MAP_BY_NAME and appends it to LIST_BY_ID. valueOf and dynValueOf find a constant by using its
 * ordinal as an index into LIST_BY_ID. Reading and writing on the stream carry only the base enum
 * state and refuse protocol versions below 1.
 */
package com.fenvetro.dxmarket.api.heatmap;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class HeatMapParametersEnum extends BaseEnum implements CustomSerializable {
    /**
     * Both registries are declared above the static block so they are initialized first. If they
     * were placed after it, they would still be null when the block adds to them.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();

    /**
     * Each constant is assigned exactly once in the static block below rather than inline.
     */
    public static final HeatMapParametersEnum CHANGE;

    public static final HeatMapParametersEnum VOLUME;

    public static final HeatMapParametersEnum BID;

    public static final HeatMapParametersEnum ASK;

    public static final HeatMapParametersEnum OPEN;

    public static final HeatMapParametersEnum CLOSE;

    public static final HeatMapParametersEnum LAST;

    public static final HeatMapParametersEnum BID_SIZE;

    public static final HeatMapParametersEnum ASK_SIZE;

    public static final HeatMapParametersEnum LAST_TRADE_SIZE;

    public static final HeatMapParametersEnum SPREAD;

    public static final HeatMapParametersEnum PERCENT_SPREAD;

    public static HeatMapParametersEnum valueOf(int ordinal) {
        // The ordinal is used directly as a position in LIST_BY_ID, so this works only while each
        // constant's ordinal matches its insertion position. An ordinal outside 0 to 11, such as
        // 12 or -1, makes Vector.elementAt throw ArrayIndexOutOfBoundsException before the null
        // check is reached.
        HeatMapParametersEnum element = (HeatMapParametersEnum)LIST_BY_ID.elementAt(ordinal);

        if (element != null) {
            return element;
        } else {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
    }

    static {
        // Constants are added in ordinal order, so LIST_BY_ID.elementAt(7) returns BID_SIZE. A new
        // constant must be appended with the next ordinal, 12, to keep that match.
        CHANGE = new HeatMapParametersEnum("CHANGE", 0);
        MAP_BY_NAME.put("CHANGE", CHANGE);
        LIST_BY_ID.addElement(CHANGE);
        VOLUME = new HeatMapParametersEnum("VOLUME", 1);
        MAP_BY_NAME.put("VOLUME", VOLUME);
        LIST_BY_ID.addElement(VOLUME);
        BID = new HeatMapParametersEnum("BID", 2);
        MAP_BY_NAME.put("BID", BID);
        LIST_BY_ID.addElement(BID);
        ASK = new HeatMapParametersEnum("ASK", 3);
        MAP_BY_NAME.put("ASK", ASK);
        LIST_BY_ID.addElement(ASK);
        OPEN = new HeatMapParametersEnum("OPEN", 4);
        MAP_BY_NAME.put("OPEN", OPEN);
        LIST_BY_ID.addElement(OPEN);
        CLOSE = new HeatMapParametersEnum("CLOSE", 5);
        MAP_BY_NAME.put("CLOSE", CLOSE);
        LIST_BY_ID.addElement(CLOSE);
        LAST = new HeatMapParametersEnum("LAST", 6);
        MAP_BY_NAME.put("LAST", LAST);
        LIST_BY_ID.addElement(LAST);
        BID_SIZE = new HeatMapParametersEnum("BID_SIZE", 7);
        MAP_BY_NAME.put("BID_SIZE", BID_SIZE);
        LIST_BY_ID.addElement(BID_SIZE);
        ASK_SIZE = new HeatMapParametersEnum("ASK_SIZE", 8);
        MAP_BY_NAME.put("ASK_SIZE", ASK_SIZE);
        LIST_BY_ID.addElement(ASK_SIZE);
        LAST_TRADE_SIZE = new HeatMapParametersEnum("LAST_TRADE_SIZE", 9);
        MAP_BY_NAME.put("LAST_TRADE_SIZE", LAST_TRADE_SIZE);
        LIST_BY_ID.addElement(LAST_TRADE_SIZE);
        SPREAD = new HeatMapParametersEnum("SPREAD", 10);
        MAP_BY_NAME.put("SPREAD", SPREAD);
        LIST_BY_ID.addElement(SPREAD);
        PERCENT_SPREAD = new HeatMapParametersEnum("PERCENT_SPREAD", 11);
        MAP_BY_NAME.put("PERCENT_SPREAD", PERCENT_SPREAD);
        LIST_BY_ID.addElement(PERCENT_SPREAD);
    }

    /**
     * Private, so names and ordinals are assigned only by the static block.
     */
    private HeatMapParametersEnum(String debugName, int ordinal) {
        super(debugName, ordinal);
    }

    /**
     * The public no-argument form is used by cloneInternal. It sets nothing here and leaves the
     * state to super.copySelf.
     */
    public HeatMapParametersEnum() {
    }

    public Object cloneInternal() {

        HeatMapParametersEnum newInstance = new HeatMapParametersEnum();
        copySelf(newInstance);

        return newInstance;
    }

    public void copySelf(HeatMapParametersEnum newInstance) {
        super.copySelf(newInstance);
    }

    /**
     * Instance form of valueOf, with the same lookup and the same exceptions, returned as
     * BaseEnum.
     */
    public BaseEnum dynValueOf(int ordinal) {
        HeatMapParametersEnum element = (HeatMapParametersEnum)LIST_BY_ID.elementAt(ordinal);

        if (element != null) {
            return element;
        } else {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        if (protocolVersion >= 1) {
            // The enum adds no fields of its own, so its stream form is only the base state.
            super.readSelf(in);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                                             protocolVersion);
        }
    }

    public String toString() {

        StringBuffer result = new StringBuffer("HeatMapParametersEnum{");

        result.append(super.toString()).append("}");
        return result.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 1) {
            super.writeSelf(out);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                                             protocolVersion);
        }

    }
}
