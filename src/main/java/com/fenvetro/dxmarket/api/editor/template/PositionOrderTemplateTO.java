/*
 * Position order template that adds no fields to the priced template and differs only in its type.
 * It picks the position visitor overload, builds position validation params and keeps its own
 * frozen EMPTY instance. Every data operation passes straight through to PricedOrderTemplateTO.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Position order template.
 */
public class PositionOrderTemplateTO extends PricedOrderTemplateTO implements CustomSerializable {

    /**
     * Frozen in the static block below and returned by getEmptyInstance as the shared empty value.
     */
    public static final PositionOrderTemplateTO EMPTY = new PositionOrderTemplateTO();
    static {
        EMPTY.setReadOnly();
    }

    public PositionOrderTemplateTO() {
    }

    public OrderValidationParamsTO constructParams() {
        // Builds a new params object on every call, so callers never share one instance.
        return new com.fenvetro.dxmarket.api.editor.validation.PositionOrderValidationParamsTO();
    }

    @Override
    public void visitBy(OrderTemplateVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * This overloads the superclass copySelf rather than overriding it. The super call resolves to
     * the PricedOrderTemplateTO version, which copies operation, price and quantity.
     */
    public void copySelf(PositionOrderTemplateTO dest) {
        super.copySelf(dest);
    }

    @Override
    public Object cloneInternal() {
        PositionOrderTemplateTO clone = new PositionOrderTemplateTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Reads nothing of its own. The version check only repeats the rejection of protocol versions
     * below 1 before the superclass reader runs.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protoVer = in.getProtocolVersion();
        if (protoVer >= 1) {
            super.readSelf(in);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVer);
        }
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protoVer = out.getProtocolVersion();
        if (protoVer >= 1) {
            super.writeSelf(out);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVer);
        }
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("PositionOrderTemplateTO{");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }
}
