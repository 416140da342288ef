package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.InvalidObjectException;

/**
 * Requests sub-items.
 */
public class InstrumentTreeRequestTO extends ChangeRequest implements CustomSerializable {
	/**
	 * An instance of an empty #InstrumentTreeRequestTO to compare against while performing Diff().
	 */
	public static final InstrumentTreeRequestTO EMPTY = new InstrumentTreeRequestTO();
	static {
		// Frozen so the shared template cannot be altered through the setters. Fresh instances
		// start from its values, and isEmpty compares against it.
		EMPTY.setReadOnly();
	}

	/**
	 * Fields start as "" and the setters reject null. The null checks in equals and hashCode still
	 * cover values assigned by readSelf, diffImpl or patchImpl, which bypass the setters.
	 */
	private String path = "";
	private String dummy = "";

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public Object cloneInternal() {
		InstrumentTreeRequestTO clone = new InstrumentTreeRequestTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Copies the fields of this object into the specified object.
	 */
	public void copySelf(InstrumentTreeRequestTO to) {
		// Base fields are copied first. Strings are immutable, so sharing them with the clone is
		// enough.
		super.copySelf(to);
		to.path = path;
		to.dummy = dummy;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);
		InstrumentTreeRequestTO other = (InstrumentTreeRequestTO)diff;
		dummy = (String)Util.diff(dummy, other.dummy);
		path = (String)Util.diff(path, other.path);
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj))
			return false;
		// Reached only after super.equals returned true. If that check ever let another class
		// through, this cast would throw ClassCastException.
		InstrumentTreeRequestTO other = (InstrumentTreeRequestTO)obj;
		if (dummy != null ? !dummy.equals(other.dummy) : other.dummy != null)
			return false;
		if (path != null ? !path.equals(other.path) : other.path != null)
			return false;
		return true;
	}

	/**
	 * Returns the EMPTY template of this class.
	 */
	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public String getDummy() {
		return this.dummy;
	}

	/**
	 * Path of the requested tree node.
	 */
	public String getPath() {
		return this.path;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal requests hash alike. Changing the field set of
		// one requires changing the other.
		int result = super.hashCode();
		result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
		result = 31 * result + (path != null ? path.hashCode() : 0);
		return result;
	}

	/**
	 * Method implementation from DiffableObject. This method returns true if this object has only default values (= not set).
	 */
	@Override
	public boolean isEmpty() {
		// True only if the base fields, dummy and path all equal EMPTY's.
		return (equals(EMPTY));
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		InstrumentTreeRequestTO other = (InstrumentTreeRequestTO)diff;
		dummy = (String)Util.patch(dummy, other.dummy);
		path = (String)Util.patch(path, other.path);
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
		// Versions below 1 fail before anything is read from the stream.
		if (protocolVersion < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		// Order is base fields, dummy, path. It must match writeSelf exactly, since values are
		// read in sequence.
		super.readSelf(in);
		dummy = in.readString();
		path = in.readString();
	}

	/**
	 * Setter for a readonly property.
	 */
	public void setDummy(String newValue) {
		checkReadOnly();
		checkIfNull(newValue);
		this.dummy = newValue;
	}

	/**
	 * Sets the path of the requested tree node.
	 */
	public void setPath(String newValue) {
		// Fails on a frozen instance, including EMPTY. Null is rejected, so the path can be
		// replaced but never cleared to null.
		checkReadOnly();
		checkIfNull(newValue);
		this.path = newValue;
	}

	/**
	 * Returns a string representation of this object.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("InstrumentTreeRequestTO{");
		sb.append("dummy=");
		sb.append(dummy).append(", ");
		sb.append("path=");
		sb.append(path).append(", ");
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
		out.writeString(dummy);
		out.writeString(path);
	}
}
