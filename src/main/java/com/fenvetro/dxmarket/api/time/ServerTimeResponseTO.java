/*
 * Response that carries a server timestamp and the request it answers, built on UpdateResponse.
 * The request field starts at ServerTimeRequestTO.EMPTY, and setRequest checks read-only state and
 * rejects null. diffImpl and patchImpl pass each field through Util.diff or Util.patch against a
 * master or diff object. writeSelf and readSelf handle the base state, then the request, then the
 * timestamp, for protocol 11 and newer.
 */
package com.fenvetro.dxmarket.api.time;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ServerTimeResponseTO extends UpdateResponse implements CustomSerializable {

    // -----Empty Object-----
    private static final ServerTimeResponseTO EMPTY;

    static {
        EMPTY = new ServerTimeResponseTO();
        // Freezing the shared instance means a caller holding EMPTY cannot change the default that
        // getEmptyInstance returns.
        EMPTY.setReadOnly();
    }

    // -----Fields-----
    private ServerTimeRequestTO request = ServerTimeRequestTO.EMPTY;
    /**
     * Starts at 0 and is sent as a compact long.
     */
    private long timestamp;

    // -----Field Accessors-----
    public ChangeRequest getChangeRequest() {
        return request;
    }

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // The result of change() replaces the stored request and is returned, so the caller edits
        // the object this response now holds.
        request = (ServerTimeRequestTO) request.change();
        return request;
    }

    public void setRequest(ServerTimeRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    // -----Empty Object Support-----
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void copySelf(ServerTimeResponseTO clone) {
        super.copySelf(clone);
        // The request is shared by reference with the clone rather than cloned.
        clone.request = this.request;
        clone.timestamp = this.timestamp;
    }

    public Object cloneInternal() {
        ServerTimeResponseTO clone = new ServerTimeResponseTO();
        copySelf(clone);
        return clone;
    }

    public void diffImpl(DiffableObject master) {
        super.diffImpl(master);
        ServerTimeResponseTO master2 = (ServerTimeResponseTO) master;
        // Util.diff is given the current value and the master's value, and its result replaces the
        // field.
        request = (ServerTimeRequestTO) Util.diff(request, master2.request);
        timestamp = Util.diff(timestamp, master2.timestamp);
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        ServerTimeResponseTO diff2 = (ServerTimeResponseTO) diff;
        request = (ServerTimeRequestTO) Util.patch(request, diff2.request);
        timestamp = Util.patch(timestamp, diff2.timestamp);
    }

    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        // The held request is frozen only after the base has agreed to go read-only; if the base
        // returns false, the request is left untouched.
        request.setReadOnly();
        return true;
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;
        ServerTimeResponseTO that = (ServerTimeResponseTO) obj;
        if (this.request != null ? !this.request.equals(that.request) :
                that.request != null)
            return false;
        if (this.timestamp !=
                that.timestamp)
            return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
        // The cast keeps only the low 32 bits, so timestamps 5 and 5 + 2^32 add the same amount to
        // the hash.
        result = 31 * result + (int) this.timestamp;
        return result;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ServerTimeResponseTO{");
        sb.append("request=").append(request);
        sb.append(", timestamp=").append(timestamp);
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream oos) throws IOException {
        // check protocol version
        int protocol = oos.getProtocolVersion();
        // Version gate: below 11 the write fails before any bytes are written.
        if (protocol < 11)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // protocol version 11 ...
        super.writeSelf(oos);
        // Fields go out as base state, request, then timestamp; readSelf must read them in this
        // same order or each value would come from the wrong bytes.
        oos.writeCustomSerializable(request);
        oos.writeCompactLong(timestamp);
    }

    public void readSelf(CustomInputStream ois) throws IOException {
        // check protocol version
        int protocol = ois.getProtocolVersion();
        if (protocol < 11)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // protocol version 11 ...
        super.readSelf(ois);
        // Reads in the order writeSelf wrote: nested request first, then the compact timestamp.
        request = (ServerTimeRequestTO) ois.readCustomSerializable();
        timestamp = ois.readCompactLong();
    }
}
