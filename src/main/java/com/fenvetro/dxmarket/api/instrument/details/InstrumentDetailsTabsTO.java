/*
 * Wraps a list of tab entries as a transfer object with the same freeze, serialize, clone, diff
 * and patch support as its siblings. The list is held as a raw ListTO and defaults to the shared
 * ListTO.EMPTY. It is frozen together with this object. It is written and read after the inherited
 * state, and only under protocol version 73 or above. Copies share the list reference.
 */
package com.fenvetro.dxmarket.api.instrument.details;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentDetailsTabsTO extends DiffableObject implements CustomSerializable {

    public static final InstrumentDetailsTabsTO EMPTY = new InstrumentDetailsTabsTO();

    /**
     * The setter takes a raw ListTO and does not check element types. The getter returns it as
     * ListTO<InstrumentDetailsTabTO> through an unchecked conversion, so callers must store only
     * InstrumentDetailsTabTO elements, or a ClassCastException appears where an element is used.
     */
    private ListTO tabsList = ListTO.EMPTY;

    static {
        // Freezing EMPTY also calls setReadOnly on ListTO.EMPTY through the override below.
        EMPTY.setReadOnly();
    }

    public ListTO<InstrumentDetailsTabTO> getTabsList() {
        return tabsList;
    }

    public void setTabsList(ListTO tabsList) {
        checkReadOnly();
        checkIfNull(tabsList);
        this.tabsList = tabsList;
    }

    /**
     * Versions below 73 throw InvalidObjectException before anything is read; for example, 72
     * fails and 73 proceeds.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int serialVersion = in.getProtocolVersion();
        if (serialVersion < 73) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }

        // Inherited state comes first and the list second, matching writeSelf.
        super.readSelf(in);
        tabsList = (ListTO) in.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        // The list is frozen only when super.setReadOnly returns true.
        if (super.setReadOnly()) {
            tabsList.setReadOnly();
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
        out.writeCustomSerializable(tabsList);
    }

    /**
     * Creates a new InstrumentDetailsTabsTO and copies this object's state into it.
     */
    @Override
    public Object cloneInternal() {
        InstrumentDetailsTabsTO clone = new InstrumentDetailsTabsTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public void diffImpl(DiffableObject argObj) {
        super.diffImpl(argObj);
        InstrumentDetailsTabsTO arg = (InstrumentDetailsTabsTO) argObj;
        // The list is replaced by the Util.diff result; the argument must be an
        // InstrumentDetailsTabsTO, or the cast throws ClassCastException.
        tabsList = (ListTO) Util.diff(tabsList, arg.tabsList);
    }

    @Override
    public void patchImpl(DiffableObject stateObj) {
        super.patchImpl(stateObj);

        InstrumentDetailsTabsTO state = (InstrumentDetailsTabsTO) stateObj;
        tabsList = (ListTO) Util.patch(tabsList, state.tabsList);
    }

    public void copySelf(InstrumentDetailsTabsTO clone) {
        super.copySelf(clone);
        // Only the reference is copied, so the clone and this object share one list.
        clone.tabsList = tabsList;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;

        // The cast relies on super.equals having returned false for any other type; otherwise it
        // throws ClassCastException.
        InstrumentDetailsTabsTO that = (InstrumentDetailsTabsTO) o;
        if (tabsList != null ? !tabsList.equals(that.tabsList) : that.tabsList != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (tabsList != null ? tabsList.hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InstrumentDetailsTabsTO{");
        sb.append("tabsList=").append(tabsList).append(", ");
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
