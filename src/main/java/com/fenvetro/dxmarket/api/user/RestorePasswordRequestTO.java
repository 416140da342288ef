/*
 * Carries an email address for a password-restore request and adds copying, diffing, patching and
 * binary serialization on top of ChangeRequest. A shared EMPTY instance, marked read-only in the
 * static block, is what getEmptyInstance returns and what isEmpty compares against. Copying,
 * diffing, patching, reading and writing all handle superclass state first and the email second,
 * so the stream order on both sides matches.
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

public class RestorePasswordRequestTO extends ChangeRequest implements CustomSerializable {
    
    /**
     * Starts as an empty string, and setEmail passes any new value to checkIfNull before storing
     * it.
     */
    private String email = "";

    public static final RestorePasswordRequestTO EMPTY;
    static {
        EMPTY = new RestorePasswordRequestTO();
        EMPTY.setReadOnly();
    }

    public RestorePasswordRequestTO() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        checkReadOnly();
        checkIfNull(email);
        this.email = email;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Copies superclass state and then the email into the target; cloneInternal relies on this to
     * fill a fresh instance, so a new field reaches clones only if it is copied here.
     */
    public void copySelf(RestorePasswordRequestTO to) {
        super.copySelf(to);
        to.email = email;
    }

    public Object cloneInternal() {
        RestorePasswordRequestTO cloned = new RestorePasswordRequestTO();
        copySelf(cloned);
        return cloned;
    }

    public void diffImpl(DiffableObject prototype) {
        super.diffImpl(prototype);
        RestorePasswordRequestTO that = (RestorePasswordRequestTO) prototype;

        this.email = (String) Util.diff(this.email, that.email);
    }

    public void patchImpl(DiffableObject difference) {
        super.patchImpl(difference);
        RestorePasswordRequestTO that = (RestorePasswordRequestTO) difference;

        this.email = (String) Util.patch(this.email, that.email);
    }

    /**
     * A protocol version below 1, such as 0, raises InvalidObjectException before anything is
     * read; otherwise superclass fields come first and the email last, mirroring writeSelf.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.readSelf(in);
            email = in.readString();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.writeSelf(out);
            out.writeString(email);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    /**
     * True when superclass state matches EMPTY's and the email equals EMPTY's email.
     */
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    /**
     * The cast inside equalsImpl is reached only after super.equals returns true, because && stops
     * at the first false operand.
     */
    public boolean equals(Object that) {
        return super.equals(that) &&
            equalsImpl((RestorePasswordRequestTO) that);
    }

    protected boolean equalsImpl(RestorePasswordRequestTO that) {
        return (this.email != null ? this.email.equals(that.email) : that.email == null);
    }

    /**
     * Folds the email hash into the superclass hash with the factor 31; a null email contributes
     * 0.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.email != null ? this.email.hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("RestorePasswordRequestTO");
        result.append("{");
        result.append("email").append("=").append(String.valueOf(email));
        result.append(", ");
        result.append(super.toString());
        result.append("}");
        return result.toString();
    }
}
