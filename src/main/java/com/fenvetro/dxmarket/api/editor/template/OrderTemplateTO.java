/*
 * Root of the order template hierarchy. It wraps DiffableObject serialization in a
 * protocol-version check and declares a visitor hook and a validation-params factory that each
 * concrete template must supply. Subclasses add their fields on top and chain to these methods
 * first.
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
 * Abstract base class for order templates.
 */
public abstract class OrderTemplateTO extends DiffableObject implements CustomSerializable {

    public void copySelf(OrderTemplateTO dest) {
        super.copySelf(dest);
    }

    /**
     * Each concrete template calls the visit overload for its own type, which gives double
     * dispatch without instanceof checks.
     */
    public abstract void visitBy(OrderTemplateVisitor visitor);

    public abstract OrderValidationParamsTO constructParams();

    /**
     * Returns null here. Concrete subclasses override it to build a new instance and fill it
     * through copySelf.
     */
    public Object cloneInternal() {
        return null;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protoVer = in.getProtocolVersion();
        // Protocol versions below 1 are refused with InvalidObjectException before the superclass
        // reader runs. The same check guards writeSelf.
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
        buf.append("OrderTemplateTO{");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }
}
