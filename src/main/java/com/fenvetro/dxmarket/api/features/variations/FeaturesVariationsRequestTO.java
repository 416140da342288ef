/*
 * Carries one string field, dummy, as a change request that can be cloned, compared, diffed,
 * patched and written to or read from a custom stream. Each operation calls the superclass first
 * and then handles dummy. A shared read-only EMPTY instance is what getEmptyInstance returns and
 * what isEmpty compares against.
 */
package com.fenvetro.dxmarket.api.features.variations;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class FeaturesVariationsRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Shared instance that the static block below makes read-only. Because isEmpty compares
     * against it, an object is empty only while dummy and the inherited state both equal EMPTY's.
     */
    public static final FeaturesVariationsRequestTO EMPTY = new FeaturesVariationsRequestTO();

    // EMPTY initialization
    static {
        EMPTY.setReadOnly();
    }

    private String dummy = "";

    @Override
    public Object cloneInternal() {
        FeaturesVariationsRequestTO copy = new FeaturesVariationsRequestTO();
        copySelf(copy);
        return copy;
    }

    public void copySelf(FeaturesVariationsRequestTO copy) {
        super.copySelf(copy);
        copy.dummy = dummy;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        FeaturesVariationsRequestTO that = (FeaturesVariationsRequestTO) diff;
        // The cast throws ClassCastException if diff is some other DiffableObject type. dummy is
        // then replaced by whatever Util.diff returns for the pair.
        this.dummy = (String) Util.diff(this.dummy, that.dummy);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        FeaturesVariationsRequestTO that = (FeaturesVariationsRequestTO) o;
        // Null-safe comparison: two null dummies are equal, and a null on only one side makes the
        // objects unequal.
        return !(dummy != null ? !dummy.equals(that.dummy) : that.dummy != null);
    }

    public String getDummy() {
        return dummy;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject patch) {
        super.patchImpl(patch);
        FeaturesVariationsRequestTO that = (FeaturesVariationsRequestTO) patch;
        this.dummy = (String) Util.patch(this.dummy, that.dummy);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Protocol versions below 67 are refused before super.readSelf reads anything. writeSelf
        // makes the same check, so both directions accept the same versions.
        if (version < 67)
                throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        dummy = in.readString();
    }

    /**
     * Unlike the response setters, this one makes no null check. equals and hashCode both cope
     * with a null dummy.
     */
    public void setDummy(String dummy) {
        checkReadOnly();
        this.dummy = dummy;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("FeaturesVariationsRequestTO{");
        sb.append("dummy=").append(dummy);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 67)
                throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeString(dummy);
    }
}
