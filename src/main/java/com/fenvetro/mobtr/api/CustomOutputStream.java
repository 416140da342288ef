package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.CustomClassFactory;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.OutputStream;

/**
 * Writes objects for {@link CustomInputStream}: the compact type id from
 * {@link CustomClassFactory} (0 for null), then, for a positive id, the object's own fields.
 * A negative id names a shared enum constant and is written alone.
 */
public class CustomOutputStream extends CompactOutputStream {

    private final CustomClassFactory factory;

    public CustomOutputStream(OutputStream out, int protocolVersion) {
        super(out);
        this.factory = new CustomClassFactory(protocolVersion);
    }

    public int getProtocolVersion() {
        return factory.getCurrentVersion();
    }

    public void writeCustomSerializable(CustomSerializable obj) throws IOException {
        if (obj == null) {
            writeCompactInt(0);
            return;
        }
        int id;
        try {
            id = factory.getIdByInstance(obj);
        } catch (IllegalArgumentException e) {
            InvalidObjectException ex = new InvalidObjectException(e.getMessage());
            ex.initCause(e);
            throw ex;
        }
        writeCompactInt(id);
        if (id > 0) {
            obj.writeSelf(this);
        }
    }

    public void writeObjectUnsafe(Object obj) throws IOException {
        writeCustomSerializable((CustomSerializable) obj);
    }
}
