/*
 * Request transfer object built on ChangeRequest that carries one string field, following the same
 * clone, diff, patch, equality and versioned-stream pattern as AccountTO. A shared read-only EMPTY
 * instance serves both as the default returned by getEmptyInstance and as the reference value that
 * isEmpty compares against.
 */
package com.fenvetro.dxmarket.api.account;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AccountsRequestTO extends ChangeRequest implements CustomSerializable {
  /**
   * Frozen in the static block; getEmptyInstance returns it and isEmpty compares against it.
   */
  public static final AccountsRequestTO EMPTY;
  private String dummy;

  static {
    EMPTY = new AccountsRequestTO();
    AccountsRequestTO.EMPTY.setReadOnly();
  }

  public AccountsRequestTO() {
    super();
    // Starts as an empty string, matching EMPTY, so a fresh request differs from EMPTY only
    // through superclass state.
    this.dummy = "";
  }

  @Override
  public Object cloneInternal() {
    AccountsRequestTO copy = new AccountsRequestTO();
    this.copySelf(copy);
    return copy;
  }

  public void copySelf(AccountsRequestTO to) {
    super.copySelf(to);
    to.dummy = this.dummy;
  }

  @Override
  public void diffImpl(DiffableObject object) {
    super.diffImpl(object);
    // Replaces the field with Util.diff of its value and the argument's; the argument must be an
    // AccountsRequestTO for the cast.
    this.dummy = (String) Util.diff(this.dummy, ((AccountsRequestTO) object).dummy);
  }

  @Override
  public boolean equals(Object o) {
    if(!super.equals(o)) {
      return false;
    }

    // Null-safe string comparison after the superclass check: two nulls match, a null against a
    // non-null does not.
    if((this.dummy == null ? (((AccountsRequestTO) o).dummy != null) : !this.dummy.equals(((AccountsRequestTO) o).dummy))) {
      return false;
    }

    return true;
  }

  public String getDummy() {
    return this.dummy;
  }

  @Override
  public DiffableObject getEmptyInstance() {
    return AccountsRequestTO.EMPTY;
  }

  @Override
  public int hashCode() {
    return super.hashCode() * 31 + (this.dummy == null ? 0 : this.dummy.hashCode());
  }

  @Override
  public boolean isEmpty() {
    return this.equals(AccountsRequestTO.EMPTY);
  }

  @Override
  public void patchImpl(DiffableObject object) {
    super.patchImpl(object);
    this.dummy = (String) Util.patch(this.dummy, ((AccountsRequestTO) object).dummy);
  }

  @Override
  public void readSelf(CustomInputStream stream) throws IOException {
    // Rejects versions below 1 before reading; otherwise reads superclass state and then the
    // single string, mirroring writeSelf.
    int protocolVersion = stream.getProtocolVersion();
    if(protocolVersion < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class " + "for protocol version " + protocolVersion);
    }

    super.readSelf(stream);
    this.dummy = stream.readString();
  }

  public void setDummy(String dummy) {
    this.checkReadOnly();
    this.checkIfNull(dummy);
    this.dummy = dummy;
  }

  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer("AccountsRequestTO{");
    buffer.append("dummy=");
    buffer.append(this.dummy);
    buffer.append(", ");
    buffer.append(super.toString());
    buffer.append("}");
    return buffer.toString();
  }

  @Override
  public void writeSelf(CustomOutputStream stream) throws IOException {
    // Same version check and field order as readSelf.
    int protocolVersion = stream.getProtocolVersion();
    if(protocolVersion < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class " + "for protocol version " + protocolVersion);
    }

    super.writeSelf(stream);
    stream.writeString(this.dummy);
  }
}
