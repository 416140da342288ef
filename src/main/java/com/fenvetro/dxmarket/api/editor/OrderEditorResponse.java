/*
 * Carries the outcome of an order editor call: the request it answers plus one of three results
 * (validation details, issue details or an error). Each of these four parts is a nested object
 * that starts as its own type's shared EMPTY instance. A caller sets the request first, then fills
 * one result through a make*Response method, which also freezes the whole response with
 * setReadOnly. visitWith later finds the filled result by comparing each part with its EMPTY
 * instance. Copy, diff, patch, equality, hashing and the stream format all walk the same four
 * fields.
 */
package com.fenvetro.dxmarket.api.editor;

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

public class OrderEditorResponse extends UpdateResponse implements CustomSerializable {
    /**
     * Shared default returned by getEmptyInstance; it is frozen right after construction in the
     * static block below.
     */
    public static final OrderEditorResponse EMPTY = new OrderEditorResponse();

    static {
        EMPTY.setReadOnly();
    }

    // Override base methods type

    public Object cloneInternal() {
        OrderEditorResponse clone = new OrderEditorResponse();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies references, not contents: afterwards the clone and this object share the same nested
     * request and result objects.
     */
    public void copySelf(OrderEditorResponse clone) {
        super.copySelf(clone);
        clone.request = request;
        clone.validationDetails = validationDetails;
        clone.issueDetails = issueDetails;
        clone.error = error;
    }

    /**
     * Runs after the base fields and diffs each of the four fields separately through Util.diff;
     * patchImpl applies the same four fields back with Util.patch.
     */
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        OrderEditorResponse other = (OrderEditorResponse) object;
        error = (ErrorTO) Util.diff(error, other.error);
        issueDetails = (OrderIssueDetailsTO) Util.diff(issueDetails, other.issueDetails);
        request = (OrderEditorRequest) Util.diff(request, other.request);
        validationDetails = (OrderValidationDetailsTO) Util.diff(validationDetails, other.validationDetails);
    }

    /**
     * The cast relies on super.equals having returned true; fields are then compared null-safely,
     * so two null fields count as equal.
     */
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }

        OrderEditorResponse that = (OrderEditorResponse) o;
        if (error != null ? !error.equals(that.error) : that.error != null) {
            return false;
        }
        if (issueDetails != null ? !issueDetails.equals(that.issueDetails) : that.issueDetails != null) {
            return false;
        }
        if (request != null ? !request.equals(that.request) : that.request != null) {
            return false;
        }
        if (validationDetails != null ? !validationDetails.equals(that.validationDetails)
                : that.validationDetails != null) {
            return false;
        }

        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Folds the same four fields that equals checks into the base hash with factor 31, so equal
     * responses get equal hashes.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (issueDetails != null ? issueDetails.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        result = 31 * result + (validationDetails != null ? validationDetails.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        OrderEditorResponse other = (OrderEditorResponse) object;
        error = (ErrorTO) Util.patch(error, other.error);
        issueDetails = (OrderIssueDetailsTO) Util.patch(issueDetails, other.issueDetails);
        request = (OrderEditorRequest) Util.patch(request, other.request);
        validationDetails = (OrderValidationDetailsTO) Util.patch(validationDetails, other.validationDetails);
    }

    /**
     * Nested parts are frozen only when the base call returns true; otherwise nothing is touched
     * and false is returned.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            error.setReadOnly();
            issueDetails.setReadOnly();
            request.setReadOnly();
            validationDetails.setReadOnly();
            return true;
        }
        return false;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("OrderEditorResponse");
        sb.append("{error=").append(error);
        sb.append(", issueDetails=").append(issueDetails);
        sb.append(", request=").append(request);
        sb.append(", validationDetails=").append(validationDetails);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    // Properties

    public ChangeRequest getChangeRequest() {
        return request;
    }

    /**
     * Stores whatever request.change() returns back into the field, so getChangeRequest returns
     * that same object afterwards.
     */
    public ChangeRequest changeRequest() {
        request = (OrderEditorRequest) request.change();
        return request;
    }

    // Methods to implement/override CustomSerializable interface

    public void readSelf(CustomInputStream in) throws IOException {
        // Protocol versions below 1 are rejected before anything is read. The fields are then read
        // in the order writeSelf writes them (base, error, issueDetails, request,
        // validationDetails); changing one order without the other misaligns the stream.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(in);
        error = (ErrorTO) in.readCustomSerializable();
        issueDetails = (OrderIssueDetailsTO) in.readCustomSerializable();
        request = (OrderEditorRequest) in.readCustomSerializable();
        validationDetails = (OrderValidationDetailsTO) in.readCustomSerializable();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(error);
        out.writeCustomSerializable(issueDetails);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(validationDetails);
    }

    // Own properties

    private ErrorTO error = ErrorTO.EMPTY;
    private OrderIssueDetailsTO issueDetails = OrderIssueDetailsTO.EMPTY;
    private OrderEditorRequest request = OrderEditorRequest.EMPTY;
    private OrderValidationDetailsTO validationDetails = OrderValidationDetailsTO.EMPTY;

    // Own methods

    public void setRequest(OrderEditorRequest request) {
        // Runs checkReadOnly first, so the request has to be set before any make*Response call,
        // because those calls freeze the response.
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    /**
     * Sets the validation result and then freezes the response, so a later setter or make* call
     * meets checkReadOnly on a frozen object.
     */
    public void makeValidationResponse(OrderValidationDetailsTO validationDetails) {
        checkReadOnly();
        checkIfNull(validationDetails);
        this.validationDetails = validationDetails;
        setReadOnly();
    }

    public void makeIssueResponse(OrderIssueDetailsTO issueDetails) {
        checkReadOnly();
        checkIfNull(issueDetails);
        this.issueDetails = issueDetails;
        setReadOnly();
    }

    public void makeErrorResponse(ErrorTO error) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
        setReadOnly();
    }

    /**
     * Checks the parts in a fixed order (validation, then issue, then error) and calls the visitor
     * only for the first one that differs from its EMPTY instance. If all three are still EMPTY it
     * throws IllegalStateException. For example, a response with both issueDetails and error set
     * reaches only onIssueResponse.
     */
    public void visitWith(OrderEditorResponseVisitor orderEditorResponseVisitor) {
        if (!validationDetails.equals(OrderValidationDetailsTO.EMPTY)) {
            orderEditorResponseVisitor.onValidationResponse(validationDetails);
        } else if (!issueDetails.equals(OrderIssueDetailsTO.EMPTY)) {
            orderEditorResponseVisitor.onIssueResponse(issueDetails);
        } else if (!error.equals(ErrorTO.EMPTY)) {
            orderEditorResponseVisitor.onErrorResponse(error);
        } else {
            throw new IllegalStateException("Response is empty");
        }
    }

}
