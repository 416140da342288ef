/*
 * A change-request transfer object carrying a single string field, with a shared read-only EMPTY
 * instance used as the default and returned by getEmptyInstance. The setter calls checkReadOnly
 * first. diffImpl and patchImpl pass the field through Util.diff and Util.patch. readSelf and
 * writeSelf put the string after the base-class state in matching positions.
 */
package com.fenvetro.dxmarket.api.studies;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudiesRequestTO extends ChangeRequest implements CustomSerializable {
    public static final StudiesRequestTO EMPTY;
    /**
     * Starts as "" from the constructor; equals, hashCode and isEmpty call methods on it directly,
     * so they rely on it being non-null.
     */
    private String dummy;

    public void setDummy(String string) {
        checkReadOnly();
        this.dummy = string;
    }

    public String getDummy() {
        return this.dummy;
    }

    /**
     * True only for the empty string, so EMPTY and any freshly constructed instance report empty.
     */
    public boolean isEmpty() {
        return this.dummy.length() == 0;
    }

    public Object cloneInternal() {
        StudiesRequestTO studiesRequestTO = new StudiesRequestTO();
        copySelf(studiesRequestTO);
        return studiesRequestTO;
    }

    /**
     * Strings are immutable, so sharing the reference between copies is enough.
     */
    public void copySelf(StudiesRequestTO studiesRequestTO) {
        super.copySelf(studiesRequestTO);
        studiesRequestTO.dummy = this.dummy;
    }

    public void diffImpl(DiffableObject diffableObject) {
        StudiesRequestTO studiesRequestTO = (StudiesRequestTO) diffableObject;
        this.dummy = (String) Util.diff(this.dummy, studiesRequestTO.dummy);
    }

    public boolean equals(Object object) {
        // hashCode makes the same checkIncomplete call, and both methods use only dummy, so equal
        // requests hash alike.
        checkIncomplete();
        if (this == object) {
            return true;
        }
        if (!(object instanceof StudiesRequestTO)) {
            return false;
        }
        final StudiesRequestTO studiesRequestTO = (StudiesRequestTO) object;
        return this.dummy.equals(studiesRequestTO.dummy);
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        checkIncomplete();
        return this.dummy.hashCode();
    }

    public void patchImpl(DiffableObject diffableObject) {
        StudiesRequestTO studiesRequestTO = (StudiesRequestTO) diffableObject;
        this.dummy = (String) Util.patch(this.dummy, studiesRequestTO.dummy);
    }

    public void readSelf(CustomInputStream inputStream) throws IOException {
        int protocolVersion = inputStream.getProtocolVersion();
        // InvalidObjectException for any protocol version below 1, the same check writeSelf
        // applies.
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(inputStream);
        // Read after the base state, matching the order writeSelf uses.
        this.dummy = inputStream.readString();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("StudiesRequestTO{");
        sb.append(this.dummy);
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream outputStream) throws IOException {
        int protocolVersion = outputStream.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(outputStream);
        outputStream.writeString(this.dummy);
    }

    static {
        // Built through the public constructor so dummy is "", then frozen with setReadOnly.
        // StudiesResponseTO's constructor uses this instance as its default request.
        EMPTY = new StudiesRequestTO();
        StudiesRequestTO.EMPTY.setReadOnly();
    }

    public StudiesRequestTO() {
        this.dummy = "";
    }
}
