/*
 * A change-request transfer object that carries one string field, dummy, on top of the state it
 * inherits from ChangeRequest. Cloning, diffing, patching, equality, hashing and stream I/O each
 * call the superclass step first and then handle dummy. The shared EMPTY instance is marked
 * read-only when the class loads, and getEmptyInstance and isEmpty both use it as the baseline.
 * Reading and writing both refuse protocol versions below 39.
 */
package com.fenvetro.dxmarket.api.features.walkthrough;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WalkthroughFeatureRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Baseline instance. The static block at the end of the class marks it read-only, and isEmpty
     * compares against it, so its default state is what "empty" means.
     */
    public static final WalkthroughFeatureRequestTO EMPTY = new WalkthroughFeatureRequestTO();
    /**
     * Starts non-null, so a fresh instance matches EMPTY on this field. equals and hashCode still
     * accept a null value.
     */
    private String dummy = "";

    @Override
    public Object cloneInternal() {
        // copySelf fills the new instance: superclass state first, then dummy.
        final WalkthroughFeatureRequestTO clone = new WalkthroughFeatureRequestTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(WalkthroughFeatureRequestTO copy) {
        super.copySelf(copy);
        copy.dummy = dummy;
    }

    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        WalkthroughFeatureRequestTO another = (WalkthroughFeatureRequestTO) other;
        // Util.diff works out the field-level difference against the other object's value and
        // stores the result back into this field.
        dummy = (String) com.fenvetro.mobtr.api.Util.diff(dummy, another.dummy);
    }

    public boolean equals(Object another) {
        // The cast below runs only after super.equals has returned true for the argument.
        if (!super.equals(another)) return false;
        WalkthroughFeatureRequestTO anotherFeature = (WalkthroughFeatureRequestTO) another;
        if (dummy != null ? !dummy.equals(anotherFeature.dummy) : anotherFeature.dummy != null) return false;

        return true;
    }

    public String getDummy() {
        return dummy;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Standard 31-multiplier combination, in which a null dummy contributes 0.
        result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
        return result;
    }

    public boolean isEmpty() {
        // A fresh instance equals EMPTY and reports empty. After setDummy("x") it no longer equals
        // EMPTY, so isEmpty returns false.
        return equals(EMPTY);
    }

    public void patchImpl(DiffableObject other) {
        super.patchImpl(other);
        WalkthroughFeatureRequestTO another = (WalkthroughFeatureRequestTO) other;
        dummy = (String) com.fenvetro.mobtr.api.Util.patch(dummy, another.dummy);
    }

    public void readSelf(CustomInputStream input) throws IOException {
        final int protocolVersion = input.getProtocolVersion();
        // The guard runs before super.readSelf, so an older stream is rejected before any field is
        // read.
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(input);
        // Must come after the superclass fields, in the same place writeSelf puts it.
        dummy = input.readString();
    }

    public void setDummy(String dummy) {
        checkReadOnly();
        this.dummy = dummy;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("WalkthroughFeatureRequestTO");
        sb.append("{");
        sb.append("dummy=");
        sb.append(dummy);
        sb.append(", ");
        // The superclass text is nested inside the braces after dummy, for example
        // "WalkthroughFeatureRequestTO{dummy=x, ...}".
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream output) throws IOException {
        final int protocolVersion = output.getProtocolVersion();
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(output);
        output.writeString(dummy);
    }

    static {
        // Runs once EMPTY has been constructed, so the baseline is read-only for all later users.
        EMPTY.setReadOnly();
    }
}
