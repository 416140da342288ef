/*
 * Adds a price offset to a priced order template and carries it through copying, diffing,
 * patching, equality, hashing and serialization, each of which handles the superclass state before
 * the offset. Subclasses supply cloning and the concrete template type. isOffsetOrder reports
 * whether the offset holds a number rather than the LongDecimal NaN value.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Abstract base class for attach orders.
 */
public abstract class AttachOrderTemplateTO extends PricedOrderTemplateTO implements CustomSerializable {

    /**
     * Price offset in the long encoding used by LongDecimal; a NaN value marks a template without
     * an offset.
     */
    private long priceOffset;

    @Override
    public Object cloneInternal() {
        return null;
    }

    public void copySelf(AttachOrderTemplateTO to) {
        super.copySelf(to);
        to.priceOffset = priceOffset;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        AttachOrderTemplateTO to = (AttachOrderTemplateTO) o;
        // Sets this offset to the Util.diff of this value and the other object's, after
        // super.diffImpl has handled the inherited fields.
        priceOffset = Util.diff(priceOffset, to.priceOffset);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        AttachOrderTemplateTO to = (AttachOrderTemplateTO) o;
        return priceOffset == to.priceOffset;
    }

    public long getPriceOffset() {
        return priceOffset;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The (int) cast keeps only the low 32 bits, so offsets that differ only above bit 31
        // share a hash code while equals still tells them apart.
        result = 31 * result + (int) priceOffset;
        return result;
    }

    public boolean isOffsetOrder() {
        return !LongDecimal.isNaN(priceOffset);
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        AttachOrderTemplateTO to = (AttachOrderTemplateTO) o;
        priceOffset = Util.patch(priceOffset, to.priceOffset);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Read after the inherited fields and as a compact long, in the same order and form that
        // writeSelf writes them.
        priceOffset = in.readCompactLong();
    }

    public void setPriceOffset(long priceOffset) {
        checkReadOnly();
        this.priceOffset = priceOffset;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("AttachOrderTemplateTO{");
        sb.append("priceOffset=").append(priceOffset).append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCompactLong(priceOffset);
    }
}
