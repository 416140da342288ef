/*
 * Holds one education video entry as five strings: a Vimeo video id, title and subtitle keys, and
 * default title and subtitle texts. It plugs into the DiffableObject framework. cloneInternal
 * builds a copy through copySelf, and diffImpl and patchImpl run Util.diff and Util.patch field by
 * field against another instance. readSelf and writeSelf stream the same fields in one fixed order
 * after the superclass state. Setters call checkReadOnly before changing anything, and the shared
 * EMPTY instance is made read-only as soon as the class loads.
 */
package com.fenvetro.dxmarket.api.education.version.second;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EducationVideoV2TO extends DiffableObject implements CustomSerializable {
	/**
	 * Shared instance returned by getEmptyInstance; the static block below marks it read-only
	 * right after construction.
	 */
	public static final EducationVideoV2TO EMPTY = new EducationVideoV2TO();
	static { EMPTY.setReadOnly(); }

	/**
	 * Each field starts as an empty string rather than null, and every setter passes its argument
	 * through checkIfNull before storing it.
	 */
	private String vimeoVideoId = "";
	private String titleKey = "";
	private String subtitleKey = "";
	private String defaultTitle = "";
	private String defaultSubtitle = "";

	public String getVimeoVideoId() {
		return vimeoVideoId;
	}

	public void setVimeoVideoId(String vimeoVideoId) {
		checkReadOnly();
		checkIfNull(vimeoVideoId);
		this.vimeoVideoId = vimeoVideoId;
	}

	public String getTitleKey() {
		return titleKey;
	}

	public void setTitleKey(String titleKey) {
		checkReadOnly();
		checkIfNull(titleKey);
		this.titleKey = titleKey;
	}

	public String getSubtitleKey() {
		return subtitleKey;
	}

	public void setSubtitleKey(String subtitleKey) {
		checkReadOnly();
		checkIfNull(subtitleKey);
		this.subtitleKey = subtitleKey;
	}

	public String getDefaultTitle() {
		return defaultTitle;
	}

	public void setDefaultTitle(String defaultTitle) {
		checkReadOnly();
		checkIfNull(defaultTitle);
		this.defaultTitle = defaultTitle;
	}

	public String getDefaultSubtitle() {
		return defaultSubtitle;
	}

	public void setDefaultSubtitle(String defaultSubtitle) {
		checkReadOnly();
		checkIfNull(defaultSubtitle);
		this.defaultSubtitle = defaultSubtitle;
	}

	@Override
	public Object cloneInternal() {
		EducationVideoV2TO clone = new EducationVideoV2TO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Copies the superclass state first, then each field by reference, which is harmless because
	 * String values are immutable. A new field left out here will carry its default value in
	 * clones.
	 */
	public void copySelf(EducationVideoV2TO clone) {
		super.copySelf(clone);
		clone.vimeoVideoId = vimeoVideoId;
		clone.titleKey = titleKey;
		clone.subtitleKey = subtitleKey;
		clone.defaultTitle = defaultTitle;
		clone.defaultSubtitle = defaultSubtitle;
	}

	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);

		// The cast assumes diff is of this class; any other DiffableObject throws
		// ClassCastException. Each field is replaced by whatever Util.diff returns for the pair.
		EducationVideoV2TO diffEducationVideoV2TO = (EducationVideoV2TO)diff;
		defaultSubtitle = (String)Util.diff(defaultSubtitle, diffEducationVideoV2TO.defaultSubtitle);
		defaultTitle = (String)Util.diff(defaultTitle, diffEducationVideoV2TO.defaultTitle);
		subtitleKey = (String)Util.diff(subtitleKey, diffEducationVideoV2TO.subtitleKey);
		titleKey = (String)Util.diff(titleKey, diffEducationVideoV2TO.titleKey);
		vimeoVideoId = (String)Util.diff(vimeoVideoId, diffEducationVideoV2TO.vimeoVideoId);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);

		// Mirrors diffImpl field for field, so a field added to one method must be added to the
		// other or it will never be patched.
		EducationVideoV2TO diffEducationVideoV2TO = (EducationVideoV2TO)diff;
		defaultSubtitle = (String)Util.patch(defaultSubtitle, diffEducationVideoV2TO.defaultSubtitle);
		defaultTitle = (String)Util.patch(defaultTitle, diffEducationVideoV2TO.defaultTitle);
		subtitleKey = (String)Util.patch(subtitleKey, diffEducationVideoV2TO.subtitleKey);
		titleKey = (String)Util.patch(titleKey, diffEducationVideoV2TO.titleKey);
		vimeoVideoId = (String)Util.patch(vimeoVideoId, diffEducationVideoV2TO.vimeoVideoId);
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o)) return false;

		// The cast relies on super.equals having returned false for objects not of this class;
		// otherwise a foreign type reaching here throws ClassCastException.
		EducationVideoV2TO that = (EducationVideoV2TO) o;

		if (defaultSubtitle != null ? !defaultSubtitle.equals(that.defaultSubtitle) : that.defaultSubtitle != null) return false;
		if (defaultTitle != null ? !defaultTitle.equals(that.defaultTitle) : that.defaultTitle != null) return false;
		if (subtitleKey != null ? !subtitleKey.equals(that.subtitleKey) : that.subtitleKey != null) return false;
		if (titleKey != null ? !titleKey.equals(that.titleKey) : that.titleKey != null) return false;
		if (vimeoVideoId != null ? !vimeoVideoId.equals(that.vimeoVideoId) : that.vimeoVideoId != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Folds the same fields equals compares with multiplier 31, so equal objects hash equally.
		// For example, a superclass hash of 1 and defaultSubtitle "a" (hash 97) give 31 * 1 + 97 =
		// 128 before the next field.
		result = 31 * result + (defaultSubtitle != null ? defaultSubtitle.hashCode() : 0);
		result = 31 * result + (defaultTitle != null ? defaultTitle.hashCode() : 0);
		result = 31 * result + (subtitleKey != null ? subtitleKey.hashCode() : 0);
		result = 31 * result + (titleKey != null ? titleKey.hashCode() : 0);
		result = 31 * result + (vimeoVideoId != null ? vimeoVideoId.hashCode() : 0);
		return result;
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Protocol versions below 75 are refused with InvalidObjectException before anything is
		// read from the stream.
		if (protocolVersion < 75)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.readSelf(in);
		// Field order must match writeSelf exactly; swapping two lines here would load one field's
		// text into another.
		defaultSubtitle = in.readString();
		defaultTitle = in.readString();
		subtitleKey = in.readString();
		titleKey = in.readString();
		vimeoVideoId = in.readString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 75)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.writeSelf(out);
		// Written in the order readSelf reads them: superclass state first, then the five strings
		// alphabetically by field name.
		out.writeString(defaultSubtitle);
		out.writeString(defaultTitle);
		out.writeString(subtitleKey);
		out.writeString(titleKey);
		out.writeString(vimeoVideoId);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("EducationVideoV2TO{");
		sb.append("defaultSubtitle=").append(defaultSubtitle);
		sb.append(", defaultTitle=").append(defaultTitle);
		sb.append(", subtitleKey=").append(subtitleKey);
		sb.append(", titleKey=").append(titleKey);
		sb.append(", vimeoVideoId=").append(vimeoVideoId);
		sb.append(", ").append(super.toString());
		sb.append('}');
		return sb.toString();
	}
}
