/*
 * Carries a change request with two string fields, dummy and language, and plugs them into the
 * base class's clone, diff, patch, equality and serialization hooks. Each override calls the
 * superclass first and then handles the two fields in the same order. readSelf must therefore stay
 * in step with writeSelf. A shared read-only EMPTY instance is what getEmptyInstance returns and
 * what isEmpty compares against.
 */
package com.fenvetro.dxmarket.api.introduction.video;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class IntroductionVideoRequestTO extends ChangeRequest implements CustomSerializable {

	/**
	 * Read-only empty instance.
	 */
	public static final IntroductionVideoRequestTO EMPTY = new IntroductionVideoRequestTO();

	static {
		// Freezes the shared instance as soon as the class loads, so the setters, which each call
		// checkReadOnly first, are guarded on it.
		EMPTY.setReadOnly();
	}

	/**
	 * Both fields start as empty strings rather than null, so a fresh instance matches EMPTY field
	 * by field.
	 */
	private String dummy = "";

	private String language = "";

	@Override
	public Object cloneInternal() {
		IntroductionVideoRequestTO result = new IntroductionVideoRequestTO();
		copySelf(result);
		return result;
	}
	/**
	 * Strings are immutable, so handing newInstance the same references is enough. Base-class
	 * state is copied first.
	 */
	public void copySelf(IntroductionVideoRequestTO newInstance) {
		super.copySelf(newInstance);
		newInstance.dummy = dummy;
		newInstance.language = language;
	}

	@Override
	public void diffImpl(DiffableObject instance) {
		super.diffImpl(instance);
		IntroductionVideoRequestTO to = (IntroductionVideoRequestTO) instance;
		// diffImpl and patchImpl must visit the same fields. A new field also has to be added to
		// copySelf, equals, hashCode, readSelf, writeSelf and toString.
		dummy = (String) Util.diff(dummy, to.dummy);
		language = (String) Util.diff(language, to.language);
	}

	@Override
	public boolean equals(Object obj) {
		if (super.equals(obj) == false) {
			return false;
		} else {
			IntroductionVideoRequestTO other = (IntroductionVideoRequestTO) obj;
			// This check is reached only after super.equals has accepted obj. A null field matches
			// only another null field.
			if ((dummy != null) ? (!dummy.equals(other.dummy)) : (other.dummy != null)) {
				return false;
			}
			if ((language != null) ? !language.equals(other.language) : (other.language != null)) {
				return false;
			}
		}

		return true;
	}

	public String getDummy() {
		return this.dummy;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public String getLanguage() {
		return language;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// With both fields empty (hash 0) and a base hash h, the result is 31*(31*h + 0) + 0 =
		// 961h. It mixes the same fields equals checks, so equal objects hash alike.
		result = 31 * result + ((dummy != null) ? dummy.hashCode() : 0);
		result = 31 * result + ((language != null) ? language.hashCode() : 0);
		return result;
	}

	/**
	 * Returns <code>true</code> if the object equals the empty instance.
	 */
	@Override
	public boolean isEmpty() {
		return this.equals(EMPTY);
	}

	@Override
	public void patchImpl(DiffableObject instance) {
		super.patchImpl(instance);
		IntroductionVideoRequestTO rTO = (IntroductionVideoRequestTO) instance;
		dummy = (String) Util.patch(dummy, rTO.dummy);
		language = (String) Util.patch(language, rTO.language);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Protocol versions below 76 are rejected before any of the stream is consumed.
		if (version < 76)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		// Read order must match writeSelf: base state, then dummy, then language.
		this.dummy = in.readString();
		this.language = in.readString();
	}

	public void setDummy(String dummy) {
		checkReadOnly();
		checkIfNull(dummy);
		this.dummy = dummy;
	}

	public void setLanguage(String language) {
		checkReadOnly();
		checkIfNull(language);
		this.language = language;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("IntroductionVideoRequestTO");
		sb.append("{dummy=").append(dummy);
		sb.append(", language=").append(language);
		// The superclass text goes last, inside the braces.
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
		out.writeString(this.dummy);
		out.writeString(this.language);
	}
    
}
