/*
 * Models the request to load home tabs. Its only own field is a string, so an instance mostly
 * carries the state of its ChangeRequest superclass. It follows the same pattern as the other
 * transfer objects here: a frozen EMPTY default, a shallow copy, field-wise diff and patch, and a
 * wire format gated on protocol version 57.
 */
package com.fenvetro.dxmarket.api.home;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Represents request for 'load home tabs'.
 * Carries no real parameters, only a dummy field.
 */
public class HomeTabsRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Frozen at class load; it is the empty instance and also the reference value that isEmpty
     * compares against.
     */
    public static final HomeTabsRequestTO EMPTY = new HomeTabsRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    private String dummy = "";

    public Object cloneInternal() {
        HomeTabsRequestTO clone = new HomeTabsRequestTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(HomeTabsRequestTO clone) {
        super.copySelf(clone);
        // Plain reference copy after the superclass copies its own state.
        clone.dummy = dummy;
    }

    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        HomeTabsRequestTO obj = (HomeTabsRequestTO) diff;
        // Stores the Util.diff of this value against the other's back into this instance;
        // patchImpl reverses the step with Util.patch.
        dummy = (String) Util.diff(dummy, obj.dummy);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        HomeTabsRequestTO t = (HomeTabsRequestTO) obj;
        // A null value equals only null; the super check runs first and short-circuits.
        if (dummy != null ? !dummy.equals(t.dummy) : t.dummy != null) return false;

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
        result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
        return result;
    }

    public boolean isEmpty() {
        // True only when equals(EMPTY) holds, so a request whose dummy is still "" counts as empty
        // only if super.equals also accepts EMPTY.
        return equals(EMPTY);
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        HomeTabsRequestTO obj = (HomeTabsRequestTO) diff;
        dummy = (String) Util.patch(dummy, obj.dummy);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        // Older protocols are refused before the superclass reads, so no bytes are consumed on
        // failure.
        if ((in.getProtocolVersion() < 57)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
        super.readSelf(in);
        // Read after the superclass state, mirroring the order in writeSelf.
        dummy = in.readString();
    }

    public void setDummy(String dummy) {
        checkReadOnly();
        this.dummy = dummy;
    }

    public String toString() {
        StringBuffer res = new StringBuffer();
        res.append("HomeTabsRequestTO{");
        res.append("dummy=").append(dummy).append(", ");
        return res.append(super.toString()).append("}").toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        if ((out.getProtocolVersion() < 57)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
        super.writeSelf(out);
        // Written after the superclass state, the position readSelf expects.
        out.writeString(dummy);
    }

}
