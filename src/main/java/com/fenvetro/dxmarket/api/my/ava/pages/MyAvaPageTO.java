/*
 * Describes one page as a MyAvaPageType paired with a URL string, with clone, diff, patch,
 * equality and custom-stream support. readSelf and writeSelf handle the base fields, then the type
 * as a nested custom-serializable object, then the URL, and both refuse protocol versions below
 * 49. pageType starts as MyAvaPageType.UNDEFINED, and the read-only EMPTY instance keeps those
 * defaults. setReadOnly passes the read-only state on to the page type object.
 */
package com.fenvetro.dxmarket.api.my.ava.pages;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MyAvaPageTO extends DiffableObject implements CustomSerializable {

    public static final MyAvaPageTO EMPTY = new MyAvaPageTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts at UNDEFINED, ordinal 0, instead of null; setPageType runs checkIfNull on each new
     * value before storing it.
     */
    private MyAvaPageType pageType = MyAvaPageType.UNDEFINED;
    private String pageUrl = "";

    public MyAvaPageTO() {
    }

    @Override
    public Object cloneInternal() {
        MyAvaPageTO clone = new MyAvaPageTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MyAvaPageTO clone) {
        super.copySelf(clone);
        // Only the type reference is copied, so clone and source hold the same MyAvaPageType
        // object.
        clone.pageType = pageType;
        clone.pageUrl = pageUrl;
    }

    @Override
    public void diffImpl(DiffableObject another) {
        super.diffImpl(another);
        MyAvaPageTO anotherObject = (MyAvaPageTO) another;
        pageType = (MyAvaPageType) Util.diff(pageType, anotherObject.pageType);
        pageUrl = (String) Util.diff(pageUrl, anotherObject.pageUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (super.equals(other)) {
            MyAvaPageTO another = (MyAvaPageTO) other;
            // Null-aware: two null types match, while a null on one side only makes the pages
            // unequal; the URL is compared only when the types match.
            if (pageType == null ? another.pageType != null : !pageType.equals(another.pageType)) return false;
            return pageUrl == null ? another.pageUrl == null : pageUrl.equals(another.pageUrl);
        } else {
            return false;
        }
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Type of a page
     *
     * @return Type of a page
     */
    public MyAvaPageType getPageType() {
        return pageType;
    }

    /**
     * Page URL
     *
     * @return Page URL
     */
    public String getPageUrl() {
        return pageUrl;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (pageType == null ? 0 : pageType.hashCode());
        result = 31 * result + (pageUrl == null ? 0 : pageUrl.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject another) {
        super.patchImpl(another);
        MyAvaPageTO anotherObject = (MyAvaPageTO) another;
        pageType = (MyAvaPageType) Util.patch(pageType, anotherObject.pageType);
        pageUrl = (String) Util.patch(pageUrl, anotherObject.pageUrl);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // A version of 48 or lower throws InvalidObjectException before super.readSelf, so the
        // stream is left unread.
        if (version < 49)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // The cast expects a MyAvaPageType in the slot that writeSelf fills with pageType, right
        // after the base fields.
        pageType = (MyAvaPageType)in.readCustomSerializable();
        pageUrl = in.readString();
    }

    /**
     * Type of a page
     *
     * @param pageType Type of a page
     */
    public void setPageType(MyAvaPageType pageType) {
        checkReadOnly();
        checkIfNull(pageType);
        this.pageType = pageType;
    }

    /**
     * Page URL
     *
     * @param pageUrl Page URL
     */
    public void setPageUrl(String pageUrl) {
        checkReadOnly();
        checkIfNull(pageUrl);
        this.pageUrl = pageUrl;
    }

    @Override
    public boolean setReadOnly() {
        // When super.setReadOnly returns true, pageType is marked read-only too; if pageType is
        // one of the static MyAvaPageType constants, such as the default UNDEFINED, this call is
        // made on that shared constant.
        if (super.setReadOnly()) {
            pageType.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("MyAvaPageTO{");
        // String.valueOf turns a null pageType into the text null instead of failing.
        sb.append("pageType=").append(String.valueOf(pageType)).append(", ");
        sb.append("pageUrl=").append(pageUrl).append(", ");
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
        // pageType is written before pageUrl, the same order readSelf reads them in.
        out.writeCustomSerializable(pageType);
        out.writeString(pageUrl);
    }
}
