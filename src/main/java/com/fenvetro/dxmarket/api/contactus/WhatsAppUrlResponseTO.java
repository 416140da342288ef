/*
 * Pairs the request being answered with a resulting WhatsApp URL string, on top of the inherited
 * UpdateResponse state. Each operation handles the inherited part first through super, then
 * changeRequest, then whatsAppUrl, and readSelf must consume the fields in exactly the order
 * writeSelf produced them. The nested request starts as the read-only WhatsAppUrlRequestTO.EMPTY,
 * and the setReadOnly override extends the read-only mark to whatever request is held.
 * Serialization accepts only protocol version 46 and above.
 */
package com.fenvetro.dxmarket.api.contactus;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WhatsAppUrlResponseTO extends UpdateResponse implements CustomSerializable {

    /**
     * Shared default returned by getEmptyInstance; the static block makes it read-only, which
     * through the setReadOnly override also marks its nested request read-only.
     */
    public static final WhatsAppUrlResponseTO EMPTY = new WhatsAppUrlResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as the shared read-only request default; setChangeRequest rejects null through
     * checkIfNull.
     */
    private WhatsAppUrlRequestTO changeRequest = WhatsAppUrlRequestTO.EMPTY;
    private String whatsAppUrl = "";

    public Object cloneInternal() {
        WhatsAppUrlResponseTO bean = new WhatsAppUrlResponseTO();
        copySelf(bean);
        return bean;	  
    }

    /**
     * Checks that this response is writable, then stores whatever change() returns back into the
     * field and hands that same reference to the caller, so later edits by the caller land in the
     * request this response holds.
     */
    public ChangeRequest changeRequest() {
        checkReadOnly();
        changeRequest = (WhatsAppUrlRequestTO)changeRequest.change();
        return changeRequest;
    }

    public void copySelf(WhatsAppUrlResponseTO bean) {
        super.copySelf(bean);
        // Only references are copied, so a clone shares its nested request object with the
        // original.
        bean.changeRequest = changeRequest;
        bean.whatsAppUrl = whatsAppUrl;
    }

    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        WhatsAppUrlResponseTO protoObject = (WhatsAppUrlResponseTO)obj;
        changeRequest = (WhatsAppUrlRequestTO)Util.diff(changeRequest,protoObject.changeRequest);
        whatsAppUrl = (String)Util.diff(whatsAppUrl,protoObject.whatsAppUrl);
    }

    public boolean equals(Object o) {
        if(!super.equals(o))return false;
        WhatsAppUrlResponseTO other = (WhatsAppUrlResponseTO)o;
        return
            (changeRequest == null ?
            (other.changeRequest == null) :
            changeRequest.equals(other.changeRequest)) &&
            (whatsAppUrl == null ?
            (other.whatsAppUrl == null) :
            whatsAppUrl.equals(other.whatsAppUrl));
    }

    public ChangeRequest getChangeRequest() {
        return changeRequest;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getWhatsAppUrl() {
        return whatsAppUrl;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Combines the inherited hash, then changeRequest, then whatsAppUrl, multiplying by 31 at
        // each step; a null field adds 0.
        result = result*31
                + ((changeRequest != null) ? changeRequest.hashCode() : 0);
        result = result*31
                + ((whatsAppUrl != null) ? whatsAppUrl.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        WhatsAppUrlResponseTO protoObject = (WhatsAppUrlResponseTO)obj;
        changeRequest = (WhatsAppUrlRequestTO)Util.patch(changeRequest,protoObject.changeRequest);
        whatsAppUrl = (String)Util.patch(whatsAppUrl,protoObject.whatsAppUrl);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // The nested request is read as a whole custom-serializable object, matching
        // writeCustomSerializable in writeSelf; reading whatsAppUrl before it would desynchronize
        // the stream.
        changeRequest = (WhatsAppUrlRequestTO)in.readCustomSerializable();
        whatsAppUrl = in.readString();
    }

    public void setChangeRequest(WhatsAppUrlRequestTO changeRequest) {
        checkReadOnly();
        checkIfNull(changeRequest);
        this.changeRequest = changeRequest;
    }

    public boolean setReadOnly() {
        // When the inherited setReadOnly reports false, the nested request is left untouched and
        // false is returned; otherwise the nested request is marked read-only too.
        if(!super.setReadOnly())return false;
        changeRequest.setReadOnly();
        return true;
    }

    public void setWhatsAppUrl(String whatsAppUrl) {
        checkReadOnly();
        // Both setters check writability first and then refuse null.
        checkIfNull(whatsAppUrl);
        this.whatsAppUrl = whatsAppUrl;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("WhatsAppUrlResponseTO").append("{");
        buffer.append("changeRequest").append("=").append(changeRequest).append(", ");
        buffer.append("whatsAppUrl").append("=").append(whatsAppUrl).append(", ");
        buffer.append(super.toString()).append("}");
        return buffer.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(changeRequest);
        out.writeString(whatsAppUrl);
    }

}
