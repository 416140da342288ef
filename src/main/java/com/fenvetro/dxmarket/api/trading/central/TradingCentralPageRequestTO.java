/*
 * Request for a page of a given type in a language for a user id. Fields start at UNDEFINED and
 * empty strings, and the setters check read-only state and reject null. Cloning shares the field
 * values, and diff and patch handle each field separately through Util. equals and hashCode cover
 * the same three fields after the base state. The stream hooks write and read lang, pageType and
 * userId after the base state, only for protocol 26 and newer.
 */
package com.fenvetro.dxmarket.api.trading.central;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralPageRequestTO extends ChangeRequest implements CustomSerializable {
    // -----Empty Object-----
    public static final TradingCentralPageRequestTO EMPTY;

    static {
        EMPTY = new TradingCentralPageRequestTO();
        // Frozen so the shared default cannot be changed; TradingCentralPageResponseTO also starts
        // from this instance.
        EMPTY.setReadOnly();
    }

    // -----Fields-----
    private TradingCentralPageType pageType = TradingCentralPageType.UNDEFINED;
    /**
     * Empty-string defaults give lang and userId a value before any setter runs, which is the
     * value isEmpty expects.
     */
    private String lang = "";
    private String userId = "";

    // -----Field Accessors-----
    /**
     * language
     *
     * @return language
     */
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        checkReadOnly();
        // Null is rejected here, so a language can only be cleared by setting "".
        checkIfNull(lang);
        this.lang = lang;
    }


    public TradingCentralPageType getPageType() {
        return pageType;
    }

    public void setPageType(TradingCentralPageType pageType) {
        checkReadOnly();
        checkIfNull(pageType);
        this.pageType = pageType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        checkReadOnly();
        checkIfNull(userId);
        this.userId = userId;
    }

    // -----Constructor, Copy, Clone, Diff, Patch and ReadOnly-----
    public void copySelf(TradingCentralPageRequestTO clone) {
        super.copySelf(clone);
        // The page type constant is shared rather than cloned, so the clone points at the same
        // instance.
        clone.pageType = this.pageType; // reused
        clone.userId = this.userId; // String is immutable
        clone.lang = this.lang; // String is immutable
    }

    public Object cloneInternal() {
        TradingCentralPageRequestTO clone = new TradingCentralPageRequestTO();
        copySelf(clone);
        return clone;
    }

    public void diffImpl(DiffableObject master) {
        super.diffImpl(master);
        TradingCentralPageRequestTO master2 = (TradingCentralPageRequestTO) master;
        // Each field goes through Util.diff against the master's value separately, so the order of
        // these lines does not change the result.
        this.lang = (String) Util.diff(this.lang, master2.lang);
        this.pageType = (TradingCentralPageType) Util.diff(this.pageType, master2.pageType);
        this.userId = (String) Util.diff(this.userId, master2.userId);
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        TradingCentralPageRequestTO diff2 = (TradingCentralPageRequestTO) diff;
        this.lang = (String) Util.patch(this.lang, diff2.lang);
        // Each field goes through Util.patch in the same way, mirroring diffImpl field by field.
        this.pageType = (TradingCentralPageType) Util.patch(this.pageType, diff2.pageType);
        this.userId = (String) Util.patch(this.userId, diff2.userId);
    }

    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        // This freezes the page type object this request points to, which is a shared instance;
        // for the default it is UNDEFINED itself.
        pageType.setReadOnly();
        return true;
    }


    // -----Empty Object Support-----
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean isEmpty() {
        // A request counts as empty when equals reports it equal to EMPTY: lang and userId are "",
        // pageType equals UNDEFINED, and the base state matches.
        return equals(EMPTY);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;
        TradingCentralPageRequestTO that = (TradingCentralPageRequestTO) obj;
        // Each field comparison tolerates null on either side; two nulls count as equal.
        if (this.lang != null ? !this.lang.equals(that.lang) :
                that.lang != null)
            return false;
        if (this.pageType != null ? !this.pageType.equals(that.pageType) :
                that.pageType != null)
            return false;
        if (this.userId != null ? !this.userId.equals(that.userId) :
                that.userId != null)
            return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Hash combines base, lang, pageType and userId as result = 31 * result + fieldHash, using
        // the same fields as equals so that equal requests hash alike.
        result = 31 * result + (this.lang != null ? this.lang.hashCode() : 0);
        result = 31 * result + (this.pageType != null ? this.pageType.hashCode() : 0);
        result = 31 * result + (this.userId != null ? this.userId.hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingCentralPageRequestTO{");
        sb.append("lang=").append(lang).append(", ");
        sb.append("pageType=").append(pageType).append(", ");
        sb.append("userId=").append(userId).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream oos) throws IOException {
        // check protocol version
        int protocol = oos.getProtocolVersion();
        // Version gate: this class has no wire form below protocol 26.
        if (protocol < 26)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // protocol version 26 ...
        super.writeSelf(oos);
        // Wire order is lang, pageType, userId after the base state; readSelf must match it
        // exactly.
        oos.writeString(lang);
        oos.writeCustomSerializable(pageType);
        oos.writeString(userId);
    }

    public void readSelf(CustomInputStream ois) throws IOException {
        // check protocol version
        int protocol = ois.getProtocolVersion();
        if (protocol < 26)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // protocol version 26 ...
        super.readSelf(ois);
        this.lang = ois.readString();
        // The page type is read as a nested object, and TradingCentralPageType.readSelf applies
        // its own version 26 gate.
        this.pageType = (TradingCentralPageType) ois.readCustomSerializable();
        this.userId = ois.readString();
    }

}
