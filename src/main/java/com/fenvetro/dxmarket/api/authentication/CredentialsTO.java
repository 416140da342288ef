/*
 * Holds sign-in data: a credentials type, a login, a password and a CRM token. Each field starts
 * at a shared default, and its setter calls checkReadOnly and checkIfNull before storing. Copying,
 * diff, patch, equals and hashCode each handle the same four fields after the superclass. readSelf
 * and writeSelf use one fixed field order, with the type present from protocol version 5 and the
 * token from version 31, so the two methods must change together.
 */
package com.fenvetro.dxmarket.api.authentication;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class CredentialsTO extends DiffableObject implements CustomSerializable {

	/**
	 * Shared default instance that isEmpty compares against and getEmptyInstance returns; the
	 * static block below makes it read-only.
	 */
	public static final CredentialsTO EMPTY = new CredentialsTO();

	private CredentialsTypeEnum credentialsType = CredentialsTypeEnum.REGULAR;

	private java.lang.String login = "";

	private java.lang.String password = "";

	/**
	 * Starts as the shared CrmTokenTO.EMPTY, which setReadOnly on EMPTY also marks read-only.
	 */
	private CrmTokenTO token = CrmTokenTO.EMPTY;

	static {
		EMPTY.setReadOnly();
	}

	public Object cloneInternal() {
		CredentialsTO copy = new CredentialsTO();
		copySelf(copy);
		return copy;
	}

	/**
	 * References are copied as they are, so the copy shares the same token object and type
	 * constant as this object.
	 */
	public void copySelf(CredentialsTO copy) {
		super.copySelf(copy);
		copy.credentialsType = credentialsType;
		copy.login = login;
		copy.password = password;
		copy.token = token;
	}

	/**
	 * Each field is replaced with what Util.diff returns for it and the matching field of dObject,
	 * and the cast assumes dObject is a CredentialsTO.
	 */
	public void diffImpl(DiffableObject dObject) {
		super.diffImpl(dObject);
		CredentialsTO that = (CredentialsTO)dObject;
		this.credentialsType = (CredentialsTypeEnum) Util.diff(this.credentialsType, that.credentialsType);
		this.login = (java.lang.String) Util.diff(this.login, that.login);
		this.password = (java.lang.String) Util.diff(this.password, that.password);
		this.token = (CrmTokenTO) Util.diff(this.token, that.token);
	}

	public boolean equals(Object that) {
		if(!super.equals(that))
			return false;
		CredentialsTO aThat = (CredentialsTO) that;
		if(this.credentialsType == null ? aThat.credentialsType != null : !this.credentialsType.equals(aThat.credentialsType))
			return false;
		if(this.login == null ? aThat.login != null : !this.login.equals(aThat.login))
			return false;
		if(this.password == null ? aThat.password != null : !this.password.equals(aThat.password))
			return false;
		if(this.token == null ? aThat.token != null : !this.token.equals(aThat.token))
			return false;
		return true;
	}

	public CredentialsTypeEnum getCredentialsType() {
		return credentialsType;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public java.lang.String getLogin() {
		return login;
	}

	public java.lang.String getPassword() {
		return password;
	}

	public CrmTokenTO getToken() {
		return token;
	}

	/**
	 * Mixes the same fields as equals, with null counting as 0: for superclass hash h and field
	 * hashes a, b, c, d the result is (((h*31+a)*31+b)*31+c)*31+d, and int overflow wraps.
	 */
	public int hashCode() {
		int code = super.hashCode();
		code = code * 31 + (this.credentialsType != null ? this.credentialsType.hashCode() : 0);
		code = code * 31 + (this.login != null ? this.login.hashCode() : 0);
		code = code * 31 + (this.password != null ? this.password.hashCode() : 0);
		code = code * 31 + (this.token != null ? this.token.hashCode() : 0);
		return code;
	}

	public boolean isEmpty() {
		return equals(EMPTY);
	}

	public void patchImpl(DiffableObject dObject) {
		super.patchImpl(dObject);
		CredentialsTO that = (CredentialsTO)dObject;
		this.credentialsType = (CredentialsTypeEnum) Util.patch(this.credentialsType, that.credentialsType);
		this.login = (java.lang.String) Util.patch(this.login, that.login);
		this.password = (java.lang.String) Util.patch(this.password, that.password);
		this.token = (CrmTokenTO) Util.patch(this.token, that.token);
	}

	/**
	 * Reads in the order writeSelf writes: superclass data, the type only from version 5, login,
	 * password, and the token only from version 31. At version 4 the type keeps its current value,
	 * REGULAR on a fresh instance, and the token keeps its default. Versions below 1 throw
	 * InvalidObjectException.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		if(version < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		if(version >= 5)
			credentialsType = (CredentialsTypeEnum)in.readCustomSerializable();
		login = in.readString();
		password = in.readString();
		if(version >= 31)
			token = (CrmTokenTO)in.readCustomSerializable();
	}

	public void setCredentialsType(CredentialsTypeEnum credentialsType) {
		checkReadOnly();
		checkIfNull(credentialsType);
		this.credentialsType = credentialsType;
	}

	public void setLogin(java.lang.String login) {
		checkReadOnly();
		checkIfNull(login);
		this.login = login;
	}

	public void setPassword(java.lang.String password) {
		checkReadOnly();
		checkIfNull(password);
		this.password = password;
	}

	/**
	 * The nested type and token are marked read-only only when super.setReadOnly() returns true.
	 */
	public boolean setReadOnly() {
		if(super.setReadOnly()) {
			credentialsType.setReadOnly();
			token.setReadOnly();
			return true;
		}
		return false;
	}

	public void setToken(CrmTokenTO token) {
		checkReadOnly();
		checkIfNull(token);
		this.token = token;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("CredentialsTO{");
		sb.append("credentialsType=").append(credentialsType).append(", ");
		sb.append("login=").append(login).append(", ");
		sb.append("password=").append(password).append(", ");
		sb.append("token=").append(token).append(", ");
		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	/**
	 * At version 4 this writes only superclass data, login and password, because
	 * CredentialsTypeEnum itself refuses versions below 5.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if(version < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		if(version >= 5)
			out.writeCustomSerializable(this.credentialsType);
		out.writeString(this.login);
		out.writeString(this.password);
		if(version >= 31)
			out.writeCustomSerializable(this.token);
	}
}
