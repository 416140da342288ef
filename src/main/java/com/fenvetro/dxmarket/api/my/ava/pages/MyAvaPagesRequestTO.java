/*
 * Builds on ChangeRequest with a single lang field and follows the same pattern for clone, diff,
 * patch, equality, hashing and stream I/O: the base state is handled first, then lang. The
 * read-only EMPTY instance is both what getEmptyInstance returns and the reference that isEmpty
 * compares against. Streams with a protocol version below 49 are refused in both reading and
 * writing.
 */
package com.fenvetro.dxmarket.api.my.ava.pages;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Getting My Ava page links request
 */
public class MyAvaPagesRequestTO extends ChangeRequest implements CustomSerializable {

    public static final MyAvaPagesRequestTO EMPTY = new MyAvaPagesRequestTO();

    static {
        // EMPTY has to stay unchanged, because isEmpty measures every other request against it.
        EMPTY.setReadOnly();
    }

    private String lang = "";

    public MyAvaPagesRequestTO() {
    }

    @Override
    public Object cloneInternal() {
        MyAvaPagesRequestTO clone = new MyAvaPagesRequestTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MyAvaPagesRequestTO clone) {
        super.copySelf(clone);
        // Only the string reference is copied; strings are immutable, so clone and source cannot
        // affect each other through it.
        clone.lang = lang;
    }

    @Override
    public void diffImpl(DiffableObject another) {
        super.diffImpl(another);
        MyAvaPagesRequestTO anotherObject = (MyAvaPagesRequestTO) another;
        lang = (String) Util.diff(lang, anotherObject.lang);
    }

    @Override
    public boolean equals(Object other) {
        if (super.equals(other)) {
            MyAvaPagesRequestTO another = (MyAvaPagesRequestTO) other;
            // The cast runs only after super.equals returned true; a null lang matches only
            // another null lang.
            return lang == null ? another.lang == null : lang.equals(another.lang);
        } else {
            return false;
        }
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Body language part for page URL substitution.
     *
     * @return Body language part for page URL substitution.
     */
    public String getLang() {
        return lang;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (lang == null ? 0 : lang.hashCode());
        return result;
    }

    @Override
    public boolean isEmpty() {
        // Compares the whole object, base state included, with EMPTY; for example, a request whose
        // lang was set to "en" differs from EMPTY in lang, so this returns false.
        return this.equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject another) {
        super.patchImpl(another);
        MyAvaPagesRequestTO anotherObject = (MyAvaPagesRequestTO) another;
        lang = (String) Util.patch(lang, anotherObject.lang);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // A version of 48 or lower throws InvalidObjectException before super.readSelf, so nothing
        // is consumed from the stream.
        if (version < 49)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // lang follows the base fields, the same position writeSelf writes it in; both methods
        // must change together.
        lang = in.readString();
    }

    /**
     * Body language part for page URL substitution.
     *
     * @param lang Body language part for page URL substitution.
     */
    public void setLang(String lang) {
        checkReadOnly();
        // checkReadOnly runs first, so a call on EMPTY reaches the read-only check before the null
        // check and the assignment.
        checkIfNull(lang);
        this.lang = lang;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("MyAvaPagesRequestTO{");
        sb.append("lang=").append(lang).append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 49)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeString(lang);
    }
}
