/*
 * Carries a client's withdrawal page request (application name, language and active account id) as
 * a change request that can be copied, diffed, patched, compared and serialized. cloneInternal
 * builds a fresh instance and fills it through copySelf. diffImpl, patchImpl, equals, hashCode,
 * readSelf and writeSelf each handle the superclass state first and then the three own fields. The
 * frozen EMPTY instance is both the value getEmptyInstance returns and the reference isEmpty
 * compares against.
 */
package com.fenvetro.dxmarket.api.withdrawal;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Client withdrawal page request
 */
public class WithdrawalPageRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Shared default instance. The static block makes it read-only, so every setter on it goes
     * through checkReadOnly before anything is assigned.
     */
    public static final WithdrawalPageRequestTO EMPTY = new WithdrawalPageRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Application name
     */
    private String appName = "";

    /**
     * Language
     */
    private String lang = "";

    /**
     * active account id
     */
    private int accountId = 0;

    /**
     * Returns duplicate of the object.
     */
    @Override
    public Object cloneInternal() {
        // Cloning goes through copySelf so that inherited state is copied along with the three own
        // fields.
        WithdrawalPageRequestTO result = new WithdrawalPageRequestTO();
        this.copySelf(result);
        return result;
    }

    /**
     * Copies all values to given object.
     */
    public void copySelf(WithdrawalPageRequestTO target) {
        // Inherited state is copied first. The own fields are a String pair and an int, so the
        // copy can share the immutable strings without further copying.
        super.copySelf(target);
        target.appName = appName;
        target.lang = lang;
        target.accountId = accountId;
    }

    /**
     * Assigns differences between this and given object to this object (this override implementation).
     */
    @Override
    public void diffImpl(DiffableObject _otherInstance_) {
        super.diffImpl(_otherInstance_);
        WithdrawalPageRequestTO otherInstance = (WithdrawalPageRequestTO) _otherInstance_;
        // Each own field is replaced by Util.diff of this value against the other instance's
        // value; the String results are cast back because Util returns Object for them.
        accountId = Util.diff(accountId, otherInstance.accountId);
        appName = (String) Util.diff(appName, otherInstance.appName);
        lang = (String) Util.diff(lang, otherInstance.lang);
    }

    /**
     * Compares this and given objects.
     */
    @Override
    public boolean equals(Object o) {
        // Inherited state decides first; only when it matches are accountId, appName and lang
        // compared.
        if (!super.equals(o)) {
            return false;
        }
        WithdrawalPageRequestTO o1 = (WithdrawalPageRequestTO) o;
        if (accountId != o1.accountId) {
            return false;
        }
        // Null-safe comparison, although the setters reject null and the field starts as an empty
        // string.
        if (appName != null ? !appName.equals(o1.appName) : o1.appName != null) {
            return false;
        }
        if (lang != null ? !lang.equals(o1.lang) : o1.lang != null) {
            return false;
        }
        return true;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAppName() {
        return appName;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getLang() {
        return lang;
    }

    /**
     * Calculates hash code of this object.
     */
    @Override
    public int hashCode() {
        int _result_ = super.hashCode();
        // Mixes in exactly the fields equals compares, multiplying by 31 at each step, so objects
        // that compare equal also hash equal.
        _result_ = 31 * _result_ + accountId;
        _result_ = 31 * _result_ + (appName != null ? appName.hashCode() : 0);
        _result_ = 31 * _result_ + (lang != null ? lang.hashCode() : 0);
        return _result_;
    }

    /**
     * Returns true if this object is equal to its default value, otherwise returns false.
     */
    @Override
    public boolean isEmpty() {
        // An instance is empty only when every field, inherited ones included, matches EMPTY; for
        // example accountId 5 with empty strings is not empty.
        return equals(EMPTY);
    }

    /**
     * Assigns differences between given object and this object to this object (this override implementation).
     */
    @Override
    public void patchImpl(DiffableObject _otherInstance_) {
        super.patchImpl(_otherInstance_);
        WithdrawalPageRequestTO otherInstance = (WithdrawalPageRequestTO) _otherInstance_;
        // Mirrors diffImpl field by field, using Util.patch with this value and the other
        // instance's value.
        accountId = Util.patch(accountId, otherInstance.accountId);
        appName = (String) Util.patch(appName, otherInstance.appName);
        lang = (String) Util.patch(lang, otherInstance.lang);
    }

    /**
     * Reads this object; protocol versions below 43 are rejected.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int _version_ = in.getProtocolVersion();
        // The version is checked before anything is read, so a rejected stream is left untouched:
        // version 42 throws, 43 and above proceed.
        if (_version_ < 43)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version_);
        super.readSelf(in);
        // Read order accountId, appName, lang must stay identical to the write order in writeSelf,
        // or fields would be read into the wrong slots.
        accountId = in.readCompactInt();
        appName = in.readString();
        lang = in.readString();
    }

    public void setAccountId(int accountId) {
        // Guarded by checkReadOnly, so a frozen instance such as EMPTY cannot be changed through
        // this setter.
        checkReadOnly();
        this.accountId = accountId;
    }

    public void setAppName(String appName) {
        checkReadOnly();
        // checkIfNull runs before assignment, keeping the string non-null as its empty-string
        // default is.
        checkIfNull(appName);
        this.appName = appName;
    }

    public void setLang(String lang) {
        checkReadOnly();
        checkIfNull(lang);
        this.lang = lang;
    }

    /**
     * Returns human-readable string representation of this object.
     */
    @Override
    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append("WithdrawalPageRequestTO{");
        s.append("accountId=").append(accountId);
        s.append(", appName=").append(appName);
        s.append(", lang=").append(lang);
        // Inherited state is rendered last, after the three own fields.
        s.append(", ").append(super.toString());
        s.append('}');
        return s.toString();
    }

    /**
     * Writes this object; protocol versions below 43 are rejected.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int _version_ = out.getProtocolVersion();
        // Writing uses the same protocol-version floor as readSelf, so a stream below 43 can
        // neither produce nor consume this class.
        if (_version_ < 43)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version_);
        super.writeSelf(out);
        out.writeCompactInt(accountId);
        out.writeString(appName);
        out.writeString(lang);
    }
}
