/*
 * Models a group of two peer orders held in ocoOrder1 and ocoOrder2, and serves as the nested part
 * of IfThenOcoOrderGroupTO. Unlike the other group types, it sets its defaults in a constructor,
 * which cloneInternal runs before copySelf overwrites them. Every override handles the
 * OrderGroupTO part first and then the two orders in slot order.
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

public class OcoOrderGroupTO extends OrderGroupTO implements CustomSerializable {

    /**
     * Shared sentinel returned by getEmptyInstance and used as the default ocoOrderGroup of
     * IfThenOcoOrderGroupTO. The static block marks it read-only as soon as it is created during
     * class loading.
     */
    public static final OcoOrderGroupTO EMPTY = new OcoOrderGroupTO();

    static {
        EMPTY.setReadOnly();
    }

    private OrderTO ocoOrder1;
    private OrderTO ocoOrder2;

    /**
     * Starts both slots at the shared empty order rather than null, so getOrders and setReadOnly
     * can dereference them on a fresh group.
     */
    public OcoOrderGroupTO() {
        ocoOrder1 = OrderTO.EMPTY;
        ocoOrder2 = OrderTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        final OcoOrderGroupTO dst = new OcoOrderGroupTO();
        copySelf(dst);
        return dst;
    }

    /**
     * Copies the inherited fields first, then both order references, so the copy shares the two
     * order objects with the original.
     */
    public void copySelf(OcoOrderGroupTO dst) {
        super.copySelf(dst);
        dst.ocoOrder1 = ocoOrder1;
        dst.ocoOrder2 = ocoOrder2;
    }

    /**
     * After the superclass step, each slot becomes what Util.diff returns for it against the
     * base's matching slot. A base of another type fails the cast.
     */
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final OcoOrderGroupTO baseObj = (OcoOrderGroupTO) base;
        ocoOrder1 = (OrderTO) Util.diff(ocoOrder1, baseObj.ocoOrder1);
        ocoOrder2 = (OrderTO) Util.diff(ocoOrder2, baseObj.ocoOrder2);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        final OcoOrderGroupTO that = (OcoOrderGroupTO) o;
        if (ocoOrder1 != null ? !ocoOrder1.equals(that.ocoOrder1) : that.ocoOrder1 != null) {
            return false;
        }
        if (ocoOrder2 != null ? !ocoOrder2.equals(that.ocoOrder2) : that.ocoOrder2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public OrderTO getOcoOrder1() {
        return ocoOrder1;
    }

    public OrderTO getOcoOrder2() {
        return ocoOrder2;
    }

    /**
     * Builds a fresh two-entry list with ocoOrder1 first. IfThenOcoOrderGroupTO reads the slots
     * individually instead of calling this method.
     */
    @Override
    public ListTO getOrders() {
        final ListTO orders = new ListTO();
        orders.add(ocoOrder1);
        orders.add(ocoOrder2);
        return orders;
    }

    /**
     * Folds the slot hashes into the inherited hash with multiplier 31, so slot order matters and
     * null counts as 0. A super hash of 1 with slot hashes 2 and 3 gives 1026, while swapping the
     * slots gives (31+3)*31+2 = 1056.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (ocoOrder1 != null ? ocoOrder1.hashCode() : 0);
        result = 31 * result + (ocoOrder2 != null ? ocoOrder2.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final OcoOrderGroupTO diffObj = (OcoOrderGroupTO) diff;
        ocoOrder1 = (OrderTO) Util.patch(ocoOrder1, diffObj.ocoOrder1);
        ocoOrder2 = (OrderTO) Util.patch(ocoOrder2, diffObj.ocoOrder2);
    }

    /**
     * Rejects protocol versions below 1. The inherited fields, then ocoOrder1, then ocoOrder2 must
     * be read in exactly the order writeSelf writes them.
     */
    @Override
    public void readSelf(CustomInputStream input) throws IOException {
        int version = input.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(input);
        ocoOrder1 = (OrderTO) input.readCustomSerializable();
        ocoOrder2 = (OrderTO) input.readCustomSerializable();
    }

    public void setOcoOrder1(OrderTO ocoOrder1) {
        checkReadOnly();
        checkIfNull(ocoOrder1);
        this.ocoOrder1 = ocoOrder1;
    }

    public void setOcoOrder2(OrderTO ocoOrder2) {
        checkReadOnly();
        checkIfNull(ocoOrder2);
        this.ocoOrder2 = ocoOrder2;
    }

    /**
     * Freezes both orders only when the superclass call returns true, and passes that result back.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ocoOrder1.setReadOnly();
            ocoOrder2.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        final StringBuffer buf = new StringBuffer();
        buf.append("OcoOrderGroupTO");
        buf.append("{ocoOrder1=").append(ocoOrder1);
        buf.append(", ocoOrder2=").append(ocoOrder2);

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
        output.writeCustomSerializable(ocoOrder1);
        output.writeCustomSerializable(ocoOrder2);
    }
}
