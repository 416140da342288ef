/*
 * Fixed set of page kinds built on BaseEnum. Each constant is created in its own static block with
 * a name and an id, put into MAP_BY_NAME under its name, and appended to LIST_BY_ID. valueOf and
 * dynValueOf find a constant by id as its position in LIST_BY_ID, so ids must match append order,
 * 0 to 5 here. Name, id and stream handling come from BaseEnum, and the stream hooks reject
 * protocol versions below 26.
 */
package com.fenvetro.dxmarket.api.trading.central;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class TradingCentralPageType extends BaseEnum implements CustomSerializable {

    /**
     * Maps each constant's name string to the constant.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    /**
     * A constant's position here is its id: each static block appends in id order. A new constant
     * must take the next id and be added after the last block.
     */
    private static final Vector LIST_BY_ID = new Vector();

    public static final TradingCentralPageType UNDEFINED;

    static {
        UNDEFINED = new TradingCentralPageType("UNDEFINED", 0);
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
    }

    public static final TradingCentralPageType ECONOMIC_CALENDAR;

    static {
        ECONOMIC_CALENDAR = new TradingCentralPageType("ECONOMIC_CALENDAR", 1);
        MAP_BY_NAME.put("ECONOMIC_CALENDAR", ECONOMIC_CALENDAR);
        LIST_BY_ID.addElement(ECONOMIC_CALENDAR);
    }

    public static final TradingCentralPageType MARKET_BUZZ;

    static {
        MARKET_BUZZ = new TradingCentralPageType("MARKET_BUZZ", 2);
        MAP_BY_NAME.put("MARKET_BUZZ", MARKET_BUZZ);
        LIST_BY_ID.addElement(MARKET_BUZZ);
    }

    public static final TradingCentralPageType FEATURED_IDEAS;

    static {
        FEATURED_IDEAS = new TradingCentralPageType("FEATURED_IDEAS", 3);
        MAP_BY_NAME.put("FEATURED_IDEAS", FEATURED_IDEAS);
        LIST_BY_ID.addElement(FEATURED_IDEAS);
    }

    public static final TradingCentralPageType ANALYST_VIEWS;

    static {
        ANALYST_VIEWS = new TradingCentralPageType("ANALYST_VIEWS", 4);
        MAP_BY_NAME.put("ANALYST_VIEWS", ANALYST_VIEWS);
        LIST_BY_ID.addElement(ANALYST_VIEWS);
    }

    public static final TradingCentralPageType INSTRUMENT_SPECIFIC_MARKET_BUZZ;

    static {
        INSTRUMENT_SPECIFIC_MARKET_BUZZ = new TradingCentralPageType("INSTRUMENT_SPECIFIC_MARKET_BUZZ", 5);
        MAP_BY_NAME.put("INSTRUMENT_SPECIFIC_MARKET_BUZZ", INSTRUMENT_SPECIFIC_MARKET_BUZZ);
        LIST_BY_ID.addElement(INSTRUMENT_SPECIFIC_MARKET_BUZZ);
    }

    /**
     * cloneInternal uses this no-argument constructor before copySelf fills in the instance.
     */
    public TradingCentralPageType() {
    }

    private TradingCentralPageType(String name, int id) {
        // Private so that only the static blocks here create named constants with an id.
        super(name, id);
    }

    public void copySelf(TradingCentralPageType clone) {
        super.copySelf(clone);
    }

    public Object cloneInternal() {
        TradingCentralPageType clone = new TradingCentralPageType();
        // copySelf fills the new instance with the state BaseEnum copies.
        copySelf(clone);
        return clone;
    }

    public void readSelf(CustomInputStream ois) throws IOException {
        // check protocol version
        int protocol = ois.getProtocolVersion();
        // Version gate: page types have no wire form below protocol 26.
        if (protocol < 26)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // protocol version 26 ...
        super.readSelf(ois);
    }

    public void writeSelf(CustomOutputStream oos) throws IOException {
        // check protocol version
        int protocol = oos.getProtocolVersion();
        // Same version gate on write.
        if (protocol < 26)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // protocol version 26 ...
        super.writeSelf(oos);
    }

    public BaseEnum dynValueOf(int id) {
        // Lookup is by position; id 2 returns MARKET_BUZZ. An id outside 0 to size - 1 makes
        // elementAt throw ArrayIndexOutOfBoundsException before the null check.
        TradingCentralPageType value = (TradingCentralPageType) LIST_BY_ID.elementAt(id);
        if (value == null)
            throw new IllegalArgumentException("No element with ordinal: " + id);
        return value;
    }

    public static TradingCentralPageType valueOf(int id) {
        // Static form of dynValueOf using the same positional lookup, for callers that have no
        // instance.
        TradingCentralPageType value = (TradingCentralPageType) LIST_BY_ID.elementAt(id);
        if (value == null)
            throw new IllegalArgumentException("No element with ordinal: " + id);
        return value;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingCentralPageType{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }


}
