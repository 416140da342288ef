/*
 * Wraps a single AuthActionTO as a change request that can be cloned, compared, diffed against a
 * base, patched, frozen and sent over a custom stream. Each operation delegates to ChangeRequest
 * first and then applies the same step to the action field. A shared, frozen EMPTY instance is the
 * value of getEmptyInstance and the yardstick for isEmpty.
 */
package com.fenvetro.dxmarket.api.authentication;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AuthActionRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Created with action set to AuthActionTO.EMPTY and frozen by the static block before any
     * other code can use it.
     */
    public static final AuthActionRequestTO EMPTY = new AuthActionRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    private AuthActionTO action;

    public AuthActionRequestTO() {
        // A non-null default is needed because setReadOnly calls action.setReadOnly directly.
        this.action = AuthActionTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        AuthActionRequestTO cloned = new AuthActionRequestTO();
        this.copySelf(cloned);
        return cloned;
    }

    public void copySelf(AuthActionRequestTO cloned) {
        super.copySelf(cloned);
        // The clone shares the same AuthActionTO object; nothing below the reference is copied.
        cloned.action = this.action;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        AuthActionRequestTO that = (AuthActionRequestTO)base;
        // The unchecked cast means the base must be an AuthActionRequestTO, and action is replaced
        // by the Util.diff result.
        this.action = (AuthActionTO)Util.diff(this.action, that.action);
    }

    public boolean equals(Object o) {
        if(!super.equals(o))
            return false;
        AuthActionRequestTO that = (AuthActionRequestTO)o;
        // The cast is reached only after super.equals has returned true.
        if (this.action != null ? !this.action.equals(that.action) : that.action != null) return false;
        return true;
    }

    public AuthActionTO getAction() {
        return action;
    }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    public int hashCode() {
        int result = super.hashCode();
        // Example: a super hash of 2 and an action hash of 5 give 2 * 31 + 5 = 67.
        result = 31 * result + (this.action != null ? this.action.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        // A fresh instance whose action is still AuthActionTO.EMPTY and whose superclass state is
        // the default compares equal and so counts as empty.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        AuthActionRequestTO that = (AuthActionRequestTO)diff;
        this.action = (AuthActionTO)Util.patch(this.action, that.action);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 1 fail with InvalidObjectException before the stream is touched.
        if(version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // The superclass fields come first, then action, in the same order writeSelf uses.
        this.action = (AuthActionTO)in.readCustomSerializable();
    }

    public void setAction(AuthActionTO action) {
        // This rejects changes to a frozen instance and refuses null, which keeps action non-null.
        checkReadOnly();
        checkIfNull(action);
        this.action = action;
    }

    @Override
    public boolean setReadOnly() {
        // action is frozen only when the superclass call returns true.
        if(super.setReadOnly()) {
            this.action.setReadOnly();
            return true;
        }
        return false;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("AuthActionRequestTO{");
        buf.append("action=");
        buf.append(this.action);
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
        out.writeCustomSerializable(this.action);
    }
}
