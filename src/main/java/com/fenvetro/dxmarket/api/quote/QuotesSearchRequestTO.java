/*
 * Describes a quote search query: the text to match and an InstrumentsSearchTypeEnum choosing how
 * it is matched, built on ChangeRequest. A frozen EMPTY instance, with empty text and type
 * NAME_DESCRIPTION, is both the default and the reference for isEmpty. Diff, patch, equality and
 * hashing handle the type before the text. The stream format writes the type as a custom
 * serializable and then the text as a string, each after the inherited data. Protocol versions
 * below 1 are refused in both directions.
 */
package com.fenvetro.dxmarket.api.quote;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.dxmarket.api.position.InstrumentsSearchTypeEnum;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuotesSearchRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * This is the shared frozen default, also used as the initial request in
     * QuotesSearchResponseTO.
     */
    public static final QuotesSearchRequestTO EMPTY = new QuotesSearchRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * It starts empty, and setSubstring refuses null, so the field stays a real string for
     * writeString.
     */
    private String substring = "";
    /**
     * The default search type means a request that never had its type set still compares equal to
     * EMPTY on this field.
     */
    private InstrumentsSearchTypeEnum searchType = InstrumentsSearchTypeEnum.NAME_DESCRIPTION;

    @Override
    public Object cloneInternal() {
        QuotesSearchRequestTO clone = new QuotesSearchRequestTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(QuotesSearchRequestTO target) {
        super.copySelf(target);
        target.substring = substring;
        // References are shared; both values are only ever replaced as a whole through setters,
        // diff, patch or readSelf.
        target.searchType = searchType;
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        QuotesSearchRequestTO obj = (QuotesSearchRequestTO) other;
        // The type is processed before the text, the same order used by patchImpl, equals and
        // hashCode; each field is replaced by what Util.diff returns.
        searchType = (InstrumentsSearchTypeEnum) Util.diff(searchType, obj.searchType);
        substring = (String) Util.diff(substring, obj.substring);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // This cast is reached only after super.equals has accepted o.
        QuotesSearchRequestTO that = (QuotesSearchRequestTO) o;

        if (searchType != null ? !searchType.equals(that.searchType) : that.searchType != null) {
            return false;
        }
        if (substring != null ? !substring.equals(that.substring) : that.substring != null) {
            return false;
        }

        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY ;
    }

    public InstrumentsSearchTypeEnum getSearchType() {
        return searchType;
    }

    public String getSubstring() {
        return substring;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (searchType != null ? searchType.hashCode() : 0);
        result = 31 * result + (substring != null ? substring.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        // A fresh request is empty. setSubstring("eur") makes it non-empty, and setting it back to
        // "" makes it empty again, provided the inherited state also matches EMPTY.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject dest) {
        super.patchImpl(dest);
        QuotesSearchRequestTO obj = (QuotesSearchRequestTO) dest;
        // Each field is replaced by what Util.patch returns for the current value and the one in
        // dest, mirroring diffImpl.
        searchType = (InstrumentsSearchTypeEnum) Util.patch(searchType, obj.searchType);
        substring = (String) Util.patch(substring, obj.substring);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(
                    TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        // The type is read as a custom serializable and cast, then the text as a plain string,
        // matching writeSelf's order.
        searchType = (InstrumentsSearchTypeEnum) in.readCustomSerializable();
        substring = in.readString();
    }

    @Override
    public boolean setReadOnly() {
        // If the superclass returns false, nothing else is frozen and false is returned. Otherwise
        // searchType is frozen too; the String field needs no freezing since strings are
        // immutable.
        if (!super.setReadOnly()){
            return false;
        }
        searchType.setReadOnly();
        return true;
    }

    public void setSearchType(InstrumentsSearchTypeEnum searchType) {
        checkReadOnly();
        // Null is refused because setReadOnly and writeSelf call into this value.
        checkIfNull(searchType);
        this.searchType = searchType;
    }

    public void setSubstring(String substring) {
        checkReadOnly();
        checkIfNull(substring);
        this.substring = substring;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer("QuotesSearchRequestTO{");
        buf.append( "searchType=");
        buf.append(searchType);
        buf.append( ", ");
        buf.append("substring=" );
        TransferObjectStrings.appendSeparated(substring, ", ", buf);
        return TransferObjectStrings.finish(super.toString(), "}", buf);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(
                    TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        // The type is written before the text, the order readSelf expects.
        out.writeCustomSerializable(searchType);
        out.writeString(substring);
    }
}
