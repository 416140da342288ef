/*
 * Validation parameters for a limit attached-order type that adds no fields to
 * AttachOrderValidationParamsTO, so cloning, reading and writing all delegate to the superclass. A
 * single EMPTY instance is frozen at class load and returned by getEmptyInstance. Both stream
 * methods throw InvalidObjectException for protocol versions below 1 before any data is read or
 * written.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LimitAttachOrderValidationParamsTO extends AttachOrderValidationParamsTO implements CustomSerializable {
    /**
     * Shared template for getEmptyInstance; the static block that follows marks it read-only.
     */
    public static final LimitAttachOrderValidationParamsTO EMPTY = new LimitAttachOrderValidationParamsTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Constructs non-empty instance
     */
    public LimitAttachOrderValidationParamsTO() {
    }

    public Object cloneInternal() {
        LimitAttachOrderValidationParamsTO clonedObject = new LimitAttachOrderValidationParamsTO();
        copySelf(clonedObject);
        return clonedObject;
    }

    /**
     * Nothing beyond the superclass state exists to copy.
     */
    public void copySelf(LimitAttachOrderValidationParamsTO clonedObject) {
        super.copySelf(clonedObject);
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        // The version check runs before super.readSelf, so an unsupported version consumes nothing
        // from the stream.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        super.readSelf(in);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("LimitAttachOrderValidationParamsTO{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        // Uses the same version gate as readSelf, keeping both directions in agreement.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        super.writeSelf(out);
    }
}
