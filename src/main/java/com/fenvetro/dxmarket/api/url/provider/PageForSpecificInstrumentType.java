/*
 * Defines two constants on top of BaseEnum: UNDEFINED with ordinal 0 and
 * INSTRUMENT_SPECIFIC_MARKET_BUZZ with ordinal 1. Lookup by ordinal goes through LIST_BY_ID. The
 * static block registers each constant in the name table and the ordinal list right after creating
 * it. Streaming delegates to BaseEnum after a protocol-75 check.
 */
package com.fenvetro.dxmarket.api.url.provider;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class PageForSpecificInstrumentType extends BaseEnum implements CustomSerializable {

    public PageForSpecificInstrumentType() {
    }

    private static final Hashtable MAP_BY_NAME = new Hashtable();
    /**
     * A constant's position in this vector equals its ordinal, because the constants are appended
     * in ordinal order. Both tables must stay declared above the static block: static initializers
     * run top to bottom, so a block placed earlier would see them as null.
     */
    private static final Vector LIST_BY_ID = new Vector();

    private PageForSpecificInstrumentType(String name, int ordinal) {
        super(name, ordinal);
    }

    public static PageForSpecificInstrumentType valueOf(int ordinal) {
        // elementAt indexes by ordinal, so valueOf(1) yields INSTRUMENT_SPECIFIC_MARKET_BUZZ. An
        // ordinal outside 0..1 throws ArrayIndexOutOfBoundsException from elementAt itself.
        PageForSpecificInstrumentType result = (PageForSpecificInstrumentType)LIST_BY_ID.elementAt(ordinal);
        if (result == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return result;
    }

    /**
     * Uses the public no-argument constructor, which registers nothing, so clones never enter
     * MAP_BY_NAME or LIST_BY_ID.
     */
    public Object cloneInternal() {
        PageForSpecificInstrumentType result = new PageForSpecificInstrumentType();
        copySelf(result);
        return result;
    }

    public void copySelf(PageForSpecificInstrumentType result) {
        super.copySelf(result);
    }

    /**
     * Instance form of valueOf with the same lookup, typed as BaseEnum so that code holding any
     * instance can resolve an ordinal.
     */
    public BaseEnum dynValueOf(int ordinal) {
        PageForSpecificInstrumentType result = (PageForSpecificInstrumentType)LIST_BY_ID.elementAt(ordinal);
        if (result == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return result;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Only the protocol floor is added here; BaseEnum reads the constant's own state.
        if (protocolVersion < 75) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("PageForSpecificInstrumentType{");
        buf.append(super.toString());
        buf.append('}');
        return buf.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 75) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
    }

    public static final PageForSpecificInstrumentType UNDEFINED;
    public static final PageForSpecificInstrumentType INSTRUMENT_SPECIFIC_MARKET_BUZZ;

    static {
        UNDEFINED = new PageForSpecificInstrumentType("UNDEFINED", 0);
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        // A new constant must take the next ordinal and be appended after this one, otherwise
        // valueOf would return the wrong element.
        INSTRUMENT_SPECIFIC_MARKET_BUZZ = new PageForSpecificInstrumentType("INSTRUMENT_SPECIFIC_MARKET_BUZZ", 1);
        MAP_BY_NAME.put("INSTRUMENT_SPECIFIC_MARKET_BUZZ", INSTRUMENT_SPECIFIC_MARKET_BUZZ);
        LIST_BY_ID.addElement(INSTRUMENT_SPECIFIC_MARKET_BUZZ);
    }

}
