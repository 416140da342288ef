/*
 * Defines five order-group type constants with ids 0 to 4 and registers each one at class
 * initialization in a name table and an id-indexed list. Lookups by id index straight into that
 * list, so each constant's id must equal its position there. Copies are built from a blank
 * instance filled by copySelf, and stream reading and writing defer to BaseEnum after refusing
 * protocol versions below 1.
 */
package com.fenvetro.dxmarket.api.order.ordergroups;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class OrderGroupTypeEnum extends BaseEnum implements CustomSerializable {

  private static final Hashtable MAP_BY_NAME = new Hashtable();
  /**
   * Position in this list is the lookup key for valueOf and dynValueOf, and the static block
   * appends in ascending id order, so index n holds the constant whose id is n.
   */
  private static final Vector LIST_BY_ID = new Vector();
  public static final OrderGroupTypeEnum UNKNOWN = new OrderGroupTypeEnum("UNKNOWN", 0);
  public static final OrderGroupTypeEnum SINGLE;
  public static final OrderGroupTypeEnum IF_THEN;
  public static final OrderGroupTypeEnum OCO;
  public static final OrderGroupTypeEnum IF_THEN_OCO;

  static {
    // UNKNOWN is built in its field initializer but registered here, first, so it lands at index 0
    // to match its id of 0.
    MAP_BY_NAME.put("UNKNOWN", UNKNOWN);
    LIST_BY_ID.addElement(UNKNOWN);
    SINGLE = new OrderGroupTypeEnum("SINGLE", 1);
    MAP_BY_NAME.put("SINGLE", SINGLE);
    LIST_BY_ID.addElement(SINGLE);
    IF_THEN = new OrderGroupTypeEnum("IF_THEN", 2);
    MAP_BY_NAME.put("IF_THEN", IF_THEN);
    LIST_BY_ID.addElement(IF_THEN);
    OCO = new OrderGroupTypeEnum("OCO", 3);
    MAP_BY_NAME.put("OCO", OCO);
    LIST_BY_ID.addElement(OCO);
    IF_THEN_OCO = new OrderGroupTypeEnum("IF_THEN_OCO", 4);
    MAP_BY_NAME.put("IF_THEN_OCO", IF_THEN_OCO);
    LIST_BY_ID.addElement(IF_THEN_OCO);
  }

  private OrderGroupTypeEnum(String name, int id) {
    super(name, id);
  }

  /**
   * Creates an instance with no name or id of its own; cloneInternal fills it through copySelf.
   */
  public OrderGroupTypeEnum() {
  }

  /**
   * Example: valueOf(3) returns OCO, the fourth element appended. An id below 0 or above 4 makes
   * Vector.elementAt throw ArrayIndexOutOfBoundsException.
   */
  public static OrderGroupTypeEnum valueOf(int id) {
    OrderGroupTypeEnum type = (OrderGroupTypeEnum)LIST_BY_ID.elementAt(id);
    if (type == null) {
      throw new IllegalArgumentException("No element with ordinal: " + id);
    } else {
      return type;
    }
  }

  public Object cloneInternal() {
    // The copy is a new object, so a reference comparison against the registered constants returns
    // false.
    OrderGroupTypeEnum copy = new OrderGroupTypeEnum();
    copySelf(copy);
    return copy;
  }

  public void copySelf(OrderGroupTypeEnum target) {
    super.copySelf(target);
  }

  /**
   * Performs the same id-to-constant lookup as valueOf, but as an instance method typed as
   * BaseEnum.
   */
  public BaseEnum dynValueOf(int ordinal) {
    OrderGroupTypeEnum type = (OrderGroupTypeEnum)LIST_BY_ID.elementAt(ordinal);
    if (type == null) {
      throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    } else {
      return type;
    }
  }

  public void readSelf(CustomInputStream stream) throws IOException {
    int version = stream.getProtocolVersion();
    // Versions 0 and below raise InvalidObjectException before anything is read, and writeSelf
    // uses the same bound, so both directions accept the same versions.
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.readSelf(stream);
    }
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("OrderGroupTypeEnum{");
    buffer.append(super.toString()).append("}");
    return buffer.toString();
  }

  public void writeSelf(CustomOutputStream stream) throws IOException {
    int version = stream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.writeSelf(stream);
    }
  }
}
