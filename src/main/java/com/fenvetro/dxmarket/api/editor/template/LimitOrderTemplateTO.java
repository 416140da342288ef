/*
 * Limit order template built on the priced template, with no extra fields. Cloning, copying and
 * serialization forward to the superclass, validation uses LimitOrderValidationParamsTO, and
 * visitors get their limit-order overload. EMPTY is frozen in the static block and returned by
 * getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.editor.validation.LimitOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LimitOrderTemplateTO extends PricedOrderTemplateTO implements CustomSerializable {

    /**
     * Frozen once at class initialization; getEmptyInstance hands out this same object on each
     * call.
     */
    public static final LimitOrderTemplateTO EMPTY;
    static {
        EMPTY = new LimitOrderTemplateTO();
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        final LimitOrderTemplateTO to = new LimitOrderTemplateTO();
        copySelf(to);
        return to;
    }

    @Override
    public OrderValidationParamsTO constructParams() {
        return new LimitOrderValidationParamsTO();
    }

    public void copySelf(LimitOrderTemplateTO to) {
        // Adds nothing to the inherited copy.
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
        // Protocol versions below 1 throw InvalidObjectException; later versions read only the
        // priced fields.
        super.readSelf(in);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("LimitOrderTemplateTO{");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void visitBy(OrderTemplateVisitor v) {
        // Dispatches on the static type of this to the visitor's limit-order overload.
        v.visit(this);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // Mirrors readSelf: the same version check, then the inherited fields in the same order.
        super.writeSelf(out);
    }
}
