/*
 * Carries the list of instruments for which lean mini charts are asked, as a change request that
 * can be compared, copied, diffed, patched and serialized. Its single field starts as
 * ListTO.EMPTY, cannot be set to null and is locked along with the request by setReadOnly. Reading
 * and writing are refused below protocol version 57.
 */
package com.fenvetro.dxmarket.api.home;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LeanMiniChartsRequestTO extends ChangeRequest implements CustomSerializable {

    public static final LeanMiniChartsRequestTO EMPTY = new LeanMiniChartsRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Raw ListTO; the element type is not checked here, so callers decide what the list holds.
     */
    private ListTO instruments = ListTO.EMPTY;

    public LeanMiniChartsRequestTO() {
    }

    public ListTO getInstruments() {
        return instruments;
    }

    public void setInstruments(ListTO instruments) {
        checkReadOnly();
        checkIfNull(instruments);
        this.instruments = instruments;
    }

    /**
     * A request counts as empty only when it equals EMPTY, which compares the superclass state as
     * well as the instruments list, not merely when the list has no elements.
     */
    @Override
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        LeanMiniChartsRequestTO other = (LeanMiniChartsRequestTO)obj;
        if (instruments != null ? !instruments.equals(other.instruments) : other.instruments != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + (instruments != null ? instruments.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("LeanMiniChartsRequestTO").append('{');
        buffer.append("instruments=").append(instruments).append(", ");
        buffer.append(super.toString());
        buffer.append('}');
        return buffer.toString();
    }

    @Override
    public Object cloneInternal() {
        LeanMiniChartsRequestTO res = new LeanMiniChartsRequestTO();
        copySelf(res);
        return res;
    }

    /**
     * Only the list reference is copied, so the clone and the original share one instruments list.
     */
    public void copySelf(LeanMiniChartsRequestTO that) {
        super.copySelf(that);
        that.instruments = this.instruments;
    }

    @Override
    public void readSelf(CustomInputStream i) throws IOException {
        // The version check runs before super.readSelf, so a stream below version 57 is left
        // unread; the single field is read after the superclass part, matching the order in
        // writeSelf.
        int version = i.getProtocolVersion();
        if (version < 57)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(i);
        instruments = (ListTO)i.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream o) throws IOException {
        int version = o.getProtocolVersion();
        if (version < 57)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(o);
        o.writeCustomSerializable(instruments);
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        LeanMiniChartsRequestTO that = (LeanMiniChartsRequestTO)other;
        this.instruments = (ListTO)Util.diff(this.instruments, that.instruments);
    }

    @Override
    public void patchImpl(DiffableObject otherObj) {
        super.patchImpl(otherObj);
        LeanMiniChartsRequestTO that = (LeanMiniChartsRequestTO)otherObj;
        this.instruments = (ListTO)Util.patch(this.instruments, that.instruments);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean setReadOnly() {
        // The instruments list is locked only when the superclass call returns true; otherwise it
        // is left as is and false is returned.
        if (super.setReadOnly()) {
            instruments.setReadOnly();
            return true;
        } else
            return false;
    }

}
