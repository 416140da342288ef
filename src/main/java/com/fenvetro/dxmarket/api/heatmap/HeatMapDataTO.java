/*
 * Holds one heat map payload, an id string plus a ListTO of data, as a diffable transfer object
 * that can be cloned, compared, diffed, patched and written to or read from the custom stream. A
 * frozen EMPTY instance is shared as the empty value and returned by getEmptyInstance.
 * Serialization writes the super state, then data, then id, and reading consumes them in that same
 * order, so the two methods must change together. Protocol versions below 1 throw
 * InvalidObjectException in both directions.
 */
package com.fenvetro.dxmarket.api.heatmap;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class HeatMapDataTO extends DiffableObject implements CustomSerializable {
    /**
     * Created at class load, then frozen by the static block below, so every caller of
     * getEmptyInstance gets this one shared object.
     */
    public static final HeatMapDataTO EMPTY = new HeatMapDataTO();

    /**
     * Starts as the shared ListTO.EMPTY, so calling setReadOnly on a fresh instance also calls
     * setReadOnly on that shared list.
     */
    private ListTO data = ListTO.EMPTY;

    private String id = "";

    static {
        EMPTY.setReadOnly();
    }

    public HeatMapDataTO() {
    }

    public HeatMapDataTO(String id) {
        setId(id);
    }

    public Object cloneInternal() {

        HeatMapDataTO newInstance = new HeatMapDataTO();
        // copySelf assigns references, so the clone and this object hold the same ListTO object
        // rather than separate copies.
        copySelf(newInstance);

        return newInstance;
    }

    public void copySelf(HeatMapDataTO newInstance) {
        super.copySelf(newInstance);
        newInstance.id = id;
        newInstance.data = data;
    }

    public void diffImpl(DiffableObject arg) {
        super.diffImpl(arg);

        HeatMapDataTO other = (HeatMapDataTO)arg;
        // Each field is replaced by the Util.diff result, so after the call this object holds the
        // diff against other instead of its own values; patchImpl handles the fields in the same
        // way.
        data = (ListTO)Util.diff(data, other.data);
        id = (String)Util.diff(id, other.id);
    }

    public boolean equals(Object object) {

        if (!super.equals(object)) {
            return false;
        }

        // The cast happens only after super.equals has returned true.
        HeatMapDataTO otherObject = (HeatMapDataTO)object;

        if (data == null ? otherObject.data != null : !data.equals(otherObject.data)) {
            return false;
        }

        return !(id == null ? otherObject.id != null : !id.equals(otherObject.id));
    }

    public ListTO getData() {
        return data;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getId() {
        return id;
    }

    public int hashCode() {

        int hash = super.hashCode();

        hash = hash * 31 + (data != null ? data.hashCode() : 0);
        hash = hash * 31 + (id != null ? id.hashCode() : 0);

        return hash;
    }

    public void patchImpl(DiffableObject arg) {
        super.patchImpl(arg);

        HeatMapDataTO other = (HeatMapDataTO)arg;
        data = (ListTO)Util.patch(data, other.data);
        id = (String)Util.patch(id, other.id);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        if (protocolVersion >= 1) {
            super.readSelf(in);
            // Must stay in the same order as writeSelf: super state, data, then id. Any mismatch
            // misaligns every later field in the stream.
            data = (ListTO)in.readCustomSerializable();
            id = in.readString();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                                             protocolVersion);
        }
    }

    public void setData(ListTO value) {
        checkReadOnly();
        checkIfNull(value);
        data = value;
    }

    public void setId(String value) {
        checkReadOnly();
        checkIfNull(value);
        id = value;
    }

    public boolean setReadOnly() {

        // A false result from super returns here, so the list is frozen only when
        // super.setReadOnly reports true.
        if (!super.setReadOnly()) {
            return false;
        }

        data.setReadOnly();

        return true;
    }

    public String toString() {

        StringBuffer result = new StringBuffer("HeatMapDataTO{");

        result.append("data=").append(data);
        result.append(", id=").append(id).append(", ");

        result.append(super.toString()).append("}");
        return result.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 1) {
            super.writeSelf(out);
            out.writeCustomSerializable(data);
            out.writeString(id);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                                             protocolVersion);
        }

    }
}
