package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.InvalidObjectException;

/**
 * Response for #InstrumentsRequestTO. Contains an array of instruments that match search criteria.
 */
public class InstrumentsResponseTO extends UpdateResponse implements CustomSerializable {
	/**
	 * An instance of an empty #InstrumentsResponseTO to compare against while performing Diff().
	 */
	public static final InstrumentsResponseTO EMPTY = new InstrumentsResponseTO();
	static {
		// Freezing EMPTY also freezes its nested error, instruments and request through
		// setReadOnly below.
		EMPTY.setReadOnly();
	}

	private InstrumentsRequestTO request = InstrumentsRequestTO.EMPTY;
	/**
	 * Defaults to ErrorTO.EMPTY. readSelf leaves this field unchanged for streams below protocol
	 * 36.
	 */
	private ErrorTO error = ErrorTO.EMPTY;
	private ListTO instruments = ListTO.EMPTY;

	/**
	 * Returns the ChangeRequest object that is paired with this UpdateResponse. In particular, the #request field.
	 */
	@Override
	public ChangeRequest changeRequest() {
		// Refused on a frozen response. The field is replaced by the result of change(), so
		// callers must use the returned object rather than an earlier getRequest() result.
		checkReadOnly();
		request = (InstrumentsRequestTO)request.change();
		return request;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public Object cloneInternal() {
		InstrumentsResponseTO clone = new InstrumentsResponseTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Copies the fields of this object into the specified object.
	 */
	public void copySelf(InstrumentsResponseTO to) {
		super.copySelf(to);
		// Copies references only, so error, instruments and request are shared with the clone.
		to.error = error;
		to.request = request;
		to.instruments = instruments;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);
		InstrumentsResponseTO other = (InstrumentsResponseTO)diff;
		error = (ErrorTO)Util.diff(error, other.error);
		instruments = (ListTO)Util.diff(instruments, other.instruments);
		request = (InstrumentsRequestTO)Util.diff(request, other.request);
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj))
			return false;
		InstrumentsResponseTO other = (InstrumentsResponseTO)obj;
		// error takes part in equality, so two responses differing only in error are not equal.
		if (error != null ? !error.equals(other.error) : other.error != null)
			return false;
		if (instruments != null ? !instruments.equals(other.instruments) : other.instruments != null)
			return false;
		if (request != null ? !request.equals(other.request) : other.request != null)
			return false;
		return true;
	}

	/**
	 * Returns the ChangeRequest object that is paired with this UpdateResponse. In particular, the #request field.
	 */
	@Override
	public ChangeRequest getChangeRequest() {
		return request;
	}

	/**
	 * Returns the EMPTY template of this class.
	 */
	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * Error information of this response.
	 */
	public ErrorTO getErrorTO() {
		return this.error;
	}

	/**
	 * Contains a list of Instrument that matches search criteria specified in the request.
	 */
	public ListTO getInstruments() {
		return this.instruments;
	}

	/**
	 * Reference to the original request.
	 */
	public InstrumentsRequestTO getRequest() {
		return this.request;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (error != null ? error.hashCode() : 0);
		result = 31 * result + (instruments != null ? instruments.hashCode() : 0);
		result = 31 * result + (request != null ? request.hashCode() : 0);
		return result;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		InstrumentsResponseTO other = (InstrumentsResponseTO)diff;
		error = (ErrorTO)Util.patch(error, other.error);
		instruments = (ListTO)Util.patch(instruments, other.instruments);
		request = (InstrumentsRequestTO)Util.patch(request, other.request);
	}

	/**
	 * Reads this object from the custom format.
	 *
	 * @throws java.io.IOException                   if an I/O error has occurred
	 * @throws java.io.InvalidObjectException        if the protocol version is not supported
	 */
	@Override
	public void readSelf(CustomInputStream in) throws java.io.IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.readSelf(in);
		// The error exists on the wire only from protocol 36. Older streams go straight from the
		// base fields to instruments.
		if (protocolVersion >= 36)
			error = (ErrorTO)in.readCustomSerializable();
		instruments = (ListTO)in.readCustomSerializable();
		request = (InstrumentsRequestTO)in.readCustomSerializable();
	}

	/**
	 * Sets the error and makes this object read-only.
	 */
	public void setError(ErrorTO newValue) {
		checkReadOnly();
		checkIfNull(newValue);
		this.error = newValue;
		// Freezes the whole response, including request and instruments. Any setter called
		// afterwards fails checkReadOnly, so set the other fields first.
		setReadOnly();
	}

	/**
	 * Refused once the response is frozen, for example after setError.
	 */
	public void setInstruments(ListTO newValue) {
		checkReadOnly();
		checkIfNull(newValue);
		this.instruments = newValue;
	}

	/**
	 * Freezes this object.
	 */
	@Override
	public boolean setReadOnly() {
		// error, instruments and request are frozen only when the base call returns true. Since
		// they may be shared, this freezes them for other holders too.
		if (super.setReadOnly()) {
			error.setReadOnly();
			instruments.setReadOnly();
			request.setReadOnly();
			return true;
		}
		return false;
	}

	/**
	 * Setter for a readonly property.
	 */
	public void setRequest(InstrumentsRequestTO newValue) {
		checkReadOnly();
		checkIfNull(newValue);
		this.request = newValue;
	}

	/**
	 * Returns a string representation of this object.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("InstrumentsResponseTO{");
		sb.append("error=");
		sb.append(String.valueOf(error)).append(", ");
		sb.append("instruments=");
		sb.append(String.valueOf(instruments)).append(", ");
		sb.append("request=");
		sb.append(String.valueOf(request)).append(", ");
		sb.append(super.toString()).append("}");
		return sb.toString();
	}

	/**
	 * Writes this object to the custom format.
	 *
	 * @throws java.io.IOException                   if an I/O error has occurred
	 * @throws java.io.InvalidObjectException        if the protocol version is not supported
	 */
	@Override
	public void writeSelf(CustomOutputStream out) throws java.io.IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.writeSelf(out);
		// Below protocol 36 the error is not written, so a peer using an older protocol never
		// receives it.
		if (protocolVersion >= 36)
			out.writeCustomSerializable(error);
		out.writeCustomSerializable(instruments);
		out.writeCustomSerializable(request);
	}
}
