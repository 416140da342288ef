/*
 * Defines a closed set of constants on top of BaseEnum, currently only DAILY with ordinal 0, and
 * registers each one in a name table and an ordinal list when the class loads. valueOf and
 * dynValueOf turn an ordinal into the shared constant by indexing that list. readSelf and
 * writeSelf hand the work to BaseEnum once the stream's protocol version is at least 50.
 */
package com.fenvetro.dxmarket.api.trading.central.signals.details;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class TradingCentralSignalValidityTypeEnum extends BaseEnum implements CustomSerializable {
    /**
     * Keyed by the constant's name string and filled in the static block alongside LIST_BY_ID.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    /**
     * Lookups index this list directly, so a constant's position here must equal the ordinal given
     * to its constructor; DAILY is added first and so sits at index 0.
     */
    private static final Vector LIST_BY_ID = new Vector();
    public static final TradingCentralSignalValidityTypeEnum DAILY = new TradingCentralSignalValidityTypeEnum("DAILY", 0);

    static {
        MAP_BY_NAME.put("DAILY", DAILY);
        LIST_BY_ID.addElement(DAILY);
    }

    private TradingCentralSignalValidityTypeEnum(String str, int i) {
        super(str, i);
    }

    public static TradingCentralSignalValidityTypeEnum valueOf(int i) {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException for an ordinal outside the list,
        // so valueOf(1) fails here; the IllegalArgumentException below is reached only if a null
        // element was stored.
        TradingCentralSignalValidityTypeEnum tradingCentralSignalValidityTypeEnum = (TradingCentralSignalValidityTypeEnum) LIST_BY_ID.elementAt(i);
        if (tradingCentralSignalValidityTypeEnum != null) {
            return tradingCentralSignalValidityTypeEnum;
        }
        throw new IllegalArgumentException(TransferObjectStrings.concat(i, "No element with ordinal: "));
    }

    @Override
    public Object cloneInternal() {
        TradingCentralSignalValidityTypeEnum tradingCentralSignalValidityTypeEnum = new TradingCentralSignalValidityTypeEnum();
        copySelf(tradingCentralSignalValidityTypeEnum);
        return tradingCentralSignalValidityTypeEnum;
    }

    public void copySelf(TradingCentralSignalValidityTypeEnum tradingCentralSignalValidityTypeEnum) {
        super.copySelf(tradingCentralSignalValidityTypeEnum);
    }

    @Override
    public BaseEnum dynValueOf(int i) {
        TradingCentralSignalValidityTypeEnum tradingCentralSignalValidityTypeEnum = (TradingCentralSignalValidityTypeEnum) LIST_BY_ID.elementAt(i);
        if (tradingCentralSignalValidityTypeEnum != null) {
            return tradingCentralSignalValidityTypeEnum;
        }
        throw new IllegalArgumentException(TransferObjectStrings.concat(i, "No element with ordinal: "));
    }

    @Override
    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int protocolVersion = customInputStream.getProtocolVersion();
        // Versions below 50 are rejected before super.readSelf is called, and writeSelf applies
        // the same bound.
        if (protocolVersion < 50) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(customInputStream);
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("TradingCentralSignalValidityTypeEnum{");
        return TransferObjectStrings.finish(super.toString(), "}", stringBuffer);
    }

    @Override
    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int protocolVersion = customOutputStream.getProtocolVersion();
        if (protocolVersion < 50) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(customOutputStream);
    }

    public TradingCentralSignalValidityTypeEnum() {
    }
}
