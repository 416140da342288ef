/*
 * Defines a fixed set of 56 named decimal-field constants, each with an ordinal from 1 to 56, and
 * keeps them in a static table indexed by ordinal. Each constant's private constructor registers
 * it in that table as the class initializes. valueOf then turns an ordinal back into its constant
 * with one array read, and count reports the table size less the unused slot 0. Instances built by
 * the public no-argument constructor during deserialization are swapped by readResolve for the
 * registered constant with the same name.
 */
package com.fenvetro.mobtr.api;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;

/**
 * The decimal fields a {@link DecimalFieldMapTO} or {@link DecimalFieldSetTO} can hold. Ordinals
 * run from 1 to {@link #count()}; slot 0 of the maps is never used. On the wire each constant
 * travels by its own id from {@link com.fenvetro.mobtr.api.io.CustomClassFactory}, so the
 * ordinals only matter inside one process.
 */
public class DecimalFieldEnum extends BaseEnum implements CustomSerializable {

    private static final long serialVersionUID = 1L;

    /**
     * Slot i holds the constant with ordinal i, and slot 0 stays null. This field must stay
     * declared above the constants, because static initializers run in source order and the
     * constructors would otherwise store into a null array. The 56 must equal the highest ordinal:
     * an ordinal of 57 would throw ArrayIndexOutOfBoundsException during class initialization.
     */
    private static final DecimalFieldEnum[] VALUES = new DecimalFieldEnum[56 + 1];

    /**
     * Constants are listed alphabetically with consecutive ordinals. A new constant needs a unique
     * ordinal and a larger table, because a repeated ordinal overwrites the earlier entry. Every
     * slot from 1 to the end must be filled, since valueOf returns a slot as it is and readResolve
     * calls name() on each slot without a null check.
     */
    public static final DecimalFieldEnum ASK = new DecimalFieldEnum("ASK", 1);
    public static final DecimalFieldEnum ASK_SIZE = new DecimalFieldEnum("ASK_SIZE", 2);
    public static final DecimalFieldEnum BACK_VOLATILITY = new DecimalFieldEnum("BACK_VOLATILITY", 3);
    public static final DecimalFieldEnum BETA = new DecimalFieldEnum("BETA", 4);
    public static final DecimalFieldEnum BID = new DecimalFieldEnum("BID", 5);
    public static final DecimalFieldEnum BID_SIZE = new DecimalFieldEnum("BID_SIZE", 6);
    public static final DecimalFieldEnum BP_EFFECT = new DecimalFieldEnum("BP_EFFECT", 7);
    public static final DecimalFieldEnum CALL_VOLUME_INDEX = new DecimalFieldEnum("CALL_VOLUME_INDEX", 8);
    public static final DecimalFieldEnum CASH = new DecimalFieldEnum("CASH", 9);
    public static final DecimalFieldEnum CLOSE = new DecimalFieldEnum("CLOSE", 10);
    public static final DecimalFieldEnum DELTA = new DecimalFieldEnum("DELTA", 11);
    public static final DecimalFieldEnum DOLLARS_TO_LIQ = new DecimalFieldEnum("DOLLARS_TO_LIQ", 12);
    public static final DecimalFieldEnum DTBP = new DecimalFieldEnum("DTBP", 13);
    public static final DecimalFieldEnum EPS = new DecimalFieldEnum("EPS", 14);
    public static final DecimalFieldEnum EQUITY = new DecimalFieldEnum("EQUITY", 15);
    public static final DecimalFieldEnum FPL = new DecimalFieldEnum("FPL", 16);
    public static final DecimalFieldEnum FRONT_VOLATILITY = new DecimalFieldEnum("FRONT_VOLATILITY", 17);
    public static final DecimalFieldEnum GAMMA = new DecimalFieldEnum("GAMMA", 18);
    public static final DecimalFieldEnum HIGH = new DecimalFieldEnum("HIGH", 19);
    public static final DecimalFieldEnum HIGH52 = new DecimalFieldEnum("HIGH52", 20);
    public static final DecimalFieldEnum ITM = new DecimalFieldEnum("ITM", 21);
    public static final DecimalFieldEnum LAST = new DecimalFieldEnum("LAST", 22);
    public static final DecimalFieldEnum LAST_SIZE = new DecimalFieldEnum("LAST_SIZE", 23);
    public static final DecimalFieldEnum LOW = new DecimalFieldEnum("LOW", 24);
    public static final DecimalFieldEnum LOW52 = new DecimalFieldEnum("LOW52", 25);
    public static final DecimalFieldEnum MARGIN = new DecimalFieldEnum("MARGIN", 26);
    public static final DecimalFieldEnum MARK = new DecimalFieldEnum("MARK", 27);
    public static final DecimalFieldEnum MARKET_CAP = new DecimalFieldEnum("MARKET_CAP", 28);
    public static final DecimalFieldEnum NET = new DecimalFieldEnum("NET", 29);
    public static final DecimalFieldEnum NET_CHANGE_PERCENT = new DecimalFieldEnum("NET_CHANGE_PERCENT", 30);
    public static final DecimalFieldEnum NET_LIQ = new DecimalFieldEnum("NET_LIQ", 31);
    public static final DecimalFieldEnum OPEN = new DecimalFieldEnum("OPEN", 32);
    public static final DecimalFieldEnum OPEN_INT = new DecimalFieldEnum("OPEN_INT", 33);
    public static final DecimalFieldEnum OPEN_PRICE = new DecimalFieldEnum("OPEN_PRICE", 34);
    public static final DecimalFieldEnum OPTION_BP = new DecimalFieldEnum("OPTION_BP", 35);
    public static final DecimalFieldEnum OPTION_VOLUME_INDEX = new DecimalFieldEnum("OPTION_VOLUME_INDEX", 36);
    public static final DecimalFieldEnum PE = new DecimalFieldEnum("PE", 37);
    public static final DecimalFieldEnum PLANNED_BUY = new DecimalFieldEnum("PLANNED_BUY", 38);
    public static final DecimalFieldEnum PLANNED_SELL = new DecimalFieldEnum("PLANNED_SELL", 39);
    public static final DecimalFieldEnum PL_DAY = new DecimalFieldEnum("PL_DAY", 40);
    public static final DecimalFieldEnum PL_OPEN = new DecimalFieldEnum("PL_OPEN", 41);
    public static final DecimalFieldEnum PL_YTD = new DecimalFieldEnum("PL_YTD", 42);
    public static final DecimalFieldEnum PUT_CALL_RATIO = new DecimalFieldEnum("PUT_CALL_RATIO", 43);
    public static final DecimalFieldEnum PUT_VOLUME_INDEX = new DecimalFieldEnum("PUT_VOLUME_INDEX", 44);
    public static final DecimalFieldEnum QUANTITY = new DecimalFieldEnum("QUANTITY", 45);
    public static final DecimalFieldEnum RHO = new DecimalFieldEnum("RHO", 46);
    public static final DecimalFieldEnum SHARES = new DecimalFieldEnum("SHARES", 47);
    public static final DecimalFieldEnum STOCK_BP = new DecimalFieldEnum("STOCK_BP", 48);
    public static final DecimalFieldEnum THETA = new DecimalFieldEnum("THETA", 49);
    public static final DecimalFieldEnum UPL = new DecimalFieldEnum("UPL", 50);
    public static final DecimalFieldEnum VEGA = new DecimalFieldEnum("VEGA", 51);
    public static final DecimalFieldEnum VOLATILITY_DIFFERENCE = new DecimalFieldEnum("VOLATILITY_DIFFERENCE", 52);
    public static final DecimalFieldEnum VOLATILITY_INDEX = new DecimalFieldEnum("VOLATILITY_INDEX", 53);
    public static final DecimalFieldEnum VOLUME = new DecimalFieldEnum("VOLUME", 54);
    public static final DecimalFieldEnum VWAP = new DecimalFieldEnum("VWAP", 55);
    public static final DecimalFieldEnum YIELD = new DecimalFieldEnum("YIELD", 56);

    /**
     * Used when an instance is read by its class id; {@link #readResolve()} then gives the constant.
     */
    public DecimalFieldEnum() {
    }

    /**
     * Only constants built through this constructor are stored, so only they can be found by
     * valueOf or readResolve; instances from the public constructor never enter the table.
     */
    private DecimalFieldEnum(String name, int ordinal) {
        super(name, ordinal);
        VALUES[ordinal] = this;
    }

    /**
     * Number of fields, which is also the highest ordinal.
     */
    public static int count() {
        // With a table of 57 slots this returns 56, the same as YIELD's ordinal.
        return VALUES.length - 1;
    }

    public static DecimalFieldEnum valueOf(int ordinal) {
        // Accepts 1 through 56. For example, 0 (the unused slot) and 57 both throw, while 22
        // returns LAST.
        if (ordinal < 1 || ordinal >= VALUES.length)
            throw new IllegalArgumentException("Unknown DecimalFieldEnum ordinal: " + ordinal);
        return VALUES[ordinal];
    }

    /**
     * Returns the shared constant with this instance's name. The name decides, because the
     * ordinals are not fixed by the protocol.
     */
    public Object readResolve() throws ObjectStreamException {
        // Searches linearly from slot 1, so it makes at most 56 name comparisons and returns the
        // first match; a name found in no slot ends in InvalidObjectException.
        for (int i = 1; i < VALUES.length; i++)
            if (VALUES[i].name().equals(name()))
                return VALUES[i];
        throw new InvalidObjectException("Unknown DecimalFieldEnum: " + name());
    }
}
