/*
 * Priced order template that also carries a protection duration in two forms, a string and an
 * AvaProtectDurationTO object. Both forms are handled alongside the inherited state in cloning,
 * diffing, patching, equality, hashing and serialization. Serialization is gated by protocol
 * version: below 4 it fails, from 21 the string is included, and from 24 the object is included
 * too. setReadOnly freezes the nested duration object along with the template, and EMPTY is the
 * frozen instance returned by getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.editor.validation.DynamicOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DynamicOrderTemplateTO extends PricedOrderTemplateTO implements CustomSerializable {

    public static final DynamicOrderTemplateTO EMPTY;
    static {
        EMPTY = new DynamicOrderTemplateTO();
        EMPTY.setReadOnly();
    }

    /**
     * String form of the duration. It has no setter here, so it is assigned only by readSelf,
     * diffImpl, patchImpl and copySelf on the target.
     */
    private String avaProtectDuration = "";
    /**
     * Object form of the duration, defaulting to the shared AvaProtectDurationTO.EMPTY. The two
     * fields are kept separately, and nothing here derives one from the other.
     */
    private AvaProtectDurationTO avaProtectDurationTO = AvaProtectDurationTO.EMPTY;

    @Override
    public Object cloneInternal() {
        final DynamicOrderTemplateTO to = new DynamicOrderTemplateTO();
        copySelf(to);
        return to;
    }

    @Override
    public OrderValidationParamsTO constructParams() {
        return new DynamicOrderValidationParamsTO();
    }

    public void copySelf(DynamicOrderTemplateTO to) {
        super.copySelf(to);
        to.avaProtectDuration = avaProtectDuration;
        // The assignment shares one duration object between source and copy rather than
        // duplicating it.
        to.avaProtectDurationTO = avaProtectDurationTO;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        DynamicOrderTemplateTO to = (DynamicOrderTemplateTO) o;
        avaProtectDuration = (String) Util.diff(avaProtectDuration, to.avaProtectDuration);
        avaProtectDurationTO = (AvaProtectDurationTO) Util.diff(avaProtectDurationTO, to.avaProtectDurationTO);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        DynamicOrderTemplateTO to = (DynamicOrderTemplateTO) o;
        if (avaProtectDuration != null ? !avaProtectDuration.equals(to.avaProtectDuration) : to.avaProtectDuration != null) return false;
        if (avaProtectDurationTO != null ? !avaProtectDurationTO.equals(to.avaProtectDurationTO) : to.avaProtectDurationTO != null) return false;
        return true;
    }

    /**
     * Despite the shared name stem, this returns the object form; the string form comes from
     * getAvaProtectDurationString.
     */
    public AvaProtectDurationTO getAvaProtectDuration() {
        return avaProtectDurationTO;
    }

    public String getAvaProtectDurationString() {
        return avaProtectDuration;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (avaProtectDuration != null ? avaProtectDuration.hashCode() : 0);
        result = 31 * result + (avaProtectDurationTO != null ? avaProtectDurationTO.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        DynamicOrderTemplateTO to = (DynamicOrderTemplateTO) o;
        avaProtectDuration = (String) Util.patch(avaProtectDuration, to.avaProtectDuration);
        avaProtectDurationTO = (AvaProtectDurationTO) Util.patch(avaProtectDurationTO, to.avaProtectDurationTO);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 4) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Each field is read only if the stream's version is new enough, matching writeSelf. For
        // example, at version 22 the string is read but the object keeps its current value, which
        // is AvaProtectDurationTO.EMPTY on a fresh instance.
        if (version >= 21) {
            avaProtectDuration = in.readString();
        }
        if (version >= 24) {
            avaProtectDurationTO = (AvaProtectDurationTO) in.readCustomSerializable();
        }
    }

    public void setAvaProtectDuration(AvaProtectDurationTO avaProtectDurationTO) {
        checkReadOnly();
        // Only the object form is set here; the string form is left unchanged.
        checkIfNull(avaProtectDurationTO);
        this.avaProtectDurationTO = avaProtectDurationTO;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Runs only when super.setReadOnly returns true, so the nested duration is frozen
            // together with the template; for EMPTY this also freezes the default
            // AvaProtectDurationTO.EMPTY.
            avaProtectDurationTO.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("DynamicOrderTemplateTO{");
        sb.append("avaProtectDuration=").append(avaProtectDuration).append(", ");
        sb.append("avaProtectDurationTO=").append(avaProtectDurationTO).append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void visitBy(OrderTemplateVisitor v) {
        v.visit(this);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 4) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        if (version >= 21) {
            out.writeString(avaProtectDuration);
        }
        if (version >= 24) {
            out.writeCustomSerializable(avaProtectDurationTO);
        }
    }
}
