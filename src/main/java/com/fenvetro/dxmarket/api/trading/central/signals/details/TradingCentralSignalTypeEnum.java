/*
 * Defines two signal directions, BUY with ordinal 0 and SELL with ordinal 1, as instances that are
 * registered by name and by ordinal when the class loads. Lookup by ordinal indexes that list, and
 * serialization defers to BaseEnum once the protocol version is at least 50.
 */
package com.fenvetro.dxmarket.api.trading.central.signals.details;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class TradingCentralSignalTypeEnum extends BaseEnum implements CustomSerializable {
    private static final Hashtable MAP_BY_NAME;
    /**
     * Indexed by ordinal; this works because the constants are appended in ordinal order starting
     * at 0.
     */
    private static final Vector LIST_BY_ID;
    public static final TradingCentralSignalTypeEnum BUY;
    public static final TradingCentralSignalTypeEnum SELL;

    static {
        MAP_BY_NAME = new Hashtable();
        LIST_BY_ID = new Vector();
        // Each constant is appended right after creation, so its position equals its ordinal; for
        // example, valueOf(1) reads index 1 and returns SELL. A new constant has to take the next
        // ordinal and be appended in the same order.
        BUY = new TradingCentralSignalTypeEnum("BUY", 0);
        MAP_BY_NAME.put("BUY", BUY);
        LIST_BY_ID.addElement(BUY);
        SELL = new TradingCentralSignalTypeEnum("SELL", 1);
        MAP_BY_NAME.put("SELL", SELL);
        LIST_BY_ID.addElement(SELL);
    }

    private TradingCentralSignalTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public static TradingCentralSignalTypeEnum valueOf(int ordinal) {
        TradingCentralSignalTypeEnum result = (TradingCentralSignalTypeEnum)LIST_BY_ID.elementAt(ordinal);
        if(result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        else {
            return result;
        }
    }

    /**
     * Builds a new instance through the public no-argument constructor and lets BaseEnum copy the
     * state, so the clone is a separate object from BUY or SELL.
     */
    public Object cloneInternal() {
        TradingCentralSignalTypeEnum instance = new TradingCentralSignalTypeEnum();
        this.copySelf(instance);
        return instance;
    }

    public void copySelf(TradingCentralSignalTypeEnum to) {
        super.copySelf(to);
    }

    /**
     * Does the same index lookup as valueOf, reachable through a BaseEnum reference.
     */
    public BaseEnum dynValueOf(int ordinal) {
        TradingCentralSignalTypeEnum result = (TradingCentralSignalTypeEnum)LIST_BY_ID.elementAt(ordinal);
        if(result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        else {
            return result;
        }
    }

    /**
     * Adds only the version gate; the encoding itself is done by BaseEnum.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if(version < 50) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        else {
            super.readSelf(in);
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingCentralSignalTypeEnum{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if(version < 50) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        else {
            super.writeSelf(out);
        }
    }

    /**
     * Used by cloneInternal; it passes no name or ordinal to the base class.
     */
    public TradingCentralSignalTypeEnum() {}
}
