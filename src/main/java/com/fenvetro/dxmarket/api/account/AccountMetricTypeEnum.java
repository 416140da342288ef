/*
 * Defines a fixed set of three metric display types, each with a name and an integer id. At class
 * load, each constant is registered in a list indexed by id and a map keyed by name. Lookups by id
 * read the list position directly, so each id must equal the constant's index in LIST_BY_ID.
 * Serialization only adds a protocol version check around the superclass's read and write.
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

public class AccountMetricTypeEnum
  extends BaseEnum
  implements CustomSerializable
{
  /**
   * Both registries are declared before the first constant, so they are already initialized when
   * the static block fills them.
   */
  private static final Hashtable MAP_BY_NAME = new Hashtable();
  private static final Vector LIST_BY_ID = new Vector();
  public static final AccountMetricTypeEnum SIGN_LESS_COLORED = new AccountMetricTypeEnum("SIGN_LESS_COLORED", 0);
  public static final AccountMetricTypeEnum COLORED;
  public static final AccountMetricTypeEnum VALUE;
  
  /**
   * Public no-arg constructor used by cloneInternal; it does not register the new object in either
   * registry.
   */
  public AccountMetricTypeEnum() {}
  
  private AccountMetricTypeEnum(String name, int id)
  {
    super(name, id);
  }
  
  public static AccountMetricTypeEnum valueOf(int id)
  {
    // The list index equals the id, so valueOf(1) returns COLORED. An id outside 0 to 2 makes
    // Vector.elementAt throw ArrayIndexOutOfBoundsException before the null check runs.
    AccountMetricTypeEnum result = (AccountMetricTypeEnum)LIST_BY_ID.elementAt(id);
    if (result == null) {
      throw new IllegalArgumentException("No element with ordinal: " + id);
    }
    return result;
  }
  
  @Override
  public Object cloneInternal()
  {
    AccountMetricTypeEnum clone = new AccountMetricTypeEnum();
    copySelf(clone);
    return clone;
  }
  
  public void copySelf(AccountMetricTypeEnum to)
  {
    super.copySelf(to);
  }
  
  @Override
  public BaseEnum dynValueOf(int id)
  {
    // Same lookup as valueOf, exposed as the instance method that overrides BaseEnum's dynValueOf.
    AccountMetricTypeEnum result = (AccountMetricTypeEnum)LIST_BY_ID.elementAt(id);
    if (result == null) {
      throw new IllegalArgumentException("No element with ordinal: " + id);
    }
    return result;
  }
  
  @Override
  public void readSelf(CustomInputStream stream)
    throws IOException
  {
    int protocolVersion = stream.getProtocolVersion();
    // Versions below 1 are rejected; writeSelf applies the same check.
    if (protocolVersion < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.readSelf(stream);
  }
  
  @Override
  public String toString()
  {
    return "AccountMetricTypeEnum{" + super.toString() + "}";
  }
  
  @Override
  public void writeSelf(CustomOutputStream stream)
    throws IOException
  {
    int protocolVersion = stream.getProtocolVersion();
    if (protocolVersion < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.writeSelf(stream);
  }
  
  static
  {
    // Registration order must follow ids 0, 1, 2 so that each constant lands at the list index
    // equal to its id.
    MAP_BY_NAME.put("SIGN_LESS_COLORED", SIGN_LESS_COLORED);
    LIST_BY_ID.addElement(SIGN_LESS_COLORED);
    COLORED = new AccountMetricTypeEnum("COLORED", 1);
    MAP_BY_NAME.put("COLORED", COLORED);
    LIST_BY_ID.addElement(COLORED);
    VALUE = new AccountMetricTypeEnum("VALUE", 2);
    MAP_BY_NAME.put("VALUE", VALUE);
    LIST_BY_ID.addElement(VALUE);
  }
}
