/*
 * Defines a quotes-cache request that adds one string field to the state kept by ChangeRequest. A
 * shared read-only EMPTY instance is the baseline: getEmptyInstance returns it and isEmpty
 * compares against it. The copy, diff, patch, equality, hashing and stream methods each run the
 * superclass version first and then handle the string, so inherited data always comes before this
 * class's data. Both stream directions refuse protocol versions below 1.
 */
package com.fenvetro.dxmarket.api.quote;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuotesCacheRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Built once at class load and frozen by the static block below, so it can be shared as a
     * default value, for example as the initial request of QuotesCacheResponseTO.
     */
    public static final QuotesCacheRequestTO EMPTY = new QuotesCacheRequestTO();

    static {
        // Freezing here means the setters, which call checkReadOnly first, guard this shared
        // baseline from being changed.
        EMPTY.setReadOnly();
    }

    /**
     * Starts as an empty string, so a fresh instance and EMPTY agree on this field until setDummy
     * is called.
     */
    private String dummy = "";

    @Override
    public Object cloneInternal() {
        // A new instance is filled by copySelf, so the clone gets both the inherited state and the
        // string.
        QuotesCacheRequestTO clone = new QuotesCacheRequestTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(QuotesCacheRequestTO target) {
        super.copySelf(target);
        // Strings are immutable, so sharing the reference between source and clone is enough.
        target.dummy = dummy;
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        QuotesCacheRequestTO obj = (QuotesCacheRequestTO) other;
        // The field is replaced by what Util.diff returns for the two values, so after this call
        // the object holds the diff rather than its old value.
        dummy = (String) Util.diff(dummy, obj.dummy);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // This cast is reached only after super.equals has accepted o.
        QuotesCacheRequestTO that = (QuotesCacheRequestTO) o;

        if (dummy != null ? !dummy.equals(that.dummy) : that.dummy != null) {
            return false;
        }

        return true;
    }

    public String getDummy() {
        return dummy;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY ;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is value equality with the baseline, so a fresh instance is empty until
        // setDummy("x") makes it differ.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject dest) {
        super.patchImpl(dest);
        QuotesCacheRequestTO obj = (QuotesCacheRequestTO) dest;
        // This mirrors diffImpl: the field is replaced by what Util.patch returns for the current
        // value and the one held by dest.
        dummy = (String) Util.patch(dummy, obj.dummy);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions of 0 or below are rejected before any field is read.
        if (protocolVersion < 1) {
            throw new InvalidObjectException(
                    TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        // Superclass data is read first, matching the order writeSelf writes it.
        super.readSelf(in);
        dummy = in.readString();
    }

    public void setDummy(String dummy) {
        // Frozen instances and null values are refused, which keeps the field non-null for
        // serialization.
        checkReadOnly();
        checkIfNull(dummy);
        this.dummy = dummy;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer("QuotesCacheRequestTO{");
        buf.append("dummy=" );
        TransferObjectStrings.appendSeparated(dummy, ", ", buf);
        return TransferObjectStrings.finish(super.toString(), "}", buf);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(
                    TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        // This is written after the superclass data, and readSelf must read it in the same
        // position.
        out.writeString(dummy);
    }
}
