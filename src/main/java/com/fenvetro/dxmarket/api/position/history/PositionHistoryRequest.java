/*
 * Carries a paged position history query: an account, a side, a time range, and a start index plus
 * page size. Side starts as PositionSideEnum.UNDEFINED rather than null and is locked together
 * with the request in setReadOnly. Clone, equality, hash, diff and patch all cover the six fields.
 * readSelf must read them in the order writeSelf writes them, after the superclass's own fields.
 * Unlike the balance history types, the stream methods accept any protocol version from 1 up.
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

public class PositionHistoryRequest extends ChangeRequest implements CustomSerializable {
  private int accountId;
  private int pageSize;
  private PositionSideEnum side;
  private int startIndex;
  private long timeFrom;
  private long timeTo;

  /**
   * Setting side here means EMPTY, built by this constructor, holds UNDEFINED, so setReadOnly can
   * call side.setReadOnly on it without meeting a null.
   */
  public PositionHistoryRequest() {
    side = PositionSideEnum.UNDEFINED;
  }

  public static final PositionHistoryRequest EMPTY = new PositionHistoryRequest();
  static {
    EMPTY.setReadOnly();
  }

  /**
   * Fills a fresh instance via copySelf; the side reference is shared, not copied.
   */
  @Override public Object cloneInternal() {
    PositionHistoryRequest to = new PositionHistoryRequest();
    copySelf(to);
    return to;
  }

  public void copySelf(PositionHistoryRequest to) {
    super.copySelf(to);
    to.accountId = accountId;
    to.side = side;
    to.timeFrom = timeFrom;
    to.timeTo = timeTo;
    to.startIndex = startIndex;
    to.pageSize = pageSize;
  }

  /**
   * Each field is replaced by its Util.diff against base, with side using the object form and cast
   * back; patchImpl mirrors this order with Util.patch.
   */
  @Override public void diffImpl(DiffableObject base) {
    super.diffImpl(base);
    PositionHistoryRequest o = (PositionHistoryRequest)base;
    accountId = Util.diff(accountId, o.accountId);
    pageSize = Util.diff(pageSize, o.pageSize);
    side = (PositionSideEnum)Util.diff(side, o.side);
    startIndex = Util.diff(startIndex, o.startIndex);
    timeFrom = Util.diff(timeFrom, o.timeFrom);
    timeTo = Util.diff(timeTo, o.timeTo);
  }

  /**
   * super.equals runs before the cast. side is compared with null checks, and the other fields by
   * value.
   */
  @Override public boolean equals(Object other) {
    if (!super.equals(other)) {
      return false;
    }
    PositionHistoryRequest o = (PositionHistoryRequest)other;
    if (accountId != o.accountId) {
      return false;
    }
    if (pageSize != o.pageSize) {
      return false;
    }
    if (side != null ? !side.equals(o.side) : o.side != null) {
      return false;
    }
    if (startIndex != o.startIndex) {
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

  public int getPageSize() {
    return pageSize;
  }

  public PositionSideEnum getSide() {
    return side;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public long getTimeFrom() {
    return timeFrom;
  }

  public long getTimeTo() {
    return timeTo;
  }

  /**
   * Covers the same six fields as equals. The long times are cast to int, keeping only their low
   * 32 bits, so timeTo 4294967296 and timeTo 0 add the same term.
   */
  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + accountId;
    result = 31 * result + pageSize;
    result = 31 * result + (side != null ? side.hashCode() : 0);
    result = 31 * result + startIndex;
    result = 31 * result + (int)timeFrom;
    result = 31 * result + (int)timeTo;
    return result;
  }

  /**
   * True only when the ints and times are 0, side equals UNDEFINED, and the superclass state
   * matches EMPTY's.
   */
  @Override public boolean isEmpty() {
    return equals(EMPTY);
  }

  @Override public void patchImpl(DiffableObject base) {
    super.patchImpl(base);
    PositionHistoryRequest o = (PositionHistoryRequest)base;
    accountId = Util.patch(accountId, o.accountId);
    pageSize = Util.patch(pageSize, o.pageSize);
    side = (PositionSideEnum)Util.patch(side, o.side);
    startIndex = Util.patch(startIndex, o.startIndex);
    timeFrom = Util.patch(timeFrom, o.timeFrom);
    timeTo = Util.patch(timeTo, o.timeTo);
  }

  /**
   * Only versions 0 and below are rejected. After the superclass, the wire order is accountId,
   * pageSize, side, startIndex, timeFrom, timeTo.
   */
  @Override public void readSelf(CustomInputStream in) throws IOException {
    int version = in.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.readSelf(in);
    accountId = in.readCompactInt();
    pageSize = in.readCompactInt();
    side = (PositionSideEnum)in.readCustomSerializable();
    startIndex = in.readCompactInt();
    timeFrom = in.readCompactLong();
    timeTo = in.readCompactLong();
  }

  public void setAccountId(int accountId) {
    checkReadOnly();
    this.accountId = accountId;
  }

  /**
   * Sets index and size together under a single read-only check, so one call updates the whole
   * page window.
   */
  public void setPage(int startIndex, int pageSize) {
    checkReadOnly();
    this.startIndex = startIndex;
    this.pageSize = pageSize;
  }

  /**
   * Locks side only when the superclass call returns true, and returns that result.
   */
  @Override public boolean setReadOnly() {
    if (super.setReadOnly()) {
      side.setReadOnly();
      return true;
    }
    return false;
  }

  /**
   * side goes through checkIfNull before it is stored, which matters because setReadOnly
   * dereferences it.
   */
  public void setSide(PositionSideEnum side) {
    checkReadOnly();
    checkIfNull(side);
    this.side = side;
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
    StringBuffer result = new StringBuffer("PositionHistoryRequest{");
    result.append("accountId=");
    result.append(accountId);
    result.append(", pageSize=");
    result.append(pageSize);
    result.append(", side=");
    result.append(side);
    result.append(", startIndex=");
    result.append(startIndex);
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
   * Same minimum version as readSelf; side is written as a nested serializable between pageSize
   * and startIndex.
   */
  @Override public void writeSelf(CustomOutputStream out) throws IOException {
    int version = out.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.writeSelf(out);
    out.writeCompactInt(accountId);
    out.writeCompactInt(pageSize);
    out.writeCustomSerializable(side);
    out.writeCompactInt(startIndex);
    out.writeCompactLong(timeFrom);
    out.writeCompactLong(timeTo);
  }
}
