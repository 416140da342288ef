/*
 * Carries a password change for one login: the login, the current password and the new password.
 * It is a change request that supports clone, diff, patch, equality and stream serialization. The
 * three fields default to empty strings, and the frozen EMPTY instance is the baseline for isEmpty
 * and getEmptyInstance. Setters check the read-only state and reject null before assigning.
 * readSelf and writeSelf share one wire order, currentPassword, login, newPassword, after the base
 * state, and reject any protocol version below 1.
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

public class ChangePasswordRequestTO extends ChangeRequest implements CustomSerializable {
    public static final ChangePasswordRequestTO EMPTY = new ChangePasswordRequestTO();

    static {
        // Freezing EMPTY here makes any later setter call on it fail in checkReadOnly, so the
        // shared baseline cannot drift.
        EMPTY.setReadOnly();
    }

    /**
     * Empty-string defaults mean a new instance equals EMPTY on these fields, and isEmpty stays
     * true until a setter assigns a different value.
     */
    private String login = "";
    private String currentPassword = "";
    private String newPassword = "";

    @Override
    public Object cloneInternal() {
        ChangePasswordRequestTO clone = new ChangePasswordRequestTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copying String references is enough here, since Strings are immutable and the clone's values
     * cannot change under it.
     */
    public void copySelf(ChangePasswordRequestTO copy) {
        super.copySelf(copy);
        copy.login = login;
        copy.currentPassword = currentPassword;
        copy.newPassword = newPassword;
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        // The cast requires other to be this same class; each field is then replaced independently
        // by Util.diff of the two values.
        ChangePasswordRequestTO inst = (ChangePasswordRequestTO) other;
        currentPassword = (String) Util.diff(currentPassword, inst.currentPassword);
        login = (String) Util.diff(login, inst.login);
        newPassword = (String) Util.diff(newPassword, inst.newPassword);
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) return false;

        // This cast is reached only once super.equals has returned true, which is relied on to
        // rule out objects of other classes.
        ChangePasswordRequestTO inst = (ChangePasswordRequestTO) other;
        if (currentPassword != null ? !currentPassword.equals(inst.currentPassword) : inst.currentPassword != null)
            return false;
        if (login != null ? !login.equals(inst.login) : inst.login != null) return false;
        if (newPassword != null ? !newPassword.equals(inst.newPassword) : inst.newPassword != null) return false;
        return true;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getLogin() {
        return login;
    }

    public String getNewPassword() {
        return newPassword;
    }

    @Override
    public int hashCode() {
        int result;
        result = super.hashCode();
        // Hashes the same three fields equals compares, with multiplier 31, so equal instances
        // produce equal hash codes.
        result = 31 * result + (currentPassword != null ? currentPassword.hashCode() : 0);
        result = 31 * result + (login != null ? login.hashCode() : 0);
        result = 31 * result + (newPassword != null ? newPassword.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject other) {
        super.patchImpl(other);
        ChangePasswordRequestTO inst = (ChangePasswordRequestTO) other;
        currentPassword = (String) Util.patch(currentPassword, inst.currentPassword);
        login = (String) Util.patch(login, inst.login);
        newPassword = (String) Util.patch(newPassword, inst.newPassword);
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int v = is.getProtocolVersion();
        // The version check comes before any read, so a version-0 stream fails with
        // InvalidObjectException without consuming this object's data.
        if (v < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);

        super.readSelf(is);
        // The order currentPassword, login, newPassword must stay identical to writeSelf, or the
        // values land in the wrong fields.
        currentPassword = is.readString();
        login = is.readString();
        newPassword = is.readString();
    }

    public void setCurrentPassword(String currentPassword) {
        // The read-only check precedes the null check, so on a frozen instance the read-only error
        // is raised even for a null argument.
        checkReadOnly();
        checkIfNull(currentPassword);
        this.currentPassword = currentPassword;
    }

    public void setLogin(String login) {
        checkReadOnly();
        checkIfNull(login);
        this.login = login;
    }

    public void setNewPassword(String newPassword) {
        checkReadOnly();
        checkIfNull(newPassword);
        this.newPassword = newPassword;
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("ChangePasswordRequestTO{");
        result.append("currentPassword=").append(currentPassword).append(", ");
        result.append("login=").append(login).append(", ");
        result.append("newPassword=").append(newPassword).append(", ");
        result.append(super.toString()).append("}");
        return result.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int v = os.getProtocolVersion();
        if (v < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);

        super.writeSelf(os);
        // Emits exactly the order readSelf consumes; adding a field means changing both methods at
        // the same position.
        os.writeString(currentPassword);
        os.writeString(login);
        os.writeString(newPassword);
    }
}
