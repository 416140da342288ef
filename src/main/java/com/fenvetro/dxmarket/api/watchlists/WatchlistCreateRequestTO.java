/*
 * Describes a request to create a watch list from a name and a list of content entries, built on
 * the ChangeRequest base. The sealed EMPTY instance, with an empty name and ListTO.EMPTY, is the
 * default, the empty image and the reference for isEmpty. Diff, patch, equality, hashing and
 * serialization handle the base first, then content, then name. Serialization needs protocol
 * version 58 or later and writes the list ahead of the string.
 */
package com.fenvetro.dxmarket.api.watchlists;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchlistCreateRequestTO extends ChangeRequest implements CustomSerializable {

    public static final WatchlistCreateRequestTO EMPTY = new WatchlistCreateRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    private ListTO content;
    private String name;

    /**
     * Non-null defaults let setReadOnly call content.setReadOnly directly and make a fresh
     * instance match EMPTY field by field.
     */
    public WatchlistCreateRequestTO() {
        super();
        this.content = ListTO.EMPTY;
        this.name = "";
    }

    @Override
    public Object cloneInternal() {
        WatchlistCreateRequestTO clone = new WatchlistCreateRequestTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Shallow: the clone shares the same ListTO instance; the name string is shared too.
     */
    public void copySelf(WatchlistCreateRequestTO clone) {
        super.copySelf(clone);
        clone.content = this.content;
        clone.name = this.name;
    }

    @Override
    public void diffImpl(DiffableObject newImg) {
        // Base first, then content, then name, each replaced by what Util.diff returns; newImg
        // must be a WatchlistCreateRequestTO or the cast fails.
        super.diffImpl(newImg);
        WatchlistCreateRequestTO typedNewImg = (WatchlistCreateRequestTO) newImg;
        this.content = (ListTO) Util.diff(this.content, typedNewImg.content);
        this.name = (String) Util.diff(this.name, typedNewImg.name);
    }

    @Override
    public boolean equals(Object o) {
        // Content and name are compared null-safely once the base comparison passes.
        if (!super.equals(o)) return false;
        WatchlistCreateRequestTO t = (WatchlistCreateRequestTO) o;
        if (this.content != null ? !this.content.equals(t.content) : t.content != null) return false;
        if (this.name != null ? !this.name.equals(t.name) : t.name != null) return false;
        return true;
    }

    public ListTO getContent() {
        return this.content;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.content != null ? this.content.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject newImg) {
        super.patchImpl(newImg);
        WatchlistCreateRequestTO typedNewImg = (WatchlistCreateRequestTO) newImg;
        this.content = (ListTO) Util.patch(this.content, typedNewImg.content);
        this.name = (String) Util.patch(this.name, typedNewImg.name);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Protocol version 57 throws InvalidObjectException. From 58 on, the base is read, then
        // the content list, then the name, exactly as writeSelf emits them.
        int version = in.getProtocolVersion();
        if (version < 58) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.readSelf(in);
        this.content = (ListTO) in.readCustomSerializable();
        this.name = in.readString();
    }

    public void setContent(ListTO content) {
        checkReadOnly();
        // Null is rejected so that content stays non-null for setReadOnly and writeSelf.
        checkIfNull(content);
        this.content = content;
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public boolean setReadOnly() {
        // Seals the content list only when the base call returns true, and returns that result.
        if (super.setReadOnly()) {
            this.content.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("WatchlistCreateRequestTO{");
        sb.append("content=").append(String.valueOf(this.content)).append(", ");
        sb.append("name=").append(this.name).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Same version-58 gate and base, content, name order as readSelf; reordering either side
        // breaks the other.
        int version = out.getProtocolVersion();
        if (version < 58) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(this.content);
        out.writeString(this.name);
    }
}
