/*
 * Holds a list of protection elements used as validation parameters, stored as one ListTO. It
 * follows the same read-only, clone, diff, patch and stream pattern as the other transfer objects
 * in this package. A frozen EMPTY instance serves as the empty value. The stream format exists
 * only for protocol version 21 and above.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AvaProtectValidationParamsTO extends DiffableObject implements CustomSerializable {
    /**
     * Package-private and starts as an empty ListTO. setProtectElements passes its argument
     * through checkIfNull first, so setReadOnly can freeze it without a null check.
     */
    ListTO protectElements = new ListTO();

    /**
     * Frozen in the static block right after, so getEmptyInstance always returns this read-only
     * object.
     */
    public static final AvaProtectValidationParamsTO EMPTY = new AvaProtectValidationParamsTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        AvaProtectValidationParamsTO result = new AvaProtectValidationParamsTO();
        copySelf(result);
        return result;
    }

    /**
     * The clone and the source share one ListTO instance rather than copies of it.
     */
    public void copySelf(AvaProtectValidationParamsTO result) {
        super.copySelf(result);
        result.protectElements = protectElements;
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        AvaProtectValidationParamsTO prevObject = (AvaProtectValidationParamsTO) prev;
        this.protectElements = (ListTO) Util.diff(this.protectElements, prevObject.protectElements);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        AvaProtectValidationParamsTO diffObject = (AvaProtectValidationParamsTO) diff;
        this.protectElements = (ListTO) Util.patch(this.protectElements, diffObject.protectElements);
    }

    @Override
    public boolean setReadOnly() {
        // The list is frozen only when super.setReadOnly returns true.
        if (!super.setReadOnly()) {
            return false;
        }

        protectElements.setReadOnly();

        return true;
    }

    public ListTO getProtectElements() {
        return protectElements;
    }

    public void setProtectElements(ListTO protectElements) {
        checkReadOnly();
        checkIfNull(protectElements);
        this.protectElements = protectElements;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }


    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // This cast is reached only when super.equals has accepted o.
        AvaProtectValidationParamsTO that = (AvaProtectValidationParamsTO) o;
        if (protectElements != null ? !protectElements.equals(that.protectElements) : that.protectElements != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (protectElements != null ? protectElements.hashCode() : 0);
        return result;
    }

    @Override
    public void readSelf(CustomInputStream input) throws IOException {
        int version = input.getProtocolVersion();
        // Both directions need version 21 or higher; for example, a stream at version 20 throws
        // InvalidObjectException here.
        if (version < 21)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(input);
        // Reads back the single object that writeSelf writes after the superclass fields.
        this.protectElements = (ListTO) input.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream output) throws IOException {
        int version = output.getProtocolVersion();
        if (version < 21)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(output);
        output.writeCustomSerializable(protectElements);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("AvaProtectValidationParamsTO{");
        sb.append("protectElements=");
        sb.append(protectElements);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
