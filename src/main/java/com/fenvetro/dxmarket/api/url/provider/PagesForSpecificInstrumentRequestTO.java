/*
 * Holds a request with four string fields: symbol, lang, customerId and themeId. It is a change
 * request that can be cloned, diffed, patched, compared and serialized through the custom stream
 * framework. Every field starts as an empty string, and the shared EMPTY instance, frozen
 * read-only when the class loads, is what isEmpty and getEmptyInstance compare against. Setters
 * pass through the inherited read-only and null checks before assigning. readSelf and writeSelf
 * use one field order, refuse protocol versions below 75 and carry themeId only from version 77
 * upward.
 */
package com.fenvetro.dxmarket.api.url.provider;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PagesForSpecificInstrumentRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * EMPTY is built with the default empty-string fields before the static block below freezes
     * it, so it stays the all-empty baseline.
     */
    public static final PagesForSpecificInstrumentRequestTO EMPTY = new PagesForSpecificInstrumentRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults are empty strings rather than null, so a freshly built instance matches EMPTY field
     * by field until a setter changes something.
     */
    private String symbol = "";
    private String lang = "";
    private String customerId = "";
    private String themeId = "";

    @Override
    public Object cloneInternal() {
        PagesForSpecificInstrumentRequestTO clone = new PagesForSpecificInstrumentRequestTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Strings are immutable, so copying the references is enough to give the clone field values
     * that later setter calls on either object cannot alter.
     */
    public void copySelf(PagesForSpecificInstrumentRequestTO copy) {
        super.copySelf(copy);
        copy.symbol = this.symbol;
        copy.lang = this.lang;
        copy.customerId = this.customerId;
        copy.themeId = this.themeId;
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        // The cast assumes other is this same class; any other DiffableObject type would throw
        // ClassCastException here.
        PagesForSpecificInstrumentRequestTO inst = (PagesForSpecificInstrumentRequestTO) other;
        // Each field is replaced by Util.diff of its own value and the other object's value, one
        // field at a time and independently of the rest.
        this.customerId = (String) Util.diff(this.customerId, inst.customerId);
        this.lang = (String) Util.diff(this.lang, inst.lang);
        this.symbol = (String) Util.diff(this.symbol, inst.symbol);
        this.themeId = (String) Util.diff(this.themeId, inst.themeId);
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other))
            return false;

        // Reaching this cast requires other to be this class, which the call to super.equals is
        // relied on to settle first.
        PagesForSpecificInstrumentRequestTO inst = (PagesForSpecificInstrumentRequestTO) other;
        if (customerId != null ? !customerId.equals(inst.customerId) : inst.customerId != null)
            return false;
        if (lang != null ? !lang.equals(inst.lang) : inst.lang != null)
            return false;
        if (symbol != null ? !symbol.equals(inst.symbol) : inst.symbol != null)
            return false;
        if (themeId != null ? !themeId.equals(inst.themeId) : inst.themeId != null)
            return false;
        return true;
    }

    public String getCustomerId() {
        return customerId;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getLang() {
        return lang;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getThemeId() {
        return themeId;
    }

    @Override
    public int hashCode() {
        int result;
        result = super.hashCode();
        // Fields are folded in with multiplier 31, over the same fields equals compares, so
        // objects that compare equal also hash alike.
        result = 31 * result + (customerId != null ? customerId.hashCode() : 0);
        result = 31 * result + (lang != null ? lang.hashCode() : 0);
        result = 31 * result + (symbol != null ? symbol.hashCode() : 0);
        result = 31 * result + (themeId != null ? themeId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        // Compares with EMPTY through equals, so the base-class state checked by super.equals must
        // also match for this to return true.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject other) {
        super.patchImpl(other);
        PagesForSpecificInstrumentRequestTO inst = (PagesForSpecificInstrumentRequestTO) other;
        this.customerId = (String) Util.patch(this.customerId, inst.customerId);
        this.lang = (String) Util.patch(this.lang, inst.lang);
        this.symbol = (String) Util.patch(this.symbol, inst.symbol);
        this.themeId = (String) Util.patch(this.themeId, inst.themeId);
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int v = is.getProtocolVersion();
        // The version is checked before anything is read, so a stream below version 75 fails with
        // InvalidObjectException without consuming any of this object's data.
        if (v < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);

        // Base state comes first, then customerId, lang and symbol, which is exactly the order
        // writeSelf emits them; reordering either side breaks round trips.
        super.readSelf(is);
        customerId = is.readString();
        lang = is.readString();
        symbol = is.readString();
        // At versions 75 and 76 only three strings are read, and themeId keeps whatever value this
        // object already had, an empty string on a fresh instance.
        if (v >= 77)
            themeId = is.readString();
    }

    public void setCustomerId(String customerId) {
        // checkReadOnly runs before the assignment, so a frozen instance such as EMPTY cannot be
        // changed; checkIfNull keeps the fields non-null for equals and hashCode.
        checkReadOnly();
        checkIfNull(customerId);
        this.customerId = customerId;
    }

    public void setLang(String lang) {
        checkReadOnly();
        checkIfNull(lang);
        this.lang = lang;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public void setThemeId(String themeId) {
        checkReadOnly();
        checkIfNull(themeId);
        this.themeId = themeId;
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("PagesForSpecificInstrumentRequestTO{");
        result.append("customerId=").append(customerId).append(", ");
        result.append("lang=").append(lang).append(", ");
        result.append("symbol=").append(symbol).append(", ");
        result.append("themeId=").append(themeId).append(", ");
        result.append(super.toString()).append("}");
        return result.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int v = os.getProtocolVersion();
        if (v < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);

        // Writes mirror readSelf: base state, then customerId, lang and symbol; for example, at
        // version 76 three strings follow the base data and themeId is dropped.
        super.writeSelf(os);
        os.writeString(customerId);
        os.writeString(lang);
        os.writeString(symbol);
        if (v >= 77)
            os.writeString(themeId);
    }
}
