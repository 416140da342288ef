/*
 * Holds the answer to a balance history request: a list of transactions, the request it answers,
 * an error object and a flag telling whether the result is full. The constructor points the three
 * object fields at the EMPTY instances of their types. The setters pass each value through
 * checkIfNull. setReadOnly dereferences all three when it locks them along with the response.
 * Diff, patch, equality, hashing and the stream methods walk these fields, and readSelf must read
 * them in the order writeSelf writes them.
 */
package com.fenvetro.dxmarket.api.position.history;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class BalanceHistoryResponseTO extends UpdateResponse implements CustomSerializable {
  private ListTO balanceTransactions;
  private BalanceHistoryRequestTO changeRequest;
  private ErrorTO error;
  private boolean fullResult;

  /**
   * Defaults point at shared EMPTY instances rather than new objects, so an untouched response's
   * object fields equal EMPTY's field by field.
   */
  public BalanceHistoryResponseTO() {
    changeRequest = BalanceHistoryRequestTO.EMPTY;
    balanceTransactions = ListTO.EMPTY;
    error = ErrorTO.EMPTY;
  }

  public static final BalanceHistoryResponseTO EMPTY = new BalanceHistoryResponseTO();
  static {
    EMPTY.setReadOnly();
  }

  /**
   * Checks read-only, then replaces the held request with whatever its change() returns and hands
   * that same object back. Later getChangeRequest calls therefore see the caller's edits.
   */
  @Override public ChangeRequest changeRequest() {
    checkReadOnly();
    changeRequest = (BalanceHistoryRequestTO)changeRequest.change();
    return changeRequest;
  }

  @Override public Object cloneInternal() {
    BalanceHistoryResponseTO to = new BalanceHistoryResponseTO();
    copySelf(to);
    return to;
  }

  /**
   * Assigns references, so a clone shares its nested list, request and error objects with the
   * source.
   */
  public void copySelf(BalanceHistoryResponseTO to) {
    super.copySelf(to);
    to.changeRequest = changeRequest;
    to.balanceTransactions = balanceTransactions;
    to.fullResult = fullResult;
    to.error = error;
  }

  /**
   * Object fields go through Util.diff and are cast back to their declared types; patchImpl
   * mirrors this in the same order with Util.patch.
   */
  @Override public void diffImpl(DiffableObject base) {
    super.diffImpl(base);
    BalanceHistoryResponseTO o = (BalanceHistoryResponseTO)base;
    balanceTransactions = (ListTO)Util.diff(balanceTransactions, o.balanceTransactions);
    changeRequest = (BalanceHistoryRequestTO)Util.diff(changeRequest, o.changeRequest);
    error = (ErrorTO)Util.diff(error, o.error);
  }

  /**
   * Null-tolerant comparison of each object field, then fullResult. hashCode combines the same
   * four fields, so the two stay consistent.
   */
  @Override public boolean equals(Object other) {
    if (!super.equals(other)) {
      return false;
    }
    BalanceHistoryResponseTO o = (BalanceHistoryResponseTO)other;
    if (balanceTransactions != null ? !balanceTransactions.equals(o.balanceTransactions) : o.balanceTransactions != null) {
      return false;
    }
    if (changeRequest != null ? !changeRequest.equals(o.changeRequest) : o.changeRequest != null) {
      return false;
    }
    if (error != null ? !error.equals(o.error) : o.error != null) {
      return false;
    }
    if (fullResult != o.fullResult) {
      return false;
    }
    return true;
  }

  public ListTO getBalanceTransactions() {
    return balanceTransactions;
  }

  @Override public ChangeRequest getChangeRequest() {
    return changeRequest;
  }

  @Override public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public ErrorTO getError() {
    return error;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (balanceTransactions != null ? balanceTransactions.hashCode() : 0);
    result = 31 * result + (changeRequest != null ? changeRequest.hashCode() : 0);
    result = 31 * result + (error != null ? error.hashCode() : 0);
    result = 31 * result + (fullResult ? 1 : 0);
    return result;
  }

  public boolean isFullResult() {
    return fullResult;
  }

  @Override public void patchImpl(DiffableObject base) {
    super.patchImpl(base);
    BalanceHistoryResponseTO o = (BalanceHistoryResponseTO)base;
    balanceTransactions = (ListTO)Util.patch(balanceTransactions, o.balanceTransactions);
    changeRequest = (BalanceHistoryRequestTO)Util.patch(changeRequest, o.changeRequest);
    error = (ErrorTO)Util.patch(error, o.error);
  }

  /**
   * Version 38 is the minimum. After the superclass fields come the list, the request and the
   * error as nested serializables, then the boolean, the exact order writeSelf uses.
   */
  @Override public void readSelf(CustomInputStream in) throws IOException {
    int version = in.getProtocolVersion();
    if (version < 38) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.readSelf(in);
    balanceTransactions = (ListTO)in.readCustomSerializable();
    changeRequest = (BalanceHistoryRequestTO)in.readCustomSerializable();
    error = (ErrorTO)in.readCustomSerializable();
    fullResult = in.readBoolean();
  }

  /**
   * Each object setter checks read-only first and then passes the value to checkIfNull before
   * storing it.
   */
  public void setBalanceTransactions(ListTO balanceTransactions) {
    checkReadOnly();
    checkIfNull(balanceTransactions);
    this.balanceTransactions = balanceTransactions;
  }

  public void setChangeRequest(BalanceHistoryRequestTO changeRequest) {
    checkReadOnly();
    checkIfNull(changeRequest);
    this.changeRequest = changeRequest;
  }

  public void setError(ErrorTO error) {
    checkReadOnly();
    checkIfNull(error);
    this.error = error;
  }

  public void setFullResult(boolean fullResult) {
    checkReadOnly();
    this.fullResult = fullResult;
  }

  /**
   * Locks the three nested objects only when the superclass call returns true, and passes that
   * result through. When EMPTY is frozen in the static block, this also locks the EMPTY request,
   * list and error it points to.
   */
  @Override public boolean setReadOnly() {
    if (super.setReadOnly()) {
      balanceTransactions.setReadOnly();
      changeRequest.setReadOnly();
      error.setReadOnly();
      return true;
    }
    return false;
  }

  @Override public String toString() {
    StringBuffer result = new StringBuffer("BalanceHistoryResponseTO{");
    result.append("balanceTransactions=");
    result.append(balanceTransactions);
    result.append(", changeRequest=");
    result.append(changeRequest);
    result.append(", error=");
    result.append(error);
    result.append(", fullResult=");
    result.append(fullResult);
    result.append(", ");
    result.append(super.toString());
    result.append("}");
    return result.toString();
  }

  /**
   * Nested objects go through writeCustomSerializable, so each writes its own fields; the version
   * gate matches readSelf.
   */
  @Override public void writeSelf(CustomOutputStream out) throws IOException {
    int version = out.getProtocolVersion();
    if (version < 38) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.writeSelf(out);
    out.writeCustomSerializable(balanceTransactions);
    out.writeCustomSerializable(changeRequest);
    out.writeCustomSerializable(error);
    out.writeBoolean(fullResult);
  }
}
