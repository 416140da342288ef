/*
 * Abstract base for update responses that adds no state of its own. Subclasses supply the
 * ChangeRequest through getChangeRequest and changeRequest. diffImpl and patchImpl do nothing, and
 * cloneInternal returns null. readSelf and writeSelf reject protocol versions below 1 before
 * delegating to the base class.
 */
package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InvalidObjectException;

public abstract class UpdateResponse extends DiffableObject implements CustomSerializable {
    public UpdateResponse() {
    }

    private static final long serialVersionUID = 2698799279122214324L;

    public abstract ChangeRequest getChangeRequest();

    public abstract ChangeRequest changeRequest();

    @Override
    public Object cloneInternal() {
        return null;
    }

    public void copySelf(UpdateResponse obj) {
        super.copySelf(obj);
    }

    @Override
    public void diffImpl(DiffableObject old) {
    }

    @Override
    public void patchImpl(DiffableObject old) {
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Rejecting before super.readSelf means no bytes are read for an unsupported version.
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
    }

    @Override
    public String toString() {
        return new StringBuffer("UpdateResponse{").append(super.toString()).append("}").toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
    }
}
