/*
 * Abstract base for the order validation parameter objects. It adds no fields and passes copying
 * and serialization to DiffableObject, and it requires a protocol version of at least 1 for both
 * reading and writing.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public abstract class OrderValidationParamsTO extends DiffableObject implements CustomSerializable {

    public Object cloneInternal() {
        // An abstract class has no instance of its own to build, so this returns null. Concrete
        // subclasses such as ProtectedOrderValidationParamsTO override it to return a real copy.
        return null;
    }

    public void copySelf(OrderValidationParamsTO clone) {
        super.copySelf(clone);
    }

    public void readSelf(CustomInputStream _in) throws IOException {
        int protocolVersion = _in.getProtocolVersion();
        // A version of 0 or below is refused before any base state is read.
        if(protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
       super.readSelf(_in);
    }

    public String toString() {
        StringBuffer _builder = new StringBuffer("OrderValidationParamsTO" + "{");
        _builder.append(super.toString());
        _builder.append("}");
        return  _builder.toString();
    }

    public void writeSelf(CustomOutputStream _out) throws IOException {
        int protocolVersion = _out.getProtocolVersion();
        if(protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
       super.writeSelf(_out);
    }

}
