/*
 * Holds the five strings describing an introduction video: a video id, title and subtitle keys,
 * and default title and subtitle text. Each override calls the superclass first and then handles
 * the fields. diffImpl, patchImpl, equals, hashCode, readSelf, writeSelf and toString all walk
 * them in alphabetical order, from defaultSubtitle to vimeoVideoId. All fields start as empty
 * strings, and a shared read-only EMPTY instance is returned by getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.introduction.video;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Data for the introduction video.
 */
public class IntroductionVideoTO extends DiffableObject implements CustomSerializable {
	
	/**
	 * Read-only empty instance.
	 */
	public static final IntroductionVideoTO EMPTY = new IntroductionVideoTO();

	static {
		// Freezes the shared empty instance at class load. IntroductionVideoResponseTO also uses
		// it as its default video.
		EMPTY.setReadOnly();
	}

	/**
	 * Empty-string defaults mean no getter returns null on a freshly built instance.
	 */
	private String vimeoVideoId = "";

	private String titleKey = "";

	private String subtitleKey = "";

	private String defaultTitle = "";

	private String defaultSubtitle = "";

	@Override
	public Object cloneInternal() {
		IntroductionVideoTO result = new IntroductionVideoTO();
		copySelf(result);
		return result;
	}
	/**
	 * copySelf uses declaration order while the other methods use alphabetical order. Only
	 * readSelf and writeSelf depend on order.
	 */
	public void copySelf(IntroductionVideoTO newInstance) {
		super.copySelf(newInstance);
		newInstance.vimeoVideoId = vimeoVideoId;
		newInstance.titleKey = titleKey;
		newInstance.subtitleKey = subtitleKey;
		newInstance.defaultTitle = defaultTitle;
		newInstance.defaultSubtitle = defaultSubtitle;
	}

	@Override
	public void diffImpl(DiffableObject instance) {
		super.diffImpl(instance);
		IntroductionVideoTO to = (IntroductionVideoTO) instance;
		// A new field must be added here, in patchImpl, copySelf, equals, hashCode, readSelf,
		// writeSelf and toString.
		defaultSubtitle = (String) Util.diff(defaultSubtitle, to.defaultSubtitle);
		defaultTitle = (String) Util.diff(defaultTitle, to.defaultTitle);
		subtitleKey = (String) Util.diff(subtitleKey, to.subtitleKey);
		titleKey = (String) Util.diff(titleKey, to.titleKey);
		vimeoVideoId = (String) Util.diff(vimeoVideoId, to.vimeoVideoId);
	}

	@Override
	public boolean equals(Object obj) {
		if (super.equals(obj) == false) {
			return false;
		} else {
			IntroductionVideoTO other = (IntroductionVideoTO) obj;
			// Field checks run only after super.equals accepts obj, and the first mismatch returns
			// false.
			if ((defaultSubtitle != null) ? !defaultSubtitle.equals(other.defaultSubtitle) : (other.defaultSubtitle != null)) {
				return false;
			}
			if ((defaultTitle != null) ? !defaultTitle.equals(other.defaultTitle) : (other.defaultTitle != null)) {
				return false;
			}
			if ((subtitleKey != null) ? !subtitleKey.equals(other.subtitleKey) : (other.subtitleKey != null)) {
				return false;
			}
			if ((titleKey != null) ? !titleKey.equals(other.titleKey) : (other.titleKey != null)) {
				return false;
			}
			if ((vimeoVideoId != null) ? !vimeoVideoId.equals(other.vimeoVideoId) : (other.vimeoVideoId != null)) {
				return false;
			}
		}

		return true;
	}

	public String getDefaultSubtitle() {
		return defaultSubtitle;
	}

	public String getDefaultTitle() {
		return defaultTitle;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public String getSubtitleKey() {
		return subtitleKey;
	}

	public String getTitleKey() {
		return titleKey;
	}

	public String getVimeoVideoId() {
		return vimeoVideoId;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// For a fresh instance all five strings hash to 0, so with base hash h the result is 31^5
		// * h = 28629151h, wrapping on int overflow.
		result = 31 * result + ((defaultSubtitle != null) ? defaultSubtitle.hashCode() : 0);
		result = 31 * result + ((defaultTitle != null) ? defaultTitle.hashCode() : 0);
		result = 31 * result + ((subtitleKey != null) ? subtitleKey.hashCode() : 0);
		result = 31 * result + ((titleKey != null) ? titleKey.hashCode() : 0);
		result = 31 * result + ((vimeoVideoId != null) ? vimeoVideoId.hashCode() : 0);
		return result;
	}

	@Override
	public void patchImpl(DiffableObject instance) {
		super.patchImpl(instance);
		IntroductionVideoTO rTO = (IntroductionVideoTO) instance;
		defaultSubtitle = (String) Util.patch(defaultSubtitle, rTO.defaultSubtitle);
		defaultTitle = (String) Util.patch(defaultTitle, rTO.defaultTitle);
		subtitleKey = (String) Util.patch(subtitleKey, rTO.subtitleKey);
		titleKey = (String) Util.patch(titleKey, rTO.titleKey);
		vimeoVideoId = (String) Util.patch(vimeoVideoId, rTO.vimeoVideoId);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Streams below protocol version 76 cannot carry this type. The check comes before the
		// base state is read.
		if (version < 76)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		// Strings are read back in exactly the order writeSelf writes them. Reordering either side
		// would shift every value into the wrong field.
		this.defaultSubtitle = in.readString();
		this.defaultTitle = in.readString();
		this.subtitleKey = in.readString();
		this.titleKey = in.readString();
		this.vimeoVideoId = in.readString();
	}

	public void setDefaultSubtitle(String defaultSubtitle) {
		checkReadOnly();
		checkIfNull(defaultSubtitle);
		this.defaultSubtitle = defaultSubtitle;
	}

	public void setDefaultTitle(String defaultTitle) {
		checkReadOnly();
		checkIfNull(defaultTitle);
		this.defaultTitle = defaultTitle;
	}

	public void setSubtitleKey(String subtitleKey) {
		checkReadOnly();
		checkIfNull(subtitleKey);
		this.subtitleKey = subtitleKey;
	}

	public void setTitleKey(String titleKey) {
		checkReadOnly();
		checkIfNull(titleKey);
		this.titleKey = titleKey;
	}

	/**
	 * Like the other setters, this calls checkReadOnly and checkIfNull before assigning.
	 */
	public void setVimeoVideoId(String vimeoVideoId) {
		checkReadOnly();
		checkIfNull(vimeoVideoId);
		this.vimeoVideoId = vimeoVideoId;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("IntroductionVideoTO");
		sb.append("{defaultSubtitle=").append(defaultSubtitle);
		sb.append(", defaultTitle=").append(defaultTitle);
		sb.append(", subtitleKey=").append(subtitleKey);
		sb.append(", titleKey=").append(titleKey);
		sb.append(", vimeoVideoId=").append(vimeoVideoId);
		// Base-class text follows the five fields, inside the braces.
		sb.append(", ").append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 76)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		// Write order is alphabetical by field name, after the base state, matching readSelf.
		out.writeString(this.defaultSubtitle);
		out.writeString(this.defaultTitle);
		out.writeString(this.subtitleKey);
		out.writeString(this.titleKey);
		out.writeString(this.vimeoVideoId);
	}

}
