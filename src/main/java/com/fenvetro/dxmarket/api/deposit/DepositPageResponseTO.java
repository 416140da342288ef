/*
 * Holds the result of a deposit page request: the page address, an error object, the originating
 * request and a flag for showing a close popup, all on top of the inherited UpdateResponse state.
 * Copy, equality, hashing and the stream methods handle super first and then the fields, with
 * readSelf mirroring the order used by writeSelf. The shouldShowClosePopup flag appears on the
 * wire only from protocol version 51, while the class as a whole needs version 43 or above. The
 * nested error and request default to their read-only EMPTY instances, and setReadOnly cascades to
 * both.
 */
package com.fenvetro.dxmarket.api.deposit;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DepositPageResponseTO extends UpdateResponse implements CustomSerializable {

    /**
     * Shared default returned by getEmptyInstance; the static block makes it read-only, and the
     * setReadOnly override carries that mark to its nested error and request.
     */
    public static final DepositPageResponseTO EMPTY = new DepositPageResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * The nested objects default to the shared read-only EMPTY instances; setRequest and setError
     * refuse null.
     */
    private DepositPageRequestTO request = DepositPageRequestTO.EMPTY;
    private String depositPageAddress = "";
    /**
     * Defaults to false, and a fresh instance read from a stream below version 51 keeps this
     * value.
     */
    private boolean shouldShowClosePopup = false;
    private ErrorTO error = ErrorTO.EMPTY;

    public Object cloneInternal() {
        DepositPageResponseTO bean = new DepositPageResponseTO();
        copySelf(bean);
        return bean;	  
    }

    /**
     * Replaces request with the result of change() after the writability check and returns that
     * same reference, which getChangeRequest then also returns.
     */
    public ChangeRequest changeRequest() {
        checkReadOnly();
        request = (DepositPageRequestTO)request.change();
        return request;
    }

    public void copySelf(DepositPageResponseTO bean) {
        super.copySelf(bean);
        // References are copied, so the clone shares its error and request objects with this
        // instance.
        bean.request = request;
        bean.depositPageAddress = depositPageAddress;
        bean.shouldShowClosePopup = shouldShowClosePopup;
        bean.error = error;
    }

    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        // diffImpl and patchImpl cover only depositPageAddress, error and request, in the same
        // order; shouldShowClosePopup is not passed through Util in either.
        DepositPageResponseTO protoObject = (DepositPageResponseTO)obj;
        depositPageAddress = (String)Util.diff(depositPageAddress,protoObject.depositPageAddress);
        error = (ErrorTO)Util.diff(error,protoObject.error);
        request = (DepositPageRequestTO)Util.diff(request,protoObject.request);
    }

    public boolean equals(Object o) {
        if(!super.equals(o))return false;
        DepositPageResponseTO other = (DepositPageResponseTO)o;
        // All four fields must match, with strings and nested objects compared null-safely, after
        // the inherited state has matched.
        return
            (depositPageAddress == null ?
            (other.depositPageAddress == null) :
            depositPageAddress.equals(other.depositPageAddress)) &&
            (error == null ?
            (other.error == null) :
            error.equals(other.error)) &&
            (request == null ?
            (other.request == null) :
            request.equals(other.request)) &&
            shouldShowClosePopup == other.shouldShowClosePopup;
    }

    public ChangeRequest getChangeRequest() {
        return request;
    }

    public String getDepositPageAddress() {
        return depositPageAddress;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getError() {
        return error;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = result*31
                + ((depositPageAddress != null) ? depositPageAddress.hashCode() : 0);
        result = result*31
                + ((error != null) ? error.hashCode() : 0);
        result = result*31
                + ((request != null) ? request.hashCode() : 0);
        // The flag adds 1 when true and 0 when false; for inherited hash h and field hashes a, e
        // and r, the result is (((h*31+a)*31+e)*31+r)*31 plus that 1 or 0.
        result = result*31
                + (shouldShowClosePopup ? 1 : 0);
        return result;
    }

    public boolean isShouldShowClosePopup() {
        return shouldShowClosePopup;
    }

    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        DepositPageResponseTO protoObject = (DepositPageResponseTO)obj;
        depositPageAddress = (String)Util.patch(depositPageAddress,protoObject.depositPageAddress);
        error = (ErrorTO)Util.patch(error,protoObject.error);
        request = (DepositPageRequestTO)Util.patch(request,protoObject.request);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 43)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        depositPageAddress = in.readString();
        error = (ErrorTO)in.readCustomSerializable();
        request = (DepositPageRequestTO)in.readCustomSerializable();
        // At versions 43 to 50 the flag is not in the stream, so reading stops after request and
        // the field keeps its current value; from 51 the boolean follows request, matching
        // writeSelf.
        if (protocolVersion >= 51)
            shouldShowClosePopup = in.readBoolean();
    }

    public void setDepositPageAddress(String depositPageAddress) {
        checkReadOnly();
        checkIfNull(depositPageAddress);
        this.depositPageAddress = depositPageAddress;
    }

    public void setError(ErrorTO error) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
    }

    public boolean setReadOnly() {
        // If the inherited call reports false, the nested objects are left as they are; otherwise
        // error and request are made read-only as well.
        if(!super.setReadOnly())return false;
        error.setReadOnly();
        request.setReadOnly();
        return true;
    }

    public void setRequest(DepositPageRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setShouldShowClosePopup(boolean shouldShowClosePopup) {
        checkReadOnly();
        this.shouldShowClosePopup = shouldShowClosePopup;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("DepositPageResponseTO").append("{");
        buffer.append("depositPageAddress").append("=").append(depositPageAddress).append(", ");
        buffer.append("error").append("=").append(error).append(", ");
        buffer.append("request").append("=").append(request).append(", ");
        buffer.append("shouldShowClosePopup").append("=").append(shouldShowClosePopup).append(", ");
        buffer.append(super.toString()).append("}");
        return buffer.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 43)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeString(depositPageAddress);
        out.writeCustomSerializable(error);
        out.writeCustomSerializable(request);
        // Writing the flag only from version 51 keeps the byte sequence at versions 43 to 50
        // limited to address, error and request, which is exactly what readSelf consumes at those
        // versions.
        if (protocolVersion >= 51)
            out.writeBoolean(shouldShowClosePopup);
    }

}
