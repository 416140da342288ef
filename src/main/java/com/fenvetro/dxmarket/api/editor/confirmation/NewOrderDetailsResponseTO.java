/*
 * Pairs a NewOrderDetailsRequestTO with the NewOrderDetailsTO that answers it, as an
 * UpdateResponse. Both fields start at their classes' EMPTY instances and are handled as nested
 * objects. They are copied by reference, diffed and patched through Util, written and read as
 * custom-serializable values, and frozen together with this object in setReadOnly. changeRequest
 * replaces the request with the object returned by request.change() and hands it out, and
 * getChangeRequest later returns that same reference.
 */
package com.fenvetro.dxmarket.api.editor.confirmation;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class NewOrderDetailsResponseTO extends UpdateResponse implements CustomSerializable {

    public static final NewOrderDetailsResponseTO EMPTY = new NewOrderDetailsResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as the shared read-only EMPTY request; changeRequest or setRequest must replace it
     * before request data can be edited.
     */
    private NewOrderDetailsRequestTO request = NewOrderDetailsRequestTO.EMPTY;
    private NewOrderDetailsTO details = NewOrderDetailsTO.EMPTY;

    @Override
    public ChangeRequest changeRequest() {
        checkReadOnly();
        request = (NewOrderDetailsRequestTO) request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        NewOrderDetailsResponseTO result = new NewOrderDetailsResponseTO();
        copySelf(result);
        return result;
    }

    /**
     * The clone shares the same request and details objects rather than copies, so edits through
     * one response's nested objects are visible through the clone.
     */
    public void copySelf(NewOrderDetailsResponseTO clone) {
        super.copySelf(clone);
        clone.request = request;
        clone.details = details;
    }

    @Override
    public void diffImpl(DiffableObject uncastBase) {
        super.diffImpl(uncastBase);
        final NewOrderDetailsResponseTO base = (NewOrderDetailsResponseTO) uncastBase;
        // Details are processed before request here, in patchImpl and on the stream alike; the
        // base must be a NewOrderDetailsResponseTO because the cast is unchecked.
        details = (NewOrderDetailsTO) Util.diff(details, base.details);
        request = (NewOrderDetailsRequestTO) Util.diff(request, base.request);
    }

    @Override
    public void patchImpl(DiffableObject uncastBase) {
        super.patchImpl(uncastBase);
        final NewOrderDetailsResponseTO base = (NewOrderDetailsResponseTO) uncastBase;
        details = (NewOrderDetailsTO) Util.patch(details, base.details);
        request = (NewOrderDetailsRequestTO) Util.patch(request, base.request);
    }

    @Override
    public boolean setReadOnly() {
            // Nested objects are frozen only when the base call returns true. When it returns
            // false, nothing further is done and false is passed back.
            if (super.setReadOnly()) {
                details.setReadOnly();
                request.setReadOnly();
                return true;
            }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        final NewOrderDetailsResponseTO that = (NewOrderDetailsResponseTO) o;
        if (details != null ? !details.equals(that.details) : that.details != null) {
            return false;
        }
        if (request != null ? !request.equals(that.request) : that.request != null) {
            return false;
        }
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        // Versions below 17 throw before anything is read; after the base data, details and then
        // request are read, matching the order writeSelf writes them.
        int version = cis.getProtocolVersion();
        if (version < 17) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(cis);
        details = (NewOrderDetailsTO) cis.readCustomSerializable();
        request = (NewOrderDetailsRequestTO) cis.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        if (version < 17) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(cos);
        cos.writeCustomSerializable(details);
        cos.writeCustomSerializable(request);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (details != null ? details.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer("NewOrderDetailsResponseTO{");
        // String.valueOf prints "null" for a missing nested object instead of failing.
        result.append("details=").append(String.valueOf(details)).append(", ");
        result.append("request=").append(String.valueOf(request)).append(", ");
        result.append(super.toString()).append("}");
        return result.toString();
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    public NewOrderDetailsTO getDetails() {
        return details;
    }

    /**
     * Both setters check the read-only flag and reject null, keeping the nested fields non-null
     * when set through them.
     */
    public void setDetails(NewOrderDetailsTO details) {
        checkReadOnly();
        checkIfNull(details);
        this.details = details;
    }

    public void setRequest(NewOrderDetailsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }
}
