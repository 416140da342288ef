/*
 * Carries one string field, dummy, as a request object on top of the inherited ChangeRequest
 * state. Copying, diffing, patching, equality, hashing and stream serialization each handle the
 * inherited part through super first and then dummy, which keeps this class and its base in step.
 * A shared read-only EMPTY instance is the default value and the reference that isEmpty compares
 * against. Serialization refuses any protocol version below 46.
 */
package com.fenvetro.dxmarket.api.contactus;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WhatsAppUrlRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Shared default, returned by getEmptyInstance and compared against in isEmpty; the static
     * block makes it read-only so that setters, which call checkReadOnly first, are guarded
     * against changing it.
     */
    public static final WhatsAppUrlRequestTO EMPTY = new WhatsAppUrlRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    private String dummy = "";

    public Object cloneInternal() {
        WhatsAppUrlRequestTO bean = new WhatsAppUrlRequestTO();
        copySelf(bean);
        return bean;	  
    }

    /**
     * Copies the inherited state and then dummy into bean; cloneInternal relies on this to fill a
     * fresh instance.
     */
    public void copySelf(WhatsAppUrlRequestTO bean) {
        super.copySelf(bean);
        bean.dummy = dummy;
    }

    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        WhatsAppUrlRequestTO protoObject = (WhatsAppUrlRequestTO)obj;
        dummy = (String)Util.diff(dummy,protoObject.dummy);
    }

    public boolean equals(Object o) {
        // Equal only when the inherited state matches and dummy is equal, with two null values
        // counting as equal.
        if(!super.equals(o))return false;
        WhatsAppUrlRequestTO other = (WhatsAppUrlRequestTO)o;
        return
            dummy == null ?
            (other.dummy == null) :
            dummy.equals(other.dummy);
    }

    public String getDummy() {
        return dummy;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Folds dummy into the inherited hash with the multiplier 31; a null dummy contributes 0.
        result = result*31
                + ((dummy != null) ? dummy.hashCode() : 0);
        return result;
    }

    public boolean isEmpty() {
        return equals(EMPTY);
    }

    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        WhatsAppUrlRequestTO protoObject = (WhatsAppUrlRequestTO)obj;
        dummy = (String)Util.patch(dummy,protoObject.dummy);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        // Reading and writing both reject protocol versions below 46 before touching the stream;
        // fields are read in the order writeSelf writes them, inherited state first and then
        // dummy.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        dummy = in.readString();
    }

    public void setDummy(String dummy) {
        checkReadOnly();
        this.dummy = dummy;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("WhatsAppUrlRequestTO").append("{");
        buffer.append("dummy").append("=").append(dummy).append(", ");
        buffer.append(super.toString()).append("}");
        return buffer.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeString(dummy);
    }

}
