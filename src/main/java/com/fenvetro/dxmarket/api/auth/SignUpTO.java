/*
 * Holds a sign-up request: mode, email, password and a key-value parameter bag, all starting as
 * non-null defaults. It follows the diffable pattern with copy, diff, patch, equality and a fixed
 * stream field order, and freezes its mode and params along with itself. visitWith sends the
 * request to the short or full handler of a SignUpTOVisitor according to mode. Parameters start as
 * the shared KeyValuesTO.EMPTY and are replaced by a fresh bag on the first addParam.
 */
package com.fenvetro.dxmarket.api.auth;

import com.fenvetro.dxmarket.api.KeyValuesTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SignUpTO extends DiffableObject implements CustomSerializable {
    public static final SignUpTO EMPTY;


    private SignUpModeEnum mode = SignUpModeEnum.UNKNOWN;
    private String email = "";
    private String password = "";
    /**
     * Starts as the shared empty bag, which addParam never writes into directly.
     */
    private KeyValuesTO params = KeyValuesTO.EMPTY;

    private KeyValuesTO getParams() {
        return params;
    }

    private void setParams(KeyValuesTO params) {
        this.params = params;
    }

    public void addParam(String key, String value) {
        checkReadOnly();
        checkIfNull(key);
        checkIfNull(value);
        // Swapping in a new bag before the first write keeps the shared EMPTY instance from being
        // modified.
        if (KeyValuesTO.EMPTY.equals(params)) {
            params = new KeyValuesTO();
        }
        params.remove(key);
        params.put(key, value);
    }

    public String getParam(String key) {
        // Delegates to KeyValuesTO.lookup on whichever bag is current, including EMPTY before any
        // addParam.
        return params.lookup(key);
    }

    public Object cloneInternal() {
        SignUpTO that = new SignUpTO();
        copySelf(that);
        return that;
    }

    public void copySelf(SignUpTO that) {
        super.copySelf(that);
        that.mode = mode;
        that.email = email;
        that.password = password;
        // params is copied by reference, so the clone and this object hold the same bag; deepCopy
        // separates them.
        that.params = params;
    }

    public SignUpTO deepCopy() {
        // The clone starts out sharing this object's params bag, because copySelf copies only the
        // reference.
        SignUpTO ret = (SignUpTO) this.clone();

        // Both sides then get their own clone, so neither shares the bag with the other or with
        // any object that held it before.
        this.setParams((KeyValuesTO) this.params.clone());
        ret.setParams((KeyValuesTO) ret.getParams().clone());

        return ret;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void diffImpl(DiffableObject oldObj) {
        super.diffImpl(oldObj);
        SignUpTO old = (SignUpTO) oldObj;
        // Fields are handled in the same alphabetical order here as in patchImpl, equals, hashCode
        // and the stream methods.
        email = (String) Util.diff(email, old.email);
        mode = (SignUpModeEnum) Util.diff(mode, old.mode);
        params = (KeyValuesTO) Util.diff(params, old.params);
        password = (String) Util.diff(password, old.password);
    }

    public void patchImpl(DiffableObject diffObj) {
        super.patchImpl(diffObj);
        SignUpTO diff = (SignUpTO) diffObj;
        email = (String) Util.patch(email, diff.email);
        mode = (SignUpModeEnum) Util.patch(mode, diff.mode);
        params = (KeyValuesTO) Util.patch(params, diff.params);
        password = (String) Util.patch(password, diff.password);
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        SignUpTO that = (SignUpTO) o;
        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (mode != null ? !mode.equals(that.mode) : that.mode != null) return false;
        if (params != null ? !params.equals(that.params) : that.params != null) return false;
        if (password != null ? !password.equals(that.password) : that.password != null) return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        return result;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.readSelf(in);

        // Must read in the exact order writeSelf writes: email, mode, params, password, all after
        // the parent's data.
        email = in.readString();
        mode = (SignUpModeEnum) in.readCustomSerializable();
        params = (KeyValuesTO) in.readCustomSerializable();
        password = in.readString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.writeSelf(out);

        out.writeString(email);
        out.writeCustomSerializable(mode);
        out.writeCustomSerializable(params);
        out.writeString(password);
    }

    public String toString() {
        StringBuffer result = new StringBuffer();

        result.append("SignUpTO{");
        result.append("email=").append(email);
        result.append(", ");
        result.append("mode=").append(mode);
        result.append(", ");
        result.append("params=").append(params);
        result.append(", ");
        result.append("password=").append(password);
        result.append(", ");
        result.append(super.toString());
        result.append("}");

        return result.toString();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        checkReadOnly();
        checkIfNull(email);
        this.email = email;
    }

    public SignUpModeEnum getMode() {
        return mode;
    }

    public void setMode(SignUpModeEnum mode) {
        checkReadOnly();
        checkIfNull(mode);
        this.mode = mode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        checkReadOnly();
        checkIfNull(password);
        this.password = password;
    }

    /**
     * this method is used to visit SignUpTO depending on mode
     */
    public void visitWith(SignUpTOVisitor visitor) {
        // Any other mode, such as the default UNKNOWN, falls through and calls no visitor method.
        if (SignUpModeEnum.SHORT.equals(this.mode)) {
            visitor.visitShortRegistration(this);
        } else if (SignUpModeEnum.FULL.equals(this.mode)) {
            visitor.visitFullRegistration(this);
        }
    }

    public boolean setReadOnly() {
        boolean result = super.setReadOnly();
        if (result) {
            // Freezes the mode constant and the current params bag, which is KeyValuesTO.EMPTY
            // itself if addParam was never called.
            mode.setReadOnly();
            params.setReadOnly();
            return true;
        } else
            return false;
    }

    public SignUpTO() {
        super();
    }

    static {
        // With default fields, EMPTY holds UNKNOWN mode and the shared empty params, and it is
        // frozen before any caller can reach it.
        EMPTY = new SignUpTO();
        EMPTY.setReadOnly();
    }

}
