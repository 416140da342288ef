/*
 * Holds a stop attached to an order template: a stop type and a trailing flag, added on top of the
 * fields of AttachOrderTemplateTO. Setters call checkReadOnly before they assign, and one shared
 * EMPTY instance is frozen at class load and returned by getEmptyInstance. Cloning, diff, patch,
 * equality, hashing and the stream format each call the superclass first and then handle this
 * class's own fields. writeSelf and readSelf must keep their field order in step.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.StopAttachOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.StopTypeEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StopAttachOrderTemplateTO extends AttachOrderTemplateTO implements CustomSerializable {
    /**
     * Starts at StopTypeEnum.DEFAULT rather than null, and setStopType passes its argument through
     * checkIfNull first. That way setReadOnly can call stopType.setReadOnly without testing for
     * null.
     */
    private StopTypeEnum stopType = StopTypeEnum.DEFAULT;
    private boolean trailing;

    /**
     * The static block that follows freezes this instance, so getEmptyInstance hands out a
     * read-only object.
     */
    public static final StopAttachOrderTemplateTO EMPTY = new StopAttachOrderTemplateTO();
    static {
    	EMPTY.setReadOnly();
    }

    public StopAttachOrderTemplateTO() {
    }

    public StopTypeEnum getStopType() {
        return stopType;
    }

    public void setStopType(StopTypeEnum stopType) {
        checkReadOnly();
        checkIfNull(stopType);
        this.stopType = stopType;
    }

    public boolean isTrailing() {
        return trailing;
    }

    public void setTrailing(boolean trailing) {
        checkReadOnly();
        this.trailing = trailing;
    }

    @Override
    public Object cloneInternal() {
        StopAttachOrderTemplateTO result = new StopAttachOrderTemplateTO();
        copySelf(result);
        return result;
    }

    /**
     * Copies references, not deep copies: result gets the same stopType object. super.copySelf
     * runs first so the inherited fields are filled in as well.
     */
    public void copySelf(StopAttachOrderTemplateTO result) {
        super.copySelf(result);
        result.stopType = stopType;
        result.trailing = trailing;
    }

    @Override
    public OrderValidationParamsTO constructParams() {
        return new StopAttachOrderValidationParamsTO();
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        StopAttachOrderTemplateTO prevObject = (StopAttachOrderTemplateTO)prev;
        this.stopType = (StopTypeEnum)Util.diff(this.stopType, prevObject.stopType);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        StopAttachOrderTemplateTO diffObject = (StopAttachOrderTemplateTO)diff;
        this.stopType = (StopTypeEnum)Util.patch(this.stopType, diffObject.stopType);
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass call returns false, stopType is not frozen here and false is passed
        // on.
        if (!super.setReadOnly()) {
            return false;
        }

        stopType.setReadOnly();

        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void visitBy(OrderTemplateVisitor visitor) {
        visitor.visit(this);
    }


    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // This cast is reached only when super.equals has accepted o.
        StopAttachOrderTemplateTO that = (StopAttachOrderTemplateTO) o;
        if (stopType != null ? !stopType.equals(that.stopType) : that.stopType != null) {
            return false;
        }
        return trailing == that.trailing;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (stopType != null ? stopType.hashCode() : 0);
        // Uses 1 or 0 for the flag, so two objects that differ only in trailing get hashes that
        // differ by exactly 1.
        result = 31 * result + (trailing ? 1 : 0);
        return result;
    }

    @Override
    public void writeSelf(CustomOutputStream output) throws IOException {
        int version = output.getProtocolVersion();
        // Protocol versions below 1 fail before anything is written; for example, version 0 throws
        // InvalidObjectException.
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(output);
        // Written after the superclass fields, in the same order readSelf reads them back:
        // stopType, then trailing.
        output.writeCustomSerializable(stopType);
        output.writeBoolean(trailing);
    }

    @Override
    public void readSelf(CustomInputStream input) throws IOException {
        int version = input.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(input);
        stopType = (StopTypeEnum)input.readCustomSerializable();
        trailing = input.readBoolean();
    }

    @Override
    public String toString() {
        // Lists this class's fields first, then the superclass text, all wrapped in one pair of
        // braces.
        StringBuffer sb = new StringBuffer("StopAttachOrderTemplateTO{");
        sb.append("stopType=").append(stopType);
        sb.append(", trailing=").append(trailing);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
