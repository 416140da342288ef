/*
 * Models an order group made of one order plus an OCO group of two orders, and supports cloning,
 * equality, diff/patch and stream serialization for it. Each override runs the OrderGroupTO step
 * first, then handles ifOrder followed by ocoOrderGroup, and readSelf must consume fields in the
 * same order writeSelf emits them.
 */
package com.fenvetro.dxmarket.api.order.ordergroups;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class IfThenOcoOrderGroupTO extends OrderGroupTO implements CustomSerializable {

    public static final IfThenOcoOrderGroupTO EMPTY = new IfThenOcoOrderGroupTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults point at shared empty instances rather than null, so getOrders and setReadOnly can
     * dereference both fields on a fresh group.
     */
    private OrderTO ifOrder = OrderTO.EMPTY;
    private OcoOrderGroupTO ocoOrderGroup = OcoOrderGroupTO.EMPTY;

    /**
     * The copy made through copySelf shares the same ifOrder and ocoOrderGroup objects, and
     * nothing inside these two fields is duplicated.
     */
    @Override
    public Object cloneInternal() {
        final IfThenOcoOrderGroupTO dst = new IfThenOcoOrderGroupTO();
        copySelf(dst);
        return dst;
    }

    public void copySelf(IfThenOcoOrderGroupTO dst) {
        super.copySelf(dst);
        dst.ifOrder = ifOrder;
        dst.ocoOrderGroup = ocoOrderGroup;
    }

    /**
     * After the superclass step, each field becomes what Util.diff returns for it against the
     * base's matching field. A base of another type fails the cast with ClassCastException.
     */
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final IfThenOcoOrderGroupTO baseObj = (IfThenOcoOrderGroupTO) base;
        ifOrder = (OrderTO) Util.diff(ifOrder, baseObj.ifOrder);
        ocoOrderGroup = (OcoOrderGroupTO) Util.diff(ocoOrderGroup, baseObj.ocoOrderGroup);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        final IfThenOcoOrderGroupTO that = (IfThenOcoOrderGroupTO) o;
        if (ifOrder != null ? !ifOrder.equals(that.ifOrder) : that.ifOrder != null) {
            return false;
        }
        if (ocoOrderGroup != null ? !ocoOrderGroup.equals(that.ocoOrderGroup) : that.ocoOrderGroup != null) {
            return false;
        }
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public OrderTO getIfOrder() {
        return ifOrder;
    }

    public OcoOrderGroupTO getOcoOrderGroup() {
        return ocoOrderGroup;
    }

    /**
     * Builds a fresh list on each call, holding three entries in fixed order: ifOrder, the first
     * OCO order, then the second.
     */
    @Override
    public ListTO getOrders() {
        final ListTO orders = new ListTO();
        orders.add(ifOrder);
        orders.add(ocoOrderGroup.getOcoOrder1());
        orders.add(ocoOrderGroup.getOcoOrder2());
        return orders;
    }

    /**
     * Folds the field hashes into the inherited one with multiplier 31, and a null field counts as
     * 0. For example, a super hash of 1, an ifOrder hash of 2 and an ocoOrderGroup hash of 3 give
     * (31*1+2)*31+3 = 1026.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (ifOrder != null ? ifOrder.hashCode() : 0);
        result = 31 * result + (ocoOrderGroup != null ? ocoOrderGroup.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final IfThenOcoOrderGroupTO diffObj = (IfThenOcoOrderGroupTO) diff;
        ifOrder = (OrderTO) Util.patch(ifOrder, diffObj.ifOrder);
        ocoOrderGroup = (OcoOrderGroupTO) Util.patch(ocoOrderGroup, diffObj.ocoOrderGroup);
    }

    /**
     * Rejects protocol versions below 1 before reading anything. The read order of inherited
     * fields, then ifOrder, then ocoOrderGroup must match writeSelf exactly.
     */
    @Override
    public void readSelf(CustomInputStream input) throws IOException {
        int version = input.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(input);
        ifOrder = (OrderTO) input.readCustomSerializable();
        ocoOrderGroup = (OcoOrderGroupTO) input.readCustomSerializable();
    }

    public void setIfOrder(OrderTO ifOrder) {
        checkReadOnly();
        checkIfNull(ifOrder);
        this.ifOrder = ifOrder;
    }

    public void setOcoOrderGroup(OcoOrderGroupTO ocoOrderGroup) {
        checkReadOnly();
        checkIfNull(ocoOrderGroup);
        this.ocoOrderGroup = ocoOrderGroup;
    }

    /**
     * Freezes the two children only when the superclass call returns true, and passes that result
     * back.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ifOrder.setReadOnly();
            ocoOrderGroup.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        final StringBuffer buf = new StringBuffer();
        buf.append("IfThenOcoOrderGroupTO");
        buf.append("{ifOrder=").append(ifOrder);
        buf.append(", ocoOrderGroup=").append(ocoOrderGroup);

        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream output) throws IOException {
        int version = output.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(output);
        output.writeCustomSerializable(ifOrder);
        output.writeCustomSerializable(ocoOrderGroup);
    }
}
