/*
 * Carries a single language string as a change request that can be cloned, compared, hashed,
 * diffed, patched, and written to or read from a custom stream. Most operations first delegate to
 * the ChangeRequest superclass and then handle lang. The shared EMPTY instance, frozen in the
 * static block, is the baseline that getEmptyInstance returns and that isEmpty compares against.
 */
package com.fenvetro.dxmarket.api.upload.documents;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UploadDocumentsPageRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Starts as the empty string, matching EMPTY, so on a fresh instance only inherited state can
     * make it differ from EMPTY.
     */
    private String lang = "";

    public UploadDocumentsPageRequestTO() {
    }

    @Override
    public Object cloneInternal() {
        UploadDocumentsPageRequestTO result = new UploadDocumentsPageRequestTO();
        copySelf(result);
        return result;
    }

    public void copySelf(UploadDocumentsPageRequestTO result) {
        super.copySelf(result);
        result.lang = lang;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        UploadDocumentsPageRequestTO aTO = (UploadDocumentsPageRequestTO)o;
        // Util.diff's result overwrites lang in place; the method returns nothing, so this
        // instance itself ends up holding the diff.
        lang = (String)Util.diff(lang, aTO.lang);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        UploadDocumentsPageRequestTO aTO = (UploadDocumentsPageRequestTO)o;
        if (lang != null ? !lang.equals(aTO.lang) : aTO.lang != null) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    public String getLang() { return lang; }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Multiplies by 31 and adds lang's hash. With lang set to "" the added term is 0, so the
        // result is just super.hashCode() * 31.
        result = result * 31 + (lang != null ? lang.hashCode() : 0);
        return result;
    }

    /**
     * True only while this object equals EMPTY. For example, setLang("en") makes it non-empty,
     * because lang then differs from EMPTY's "".
     */
    @Override
    public boolean isEmpty() { return equals(EMPTY); }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        UploadDocumentsPageRequestTO aTO = (UploadDocumentsPageRequestTO)o;
        lang = (String)Util.patch(lang, aTO.lang);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Protocol 44 is the floor in both readSelf and writeSelf, so the two must keep the same
        // threshold. They must also keep the same field order: inherited fields first, then lang.
        if (protocolVersion < 44) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        lang = in.readString();
    }

    public void setLang(String value) {
        // If either check throws, lang keeps its previous value.
        checkReadOnly();
        checkIfNull(value);
        lang = value;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("UploadDocumentsPageRequestTO{lang");
        buf.append('=');
        buf.append(lang);
        buf.append(", ");
        buf.append(super.toString());
        buf.append('}');
        return buf.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 44) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeString(lang);
    }

    public static final UploadDocumentsPageRequestTO EMPTY;

    static {
        // Frozen right after construction with default values, because isEmpty and
        // getEmptyInstance treat it as the baseline.
        EMPTY = new UploadDocumentsPageRequestTO();
        EMPTY.setReadOnly();
    }

}
