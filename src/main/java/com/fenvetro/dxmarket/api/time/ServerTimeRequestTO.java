/*
 * Request for the server's time that adds no fields of its own, so its state, equality and wire
 * form all come from ChangeRequest. It supplies the clone, empty-instance and stream hooks, and
 * each stream hook rejects protocol versions below 11 before handing off to the base class.
 */
package com.fenvetro.dxmarket.api.time;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ServerTimeRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Shared empty instance; isEmpty compares against it, and ServerTimeResponseTO starts with it
     * as its default request.
     */
    public static final ServerTimeRequestTO EMPTY;

    static {
        EMPTY = new ServerTimeRequestTO();
    }

    public void copySelf(ServerTimeRequestTO clone) {
        super.copySelf(clone);
    }

    public Object cloneInternal() {
        ServerTimeRequestTO clone = new ServerTimeRequestTO();
        copySelf(clone);
        return clone;
    }

    // -----Empty Object Support-----
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean isEmpty() {
        // With no fields added here, emptiness depends only on what the inherited equals compares.
        return equals(EMPTY);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ServerTimeRequestTO{");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream oos) throws IOException {
        // check protocol version
        int protocol = oos.getProtocolVersion();
        // Streams below version 11 cannot carry this class, so writing fails with
        // InvalidObjectException before anything is written.
        if (protocol < 11)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // protocol version 11 ...
        super.writeSelf(oos);
    }

    public void readSelf(CustomInputStream ois) throws IOException {
        // check protocol version
        int protocol = ois.getProtocolVersion();
        // Same gate on read; a stream below version 11 is rejected before any of this object's
        // data is read.
        if (protocol < 11)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // protocol version 11 ...
        super.readSelf(ois);
    }
}
