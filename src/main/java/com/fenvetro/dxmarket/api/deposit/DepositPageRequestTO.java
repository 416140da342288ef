/*
 * Holds an account id, an application name and a language code for a deposit page request,
 * alongside the inherited ChangeRequest state. Every operation treats the inherited part through
 * super first and then the three fields; diff, patch and the stream methods all take accountId,
 * appName and lang in that order, and the stream order must stay identical on both sides. A
 * read-only EMPTY instance is the default and the basis of isEmpty. Serialization is refused below
 * protocol version 43.
 */
package com.fenvetro.dxmarket.api.deposit;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DepositPageRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Shared default returned by getEmptyInstance and used by isEmpty; the static block makes it
     * read-only.
     */
    public static final DepositPageRequestTO EMPTY = new DepositPageRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    private String appName = "";
    private String lang = "";
    /**
     * Starts at 0; setAccountId accepts any int with no range check.
     */
    private int accountId = 0;

    public Object cloneInternal() {
        DepositPageRequestTO bean = new DepositPageRequestTO();
        copySelf(bean);
        return bean;	  
    }

    public void copySelf(DepositPageRequestTO bean) {
        super.copySelf(bean);
        bean.appName = appName;
        bean.lang = lang;
        bean.accountId = accountId;
    }

    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        DepositPageRequestTO protoObject = (DepositPageRequestTO)obj;
        // diffImpl and patchImpl visit fields in the same order, accountId first; the int result
        // needs no cast, unlike the two strings.
        accountId = Util.diff(accountId,protoObject.accountId);
        appName = (String)Util.diff(appName,protoObject.appName);
        lang = (String)Util.diff(lang,protoObject.lang);
    }

    public boolean equals(Object o) {
        if(!super.equals(o))return false;
        DepositPageRequestTO other = (DepositPageRequestTO)o;
        // Compares the primitive accountId directly and the strings null-safely, after the
        // inherited state has matched.
        return
            accountId == other.accountId &&
            (appName == null ?
            (other.appName == null) :
            appName.equals(other.appName)) &&
            (lang == null ?
            (other.lang == null) :
            lang.equals(other.lang));
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAppName() {
        return appName;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getLang() {
        return lang;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each field is folded in with multiplier 31; for an inherited hash h, accountId 7 and
        // both strings null, the result is ((h*31+7)*31+0)*31+0.
        result = result*31
                + accountId;
        result = result*31
                + ((appName != null) ? appName.hashCode() : 0);
        result = result*31
                + ((lang != null) ? lang.hashCode() : 0);
        return result;
    }

    public boolean isEmpty() {
        return equals(EMPTY);
    }

    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        DepositPageRequestTO protoObject = (DepositPageRequestTO)obj;
        accountId = Util.patch(accountId,protoObject.accountId);
        appName = (String)Util.patch(appName,protoObject.appName);
        lang = (String)Util.patch(lang,protoObject.lang);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 43)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // accountId uses the compact integer encoding, which must match writeCompactInt in
        // writeSelf; swapping the two string reads would silently exchange appName and lang.
        accountId = in.readCompactInt();
        appName = in.readString();
        lang = in.readString();
    }

    public void setAccountId(int accountId) {
        checkReadOnly();
        this.accountId = accountId;
    }

    public void setAppName(String appName) {
        checkReadOnly();
        // The string setters reject null through checkIfNull after the writability check;
        // setAccountId only checks writability.
        checkIfNull(appName);
        this.appName = appName;
    }

    public void setLang(String lang) {
        checkReadOnly();
        checkIfNull(lang);
        this.lang = lang;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("DepositPageRequestTO").append("{");
        buffer.append("accountId").append("=").append(accountId).append(", ");
        buffer.append("appName").append("=").append(appName).append(", ");
        buffer.append("lang").append("=").append(lang).append(", ");
        buffer.append(super.toString()).append("}");
        return buffer.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 43)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCompactInt(accountId);
        out.writeString(appName);
        out.writeString(lang);
    }

}
