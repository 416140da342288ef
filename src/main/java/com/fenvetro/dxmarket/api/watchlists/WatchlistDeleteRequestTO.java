/*
 * Holds a single list of integer identifiers as a ChangeRequest. A shared sealed EMPTY instance
 * holding IntListTO.EMPTY is the default, the empty image and the reference for isEmpty. Diff,
 * patch, equality, hashing and serialization handle the base first and the identifier list second,
 * and serialization needs protocol version 58 or later.
 */
package com.fenvetro.dxmarket.api.watchlists;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchlistDeleteRequestTO extends ChangeRequest implements CustomSerializable {

    public static final WatchlistDeleteRequestTO EMPTY = new WatchlistDeleteRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    private IntListTO identifiers;

    /**
     * The list starts as the shared IntListTO.EMPTY rather than null, so setReadOnly can seal it
     * directly.
     */
    public WatchlistDeleteRequestTO() {
        super();
        this.identifiers = IntListTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        WatchlistDeleteRequestTO clone = new WatchlistDeleteRequestTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Shallow: the clone shares the same IntListTO instance.
     */
    public void copySelf(WatchlistDeleteRequestTO clone) {
        super.copySelf(clone);
        clone.identifiers = this.identifiers;
    }

    @Override
    public void diffImpl(DiffableObject newImg) {
        super.diffImpl(newImg);
        WatchlistDeleteRequestTO typedNewImg = (WatchlistDeleteRequestTO) newImg;
        this.identifiers = (IntListTO) Util.diff(this.identifiers, typedNewImg.identifiers);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        WatchlistDeleteRequestTO t = (WatchlistDeleteRequestTO) o;
        if (this.identifiers != null ? !this.identifiers.equals(t.identifiers) : t.identifiers != null) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public IntListTO getIdentifiers() {
        return this.identifiers;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.identifiers != null ? this.identifiers.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject newImg) {
        super.patchImpl(newImg);
        WatchlistDeleteRequestTO typedNewImg = (WatchlistDeleteRequestTO) newImg;
        this.identifiers = (IntListTO) Util.patch(this.identifiers, typedNewImg.identifiers);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 58) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.readSelf(in);
        this.identifiers = (IntListTO) in.readCustomSerializable();
    }

    public void setIdentifiers(IntListTO identifiers) {
        checkReadOnly();
        // Null is rejected, so the list stays non-null for setReadOnly and writeSelf.
        checkIfNull(identifiers);
        this.identifiers = identifiers;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            this.identifiers.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("WatchlistDeleteRequestTO{");
        sb.append("identifiers=").append(String.valueOf(this.identifiers)).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Applies the same version-58 gate and base-then-list order as readSelf.
        int version = out.getProtocolVersion();
        if (version < 58) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(this.identifiers);
    }
}
