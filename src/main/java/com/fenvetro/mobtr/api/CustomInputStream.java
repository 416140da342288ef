package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.CustomClassFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;

/**
 * Reads objects that {@link CustomOutputStream} wrote: a compact type id, then, for a positive id,
 * the fields the object's {@link CustomSerializable#readSelf} reads. Id 0 stands for null and a
 * negative id for a shared enum constant, which carries no fields.
 */
public class CustomInputStream extends CompactInputStream {

    private final CustomClassFactory factory;

    public CustomInputStream(InputStream in, int protocolVersion) {
        super(in);
        this.factory = new CustomClassFactory(protocolVersion);
    }

    public int getProtocolVersion() {
        return factory.getCurrentVersion();
    }

    public CustomSerializable readCustomSerializable() throws IOException {
        int id = readCompactInt();
        if (id == 0) {
            return null;
        }
        CustomSerializable obj;
        try {
            obj = factory.getInstanceById(id);
        } catch (IllegalArgumentException e) {
            // An id this side does not know (or a version it does not support): the rest of the
            // stream cannot be parsed, so this is reported as a stream error.
            InvalidObjectException ex = new InvalidObjectException(e.getMessage());
            ex.initCause(e);
            throw ex;
        }
        if (id > 0) {
            obj.readSelf(this);
        }
        return obj;
    }

    public Object readObjectUnsafe() throws IOException {
        return readCustomSerializable();
    }
}
