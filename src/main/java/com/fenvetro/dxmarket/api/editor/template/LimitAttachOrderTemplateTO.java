/*
 * Limit variant of an attach order template: it inherits the price offset and priced state and
 * adds no fields. Copying and serialization therefore only pass through to the superclass, after a
 * protocol version check. Validation uses LimitAttachOrderValidationParamsTO, visitors receive it
 * through their limit-attach overload, and the frozen EMPTY instance backs getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.editor.validation.LimitAttachOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LimitAttachOrderTemplateTO extends AttachOrderTemplateTO implements CustomSerializable {

    public static final LimitAttachOrderTemplateTO EMPTY;
    static {
        EMPTY = new LimitAttachOrderTemplateTO();
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        // Supplies the concrete instance that the abstract parent cannot create, then fills it
        // through the copySelf chain, which includes the parent's price offset.
        final LimitAttachOrderTemplateTO to = new LimitAttachOrderTemplateTO();
        copySelf(to);
        return to;
    }

    @Override
    public OrderValidationParamsTO constructParams() {
        return new LimitAttachOrderValidationParamsTO();
    }

    public void copySelf(LimitAttachOrderTemplateTO to) {
        super.copySelf(to);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // Streams below version 1 are rejected; otherwise the parent reads the inherited fields,
        // ending with the price offset.
        super.readSelf(in);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("LimitAttachOrderTemplateTO{");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void visitBy(OrderTemplateVisitor v) {
        // The overload is picked by the static type of this.
        v.visit(this);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
    }
}
