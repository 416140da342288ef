/*
 * Abstract base for the order group types, holding the group type tag and the shared steps for
 * cloning, equality, diff/patch and serialization. Each subclass runs these steps before handling
 * its own fields. visitBy uses the type tag, not the runtime class, to pick which visitor callback
 * receives the group, and each subclass lists its member orders through getOrders.
 */
package com.fenvetro.dxmarket.api.order.ordergroups;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public abstract class OrderGroupTO extends DiffableObject implements CustomSerializable {

    /**
     * Starts as UNKNOWN rather than null. setType passes values through checkIfNull, and both
     * setReadOnly and visitBy dereference this field.
     */
    private OrderGroupTypeEnum type = OrderGroupTypeEnum.UNKNOWN;

    @Override
    public Object cloneInternal() {
        return null;
    }

    public void copySelf(OrderGroupTO dst) {
        super.copySelf(dst);
        dst.type = type;
    }

    /**
     * Runs the DiffableObject step, then replaces type with what Util.diff returns for it against
     * the base's type. The subclass overrides call this method first.
     */
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final OrderGroupTO baseObj = (OrderGroupTO) base;
        type = (OrderGroupTypeEnum) Util.diff(type, baseObj.type);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        final OrderGroupTO that = (OrderGroupTO) o;
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }
        return true;
    }

    public OrderGroupTypeEnum getType() {
        return type;
    }

    public abstract ListTO getOrders();

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final OrderGroupTO diffObj = (OrderGroupTO) diff;
        type = (OrderGroupTypeEnum) Util.patch(type, diffObj.type);
    }

    /**
     * Rejects protocol versions below 1. The type is read right after DiffableObject's fields, so
     * it comes before every subclass field in the stream.
     */
    @Override
    public void readSelf(CustomInputStream input) throws IOException {
        int version = input.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(input);
        type = (OrderGroupTypeEnum) input.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            type.setReadOnly();
            return true;
        }
        return false;
    }

    public void setType(OrderGroupTypeEnum type) {
        checkReadOnly();
        checkIfNull(type);
        this.type = type;
    }

    @Override
    public String toString() {
        final StringBuffer buf = new StringBuffer();
        buf.append("OrderGroupTO");
        buf.append("{type=").append(type);

        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    /**
     * Dispatches on the type tag and casts this object to the matching subclass, so the tag must
     * agree with the runtime class. For example, an OcoOrderGroupTO tagged SINGLE throws
     * ClassCastException. A type of UNKNOWN, or any value not listed here, calls no visitor
     * method.
     */
    public void visitBy(OrderGroupVisitor visitor) {
        if (type.equals(OrderGroupTypeEnum.SINGLE)) {
            visitor.onSingleGroup((SingleOrderGroupTO) this);
        } else if (type.equals(OrderGroupTypeEnum.IF_THEN)) {
            visitor.onIfThenGroup((IfThenOrderGroupTO) this);
        } else if (type.equals(OrderGroupTypeEnum.OCO)) {
            visitor.onOcoGroup((OcoOrderGroupTO) this);
        } else if (type.equals(OrderGroupTypeEnum.IF_THEN_OCO)) {
            visitor.onIfThenOcoGroup((IfThenOcoOrderGroupTO) this);
        }
    }

    /**
     * Writes type after DiffableObject's fields, matching the order that readSelf expects.
     */
    @Override
    public void writeSelf(CustomOutputStream output) throws IOException {
        int version = output.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(output);
        output.writeCustomSerializable(type);
    }
}
