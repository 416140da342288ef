/*
 * Defines six alert status constants, ACTIVE, TRIGGERED, CANCELLED, EXPIRED, ERROR and UNDEFINED,
 * with ids 0 to 5, each created once in a static block. valueOf turns an id back into the shared
 * constant by position in LIST_BY_ID, and the serialization and cloning methods delegate to
 * BaseEnum after a protocol-version check or the creation of a new instance.
 */
package com.fenvetro.dxmarket.api.alert;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Statuses an alert can take.
 */
public class AlertStatusEnum extends BaseEnum implements CustomSerializable {
  
  /**
   * Each constant's name maps to the constant; the static block puts all six entries.
   */
  private static final Hashtable MAP_BY_NAME = new Hashtable();
  /**
   * Lookup by id works because the six constants are appended in id order, so index 4 holds ERROR;
   * a new status must get id 6 and be appended after UNDEFINED.
   */
  private static final Vector LIST_BY_ID = new Vector();
  
  public static final AlertStatusEnum ACTIVE;

  public static final AlertStatusEnum TRIGGERED;

  public static final AlertStatusEnum CANCELLED;

  public static final AlertStatusEnum EXPIRED;

  public static final AlertStatusEnum ERROR;
  
  public static final AlertStatusEnum UNDEFINED;

  private AlertStatusEnum(String name, int id) {
    super(name, id);
  }
  
  static {
    MAP_BY_NAME.put("ACTIVE", ACTIVE = new AlertStatusEnum("ACTIVE", 0));
    LIST_BY_ID.addElement(ACTIVE);
    MAP_BY_NAME.put("TRIGGERED", TRIGGERED = new AlertStatusEnum("TRIGGERED", 1));
    LIST_BY_ID.addElement(TRIGGERED);
    MAP_BY_NAME.put("CANCELLED", CANCELLED = new AlertStatusEnum("CANCELLED", 2));
    LIST_BY_ID.addElement(CANCELLED);
    MAP_BY_NAME.put("EXPIRED", EXPIRED = new AlertStatusEnum("EXPIRED", 3));
    LIST_BY_ID.addElement(EXPIRED);
    MAP_BY_NAME.put("ERROR", ERROR = new AlertStatusEnum("ERROR", 4));
    LIST_BY_ID.addElement(ERROR);
    MAP_BY_NAME.put("UNDEFINED", UNDEFINED = new AlertStatusEnum("UNDEFINED", 5));
    LIST_BY_ID.addElement(UNDEFINED);
  }
  
  /** Returns the element with the given ordinal. */
  public static AlertStatusEnum valueOf(int num) {
    // An ordinal below 0 or above 5 makes Vector.elementAt throw ArrayIndexOutOfBoundsException,
    // so the IllegalArgumentException is not what callers see for those; valueOf(3) returns
    // EXPIRED.
    AlertStatusEnum res = (AlertStatusEnum)LIST_BY_ID.elementAt(num);
    if (res == null) {
      throw new IllegalArgumentException("No element with ordinal: " + num);
    }
    return res;
  }

  public BaseEnum dynValueOf(int num) {
    return AlertStatusEnum.valueOf(num);
  }

  public Object cloneInternal() {
    // Built with the public no-argument constructor and filled by copySelf, giving a separate
    // object rather than one of the six shared constants.
    AlertStatusEnum p = new AlertStatusEnum();
    copySelf(p);
    return p;
  }

  public void copySelf(AlertStatusEnum p_) {
    super.copySelf(p_);
  }
  
  public void readSelf(CustomInputStream inputStream) throws IOException {
    // A protocol version of 0 or less throws InvalidObjectException before BaseEnum reads any
    // state; the same check guards writeSelf.
    int version = inputStream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.readSelf(inputStream);
  }

  public void writeSelf(CustomOutputStream outputStream) throws IOException {
    int version = outputStream.getProtocolVersion();
    if (version < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
    super.writeSelf(outputStream);
  }

  public String toString() {
    return "AlertStatusEnum" + "{" +  super.toString() + "}";
  }

  public AlertStatusEnum() {
  }

}
