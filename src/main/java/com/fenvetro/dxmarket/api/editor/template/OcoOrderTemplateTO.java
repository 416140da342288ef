/*
 * Describes an OCO order as a sized template that also holds a list of the orders it groups.
 * Diffing, patching, copying, equality, hashing, serialization and freezing each run the
 * SizedOrderTemplateTO step first and then handle the orders list. As a result, both the stream
 * layout and the diff cover the superclass fields followed by the list. A frozen EMPTY instance
 * serves as the shared empty value that getEmptyInstance returns.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/** 
 * One Cancel the Other Order Template
 */
public class OcoOrderTemplateTO extends SizedOrderTemplateTO implements CustomSerializable {

    /**
     * Shared empty value returned by getEmptyInstance. The static block below freezes it as soon
     * as it is built.
     */
    public static final OcoOrderTemplateTO EMPTY = new OcoOrderTemplateTO();
    static {
        EMPTY.setReadOnly();
    }

    // The order templates inside an oco order
    private ListTO orders = ListTO.EMPTY;

    public OcoOrderTemplateTO() {
    }

    @Override
    public void visitBy(OrderTemplateVisitor visitor) {
        // Passing this with its static type selects the visit(OcoOrderTemplateTO) overload, so
        // each visitor handles OCO templates in their own method.
        visitor.visit(this);
    }

    public OrderValidationParamsTO constructParams() {
        return new com.fenvetro.dxmarket.api.editor.validation.OcoOrderValidationParamsTO();
    }

    @Override
    public void diffImpl(DiffableObject diffing) {
        super.diffImpl(diffing);

        // The cast expects an OcoOrderTemplateTO. Any other type throws ClassCastException, but
        // only after the superclass fields have already been diffed.
        OcoOrderTemplateTO src = (OcoOrderTemplateTO) diffing;
        orders = (ListTO) Util.diff(orders, src.orders);
    }

    @Override
    public void patchImpl(DiffableObject delta) {
        super.patchImpl(delta);

        OcoOrderTemplateTO src = (OcoOrderTemplateTO) delta;
        // Mirrors diffImpl: superclass fields are patched first, then the list is combined through
        // Util.patch and cast back to ListTO.
        this.orders = (ListTO) Util.patch(orders, src.orders);
    }

    public void copySelf(OcoOrderTemplateTO dest) {
        super.copySelf(dest);
        // Only the reference is copied, so the copy and the source share one ListTO instance.
        dest.orders = orders;
    }

    @Override
    public Object cloneInternal() {
        OcoOrderTemplateTO clone = new OcoOrderTemplateTO();
        // copySelf chains up through SizedOrderTemplateTO and OrderTemplateTO, and each level
        // writes its own fields into the new instance.
        copySelf(clone);
        return clone;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        // The cast expects o to be an OcoOrderTemplateTO once super.equals has returned true;
        // otherwise it throws ClassCastException.
        OcoOrderTemplateTO that = (OcoOrderTemplateTO) o;
        if (orders != null ? !orders.equals(that.orders) : that.orders != null) return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Builds on the superclass hash with the usual 31 multiplier. A null list adds 0, matching
        // the null branch in equals.
        result = 31 * result + (orders != null ? orders.hashCode() : 0);
        return result;
    }

    public ListTO getOrders() {
        return orders;
    }

    public void setOrders(ListTO orders) {
        checkReadOnly();
        checkIfNull(orders);
        this.orders = orders;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protoVer = in.getProtocolVersion();
        if (protoVer >= 1) {
            super.readSelf(in);
            // Read after the superclass fields, matching the order in writeSelf. Moving either
            // call alone would misalign the stream.
            this.orders = (ListTO) in.readCustomSerializable();

        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVer);
        }

    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protoVer = out.getProtocolVersion();
        if (protoVer >= 1) {
            super.writeSelf(out);
            out.writeCustomSerializable(this.orders);

        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVer);
        }

    }

    public boolean setReadOnly() {
        if (!super.setReadOnly()) {
            return false;
        }

        // Reached only when the superclass freeze returned true, so a false result leaves the list
        // untouched.
        orders.setReadOnly();
        return true;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("OcoOrderTemplateTO{");
        buf.append("orders=");
        buf.append(orders);
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }
}
