/*
 * Wraps one AuthActionTO as a change request that can be cloned, compared, diffed against a base,
 * patched, frozen, and written to or read from a custom stream. Each of these methods first hands
 * off to the ChangeRequest superclass and then deals with the single signUpTO field, so superclass
 * state always comes first in the hash, the string and the stream. A shared read-only EMPTY
 * instance is what getEmptyInstance returns and what isEmpty compares against.
 */
package com.fenvetro.dxmarket.api.auth.request;

import com.fenvetro.dxmarket.api.auth.SignUpTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SignUpRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Built by the no-arg constructor, so it holds SignUpTO.EMPTY, and the static block freezes it
     * right after.
     */
    public static final SignUpRequestTO EMPTY = new SignUpRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    private SignUpTO signUpTO;

    public SignUpRequestTO() {
        // Starting from SignUpTO.EMPTY rather than null matters because setReadOnly calls
        // signUpTO.setReadOnly without a null check.
        this.signUpTO = SignUpTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        SignUpRequestTO cloned = new SignUpRequestTO();
        this.copySelf(cloned);
        return cloned;
    }

    public void copySelf(SignUpRequestTO cloned) {
        super.copySelf(cloned);
        // Only the reference is copied, so the clone and the original share one SignUpTO object.
        cloned.signUpTO = this.signUpTO;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        SignUpRequestTO that = (SignUpRequestTO)base;
        // The base is cast without a check, so it must be a SignUpRequestTO; the field becomes
        // whatever Util.diff returns for the two values.
        this.signUpTO = (SignUpTO)Util.diff(this.signUpTO, that.signUpTO);
    }

    public boolean equals(Object o) {
        if(!super.equals(o))
            return false;
        SignUpRequestTO that = (SignUpRequestTO)o;
        // The cast is reached only after super.equals has returned true.
        if (this.signUpTO != null ? !this.signUpTO.equals(that.signUpTO) : that.signUpTO != null) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    public SignUpTO getSignUpTO() {
        return signUpTO;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Example: a super hash of 7 and a signUpTO hash of 3 give 7 * 31 + 3 = 220.
        result = 31 * result + (this.signUpTO != null ? this.signUpTO.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        // An instance counts as empty when it equals the frozen default, for example a fresh one
        // whose signUpTO is still SignUpTO.EMPTY.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        SignUpRequestTO that = (SignUpRequestTO)diff;
        this.signUpTO = (SignUpTO)Util.patch(this.signUpTO, that.signUpTO);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 1 are rejected before anything is read from the stream.
        if(version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // This is read after the superclass fields, matching the order in which writeSelf writes
        // them.
        this.signUpTO = (SignUpTO)in.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        // The nested object is frozen only when the superclass call returns true; a false return
        // leaves signUpTO as it was.
        if(super.setReadOnly()) {
            this.signUpTO.setReadOnly();
            return true;
        }
        return false;
    }

    public void setSignUpTO(SignUpTO signUpTO) {
        // This throws on a frozen instance such as EMPTY and refuses null, so signUpTO stays
        // non-null.
        checkReadOnly();
        checkIfNull(signUpTO);
        this.signUpTO = signUpTO;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("SignUpRequestTO{");
        buf.append("signUpTO=");
        buf.append(this.signUpTO);
        buf.append(", ");
        buf.append(super.toString());
        buf.append('}');
        return buf.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if(version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(this.signUpTO);
    }
}
