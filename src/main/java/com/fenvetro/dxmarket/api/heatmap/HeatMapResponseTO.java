/*
 * Holds an update response that pairs the heat-map request it answers with a result list, and
 * supports clone, diff, patch, equality and versioned stream serialization. Every operation first
 * delegates to UpdateResponse and then handles request and result in that order. The request can
 * be reached as the generic ChangeRequest or through the typed getter. changeRequest replaces it
 * with the object its change method returns. Freezing the response also freezes both nested
 * objects.
 */
package com.fenvetro.dxmarket.api.heatmap;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class HeatMapResponseTO extends UpdateResponse implements CustomSerializable {

	/**
	 * Both fields default to the EMPTY instances of their types, which are frozen in their own
	 * static blocks.
	 */
	private HeatMapRequestTO request = HeatMapRequestTO.EMPTY; // non-null
	private ListTO result = ListTO.EMPTY; // non-null

	@Override
	public ChangeRequest changeRequest() {
		checkReadOnly();
		// The stored request is replaced by the result of change(), and that same object is
		// returned, so later edits made through the returned value show up in this response.
		request = (HeatMapRequestTO) request.change();
		return request;
	}

	@Override
	public Object cloneInternal() {
		final HeatMapResponseTO copy = new HeatMapResponseTO();
		copySelf(copy);
		return copy;
	}

	/**
	 * This is a shallow copy: request and result are shared by reference between the original and
	 * the copy.
	 */
	public void copySelf(HeatMapResponseTO copy) {
		super.copySelf(copy);
		copy.request = request;
		copy.result = result;
	}

	@Override
	public void diffImpl(DiffableObject diffFrom) {
		super.diffImpl(diffFrom);
		final HeatMapResponseTO diffFromObj = (HeatMapResponseTO)diffFrom;

		this.request = (HeatMapRequestTO)Util.diff(this.request, diffFromObj.request);
		this.result = (ListTO)Util.diff(this.result, diffFromObj.result);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}

		final HeatMapResponseTO diffTO = (HeatMapResponseTO)obj;
		// Request and result are compared by their own equals, so nested field values count toward
		// equality, not identity.
		if (this.request != null ? !this.request.equals(diffTO.request) : diffTO.request != null) {
			return false;
		}

		if (this.result != null ? !this.result.equals(diffTO.result) : diffTO.result != null) {
			return false;
		}

		return true;
	}

	@Override
	public ChangeRequest getChangeRequest() {
		return request;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public HeatMapRequestTO getHeatMapRequest() {
		return request;
	}

	public ListTO getResult() {
		return result;
	}

	@Override
	public int hashCode() {
		int superCode = super.hashCode();
		superCode = superCode * 31 + (request != null ? request.hashCode() : 0);
		superCode = superCode * 31 + (result != null ? result.hashCode() : 0);
		return superCode;
	}

	@Override
	public void patchImpl(DiffableObject patch) {
		super.patchImpl(patch);
		final HeatMapResponseTO patchObj = (HeatMapResponseTO)patch;

		this.request = (HeatMapRequestTO)Util.patch(this.request, patchObj.request);
		this.result = (ListTO)Util.patch(this.result, patchObj.result);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();

		// Versions below 1 fail before reading. The superclass data, request and result are then
		// read in the same order writeSelf writes them; changing one method without the other
		// would misalign the stream.
		if (protocolVersion >= 1) {
			super.readSelf(in);
			this.request = (HeatMapRequestTO)in.readCustomSerializable();
			this.result = (ListTO)in.readCustomSerializable();
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
				protocolVersion);
		}

	}

	public void setChangeRequest(HeatMapRequestTO heatMapRequest) {
		checkReadOnly();
		checkIfNull(heatMapRequest);
		// The assignment happens only if the read-only and null checks both return normally.
		request = heatMapRequest;
	}

	@Override
	public boolean setReadOnly() {
		final boolean doneNow = super.setReadOnly();

		// Nested objects are frozen only on the call where super.setReadOnly reports the switch,
		// so later calls do not repeat the work.
		if (doneNow) {
			request.setReadOnly();
			result.setReadOnly();
		}

		return doneNow;
	}

	public void setResult(ListTO result) {
		checkReadOnly();
		checkIfNull(result);
		this.result = result;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("HeatMapResponseTO{");
		sb.append("request=");
		sb.append(this.request).append(", ");
		sb.append("result=");
		// Output looks like HeatMapResponseTO{request=..., result=..., followed by the superclass
		// text and a closing brace.
		sb.append(this.result).append(", ");
		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();

		if (protocolVersion >= 1) {
			super.writeSelf(out);
			out.writeCustomSerializable(this.request);
			out.writeCustomSerializable(this.result);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
				protocolVersion);
		}

	}

	public static final HeatMapResponseTO EMPTY;

	static {
		// Frozen at class load so that getEmptyInstance and callers share one default that setters
		// reject.
		EMPTY = new HeatMapResponseTO();
		HeatMapResponseTO.EMPTY.setReadOnly();
	}

}
