/*
 * Holds one tab type for instrument details as a transfer object that can be frozen, serialized,
 * cloned, diffed and patched. The single field defaults to the UNDEFINED type. On the stream it
 * comes after the inherited state, and readSelf must read in the same order that writeSelf writes.
 * A shared read-only EMPTY instance is the default value. setReadOnly passes the freeze on to the
 * held tab type, and copies share that tab type reference.
 */
package com.fenvetro.dxmarket.api.instrument.details;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentDetailsTabTO extends DiffableObject implements CustomSerializable {

    /**
     * EMPTY is built before the static block below runs, so it starts writable with tabType
     * UNDEFINED and is then frozen once during class initialization.
     */
    public static final InstrumentDetailsTabTO EMPTY = new InstrumentDetailsTabTO();

    private InstrumentDetailsTabType tabType = InstrumentDetailsTabType.UNDEFINED;

    static {
        EMPTY.setReadOnly();
    }

    public InstrumentDetailsTabType getTabType() {
        return tabType;
    }

    public void setTabType(InstrumentDetailsTabType tabType) {
        checkReadOnly();
        checkIfNull(tabType);
        this.tabType = tabType;
    }

    /**
     * Protocol versions below 73 are refused before anything is read. For example, version 72
     * throws InvalidObjectException, while 73 and above go on.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int serialVersion = in.getProtocolVersion();
        if (serialVersion < 73) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }

        // Inherited state is read first and the tab type second, matching writeSelf; swapping the
        // order on either side would misalign the stream.
        super.readSelf(in);
        tabType = (InstrumentDetailsTabType) in.readCustomSerializable();
    }

    /**
     * The tab type is frozen only when super.setReadOnly returns true; with the default value,
     * that freezes the shared UNDEFINED constant.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            tabType.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int serialVersion = out.getProtocolVersion();
        if (serialVersion < 73) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }

        super.writeSelf(out);
        out.writeCustomSerializable(tabType);
    }

    /**
     * Creates a new InstrumentDetailsTabTO and copies this object's state into it.
     */
    @Override
    public Object cloneInternal() {
        InstrumentDetailsTabTO clone = new InstrumentDetailsTabTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public void diffImpl(DiffableObject argObj) {
        super.diffImpl(argObj);
        InstrumentDetailsTabTO arg = (InstrumentDetailsTabTO) argObj;
        tabType = (InstrumentDetailsTabType) Util.diff(tabType, arg.tabType);
    }

    @Override
    public void patchImpl(DiffableObject stateObj) {
        super.patchImpl(stateObj);

        InstrumentDetailsTabTO state = (InstrumentDetailsTabTO) stateObj;
        tabType = (InstrumentDetailsTabType) Util.patch(tabType, state.tabType);
    }

    public void copySelf(InstrumentDetailsTabTO clone) {
        super.copySelf(clone);
        // Only the reference is copied, so the clone and this object hold the same tab type
        // instance.
        clone.tabType = tabType;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;

        // The cast relies on super.equals having returned false for anything that is not an
        // InstrumentDetailsTabTO; otherwise it throws ClassCastException.
        InstrumentDetailsTabTO that = (InstrumentDetailsTabTO) o;
        if (tabType != null ? !tabType.equals(that.tabType) : that.tabType != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the usual 31-multiplier combination, with a null field adding 0, which matches the
        // null-aware comparison in equals.
        result = 31 * result + (tabType != null ? tabType.hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InstrumentDetailsTabTO{");
        sb.append("tabType=").append(tabType);
        sb.append(", ");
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
