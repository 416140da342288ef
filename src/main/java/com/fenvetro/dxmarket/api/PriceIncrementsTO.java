/*
 * Holds a list of price increments as a LongListTO inside the DiffableObject framework. The
 * constructors that take doubles build a fresh list and append each value with addDouble, while
 * the no-argument constructor keeps the shared empty list. diffImpl and patchImpl let the
 * superclass handle its own state first and then delegate the list to Util.diff and Util.patch.
 * readSelf and writeSelf likewise put superclass state before the list.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PriceIncrementsTO
	extends DiffableObject
	implements CustomSerializable
{
	/**
	 * Assigned and frozen in the static block at the end of the class; getEmptyInstance hands back
	 * this one shared instance.
	 */
	public static final PriceIncrementsTO EMPTY;
	
	/**
	 * Starts as the shared LongListTO.EMPTY, so a no-argument instance has no increments until a
	 * constructor or setPriceIncrements replaces it.
	 */
	private LongListTO priceIncrements
		= LongListTO.EMPTY;
	
	public PriceIncrementsTO() {
	}
	
	public Object cloneInternal() {
		PriceIncrementsTO clone = new PriceIncrementsTO();
		copySelf(clone);
		return clone;
	}
	
	public void copySelf(PriceIncrementsTO clone) {
		super.copySelf(clone);
		// Only the reference is assigned, so clone and original hold the same list object.
		clone.priceIncrements = priceIncrements;
	}
	
	public PriceIncrementsTO(double priceIncrement) {
		LongListTO priceIncrements = new LongListTO(1);
		priceIncrements.addDouble(priceIncrement);
		this.priceIncrements = priceIncrements;
	}
	
	public PriceIncrementsTO(double[] priceIncrements) {
		LongListTO longListTO = new LongListTO(priceIncrements.length);
		for (int i = 0; i < priceIncrements.length; ++i) {
			longListTO.addDouble(priceIncrements[i]);
		}
		this.priceIncrements = longListTO;
	}
	
	public void diffImpl(DiffableObject diff0) {
		super.diffImpl(diff0);
		PriceIncrementsTO diff = (PriceIncrementsTO)diff0;
		priceIncrements = (LongListTO)Util.diff(
			priceIncrements, diff.priceIncrements);
	}
	
	public boolean equals(Object o) {
		if(!super.equals(o)) {
			return false;
		}
		PriceIncrementsTO that = (PriceIncrementsTO)o;
		return
			(this.priceIncrements == null ? that.priceIncrements == null : this.priceIncrements.equals(
				that.priceIncrements));
	}
	
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}
	
	public LongListTO getPriceIncrements() {
		return priceIncrements;
	}
	
	public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + (priceIncrements != null ? priceIncrements.hashCode() : 0);
		return result;
	}
	
	public void patchImpl(DiffableObject patch0) {
		super.patchImpl(patch0);
		PriceIncrementsTO patch = (PriceIncrementsTO)patch0;
		priceIncrements = (LongListTO)Util.patch(
			priceIncrements, patch.priceIncrements);
	}
	
	public void readSelf(CustomInputStream in)
		throws IOException
	{
		int version = in.getProtocolVersion();
		// Versions below 1 are rejected before anything is read from the stream.
		if (version < 1) {
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + version);
		}
		// Superclass state comes before the list both here and in writeSelf; the two orders must
		// stay identical for a round trip to line up.
		super.readSelf(in);
		priceIncrements = (LongListTO)in.readCustomSerializable();
	}
	
	public void setPriceIncrements(LongListTO priceIncrements) {
		checkReadOnly();
		checkIfNull(priceIncrements);
		this.priceIncrements = priceIncrements;
	}
	
	public boolean setReadOnly() {
		// When the superclass call returns false, the list is not frozen and false is passed back.
		if (!super.setReadOnly()) {
			return false;
		}
		priceIncrements.setReadOnly();
		return true;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer("PriceIncrementsTO{");
		sb.append("priceIncrements=").append(String.valueOf(priceIncrements)).append(", ");
		sb.append(super.toString()).append("}");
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
		out.writeCustomSerializable(priceIncrements);
	}
	
	static {
		// Built with the no-argument constructor, so the frozen instance holds LongListTO.EMPTY as
		// its list.
		EMPTY = new PriceIncrementsTO();
		EMPTY.setReadOnly();
	}
}
