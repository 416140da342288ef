/*
 * A change request that names one account by integer id, layered on the ChangeRequest base. It
 * follows the pattern of the other transfer objects: a frozen EMPTY default, copy and clone,
 * equality, diff and patch of the id against a base, and versioned serialization of the id as a
 * compact int.
 */
package com.fenvetro.dxmarket.api.account;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AccountChangeRequestTO extends ChangeRequest implements CustomSerializable {

    private int accountId;

/**
 * Frozen right below. It serves as the default request in AccountChangeResponseTO and as the
 * reference value for isEmpty.
 */
public static final AccountChangeRequestTO EMPTY = new AccountChangeRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    public Object cloneInternal() {
        AccountChangeRequestTO that = new AccountChangeRequestTO();
        copySelf(that);
        return that;
    }

    public void copySelf(AccountChangeRequestTO that) {
        super.copySelf(that);

        that.accountId = accountId;
    }

    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        AccountChangeRequestTO that = (AccountChangeRequestTO) base;
        accountId = Util.diff(accountId, that.accountId);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        AccountChangeRequestTO that = (AccountChangeRequestTO)obj;

        if (accountId != that.accountId) return false;

        return true;
    }

    public int getAccountId() {
        return accountId;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + accountId;
        return result;
    }

    /**
     * Empty means equal to EMPTY in both the base state and accountId. A fresh instance whose id
     * is still the default 0 therefore counts as empty.
     */
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        AccountChangeRequestTO that = (AccountChangeRequestTO) base;
        accountId = Util.patch(accountId, that.accountId);
    }

    /**
     * Accepts any protocol version from 1 up. The id is read after the base fields and must stay
     * in the same position it has in writeSelf.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int VERSION = in.getProtocolVersion();
        if (VERSION < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);

        super.readSelf(in);
        accountId = in.readCompactInt();
    }

    /**
     * There is no range check, so any int, including 0 or a negative value, is stored.
     */
    public void setAccountId(int accountId) {
        checkReadOnly();
        this.accountId = accountId;
    }

    public String toString() {
        StringBuffer s = new StringBuffer("AccountChangeRequestTO{");
        s.append("accountId=");
        s.append(accountId);
        s.append(", ");
        s.append(super.toString());
        s.append('}');
        return s.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int VERSION = out.getProtocolVersion();
        if (VERSION < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);

        super.writeSelf(out);
        out.writeCompactInt(accountId);
    }

}
