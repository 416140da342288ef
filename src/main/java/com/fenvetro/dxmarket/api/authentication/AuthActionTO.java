/*
 * Carries one authentication request as a diffable object that can be written to and read from a
 * stream: either a login with credentials, account id and CRM token, or a logout. setLogin or
 * setLogout picks the action through state and then calls setReadOnly, which also calls
 * setReadOnly on the nested credentials, token and label list. visitBy and visitWithResultBy later
 * switch on that state to call the matching AuthActionVisitor method. readSelf and writeSelf
 * mirror each other field by field, and newer fields are only read or written when the stream's
 * protocol version is high enough.
 */
package com.fenvetro.dxmarket.api.authentication;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AuthActionTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared default returned by getEmptyInstance; the static block makes it read-only, and its
     * state of 0 matches neither action, so visiting it throws IllegalStateException.
     */
    public static final AuthActionTO EMPTY = new AuthActionTO();

    /**
     * Values of state chosen by setLogin and setLogout; any other value, including the default 0
     * or one set through setState or the stream, makes both visit methods throw.
     */
    private static final int ACTION_LOGIN   = 1;
    private static final int ACTION_LOGOUT  = 2;

    private int state;
    private CredentialsTO credentials;
    private int accountId;
    private CrmTokenTO crmToken;
    private boolean isDemoAccount;
    private String traceId;
    private String personalizedFavoritesId;
    private ListTO supportedWhiteLabels;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Object fields start at EMPTY instances or empty strings rather than null, so on a fresh
     * object setReadOnly and visitBy can dereference credentials, crmToken and
     * supportedWhiteLabels without null checks.
     */
    public AuthActionTO() {
        this.credentials = CredentialsTO.EMPTY;
        this.crmToken = CrmTokenTO.EMPTY;
        this.traceId = "";
        this.personalizedFavoritesId = "";
        this.supportedWhiteLabels = ListTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        AuthActionTO tObj = new AuthActionTO();
        copySelf(tObj);
        return tObj;
    }

    /**
     * Assigns references, so a clone shares the same credentials, token and list instances with
     * this object, while accountId, state and isDemoAccount are copied as values.
     */
    public void copySelf(AuthActionTO tObj) {
        super.copySelf(tObj);
        tObj.state = state;
        tObj.credentials = credentials;
        tObj.accountId = accountId;
        tObj.crmToken = crmToken;
        tObj.traceId = traceId;
        tObj.isDemoAccount = isDemoAccount;
        tObj.personalizedFavoritesId = personalizedFavoritesId;
        tObj.supportedWhiteLabels = supportedWhiteLabels;
    }

    @Override
    public void diffImpl(DiffableObject d) {
        super.diffImpl(d);

        AuthActionTO _other = (AuthActionTO) d;
        this.accountId = Util.diff(this.accountId, _other.accountId);
        this.credentials = (CredentialsTO) Util.diff(this.credentials, _other.credentials);
        this.crmToken = (CrmTokenTO) Util.diff(this.crmToken, _other.crmToken);
        this.personalizedFavoritesId = (String) Util.diff(this.personalizedFavoritesId, _other.personalizedFavoritesId);
        this.state = Util.diff(this.state, _other.state);
        this.supportedWhiteLabels = (ListTO) Util.diff(this.supportedWhiteLabels, _other.supportedWhiteLabels);
        this.traceId = (String) Util.diff(this.traceId, _other.traceId);
    }

    @Override
    public boolean equals(Object o) {
        // super.equals runs first, and a false result there ends the check before the cast and the
        // field comparisons.
        if (!super.equals(o))
            return false;
        AuthActionTO tObj = (AuthActionTO) o;
        if (accountId != tObj.accountId)
            return false;
        // Each reference field is compared null-safely: two nulls count as equal, and one null
        // against a value counts as different.
        if (!(credentials != null ? credentials.equals(tObj.credentials) : tObj.credentials == null))
            return false;
        if (!(crmToken != null ? crmToken.equals(tObj.crmToken) : tObj.crmToken == null))
            return false;
        if (!(isDemoAccount == tObj.isDemoAccount))
            return false;
        if (!(personalizedFavoritesId != null ? personalizedFavoritesId.equals(tObj.personalizedFavoritesId) : tObj.personalizedFavoritesId == null))
            return false;
        if (!(state == tObj.state))
            return false;
        if (!(supportedWhiteLabels != null ? supportedWhiteLabels.equals(tObj.supportedWhiteLabels) : tObj.supportedWhiteLabels == null))
            return false;
        if (!(traceId != null ? traceId.equals(tObj.traceId) : tObj.traceId == null))
            return false;
        return true;
    }

    public int getAccountId() {
        return accountId;
    }

    public CredentialsTO getCredentials() {
        return credentials;
    }

    public CrmTokenTO getCrmToken() {
        return crmToken;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getPersonalizedFavoritesId() {
        return personalizedFavoritesId;
    }

    public int getState() {
        return state;
    }

    public ListTO getSupportedWhiteLabels() {
        return supportedWhiteLabels;
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public int hashCode() {
        // Folds in the same eight fields that equals compares, multiplying by 31 at each step, so
        // objects that equals accepts get the same hash; a null reference adds 0.
        int result = super.hashCode();
        result = result * 31 + accountId;
        result = result * 31 + (credentials != null ? credentials.hashCode() : 0);
        result = result * 31 + (crmToken != null ? crmToken.hashCode() : 0);
        result = result * 31 + (isDemoAccount ? 1 : 0);
        result = result * 31 + (personalizedFavoritesId != null ? personalizedFavoritesId.hashCode() : 0);
        result = result * 31 + state;
        result = result * 31 + (supportedWhiteLabels != null ? supportedWhiteLabels.hashCode() : 0);
        result = result * 31 + (traceId != null ? traceId.hashCode() : 0);
        return result;
    }

    public boolean isDemoAccount() {
        return isDemoAccount;
    }

    @Override
    public void patchImpl(DiffableObject d) {
        super.patchImpl(d);

        AuthActionTO _other = (AuthActionTO) d;
        this.accountId = Util.patch(this.accountId, _other.accountId);
        this.credentials = (CredentialsTO) Util.patch(this.credentials, _other.credentials);
        this.crmToken = (CrmTokenTO) Util.patch(this.crmToken, _other.crmToken);
        this.personalizedFavoritesId = (String) Util.patch(this.personalizedFavoritesId, _other.personalizedFavoritesId);
        this.state = Util.patch(this.state, _other.state);
        this.supportedWhiteLabels = (ListTO) Util.patch(this.supportedWhiteLabels, _other.supportedWhiteLabels);
        this.traceId = (String) Util.patch(this.traceId, _other.traceId);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Fields are read in exactly the order writeSelf writes them for the same version, and a
        // version below 1 is refused before anything is read from the stream.
        int version = in.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

        super.readSelf(in);
        accountId = in.readCompactInt();
        credentials = (CredentialsTO) in.readCustomSerializable();
        // Fields behind a version check keep their current value when skipped, which on a fresh
        // object is the constructor default. Example: version 35 reads accountId, credentials,
        // crmToken, isDemoAccount, personalizedFavoritesId, state, then traceId, and
        // supportedWhiteLabels stays ListTO.EMPTY.
        if (version >= 31)
            crmToken = (CrmTokenTO) in.readCustomSerializable();
        if (version >= 33)
            isDemoAccount = in.readBoolean();
        if (version >= 34)
            personalizedFavoritesId = in.readString();
        state = in.readCompactInt();
        if (version >= 47)
            supportedWhiteLabels = (ListTO) in.readCustomSerializable();
        // traceId is gated at 32 yet read after state and after the version 47 list, so its place
        // follows the field order, not the version number; writeSelf uses the same order.
        if (version >= 32)
            traceId = in.readString();
        // Both bounds together match only version 39.
        if (version < 40 && version >= 39)
            in.readString(); // string present only in protocol version 39, skipped
    }

    public void setAccountId(int accountId) {
        checkReadOnly();
        this.accountId = accountId;
    }

    public void setCrmToken(CrmTokenTO crmToken) {
        checkReadOnly();
        checkIfNull(crmToken);
        this.crmToken = crmToken;
    }

    public void setDemoAccount(boolean isDemoAccount) {
        checkReadOnly();
        this.isDemoAccount = isDemoAccount;
    }

    /**
     * Sets the action and credentials in one call and then seals the object, so accountId,
     * crmToken and the other fields have to be set before this call; later setters all go through
     * checkReadOnly first.
     */
    public void setLogin(CredentialsTO credentials) {
        checkReadOnly();
        checkIfNull(credentials);
        this.state = ACTION_LOGIN;
        this.credentials = credentials;
        this.setReadOnly();
    }

    /**
     * Seals the object just as setLogin does, but only state changes here; credentials keep
     * whatever value they held, the EMPTY default on a fresh object.
     */
    public void setLogout() {
        checkReadOnly();
        checkIfNull(credentials);
        this.state = ACTION_LOGOUT;
        this.setReadOnly();
    }

    public void setPersonalizedFavoritesId(String personalizedFavoritesId) {
        checkReadOnly();
        this.personalizedFavoritesId = personalizedFavoritesId;
    }

    @Override
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        credentials.setReadOnly();
        crmToken.setReadOnly();
        supportedWhiteLabels.setReadOnly();
        return true;
    }

    public void setState(int state) {
        checkReadOnly();
        this.state = state;
    }

    public void setSupportedWhiteLabels(ListTO supportedWhiteLabels) {
        checkReadOnly();
        checkIfNull(supportedWhiteLabels);
        this.supportedWhiteLabels = supportedWhiteLabels;
    }

    public void setTraceId(String traceId) {
        checkReadOnly();
        this.traceId = traceId;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("AuthActionTO{");
        sb.append("accountId=").append(accountId);
        sb.append(", credentials=").append(credentials);
        sb.append(", crmToken=").append(crmToken);
        sb.append(", isDemoAccount=").append(isDemoAccount);
        sb.append(", personalizedFavoritesId=").append(personalizedFavoritesId);
        sb.append(", state=").append(state);
        sb.append(", supportedWhiteLabels=").append(supportedWhiteLabels);
        sb.append(", traceId=").append(traceId);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Visitor-like method with two routines for 2 AuthActionTO states
     * (requires returned result from visitor)
     */
    public AuthResultTO visitBy(AuthActionVisitor visitor) {
        // Example: after setLogin, state is 1 and the visitor receives credentials, accountId and
        // the token's value string; after setLogout, state is 2 and processLogout takes no
        // arguments.
        switch (state) {
            case ACTION_LOGIN: return visitor.processLogin(credentials, accountId, crmToken.getValue());
            case ACTION_LOGOUT: return visitor.processLogout();
            default:
                throw new IllegalStateException("AuthActionTO.visit() error: invalid or EMPTY AuthActionTO");
        }
    }

    /**
     * Visitor-like method with two routines for 2 AuthActionTO states
     * (the given result is passed to the visitor)
     */
    public void visitWithResultBy(AuthActionVisitor visitor, AuthResultTO ret) {
        // Dispatches the same way as visitBy, but the caller's result object is handed to the
        // visitor, and the login branch passes neither accountId nor the token.
        switch (state) {
            case ACTION_LOGIN: visitor.processLoginWithResult(credentials, ret);
                break;
            case ACTION_LOGOUT: visitor.processLogoutWithResult(ret);
                break;
            default:
                throw new IllegalStateException("AuthActionTO.visit() error: invalid or EMPTY AuthActionTO");
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Any field added, moved or version-gated here needs the same change, at the same position
        // and under the same version check, in readSelf, or readers will misalign.
        int version = out.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

        super.writeSelf(out);
        out.writeCompactInt(accountId);
        out.writeCustomSerializable(credentials);
        if (version >= 31)
            out.writeCustomSerializable(crmToken);
        if (version >= 33)
            out.writeBoolean(isDemoAccount);
        if (version >= 34)
            out.writeString(personalizedFavoritesId);
        out.writeCompactInt(state);
        if (version >= 47)
            out.writeCustomSerializable(supportedWhiteLabels);
        if (version >= 32)
            out.writeString(traceId);
        // An empty string keeps the slot filled so that version 39 readers stay aligned.
        if (version < 40 && version >= 39)
            out.writeString(""); // placeholder for the protocol version 39 string
    }
}
