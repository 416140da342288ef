/*
 * Carries a quotes reply made of the request it answers, a list of quotes and an error, each
 * starting as its type's shared EMPTY instance, so no field begins null. The setters and
 * changeRequest call checkReadOnly first, and the setters also pass their argument to checkIfNull.
 * Cloning, diffing, patching, equality and hashing all work on the same three fields. readSelf and
 * writeSelf move them over a custom stream after the superclass data, in the fixed order error,
 * quotes, request, for protocol version 1 and up.
 */
package com.fenvetro.dxmarket.api;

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

public class QuotesResponseTO extends UpdateResponse implements CustomSerializable {

	/**
	 * One shared instance, frozen in the static block right after creation; getEmptyInstance
	 * returns it.
	 */
	public static final QuotesResponseTO EMPTY = new QuotesResponseTO();
	static {
		EMPTY.setReadOnly();
	}

	private QuotesRequestTO request;
	private ListTO quotes;
	private ErrorTO error;

	public QuotesResponseTO() {
		request = QuotesRequestTO.EMPTY;
		quotes = ListTO.EMPTY;
		error = ErrorTO.EMPTY;
	}

	/**
	 * Stores what request.change() returns back into the request field before handing it out, so
	 * the caller and this response refer to the same object afterwards.
	 */
	public ChangeRequest changeRequest() {
		checkReadOnly();
		return request = (QuotesRequestTO) request.change();
	}

	public Object cloneInternal() {
		QuotesResponseTO cloned = new QuotesResponseTO();
		copySelf(cloned);
		return cloned;
	}

	/**
	 * Copies references only, so the clone shares the request, quote list and error objects with
	 * this response.
	 */
	public void copySelf(QuotesResponseTO cloned) {
		super.copySelf(cloned);
		cloned.request = request;
		cloned.quotes = quotes;
		cloned.error = error;
	}

	public void diffImpl(DiffableObject base) {
		QuotesResponseTO baseObj = (QuotesResponseTO) base;

		// Each field is replaced by its diff against the matching field of base; base must be a
		// QuotesResponseTO, or the cast throws ClassCastException.
		request = (QuotesRequestTO) request.diff(baseObj.request);
		quotes = (ListTO) Util.diff(quotes, baseObj.quotes);
		error = (ErrorTO) Util.diff(error, baseObj.error);
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (null == o || getClass() != o.getClass()) return false;
		QuotesResponseTO that = (QuotesResponseTO) o;
		if (!quotes.equals(that.quotes))
			return false;
		if (!error.equals(that.error))
			return false;
		return request.equals(that.request);
	}

	public ChangeRequest getChangeRequest() {
		return request;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ErrorTO getError() {
		return error;
	}

	public ListTO<QuoteTO> getQuotes() {
		return quotes;
	}

	public QuotesRequestTO getRequest() {
		return request;
	}

	/**
	 * Mixes the same three fields that equals compares, so equal responses get equal hashes. The
	 * order request, quotes, error sets the weights: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
	 */
	public int hashCode() {
		int result = request.hashCode();
		result = 31 * result + quotes.hashCode();
		result = 31 * result + error.hashCode();
		return result;
	}

	public void patchImpl(DiffableObject diff) {
		QuotesResponseTO diffObj = (QuotesResponseTO) diff;

		request.patch(diffObj.request);
		quotes = (ListTO) Util.patch(quotes, diffObj.quotes);
		error = (ErrorTO) Util.patch(error, diffObj.error);
	}

	/**
	 * Reads the superclass data first and then error, quotes, request, the exact order writeSelf
	 * emits; reordering either side would put values into the wrong fields. A stored object of the
	 * wrong type fails its cast with ClassCastException.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 1)
			throw new InvalidObjectException(
					"Unable to serialize/deserialize this class for protocol version " + version);

		super.readSelf(in);

		error = (ErrorTO) in.readCustomSerializable();
		quotes = (ListTO) in.readCustomSerializable();
		request = (QuotesRequestTO) in.readCustomSerializable();
	}

	public void setError(ErrorTO error) {
		checkReadOnly();
		checkIfNull(error);
		this.error = error;
	}

	public void setQuotes(ListTO quotes) {
		checkReadOnly();
		checkIfNull(quotes);
		this.quotes = quotes;
	}

	public boolean setReadOnly() {
		// If super.setReadOnly returns false, quotes, request and error are left as they are.
		if (!super.setReadOnly())
			return false;
		quotes.setReadOnly();
		request.setReadOnly();
		error.setReadOnly();
		return true;
	}

	public void setRequest(QuotesRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("QuotesResponse{");
		sb.append("request=").append(request);
		sb.append(", quotes=").append(quotes);
		sb.append(", error=").append(error);
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Any version below 1, including 0 and negative values, is rejected with
	 * InvalidObjectException before anything is written.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 1)
			throw new InvalidObjectException(
					"Unable to serialize/deserialize this class for protocol version " + version);

		super.writeSelf(out);

		out.writeCustomSerializable(error);
		out.writeCustomSerializable(quotes);
		out.writeCustomSerializable(request);
	}

}
