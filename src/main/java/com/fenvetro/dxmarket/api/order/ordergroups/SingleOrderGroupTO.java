/*
 * Represents an order group backed by a list of orders that defaults to the shared empty list,
 * with an accessor for the case where the group holds exactly one order. It adds the orders list
 * to OrderGroupTO's equality, hashing, copying, diff, patch, read-only freezing and stream reading
 * and writing, each time after the superclass handles its own part. A frozen EMPTY instance is the
 * class's empty template.
 */
package com.fenvetro.dxmarket.api.order.ordergroups;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SingleOrderGroupTO extends OrderGroupTO implements CustomSerializable {

  /**
   * Created in the field initializer and frozen later in the static block; its constructor has
   * already run the orders initializer, so EMPTY holds ListTO.EMPTY.
   */
  public static final SingleOrderGroupTO EMPTY = new SingleOrderGroupTO();
  private ListTO orders = ListTO.EMPTY;

  public SingleOrderGroupTO() {
  }

  public Object cloneInternal() {
    SingleOrderGroupTO copy = new SingleOrderGroupTO();
    this.copySelf(copy);
    return copy;
  }

  public void copySelf(SingleOrderGroupTO to) {
    super.copySelf(to);
    // Copies the list reference, so the clone and this instance share one ListTO.
    to.orders = this.orders;
  }

  public void diffImpl(DiffableObject object) {
    super.diffImpl(object);
    SingleOrderGroupTO to = (SingleOrderGroupTO)object;
    // orders becomes Util.diff of the current and other lists, and patchImpl reverses this with
    // Util.patch.
    this.orders = (ListTO)Util.diff(this.orders, to.orders);
  }

  public boolean equals(Object o) {
    if (!super.equals(o)) {
      return false;
    } else {
      SingleOrderGroupTO to = (SingleOrderGroupTO)o;
      // Null-safe comparison of the two lists after the superclass fields have matched.
      if (this.orders != null) {
        if (!this.orders.equals(to.orders)) {
          return false;
        }
      } else if (to.orders != null) {
        return false;
      }

      return true;
    }
  }

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public OrderTO getOrder() {
    // Exactly one order is required: a size of 0 throws the same IllegalStateException as a size
    // of 2 or more. With one element, that element is cast to OrderTO, and a different element
    // type raises ClassCastException.
    if (this.orders.size() != 1) {
      throw new IllegalStateException("Cannot call for multiple orders");
    } else {
      return (OrderTO)this.orders.get(0);
    }
  }

  @Override
  public ListTO getOrders() {
    return this.orders;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Folds the list hash into the superclass hash with multiplier 31, counting null as 0.
    result = result * 31 + (this.orders != null ? this.orders.hashCode() : 0);
    return result;
  }

  public void patchImpl(DiffableObject object) {
    super.patchImpl(object);
    SingleOrderGroupTO to = (SingleOrderGroupTO)object;
    this.orders = (ListTO)Util.patch(this.orders, to.orders);
  }

  public void readSelf(CustomInputStream stream) throws IOException {
    int version = stream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.readSelf(stream);
      // Read after the superclass's fields, the same order writeSelf uses, so the two stay
      // aligned.
      this.orders = (ListTO)stream.readCustomSerializable();
    }
  }

  public void setOrders(ListTO orders) {
    // Both checks run before the assignment, so if either one throws, orders keeps its old value.
    this.checkReadOnly();
    this.checkIfNull(orders);
    this.orders = orders;
  }

  public boolean setReadOnly() {
    // orders is frozen only when super.setReadOnly returns true, and it is dereferenced, so it
    // must be non-null at that point.
    if (super.setReadOnly()) {
      this.orders.setReadOnly();
      return true;
    } else {
      return false;
    }
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("SingleOrderGroupTO{");
    buffer.append("orders=");
    buffer.append(this.orders).append(", ");
    buffer.append(super.toString()).append("}");
    return buffer.toString();
  }

  public void writeSelf(CustomOutputStream stream) throws IOException {
    int version = stream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.writeSelf(stream);
      // Written after the superclass's fields, matching the order in which readSelf reads them
      // back.
      stream.writeCustomSerializable(this.orders);
    }
  }
  static {
    EMPTY.setReadOnly();
  }
}
