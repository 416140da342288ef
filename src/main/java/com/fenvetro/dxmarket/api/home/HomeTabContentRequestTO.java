/*
 * Holds a change request that names a category and a tab by string identifiers. It supports clone,
 * diff, patch, equality and stream serialization from protocol version 57. Each operation
 * delegates to ChangeRequest first and then handles categoryId and tabId, in that order. Setters
 * check read-only status and null before assigning. isEmpty compares against the frozen shared
 * EMPTY instance.
 */
package com.fenvetro.dxmarket.api.home;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class HomeTabContentRequestTO extends ChangeRequest implements CustomSerializable {

	private String categoryId = ""; // non-null
	private String tabId = ""; // non-null

	@Override
	public Object cloneInternal() {
		final HomeTabContentRequestTO copy = new HomeTabContentRequestTO();
		copySelf(copy);
		return copy;
	}

	/**
	 * Both fields are Strings, so sharing references with the copy cannot leak later changes.
	 */
	public void copySelf(HomeTabContentRequestTO copy) {
		super.copySelf(copy);
		copy.categoryId = categoryId;
		copy.tabId = tabId;
	}

	@Override
	public void diffImpl(DiffableObject diffFrom) {
		super.diffImpl(diffFrom);
		final HomeTabContentRequestTO diffFromObj = (HomeTabContentRequestTO)diffFrom;

		// Each identifier becomes whatever Util.diff returns for it against the other request's
		// value.
		this.categoryId = (String)Util.diff(this.categoryId, diffFromObj.categoryId);
		this.tabId = (String)Util.diff(this.tabId, diffFromObj.tabId);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}

		final HomeTabContentRequestTO diffTO = (HomeTabContentRequestTO)obj;
		if (this.categoryId != null ? !this.categoryId.equals(diffTO.categoryId) : diffTO.categoryId != null) {
			return false;
		}

		if (this.tabId != null ? !this.tabId.equals(diffTO.tabId) : diffTO.tabId != null) {
			return false;
		}

		return true;
	}

	public String getCategoryId() {
		return categoryId;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public String getTabId() {
		return tabId;
	}

	@Override
	public int hashCode() {
		int superCode = super.hashCode();
		superCode = superCode * 31 + (categoryId != null ? categoryId.hashCode() : 0);
		// The fields are combined with multiplier 31. A super hash of 1 and field hashes 2 and 3
		// give (1*31+2)*31+3 = 1026.
		superCode = superCode * 31 + (tabId != null ? tabId.hashCode() : 0);
		return superCode;
	}

	@Override
	public boolean isEmpty() {
		// True only when both identifiers, and whatever super.equals compares, match the frozen
		// default.
		return equals(EMPTY);
	}

	@Override
	public void patchImpl(DiffableObject patch) {
		super.patchImpl(patch);
		final HomeTabContentRequestTO patchObj = (HomeTabContentRequestTO)patch;

		this.categoryId = (String)Util.patch(this.categoryId, patchObj.categoryId);
		this.tabId = (String)Util.patch(this.tabId, patchObj.tabId);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();

		// Versions below 57 fail before reading. The superclass data, categoryId and tabId are
		// then read in the order writeSelf writes them.
		if (protocolVersion >= 57) {
			super.readSelf(in);
			this.categoryId = in.readString();
			this.tabId = in.readString();
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
				protocolVersion);
		}

	}

	public void setCategoryId(String categoryId) {
		// The field changes only if both checks return normally.
		checkReadOnly();
		checkIfNull(categoryId);
		this.categoryId = categoryId;
	}

	public void setTabId(String tabId) {
		checkReadOnly();
		checkIfNull(tabId);
		this.tabId = tabId;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("HomeTabContentRequestTO{");
		sb.append("categoryId=");
		sb.append(this.categoryId).append(", ");
		sb.append("tabId=");
		sb.append(this.tabId).append(", ");
		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();

		if (protocolVersion >= 57) {
			super.writeSelf(out);
			out.writeString(this.categoryId);
			out.writeString(this.tabId);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
				protocolVersion);
		}

	}

	public static final HomeTabContentRequestTO EMPTY;

	static {
		// Frozen at class load so the one shared default used by getEmptyInstance and isEmpty
		// fails setter checks.
		EMPTY = new HomeTabContentRequestTO();
		HomeTabContentRequestTO.EMPTY.setReadOnly();
	}

}
