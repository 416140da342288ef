/*
 * Abstract base for alert operand transfer objects, built like AlertExpressionTO but without
 * implementing AlertExpression, so its visitBy is declared here rather than coming from that
 * interface. It holds no fields; copySelf, readSelf and writeSelf delegate to DiffableObject, and
 * both serialization methods throw InvalidObjectException for protocol versions below 1.
 */
package com.fenvetro.dxmarket.api.alert.expression;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;

@SuppressWarnings({"RedundantIfStatement"})
public abstract class AlertOperandTO extends DiffableObject implements CustomSerializable {

    // -------------------------------- Initialization --------------------------------

    public void copySelf(AlertOperandTO that) {
        super.copySelf(that);
    }

    // -------------------------------- Object conformance --------------------------------

    public Object cloneInternal() {
        return null;
    }

    // Output takes the form AlertOperandTO{...} around the superclass text.
    public String toString() {
        StringBuffer s = new StringBuffer("AlertOperandTO{");

        String result = super.toString();
        s.append(result).append("}");

        return s.toString();
    }

    // -------------------------------- Serialization --------------------------------

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 0x0001) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
    }

    // Writing uses the same version floor as reading, so a version accepted on one side is
    // accepted on the other.
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 0x0001) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
    }

    public abstract void visitBy(AlertTemplateVisitor mobileTemplateVisitor);
}
