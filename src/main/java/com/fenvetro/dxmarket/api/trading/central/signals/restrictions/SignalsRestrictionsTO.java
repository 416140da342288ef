/*
 * Holds two restriction values for trading signals, a flag and a remaining count of orders from
 * signals, as a DiffableObject that can be copied, compared, diffed, patched and written to or
 * read from a custom stream. Stream support starts at protocol version 67. writeSelf and readSelf
 * must keep the same field order: the count as a compact int, then the flag.
 */
package com.fenvetro.dxmarket.api.trading.central.signals.restrictions;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SignalsRestrictionsTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared default instance with the flag false and the count 0, returned by getEmptyInstance.
     */
    public static final SignalsRestrictionsTO EMPTY = new SignalsRestrictionsTO();
    private boolean signalsRestricted = false;
    private int ordersIssuedFromSignalLeft = 0;

    @Override
    public Object cloneInternal() {
        SignalsRestrictionsTO signalsRestrictionsTO = new SignalsRestrictionsTO();
        copySelf(signalsRestrictionsTO);
        return signalsRestrictionsTO;
    }

    public void copySelf(SignalsRestrictionsTO signalsRestrictionsTO) {
        super.copySelf(signalsRestrictionsTO);
        signalsRestrictionsTO.signalsRestricted = this.signalsRestricted;
        signalsRestrictionsTO.ordersIssuedFromSignalLeft = this.ordersIssuedFromSignalLeft;
    }

    @Override
    public void diffImpl(DiffableObject diffableObject) {
        super.diffImpl(diffableObject);
        // The argument is cast to SignalsRestrictionsTO, so a diff against another DiffableObject
        // subtype throws ClassCastException.
        this.ordersIssuedFromSignalLeft = Util.diff(this.ordersIssuedFromSignalLeft, ((SignalsRestrictionsTO) diffableObject).ordersIssuedFromSignalLeft);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        SignalsRestrictionsTO signalsRestrictionsTO = (SignalsRestrictionsTO) obj;
        // Both fields take part, so two objects that differ only in the flag are unequal, in line
        // with hashCode.
        return this.ordersIssuedFromSignalLeft == signalsRestrictionsTO.ordersIssuedFromSignalLeft && this.signalsRestricted == signalsRestrictionsTO.signalsRestricted;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int getOrdersIssuedFromSignalLeft() {
        return this.ordersIssuedFromSignalLeft;
    }

    @Override
    public int hashCode() {
        // Folds base hash, count and flag with multiplier 31; for example, base h, count 3 and
        // flag true give (31h + 3) * 31 + 1 = 961h + 94.
        return (((super.hashCode() * 31) + this.ordersIssuedFromSignalLeft) * 31) + (this.signalsRestricted ? 1 : 0);
    }

    public boolean isSignalsRestricted() {
        return this.signalsRestricted;
    }

    @Override
    public void patchImpl(DiffableObject diffableObject) {
        super.patchImpl(diffableObject);
        this.ordersIssuedFromSignalLeft = Util.patch(this.ordersIssuedFromSignalLeft, ((SignalsRestrictionsTO) diffableObject).ordersIssuedFromSignalLeft);
    }

    @Override
    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int protocolVersion = customInputStream.getProtocolVersion();
        if (protocolVersion < 67) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(customInputStream);
        // Read order must match writeSelf: count first, then flag. Swapping them would misread
        // every stream.
        this.ordersIssuedFromSignalLeft = customInputStream.readCompactInt();
        this.signalsRestricted = customInputStream.readBoolean();
    }

    public void setOrdersIssuedFromSignalLeft(int ordersIssuedFromSignalLeft) {
        // checkReadOnly runs before the assignment. There is no range check, so a negative count
        // is stored as given.
        checkReadOnly();
        this.ordersIssuedFromSignalLeft = ordersIssuedFromSignalLeft;
    }

    public void setSignalsRestricted(boolean signalsRestricted) {
        checkReadOnly();
        this.signalsRestricted = signalsRestricted;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("SignalsRestrictionsTO{");
        stringBuffer.append("ordersIssuedFromSignalLeft=");
        stringBuffer.append(this.ordersIssuedFromSignalLeft);
        stringBuffer.append(", signalsRestricted=");
        stringBuffer.append(this.signalsRestricted);
        // This trailing separator precedes the base text, which is passed to finish together with
        // the closing brace.
        stringBuffer.append(", ");
        return TransferObjectStrings.finish(super.toString(), "}", stringBuffer);
    }

    @Override
    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int protocolVersion = customOutputStream.getProtocolVersion();
        if (protocolVersion < 67) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(customOutputStream);
        customOutputStream.writeCompactInt(this.ordersIssuedFromSignalLeft);
        customOutputStream.writeBoolean(this.signalsRestricted);
    }
}
