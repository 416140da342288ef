/*
 * Carries a single CRM token string, which defaults to empty, with a checked setter and copying,
 * diff, patch, equality and hashing after the superclass. It exists on the wire only from protocol
 * version 31. CredentialsTO writes it only at that version or higher.
 */
package com.fenvetro.dxmarket.api.authentication;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class CrmTokenTO extends DiffableObject implements CustomSerializable {

	/**
	 * Shared read-only default used as the starting token in CredentialsTO and CrmTokenResponseTO.
	 */
	public static final CrmTokenTO EMPTY = new CrmTokenTO();

	private java.lang.String value = "";

	static {
		EMPTY.setReadOnly();
	}

	public Object cloneInternal() {
		CrmTokenTO copy = new CrmTokenTO();
		copySelf(copy);
		return copy;
	}

	public void copySelf(CrmTokenTO copy) {
		super.copySelf(copy);
		copy.value = value;
	}

	/**
	 * value becomes what Util.diff returns for this value and dObject's value, and the cast
	 * assumes dObject is a CrmTokenTO.
	 */
	public void diffImpl(DiffableObject dObject) {
		super.diffImpl(dObject);
		CrmTokenTO that = (CrmTokenTO)dObject;
		this.value = (java.lang.String) Util.diff(this.value, that.value);
	}

	public boolean equals(Object that) {
		if(!super.equals(that))
			return false;
		CrmTokenTO aThat = (CrmTokenTO) that;
		if(this.value == null ? aThat.value != null : !this.value.equals(aThat.value))
			return false;
		return true;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public java.lang.String getValue() {
		return value;
	}

	/**
	 * For superclass hash h the result is h*31 plus the hash of value, or h*31 plus 0 when value
	 * is null.
	 */
	public int hashCode() {
		int code = super.hashCode();
		code = code * 31 + (this.value != null ? this.value.hashCode() : 0);
		return code;
	}

	public void patchImpl(DiffableObject dObject) {
		super.patchImpl(dObject);
		CrmTokenTO that = (CrmTokenTO)dObject;
		this.value = (java.lang.String) Util.patch(this.value, that.value);
	}

	/**
	 * Versions below 31 throw InvalidObjectException; otherwise superclass data is read before
	 * value, matching writeSelf.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if(version < 31)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		value = in.readString();
	}

	public void setValue(java.lang.String value) {
		checkReadOnly();
		checkIfNull(value);
		this.value = value;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("CrmTokenTO{");
		sb.append("value=").append(value).append(", ");
		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if(version < 31)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeString(this.value);
	}
}
