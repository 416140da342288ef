/*
 * A change request whose only own field is a placeholder string, dummy, which defaults to empty.
 * Every method handles that one field after delegating to the superclass. The class can only be
 * read or written at protocol version 31 or higher.
 */
package com.fenvetro.dxmarket.api.authentication;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class CrmTokenRequestTO extends ChangeRequest implements CustomSerializable {

	/**
	 * Read-only shared default; CrmTokenResponseTO starts its request field with it and isEmpty
	 * compares against it.
	 */
	public static final CrmTokenRequestTO EMPTY = new CrmTokenRequestTO();

	private java.lang.String dummy = "";

	static {
		EMPTY.setReadOnly();
	}

	public Object cloneInternal() {
		CrmTokenRequestTO copy = new CrmTokenRequestTO();
		copySelf(copy);
		return copy;
	}

	public void copySelf(CrmTokenRequestTO copy) {
		super.copySelf(copy);
		copy.dummy = dummy;
	}

	/**
	 * dummy becomes what Util.diff returns for this object's value and dObject's value.
	 */
	public void diffImpl(DiffableObject dObject) {
		super.diffImpl(dObject);
		CrmTokenRequestTO that = (CrmTokenRequestTO)dObject;
		this.dummy = (java.lang.String) Util.diff(this.dummy, that.dummy);
	}

	public boolean equals(Object that) {
		if(!super.equals(that))
			return false;
		CrmTokenRequestTO aThat = (CrmTokenRequestTO) that;
		if(this.dummy == null ? aThat.dummy != null : !this.dummy.equals(aThat.dummy))
			return false;
		return true;
	}

	public java.lang.String getDummy() {
		return dummy;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * For superclass hash h the result is h*31 plus the hash of dummy, or h*31 plus 0 when dummy
	 * is null.
	 */
	public int hashCode() {
		int code = super.hashCode();
		code = code * 31 + (this.dummy != null ? this.dummy.hashCode() : 0);
		return code;
	}

	public boolean isEmpty() {
		return equals(EMPTY);
	}

	public void patchImpl(DiffableObject dObject) {
		super.patchImpl(dObject);
		CrmTokenRequestTO that = (CrmTokenRequestTO)dObject;
		this.dummy = (java.lang.String) Util.patch(this.dummy, that.dummy);
	}

	/**
	 * Any version below 31 throws InvalidObjectException before anything is read. Otherwise
	 * superclass data comes first and dummy last, the same order writeSelf uses.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if(version < 31)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		dummy = in.readString();
	}

	public void setDummy(java.lang.String dummy) {
		checkReadOnly();
		checkIfNull(dummy);
		this.dummy = dummy;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("CrmTokenRequestTO{");
		sb.append("dummy=").append(dummy).append(", ");
		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Refuses versions below 31 before writing anything, matching readSelf.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if(version < 31)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeString(this.dummy);
	}
}
