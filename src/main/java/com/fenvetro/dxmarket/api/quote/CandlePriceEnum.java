/*
 * Defines five candle price kinds (LAST, BID, ASK, MARK, SETTLEMENT) as singleton constants with
 * ordinals 0 to 4. Each constant is registered by name in a table and by position in a list.
 * valueOf maps an ordinal back to its constant by list index, and dynValueOf offers the same
 * lookup through the BaseEnum type. Serialization is left to BaseEnum once protocol versions below
 * 1 have been rejected.
 */
package com.fenvetro.dxmarket.api.quote;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class CandlePriceEnum extends BaseEnum implements CustomSerializable {
    /**
     * Declared before the constants, so both collections exist when the static block fills them;
     * the keys are the same strings passed as constant names.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();
    public static final CandlePriceEnum LAST = new CandlePriceEnum("LAST", 0);
    public static final CandlePriceEnum BID;
    public static final CandlePriceEnum ASK;
    public static final CandlePriceEnum MARK;
    public static final CandlePriceEnum SETTLEMENT;

    static {
        // Constants are appended in ordinal order, so each one's index in LIST_BY_ID equals its
        // ordinal; appending out of order would make valueOf return the wrong constant.
        MAP_BY_NAME.put("LAST", LAST);
        LIST_BY_ID.addElement(LAST);
        BID = new CandlePriceEnum("BID", 1);
        MAP_BY_NAME.put("BID", BID);
        LIST_BY_ID.addElement(BID);
        ASK = new CandlePriceEnum("ASK", 2);
        MAP_BY_NAME.put("ASK", ASK);
        LIST_BY_ID.addElement(ASK);
        MARK = new CandlePriceEnum("MARK", 3);
        MAP_BY_NAME.put("MARK", MARK);
        LIST_BY_ID.addElement(MARK);
        SETTLEMENT = new CandlePriceEnum("SETTLEMENT", 4);
        MAP_BY_NAME.put("SETTLEMENT", SETTLEMENT);
        LIST_BY_ID.addElement(SETTLEMENT);
    }

    private CandlePriceEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Looks up by list index, for example valueOf(2) returns ASK; an id below 0 or above 4 makes
     * Vector.elementAt throw ArrayIndexOutOfBoundsException.
     */
    public static CandlePriceEnum valueOf(int id) {
        CandlePriceEnum e = (CandlePriceEnum) LIST_BY_ID.elementAt(id);
        if (e == null) {
            throw new IllegalArgumentException(TransferObjectStrings.concat(id, "No element with ordinal: "));
        }
        return e;
    }

    @Override
    public Object cloneInternal() {
        CandlePriceEnum clone = new CandlePriceEnum();
        copySelf(clone);
        return clone;
    }

    public void copySelf(CandlePriceEnum clone) {
        super.copySelf(clone);
    }

    @Override
    public BaseEnum dynValueOf(int id) {
        return valueOf(id);
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("CandlePriceEnum{");
        return TransferObjectStrings.finish(super.toString(), "}", buf);
    }

    /**
     * Blank instance used by cloneInternal, which then fills it through copySelf.
     */
    public CandlePriceEnum() {
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // The check runs before super.writeSelf, so nothing is written for a rejected version.
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
    }
}
