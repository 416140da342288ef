/*
 * Wraps a single list, detailsRequest, as a ChangeRequest. A shared read-only EMPTY instance
 * supplies the blank value for getEmptyInstance and isEmpty. In each of the freeze, clone, diff,
 * patch and serialization steps, the list is handled after the superclass part, and cloning copies
 * the list by reference.
 */
package com.fenvetro.dxmarket.api.quote;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MultiQuoteDetailsRequestTO extends ChangeRequest implements CustomSerializable {
    public static final MultiQuoteDetailsRequestTO EMPTY;
    /**
     * Defaults to ListTO.EMPTY, the same value EMPTY holds.
     */
    private ListTO detailsRequest = ListTO.EMPTY;

    static {
        MultiQuoteDetailsRequestTO emptyInstance = new MultiQuoteDetailsRequestTO();
        EMPTY = emptyInstance;
        emptyInstance.setReadOnly();
    }

    public ListTO getDetailsRequest() {
        return this.detailsRequest;
    }

    public void setDetailsRequest(ListTO detailsRequest) {
        checkReadOnly();
        checkIfNull(detailsRequest);
        this.detailsRequest = detailsRequest;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // The list is frozen only when super.setReadOnly returns true; it may also be held by
            // clones, since copySelf copies the reference.
            this.detailsRequest.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public Object cloneInternal() {
        MultiQuoteDetailsRequestTO clone = new MultiQuoteDetailsRequestTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MultiQuoteDetailsRequestTO clone) {
        super.copySelf(clone);
        clone.detailsRequest = this.detailsRequest;
    }

    @Override
    public boolean isEmpty() {
        // Compares against EMPTY through equals, so any list equal to ListTO.EMPTY counts as
        // empty, together with whatever super.equals checks.
        return equals(EMPTY);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        MultiQuoteDetailsRequestTO that = (MultiQuoteDetailsRequestTO) obj;
        return this.detailsRequest != null ? this.detailsRequest.equals(that.detailsRequest) : that.detailsRequest == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For example, result 7 and list hash 5 give 31*7+5 = 222.
        return (31 * result) + (this.detailsRequest != null ? this.detailsRequest.hashCode() : 0);
    }

    public String toString() {
        // Builds the text directly, so unlike the classes using TransferObjectStrings.finish,
        // super.toString() is not included; a null list prints as "null" through
        // StringBuffer.append.
        StringBuffer buf = new StringBuffer("MultiQuoteDetailsRequest{");
        buf.append("detailsRequest=");
        buf.append(this.detailsRequest);
        buf.append("}");
        return buf.toString();
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        MultiQuoteDetailsRequestTO prevTyped = (MultiQuoteDetailsRequestTO) prev;
        // Superclass fields are diffed first, then the list becomes the Util.diff of its current
        // and previous value.
        this.detailsRequest = (ListTO) Util.diff(this.detailsRequest, prevTyped.detailsRequest);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        MultiQuoteDetailsRequestTO diffTyped = (MultiQuoteDetailsRequestTO) diff;
        this.detailsRequest = (ListTO) Util.patch(this.detailsRequest, diffTyped.detailsRequest);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        // readSelf must read the list at the same point, right after super.readSelf.
        out.writeCustomSerializable(this.detailsRequest);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        // Stores whatever object the stream yields, cast to ListTO; any other type at this
        // position throws ClassCastException.
        this.detailsRequest = (ListTO) in.readCustomSerializable();
    }
}
