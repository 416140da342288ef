/*
 * Carries the parameters of an education-videos request, a language string and a field named
 * dummy, as a ChangeRequest. Like the other transfer objects, it copies, diffs, patches, compares
 * and streams its two fields after the superclass state, and it refuses protocol versions below
 * 75. isEmpty treats any request equal to the read-only EMPTY instance as empty.
 */
package com.fenvetro.dxmarket.api.education.version.second;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EducationVideosV2RequestTO extends ChangeRequest implements CustomSerializable {
	public static final EducationVideosV2RequestTO EMPTY = new EducationVideosV2RequestTO();
	static { EMPTY.setReadOnly(); }

	/**
	 * Both fields default to empty strings, the same values EMPTY keeps, so a fresh request
	 * matches EMPTY on these two fields.
	 */
	private String dummy = "";
	private String language = "";

	public String getDummy() {
		return dummy;
	}

	public void setDummy(String dummy) {
		checkReadOnly();
		checkIfNull(dummy);
		this.dummy = dummy;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		checkReadOnly();
		checkIfNull(language);
		this.language = language;
	}

	@Override
	public Object cloneInternal() {
		EducationVideosV2RequestTO clone = new EducationVideosV2RequestTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Copies the superclass state and then both field references into clone; cloneInternal relies
	 * on this to produce a full copy.
	 */
	public void copySelf(EducationVideosV2RequestTO clone) {
		super.copySelf(clone);
		clone.dummy = dummy;
		clone.language = language;
	}

	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);

		// Assumes diff is of this class; each field becomes Util.diff of its current value and its
		// counterpart.
		EducationVideosV2RequestTO diffEducationVideosV2RequestTO = (EducationVideosV2RequestTO)diff;
		dummy = (String)Util.diff(dummy, diffEducationVideosV2RequestTO.dummy);
		language = (String)Util.diff(language, diffEducationVideosV2RequestTO.language);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);

		EducationVideosV2RequestTO diffEducationVideosV2RequestTO = (EducationVideosV2RequestTO)diff;
		// Uses the same field set as diffImpl, so a field added to one method must be added to the
		// other.
		dummy = (String)Util.patch(dummy, diffEducationVideosV2RequestTO.dummy);
		language = (String)Util.patch(language, diffEducationVideosV2RequestTO.language);
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o)) return false;

		EducationVideosV2RequestTO that = (EducationVideosV2RequestTO) o;

		if (dummy != null ? !dummy.equals(that.dummy) : that.dummy != null) return false;
		if (language != null ? !language.equals(that.language) : that.language != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Hashes exactly the fields equals compares, so requests that are equal also hash equally.
		result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
		result = 31 * result + (language != null ? language.hashCode() : 0);
		return result;
	}

	@Override
	public boolean isEmpty() {
		// Delegates to equals, so emptiness also depends on whatever superclass state super.equals
		// compares, not only on dummy and language.
		return equals(EMPTY);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Rejects protocol versions below 75 before reading anything; writeSelf applies the same
		// check, so both directions fail alike.
		if (protocolVersion < 75)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.readSelf(in);
		// The read order, dummy then language, must mirror writeSelf.
		dummy = in.readString();
		language = in.readString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 75)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.writeSelf(out);
		out.writeString(dummy);
		out.writeString(language);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("EducationVideosV2RequestTO{");
		sb.append("dummy=").append(dummy);
		sb.append(", language=").append(language);
		sb.append(", ").append(super.toString());
		sb.append('}');
		return sb.toString();
	}
}
