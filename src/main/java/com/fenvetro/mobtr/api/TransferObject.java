package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.Serializable;

/**
 * Base class for transfer objects that support diff/patch, read-only mode
 * and custom serialization.
 */
public abstract class TransferObject implements Serializable, Cloneable, CustomSerializable

{
    /**
     * Subclasses provide cloneInternal, copySelf, diff and patch.
     */
    protected TransferObject() {
    }

    private static final long serialVersionUID = -3616671891765995163L;

    private transient boolean read_only = false;

    /**
     * Returns this TransferObject itself if it is not in read-only mode.
     * If it is in read-only mode, returns a clone of this TransferObject, which is not in read-only mode.
     */
    public TransferObject change() {
        return read_only ? (TransferObject) clone() : this;
    }

    public final void checkIfNull(Object value) {
        if (value == null)
            throw new NullPointerException("Parameter can not be null");
    }

    public final void checkReadOnly() {
        if (read_only)
            throw new IllegalStateException("read-only");
    }

    @Override
    public Object clone() {
        try {
            // cloneInternal may share nested objects with this one. Setting the clone read-only
            // freezes those shared parts, so neither copy can change them in place. Only the
            // clone's own flag is then cleared.
            TransferObject o = (TransferObject) cloneInternal();
            // clones are always "set read only"
            o.setReadOnly();
            // but they are cloned not in read only mode
            o.read_only = false;
            return o;
        } catch (Exception e) {
            // Any failure, including a null from cloneInternal, is rethrown as InternalError.
            throw new InternalError(new StringBuffer("This cannot happen: ").append(e).toString());
        }
    }

    /**
     * Must be overridden for clone() to work. With this null result, clone() ends in
     * InternalError.
     */
    public Object cloneInternal() {
        return null;
    }

    public void copySelf(TransferObject obj) {
        // The flag is copied as is. clone() clears it afterwards.
        obj.read_only = this.read_only;
    }

    public TransferObject diff(TransferObject old) {
        return this;
    }

    public TransferObject diffEmpty() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Objects are equal only when their classes match exactly, so the constant hashCode stays
        // consistent with this.
        return this == o || o != null && o.getClass().equals(getClass());
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public final boolean isReadOnly() {
        return read_only;
    }

    public void patch(TransferObject obj) {
    }

    public void patchEmpty() {
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }

    /**
     * Sets TransferObject to read-only mode.
     *
     * @return true, if changes were needed to turn this object to readonly mode.
     *         false, if this object is already in readonly mode (such change was skipped).
     */
    public boolean setReadOnly() {
        // Calling this again is harmless and returns false.
        if (read_only)
            return false;

        read_only = true;
        return true;
    }

    @Override
    public String toString() {
        return new StringBuffer("TransferObject{").append("read_only=").append(read_only).append("}").toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
}
