/*
 * Response for a page request: it holds the page URL, an error object and the request it answers.
 * All three fields start at shared empty values (ErrorTO.EMPTY, "",
 * TradingCentralPageRequestTO.EMPTY), and each setter checks read-only state and rejects null.
 * Cloning shares field values, diffImpl and patchImpl pass each field through Util, and
 * setReadOnly also freezes the error and the request. The stream hooks handle the base state, then
 * error, pageUrl and request, for protocol 26 and newer.
 */
package com.fenvetro.dxmarket.api.trading.central;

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

public class TradingCentralPageResponseTO extends UpdateResponse implements CustomSerializable {
    // -----Empty Object-----
    public static final TradingCentralPageResponseTO EMPTY;

    static {
        EMPTY = new TradingCentralPageResponseTO();
        // Freezing EMPTY means every response that still holds one of these defaults shares frozen
        // objects.
        EMPTY.setReadOnly();
    }

    // -----Fields-----
    private TradingCentralPageRequestTO request = TradingCentralPageRequestTO.EMPTY;
    /**
     * An empty string is the default URL before one is set.
     */
    private String pageUrl = "";
    private ErrorTO error = ErrorTO.EMPTY;

    // -----Field Accessors-----
    public ErrorTO getError() {
        return error;
    }

    public void setError(ErrorTO error) {
        checkReadOnly();
        // Null is rejected; the default error is ErrorTO.EMPTY.
        checkIfNull(error);
        this.error = error;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        checkReadOnly();
        checkIfNull(pageUrl);
        this.pageUrl = pageUrl;
    }

    public ChangeRequest getChangeRequest() {
        return request;
    }

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // change() is called on the held request, and its result replaces the field and is
        // returned for editing.
        request = (TradingCentralPageRequestTO) request.change();
        return request;
    }

    public void setRequest(TradingCentralPageRequestTO request) {
        checkReadOnly();
        // The read-only check runs before the null check, so a frozen response rejects the call
        // even for a valid argument.
        checkIfNull(request);
        this.request = request;
    }

    public void copySelf(TradingCentralPageResponseTO clone) {
        super.copySelf(clone);
        // Request and error are shared by reference with the clone; pageUrl is a String and is
        // also shared.
        clone.request = this.request;
        clone.pageUrl = this.pageUrl; // String is immutable
        clone.error = this.error;
    }

    public Object cloneInternal() {
        TradingCentralPageResponseTO clone = new TradingCentralPageResponseTO();
        copySelf(clone);
        return clone;
    }

    public void diffImpl(DiffableObject master) {
        super.diffImpl(master);
        TradingCentralPageResponseTO master2 = (TradingCentralPageResponseTO) master;
        // Each field goes through Util.diff against the master's value separately; the result
        // replaces the field.
        this.error = (ErrorTO) Util.diff(this.error, master2.error);
        this.pageUrl = (String) Util.diff(this.pageUrl, master2.pageUrl);
        this.request = (TradingCentralPageRequestTO) Util.diff(this.request, master2.request);
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        TradingCentralPageResponseTO diff2 = (TradingCentralPageResponseTO) diff;
        // Patch applies per field, the same way and in the same order as diffImpl.
        this.error = (ErrorTO) Util.patch(this.error, diff2.error);
        this.pageUrl = (String) Util.patch(this.pageUrl, diff2.pageUrl);
        this.request = (TradingCentralPageRequestTO) Util.patch(this.request, diff2.request);
    }

    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        // Error and request are frozen only after the base agrees, so a false from the base leaves
        // them as they are.
        error.setReadOnly();
        request.setReadOnly();
        return true;
    }

    // -----Empty Object Support-----
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;
        TradingCentralPageResponseTO that = (TradingCentralPageResponseTO) obj;
        // Comparisons tolerate null fields; two nulls count as equal.
        if (this.error != null ? !this.error.equals(that.error) :
                that.error != null)
            return false;
        if (this.pageUrl != null ? !this.pageUrl.equals(that.pageUrl) :
                that.pageUrl != null)
            return false;
        if (this.request != null ? !this.request.equals(that.request) :
                that.request != null)
            return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Hash covers base, error, pageUrl and request, the same fields as equals, combined with
        // the usual 31 * result + fieldHash step.
        result = 31 * result + (this.error != null ? this.error.hashCode() : 0);
        result = 31 * result + (this.pageUrl != null ? this.pageUrl.hashCode() : 0);
        result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingCentralPageResponseTO{");
        sb.append("error=").append(error).append(", ");
        sb.append("pageUrl=").append(pageUrl).append(", ");
        sb.append("request=").append(request).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream oos) throws IOException {
        // check protocol version
        int protocol = oos.getProtocolVersion();
        // Version gate: below 26 the write fails with InvalidObjectException.
        if (protocol < 26)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // protocol version 26 ...
        super.writeSelf(oos);
        // Wire order after the base state is error, pageUrl, request, which readSelf repeats
        // exactly.
        oos.writeCustomSerializable(error);
        oos.writeString(pageUrl);
        oos.writeCustomSerializable(request);
    }

    public void readSelf(CustomInputStream ois) throws IOException {
        // check protocol version
        int protocol = ois.getProtocolVersion();
        if (protocol < 26)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // protocol version 26 ...
        super.readSelf(ois);
        // Nested objects are cast to their expected types; the order must follow writeSelf.
        this.error = (ErrorTO) ois.readCustomSerializable();
        this.pageUrl = ois.readString();
        this.request = (TradingCentralPageRequestTO) ois.readCustomSerializable();
    }
}
