/*
 * Holds one String value, which may be null, with clone, diff and patch support from
 * DiffableObject. Its wire form is accepted by readSelf and writeSelf only at protocol version 15
 * or higher.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Wrapper for string values
 */
public class StringTO extends DiffableObject implements CustomSerializable {
	
	/**
	 * Shared empty instance with a null value, frozen at class load; isEmpty compares against it.
	 */
	public static final StringTO EMPTY = new StringTO();
	
	static {
		EMPTY.setReadOnly();
	}

	private String value;

	public StringTO() {
	}

	public Object cloneInternal() {
		StringTO cloned = new StringTO();
		copySelf(cloned);
		return cloned;
	}
	
	/**
	 * Copies the String reference along with the superclass state; Strings are immutable, so the
	 * two copies stay independent.
	 */
	public void copySelf(StringTO cloned) {
		super.copySelf(cloned);
		cloned.value = value;
	}

	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		StringTO baseObject = (StringTO) base;
		
		value = (String) Util.diff(value, baseObject.value);
	}

	public boolean equals(Object o) {
		if (!super.equals(o))
			return false;
		StringTO stringTO = (StringTO) o;
		// Null-tolerant comparison: two null values count as equal, while a null and a non-null
		// value do not.
		if (value != null ? !value.equals(stringTO.value) : stringTO.value != null)
			return false;
		return true;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public String getValue() {
		return value;
	}

	public int hashCode() {
		int result = super.hashCode();
		// A null value contributes 0, matching the null case in equals.
		result = result * 31 + (value != null ? value.hashCode() : 0);
		return result;
	}
	
	/**
	 * True when this equals EMPTY, so a still-null value counts as empty once the superclass state
	 * also matches.
	 */
	public boolean isEmpty() {
		return this.equals(EMPTY);
	}

	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		StringTO diffObject = (StringTO) diff;
		
		value = (String) Util.patch(value, diffObject.value);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if (version < 15)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

		super.readSelf(in);

		// Reads the value right after the superclass data, mirroring the order in writeSelf.
		value = in.readString();
	}

	public void setValue(String value) {
		checkReadOnly();
		this.value = value;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("StringTO{");
		sb.append("value=").append(value);
		sb.append(", ").append(super.toString());
		sb.append('}');
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 15)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

		super.writeSelf(out);
		
		out.writeString(value);
	}

}
