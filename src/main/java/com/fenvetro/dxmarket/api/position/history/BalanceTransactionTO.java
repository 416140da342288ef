/*
 * Describes one balance movement: an amount, a comment, an order id and a time. It can be cloned,
 * compared, hashed, diffed against a base, patched back, and written to or read from the custom
 * stream. readSelf consumes the fields in the order writeSelf emits them. Unlike the other fields,
 * comment is an object that starts out null in a new instance, and equals and hashCode handle that
 * null case.
 */
package com.fenvetro.dxmarket.api.position.history;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class BalanceTransactionTO extends DiffableObject implements CustomSerializable {
  private long amount;
  private String comment;
  private int orderId;
  private long time;

  /**
   * Default instance, frozen in the static block and returned by getEmptyInstance; its comment is
   * null and its numeric fields are 0.
   */
  public static BalanceTransactionTO EMPTY = new BalanceTransactionTO();
  static {
    EMPTY.setReadOnly();
  }

  @Override public Object cloneInternal() {
    BalanceTransactionTO to = new BalanceTransactionTO();
    copySelf(to);
    return to;
  }

  /**
   * Copies fields after the superclass state. The comment String is shared, but strings cannot
   * change, so the copies stay independent.
   */
  public void copySelf(BalanceTransactionTO to) {
    super.copySelf(to);
    to.orderId = orderId;
    to.comment = comment;
    to.amount = amount;
    to.time = time;
  }

  /**
   * amount, orderId and time use the primitive Util.diff forms, while comment goes through the
   * object form and is cast back to String; patchImpl follows the same pattern.
   */
  @Override public void diffImpl(DiffableObject base) {
    super.diffImpl(base);
    BalanceTransactionTO o = (BalanceTransactionTO)base;
    amount = Util.diff(amount, o.amount);
    comment = (String)Util.diff(comment, o.comment);
    orderId = Util.diff(orderId, o.orderId);
    time = Util.diff(time, o.time);
  }

  @Override public boolean equals(Object other) {
    if (!super.equals(other)) {
      return false;
    }
    BalanceTransactionTO o = (BalanceTransactionTO)other;
    if (amount != o.amount) {
      return false;
    }
    if (comment != null ? !comment.equals(o.comment) : o.comment != null) {
      return false;
    }
    if (orderId != o.orderId) {
      return false;
    }
    if (time != o.time) {
      return false;
    }
    return true;
  }

  public long getAmount() {
    return amount;
  }

  public String getComment() {
    return comment;
  }

  @Override public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public int getOrderId() {
    return orderId;
  }

  public long getTime() {
    return time;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    // Casting the long keeps only its low 32 bits, so amount 4294967301 and amount 5 add the same
    // term; equal objects still get equal hashes.
    result = 31 * result + (int)amount;
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + orderId;
    result = 31 * result + (int)time;
    return result;
  }

  @Override public void patchImpl(DiffableObject base) {
    super.patchImpl(base);
    BalanceTransactionTO o = (BalanceTransactionTO)base;
    amount = Util.patch(amount, o.amount);
    comment = (String)Util.patch(comment, o.comment);
    orderId = Util.patch(orderId, o.orderId);
    time = Util.patch(time, o.time);
  }

  /**
   * Rejects protocol versions below 38 before reading. After the superclass data come amount,
   * comment, orderId and time.
   */
  @Override public void readSelf(CustomInputStream in) throws IOException {
    int version = in.getProtocolVersion();
    if (version < 38) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.readSelf(in);
    amount = in.readCompactLong();
    comment = in.readString();
    orderId = in.readCompactInt();
    time = in.readCompactLong();
  }

  public void setAmount(long amount) {
    checkReadOnly();
    this.amount = amount;
  }

  /**
   * The new comment goes through checkIfNull, while a fresh instance holds a null comment until
   * this is called.
   */
  public void setComment(String comment) {
    checkReadOnly();
    checkIfNull(comment);
    this.comment = comment;
  }

  public void setOrderId(int orderId) {
    checkReadOnly();
    this.orderId = orderId;
  }

  public void setTime(long time) {
    checkReadOnly();
    this.time = time;
  }

  @Override public String toString() {
    StringBuffer result = new StringBuffer("BalanceTransactionTO{");
    result.append("amount=");
    result.append(amount);
    result.append(", comment=");
    result.append(comment);
    result.append(", orderId=");
    result.append(orderId);
    result.append(", time=");
    result.append(time);
    result.append(", ");
    result.append(super.toString());
    result.append("}");
    return result.toString();
  }

  /**
   * Field order here defines the wire layout and must stay in step with readSelf.
   */
  @Override public void writeSelf(CustomOutputStream out) throws IOException {
    int version = out.getProtocolVersion();
    if (version < 38) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.writeSelf(out);
    out.writeCompactLong(amount);
    out.writeString(comment);
    out.writeCompactInt(orderId);
    out.writeCompactLong(time);
  }
}
