/*
 * Holds a change request made of a string and a parameter list, which can be cloned, diffed,
 * patched, compared, and written to or read from a custom stream. Each of these operations first
 * calls the ChangeRequest superclass and then handles dummy and parameters, in that order. Setters
 * check read-only status before they assign anything. The shared EMPTY instance is frozen when the
 * class loads so it can serve as a default value.
 */
package com.fenvetro.dxmarket.api.heatmap;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class HeatMapRequestTO extends ChangeRequest implements CustomSerializable {

	private String dummy = ""; // non-null
	private ListTO parameters = ListTO.EMPTY; // non-null

	@Override
	public Object cloneInternal() {
		final HeatMapRequestTO copy = new HeatMapRequestTO();
		copySelf(copy);
		return copy;
	}

	/**
	 * This is a shallow copy: the copy receives the same parameters reference, so the original and
	 * the copy share one list.
	 */
	public void copySelf(HeatMapRequestTO copy) {
		super.copySelf(copy);
		copy.dummy = dummy;
		copy.parameters = parameters;
	}

	@Override
	public void diffImpl(DiffableObject diffFrom) {
		super.diffImpl(diffFrom);
		final HeatMapRequestTO diffFromObj = (HeatMapRequestTO)diffFrom;

		// Each field is replaced by what Util.diff returns for it against the other instance's
		// field, so the cast must match the field's declared type.
		this.dummy = (String)Util.diff(this.dummy, diffFromObj.dummy);
		this.parameters = (ListTO)Util.diff(this.parameters, diffFromObj.parameters);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}

		final HeatMapRequestTO diffTO = (HeatMapRequestTO)obj;
		if (this.dummy != null ? !this.dummy.equals(diffTO.dummy) : diffTO.dummy != null) {
			return false;
		}

		if (this.parameters != null ? !this.parameters.equals(diffTO.parameters) : diffTO.parameters != null) {
			return false;
		}

		return true;
	}

	public String getDummy() {
		return dummy;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ListTO getParameters() {
		return parameters;
	}

	@Override
	public int hashCode() {
		int superCode = super.hashCode();
		// Fields are folded in with multiplier 31 in declaration order; with a super hash of 2 and
		// field hashes 3 and 5 the result is (2*31+3)*31+5 = 2020.
		superCode = superCode * 31 + (dummy != null ? dummy.hashCode() : 0);
		superCode = superCode * 31 + (parameters != null ? parameters.hashCode() : 0);
		return superCode;
	}

	@Override
	public boolean isEmpty() {
		// True only when this instance equals the frozen default, which includes whatever
		// super.equals compares.
		return equals(EMPTY);
	}

	@Override
	public void patchImpl(DiffableObject patch) {
		super.patchImpl(patch);
		final HeatMapRequestTO patchObj = (HeatMapRequestTO)patch;

		this.dummy = (String)Util.patch(this.dummy, patchObj.dummy);
		this.parameters = (ListTO)Util.patch(this.parameters, patchObj.parameters);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();

		// Versions below 1 fail before anything is read; otherwise the superclass data comes
		// first, then dummy, then parameters. writeSelf uses the same order, so the two methods
		// must change together.
		if (protocolVersion >= 1) {
			super.readSelf(in);
			this.dummy = in.readString();
			this.parameters = (ListTO)in.readCustomSerializable();
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
				protocolVersion);
		}

	}

	public void setDummy(String dummy) {
		checkReadOnly();
		checkIfNull(dummy);
		this.dummy = dummy;
	}

	public void setParameters(ListTO parameters) {
		checkReadOnly();
		checkIfNull(parameters);
		this.parameters = parameters;
	}

	@Override
	public boolean setReadOnly() {
		final boolean doneNow = super.setReadOnly();
		// The nested list is frozen only on the call where the superclass reports the switch to
		// read-only; a String field needs no freezing.
		if (doneNow) {
			this.parameters.setReadOnly();
		}
		return doneNow;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("HeatMapRequestTO{");
		sb.append("dummy=");
		sb.append(this.dummy).append(", ");
		sb.append("parameters=");
		sb.append(this.parameters).append(", ");
		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();

		if (protocolVersion >= 1) {
			super.writeSelf(out);
			out.writeString(this.dummy);
			out.writeCustomSerializable(this.parameters);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
				protocolVersion);
		}

	}

	public static final HeatMapRequestTO EMPTY;

	static {
		// Frozen immediately so that the shared default, also used by HeatMapResponseTO, fails its
		// own checkReadOnly calls.
		EMPTY = new HeatMapRequestTO();
		HeatMapRequestTO.EMPTY.setReadOnly();
	}

}
