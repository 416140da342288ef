/*
 * Carries one instrument as the payload of a change request, built on ChangeRequest and the
 * CustomSerializable stream format. A shared EMPTY instance, frozen in the static block, is the
 * baseline for isEmpty and getEmptyInstance, and every new object starts with its instrument set
 * to InstrumentTO.EMPTY. Cloning, diffing, patching, equality, hashing, serialization and freezing
 * each delegate to the superclass first and then handle the instrument field, so the inherited
 * state and this field are treated as one unit.
 */
package com.fenvetro.dxmarket.api.instrument;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentStatisticsRequestTO extends ChangeRequest implements CustomSerializable {
    public static final InstrumentStatisticsRequestTO EMPTY = new InstrumentStatisticsRequestTO();
    static {
        EMPTY.setReadOnly();
    }
public Object cloneInternal() {
        InstrumentStatisticsRequestTO clone = new InstrumentStatisticsRequestTO();
        copySelf(clone);
        return clone;
    }

	public void copySelf(InstrumentStatisticsRequestTO clone) {
		super.copySelf(clone);
		clone.instrument = instrument;
	}

	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		// The cast assumes base is an InstrumentStatisticsRequestTO; any other DiffableObject
		// fails here with ClassCastException after super.diffImpl has already run.
		final InstrumentStatisticsRequestTO to = (InstrumentStatisticsRequestTO) base;
		instrument = (InstrumentTO) Util.diff(instrument, to.instrument);
    }
    
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        final InstrumentStatisticsRequestTO other = (InstrumentStatisticsRequestTO) o;
        if (instrument == null ? other.instrument != null : !instrument.equals(other.instrument)) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return InstrumentStatisticsRequestTO.EMPTY;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Null-safe fold of the instrument hash: with super.hashCode() 7 and an instrument hashing
        // to 2, the result is 31*7+2 = 219.
        result = 31 * result + ((instrument == null) ? 0 : instrument.hashCode());
        return result;
    }

    public boolean isEmpty() {
        return equals(EMPTY);
    }

	public void patchImpl(DiffableObject base) {
		super.patchImpl(base);
		final InstrumentStatisticsRequestTO from = (InstrumentStatisticsRequestTO) base;
		instrument = (InstrumentTO) Util.patch(instrument, from.instrument);
    }
    
    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Protocol versions below 25 are rejected before the stream is touched, so nothing is
        // consumed on failure; writeSelf applies the same bound and must keep the same field
        // order.
        if (protocolVersion < 25) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        instrument = (InstrumentTO) in.readCustomSerializable();
    }

    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    public boolean setReadOnly() {
        if (!super.setReadOnly()) return false;
        // Reached only when super.setReadOnly returns true; a false result is passed on without
        // freezing the nested instrument.
        instrument.setReadOnly();
        return true;
    }

    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("InstrumentStatisticsRequestTO");
        result.append("{");
        result.append("instrument=");
        result.append(instrument);
        result.append(", ");
        result.append(super.toString());
        result.append("}");
        return result.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 25) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(instrument);
    }

    private InstrumentTO instrument;

    {
        instrument = InstrumentTO.EMPTY;
    }
}
