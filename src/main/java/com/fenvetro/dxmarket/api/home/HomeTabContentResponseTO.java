/*
 * Carries the answer to a home tab content request: the request it belongs to and a list of cell
 * content objects, on top of the UpdateResponse state. Both fields start as shared EMPTY instances
 * and are replaced through setters, patching or readSelf. Once setReadOnly succeeds, the freeze
 * spreads to both nested objects. Serialization, diff, patch, equals and hashCode each handle the
 * super state first, then changeRequest, then content, so readSelf consumes exactly what writeSelf
 * emits. Protocol versions below 57 are refused in both directions.
 */
package com.fenvetro.dxmarket.api.home;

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

/**
 * Represents response of load home tab content request.
 */
public class HomeTabContentResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Shared default returned by getEmptyInstance; the static block freezes it as soon as the
     * class loads, so later setter calls on it fail in checkReadOnly.
     */
    public static final HomeTabContentResponseTO EMPTY = new HomeTabContentResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Both fields default to EMPTY instances rather than null, which lets setReadOnly call into
     * them directly; the setters keep this true by rejecting null through checkIfNull.
     */
    private HomeTabContentRequestTO changeRequest = HomeTabContentRequestTO.EMPTY;
    private ListTO content = ListTO.EMPTY;

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // Replaces the stored request with whatever change() returns, so later getChangeRequest
        // calls see that object; a frozen response fails in checkReadOnly before anything is
        // swapped.
        return changeRequest = (HomeTabContentRequestTO) changeRequest.change();
    }

    public Object cloneInternal() {
        HomeTabContentResponseTO clone = new HomeTabContentResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(HomeTabContentResponseTO clone) {
        super.copySelf(clone);
        // Copies references only, so the clone shares the same request and list objects with this
        // instance.
        clone.changeRequest = changeRequest;
        clone.content = content;
    }

    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        HomeTabContentResponseTO obj = (HomeTabContentResponseTO) diff;
        // Each field is reduced against the other object's field and the result is stored back
        // here, so after the call this instance holds the difference; patchImpl applies such a
        // result in the same field order.
        changeRequest = (HomeTabContentRequestTO) Util.diff(changeRequest, obj.changeRequest);
        content = (ListTO) Util.diff(content, obj.content);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        HomeTabContentResponseTO t = (HomeTabContentResponseTO) obj;
        // Fields are compared in the order hashCode folds them in; a null field matches only a
        // null field.
        if (changeRequest != null ? !changeRequest.equals(t.changeRequest) : t.changeRequest != null) return false;
        if (content != null ? !content.equals(t.content) : t.content != null) return false;

        return true;
    }

    public ChangeRequest getChangeRequest() {
        return changeRequest;
    }

    /**
     * The field itself is a raw ListTO; this typed view assumes the list holds
     * HomeTabCellContentTO elements.
     */
    public ListTO<HomeTabCellContentTO> getContent() {
        return content;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 before adding: with super hash h the result is 31*h +
        // requestHash, then 31 times that plus contentHash.
        result = 31 * result + (changeRequest != null ? changeRequest.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        HomeTabContentResponseTO obj = (HomeTabContentResponseTO) diff;
        changeRequest = (HomeTabContentRequestTO) Util.patch(changeRequest, obj.changeRequest);
        content = (ListTO) Util.patch(content, obj.content);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        // Checked before super.readSelf, so nothing is consumed from an older-protocol stream;
        // version 56 throws, while 57 and above proceed.
        if ((in.getProtocolVersion() < 57)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
        super.readSelf(in);
        // Read order must mirror writeSelf: super state, then request, then content; a different
        // type in either slot fails at the cast.
        changeRequest = (HomeTabContentRequestTO) in.readCustomSerializable();
        content = (ListTO) in.readCustomSerializable();
    }

    public void setChangeRequest(HomeTabContentRequestTO changeRequest) {
        checkReadOnly();
        checkIfNull(changeRequest);
        this.changeRequest = changeRequest;
    }

    public void setContent(ListTO content) {
        checkReadOnly();
        checkIfNull(content);
        this.content = content;
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Nested objects are frozen only when this call actually switched the response to
            // read-only; if super reports false, nothing cascades and false is returned.
            changeRequest.setReadOnly();
            content.setReadOnly();
            return true;
        } else return false;
    }

    public String toString() {
        StringBuffer res = new StringBuffer();
        res.append("HomeTabContentResponseTO{");
        res.append("changeRequest=").append(changeRequest).append(", ");
        res.append("content=").append(content).append(", ");
        return res.append(super.toString()).append("}").toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        if ((out.getProtocolVersion() < 57)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
        super.writeSelf(out);
        // Written in the order readSelf expects, after the superclass state.
        out.writeCustomSerializable(changeRequest);
        out.writeCustomSerializable(content);
    }

}
