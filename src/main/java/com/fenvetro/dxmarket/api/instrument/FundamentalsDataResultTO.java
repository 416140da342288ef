/*
 * Carries one result that pairs a string id with an InstrumentDataTO, and supports cloning,
 * field-by-field diff and patch through Util, equality, hashing, read-only freezing and versioned
 * stream serialization. Both fields start as non-null empty values, and the setters reject null,
 * so a default instance already holds InstrumentDataTO.EMPTY and an empty id. EMPTY is a shared
 * frozen default, and getEmptyInstance returns it.
 */
package com.fenvetro.dxmarket.api.instrument;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class FundamentalsDataResultTO extends DiffableObject implements CustomSerializable {

    private InstrumentDataTO data = InstrumentDataTO.EMPTY;
    private String id = "";

    public FundamentalsDataResultTO() {}

    public FundamentalsDataResultTO(String id) {
        // Null is rejected here just as in setId, so id is non-null from construction onward.
        checkIfNull(id);
        this.id = id;
    }

    @Override
    public Object cloneInternal() {
        FundamentalsDataResultTO clone = new FundamentalsDataResultTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(FundamentalsDataResultTO clone) {
        super.copySelf(clone);
        // Only the reference is assigned, so the clone and this instance share one
        // InstrumentDataTO object.
        clone.data = data;
        clone.id = id;
    }

    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        // The cast assumes the argument is of this class; fields go in data-then-id order, the
        // same order patchImpl uses.
        FundamentalsDataResultTO diffTO = (FundamentalsDataResultTO) diff;
        data = (InstrumentDataTO) Util.diff(data, diffTO.data);
        id = (String) Util.diff(id, diffTO.id);
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        // This cast runs only after super.equals has returned true for o.
        FundamentalsDataResultTO that = (FundamentalsDataResultTO) o;
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return true;
    }

    public InstrumentDataTO getData() {
        return data;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getId() {
        return id;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject dest) {
        super.patchImpl(dest);
        FundamentalsDataResultTO destTO = (FundamentalsDataResultTO) dest;
        data = (InstrumentDataTO) Util.patch(data, destTO.data);
        id = (String) Util.patch(id, destTO.id);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Protocol versions below 1 are refused before anything is read from the stream.
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Super state is read first, then data, then id; writeSelf must keep this exact order or
        // each field would be read from the wrong bytes.
        data = (InstrumentDataTO) in.readCustomSerializable();
        id = in.readString();
    }

    public void setData(InstrumentDataTO data) {
        // The read-only check comes before the null check, so a frozen instance fails on read-only
        // even when it is given null.
        checkReadOnly();
        checkIfNull(data);
        this.data = data;
    }

    public void setId(String id) {
        checkReadOnly();
        checkIfNull(id);
        this.id = id;
    }

    public boolean setReadOnly() {
        // Nothing is frozen here when super.setReadOnly returns false; id needs no freezing
        // because a String cannot change.
        if (!super.setReadOnly()) return false;
        data.setReadOnly();
        return true;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("FundamentalsDataResultTO");
        sb.append("{");
        sb.append("data=").append(data);
        sb.append(", id=").append(id);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(data);
        out.writeString(id);
    }

    /**
     * The static block freezes this shared default right after it is built.
     */
    public static final FundamentalsDataResultTO EMPTY = new FundamentalsDataResultTO();
    static {
        EMPTY.setReadOnly();
    }
}
