/*
 * An update response that pairs the CrmTokenRequestTO it answers with the CrmTokenTO it returns.
 * Both fields start as shared empty instances and are set through checked setters. Copying, diff,
 * patch, equality and hashing handle both fields after the superclass. Serialization needs
 * protocol version 31 or higher and writes the request before the token, and readSelf reads them
 * back in that order.
 */
package com.fenvetro.dxmarket.api.authentication;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class CrmTokenResponseTO extends UpdateResponse implements CustomSerializable {

	public static final CrmTokenResponseTO EMPTY = new CrmTokenResponseTO();

	private CrmTokenRequestTO request = CrmTokenRequestTO.EMPTY;

	private CrmTokenTO token = CrmTokenTO.EMPTY;

	static {
		EMPTY.setReadOnly();
	}

	/**
	 * Calls checkReadOnly, then stores whatever request.change() returns in place of the current
	 * request. After this, getChangeRequest returns that same object.
	 */
	public ChangeRequest changeRequest() {
		checkReadOnly();
		request = (CrmTokenRequestTO)request.change();
		return request;
	}

	public Object cloneInternal() {
		CrmTokenResponseTO copy = new CrmTokenResponseTO();
		copySelf(copy);
		return copy;
	}

	/**
	 * References are copied, so the copy shares the request and token objects with this object.
	 */
	public void copySelf(CrmTokenResponseTO copy) {
		super.copySelf(copy);
		copy.request = request;
		copy.token = token;
	}

	public void diffImpl(DiffableObject dObject) {
		super.diffImpl(dObject);
		CrmTokenResponseTO that = (CrmTokenResponseTO)dObject;
		this.request = (CrmTokenRequestTO) Util.diff(this.request, that.request);
		this.token = (CrmTokenTO) Util.diff(this.token, that.token);
	}

	public boolean equals(Object that) {
		if(!super.equals(that))
			return false;
		CrmTokenResponseTO aThat = (CrmTokenResponseTO) that;
		if(this.request == null ? aThat.request != null : !this.request.equals(aThat.request))
			return false;
		if(this.token == null ? aThat.token != null : !this.token.equals(aThat.token))
			return false;
		return true;
	}

	public ChangeRequest getChangeRequest() {
		return request;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public CrmTokenTO getToken() {
		return token;
	}

	/**
	 * Combines request, then token, with null counting as 0: for superclass hash h and field
	 * hashes r and t the result is (h*31+r)*31+t.
	 */
	public int hashCode() {
		int code = super.hashCode();
		code = code * 31 + (this.request != null ? this.request.hashCode() : 0);
		code = code * 31 + (this.token != null ? this.token.hashCode() : 0);
		return code;
	}

	public void patchImpl(DiffableObject dObject) {
		super.patchImpl(dObject);
		CrmTokenResponseTO that = (CrmTokenResponseTO)dObject;
		this.request = (CrmTokenRequestTO) Util.patch(this.request, that.request);
		this.token = (CrmTokenTO) Util.patch(this.token, that.token);
	}

	/**
	 * Reads superclass data, then two nested objects through readCustomSerializable, casting the
	 * first to CrmTokenRequestTO and the second to CrmTokenTO. A stream with the two in the other
	 * order would fail those casts.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if(version < 31)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		request = (CrmTokenRequestTO)in.readCustomSerializable();
		token = (CrmTokenTO)in.readCustomSerializable();
	}

	/**
	 * Both nested objects are marked read-only only when super.setReadOnly() returns true. For
	 * EMPTY this also covers CrmTokenRequestTO.EMPTY and CrmTokenTO.EMPTY.
	 */
	public boolean setReadOnly() {
		if(super.setReadOnly()) {
			request.setReadOnly();
			token.setReadOnly();
			return true;
		}
		return false;
	}

	public void setRequest(CrmTokenRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public void setToken(CrmTokenTO token) {
		checkReadOnly();
		checkIfNull(token);
		this.token = token;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("CrmTokenResponseTO{");
		sb.append("request=").append(request).append(", ");
		sb.append("token=").append(token).append(", ");
		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Any version below 31 throws before anything is written. The request is written before the
	 * token because readSelf casts the two objects in that order.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if(version < 31)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeCustomSerializable(this.request);
		out.writeCustomSerializable(this.token);
	}
}
