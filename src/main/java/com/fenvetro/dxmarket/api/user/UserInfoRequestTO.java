/*
 * A request whose only own field is the string dummy, built on ChangeRequest with copy, diff,
 * patch and stream serialization support. A read-only EMPTY instance serves as the value of
 * getEmptyInstance and as the reference for isEmpty. Copying, diffing, patching, reading and
 * writing handle superclass state before dummy, and readSelf and writeSelf must keep that order in
 * step.
 */
package com.fenvetro.dxmarket.api.user;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UserInfoRequestTO extends ChangeRequest implements CustomSerializable {
    
    /**
     * Starts as an empty string; setDummy checks the argument with checkIfNull before storing it.
     */
    private String dummy = "";

    public static final UserInfoRequestTO EMPTY;
    static {
        EMPTY = new UserInfoRequestTO();
        EMPTY.setReadOnly();
    }

    public UserInfoRequestTO() {
    }

    public String getDummy() {
        return dummy;
    }

    public void setDummy(String dummy) {
        checkReadOnly();
        checkIfNull(dummy);
        this.dummy = dummy;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Copies superclass state first, then dummy; cloneInternal depends on this to fill its new
     * instance.
     */
    public void copySelf(UserInfoRequestTO to) {
        super.copySelf(to);
        to.dummy = dummy;
    }

    public Object cloneInternal() {
        UserInfoRequestTO cloned = new UserInfoRequestTO();
        copySelf(cloned);
        return cloned;
    }

    /**
     * After the superclass has handled its part, dummy is replaced by Util.diff of its value and
     * the prototype's value; patchImpl below does the same with Util.patch.
     */
    public void diffImpl(DiffableObject prototype) {
        super.diffImpl(prototype);
        UserInfoRequestTO that = (UserInfoRequestTO) prototype;

        this.dummy = (String) Util.diff(this.dummy, that.dummy);
    }

    public void patchImpl(DiffableObject difference) {
        super.patchImpl(difference);
        UserInfoRequestTO that = (UserInfoRequestTO) difference;

        this.dummy = (String) Util.patch(this.dummy, that.dummy);
    }

    /**
     * A protocol version of 0 or lower raises InvalidObjectException; from version 1 the
     * superclass fields come first and dummy follows, mirroring writeSelf.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.readSelf(in);
            dummy = in.readString();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.writeSelf(out);
            out.writeString(dummy);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    /**
     * True when superclass state and dummy both equal those of EMPTY.
     */
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    public boolean equals(Object that) {
        return super.equals(that) &&
            equalsImpl((UserInfoRequestTO) that);
    }

    /**
     * A null dummy equals only another null dummy; otherwise String.equals decides.
     */
    protected boolean equalsImpl(UserInfoRequestTO that) {
        return (this.dummy != null ? this.dummy.equals(that.dummy) : that.dummy == null);
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.dummy != null ? this.dummy.hashCode() : 0);
        return result;
    }

    /**
     * Produces UserInfoRequestTO{dummy=value, superclass text}, with String.valueOf printing a
     * null as the text null.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("UserInfoRequestTO");
        result.append("{");
        result.append("dummy").append("=").append(String.valueOf(dummy));
        result.append(", ");
        result.append(super.toString());
        result.append("}");
        return result.toString();
    }
}
