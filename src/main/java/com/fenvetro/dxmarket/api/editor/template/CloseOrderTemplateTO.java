/*
 * Concrete close-order template, sized by its superclass, that adds no fields of its own. It
 * clones through copySelf, hands out CloseOrderValidationParamsTO for validation, dispatches to
 * the visitor's close-order overload and serializes only inherited state. A frozen EMPTY instance,
 * built once in the static block, is what getEmptyInstance returns.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.editor.validation.CloseOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Single close order template.
 */
public class CloseOrderTemplateTO extends SizedOrderTemplateTO implements CustomSerializable {

    /**
     * Shared read-only instance; setReadOnly runs in the static block before any other code can
     * see it.
     */
    public static final CloseOrderTemplateTO EMPTY;
    static {
        EMPTY = new CloseOrderTemplateTO();
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        final CloseOrderTemplateTO to = new CloseOrderTemplateTO();
        copySelf(to);
        return to;
    }

    @Override
    public OrderValidationParamsTO constructParams() {
        return new CloseOrderValidationParamsTO();
    }

    public void copySelf(CloseOrderTemplateTO to) {
        // There are no own fields, so the whole copy is inherited; cloneInternal reaches this
        // overload because its local is typed CloseOrderTemplateTO.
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
        // Protocol versions below 1 are rejected; otherwise the stream holds only the superclass
        // fields.
        super.readSelf(in);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("CloseOrderTemplateTO{");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void visitBy(OrderTemplateVisitor v) {
        // Passes this as CloseOrderTemplateTO, so overload resolution picks the visitor's
        // close-order method.
        v.visit(this);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
    }
}
