package com.fenvetro.dxmarket.api;

import com.fenvetro.dxmarket.api.position.InstrumentsSearchTypeEnum;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.InvalidObjectException;

/**
 * Requests all instruments with a name containing a given substring.
 */
public class InstrumentsRequestTO extends ChangeRequest implements CustomSerializable {
	/**
	 * An instance of an empty #InstrumentsRequestTO to compare against while performing Diff().
	 */
	public static final InstrumentsRequestTO EMPTY = new InstrumentsRequestTO();
	static {
		// Freezing EMPTY also freezes its default searchType through setReadOnly below.
		EMPTY.setReadOnly();
	}

	private String substring = "";
	/**
	 * The default search type is part of EMPTY. A request counts as empty only while it keeps
	 * NAME_DESCRIPTION and both strings are "".
	 */
	private InstrumentsSearchTypeEnum searchType = InstrumentsSearchTypeEnum.NAME_DESCRIPTION;
	private String dummy = "";

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public Object cloneInternal() {
		InstrumentsRequestTO clone = new InstrumentsRequestTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Copies the fields of this object into the specified object.
	 */
	public void copySelf(InstrumentsRequestTO to) {
		super.copySelf(to);
		to.substring = substring;
		// searchType is shared by reference with the clone. Freezing either object freezes that
		// shared value.
		to.searchType = searchType;
		to.dummy = dummy;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);
		InstrumentsRequestTO other = (InstrumentsRequestTO)diff;
		dummy = (String)Util.diff(dummy, other.dummy);
		// Field order here does not affect the wire format.
		searchType = (InstrumentsSearchTypeEnum)Util.diff(searchType, other.searchType);
		substring = (String)Util.diff(substring, other.substring);
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj))
			return false;
		InstrumentsRequestTO other = (InstrumentsRequestTO)obj;
		if (dummy != null ? !dummy.equals(other.dummy) : other.dummy != null)
			return false;
		if (searchType != null ? !searchType.equals(other.searchType) : other.searchType != null)
			return false;
		if (substring != null ? !substring.equals(other.substring) : other.substring != null)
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
	 * Determines what to search for
	 */
	public InstrumentsSearchTypeEnum getSearchType() {
		return this.searchType;
	}

	/**
	 * Substring to search for.
	 */
	public String getSubstring() {
		return this.substring;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
		result = 31 * result + (searchType != null ? searchType.hashCode() : 0);
		result = 31 * result + (substring != null ? substring.hashCode() : 0);
		return result;
	}

	/**
	 * Method implementation from DiffableObject. This method returns true if this object has only default values (= not set).
	 */
	@Override
	public boolean isEmpty() {
		// Compares base fields, dummy, searchType and substring against EMPTY.
		return (equals(EMPTY));
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		InstrumentsRequestTO other = (InstrumentsRequestTO)diff;
		dummy = (String)Util.patch(dummy, other.dummy);
		searchType = (InstrumentsSearchTypeEnum)Util.patch(searchType, other.searchType);
		substring = (String)Util.patch(substring, other.substring);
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
		dummy = in.readString();
		// searchType sits between the two strings on the wire and is read as a custom serializable
		// object. writeSelf must keep the same order.
		searchType = (InstrumentsSearchTypeEnum)in.readCustomSerializable();
		substring = in.readString();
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
	 * Freezes this object.
	 */
	@Override
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// Only searchType needs freezing here, since the other fields are Strings. The frozen
			// instance is whatever was passed to setSearchType, so it becomes read-only for every
			// holder.
			searchType.setReadOnly();
			return true;
		}
		return false;
	}

	/**
	 * Setter for a readonly property.
	 */
	public void setSearchType(InstrumentsSearchTypeEnum newValue) {
		checkReadOnly();
		// Null is rejected, so the search type can only be replaced, never cleared.
		checkIfNull(newValue);
		this.searchType = newValue;
	}

	/**
	 * Setter for a readonly property.
	 */
	public void setSubstring(String newValue) {
		checkReadOnly();
		checkIfNull(newValue);
		this.substring = newValue;
	}

	/**
	 * Returns a string representation of this object.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("InstrumentsRequestTO{");
		sb.append("dummy=");
		sb.append(dummy).append(", ");
		sb.append("searchType=");
		sb.append(String.valueOf(searchType)).append(", ");
		sb.append("substring=");
		sb.append(substring).append(", ");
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
		out.writeCustomSerializable(searchType);
		out.writeString(substring);
	}
}
