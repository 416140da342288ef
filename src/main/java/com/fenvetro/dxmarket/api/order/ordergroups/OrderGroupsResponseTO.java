/*
 * Holds the result of an order-groups update: lists of accounts and order groups, an error kept
 * both as a message string and as an ErrorTO, and the request it answers. Each field starts as a
 * shared empty value. Equality, hashing, diff, patch and stream reading and writing walk the same
 * five fields after delegating to UpdateResponse. setReadOnly freezes the children together with
 * the response, and a frozen EMPTY instance serves as the empty template. changeRequest stores the
 * result of the current request's change call and hands that same object to the caller.
 */
package com.fenvetro.dxmarket.api.order.ordergroups;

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

public class OrderGroupsResponseTO extends UpdateResponse implements CustomSerializable {

  public static final OrderGroupsResponseTO EMPTY;
  private ListTO accounts;
  private String error;
  private ErrorTO errorTO;
  private ListTO orderGroups;
  private OrderGroupsRequestTO request;

  public OrderGroupsResponseTO() {
    // Both lists start as the same ListTO.EMPTY reference, and the other fields also point at
    // shared EMPTY objects, so no field is null right after construction.
    ListTO emptyList = ListTO.EMPTY;
    this.accounts = emptyList;
    this.orderGroups = emptyList;
    this.error = "";
    this.errorTO = ErrorTO.EMPTY;
    this.request = OrderGroupsRequestTO.EMPTY;
  }

  public ChangeRequest changeRequest() {
    // The read-only check runs before the swap, so if the check throws, request stays as it was.
    this.checkReadOnly();
    // The result of change() is both stored and returned, so edits made through the returned
    // object are what getChangeRequest later sees.
    this.request = (OrderGroupsRequestTO)this.request.change();
    return this.request;
  }

  public Object cloneInternal() {
    OrderGroupsResponseTO copy = new OrderGroupsResponseTO();
    copySelf(copy);
    return copy;
  }

  public void copySelf(OrderGroupsResponseTO to) {
    super.copySelf(to);
    // Only references are copied, so the clone shares its lists, ErrorTO and request with this
    // instance.
    to.accounts = accounts;
    to.orderGroups = orderGroups;
    to.error = error;
    to.errorTO = errorTO;
    to.request = request;
  }

  public void diffImpl(DiffableObject object) {
    super.diffImpl(object);
    OrderGroupsResponseTO to = (OrderGroupsResponseTO)object;
    // Each field becomes Util.diff of its current and other value, and patchImpl applies
    // Util.patch over the same five fields in the same order.
    this.accounts = (ListTO)Util.diff(this.accounts, to.accounts);
    this.error = (String)Util.diff(this.error, to.error);
    this.errorTO = (ErrorTO)Util.diff(this.errorTO, to.errorTO);
    this.orderGroups = (ListTO)Util.diff(this.orderGroups, to.orderGroups);
    this.request = (OrderGroupsRequestTO)Util.diff(this.request, to.request);
  }

  public boolean equals(Object o) {
    if (!super.equals(o)) {
      return false;
    } else {
      OrderGroupsResponseTO to = (OrderGroupsResponseTO)o;
      // Each of the five fields is compared null-safely, in the same order that hashCode folds
      // them.
      if (this.accounts != null) {
        if (!this.accounts.equals(to.accounts)) {
          return false;
        }
      } else if (to.accounts != null) {
        return false;
      }

      if (this.error != null) {
        if (!this.error.equals(to.error)) {
          return false;
        }
      } else if (to.error != null) {
        return false;
      }

      if (this.errorTO != null) {
        if (!this.errorTO.equals(to.errorTO)) {
          return false;
        }
      } else if (to.errorTO != null) {
        return false;
      }

      if (this.orderGroups != null) {
        if (!this.orderGroups.equals(to.orderGroups)) {
          return false;
        }
      } else if (to.orderGroups != null) {
        return false;
      }

      if (this.request != null) {
        if (!this.request.equals(to.request)) {
          return false;
        }
      } else if (to.request != null) {
        return false;
      }

      return true;
    }
  }

  public ListTO getAccounts() {
    return this.accounts;
  }

  public ChangeRequest getChangeRequest() {
    return this.request;
  }

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public ErrorTO getError() {
    // Returns the ErrorTO, not the message string; that string has no getter and is kept in step
    // by setError.
    return this.errorTO;
  }

  public ListTO getOrderGroups() {
    return this.orderGroups;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Example fold: with base hash h and field hashes a, e, t, g and r, the result is
    // ((((h*31+a)*31+e)*31+t)*31+g)*31+r, with null counting as 0.
    result = result * 31 + (this.accounts != null ? this.accounts.hashCode() : 0);
    result = result * 31 + (this.error != null ? this.error.hashCode() : 0);
    result = result * 31 + (this.errorTO != null ? this.errorTO.hashCode() : 0);
    result = result * 31 + (this.orderGroups != null ? this.orderGroups.hashCode() : 0);
    result = result * 31 + (this.request != null ? this.request.hashCode() : 0);
    return result;
  }

  public void patchImpl(DiffableObject object) {
    super.patchImpl(object);
    OrderGroupsResponseTO to = (OrderGroupsResponseTO)object;
    this.accounts = (ListTO)Util.patch(this.accounts, to.accounts);
    this.error = (String)Util.patch(this.error, to.error);
    this.errorTO = (ErrorTO)Util.patch(this.errorTO, to.errorTO);
    this.orderGroups = (ListTO)Util.patch(this.orderGroups, to.orderGroups);
    this.request = (OrderGroupsRequestTO)Util.patch(this.request, to.request);
  }

  public void readSelf(CustomInputStream stream) throws IOException {
    int version = stream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.readSelf(stream);
      // Reads must follow writeSelf's order exactly: accounts, the error string, errorTO,
      // orderGroups, then request. Reordering either side shifts every later field.
      this.accounts = (ListTO)stream.readCustomSerializable();
      this.error = stream.readString();
      this.errorTO = (ErrorTO)stream.readCustomSerializable();
      this.orderGroups = (ListTO)stream.readCustomSerializable();
      this.request = (OrderGroupsRequestTO)stream.readCustomSerializable();
    }
  }

  public void setAccounts(ListTO accounts) {
    this.checkReadOnly();
    this.checkIfNull(accounts);
    this.accounts = accounts;
  }

  public void setError(ErrorTO errorTO) {
    this.checkReadOnly();
    this.checkIfNull(errorTO);
    // The message string is copied from the ErrorTO at this moment so both error fields agree. If
    // that message changes later, error keeps the old text.
    this.error = errorTO.getMessage();
    this.errorTO = errorTO;
  }

  public void setOrderGroups(ListTO orderGroups) {
    this.checkReadOnly();
    this.checkIfNull(orderGroups);
    this.orderGroups = orderGroups;
  }

  public boolean setReadOnly() {
    // Children are frozen only when super.setReadOnly returns true, and each child is
    // dereferenced, so none may be null here. Because the defaults are shared EMPTY objects,
    // freezing a default instance also reaches those shared objects.
    if (super.setReadOnly()) {
      this.accounts.setReadOnly();
      this.errorTO.setReadOnly();
      this.orderGroups.setReadOnly();
      this.request.setReadOnly();
      return true;
    } else {
      return false;
    }
  }

  public void setRequest(OrderGroupsRequestTO request) {
    this.checkReadOnly();
    this.checkIfNull(request);
    this.request = request;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("OrderGroupsResponseTO{");
    buffer.append("accounts=");
    buffer.append(this.accounts).append(", ");
    buffer.append("error=");
    buffer.append(this.error).append(", ");
    buffer.append("errorTO=");
    buffer.append(this.errorTO).append(", ");
    buffer.append("orderGroups=");
    buffer.append(this.orderGroups).append(", ");
    buffer.append("request=");
    buffer.append(this.request).append(", ");
    buffer.append(super.toString()).append("}");
    return buffer.toString();
  }

  public void writeSelf(CustomOutputStream stream) throws IOException {
    int version = stream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.writeSelf(stream);
      stream.writeCustomSerializable(this.accounts);
      stream.writeString(this.error);
      stream.writeCustomSerializable(this.errorTO);
      stream.writeCustomSerializable(this.orderGroups);
      stream.writeCustomSerializable(this.request);
    }
  }
  static {
    // Building EMPTY first initializes ListTO, ErrorTO and OrderGroupsRequestTO, because the
    // constructor reads their EMPTY fields.
    EMPTY = new OrderGroupsResponseTO();
    EMPTY.setReadOnly();
  }
}
