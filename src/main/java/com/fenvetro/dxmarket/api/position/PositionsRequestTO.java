/*
 * Carries a request for positions as a ChangeRequest with a single string field, dummy, which
 * defaults to the empty string. It follows the same pattern as the position transfer object: a
 * frozen shared EMPTY instance, a shallow copy, Util-based diff and patch, and versioned
 * serialization. Serialization rejects protocol versions below 1 and writes dummy after the
 * inherited fields.
 */
package com.fenvetro.dxmarket.api.position;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PositionsRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Frozen shared default. getEmptyInstance returns it, and isEmpty compares against it.
     */
    public static final PositionsRequestTO EMPTY = new PositionsRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    private String dummy;

    public PositionsRequestTO() {
        this.dummy = "";
    }

    @Override
    public Object cloneInternal() {
        PositionsRequestTO target = new PositionsRequestTO();
        copySelf(target);
        return target;
    }

    public void copySelf(PositionsRequestTO target) {
        super.copySelf(target);
        target.dummy = dummy;
    }

    @Override
    public void diffImpl(DiffableObject snapshot) {
        super.diffImpl(snapshot);
        PositionsRequestTO target = (PositionsRequestTO)snapshot;
        dummy = (String)Util.diff(dummy, target.dummy);
    }

    @Override
    public boolean equals(Object o) {
        if(!super.equals(o)) return false;
        PositionsRequestTO that = (PositionsRequestTO)o;
        if(dummy != null ? !dummy.equals(that.dummy) : that.dummy != null) return false;
        return true;
    }

    public String getDummy() {
        return dummy;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31*result + (dummy != null ? dummy.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        // A request counts as empty only when equals matches it to EMPTY. A request with a
        // non-empty dummy, or with different inherited state, is therefore not empty.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject changes) {
        super.patchImpl(changes);
        // The changes must be a PositionsRequestTO, or the cast throws ClassCastException.
        PositionsRequestTO target = (PositionsRequestTO)changes;
        dummy = (String)Util.patch(dummy, target.dummy);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if(protocolVersion < 1){
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // Read after the inherited data, in the same order writeSelf uses.
        dummy = in.readString();
    }

    public void setDummy(String dummy) {
        checkReadOnly();
        checkIfNull(dummy);
        this.dummy = dummy;
    }

    @Override
    public String toString() {
        // dummy is left out of the text, so requests that differ only in dummy print the same.
        return new StringBuffer()
        .append("PositionsRequest").append("{")
        .append("}")
        .toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if(protocolVersion < 1){
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(dummy);
    }
}
