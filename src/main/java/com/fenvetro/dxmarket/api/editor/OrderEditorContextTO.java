/*
 * Describes an order edit through three string ids, protectPositionId, refOrderId and
 * triggerOrderId, each an empty string when unset. A make* call sets one id and freezes the
 * instance, and the is* queries test which id is non-empty. EMPTY, built in the static block,
 * holds all three empty. equals, hashCode, diff, patch and the stream methods each handle the
 * three fields in the same order.
 */
package com.fenvetro.dxmarket.api.editor;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderEditorContextTO extends DiffableObject implements CustomSerializable {

    /**
     * Assigned in the static block rather than here, after which it is frozen.
     */
    public static final OrderEditorContextTO EMPTY;
    private String protectPositionId;
    private String refOrderId;
    private String triggerOrderId;

    public Object cloneInternal() {
        OrderEditorContextTO copy = new OrderEditorContextTO();
        copySelf(copy);
        return copy;
    }


    public void copySelf(OrderEditorContextTO dest) {
        super.copySelf(dest);
        dest.protectPositionId = this.protectPositionId;
        dest.refOrderId = this.refOrderId;
        dest.triggerOrderId = this.triggerOrderId;
    }


    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        OrderEditorContextTO delta = (OrderEditorContextTO) base;
        this.protectPositionId = (String) Util.diff(this.protectPositionId, delta.protectPositionId);
        this.refOrderId = (String) Util.diff(this.refOrderId, delta.refOrderId);
        this.triggerOrderId = (String) Util.diff(this.triggerOrderId, delta.triggerOrderId);
    }


    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        OrderEditorContextTO other = (OrderEditorContextTO) o;
        if (this.protectPositionId != null ? !this.protectPositionId.equals(other.protectPositionId) : other.protectPositionId != null) {
            return false;
        }
        if (this.refOrderId != null ? !this.refOrderId.equals(other.refOrderId) : other.refOrderId != null) {
            return false;
        }
        return this.triggerOrderId != null ? this.triggerOrderId.equals(other.triggerOrderId) : other.triggerOrderId == null;
    }


    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Returns protectPositionId, the same field that isModifyPosition tests.
     */
    public String getModifyPositionId() {
        return this.protectPositionId;
    }

    public String getRefOrderId() {
        return this.refOrderId;
    }

    public String getTriggerOrderId() {
        return this.triggerOrderId;
    }

    /**
     * Each field folds in as ret = 31*ret + hash, with 0 for null; for example, base hash 2 and
     * three null fields give 2*31*31*31 = 59582.
     */
    public int hashCode() {
        int ret = super.hashCode();
        ret = 31 * ret + (this.protectPositionId != null ? this.protectPositionId.hashCode() : 0);
        ret = 31 * ret + (this.refOrderId != null ? this.refOrderId.hashCode() : 0);
        ret = 31 * ret + (this.triggerOrderId != null ? this.triggerOrderId.hashCode() : 0);
        return ret;
    }


    /**
     * A length test rather than a null test: the default empty string gives false, and a null
     * field would throw NullPointerException.
     */
    public boolean isAttach() {
        return this.triggerOrderId.length() > 0;
    }

    public boolean isModifyPosition() {
        return this.protectPositionId.length() > 0;
    }

    public boolean isReplace() {
        return this.refOrderId.length() > 0;
    }

    /**
     * checkReadOnly runs first and setReadOnly last, so the checkReadOnly of any later make* call
     * on this instance meets a frozen object.
     */
    public void makeAttachRequest(String orderId) {
        checkReadOnly();
        checkIfNull(orderId);
        this.triggerOrderId = orderId;
        setReadOnly();
    }

    public void makeModifyPositionRequest(String positionId) {
        checkReadOnly();
        checkIfNull(positionId);
        this.protectPositionId = positionId;
        setReadOnly();
    }

    /**
     * Sets no id, so isAttach, isModifyPosition and isReplace all return false; unlike the other
     * make* methods, it skips checkReadOnly.
     */
    public void makeNewOrderRequest() {
        setReadOnly();
    }

    public void makeReplaceRequest(String orderId) {
        checkReadOnly();
        checkIfNull(orderId);
        this.refOrderId = orderId;
        setReadOnly();
    }


    /**
     * Applies the revision's values field by field through Util.patch, in the same order as
     * diffImpl.
     */
    public void patchImpl(DiffableObject delta) {
        super.patchImpl(delta);
        OrderEditorContextTO revision = (OrderEditorContextTO) delta;
        this.protectPositionId = (String) Util.patch(this.protectPositionId, revision.protectPositionId);
        this.refOrderId = (String) Util.patch(this.refOrderId, revision.refOrderId);
        this.triggerOrderId = (String) Util.patch(this.triggerOrderId, revision.triggerOrderId);
    }

    /**
     * Fields are read in the order writeSelf writes them; changing either side alone would put ids
     * into the wrong fields.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        this.protectPositionId = in.readString();
        this.refOrderId = in.readString();
        this.triggerOrderId = in.readString();
    }


    public String toString() {
        StringBuffer buffer = new StringBuffer("OrderEditorContextTO{");
        buffer.append("protectPositionId=").append(this.protectPositionId).append(", ");
        buffer.append("refOrderId=").append(this.refOrderId).append(", ");
        buffer.append("triggerOrderId=").append(this.triggerOrderId).append(", ");
        return buffer.append(super.toString()).append("}").toString();
    }


    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(this.protectPositionId);
        out.writeString(this.refOrderId);
        out.writeString(this.triggerOrderId);
    }

    /**
     * Empty strings rather than null, so the is* length checks work on a fresh instance.
     */
    public OrderEditorContextTO() {
        this.protectPositionId = "";
        this.refOrderId = "";
        this.triggerOrderId = "";
    }

    static {
        EMPTY = new OrderEditorContextTO();
        EMPTY.setReadOnly();
    }
}
