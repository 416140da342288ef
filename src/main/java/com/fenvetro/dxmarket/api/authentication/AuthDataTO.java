/*
 * Holds the payload of an authentication result: a permissions key-value set, a white-label name
 * and an error, which is kept both as an ErrorTO and as its message string. setError fills both
 * error forms in one call, while readSelf reads them as two separate stream entries. Nested
 * objects start at shared EMPTY instances and are made read-only together with this object. The
 * stream layout is the error string, the error object, the permissions, then the white label from
 * protocol version 42 on.
 */
package com.fenvetro.dxmarket.api.authentication;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.KeyValuesTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AuthDataTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared read-only default, returned by getEmptyInstance and used by AuthResultTO as its
     * default data.
     */
    public static final AuthDataTO EMPTY = new AuthDataTO();

    private KeyValuesTO permissions;

    /**
     * Duplicates the message of {@link #errorTO}.
     */
    private String error;

    private String whiteLabel;
    private ErrorTO errorTO;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Non-null defaults let setReadOnly call errorTO and permissions directly on a fresh object.
     */
    public AuthDataTO() {
        this.permissions = KeyValuesTO.EMPTY;
        this.whiteLabel = "";
        this.error = "";
        this.errorTO = ErrorTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        AuthDataTO tObj = new AuthDataTO();
        copySelf(tObj);
        return tObj;
    }

    /**
     * Copies references, so the clone shares the same permissions and ErrorTO instances.
     */
    public void copySelf(AuthDataTO tObj) {
        super.copySelf(tObj);
        tObj.permissions = permissions;
        tObj.whiteLabel = whiteLabel;
        tObj.error = error;
        tObj.errorTO = errorTO;
    }

    @Override
    public void diffImpl(DiffableObject d) {
        super.diffImpl(d);

        AuthDataTO _other = (AuthDataTO) d;
        this.error = (String) Util.diff(this.error, _other.error);
        this.errorTO = (ErrorTO) Util.diff(this.errorTO, _other.errorTO);
        this.permissions = (KeyValuesTO) Util.diff(this.permissions, _other.permissions);
        this.whiteLabel = (String) Util.diff(this.whiteLabel, _other.whiteLabel);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;
        AuthDataTO tObj = (AuthDataTO) o;
        if (!(error != null ? error.equals(tObj.error) : tObj.error == null))
            return false;
        if (!(errorTO != null ? errorTO.equals(tObj.errorTO) : tObj.errorTO == null))
            return false;
        if (!(permissions != null ? permissions.equals(tObj.permissions) : tObj.permissions == null))
            return false;
        if (!(whiteLabel != null ? whiteLabel.equals(tObj.whiteLabel) : tObj.whiteLabel == null))
            return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Returns the ErrorTO, not the duplicated message string; no getter in this class exposes that
     * string.
     */
    public ErrorTO getError() {
        return errorTO;
    }

    public KeyValuesTO getPermissions() {
        return permissions;
    }

    public String getWhiteLabel() {
        return whiteLabel;
    }

    @Override
    public int hashCode() {
        // Covers the same four fields that equals compares, so equal objects hash alike; null
        // references add 0.
        int result = super.hashCode();
        result = result * 31 + (error != null ? error.hashCode() : 0);
        result = result * 31 + (errorTO != null ? errorTO.hashCode() : 0);
        result = result * 31 + (permissions != null ? permissions.hashCode() : 0);
        result = result * 31 + (whiteLabel != null ? whiteLabel.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject d) {
        super.patchImpl(d);

        AuthDataTO _other = (AuthDataTO) d;
        this.error = (String) Util.patch(this.error, _other.error);
        this.errorTO = (ErrorTO) Util.patch(this.errorTO, _other.errorTO);
        this.permissions = (KeyValuesTO) Util.patch(this.permissions, _other.permissions);
        this.whiteLabel = (String) Util.patch(this.whiteLabel, _other.whiteLabel);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

        super.readSelf(in);

        // Both error forms are taken from the stream as stored, so after a read the string and the
        // ErrorTO's message agree only if the writer kept them in step; setError is the one setter
        // that assigns both.
        error = in.readString();
        errorTO = (ErrorTO) in.readCustomSerializable();
        permissions = (KeyValuesTO) in.readCustomSerializable();
        // Before version 42 the white label is not on the stream, so whiteLabel keeps its current
        // value, the empty string on a fresh object.
        if (version >= 42)
            whiteLabel = in.readString();
    }

    public void setError(ErrorTO error) {
        checkReadOnly();
        // The null check comes before error.getMessage(), and both fields are assigned only after
        // it passes.
        checkIfNull(error);
        this.error = error.getMessage();
        this.errorTO = error;
    }

    public void setPermissions(KeyValuesTO permissions) {
        checkReadOnly();
        checkIfNull(permissions);
        this.permissions = permissions;
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass call returns false, nothing else happens; otherwise errorTO and
        // permissions are made read-only too.
        if (!super.setReadOnly())
            return false;
        errorTO.setReadOnly();
        permissions.setReadOnly();
        return true;
    }

    public void setWhiteLabel(String whiteLabel) {
        checkReadOnly();
        checkIfNull(whiteLabel);
        this.whiteLabel = whiteLabel;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("AuthDataTO{");
        sb.append("error=").append(error);
        sb.append(", errorTO=").append(errorTO);
        sb.append(", permissions=").append(permissions);
        sb.append(", whiteLabel=").append(whiteLabel);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

        // Writes in the same order readSelf reads, with the white label under the same version 42
        // check.
        super.writeSelf(out);

        out.writeString(error);
        out.writeCustomSerializable(errorTO);
        out.writeCustomSerializable(permissions);
        if (version >= 42)
            out.writeString(whiteLabel);
    }
}
