/*
 * Adds an order size to the base template. The size is carried through diffing, patching, copying,
 * equality, hashing and serialization, each time after the OrderTemplateTO step. The quantity is
 * written as a compact long right after the base fields, and subclasses append their own fields
 * after it. As an abstract class, its cloneInternal returns null and leaves object creation to
 * concrete subclasses.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Abstract template for orders with size.
 */
public abstract class SizedOrderTemplateTO extends OrderTemplateTO implements CustomSerializable {

    /**
     * Order size.
     */
    private long quantity;

    public SizedOrderTemplateTO() {
    }

    @Override
    public void diffImpl(DiffableObject diffing) {
        super.diffImpl(diffing);

        // The cast expects a SizedOrderTemplateTO; any other argument throws ClassCastException
        // after the base fields have been diffed.
        SizedOrderTemplateTO src = (SizedOrderTemplateTO) diffing;
        quantity = Util.diff(quantity, src.quantity);
    }

    @Override
    public void patchImpl(DiffableObject delta) {
        super.patchImpl(delta);

        SizedOrderTemplateTO src = (SizedOrderTemplateTO) delta;
        this.quantity = Util.patch(quantity, src.quantity);
    }

    public void copySelf(SizedOrderTemplateTO dest) {
        super.copySelf(dest);
        // Copied before any subclass copySelf adds its own fields, because subclasses call this
        // through super.
        dest.quantity = quantity;
    }

    @Override
    public Object cloneInternal() {
        return null;
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        SizedOrderTemplateTO that = (SizedOrderTemplateTO) o;
        return quantity == that.quantity;
    }

    public int hashCode() {
        int result = super.hashCode();
        // The cast keeps the low 32 bits, so a quantity of 4294967296 (2^32) adds 0, just like a
        // quantity of 0.
        result = 31 * result + (int) quantity;
        return result;
    }

    /**
     * @return Order size.
     */
    public long getQuantity() {
        return quantity;
    }

    /**
     * @param quantity Order size.
     */
    public void setQuantity(long quantity) {
        // There is no range check, so zero and negative sizes are stored as given.
        checkReadOnly();
        this.quantity = quantity;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protoVer = in.getProtocolVersion();
        if (protoVer >= 1) {
            super.readSelf(in);
            // Read right after the base fields. Subclasses such as PricedOrderTemplateTO read
            // their own fields after this returns, so the layout is base fields, quantity, then
            // subclass fields.
            this.quantity = in.readCompactLong();

        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVer);
        }

    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protoVer = out.getProtocolVersion();
        if (protoVer >= 1) {
            super.writeSelf(out);
            out.writeCompactLong(this.quantity);

        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVer);
        }

    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("SizedOrderTemplateTO{");
        buf.append("quantity=");
        buf.append(quantity);
        buf.append(", ");
        // The superclass text is appended last, giving output like
        // SizedOrderTemplateTO{quantity=10, OrderTemplateTO{...}}.
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }
}
