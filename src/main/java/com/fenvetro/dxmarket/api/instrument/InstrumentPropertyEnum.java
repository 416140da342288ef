/*
 * Defines a fixed set of instrument property constants, each with a name and an integer id from 0
 * to 12, used as keys in InstrumentDataTO's value map. Class initialization registers every
 * constant in two static tables: by name in a hashtable, and by position in a vector where the
 * position equals the id. valueOf and dynValueOf turn a numeric id back into the shared constant
 * by indexing that vector. Serialization adds only a protocol-version check on top of BaseEnum.
 */
package com.fenvetro.dxmarket.api.instrument;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class InstrumentPropertyEnum extends BaseEnum implements CustomSerializable {

    /**
     * Keyed by constant name and filled by the static blocks below. Both tables are declared above
     * the constants because static initializers run in textual order, so the tables must exist
     * before those blocks execute.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();

    /**
     * Index i holds the constant whose id is i; this holds only because constants are appended in
     * ascending id order starting at 0.
     */
    private static final Vector LIST_BY_ID = new Vector();

    /**
     * cloneInternal starts from an instance made by this constructor and then calls copySelf on
     * it.
     */
    public InstrumentPropertyEnum() {}

    /**
     * Private, so new constants can only be declared inside this class.
     */
    private InstrumentPropertyEnum(String name, int id) {
        super(name, id);
    }

    public static InstrumentPropertyEnum valueOf(int id) {
        // An id outside 0 to size-1 makes Vector.elementAt throw ArrayIndexOutOfBoundsException
        // before the null check runs; for example, valueOf(4) returns PE_RATIO.
        InstrumentPropertyEnum element = (InstrumentPropertyEnum) LIST_BY_ID.elementAt(id);
        if (element == null) throw new IllegalArgumentException("No element with ordinal: " + id);
        return element;
    }

    public BaseEnum dynValueOf(int id) {
        // Same lookup as valueOf, offered as an instance method with BaseEnum as the return type.
        InstrumentPropertyEnum element = (InstrumentPropertyEnum) LIST_BY_ID.elementAt(id);
        if (element == null) throw new IllegalArgumentException("No element with ordinal: " + id);
        return element;
    }

    public Object cloneInternal() {
        InstrumentPropertyEnum clone = new InstrumentPropertyEnum();
        copySelf(clone);
        return clone;
    }

    public void copySelf(InstrumentPropertyEnum clone) {
        // The class has no fields of its own, so copying is left entirely to BaseEnum.
        super.copySelf(clone);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InstrumentPropertyEnum");
        sb.append("{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
    }

    /**
     * Each constant's id must equal the vector size at the moment the constant is appended. A new
     * constant after NET_INCOME would need id 13 and its own static block that registers it by
     * name and appends it to the vector.
     */
    public static final InstrumentPropertyEnum UNDEFINED = new InstrumentPropertyEnum("UNDEFINED", 0);
    static {
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
    }
    public static final InstrumentPropertyEnum BETA = new InstrumentPropertyEnum("BETA", 1);
    static {
        MAP_BY_NAME.put("BETA", BETA);
        LIST_BY_ID.addElement(BETA);
    }
    public static final InstrumentPropertyEnum FREE_FLOAT = new InstrumentPropertyEnum("FREE_FLOAT", 2);
    static {
        MAP_BY_NAME.put("FREE_FLOAT", FREE_FLOAT);
        LIST_BY_ID.addElement(FREE_FLOAT);
    }
    public static final InstrumentPropertyEnum WEIGHT = new InstrumentPropertyEnum("WEIGHT", 3);
    static {
        MAP_BY_NAME.put("WEIGHT", WEIGHT);
        LIST_BY_ID.addElement(WEIGHT);
    }
    public static final InstrumentPropertyEnum PE_RATIO = new InstrumentPropertyEnum("PE_RATIO", 4);
    static {
        MAP_BY_NAME.put("PE_RATIO", PE_RATIO);
        LIST_BY_ID.addElement(PE_RATIO);
    }
    public static final InstrumentPropertyEnum MARKET_VALUE_DIVIDED_BY_BOOK_VALUE = new InstrumentPropertyEnum("MARKET_VALUE_DIVIDED_BY_BOOK_VALUE", 5);
    static {
        MAP_BY_NAME.put("MARKET_VALUE_DIVIDED_BY_BOOK_VALUE", MARKET_VALUE_DIVIDED_BY_BOOK_VALUE);
        LIST_BY_ID.addElement(MARKET_VALUE_DIVIDED_BY_BOOK_VALUE);
    }
    public static final InstrumentPropertyEnum DISTANCE_FROM_LOCAL_MINIMUM = new InstrumentPropertyEnum("DISTANCE_FROM_LOCAL_MINIMUM", 6);
    static {
        MAP_BY_NAME.put("DISTANCE_FROM_LOCAL_MINIMUM", DISTANCE_FROM_LOCAL_MINIMUM);
        LIST_BY_ID.addElement(DISTANCE_FROM_LOCAL_MINIMUM);
    }
    public static final InstrumentPropertyEnum DISTANCE_FROM_LOCAL_MAXIMUM = new InstrumentPropertyEnum("DISTANCE_FROM_LOCAL_MAXIMUM", 7);
    static {
        MAP_BY_NAME.put("DISTANCE_FROM_LOCAL_MAXIMUM", DISTANCE_FROM_LOCAL_MAXIMUM);
        LIST_BY_ID.addElement(DISTANCE_FROM_LOCAL_MAXIMUM);
    }
    public static final InstrumentPropertyEnum ABSOLUTE_DEVIATION = new InstrumentPropertyEnum("ABSOLUTE_DEVIATION", 8);
    static {
        MAP_BY_NAME.put("ABSOLUTE_DEVIATION", ABSOLUTE_DEVIATION);
        LIST_BY_ID.addElement(ABSOLUTE_DEVIATION);
    }
    public static final InstrumentPropertyEnum MARKET_VALUE = new InstrumentPropertyEnum("MARKET_VALUE", 9);
    static {
        MAP_BY_NAME.put("MARKET_VALUE", MARKET_VALUE);
        LIST_BY_ID.addElement(MARKET_VALUE);
    }
    public static final InstrumentPropertyEnum TOTAL_EQUITY = new InstrumentPropertyEnum("TOTAL_EQUITY", 10);
    static {
        MAP_BY_NAME.put("TOTAL_EQUITY", TOTAL_EQUITY);
        LIST_BY_ID.addElement(TOTAL_EQUITY);
    }
    public static final InstrumentPropertyEnum STOCK_CAPITAL = new InstrumentPropertyEnum("STOCK_CAPITAL", 11);
    static {
        MAP_BY_NAME.put("STOCK_CAPITAL", STOCK_CAPITAL);
        LIST_BY_ID.addElement(STOCK_CAPITAL);
    }
    public static final InstrumentPropertyEnum NET_INCOME = new InstrumentPropertyEnum("NET_INCOME", 12);
    static {
        MAP_BY_NAME.put("NET_INCOME", NET_INCOME);
        // NET_INCOME goes in at position 12, the highest id that valueOf accepts.
        LIST_BY_ID.addElement(NET_INCOME);
    }
}
