/*
 * Validation parameters for OCO orders: two ListTO values, availableTypes and params, on top of
 * SizedOrderValidationParamsTO. Each operation handles the superclass state first and then the two
 * lists. readSelf and writeSelf must process the lists in the same order. Both lists start as
 * ListTO.EMPTY in new instances and in the frozen EMPTY template, and the setters run
 * checkReadOnly and checkIfNull before storing a value.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OcoOrderValidationParamsTO extends SizedOrderValidationParamsTO implements CustomSerializable {
    /**
     * Shared template returned by getEmptyInstance; the static block freezes it immediately after
     * construction.
     */
    public static final OcoOrderValidationParamsTO EMPTY = new OcoOrderValidationParamsTO();

    static {
        EMPTY.setReadOnly();
    }

    private ListTO availableTypes;
    private ListTO params;

    /**
     * Constructs non-empty instance
     */
    public OcoOrderValidationParamsTO() {
        // Non-null starting values matter because setReadOnly calls setReadOnly on both lists with
        // no null check.
        availableTypes = ListTO.EMPTY;
        params = ListTO.EMPTY;
    }

    public Object cloneInternal() {
        OcoOrderValidationParamsTO clonedObject = new OcoOrderValidationParamsTO();
        copySelf(clonedObject);
        return clonedObject;
    }

    /**
     * Field references are assigned after the superclass copy, so the clone shares the same list
     * objects as this instance.
     */
    public void copySelf(OcoOrderValidationParamsTO clonedObject) {
        super.copySelf(clonedObject);
        clonedObject.availableTypes = availableTypes;
        clonedObject.params = params;
    }

    public void diffImpl(DiffableObject to) {
        super.diffImpl(to);
        // The target must be an OcoOrderValidationParamsTO or this cast throws ClassCastException;
        // each list then becomes Util.diff of its current value against the target's list.
        OcoOrderValidationParamsTO dto = (OcoOrderValidationParamsTO) to;
        availableTypes = (ListTO) Util.diff(availableTypes, dto.availableTypes);
        params = (ListTO) Util.diff(params, dto.params);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        // The cast runs only after super.equals returns true; both lists are then compared
        // null-safely.
        OcoOrderValidationParamsTO dto = (OcoOrderValidationParamsTO) obj;
        if (availableTypes != null ? !availableTypes.equals(dto.availableTypes) : dto.availableTypes != null)
            return false;
        if (params != null ? !params.equals(dto.params) : dto.params != null) return false;

        return true;
    }

    public ListTO getAvailableTypes() {
        return availableTypes;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ListTO getParams() {
        return params;
    }

    public int hashCode() {
        // Folds both lists into the superclass hash with the multiply-by-31 step, matching the
        // fields that equals compares.
        int result = super.hashCode();
        result = 31 * result + (availableTypes != null ? availableTypes.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject to) {
        super.patchImpl(to);
        // Mirrors diffImpl, applying Util.patch to each list in the same order.
        OcoOrderValidationParamsTO dto = (OcoOrderValidationParamsTO) to;
        availableTypes = (ListTO) Util.patch(availableTypes, dto.availableTypes);
        params = (ListTO) Util.patch(params, dto.params);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // For any version from 1 up, both lists are read unconditionally after the superclass
        // part, availableTypes first and then params, matching writeSelf.
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        super.readSelf(in);
        availableTypes = (ListTO) in.readCustomSerializable();
        params = (ListTO) in.readCustomSerializable();
    }

    public void setAvailableTypes(ListTO availableTypes) {
        // Both checks come before the assignment, so the stored list is unchanged if either one
        // throws.
        checkReadOnly();
        checkIfNull(availableTypes);
        this.availableTypes = availableTypes;
    }

    public void setParams(ListTO params) {
        // Guarded the same way as setAvailableTypes: if a check throws, the old list stays in
        // place.
        checkReadOnly();
        checkIfNull(params);
        this.params = params;
    }

    public boolean setReadOnly() {
        // Both lists are frozen only when super.setReadOnly() returns true; otherwise false is
        // returned and the lists are left as they are.
        if (super.setReadOnly()) {
            availableTypes.setReadOnly();
            params.setReadOnly();
            return true;
        }
        return false;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("OcoOrderValidationParamsTO{");
        sb.append("availableTypes=").append(availableTypes).append(", ");
        sb.append("params=").append(params).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        // The write order (superclass part, availableTypes, then params) must stay identical to
        // readSelf, or a reader would assign each list to the wrong field.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(availableTypes);
        out.writeCustomSerializable(params);
    }
}
