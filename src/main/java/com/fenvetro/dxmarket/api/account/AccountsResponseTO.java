/*
 * Holds a response made of an account list plus the accounts request it answers, on top of the
 * update-response state kept by the superclass. Each override first delegates to the superclass
 * and then handles the two own fields, so cloning, patching, diffing, freezing and stream I/O all
 * cover both layers. The shared EMPTY instance is frozen at class load, and freezing cascades into
 * the list and request.
 */
package com.fenvetro.dxmarket.api.account;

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

/**
 * Response carrying the list of accounts together with the request it answers.
 */
public class AccountsResponseTO extends UpdateResponse implements CustomSerializable {
  
  /** Empty read-only account response. **/
  public static final AccountsResponseTO EMPTY;

  static {
    // EMPTY is built and then frozen, so its setters fail in checkReadOnly; getEmptyInstance hands
    // out this one shared object.
    EMPTY = new AccountsResponseTO();
    EMPTY.setReadOnly();
  }

  private ListTO accounts = ListTO.EMPTY;
  
  private AccountsRequestTO request = AccountsRequestTO.EMPTY;

  public ListTO<AccountTO> getAccounts() {
    return accounts;
  }
  
  /**
   * Read-only is checked before null, so on a frozen instance the read-only failure wins even for
   * a null argument.
   */
  public void setAccounts(ListTO p) {
    checkReadOnly();
    checkIfNull(p);
    accounts = p;
  }

  public AccountsRequestTO getAccountRequest() {
    return request;
  }
  
	public void setAccountRequest(AccountsRequestTO p) {
    checkReadOnly();
    checkIfNull(p);
    request = p;
  }

  @Override
  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  /**
   * Assigns the same list and request objects to the target, so a clone shares them with this
   * instance.
   */
  public void copySelf(AccountsResponseTO p_) {
    super.copySelf(p_);
    p_.accounts = accounts;
    p_.request = request;
  }

  public Object cloneInternal() {
    AccountsResponseTO p = new AccountsResponseTO();
    copySelf(p);
    return p;
  }

  public void patchImpl(DiffableObject p_) {
    super.patchImpl(p_);
    AccountsResponseTO p = (AccountsResponseTO)p_;
    accounts = (ListTO)Util.patch(accounts, p.accounts);
    request = (AccountsRequestTO) Util.patch(request, p.request);
  }

  public void diffImpl(DiffableObject p_) {
    super.diffImpl(p_);
    AccountsResponseTO p = (AccountsResponseTO)p_;
    accounts = (ListTO)Util.diff(accounts, p.accounts);
    request = (AccountsRequestTO) Util.diff(request, p.request);
  }

  @Override
  public boolean setReadOnly() {
    // The list and request are frozen only when the superclass call returns true; otherwise this
    // returns false and leaves them as they are.
    if (!super.setReadOnly()) {
      return false;
    }
    accounts.setReadOnly();
    request.setReadOnly();
    return true;
  }

  @Override
  public ChangeRequest changeRequest() {
    // Replaces the held request with the result of change() and returns that object, while
    // getChangeRequest returns the current one unchanged.
    request = (AccountsRequestTO) request.change();
    return request;
  }

  @Override
  public ChangeRequest getChangeRequest() {
    return request;
  }

  public void readSelf(CustomInputStream inputStream) throws IOException {
    int version = inputStream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    // After the superclass fields, accounts and then request are read, the same order writeSelf
    // writes them; the two must stay in step.
    super.readSelf(inputStream);
    this.accounts = (ListTO) inputStream.readCustomSerializable();
    this.request = (AccountsRequestTO) inputStream.readCustomSerializable();
  }

  public void writeSelf(CustomOutputStream outputStream) throws IOException {
    int version = outputStream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.writeSelf(outputStream);
    outputStream.writeCustomSerializable(this.accounts);
    outputStream.writeCustomSerializable(this.request);
  }

  @Override
  public boolean equals(Object p_) {
    if (!super.equals(p_)) {
      return false; 
    }
    AccountsResponseTO p = (AccountsResponseTO)p_;
    if ((this.accounts == null) ? (p.accounts != null) : !this.accounts.equals(p.accounts)) {
      return false;
    }
    if ((this.request == null) ? (p.request != null) : !this.request.equals(p.request)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: super hash 1, accounts hash 2, request hash 3 gives 31*1+2 = 33, then 31*33+3 =
    // 1026.
    result = 31 * result + ((this.accounts != null) ? this.accounts.hashCode() : 0);
    result = 31 * result + ((this.request != null) ? this.request.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "AccountsResponseTO" + "{" + "accounts=" + this.accounts + ", request=" + this.request + ", " +  super.toString() + "}";
  }

}
