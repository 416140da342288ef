/*
 * Identifies market depth parameters by a string id and an instrument, with the copy, diff, patch,
 * equality, read-only and stream operations of a DiffableObject. A fresh instance starts with an
 * empty id and the shared InstrumentTO.EMPTY, so neither field is null unless a stream or a patch
 * supplies null. Making the object read-only also makes its instrument read-only. Serialization
 * writes the superclass state, the id and then the instrument, and it rejects protocol versions
 * below 1.
 */
package com.fenvetro.dxmarket.api.marketdepth;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketDepthParamsTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared default with an empty id; the static block makes it read-only, which, when
     * super.setReadOnly returns true, also calls setReadOnly on InstrumentTO.EMPTY.
     */
    public static final MarketDepthParamsTO EMPTY = new MarketDepthParamsTO();

    static {
        EMPTY.setReadOnly();
    }

    public MarketDepthParamsTO() {
        this.id = "";
        this.instrument = InstrumentTO.EMPTY;
    }

    public MarketDepthParamsTO(String id) {
        this();
        // Goes through setId, so the id gets the same read-only and null checks as any later
        // update.
        setId(id);
    }

    @Override
    public Object cloneInternal() {
        MarketDepthParamsTO copy = new MarketDepthParamsTO();
        copySelf(copy);

        return copy;
    }

    public void copySelf(MarketDepthParamsTO copy) {
        super.copySelf(copy);
        copy.id = id;
        // The copy shares the same InstrumentTO object, so changes made to it through one instance
        // are visible through the other.
        copy.instrument = instrument;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);

        MarketDepthParamsTO baseObj = (MarketDepthParamsTO) base;
        id = (String) Util.diff(id, baseObj.id);
        // The nested instrument is passed to Util.diff; a base of another class makes the cast
        // throw.
        instrument = (InstrumentTO) Util.diff(instrument, baseObj.instrument);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        MarketDepthParamsTO that = (MarketDepthParamsTO) obj;
        // Two null ids count as equal, but a null against a non-null id does not.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (instrument != null ? !instrument.equals(that.instrument) : that.instrument != null) return false;

        return true;
    }


    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getId() {
        return id;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Example: a superclass hash h and the default id "" (hash 0) give 31*h here, before the
        // instrument's hash is folded in the same way.
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (instrument != null ? instrument.hashCode() : 0);

        return result;
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);

        MarketDepthParamsTO baseObj = (MarketDepthParamsTO) base;
        id = (String) Util.patch(id, baseObj.id);
        instrument = (InstrumentTO) Util.patch(instrument, baseObj.instrument);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int PROTOCOL_VERSION = in.getProtocolVersion();
        // Any version below 1 is refused before any field is read.
        if (PROTOCOL_VERSION < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        }
        super.readSelf(in);
        id = in.readString();
        // The order must mirror writeSelf: superclass state, then id, then instrument; the cast
        // requires an InstrumentTO.
        instrument = (InstrumentTO) in.readCustomSerializable();
    }

    public void setId(String id) {
        checkReadOnly();
        checkIfNull(id);
        this.id = id;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Runs only when super.setReadOnly returns true; otherwise the instrument is left as
            // it is and false is returned.
            this.instrument.setReadOnly();
            return true;
        }
        return false;
    }

    public String toString() {

        final StringBuffer sb = new StringBuffer("MarketDepthParamsTO{");
        // Output looks like MarketDepthParamsTO{id=..., instrument=..., <superclass text>}.
        sb.append("id=").append(id);
        sb.append(", instrument=").append(instrument);
        sb.append(", ").append(super.toString());
        sb.append("}");

        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int PROTOCOL_VERSION = out.getProtocolVersion();
        if (PROTOCOL_VERSION < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        }
        super.writeSelf(out);
        out.writeString(id);
        out.writeCustomSerializable(instrument);
    }


    private String id;

    /**
     * Defaults to the shared InstrumentTO.EMPTY, so calling setReadOnly on a default instance
     * reaches that shared object.
     */
    private InstrumentTO instrument;


}
