/*
 * Carries an account id and a from/to time pair as a change request. The request can be cloned,
 * compared, hashed, diffed against a base, patched back, and written to or read from the custom
 * stream. A shared read-only EMPTY instance serves as the default for getEmptyInstance and
 * isEmpty. Every setter calls checkReadOnly before it writes. readSelf must consume the fields in
 * exactly the order writeSelf emits them, after the superclass's own fields.
 */
package com.fenvetro.dxmarket.api.position.history;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class BalanceHistoryRequestTO extends ChangeRequest implements CustomSerializable {
  private int accountId;
  private long timeFrom;
  private long timeTo;

  /**
   * Shared default with all fields at zero. It is made read-only in the static block right after
   * creation, returned by getEmptyInstance, and used as the reference value in isEmpty.
   */
  public static final BalanceHistoryRequestTO EMPTY = new BalanceHistoryRequestTO();
  static {
    EMPTY.setReadOnly();
  }

  @Override public Object cloneInternal() {
    BalanceHistoryRequestTO to = new BalanceHistoryRequestTO();
    copySelf(to);
    return to;
  }

  /**
   * Copies the superclass state first, then the three primitive fields; cloneInternal relies on
   * this to fill a fresh instance.
   */
  public void copySelf(BalanceHistoryRequestTO to) {
    super.copySelf(to);
    to.accountId = accountId;
    to.timeFrom = timeFrom;
    to.timeTo = timeTo;
  }

  /**
   * After the superclass step, each field is replaced by Util.diff of itself against the same
   * field of base; patchImpl applies Util.patch to the same three fields.
   */
  @Override public void diffImpl(DiffableObject base) {
    super.diffImpl(base);
    BalanceHistoryRequestTO o = (BalanceHistoryRequestTO)base;
    accountId = Util.diff(accountId, o.accountId);
    timeFrom = Util.diff(timeFrom, o.timeFrom);
    timeTo = Util.diff(timeTo, o.timeTo);
  }

  /**
   * Superclass equality is checked before the cast, then each field is compared by value.
   */
  @Override public boolean equals(Object other) {
    if (!super.equals(other)) {
      return false;
    }
    BalanceHistoryRequestTO o = (BalanceHistoryRequestTO)other;
    if (accountId != o.accountId) {
      return false;
    }
    if (timeFrom != o.timeFrom) {
      return false;
    }
    if (timeTo != o.timeTo) {
      return false;
    }
    return true;
  }

  public int getAccountId() {
    return accountId;
  }

  @Override public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public long getTimeFrom() {
    return timeFrom;
  }

  public long getTimeTo() {
    return timeTo;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + accountId;
    // The cast keeps only the low 32 bits of the long, so timeFrom 4294967296 adds the same term
    // as timeFrom 0; equal objects still hash equally.
    result = 31 * result + (int)timeFrom;
    result = 31 * result + (int)timeTo;
    return result;
  }

  /**
   * True when accountId and both times are 0 and the superclass state equals EMPTY's.
   */
  @Override public boolean isEmpty() {
    return equals(EMPTY);
  }

  @Override public void patchImpl(DiffableObject base) {
    super.patchImpl(base);
    BalanceHistoryRequestTO o = (BalanceHistoryRequestTO)base;
    accountId = Util.patch(accountId, o.accountId);
    timeFrom = Util.patch(timeFrom, o.timeFrom);
    timeTo = Util.patch(timeTo, o.timeTo);
  }

  /**
   * Streams below protocol version 38 are rejected before anything is read. The superclass fields
   * come first, then accountId, timeFrom and timeTo, matching writeSelf's order.
   */
  @Override public void readSelf(CustomInputStream in) throws IOException {
    int version = in.getProtocolVersion();
    if (version < 38) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.readSelf(in);
    accountId = in.readCompactInt();
    timeFrom = in.readCompactLong();
    timeTo = in.readCompactLong();
  }

  public void setAccountId(int accountId) {
    checkReadOnly();
    this.accountId = accountId;
  }

  public void setTimeFrom(long timeFrom) {
    checkReadOnly();
    this.timeFrom = timeFrom;
  }

  public void setTimeTo(long timeTo) {
    checkReadOnly();
    this.timeTo = timeTo;
  }

  @Override public String toString() {
    StringBuffer result = new StringBuffer("BalanceHistoryRequestTO{");
    result.append("accountId=");
    result.append(accountId);
    result.append(", timeFrom=");
    result.append(timeFrom);
    result.append(", timeTo=");
    result.append(timeTo);
    result.append(", ");
    result.append(super.toString());
    result.append("}");
    return result.toString();
  }

  /**
   * Same version gate as readSelf, so a stream below version 38 gets an InvalidObjectException
   * before any field is written; the field order here is the wire layout.
   */
  @Override public void writeSelf(CustomOutputStream out) throws IOException {
    int version = out.getProtocolVersion();
    if (version < 38) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.writeSelf(out);
    out.writeCompactInt(accountId);
    out.writeCompactLong(timeFrom);
    out.writeCompactLong(timeTo);
  }
}
