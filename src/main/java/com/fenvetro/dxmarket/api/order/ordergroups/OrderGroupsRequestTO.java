/*
 * Carries an order-groups change request whose only state of its own is a string field that starts
 * as the empty string. Equality, hashing, copying, diff, patch and stream reading and writing each
 * handle that field after delegating to ChangeRequest. A read-only EMPTY instance is the empty
 * template that getEmptyInstance returns and that isEmpty compares against.
 */
package com.fenvetro.dxmarket.api.order.ordergroups;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderGroupsRequestTO extends ChangeRequest implements CustomSerializable {

  public static final OrderGroupsRequestTO EMPTY;
  /**
   * Starting at the empty string lets a fresh instance match EMPTY on this field.
   */
  private String dummy = "";

  public OrderGroupsRequestTO() {
  }

  public Object cloneInternal() {
    OrderGroupsRequestTO copy = new OrderGroupsRequestTO();
    copySelf(copy);
    return copy;
  }

  public void copySelf(OrderGroupsRequestTO to) {
    super.copySelf(to);
    to.dummy = this.dummy;
  }

  public void diffImpl(DiffableObject object) {
    super.diffImpl(object);
    OrderGroupsRequestTO to = (OrderGroupsRequestTO)object;
    // The field becomes Util.diff of the current and other values, and patchImpl applies
    // Util.patch to the same field, so the two methods must cover the same fields.
    this.dummy = (String)Util.diff(this.dummy, to.dummy);
  }

  public boolean equals(Object o) {
    if (!super.equals(o)) {
      return false;
    } else {
      OrderGroupsRequestTO to = (OrderGroupsRequestTO)o;
      // Null-safe comparison: two nulls count as equal, and null against a value does not.
      if (this.dummy != null) {
        if (!this.dummy.equals(to.dummy)) {
          return false;
        }
      } else if (to.dummy != null) {
        return false;
      }

      return true;
    }
  }

  public String getDummy() {
    return this.dummy;
  }

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Folds dummy into the base hash with multiplier 31, counting null as 0, so equal dummies give
    // equal hashes as equals requires.
    result = result * 31 + (this.dummy != null ? this.dummy.hashCode() : 0);
    return result;
  }

  public boolean isEmpty() {
    // Example: a new instance whose dummy is still "" and whose base state matches EMPTY's returns
    // true, and setting dummy to "x" makes it return false.
    return this.equals(EMPTY);
  }

  public void patchImpl(DiffableObject object) {
    super.patchImpl(object);
    OrderGroupsRequestTO to = (OrderGroupsRequestTO)object;
    this.dummy = (String)Util.patch(this.dummy, to.dummy);
  }

  public void readSelf(CustomInputStream stream) throws IOException {
    int version = stream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.readSelf(stream);
      // Reads must mirror writeSelf's order, base fields first and then dummy, or the stream
      // misaligns.
      this.dummy = stream.readString();
    }
  }

  public void setDummy(String dummy) {
    // Both checks run before the assignment, so if either one throws, dummy keeps its old value.
    this.checkReadOnly();
    this.checkIfNull(dummy);
    this.dummy = dummy;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("OrderGroupsRequestTO{");
    buffer.append("dummy=");
    buffer.append(this.dummy).append(", ");
    buffer.append(super.toString()).append("}");
    return buffer.toString();
  }

  public void writeSelf(CustomOutputStream stream) throws IOException {
    int version = stream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.writeSelf(stream);
      stream.writeString(this.dummy);
    }
  }
  static {
    EMPTY = new OrderGroupsRequestTO();
    // Freezing EMPTY stops setters such as setDummy from altering the shared template.
    EMPTY.setReadOnly();
  }
}
