/*
 * Wraps the outcome of an authentication step as a success flag plus an AuthDataTO payload.
 * getSuccess and getFail build fresh instances that differ only in the flag, and neither calls
 * setReadOnly. The nested data defaults to AuthDataTO.EMPTY, setReadOnly is passed on to that
 * data, and the stream carries data first, then the flag.
 */
package com.fenvetro.dxmarket.api.authentication;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AuthResultTO extends DiffableObject implements CustomSerializable {
    public static final AuthResultTO EMPTY = new AuthResultTO();

    private boolean successful;
    private AuthDataTO data;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * successful keeps its default of false, and data is stored exactly as passed.
     */
    public static AuthResultTO getFail(AuthDataTO data) {
        AuthResultTO ret = new AuthResultTO();
        ret.data = data;
        return ret;
    }

    /**
     * Same as getFail except that the flag is set to true.
     */
    public static AuthResultTO getSuccess(AuthDataTO data) {
        AuthResultTO ret = new AuthResultTO();
        ret.successful = true;
        ret.data = data;
        return ret;
    }

    public AuthResultTO() {
        // A non-null default lets setReadOnly call data.setReadOnly on a fresh object.
        this.data = AuthDataTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        AuthResultTO tObj = new AuthResultTO();
        copySelf(tObj);
        return tObj;
    }

    public void copySelf(AuthResultTO tObj) {
        // Copies the data reference, so the clone shares the same AuthDataTO instance.
        super.copySelf(tObj);
        tObj.successful = successful;
        tObj.data = data;
    }

    @Override
    public void diffImpl(DiffableObject d) {
        super.diffImpl(d);

        AuthResultTO _other = (AuthResultTO) d;
        this.data = (AuthDataTO) Util.diff(this.data, _other.data);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;
        AuthResultTO tObj = (AuthResultTO) o;
        if (!(data != null ? data.equals(tObj.data) : tObj.data == null))
            return false;
        if (!(successful == tObj.successful))
            return false;
        return true;
    }

    public AuthDataTO getData() {
        return data;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals checks, so equal results hash alike.
        int result = super.hashCode();
        result = result * 31 + (data != null ? data.hashCode() : 0);
        result = result * 31 + (successful ? 1 : 0);
        return result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public void patchImpl(DiffableObject d) {
        super.patchImpl(d);

        AuthResultTO _other = (AuthResultTO) d;
        this.data = (AuthDataTO) Util.patch(this.data, _other.data);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Reads data and then successful, matching writeSelf; every version from 1 up uses this
        // layout.
        int version = in.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

        super.readSelf(in);
        data = (AuthDataTO) in.readCustomSerializable();
        successful = in.readBoolean();
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass call returns false, nothing else happens; otherwise data is made
        // read-only too.
        if (!super.setReadOnly())
            return false;
        data.setReadOnly();
        return true;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("AuthResultTO{");
        sb.append("data=").append(data);
        sb.append(", successful=").append(successful);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

        super.writeSelf(out);
        out.writeCustomSerializable(data);
        out.writeBoolean(successful);
    }
}
