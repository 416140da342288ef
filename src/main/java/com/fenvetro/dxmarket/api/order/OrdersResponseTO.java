/*
 * Response to an orders request. It carries the originating request, an account list, a list of
 * order lists, an error message with its error object, and a submission code. Every field starts
 * at a shared EMPTY value, and each setter refuses null values and read-only targets. The same six
 * fields run through copySelf, diffImpl, patchImpl, equals, hashCode, readSelf and writeSelf, so a
 * field added to one of them must be added to all. setReadOnly freezes the nested objects together
 * with the response, and the class's own EMPTY is frozen at class load.
 */
package com.fenvetro.dxmarket.api.order;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;
import com.fenvetro.dxmarket.api.account.AccountTO;

/*!
 * Response for {@link OrdersRequestTO}.
 */
public final class OrdersResponseTO extends UpdateResponse implements CustomSerializable {

    /*!
     * Empty and read only {@link OrdersResponseTO}.
     */
    public static final OrdersResponseTO EMPTY;

    /**
     * These initializers point at other classes' shared EMPTY instances, so a fresh response
     * shares those objects until a setter replaces them.
     */
    private OrdersRequestTO request = OrdersRequestTO.EMPTY;
    private ListTO accounts = ListTO.EMPTY;
    private ListTO orders = ListTO.EMPTY;
    /**
     * Plain-text copy of the error message. setError keeps it matching errorTO.
     */
    private String error = "";
    private ErrorTO errorTO = ErrorTO.EMPTY;
    private String submissionCode = "";

    public Object cloneInternal() {
        OrdersResponseTO out = new OrdersResponseTO();
        copySelf(out);
        return out;
    }

    /**
     * Assigns references only, so the copy shares the request, both lists and the error object
     * with the original.
     */
    public void copySelf(OrdersResponseTO out) {
        super.copySelf(out);
        out.request = request;
        out.accounts = accounts;
        out.orders = orders;
        out.error = error;
        out.errorTO = errorTO;
        out.submissionCode = submissionCode;
    }

    /**
     * Each field becomes Util.diff of its current value and the target's value. patchImpl walks
     * the same six fields with Util.patch, so both methods must list every field.
     */
    public void diffImpl(DiffableObject targetObject) {
        super.diffImpl(targetObject);
        OrdersResponseTO targetOrderResponseTO = (OrdersResponseTO) targetObject;
        accounts = (ListTO) Util.diff(accounts, targetOrderResponseTO.accounts);
        error = (String) Util.diff(error, targetOrderResponseTO.error);
        errorTO = (ErrorTO) Util.diff(errorTO, targetOrderResponseTO.errorTO);
        orders = (ListTO) Util.diff(orders, targetOrderResponseTO.orders);
        request = (OrdersRequestTO) Util.diff(request, targetOrderResponseTO.request);
        submissionCode = (String) Util.diff(submissionCode, targetOrderResponseTO.submissionCode);
    }

    /**
     * After the base check passes, the six fields are compared one by one, each null-safely.
     */
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;

        OrdersResponseTO that = (OrdersResponseTO) o;

        if (accounts != null ? !accounts.equals(that.accounts) : that.accounts != null) return false;
        if (error != null ? !error.equals(that.error) : that.error != null) return false;
        if (errorTO != null ? !errorTO.equals(that.errorTO) : that.errorTO != null) return false;
        if (orders != null ? !orders.equals(that.orders) : that.orders != null) return false;
        if (request != null ? !request.equals(that.request) : that.request != null) return false;
        if (submissionCode != null ? !submissionCode.equals(that.submissionCode) : that.submissionCode != null)
            return false;

        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ListTO<AccountTO> getAccounts() {
        return accounts;
    }

    public ErrorTO getError() {
        return errorTO;
    }

    /**
     * Each element is itself a list of OrderTO.
     */
    public ListTO<ListTO<OrderTO>> getOrders() {
        return orders;
    }

    public OrdersRequestTO getRequest() {
        return request;
    }

    /**
     * Returns the same object as getRequest, typed as the ChangeRequest that UpdateResponse
     * declares.
     */
    public ChangeRequest getChangeRequest() {
        return request;
    }

    public String getSubmissionCode() {
        return submissionCode;
    }

    /**
     * Starts from the base hash and folds in each field with factor 31, covering the same fields
     * that equals compares.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (accounts != null ? accounts.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (errorTO != null ? errorTO.hashCode() : 0);
        result = 31 * result + (orders != null ? orders.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        result = 31 * result + (submissionCode != null ? submissionCode.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject targetObject) {
        super.patchImpl(targetObject);
        OrdersResponseTO targetOrderResponseTO = (OrdersResponseTO) targetObject;
        accounts = (ListTO) Util.patch(accounts, targetOrderResponseTO.accounts);
        error = (String) Util.patch(error, targetOrderResponseTO.error);
        errorTO = (ErrorTO) Util.patch(errorTO, targetOrderResponseTO.errorTO);
        orders = (ListTO) Util.patch(orders, targetOrderResponseTO.orders);
        request = (OrdersRequestTO) Util.patch(request, targetOrderResponseTO.request);
        submissionCode = (String) Util.patch(submissionCode, targetOrderResponseTO.submissionCode);
    }

    /**
     * Field order must match writeSelf exactly: accounts, error, errorTO, orders, request,
     * submissionCode. Protocol versions below 1 are rejected in both directions with
     * InvalidObjectException.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version >= 1) {
            super.readSelf(in);
            accounts = (ListTO) in.readCustomSerializable();
            error = in.readString();
            errorTO = (ErrorTO) in.readCustomSerializable();
            orders = (ListTO) in.readCustomSerializable();
            request = (OrdersRequestTO) in.readCustomSerializable();
            submissionCode = in.readString();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    /**
     * Fails on a read-only response. Otherwise it replaces the stored request with the object
     * returned by its change() and returns that object, so later edits through the returned
     * reference are visible from this response.
     */
    public ChangeRequest changeRequest() {
        checkReadOnly();
        request = (OrdersRequestTO) request.change();
        return request;
    }

    public void setAccounts(ListTO accounts) {
        checkReadOnly();
        checkIfNull(accounts);
        this.accounts = accounts;
    }

    /**
     * Stores both the message text and the error object, so error and errorTO agree whenever they
     * are set through this method.
     */
    public void setError(ErrorTO errorTO) {
        checkReadOnly();
        checkIfNull(errorTO);
        this.error = errorTO.getMessage();
        this.errorTO = errorTO;
    }

    public void setOrders(ListTO orders) {
        checkReadOnly();
        checkIfNull(orders);
        this.orders = orders;
    }

    /**
     * The nested account list, error object, order list and request are frozen only when the base
     * call returns true. Otherwise nothing further is touched and false is returned.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            accounts.setReadOnly();
            errorTO.setReadOnly();
            orders.setReadOnly();
            request.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(OrdersRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setSubmissionCode(String submissionCode) {
        checkReadOnly();
        checkIfNull(submissionCode);
        this.submissionCode = submissionCode;
    }

    public String toString() {
        final StringBuffer sb = new StringBuffer("OrdersResponseTO{");
        sb.append("accounts=").append(accounts);
        sb.append(", error=").append(error);
        sb.append(", errorTO=").append(errorTO);
        sb.append(", orders=").append(orders);
        sb.append(", request=").append(request);
        sb.append(", submissionCode=").append(submissionCode);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 1) {
            super.writeSelf(out);
            out.writeCustomSerializable(accounts);
            out.writeString(error);
            out.writeCustomSerializable(errorTO);
            out.writeCustomSerializable(orders);
            out.writeCustomSerializable(request);
            out.writeString(submissionCode);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    static {
        // Freezing EMPTY also calls setReadOnly on the shared empty request, lists and error
        // object it holds.
        EMPTY = new OrdersResponseTO();
        EMPTY.setReadOnly();
    }

    public OrdersResponseTO() {
    }
}
