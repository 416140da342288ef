/*
 * Holds a response made of the request it answers, two address strings, a close-popup flag and an
 * error object. Each of these defaults to "", false or its type's EMPTY instance. Clone, equality
 * and hashing cover all five fields after delegating to UpdateResponse. readSelf and writeSelf
 * stream the fields in one fixed order, with some of them gated by protocol version. changeRequest
 * and getChangeRequest expose the embedded request, and setReadOnly passes the freeze on to the
 * nested error and request.
 */
package com.fenvetro.dxmarket.api.upload.documents;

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

public class UploadDocumentsPageResponseTO extends UpdateResponse implements CustomSerializable {

    /**
     * Starts as the shared UploadDocumentsPageRequestTO.EMPTY, so every fresh response points at
     * that one object until setRequest or changeRequest replaces it.
     */
    private UploadDocumentsPageRequestTO request = com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageRequestTO.EMPTY;
    private String uploadDocumentsPageAddress = "";
    private String kycPageAddress = "";
    private boolean shouldShowClosePopup = false;
    private ErrorTO error = ErrorTO.EMPTY;

    public UploadDocumentsPageResponseTO() {
    }

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // change() is called on the current request and its result replaces the field, so
        // afterwards the returned object and getChangeRequest() are the same instance.
        // checkReadOnly runs first, so if it throws, the field is not replaced.
        request = (UploadDocumentsPageRequestTO)request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        UploadDocumentsPageResponseTO result = new UploadDocumentsPageResponseTO();
        copySelf(result);
        return result;
    }

    public void copySelf(UploadDocumentsPageResponseTO result) {
        super.copySelf(result);
        // Copied by reference, so the clone and this object share the same request and error
        // instances instead of getting copies.
        result.request = request;
        result.uploadDocumentsPageAddress = uploadDocumentsPageAddress;
        result.kycPageAddress = kycPageAddress;
        result.shouldShowClosePopup = shouldShowClosePopup;
        result.error = error;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        UploadDocumentsPageResponseTO aTO = (UploadDocumentsPageResponseTO)o;
        // Fields are handled in alphabetical order, the same order equals, hashCode, readSelf and
        // writeSelf use. Each Util.diff result overwrites its field on this instance.
        error = (ErrorTO)Util.diff(error, aTO.error);
        kycPageAddress = (String)Util.diff(kycPageAddress, aTO.kycPageAddress);
        request = (UploadDocumentsPageRequestTO)Util.diff(request, aTO.request);
        uploadDocumentsPageAddress = (String)Util.diff(uploadDocumentsPageAddress, aTO.uploadDocumentsPageAddress);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        UploadDocumentsPageResponseTO aTO = (UploadDocumentsPageResponseTO)o;
        if (error != null ? !error.equals(aTO.error) : aTO.error != null) return false;
        if (kycPageAddress != null ? !kycPageAddress.equals(aTO.kycPageAddress) : aTO.kycPageAddress != null) return false;
        if (request != null ? !request.equals(aTO.request) : aTO.request != null) return false;
        if (shouldShowClosePopup != aTO.shouldShowClosePopup) return false;
        if (uploadDocumentsPageAddress != null ? !uploadDocumentsPageAddress.equals(aTO.uploadDocumentsPageAddress) : aTO.uploadDocumentsPageAddress != null) return false;
        return true;
    }

    @Override
    public ChangeRequest getChangeRequest() { return request; }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    public ErrorTO getError() { return error; }

    public String getKycPageAddress() { return kycPageAddress; }

    public String getUploadDocumentsPageAddress() { return uploadDocumentsPageAddress; }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (error != null ? error.hashCode() : 0);
        result = result * 31 + (kycPageAddress != null ? kycPageAddress.hashCode() : 0);
        result = result * 31 + (request != null ? request.hashCode() : 0);
        // The flag contributes 1 or 0, and the next step multiplies by 31 once more. So true adds
        // exactly 31 to the final hash compared with false.
        result = result * 31 + (shouldShowClosePopup ? 1 : 0);
        result = result * 31 + (uploadDocumentsPageAddress != null ? uploadDocumentsPageAddress.hashCode() : 0);
        return result;
    }

    public boolean isShouldShowClosePopup() { return shouldShowClosePopup; }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        UploadDocumentsPageResponseTO aTO = (UploadDocumentsPageResponseTO)o;
        error = (ErrorTO)Util.patch(error, aTO.error);
        kycPageAddress = (String)Util.patch(kycPageAddress, aTO.kycPageAddress);
        request = (UploadDocumentsPageRequestTO)Util.patch(request, aTO.request);
        uploadDocumentsPageAddress = (String)Util.patch(uploadDocumentsPageAddress, aTO.uploadDocumentsPageAddress);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 44) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // The result of readCustomSerializable is cast, so a different type at this stream
        // position fails with ClassCastException.
        error = (ErrorTO)in.readCustomSerializable();
        // kycPageAddress is on the stream only from protocol 63, and the popup flag only from 51.
        // At protocol 55, for example, the flag is read but kycPageAddress is skipped and keeps
        // its current value ("" on a fresh instance). This read order must mirror writeSelf
        // exactly.
        if (protocolVersion >= 63) kycPageAddress = in.readString();
        request = (UploadDocumentsPageRequestTO)in.readCustomSerializable();
        if (protocolVersion >= 51) shouldShowClosePopup = in.readBoolean();
        uploadDocumentsPageAddress = in.readString();
    }

    public void setError(ErrorTO value) {
        checkReadOnly();
        checkIfNull(value);
        error = value;
    }

    public void setKycPageAddress(String value) {
        checkReadOnly();
        checkIfNull(value);
        kycPageAddress = value;
    }

    public boolean setReadOnly() {
        // Nested objects are frozen only when super.setReadOnly() returns true; otherwise nothing
        // nested is touched and false is returned. These calls can reach objects shared with other
        // holders, because the defaults are EMPTY instances and copySelf copies references.
        if (super.setReadOnly()) {
            error.setReadOnly();
            request.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(UploadDocumentsPageRequestTO value) {
        checkReadOnly();
        checkIfNull(value);
        request = value;
    }

    public void setShouldShowClosePopup(boolean value) {
        // No null check is needed because the field is a primitive boolean.
        checkReadOnly();
        shouldShowClosePopup = value;
    }

    public void setUploadDocumentsPageAddress(String value) {
        checkReadOnly();
        checkIfNull(value);
        uploadDocumentsPageAddress = value;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("UploadDocumentsPageResponseTO{error");
        buf.append('=');
        buf.append(String.valueOf(error));
        buf.append(", kycPageAddress");
        buf.append('=');
        buf.append(kycPageAddress);
        buf.append(", request");
        buf.append('=');
        buf.append(String.valueOf(request));
        buf.append(", shouldShowClosePopup");
        buf.append('=');
        buf.append(shouldShowClosePopup);
        buf.append(", uploadDocumentsPageAddress");
        buf.append('=');
        buf.append(uploadDocumentsPageAddress);
        buf.append(", ");
        buf.append(super.toString());
        buf.append('}');
        return buf.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 44) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(error);
        // The write order must match readSelf field for field: error, kycPageAddress (63 and up),
        // request, the flag (51 and up), then uploadDocumentsPageAddress. A peer below 63 never
        // receives kycPageAddress.
        if (protocolVersion >= 63) out.writeString(kycPageAddress);
        out.writeCustomSerializable(request);
        if (protocolVersion >= 51) out.writeBoolean(shouldShowClosePopup);
        out.writeString(uploadDocumentsPageAddress);
    }

    public static final UploadDocumentsPageResponseTO EMPTY;

    static {
        // Built once all field initializers have set the nested defaults to the other classes'
        // EMPTY instances. setReadOnly then covers this object together with those nested objects.
        EMPTY = new UploadDocumentsPageResponseTO();
        EMPTY.setReadOnly();
    }

}
