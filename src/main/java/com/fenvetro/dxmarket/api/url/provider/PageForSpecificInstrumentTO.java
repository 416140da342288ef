/*
 * Pairs a page type constant with a URL string, and supports cloning, equality, hashing, diff,
 * patch and versioned streaming on top of DiffableObject. The type defaults to
 * PageForSpecificInstrumentType.UNDEFINED and the URL to "", which is also the state of the frozen
 * EMPTY instance that getEmptyInstance returns. Streaming needs protocol 75 or later and writes
 * the type before the URL.
 */
package com.fenvetro.dxmarket.api.url.provider;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PageForSpecificInstrumentTO extends DiffableObject implements CustomSerializable {

    /**
     * Holds the constant object itself, not a copy. readSelf replaces it with whatever
     * readCustomSerializable yields.
     */
    private PageForSpecificInstrumentType pageType = PageForSpecificInstrumentType.UNDEFINED;
    private String pageUrl = "";

    public PageForSpecificInstrumentTO() {
    }

    @Override
    public Object cloneInternal() {
        PageForSpecificInstrumentTO result = new PageForSpecificInstrumentTO();
        copySelf(result);
        return result;
    }

    public void copySelf(PageForSpecificInstrumentTO result) {
        super.copySelf(result);
        result.pageType = pageType;
        // Both fields are copied by reference, so the clone refers to the same pageType constant.
        result.pageUrl = pageUrl;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        PageForSpecificInstrumentTO aTO = (PageForSpecificInstrumentTO)o;
        // Each field is overwritten with what Util.diff returns for the pair, so this instance,
        // not a new object, carries the result.
        pageType = (PageForSpecificInstrumentType)Util.diff(pageType, aTO.pageType);
        pageUrl = (String)Util.diff(pageUrl, aTO.pageUrl);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        PageForSpecificInstrumentTO aTO = (PageForSpecificInstrumentTO)o;
        if (pageType != null ? !pageType.equals(aTO.pageType) : aTO.pageType != null) return false;
        if (pageUrl != null ? !pageUrl.equals(aTO.pageUrl) : aTO.pageUrl != null) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    public PageForSpecificInstrumentType getPageType() { return pageType; }

    public String getPageUrl() { return pageUrl; }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (pageType != null ? pageType.hashCode() : 0);
        // With pageUrl set to "", the last term is 0, so such an object hashes to
        // (super.hashCode() * 31 + pageType.hashCode()) * 31.
        result = result * 31 + (pageUrl != null ? pageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        PageForSpecificInstrumentTO aTO = (PageForSpecificInstrumentTO)o;
        pageType = (PageForSpecificInstrumentType)Util.patch(pageType, aTO.pageType);
        pageUrl = (String)Util.patch(pageUrl, aTO.pageUrl);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Protocol 75 is the floor in both directions, the same floor
        // PageForSpecificInstrumentType enforces for the nested type written below.
        if (protocolVersion < 75) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // The cast makes a different type at this position fail with ClassCastException. Reading
        // the type and then the URL must match the order writeSelf uses.
        pageType = (PageForSpecificInstrumentType)in.readCustomSerializable();
        pageUrl = in.readString();
    }

    public void setPageType(PageForSpecificInstrumentType value) {
        checkReadOnly();
        // If either check throws, pageType keeps its previous value.
        checkIfNull(value);
        pageType = value;
    }

    public void setPageUrl(String value) {
        checkReadOnly();
        checkIfNull(value);
        pageUrl = value;
    }

    public boolean setReadOnly() {
        // pageType is frozen only when super.setReadOnly() returns true. Because the field holds a
        // constant such as UNDEFINED by reference, the call reaches that shared constant.
        if (super.setReadOnly()) {
            pageType.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("PageForSpecificInstrumentTO{pageType");
        buf.append('=');
        buf.append(String.valueOf(pageType));
        buf.append(", pageUrl");
        buf.append('=');
        buf.append(pageUrl);
        buf.append(", ");
        buf.append(super.toString());
        buf.append('}');
        return buf.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 75) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(pageType);
        out.writeString(pageUrl);
    }

    public static final PageForSpecificInstrumentTO EMPTY;

    static {
        // Creating EMPTY triggers initialization of PageForSpecificInstrumentType, so UNDEFINED
        // already exists when the pageType initializer runs.
        EMPTY = new PageForSpecificInstrumentTO();
        EMPTY.setReadOnly();
    }

}
