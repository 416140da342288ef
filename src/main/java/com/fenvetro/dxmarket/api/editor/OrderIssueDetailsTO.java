/*
 * Holds one string, issuedOrderId, which starts as an empty string literal rather than null. It
 * follows the DiffableObject pattern: a frozen shared EMPTY instance, reference copying, diff and
 * patch of the single field through Util, null-safe equality and hashing, and string stream input
 * and output refused for protocol versions below 1. OrderEditorResponse compares against EMPTY to
 * tell whether an issue result was set.
 */
package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderIssueDetailsTO extends DiffableObject implements CustomSerializable {
    /**
     * Frozen in the static block; OrderEditorResponse.visitWith treats a value equal to this
     * instance as having no issue result.
     */
    public static final OrderIssueDetailsTO EMPTY = new OrderIssueDetailsTO();

    static {
        EMPTY.setReadOnly();
    }

    // Override base methods type

    public Object cloneInternal() {
        OrderIssueDetailsTO clone = new OrderIssueDetailsTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(OrderIssueDetailsTO clone) {
        super.copySelf(clone);
        // Copies the string reference into the clone.
        clone.issuedOrderId = issuedOrderId;
    }

    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        OrderIssueDetailsTO other = (OrderIssueDetailsTO) object;
        issuedOrderId = (String) Util.diff(issuedOrderId, other.issuedOrderId);
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }

        OrderIssueDetailsTO that = (OrderIssueDetailsTO) o;
        // Null-safe: two null ids are equal, and a null id never equals a non-null one.
        if (issuedOrderId != null ? !issuedOrderId.equals(that.issuedOrderId) : that.issuedOrderId != null) {
            return false;
        }

        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Base hash times 31 plus the id's hash, or 0 for a null id, matching the single field
        // equals compares.
        result = 31 * result + (issuedOrderId != null ? issuedOrderId.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        OrderIssueDetailsTO other = (OrderIssueDetailsTO) object;
        issuedOrderId = (String) Util.patch(issuedOrderId, other.issuedOrderId);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("OrderIssueDetailsTO");
        sb.append("{issuedOrderId=").append(issuedOrderId);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    // Properties

    public String getIssuedOrderId() {
        return issuedOrderId;
    }

    // Methods to implement/override CustomSerializable interface

    public void readSelf(CustomInputStream in) throws IOException {
        // The id is read with readString right after the base fields, mirroring writeSelf's
        // writeString; both sides reject protocol versions below 1.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(in);
        issuedOrderId = in.readString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(issuedOrderId);
    }

    // Own properties

    private String issuedOrderId = "";

    // Own methods

    public void setIssuedOrderId(String issuedOrderId) {
        // checkReadOnly and checkIfNull run before the assignment, so the id changes only after
        // both have returned.
        checkReadOnly();
        checkIfNull(issuedOrderId);
        this.issuedOrderId = issuedOrderId;
    }
}
