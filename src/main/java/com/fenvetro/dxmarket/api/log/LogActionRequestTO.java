/*
 * Carries an account id and a log action name as a change request that can be cloned, diffed
 * against a base, patched from a base, compared, and written to or read from the custom stream
 * format. Both string fields start as null from the no-argument constructor, and the setters run
 * read-only and null checks before assigning. The shared EMPTY instance is what getEmptyInstance
 * returns and what isEmpty compares against. Serialization writes the superclass state first and
 * then accountId and logActionName, and it refuses protocol versions below 11.
 */
package com.fenvetro.dxmarket.api.log;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LogActionRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Shared instance whose fields are left null; the static block below marks it read-only once,
     * when the class is initialized.
     */
    public static final LogActionRequestTO EMPTY = new LogActionRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    public LogActionRequestTO() {
    }

    @Override
    public Object cloneInternal() {
        // The copy holds the same String references as the original, which is enough because
        // strings are immutable.
        LogActionRequestTO copy = new LogActionRequestTO();
        copySelf(copy);

        return copy;
    }

    public void copySelf(LogActionRequestTO copy) {
        super.copySelf(copy);
        copy.logActionName = logActionName;
        copy.accountId = accountId;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        // The cast requires base to be a LogActionRequestTO; any other DiffableObject throws
        // ClassCastException here, after super.diffImpl has already run.
        LogActionRequestTO baseObj = (LogActionRequestTO) base;
        accountId = (String) Util.diff(accountId, baseObj.accountId);
        logActionName = (String) Util.diff(logActionName, baseObj.logActionName);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        LogActionRequestTO that = (LogActionRequestTO) obj;
        // Null-tolerant comparison: two null accountIds count as equal, but a null against a
        // non-null does not.
        if (accountId != null ? !accountId.equals(that.accountId) : that.accountId != null) return false;
        if (logActionName != null ? !logActionName.equals(that.logActionName) : that.logActionName != null) return false;

        return true;
    }


    public String getAccountId() {
        return accountId;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getLogActionName() {
        return logActionName;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same fields as equals, so equal objects hash alike; e.g. with superclass hash h
        // and a null accountId this step gives 31*h, and the next step gives 961*h plus the name's
        // hash.
        result = 31 * result + (accountId != null ? accountId.hashCode() : 0);
        result = 31 * result + (logActionName != null ? logActionName.hashCode() : 0);

        return result;
    }

    public boolean isEmpty() {
        // True only when the superclass state and both fields match EMPTY, whose fields are null,
        // so an instance with either field set reports false.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        LogActionRequestTO baseObj = (LogActionRequestTO) base;
        accountId = (String) Util.patch(accountId, baseObj.accountId);
        logActionName = (String) Util.patch(logActionName, baseObj.logActionName);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 11 are rejected before super.readSelf or any field read runs.
        final int PROTOCOL_VERSION = in.getProtocolVersion();
        if (PROTOCOL_VERSION < 11) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        }
        super.readSelf(in);
        // The field order must mirror writeSelf: superclass state, then accountId, then
        // logActionName.
        accountId = in.readString();
        logActionName = in.readString();
    }

    public void setAccountId(String accountId) {
        // Both checks run before the assignment, so a rejected call leaves the old value in place.
        checkReadOnly();
        checkIfNull(accountId);
        this.accountId = accountId;
    }

    public void setLogActionName(String logActionName) {
        checkReadOnly();
        checkIfNull(logActionName);
        this.logActionName = logActionName;
    }

    @Override
    public String toString() {
        // Produces e.g. LogActionRequestTO{accountId=A1, logActionName=open, <superclass text>}; a
        // null field prints as null.
        final StringBuffer sb = new StringBuffer("LogActionRequestTO{");
        sb.append("accountId=").append(accountId);
        sb.append(", logActionName=").append(logActionName);
        sb.append(", ").append(super.toString());
        sb.append("}");

        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int PROTOCOL_VERSION = out.getProtocolVersion();
        if (PROTOCOL_VERSION < 11) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        }
        super.writeSelf(out);
        out.writeString(accountId);
        out.writeString(logActionName);
    }

    /**
     * Left null by the no-argument constructor; it is assigned only here in the setter, copySelf,
     * diffImpl, patchImpl and readSelf.
     */
    private String accountId;
    private String logActionName;


}
