/*
 * Models an order group of one order and a list of follow-up orders, with cloning, equality,
 * diff/patch and serialization support. Each override handles the OrderGroupTO part first, then
 * ifOrder and thenOrders in that order. getThenOrder is a shortcut that is valid only when the
 * list holds exactly one entry.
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

public class IfThenOrderGroupTO extends OrderGroupTO implements CustomSerializable {

    public static final IfThenOrderGroupTO EMPTY = new IfThenOrderGroupTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Both fields start as shared empty instances rather than null, so getOrders and setReadOnly
     * can use them on a fresh group.
     */
    private OrderTO ifOrder = OrderTO.EMPTY;
    private ListTO thenOrders = ListTO.EMPTY;

    /**
     * The copy made through copySelf shares the same ifOrder object and the same thenOrders list.
     * Adding to that list through one group therefore shows in the other.
     */
    @Override
    public Object cloneInternal() {
        final IfThenOrderGroupTO dst = new IfThenOrderGroupTO();
        copySelf(dst);
        return dst;
    }

    public void copySelf(IfThenOrderGroupTO dst) {
        super.copySelf(dst);
        dst.ifOrder = ifOrder;
        dst.thenOrders = thenOrders;
    }

    /**
     * After the superclass step, each field becomes what Util.diff returns for it against the
     * base's matching field. A base of another type fails the cast.
     */
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final IfThenOrderGroupTO baseObj = (IfThenOrderGroupTO) base;
        ifOrder = (OrderTO) Util.diff(ifOrder, baseObj.ifOrder);
        thenOrders = (ListTO) Util.diff(thenOrders, baseObj.thenOrders);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        final IfThenOrderGroupTO that = (IfThenOrderGroupTO) o;
        if (ifOrder != null ? !ifOrder.equals(that.ifOrder) : that.ifOrder != null) {
            return false;
        }
        if (thenOrders != null ? !thenOrders.equals(that.thenOrders) : that.thenOrders != null) {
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

    /**
     * Returns a fresh list with ifOrder first, then every entry of thenOrders in list order, so
     * its size is one more than thenOrders.size().
     */
    @Override
    public ListTO getOrders() {
        final ListTO orders = new ListTO();
        orders.add(ifOrder);
        orders.addAll(thenOrders);
        return orders;
    }

    /**
     * Throws IllegalStateException unless thenOrders holds exactly one entry, so both an empty
     * list and a list of two fail. The single entry is cast to OrderTO.
     */
    public OrderTO getThenOrder() {
        if (thenOrders.size() != 1) {
            throw new IllegalStateException("Can not call for multiple then orders");
        }
        return (OrderTO) thenOrders.get(0);
    }

    public ListTO getThenOrders() {
        return thenOrders;
    }

    /**
     * Uses the same multiplier-31 fold as the other groups, with null counted as 0. Hashes 1, 2
     * and 3 for super, ifOrder and thenOrders give (31*1+2)*31+3 = 1026.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (ifOrder != null ? ifOrder.hashCode() : 0);
        result = 31 * result + (thenOrders != null ? thenOrders.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final IfThenOrderGroupTO diffObj = (IfThenOrderGroupTO) diff;
        ifOrder = (OrderTO) Util.patch(ifOrder, diffObj.ifOrder);
        thenOrders = (ListTO) Util.patch(thenOrders, diffObj.thenOrders);
    }

    /**
     * Rejects protocol versions below 1. The inherited fields, then ifOrder, then thenOrders must
     * be read in exactly the order writeSelf writes them.
     */
    @Override
    public void readSelf(CustomInputStream input) throws IOException {
        int version = input.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(input);
        ifOrder = (OrderTO) input.readCustomSerializable();
        thenOrders = (ListTO) input.readCustomSerializable();
    }

    public void setIfOrder(OrderTO ifOrder) {
        checkReadOnly();
        checkIfNull(ifOrder);
        this.ifOrder = ifOrder;
    }

    /**
     * Freezes ifOrder and the thenOrders list only when the superclass call returns true, and
     * passes that result back.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ifOrder.setReadOnly();
            thenOrders.setReadOnly();
            return true;
        }
        return false;
    }

    public void setThenOrders(ListTO thenOrders) {
        checkReadOnly();
        checkIfNull(thenOrders);
        this.thenOrders = thenOrders;
    }

    @Override
    public String toString() {
        final StringBuffer buf = new StringBuffer();
        buf.append("IfThenOrderGroupTO");
        buf.append("{ifOrder=").append(ifOrder);
        buf.append(", thenOrders=").append(thenOrders);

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
        output.writeCustomSerializable(thenOrders);
    }

}
