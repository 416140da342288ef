/*
 * A concrete form of PricedOrderValidationParamsTO that adds no state of its own. Cloning,
 * copying, serialization and toString all delegate to the parent, with a protocol version of at
 * least 1 required. getEmptyInstance returns one shared EMPTY instance.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PositionOrderValidationParamsTO extends PricedOrderValidationParamsTO implements CustomSerializable {

    public Object cloneInternal() {
        // copySelf for this exact type only forwards to the parent's copySelf, so the clone
        // carries inherited state alone.
        PositionOrderValidationParamsTO clone = new PositionOrderValidationParamsTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(PositionOrderValidationParamsTO clone) {
        super.copySelf(clone);
    }

    public void readSelf(CustomInputStream _in) throws IOException {
        int protocolVersion = _in.getProtocolVersion();
        if(protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
       super.readSelf(_in);
    }

    public String toString() {
        StringBuffer _builder = new StringBuffer("PositionOrderValidationParamsTO" + "{");
        _builder.append(super.toString());
        _builder.append("}");
        return  _builder.toString();
    }

    public void writeSelf(CustomOutputStream _out) throws IOException {
        int protocolVersion = _out.getProtocolVersion();
        if(protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
       super.writeSelf(_out);
    }

    public DiffableObject getEmptyInstance()  {
        return EMPTY;
    }

    /**
     * The static block right after this line marks the shared instance read-only during class
     * initialization. As a result, every caller of getEmptyInstance receives the same read-only
     * object.
     */
    public static final PositionOrderValidationParamsTO EMPTY = new PositionOrderValidationParamsTO();
    static {
        EMPTY.setReadOnly();
    }

}
