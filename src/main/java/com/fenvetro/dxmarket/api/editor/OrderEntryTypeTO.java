/*
 * Describes an order entry as an OrderEntryTypeEnum plus a KeyValuesTO of parameters, defaulting
 * to UNDEFINED and KeyValuesTO.EMPTY. It follows the DiffableObject pattern: a frozen shared EMPTY
 * instance, reference copying, per-field diff and patch through Util, null-safe equality and
 * hashing, and a stream format refused for protocol versions below 1. Setters check read-only
 * state first, so both fields must be set before setReadOnly is called.
 */
package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.dxmarket.api.KeyValuesTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderEntryTypeTO extends DiffableObject implements CustomSerializable {
    /**
     * Frozen in the static block below and returned by getEmptyInstance.
     */
    public static final OrderEntryTypeTO EMPTY = new OrderEntryTypeTO();

    static {
        EMPTY.setReadOnly();
    }

    // Override base methods type

    public Object cloneInternal() {
        OrderEntryTypeTO clone = new OrderEntryTypeTO();
        copySelf(clone);
        return clone;
    }

    /**
     * After copying, the clone shares the same parameters and type instances as this object.
     */
    public void copySelf(OrderEntryTypeTO clone) {
        super.copySelf(clone);
        clone.type = type;
        clone.parameters = parameters;
    }

    /**
     * Diffs parameters before type, after the base fields; patchImpl applies the same two fields
     * in the same order.
     */
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        OrderEntryTypeTO other = (OrderEntryTypeTO) object;
        parameters = (KeyValuesTO) Util.diff(parameters, other.parameters);
        type = (OrderEntryTypeEnum) Util.diff(type, other.type);
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }

        // The cast is reached only after super.equals returns true; null fields on both sides
        // compare equal.
        OrderEntryTypeTO that = (OrderEntryTypeTO) o;
        if (parameters != null ? !parameters.equals(that.parameters) : that.parameters != null) {
            return false;
        }
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }

        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Combines the base hash with parameters and then type using factor 31, matching the fields
     * equals compares.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        OrderEntryTypeTO other = (OrderEntryTypeTO) object;
        parameters = (KeyValuesTO) Util.patch(parameters, other.parameters);
        type = (OrderEntryTypeEnum) Util.patch(type, other.type);
    }

    /**
     * Propagates freezing to parameters and type only when the base call returns true, and returns
     * that result.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            parameters.setReadOnly();
            type.setReadOnly();
            return true;
        }
        return false;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("OrderEntryTypeTO");
        sb.append("{parameters=").append(parameters);
        sb.append(", type=").append(type);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    // Properties

    public KeyValuesTO getParameters() {
        return parameters;
    }

    public OrderEntryTypeEnum getType() {
        return type;
    }

    // Methods to implement/override CustomSerializable interface

    public void readSelf(CustomInputStream in) throws IOException {
        // Reads parameters then type, the order writeSelf writes them; swapping either side alone
        // breaks the other's stream.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(in);
        parameters = (KeyValuesTO) in.readCustomSerializable();
        type = (OrderEntryTypeEnum) in.readCustomSerializable();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(parameters);
        out.writeCustomSerializable(type);
    }

    // Own properties

    private KeyValuesTO parameters = KeyValuesTO.EMPTY;
    private OrderEntryTypeEnum type = OrderEntryTypeEnum.UNDEFINED;

    // Own methods

    public void setType(OrderEntryTypeEnum type) {
        // Both checks run before the assignment, so the field changes only after checkReadOnly and
        // checkIfNull have returned.
        checkReadOnly();
        checkIfNull(type);
        this.type = type;
    }

    public void setParameters(KeyValuesTO parameters) {
        checkReadOnly();
        checkIfNull(parameters);
        this.parameters = parameters;
    }
}
