/*
 * Describes a quote-details request as a ChangeRequest: the instrument being asked about and the
 * chart range, which default to a fresh InstrumentTO and DAY1. Equality, hashing and isEmpty look
 * only at these two fields, while diffImpl and patchImpl run each field through Util.diff and
 * Util.patch. readSelf and writeSelf put superclass state first, then the instrument, then the
 * range.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuoteDetailsRequestTO
	extends ChangeRequest
	implements CustomSerializable
{
	/**
	 * Built and made read-only in the static block; isEmpty compares against this instance and
	 * getEmptyInstance returns it.
	 */
	public static final QuoteDetailsRequestTO EMPTY;
	
	/**
	 * Each instance gets its own InstrumentTO, which setReadOnly freezes along with the request.
	 */
	private InstrumentTO instrument
		= new InstrumentTO();
	
	private ChartRangeEnum range
		= ChartRangeEnum.DAY1;
	
	public QuoteDetailsRequestTO() {
	}
	
	public Object cloneInternal() {
		QuoteDetailsRequestTO clone = new QuoteDetailsRequestTO();
		copySelf(clone);
		return clone;
	}
	
	public void copySelf(QuoteDetailsRequestTO clone) {
		super.copySelf(clone);
		clone.instrument = instrument;
		clone.range = range;
	}
	
	public void diffImpl(DiffableObject diff0) {
		QuoteDetailsRequestTO diff = (QuoteDetailsRequestTO)diff0;
		instrument = (InstrumentTO)Util.diff(
			instrument, diff.instrument);
		range = (ChartRangeEnum)Util.diff(
			range, diff.range);
	}
	
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		// An exact class match is required, so a subclass instance never equals a
		// QuoteDetailsRequestTO.
		if(o == null || getClass() != o.getClass()) {
			return false;
		}
		QuoteDetailsRequestTO that = (QuoteDetailsRequestTO)o;
		if (!instrument.equals(that.instrument)) {
			return false;
		}
		return range.equals(that.range);
	}
	
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}
	
	public InstrumentTO getInstrument() {
		return instrument;
	}
	
	public ChartRangeEnum getRange() {
		return range;
	}
	
	public int hashCode() {
		// Only the instrument is hashed; equal requests have equal instruments and so equal
		// hashes, and requests that differ only in range hash alike.
		return instrument.hashCode();
	}
	
	public boolean isEmpty() {
		// For example, a request whose instrument still equals EMPTY's default InstrumentTO and
		// whose range is still DAY1 reports true.
		return equals(EMPTY);
	}
	
	public void patchImpl(DiffableObject patch0) {
		QuoteDetailsRequestTO patch = (QuoteDetailsRequestTO)patch0;
		instrument = (InstrumentTO)Util.patch(
			instrument, patch.instrument);
		range = (ChartRangeEnum)Util.patch(
			range, patch.range);
	}
	
	public void readSelf(CustomInputStream in)
		throws IOException
	{
		int version = in.getProtocolVersion();
		if (version < 1) {
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// The instrument is read before the range, matching the order writeSelf uses.
		instrument = (InstrumentTO)in.readCustomSerializable();
		range = (ChartRangeEnum)in.readCustomSerializable();
	}
	
	public void setInstrument(InstrumentTO instrument) {
		checkReadOnly();
		checkIfNull(instrument);
		this.instrument = instrument;
	}
	
	public void setRange(ChartRangeEnum range) {
		checkReadOnly();
		checkIfNull(range);
		this.range = range;
	}
	
	public boolean setReadOnly() {
		// The instrument is frozen before the superclass result is known, and whatever that result
		// is.
		instrument.setReadOnly();
		return super.setReadOnly();
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer("QuoteDetailsRequest{");
		sb.append("instrument=").append(instrument).append(", ");
		sb.append("range=").append(range);
		sb.append("}");
		return sb.toString();
	}
	
	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		int version = out.getProtocolVersion();
		if (version < 1) {
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeCustomSerializable(instrument);
		out.writeCustomSerializable(range);
	}
	
	static {
		EMPTY = new QuoteDetailsRequestTO();
		EMPTY.setReadOnly();
	}
}
