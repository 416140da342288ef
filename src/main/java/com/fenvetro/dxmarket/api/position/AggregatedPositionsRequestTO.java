/*
 * Holds a request with one string field, dummy, and handles equality, hashing, cloning, diffing,
 * patching and stream serialization for it, each step calling the superclass before handling that
 * field. A shared read-only EMPTY instance is the baseline: getEmptyInstance returns it and
 * isEmpty compares against it. readSelf and writeSelf reject protocol versions below 1. They must
 * keep the same order: superclass data first, then the string.
 */
package com.fenvetro.dxmarket.api.position;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Change request for aggregated positions
 *
 * @see AggregatedPositionsResponseTO
 */
public class AggregatedPositionsRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Shared baseline instance. The static block below marks it read-only, and setDummy calls
     * checkReadOnly before it writes anything.
     */
    public static final AggregatedPositionsRequestTO EMPTY = new AggregatedPositionsRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as an empty string, the same value EMPTY holds, so a new instance differs from EMPTY
     * only in superclass state.
     */
    private String dummy = "";

    @Override
    public Object cloneInternal() {
        AggregatedPositionsRequestTO clone = new AggregatedPositionsRequestTO();
        // copySelf fills the new instance from this one: superclass state first, then dummy.
        copySelf(clone);
        return clone;
    }

    public void copySelf(AggregatedPositionsRequestTO to) {
        super.copySelf(to);
        to.dummy = dummy;
    }

    @Override
    public void diffImpl(DiffableObject theOther) {
        super.diffImpl(theOther);
        // The cast assumes theOther is the same class; any other type throws ClassCastException
        // here.
        AggregatedPositionsRequestTO rhs = (AggregatedPositionsRequestTO) theOther;
        dummy = (String) Util.diff(dummy, rhs.dummy);
    }

    @Override
    public boolean equals(Object theOther) {
        // The cast below is reached only when super.equals returns true; if that ever accepted
        // another type, the cast would throw ClassCastException.
        boolean result = super.equals(theOther);
        if (!result) {
            return false;
        }
        AggregatedPositionsRequestTO local = (AggregatedPositionsRequestTO) theOther;

        // Null-safe comparison: two null values count as equal, and null against a non-null value
        // does not.
        if (dummy != null ? !dummy.equals(local.dummy) : local.dummy != null) {
            return false;
        }

        return true;
    }

    /**
     * @see AggregatedPositionsRequestTO#setDummy
     */
    public String getDummy() {
        return dummy;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Folds dummy into the superclass hash. For a superclass hash h and a dummy hash d, the
        // result is h*31 + d, with 0 used for null; int overflow wraps silently.
        hashCode = hashCode * 31 + (dummy != null ? dummy.hashCode() : 0);
        return hashCode;
    }

    @Override
    public boolean isEmpty() {
        // Equality with EMPTY, so the result depends on superclass state as well as on dummy.
        return this.equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject theOther) {
        super.patchImpl(theOther);
        AggregatedPositionsRequestTO rhs = (AggregatedPositionsRequestTO) theOther;
        dummy = (String) Util.patch(dummy, rhs.dummy);
    }

    @Override
    public void readSelf(CustomInputStream inStream) throws IOException {
        int version = inStream.getProtocolVersion();
        // The check runs before anything is read, so a stream below version 1 fails with
        // InvalidObjectException before any bytes are consumed.
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(inStream);
        // Must mirror writeSelf: superclass data first, then this one string.
        this.dummy = inStream.readString();
    }

    public void setDummy(String _value) {
        // The field is assigned only after both checkReadOnly and checkIfNull have returned.
        checkReadOnly();
        checkIfNull(_value);
        this.dummy = _value;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Prints only the label and braces; dummy is not included.
        sb.append("AggregatedPositions{");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream outStream) throws IOException {
        int version = outStream.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // Write order must match readSelf exactly.
        super.writeSelf(outStream);
        outStream.writeString(this.dummy);
    }
}
