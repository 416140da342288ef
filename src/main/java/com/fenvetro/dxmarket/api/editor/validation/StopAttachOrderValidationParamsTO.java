/*
 * Extends AttachOrderValidationParamsTO with a default StopTypeEnum and three boolean flags about
 * stop type and trailing. Every override (copy, equals, hashCode, diff, patch, read-only, read and
 * write) calls the parent first and then handles this class's own fields. Each setter calls
 * checkReadOnly before assigning, and the shared EMPTY instance is frozen once when the class
 * loads and is what getEmptyInstance returns.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.dxmarket.api.order.StopTypeEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StopAttachOrderValidationParamsTO extends AttachOrderValidationParamsTO implements CustomSerializable {

	/**
	 * Shared instance that the static block below freezes straight after construction, so it keeps
	 * the constructor defaults.
	 */
	public static final StopAttachOrderValidationParamsTO EMPTY = new StopAttachOrderValidationParamsTO();
	private StopTypeEnum defaultStopType;
	private boolean stopTypeEditable;
	private boolean trailingByDefault;
	private boolean trailingFlagEditable;

	static {
		EMPTY.setReadOnly();
	}

	public StopAttachOrderValidationParamsTO() {
		// The stop type starts as DEFAULT rather than null because setReadOnly calls
		// defaultStopType.setReadOnly() with no null check, and EMPTY is frozen right after this
		// constructor runs.
		defaultStopType = StopTypeEnum.DEFAULT;
	}

	@Override
	public Object cloneInternal() {
		// Builds a fresh instance and copies fields into it; the stop type reference is shared
		// with the source.
		StopAttachOrderValidationParamsTO tmp = new StopAttachOrderValidationParamsTO();
		copySelf(tmp);
		return tmp;
	}

	public void copySelf(StopAttachOrderValidationParamsTO to) {
		super.copySelf(to);
		to.trailingFlagEditable = trailingFlagEditable;
		to.trailingByDefault = trailingByDefault;
		to.stopTypeEditable = stopTypeEditable;
		to.defaultStopType = defaultStopType;
	}

	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);
		StopAttachOrderValidationParamsTO to = (StopAttachOrderValidationParamsTO) diff;
		defaultStopType = (StopTypeEnum) Util.diff(defaultStopType, to.defaultStopType);
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o)) return false;
		// Reached only after super.equals accepted o; the null-aware test lets two null stop types
		// compare equal.
		StopAttachOrderValidationParamsTO to = (StopAttachOrderValidationParamsTO) o;
		if (defaultStopType != null ? !defaultStopType.equals(to.defaultStopType) : to.defaultStopType != null) return false;
		if (stopTypeEditable != to.stopTypeEditable) return false;
		if (trailingByDefault != to.trailingByDefault) return false;
		if (trailingFlagEditable != to.trailingFlagEditable) return false;
		return true;
	}

	public StopTypeEnum getDefaultStopType() {
		return defaultStopType;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Folds the same fields as equals with multiplier 31, each flag adding 1 or 0; for
		// example, a prior result of 2 with stopTypeEditable true gives 63.
		result = 31 * result + (defaultStopType != null ? defaultStopType.hashCode() : 0);
		result = 31 * result + (stopTypeEditable ? 1 : 0);
		result = 31 * result + (trailingByDefault ? 1 : 0);
		result = 31 * result + (trailingFlagEditable ? 1 : 0);
		return result;
	}

	public boolean isStopTypeEditable() {
		return stopTypeEditable;
	}

	public boolean isTrailingByDefault() {
		return trailingByDefault;
	}

	public boolean isTrailingFlagEditable() {
		return trailingFlagEditable;
	}

	@Override
	public void patchImpl(DiffableObject patch) {
		super.patchImpl(patch);
		StopAttachOrderValidationParamsTO to = (StopAttachOrderValidationParamsTO) patch;
		defaultStopType = (StopTypeEnum) Util.patch(defaultStopType, to.defaultStopType);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 1 are rejected before anything is read; version 0, for instance, throws
		// InvalidObjectException.
		if(version < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Fields are read after the parent's, in exactly the order writeSelf writes them;
		// reordering either method alone would misalign every later value.
		defaultStopType = (StopTypeEnum) in.readCustomSerializable();
		stopTypeEditable = in.readBoolean();
		trailingByDefault = in.readBoolean();
		trailingFlagEditable = in.readBoolean();
	}

	public void setDefaultStopType(StopTypeEnum defaultStopType) {
		checkReadOnly();
		checkIfNull(defaultStopType);
		this.defaultStopType = defaultStopType;
	}

	@Override
	public boolean setReadOnly() {
		boolean changed = super.setReadOnly();
		// The nested stop type is frozen only when the parent reports a change in state, so
		// repeated calls leave it alone.
		if (changed) {
			defaultStopType.setReadOnly();
		}
		return changed;
	}

	public void setStopTypeEditable(boolean isEditable) {
		checkReadOnly();
		this.stopTypeEditable = isEditable;
	}

	public void setTrailingByDefault(boolean trailingByDefault) {
		checkReadOnly();
		this.trailingByDefault = trailingByDefault;
	}

	public void setTrailingFlagEditable(boolean trailingFlagEditable) {
		checkReadOnly();
		this.trailingFlagEditable = trailingFlagEditable;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer()
			.append("StopAttachOrderValidationParamsTO{")
			.append("defaultStopType=").append(String.valueOf(defaultStopType))
			.append(", stopTypeEditable=").append(stopTypeEditable)
			.append(", trailingByDefault=").append(trailingByDefault)
			.append(", trailingFlagEditable=").append(trailingFlagEditable)
			.append(", ");
		// The parent's text is nested inside this class's braces after its own fields.
		return buffer.append(super.toString()).append("}").toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if(version < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		// Parent fields go out first, then stop type, stopTypeEditable, trailingByDefault and
		// trailingFlagEditable, mirroring readSelf.
		out.writeCustomSerializable(defaultStopType);
		out.writeBoolean(stopTypeEditable);
		out.writeBoolean(trailingByDefault);
		out.writeBoolean(trailingFlagEditable);
	}
}
