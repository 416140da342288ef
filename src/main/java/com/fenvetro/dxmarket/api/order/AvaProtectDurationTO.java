/*
 * Holds a length of time as a unit enum plus an integer count. It uses the same clone, diff,
 * patch, equality and custom stream handling as the other transfer objects. The shared EMPTY
 * instance is read-only, setters call checkReadOnly, and serialization needs protocol version 24
 * or later.
 */
package com.fenvetro.dxmarket.api.order;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AvaProtectDurationTO extends DiffableObject implements CustomSerializable {
	/**
	 * Returned by getEmptyInstance; it is read-only from class load onward.
	 */
	public static final AvaProtectDurationTO EMPTY = new AvaProtectDurationTO();

	static {
		EMPTY.setReadOnly();
	}

	private AvaProtectDurationUnitEnum unit;
	private int value;


	/**
	 * Default constructor
	 */
	public AvaProtectDurationTO() {
		// value is left at the int default 0, so a new duration holds the EMPTY unit with a count
		// of 0.
		this.unit = AvaProtectDurationUnitEnum.EMPTY;
	}

	@Override
	public Object cloneInternal() {
		AvaProtectDurationTO cloned = new AvaProtectDurationTO();
		copySelf(cloned);
		return cloned;
	}

	public void copySelf(AvaProtectDurationTO obj) {
		super.copySelf(obj);

		obj.unit = unit;
		obj.value = value;
	}

	@Override
	public void diffImpl(DiffableObject oldVersion) {
		super.diffImpl(oldVersion);

		AvaProtectDurationTO old = (AvaProtectDurationTO) oldVersion;
		unit = (AvaProtectDurationUnitEnum) Util.diff(unit, old.unit);
		// The int value goes through the primitive overload of Util.diff, and the result replaces
		// the field.
		value = Util.diff(value, old.value);
	}

	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
		AvaProtectDurationTO other = (AvaProtectDurationTO) obj;
		if (unit == null ? other.unit != null : !unit.equals(other.unit)) {
			return false;
		}
		if (value != other.value) {
			return false;
		}
		return true;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}
	    
	public AvaProtectDurationUnitEnum getUnit() {
		return unit;
	}
	    
	public int getValue() {
		return value;
	}

	public int hashCode() {
		int hash = super.hashCode();

		hash = hash * 31 + (unit != null ? unit.hashCode() : 0);
		// The int is added as it is; e.g. super hash 1, unit hash 2 and value 5 give (1*31+2)*31+5
		// = 1028.
		hash = hash * 31 + value;

		return hash;
	}

	@Override
	public void patchImpl(DiffableObject diffObject) {
		super.patchImpl(diffObject);

		AvaProtectDurationTO diff = (AvaProtectDurationTO) diffObject;
		unit = (AvaProtectDurationUnitEnum) Util.patch(unit, diff.unit);
		value = Util.patch(value, diff.value);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Protocol versions 23 and below throw InvalidObjectException; writeSelf applies the same
		// bound.
		if (version < 24) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		super.readSelf(in);

		unit = (AvaProtectDurationUnitEnum) in.readCustomSerializable();
		// The stream order is superclass state, then the unit, then the value as a compact int,
		// matching writeSelf.
		value = in.readCompactInt();
	}

	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// Only the unit child has a read-only flag to set; value is a primitive.
			unit.setReadOnly();
			return true;
		} else {
			return false;
		}
	}
    
	public void setUnit(AvaProtectDurationUnitEnum unit) {
		checkReadOnly();
		this.unit = unit;
	}
    
	public void setValue(int value) {
		checkReadOnly();
		this.value = value;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("AvaProtectDurationTO{");

		sb.append("unit=");
		sb.append(String.valueOf(unit));
		sb.append(", value=");
		sb.append(value);
		sb.append(", ");

		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 24) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		super.writeSelf(out);

		out.writeCustomSerializable(unit);
		out.writeCompactInt(value);
	}

}
