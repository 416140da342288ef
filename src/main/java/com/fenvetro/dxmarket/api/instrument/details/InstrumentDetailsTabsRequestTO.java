/*
 * Carries a change request for instrument details tabs on top of ChangeRequest; its only own field
 * is a string named dummy. It has the same freeze, serialize, clone, diff and patch support as the
 * other transfer objects here. The field starts as a zero-length string, is written after the
 * inherited state and read back in the same order, and requires protocol version 73 or above. A
 * shared read-only EMPTY instance is the default request, and isEmpty means equality with it.
 */
package com.fenvetro.dxmarket.api.instrument.details;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentDetailsTabsRequestTO extends ChangeRequest implements CustomSerializable {

    public static final InstrumentDetailsTabsRequestTO EMPTY = new InstrumentDetailsTabsRequestTO();

    private String dummy = "";

    static {
        EMPTY.setReadOnly();
    }

    public String getDummy() {
        return dummy;
    }

    /**
     * checkReadOnly and checkIfNull both run before the assignment, so the field changes only
     * after both checks pass.
     */
    public void setDummy(String dummy) {
        checkReadOnly();
        checkIfNull(dummy);
        this.dummy = dummy;
    }

    /**
     * Versions below 73 throw InvalidObjectException before reading starts; for example, 72 fails
     * and 73 proceeds.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int serialVersion = in.getProtocolVersion();
        if (serialVersion < 73) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }

        // Inherited state comes first and the string second, the same order writeSelf uses.
        super.readSelf(in);
        dummy = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int serialVersion = out.getProtocolVersion();
        if (serialVersion < 73) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }

        super.writeSelf(out);
        out.writeString(dummy);
    }

    /**
     * Creates a new InstrumentDetailsTabsRequestTO and copies this object's state into it.
     */
    @Override
    public Object cloneInternal() {
        InstrumentDetailsTabsRequestTO clone = new InstrumentDetailsTabsRequestTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public void diffImpl(DiffableObject argObj) {
        super.diffImpl(argObj);
        InstrumentDetailsTabsRequestTO arg = (InstrumentDetailsTabsRequestTO) argObj;
        // The result of Util.diff replaces dummy. The argument must be an
        // InstrumentDetailsTabsRequestTO, or the cast throws ClassCastException.
        dummy = (String) Util.diff(dummy, arg.dummy);
    }

    @Override
    public void patchImpl(DiffableObject stateObj) {
        super.patchImpl(stateObj);

        InstrumentDetailsTabsRequestTO state = (InstrumentDetailsTabsRequestTO) stateObj;
        dummy = (String) Util.patch(dummy, state.dummy);
    }

    public void copySelf(InstrumentDetailsTabsRequestTO clone) {
        super.copySelf(clone);
        clone.dummy = dummy;
    }

    /**
     * Emptiness follows equals: a request whose dummy still holds its initial value and whose
     * inherited state equals EMPTY's counts as empty.
     */
    @Override
    public boolean isEmpty() {
        return this.equals(EMPTY);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;

        // The cast relies on super.equals having returned false for any other type; otherwise it
        // throws ClassCastException.
        InstrumentDetailsTabsRequestTO that = (InstrumentDetailsTabsRequestTO) o;
        if (dummy != null ? !dummy.equals(that.dummy) : that.dummy != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null dummy adds 0, which keeps the hash consistent with the null-aware check in
        // equals.
        result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InstrumentDetailsTabsRequestTO{");
        sb.append("dummy=").append(dummy).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the shared read-only empty instance.
     */
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

}
