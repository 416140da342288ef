/*
 * Defines three fixed stake-type constants, DEFAULT, SPREAD_BET and UNKNOWN, with ids 0 to 2,
 * built once in a static block and looked up by id through valueOf. Stream I/O and cloning wrap
 * the BaseEnum behaviour with a protocol-version check or a fresh instance.
 */
package com.fenvetro.dxmarket.api.account;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Type of stake used in a position.
 */
public class StakeTypeEnum extends BaseEnum implements CustomSerializable {
  
  /**
   * Filled in the static block with each constant's name as its key.
   */
  private static final Hashtable MAP_BY_NAME = new Hashtable();
  /**
   * The index in this vector equals the id because constants are appended in id order; a new
   * constant must take the next id and be appended last to keep valueOf correct.
   */
  private static final Vector LIST_BY_ID = new Vector();
  
  public static final StakeTypeEnum DEFAULT;

  public static final StakeTypeEnum SPREAD_BET;

  public static final StakeTypeEnum UNKNOWN;
  
  private StakeTypeEnum(String name, int id) {
    super(name, id);
  }
  
  static {
    MAP_BY_NAME.put("DEFAULT", DEFAULT = new StakeTypeEnum("DEFAULT", 0));
    LIST_BY_ID.addElement(DEFAULT);
    MAP_BY_NAME.put("SPREAD_BET", SPREAD_BET = new StakeTypeEnum("SPREAD_BET", 1));
    LIST_BY_ID.addElement(SPREAD_BET);
    MAP_BY_NAME.put("UNKNOWN", UNKNOWN = new StakeTypeEnum("UNKNOWN", 2));
    LIST_BY_ID.addElement(UNKNOWN);
  }
  
  /** Returns the element with the given ordinal. */
  public static StakeTypeEnum valueOf(int num) {
    // Vector.elementAt throws ArrayIndexOutOfBoundsException for ordinals outside 0 to 2, such as
    // valueOf(3), before the null check runs; valueOf(1) returns SPREAD_BET.
    StakeTypeEnum res = (StakeTypeEnum)LIST_BY_ID.elementAt(num);
    if (res == null) {
      throw new IllegalArgumentException("No element with ordinal: " + num);
    }
    return res;
  }

  public BaseEnum dynValueOf(int num) {
    return StakeTypeEnum.valueOf(num);
  }

  public Object cloneInternal() {
    // Uses the public no-argument constructor and lets copySelf fill in the base state, so the
    // clone is a new object, not one of the constants.
    StakeTypeEnum p = new StakeTypeEnum();
    copySelf(p);
    return p;
  }

  public void copySelf(StakeTypeEnum p_) {
    super.copySelf(p_);
  }
  
  public void readSelf(CustomInputStream inputStream) throws IOException {
    // A version of 0 or below throws InvalidObjectException before the superclass reads anything.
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
    return "StakeTypeEnum" + "{" +  super.toString() + "}";
  }

  public StakeTypeEnum() {
  }

}
