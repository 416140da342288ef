/*
 * Defines a fixed set of 40 market data fields as singleton instances, each with a name and an
 * ordinal from 0 to 39, for use in alert expression operands. Class initialization first creates
 * the two lookup tables, then builds each constant through the private constructor, then runs the
 * static block, which registers every constant in both tables. Ordinal lookups (valueOf and
 * dynValueOf) read the position-indexed table, so each constant's position there must equal its
 * ordinal. Cloning, copying, string form and binary reading and writing are handed to BaseEnum,
 * and binary reading and writing accept only protocol version 1 or higher.
 */
package com.fenvetro.dxmarket.api.alert.expression;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>Enumeration of market data fields supported for alert expression operands.</p>
 */
public class MarketFieldEnum extends BaseEnum implements CustomSerializable {

    /**
     * Maps each constant's name string to its constant, using the same string passed to the
     * constructor; it is filled by the static block, not by the constructor.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    /**
     * Holds the constants in ordinal order, so index N holds the constant whose ordinal is N;
     * valueOf and dynValueOf depend on this match.
     */
    private static final Vector LIST_BY_ID = new Vector();

    /**
     ** Bid price
     */
    public static final MarketFieldEnum QUOTE_BID_PRICE = new MarketFieldEnum("QUOTE_BID_PRICE", 0);
    /**
     ** Ask price
     */
    public static final MarketFieldEnum QUOTE_ASK_PRICE = new MarketFieldEnum("QUOTE_ASK_PRICE", 1);
    /**
     ** Bid quantity size
     */
    public static final MarketFieldEnum QUOTE_BID_SIZE = new MarketFieldEnum("QUOTE_BID_SIZE", 2);
    /**
     ** Ask quantity size
     */
    public static final MarketFieldEnum QUOTE_ASK_SIZE = new MarketFieldEnum("QUOTE_ASK_SIZE", 3);
    /**
     ** Trade price
     */
    public static final MarketFieldEnum TRADE_PRICE = new MarketFieldEnum("TRADE_PRICE", 4);
    /**
     ** Day trade volume
     */
    public static final MarketFieldEnum TRADE_DAY_VOLUME = new MarketFieldEnum("TRADE_DAY_VOLUME", 5);
    /**
     ** Day open price
     */
    public static final MarketFieldEnum SUMMARY_DAY_OPEN_PRICE = new MarketFieldEnum("SUMMARY_DAY_OPEN_PRICE", 6);
    /**
     ** Day highest price
     */
    public static final MarketFieldEnum SUMMARY_DAY_HIGH_PRICE = new MarketFieldEnum("SUMMARY_DAY_HIGH_PRICE", 7);
    /**
     ** Day lowest price
     */
    public static final MarketFieldEnum SUMMARY_DAY_LOW_PRICE = new MarketFieldEnum("SUMMARY_DAY_LOW_PRICE", 8);
    /**
     ** Day closing price
     */
    public static final MarketFieldEnum SUMMARY_DAY_CLOSE_PRICE = new MarketFieldEnum("SUMMARY_DAY_CLOSE_PRICE", 9);
    /**
     ** Previous day closing price
     */
    public static final MarketFieldEnum SUMMARY_PREV_DAY_CLOSE_PRICE = new MarketFieldEnum("SUMMARY_PREV_DAY_CLOSE_PRICE", 10);
    /**
     ** Open interest
     */
    public static final MarketFieldEnum SUMMARY_OPEN_INTEREST = new MarketFieldEnum("SUMMARY_OPEN_INTEREST", 11);
    /**
     ** Option volatility
     */
    public static final MarketFieldEnum GREEKS_VOLATILITY = new MarketFieldEnum("GREEKS_VOLATILITY", 12);
    /**
     ** Option's delta
     */
    public static final MarketFieldEnum GREEKS_DELTA = new MarketFieldEnum("GREEKS_DELTA", 13);
    /**
     ** Option's gamma
     */
    public static final MarketFieldEnum GREEKS_GAMMA = new MarketFieldEnum("GREEKS_GAMMA", 14);
    /**
     ** Option's theta
     */
    public static final MarketFieldEnum GREEKS_THETA = new MarketFieldEnum("GREEKS_THETA", 15);
    /**
     ** Option's rho
     */
    public static final MarketFieldEnum GREEKS_RHO = new MarketFieldEnum("GREEKS_RHO", 16);
    /**
     ** Option's vega
     */
    public static final MarketFieldEnum GREEKS_VEGA = new MarketFieldEnum("GREEKS_VEGA", 17);
    /**
     ** Underlying volatility
     */
    public static final MarketFieldEnum UNDERLYING_VOLATILITY = new MarketFieldEnum("UNDERLYING_VOLATILITY", 18);
    /**
     ** Underlying front volatility
     */
    public static final MarketFieldEnum UNDERLYING_FRONT_VOLATILITY = new MarketFieldEnum("UNDERLYING_FRONT_VOLATILITY", 19);
    /**
     ** Underlying back volatility
     */
    public static final MarketFieldEnum UNDERLYING_BACK_VOLATILITY = new MarketFieldEnum("UNDERLYING_BACK_VOLATILITY", 20);
    /**
     ** Underlying put/call ratio
     */
    public static final MarketFieldEnum UNDERLYING_PUT_CALL_RATIO = new MarketFieldEnum("UNDERLYING_PUT_CALL_RATIO", 21);
    /**
     ** Profile description
     */
    public static final MarketFieldEnum PROFILE_DESCRIPTION = new MarketFieldEnum("PROFILE_DESCRIPTION", 22);
    /**
     ** Lot size
     */
    public static final MarketFieldEnum CALC_LOT_SIZE = new MarketFieldEnum("CALC_LOT_SIZE", 23);
    /**
     ** Calculated change field
     */
    public static final MarketFieldEnum CALC_CHANGE = new MarketFieldEnum("CALC_CHANGE", 24);
    /**
     ** Calculated change percent field
     */
    public static final MarketFieldEnum CALC_CHANGE_PERCENT = new MarketFieldEnum("CALC_CHANGE_PERCENT", 25);
    /**
     ** Calculated last change field
     */
    public static final MarketFieldEnum CALC_LAST_CHANGE = new MarketFieldEnum("CALC_LAST_CHANGE", 26);
    /**
     ** Calculated last change percent field
     */
    public static final MarketFieldEnum CALC_LAST_CHANGE_PERCENT = new MarketFieldEnum("CALC_LAST_CHANGE_PERCENT", 27);
    /**
     ** Calculated change since open field
     */
    public static final MarketFieldEnum CALC_CHANGE_SINCE_OPEN = new MarketFieldEnum("CALC_CHANGE_SINCE_OPEN", 28);
    /**
     ** Calculated gap field
     */
    public static final MarketFieldEnum CALC_GAP = new MarketFieldEnum("CALC_GAP", 29);
    /**
     ** Calculated gap percent field
     */
    public static final MarketFieldEnum CALC_GAP_PERCENT = new MarketFieldEnum("CALC_GAP_PERCENT", 30);
    /**
     ** Calculated mark field
     */
    public static final MarketFieldEnum CALC_MARK = new MarketFieldEnum("CALC_MARK", 31);
    /**
     ** Calculated mark change field
     */
    public static final MarketFieldEnum CALC_MARK_CHANGE = new MarketFieldEnum("CALC_MARK_CHANGE", 32);
    /**
     ** Calculated mark change percent field
     */
    public static final MarketFieldEnum CALC_MARK_CHANGE_PERCENT = new MarketFieldEnum("CALC_MARK_CHANGE_PERCENT", 33);
    /**
     ** Calculated mid field
     */
    public static final MarketFieldEnum CALC_MID = new MarketFieldEnum("CALC_MID", 34);
    /**
     ** Calculated mid price change field
     */
    public static final MarketFieldEnum CALC_MID_CHANGE = new MarketFieldEnum("CALC_MID_CHANGE", 35);
    /**
     ** Calculated mid price change percent field
     */
    public static final MarketFieldEnum CALC_MID_CHANGE_PERCENT = new MarketFieldEnum("CALC_MID_CHANGE_PERCENT", 36);
    /**
     ** Calculated spread field
     */
    public static final MarketFieldEnum CALC_SPREAD = new MarketFieldEnum("CALC_SPREAD", 37);
    /**
     ** Calculated spread percent field
     */
    public static final MarketFieldEnum CALC_SPREAD_PERCENT = new MarketFieldEnum("CALC_SPREAD_PERCENT", 38);
    /**
     ** Calculated day range field
     */
    public static final MarketFieldEnum CALC_DAY_RANGE = new MarketFieldEnum("CALC_DAY_RANGE", 39);

    // Register every element by name and by ordinal
    static {
        // Each constant must be put by name and then appended at the index equal to its ordinal,
        // so the appends must run in ordinal order: TRADE_PRICE is appended fifth, lands at index
        // 4 and matches its ordinal 4. A new constant needs a new ordinal past 39 and a matching
        // put and addElement pair at the end of this block. The block must stay below the constant
        // declarations, or it would register null references.
        MAP_BY_NAME.put("QUOTE_BID_PRICE", QUOTE_BID_PRICE);
        LIST_BY_ID.addElement(QUOTE_BID_PRICE);
        MAP_BY_NAME.put("QUOTE_ASK_PRICE", QUOTE_ASK_PRICE);
        LIST_BY_ID.addElement(QUOTE_ASK_PRICE);
        MAP_BY_NAME.put("QUOTE_BID_SIZE", QUOTE_BID_SIZE);
        LIST_BY_ID.addElement(QUOTE_BID_SIZE);
        MAP_BY_NAME.put("QUOTE_ASK_SIZE", QUOTE_ASK_SIZE);
        LIST_BY_ID.addElement(QUOTE_ASK_SIZE);
        MAP_BY_NAME.put("TRADE_PRICE", TRADE_PRICE);
        LIST_BY_ID.addElement(TRADE_PRICE);
        MAP_BY_NAME.put("TRADE_DAY_VOLUME", TRADE_DAY_VOLUME);
        LIST_BY_ID.addElement(TRADE_DAY_VOLUME);
        MAP_BY_NAME.put("SUMMARY_DAY_OPEN_PRICE", SUMMARY_DAY_OPEN_PRICE);
        LIST_BY_ID.addElement(SUMMARY_DAY_OPEN_PRICE);
        MAP_BY_NAME.put("SUMMARY_DAY_HIGH_PRICE", SUMMARY_DAY_HIGH_PRICE);
        LIST_BY_ID.addElement(SUMMARY_DAY_HIGH_PRICE);
        MAP_BY_NAME.put("SUMMARY_DAY_LOW_PRICE", SUMMARY_DAY_LOW_PRICE);
        LIST_BY_ID.addElement(SUMMARY_DAY_LOW_PRICE);
        MAP_BY_NAME.put("SUMMARY_DAY_CLOSE_PRICE", SUMMARY_DAY_CLOSE_PRICE);
        LIST_BY_ID.addElement(SUMMARY_DAY_CLOSE_PRICE);
        MAP_BY_NAME.put("SUMMARY_PREV_DAY_CLOSE_PRICE", SUMMARY_PREV_DAY_CLOSE_PRICE);
        LIST_BY_ID.addElement(SUMMARY_PREV_DAY_CLOSE_PRICE);
        MAP_BY_NAME.put("SUMMARY_OPEN_INTEREST", SUMMARY_OPEN_INTEREST);
        LIST_BY_ID.addElement(SUMMARY_OPEN_INTEREST);
        MAP_BY_NAME.put("GREEKS_VOLATILITY", GREEKS_VOLATILITY);
        LIST_BY_ID.addElement(GREEKS_VOLATILITY);
        MAP_BY_NAME.put("GREEKS_DELTA", GREEKS_DELTA);
        LIST_BY_ID.addElement(GREEKS_DELTA);
        MAP_BY_NAME.put("GREEKS_GAMMA", GREEKS_GAMMA);
        LIST_BY_ID.addElement(GREEKS_GAMMA);
        MAP_BY_NAME.put("GREEKS_THETA", GREEKS_THETA);
        LIST_BY_ID.addElement(GREEKS_THETA);
        MAP_BY_NAME.put("GREEKS_RHO", GREEKS_RHO);
        LIST_BY_ID.addElement(GREEKS_RHO);
        MAP_BY_NAME.put("GREEKS_VEGA", GREEKS_VEGA);
        LIST_BY_ID.addElement(GREEKS_VEGA);
        MAP_BY_NAME.put("UNDERLYING_VOLATILITY", UNDERLYING_VOLATILITY);
        LIST_BY_ID.addElement(UNDERLYING_VOLATILITY);
        MAP_BY_NAME.put("UNDERLYING_FRONT_VOLATILITY", UNDERLYING_FRONT_VOLATILITY);
        LIST_BY_ID.addElement(UNDERLYING_FRONT_VOLATILITY);
        MAP_BY_NAME.put("UNDERLYING_BACK_VOLATILITY", UNDERLYING_BACK_VOLATILITY);
        LIST_BY_ID.addElement(UNDERLYING_BACK_VOLATILITY);
        MAP_BY_NAME.put("UNDERLYING_PUT_CALL_RATIO", UNDERLYING_PUT_CALL_RATIO);
        LIST_BY_ID.addElement(UNDERLYING_PUT_CALL_RATIO);
        MAP_BY_NAME.put("PROFILE_DESCRIPTION", PROFILE_DESCRIPTION);
        LIST_BY_ID.addElement(PROFILE_DESCRIPTION);
        MAP_BY_NAME.put("CALC_LOT_SIZE", CALC_LOT_SIZE);
        LIST_BY_ID.addElement(CALC_LOT_SIZE);
        MAP_BY_NAME.put("CALC_CHANGE", CALC_CHANGE);
        LIST_BY_ID.addElement(CALC_CHANGE);
        MAP_BY_NAME.put("CALC_CHANGE_PERCENT", CALC_CHANGE_PERCENT);
        LIST_BY_ID.addElement(CALC_CHANGE_PERCENT);
        MAP_BY_NAME.put("CALC_LAST_CHANGE", CALC_LAST_CHANGE);
        LIST_BY_ID.addElement(CALC_LAST_CHANGE);
        MAP_BY_NAME.put("CALC_LAST_CHANGE_PERCENT", CALC_LAST_CHANGE_PERCENT);
        LIST_BY_ID.addElement(CALC_LAST_CHANGE_PERCENT);
        MAP_BY_NAME.put("CALC_CHANGE_SINCE_OPEN", CALC_CHANGE_SINCE_OPEN);
        LIST_BY_ID.addElement(CALC_CHANGE_SINCE_OPEN);
        MAP_BY_NAME.put("CALC_GAP", CALC_GAP);
        LIST_BY_ID.addElement(CALC_GAP);
        MAP_BY_NAME.put("CALC_GAP_PERCENT", CALC_GAP_PERCENT);
        LIST_BY_ID.addElement(CALC_GAP_PERCENT);
        MAP_BY_NAME.put("CALC_MARK", CALC_MARK);
        LIST_BY_ID.addElement(CALC_MARK);
        MAP_BY_NAME.put("CALC_MARK_CHANGE", CALC_MARK_CHANGE);
        LIST_BY_ID.addElement(CALC_MARK_CHANGE);
        MAP_BY_NAME.put("CALC_MARK_CHANGE_PERCENT", CALC_MARK_CHANGE_PERCENT);
        LIST_BY_ID.addElement(CALC_MARK_CHANGE_PERCENT);
        MAP_BY_NAME.put("CALC_MID", CALC_MID);
        LIST_BY_ID.addElement(CALC_MID);
        MAP_BY_NAME.put("CALC_MID_CHANGE", CALC_MID_CHANGE);
        LIST_BY_ID.addElement(CALC_MID_CHANGE);
        MAP_BY_NAME.put("CALC_MID_CHANGE_PERCENT", CALC_MID_CHANGE_PERCENT);
        LIST_BY_ID.addElement(CALC_MID_CHANGE_PERCENT);
        MAP_BY_NAME.put("CALC_SPREAD", CALC_SPREAD);
        LIST_BY_ID.addElement(CALC_SPREAD);
        MAP_BY_NAME.put("CALC_SPREAD_PERCENT", CALC_SPREAD_PERCENT);
        LIST_BY_ID.addElement(CALC_SPREAD_PERCENT);
        MAP_BY_NAME.put("CALC_DAY_RANGE", CALC_DAY_RANGE);
        LIST_BY_ID.addElement(CALC_DAY_RANGE);
    }

    /**
     * Private so the constants declared above are the only registered instances; name and ordinal
     * are kept by BaseEnum.
     */
    private MarketFieldEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Resolves an ordinal by indexing LIST_BY_ID, for example valueOf(4) returns TRADE_PRICE. An
     * ordinal below 0 or above 39 makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
     */
    public static MarketFieldEnum valueOf(int ordinal) {
        MarketFieldEnum element = (MarketFieldEnum)LIST_BY_ID.elementAt(ordinal);
        if (element == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        else
            return element;
    }


    
    /**
     * Builds an instance through the public no-arg constructor and lets copySelf fill in the
     * BaseEnum state; the copy is not added to either lookup table.
     */
    public Object cloneInternal() {
        MarketFieldEnum marketfieldenum = new MarketFieldEnum();
        copySelf(marketfieldenum);
        return marketfieldenum;
    }


    /**
     * Adds no state of its own, since name and ordinal live in BaseEnum.
     */
    public void copySelf(MarketFieldEnum marketfieldenum) {
        super.copySelf(marketfieldenum);
    }

    /**
     * Performs the same ordinal lookup as valueOf but as an instance method with a BaseEnum return
     * type, so it can be called through any existing instance; an out-of-range index fails the
     * same way.
     */
    public BaseEnum dynValueOf(int i) {
        MarketFieldEnum element = (MarketFieldEnum)LIST_BY_ID.elementAt(i);
        if (element == null)
            throw new IllegalArgumentException("No element with ordinal: " + i);
        else
            return element;
    }


    /**
     * Creates an instance that is not registered in MAP_BY_NAME or LIST_BY_ID; cloneInternal uses
     * it as an empty target before copySelf fills it.
     */
    public MarketFieldEnum() {
    }

    public void readSelf(CustomInputStream dataInputStream) throws IOException {
        // The version check runs before anything is read, so for version 0 the stream is left
        // untouched when InvalidObjectException is thrown.
        int ver = dataInputStream.getProtocolVersion();
        if (ver < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.readSelf(dataInputStream);
    }

    /**
     * Wraps BaseEnum's string form, giving output of the form MarketFieldEnum{...} with the base
     * text inside.
     */
    public String toString() {
		StringBuffer buf = new StringBuffer("MarketFieldEnum{");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }


    public void writeSelf(CustomOutputStream dataOutputStream) throws IOException {
        // Mirrors readSelf: writing is refused for protocol versions below 1, and otherwise only
        // the BaseEnum state is written, so the two sides stay symmetric.
        int ver = dataOutputStream.getProtocolVersion();
        if (ver < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.writeSelf(dataOutputStream);
    }
}
