/*
 * Models a change request for a news configuration whose only own field is a string named dummy,
 * defaulting to the empty string. It supports copying, diff and patch, value equality, and stream
 * reading and writing from protocol version 52. Its EMPTY instance is frozen at class load and
 * defines what isEmpty treats as empty.
 */
package com.fenvetro.dxmarket.api.trading.news;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralNewsConfigRequestTO extends ChangeRequest implements CustomSerializable {
    public static final TradingCentralNewsConfigRequestTO EMPTY = new TradingCentralNewsConfigRequestTO();
    private String dummy = "";

    static {
        // EMPTY is handed out by getEmptyInstance and is the default request in
        // TradingCentralNewsConfigResponseTO, so it is set read-only during class initialization.
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        TradingCentralNewsConfigRequestTO tradingCentralNewsConfigRequestTO = new TradingCentralNewsConfigRequestTO();
        copySelf(tradingCentralNewsConfigRequestTO);
        return tradingCentralNewsConfigRequestTO;
    }

    public void copySelf(TradingCentralNewsConfigRequestTO tradingCentralNewsConfigRequestTO) {
        super.copySelf(tradingCentralNewsConfigRequestTO);
        tradingCentralNewsConfigRequestTO.dummy = this.dummy;
    }

    @Override
    public void diffImpl(DiffableObject diffableObject) {
        super.diffImpl(diffableObject);
        this.dummy = (String) Util.diff(this.dummy, ((TradingCentralNewsConfigRequestTO) diffableObject).dummy);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        TradingCentralNewsConfigRequestTO tradingCentralNewsConfigRequestTO = (TradingCentralNewsConfigRequestTO) obj;
        String dummy = this.dummy;
        String otherDummy = tradingCentralNewsConfigRequestTO.dummy;
        // Null-safe comparison: two null values are equal, and null never equals the empty string.
        return dummy == null ? otherDummy == null : dummy.equals(otherDummy);
    }

    public String getDummy() {
        return this.dummy;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String dummy = this.dummy;
        // A null dummy adds 0, so the result is then super.hashCode() * 31; the empty string gives
        // the same result, since "".hashCode() is 0.
        return hashCode + (dummy != null ? dummy.hashCode() : 0);
    }

    @Override
    public boolean isEmpty() {
        // Empty means equals(EMPTY): super.equals must hold and dummy must equal "", so a null
        // dummy makes the request non-empty.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject diffableObject) {
        super.patchImpl(diffableObject);
        this.dummy = (String) Util.patch(this.dummy, ((TradingCentralNewsConfigRequestTO) diffableObject).dummy);
    }

    @Override
    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int protocolVersion = customInputStream.getProtocolVersion();
        if (protocolVersion < 52) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(customInputStream);
        // Read after the base fields, at the same point where writeSelf writes it.
        this.dummy = customInputStream.readString();
    }

    public void setDummy(String dummy) {
        // Unlike the response's object setters, this one has no checkIfNull, so null can be
        // stored; equals and hashCode both handle it.
        checkReadOnly();
        this.dummy = dummy;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("TradingCentralNewsConfigRequestTO{");
        stringBuffer.append("dummy=");
        TransferObjectStrings.appendSeparated(this.dummy, ", ", stringBuffer);
        return TransferObjectStrings.finish(super.toString(), "}", stringBuffer);
    }

    @Override
    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int protocolVersion = customOutputStream.getProtocolVersion();
        if (protocolVersion < 52) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(customOutputStream);
        customOutputStream.writeString(this.dummy);
    }
}
