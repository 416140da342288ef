/*
 * Defines the four alert notification channels PLATFORM, PUSH, SMS and EMAIL with ids 0 to 3,
 * created once in a static block. valueOf maps an id back to its shared constant, and the read,
 * write and clone methods add a protocol-version check or a fresh instance around the BaseEnum
 * behaviour.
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
 * Notification types available for an alert.
 */
public class AlertNotificationTypeEnum extends BaseEnum implements CustomSerializable {
  
  /**
   * Keyed by each constant's name, populated alongside LIST_BY_ID in the static block.
   */
  private static final Hashtable MAP_BY_NAME = new Hashtable();
  /**
   * Position equals id only because each constant is appended right after creation in id order 0,
   * 1, 2, 3; inserting one out of order would make valueOf return the wrong constant.
   */
  private static final Vector LIST_BY_ID = new Vector();
  
  public static final AlertNotificationTypeEnum PLATFORM;

  public static final AlertNotificationTypeEnum PUSH;

  public static final AlertNotificationTypeEnum SMS;

  public static final AlertNotificationTypeEnum EMAIL;
  
  private AlertNotificationTypeEnum(String name, int id) {
    super(name, id);
  }
  
  static {
    MAP_BY_NAME.put("PLATFORM", PLATFORM = new AlertNotificationTypeEnum("PLATFORM", 0));
    LIST_BY_ID.addElement(PLATFORM);
    MAP_BY_NAME.put("PUSH", PUSH = new AlertNotificationTypeEnum("PUSH", 1));
    LIST_BY_ID.addElement(PUSH);
    MAP_BY_NAME.put("SMS", SMS = new AlertNotificationTypeEnum("SMS", 2));
    LIST_BY_ID.addElement(SMS);
    MAP_BY_NAME.put("EMAIL", EMAIL = new AlertNotificationTypeEnum("EMAIL", 3));
    LIST_BY_ID.addElement(EMAIL);
  }
  
  /** Returns the element with the given ordinal. */
  public static AlertNotificationTypeEnum valueOf(int num) {
    // Ordinals outside 0 to 3 make Vector.elementAt throw ArrayIndexOutOfBoundsException before
    // the null check; valueOf(2) yields SMS.
    AlertNotificationTypeEnum res = (AlertNotificationTypeEnum)LIST_BY_ID.elementAt(num);
    if (res == null) {
      throw new IllegalArgumentException("No element with ordinal: " + num);
    }
    return res;
  }

  public BaseEnum dynValueOf(int num) {
    return AlertNotificationTypeEnum.valueOf(num);
  }

  public Object cloneInternal() {
    // The new instance comes from the public no-argument constructor, so cloning never returns
    // PLATFORM, PUSH, SMS or EMAIL themselves.
    AlertNotificationTypeEnum p = new AlertNotificationTypeEnum();
    copySelf(p);
    return p;
  }

  public void copySelf(AlertNotificationTypeEnum p_) {
    super.copySelf(p_);
  }
  
  public void readSelf(CustomInputStream inputStream) throws IOException {
    // Writing and reading both refuse protocol versions below 1 by throwing
    // InvalidObjectException, so no partial data is handled.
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
    return "AlertNotificationTypeEnum" + "{" +  super.toString() + "}";
  }

  public AlertNotificationTypeEnum() {
  }

}
