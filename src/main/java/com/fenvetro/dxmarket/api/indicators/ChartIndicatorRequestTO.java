/*
 * Carries a change request with a single string field, dummy, that can be compared, diffed,
 * patched, cloned and written to or read from the custom stream format. A shared read-only EMPTY
 * instance serves as the default and as the reference for isEmpty. The setter calls checkReadOnly
 * before assigning, so once an instance is frozen its field cannot change through it.
 * Serialization writes the inherited state first and then dummy, readSelf reads them back in the
 * same order, and both refuse protocol versions below 53.
 */
package com.fenvetro.dxmarket.api.indicators;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request for available chart indicators.
 */
public class ChartIndicatorRequestTO extends ChangeRequest implements CustomSerializable {

    //-------- instance fields --------

    private String dummy = "";

    public static final ChartIndicatorRequestTO EMPTY = new ChartIndicatorRequestTO();
    static {
        // Freezing the shared default right after it is built keeps callers of EMPTY from altering
        // the value that isEmpty compares every instance against.
        EMPTY.setReadOnly();
    }

    // ----------------- Getters/Setters

    /**
     * Returns the value of the "dummy" attribute.
     * @return the value of the "dummy" attribute.
     */
    public String getDummy() {
        return this.dummy;
    }

    /**
     * Sets the new value of the "dummy" attribute.
     * @param dummy the new value of the "dummy" attribute.
     */
    public void setDummy(String dummy) {
        checkReadOnly();
        this.dummy = dummy;
    }

    // ----------------- DiffableObject methods

    public String toString() {
        StringBuffer buf = new StringBuffer("ChartIndicatorRequestTO{");
        buf.append("dummy=");
        buf.append(dummy);
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object x) {
        if (!super.equals(x)) {
            return false;
        }
        // The cast is reached only when super.equals accepted x, so that check has to rule out
        // objects of other classes for this line to be sound.
        ChartIndicatorRequestTO that = (ChartIndicatorRequestTO) x;
        if (this.dummy != null? !this.dummy.equals(that.dummy) : that.dummy != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        // A null dummy adds 0, so a superclass hash of 7 gives 31 * 7 + 0 = 217.
        result = 31 * result + (dummy != null? dummy.hashCode() : 0);
        return result;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void patchImpl(DiffableObject firsti) {
        super.patchImpl(firsti);
        ChartIndicatorRequestTO first = (ChartIndicatorRequestTO) firsti;
        // Inherited state is patched first, then dummy is replaced by whatever Util.patch derives
        // from this object's value and first's value.
        this.dummy = (String) Util.patch(this.dummy, first.dummy);
    }

    public void diffImpl(DiffableObject firsti) {
        super.diffImpl(firsti);
        ChartIndicatorRequestTO first = (ChartIndicatorRequestTO) firsti;
        this.dummy = (String) Util.diff(this.dummy, first.dummy);
    }

    public void copySelf(ChartIndicatorRequestTO to) {
        super.copySelf(to);
        to.dummy = this.dummy;
    }

    public Object cloneInternal() {
        ChartIndicatorRequestTO that = new ChartIndicatorRequestTO();
        this.copySelf(that);
        return that;
    }

    public boolean isEmpty() {
        // An instance counts as empty only when dummy and all inherited state equal those of the
        // EMPTY default.
        return equals(EMPTY);
    }

    // ----------------- CustomSerializable methods


    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Version 52 or lower fails before anything is written, so the stream receives nothing
        // from this object.
        if (version < 53) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeString(dummy);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 53) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        dummy = in.readString();
    }
}
