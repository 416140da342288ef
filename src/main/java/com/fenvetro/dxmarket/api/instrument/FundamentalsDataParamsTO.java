/*
 * Holds a string id together with an InstrumentTO, with a shared read-only EMPTY default and the
 * same compare, diff, patch, clone and stream operations as the other transfer objects. Both
 * setters check read-only state and pass the value through checkIfNull before assigning. Freezing
 * an instance also freezes its instrument. The stream form is the inherited state, then id, then
 * instrument, accepted for any protocol version of 1 or above.
 */
package com.fenvetro.dxmarket.api.instrument;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class FundamentalsDataParamsTO extends DiffableObject implements CustomSerializable {

    //-------- instance fields --------

    private String id = "";

    /**
     * Defaults to the shared InstrumentTO.EMPTY rather than null, so setReadOnly can call
     * setReadOnly on it directly.
     */
    private InstrumentTO instrument = InstrumentTO.EMPTY;

    public static final FundamentalsDataParamsTO EMPTY = new FundamentalsDataParamsTO();
    static {
        // Freezing EMPTY also freezes the InstrumentTO it holds, via the setReadOnly override
        // below.
        EMPTY.setReadOnly();
    }

    // ----------------- Getters/Setters

    /**
     * Returns the value of the "id" attribute.
     * @return the value of the "id" attribute.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Sets the new value of the "id" attribute.
     * @param id the new value of the "id" attribute.
     */
    public void setId(String id) {
        checkReadOnly();
        checkIfNull(id);
        this.id = id;
    }

    /**
     * Returns the value of the "instrument" attribute.
     * @return the value of the "instrument" attribute.
     */
    public InstrumentTO getInstrument() {
        return this.instrument;
    }

    /**
     * Sets the new value of the "instrument" attribute.
     * @param instrument the new value of the "instrument" attribute.
     */
    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    // ----------------- DiffableObject methods

    public String toString() {
        StringBuffer buf = new StringBuffer("FundamentalsDataParamsTO{");
        buf.append("id=");
        buf.append(id);
        buf.append(", ");
        buf.append("instrument=");
        buf.append(instrument);
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object x) {
        if (!super.equals(x)) {
            return false;
        }
        // The cast depends on super.equals having already rejected objects of other classes.
        FundamentalsDataParamsTO that = (FundamentalsDataParamsTO) x;
        if (this.id != null? !this.id.equals(that.id) : that.id != null) {
            return false;
        }
        if (this.instrument != null? !this.instrument.equals(that.instrument) : that.instrument != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        // With a superclass hash of 2, a null id and a null instrument, the result is (2 * 31 + 0)
        // * 31 + 0 = 1922.
        result = 31 * result + (id != null? id.hashCode() : 0);
        result = 31 * result + (instrument != null? instrument.hashCode() : 0);
        return result;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void patchImpl(DiffableObject firsti) {
        super.patchImpl(firsti);
        FundamentalsDataParamsTO first = (FundamentalsDataParamsTO) firsti;
        // Superclass state is patched first, then id and instrument, in the same order diffImpl
        // uses.
        this.id = (String) Util.patch(this.id, first.id);
        this.instrument = (InstrumentTO) Util.patch(this.instrument, first.instrument);
    }

    public void diffImpl(DiffableObject firsti) {
        super.diffImpl(firsti);
        FundamentalsDataParamsTO first = (FundamentalsDataParamsTO) firsti;
        this.id = (String) Util.diff(this.id, first.id);
        this.instrument = (InstrumentTO) Util.diff(this.instrument, first.instrument);
    }

    public void copySelf(FundamentalsDataParamsTO to) {
        super.copySelf(to);
        // Only references are copied, so the clone and this object share one InstrumentTO.
        to.id = this.id;
        to.instrument = this.instrument;
    }

    public Object cloneInternal() {
        FundamentalsDataParamsTO that = new FundamentalsDataParamsTO();
        this.copySelf(that);
        return that;
    }

    public boolean setReadOnly() {
        // The instrument is frozen only when the superclass call reports true, and that result is
        // returned unchanged.
        if (super.setReadOnly()) {
            this.instrument.setReadOnly();
            return true;
        }
        return false;
    }

    // ----------------- CustomSerializable methods


    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // A protocol version of 0 or any negative value is refused before anything is written.
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        // readSelf reads id and then instrument, so these two writes must keep this order.
        out.writeString(id);
        out.writeCustomSerializable(instrument);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        id = in.readString();
        // The cast assumes the stream holds an InstrumentTO at this position.
        instrument = (InstrumentTO) in.readCustomSerializable();
    }
}
