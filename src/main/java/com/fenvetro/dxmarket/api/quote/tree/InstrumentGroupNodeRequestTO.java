/*
 * Defines a change request with a single string field and the diff, patch, clone, equality and
 * stream methods needed to ship it. copySelf feeds cloneInternal, while diffImpl and patchImpl
 * pass the string through Util against a base of this class. readSelf and writeSelf move the
 * string after the superclass fields, and both refuse protocol versions below 37. A frozen EMPTY
 * instance, built in the static block, backs getEmptyInstance and isEmpty.
 */
package com.fenvetro.dxmarket.api.quote.tree;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentGroupNodeRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Starts as the empty string, not null, so writeString and the EMPTY instance always carry a
     * value.
     */
    private String dummy = "";

    public static final InstrumentGroupNodeRequestTO EMPTY;

    public Object cloneInternal() {
        InstrumentGroupNodeRequestTO _clone = new InstrumentGroupNodeRequestTO();
        copySelf(_clone);
        return _clone;
    }

    public void copySelf(InstrumentGroupNodeRequestTO clone) {
        super.copySelf(clone);
        // Strings are immutable, so sharing the reference between clone and source is enough.
        clone.dummy = this.dummy;
    }

    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        InstrumentGroupNodeRequestTO o = (InstrumentGroupNodeRequestTO) base;
        // The cast assumes base is this class; the field becomes Util's diff of the two strings.
        this.dummy = (String) Util.diff(this.dummy, o.dummy);
    }

    public boolean equals(Object object) {
        if (!super.equals(object))
            return false;
        InstrumentGroupNodeRequestTO instrumentGroupNodeRequestTO = (InstrumentGroupNodeRequestTO) object;
        if (this.dummy != null ? !this.dummy.equals(instrumentGroupNodeRequestTO.dummy) : (instrumentGroupNodeRequestTO.dummy != null))
            return false;
        return true;
    }

    public String getDummy() {
        return this.dummy;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int hash = super.hashCode();
        hash *= 31;
        // Example: a super hash of 3 and a dummy of "" (whose String hash is 0) give 3 * 31 + 0 =
        // 93.
        hash += this.dummy != null ? this.dummy.hashCode() : 0;
        return hash;
    }

    public boolean isEmpty() {
        // True when this request equals the frozen default by value, not only when it is the same
        // object.
        return equals(EMPTY);
    }

    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        InstrumentGroupNodeRequestTO o = (InstrumentGroupNodeRequestTO) base;
        this.dummy = (String) Util.patch(this.dummy, o.dummy);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 37)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // Read with readString, matching the writeString call in writeSelf, directly after the
        // superclass data.
        this.dummy = in.readString();
    }

    public void setDummy(String dummy) {
        checkReadOnly();
        checkIfNull(dummy);
        this.dummy = dummy;
    }

    public String toString() {
        final StringBuffer buf = new StringBuffer("InstrumentGroupNodeRequestTO{");
        buf.append("dummy=");
        // Appended directly; StringBuffer writes "null" for a null String, as String.valueOf does
        // in the sibling classes.
        buf.append(this.dummy);
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 37)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        // The superclass fields are written first, in the same order readSelf reads them back.
        super.writeSelf(out);
        out.writeString(this.dummy);
    }

    static {
        EMPTY = new InstrumentGroupNodeRequestTO();
        // Freezes the default instance so shared users of EMPTY cannot change it through the
        // setter.
        EMPTY.setReadOnly();
    }
}
