/*
 * Wraps one instrument group node as a change request that can be cloned, diffed, patched,
 * compared and streamed. cloneInternal builds a blank instance and lets copySelf fill it. diffImpl
 * and patchImpl run Util over the group against a base of this same class, after the superclass
 * has handled its own fields. readSelf and writeSelf put the group after the superclass data, and
 * both reject protocol versions below 37. A shared read-only EMPTY instance, built in the static
 * block, serves as the default for getEmptyInstance and isEmpty.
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

public class InstrumentGroupContentRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Starts as the shared empty node rather than null, so setReadOnly, hashCode and writeSelf
     * always have an object to work on in a fresh instance.
     */
    private InstrumentGroupNodeTO group = InstrumentGroupNodeTO.EMPTY;

    /**
     * Assigned in the static block at the end of the class and frozen there; both getEmptyInstance
     * and isEmpty compare against this one object.
     */
    public static final InstrumentGroupContentRequestTO EMPTY;

    public Object cloneInternal() {
        InstrumentGroupContentRequestTO _clone = new InstrumentGroupContentRequestTO();
        copySelf(_clone);
        return _clone;
    }

    public void copySelf(InstrumentGroupContentRequestTO clone) {
        super.copySelf(clone);
        // Only the reference is copied, so the clone and the source hold the same group object.
        clone.group = this.group;
    }

    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        InstrumentGroupContentRequestTO o = (InstrumentGroupContentRequestTO) base;
        // The cast expects base to be this class and fails with ClassCastException otherwise; the
        // group becomes Util's diff of the two groups.
        this.group = (InstrumentGroupNodeTO) Util.diff(this.group, o.group);
    }

    public boolean equals(Object object) {
        if (!super.equals(object))
            return false;
        // This cast is reached only after super.equals returned true for the same object.
        InstrumentGroupContentRequestTO instrumentGroupContentRequestTO = (InstrumentGroupContentRequestTO) object;
        if (this.group != null ? !this.group.equals(instrumentGroupContentRequestTO.group) : (instrumentGroupContentRequestTO.group != null))
            return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public InstrumentGroupNodeTO getGroup() {
        return this.group;
    }

    public int hashCode() {
        int hash = super.hashCode();
        hash *= 31;
        // Example: a super hash of 5 and a group hash of 7 give 5 * 31 + 7 = 162.
        hash += this.group != null ? this.group.hashCode() : 0;
        return hash;
    }

    public boolean isEmpty() {
        return equals(EMPTY);
    }

    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        InstrumentGroupContentRequestTO o = (InstrumentGroupContentRequestTO) base;
        this.group = (InstrumentGroupNodeTO) Util.patch(this.group, o.group);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // The check runs before super.readSelf, so an older protocol fails before anything is
        // consumed from the stream.
        if (protocolVersion < 37)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // Read at the same position writeSelf wrote it, right after the superclass fields.
        this.group = (InstrumentGroupNodeTO) in.readCustomSerializable();
    }

    public void setGroup(InstrumentGroupNodeTO group) {
        checkReadOnly();
        checkIfNull(group);
        this.group = group;
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // The nested group is frozen only when super.setReadOnly returns true; on false,
            // nothing here changes and false is passed back.
            this.group.setReadOnly();
            return true;
        }
        return false;
    }

    public String toString() {
        final StringBuffer buf = new StringBuffer("InstrumentGroupContentRequestTO{");
        buf.append("group=");
        buf.append(String.valueOf(this.group));
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 37)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(this.group);
    }

    static {
        EMPTY = new InstrumentGroupContentRequestTO();
        // Freezing the empty instance also runs setReadOnly on InstrumentGroupNodeTO.EMPTY through
        // the group field.
        EMPTY.setReadOnly();
    }
}
