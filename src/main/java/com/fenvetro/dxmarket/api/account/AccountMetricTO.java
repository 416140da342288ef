/*
 * Holds one account metric as a key, a display type and a long value, with copy, diff/patch,
 * equality and stream serialization built on DiffableObject. Each of these operations first
 * delegates to the superclass and then handles the three fields in the same order: key, type,
 * value. Setters check read-only state and reject a null key or type. A shared EMPTY instance is
 * built once and frozen, so getEmptyInstance can return the same object every time.
 */
package com.fenvetro.dxmarket.api.account;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AccountMetricTO
  extends DiffableObject
  implements CustomSerializable
{
  /**
   * Shared instance built in the static block at the bottom, with default field values and
   * read-only state; getEmptyInstance returns it.
   */
  public static AccountMetricTO EMPTY;
  /**
   * The empty-string and VALUE defaults give a no-arg instance, such as EMPTY or a fresh clone, a
   * non-null key and type.
   */
  private String key = "";
  private AccountMetricTypeEnum type = AccountMetricTypeEnum.VALUE;
  private long value;
  
  /**
   * Used by cloneInternal, which then overwrites every field through copySelf.
   */
  public AccountMetricTO() {}
  
  public AccountMetricTO(String key, long value)
  {
    this(key, value, AccountMetricTypeEnum.VALUE);
  }
  
  public AccountMetricTO(String key, long value, AccountMetricTypeEnum type)
  {
    checkIfNull(key);
    checkIfNull(type);
    this.key = key;
    this.value = value;
    this.type = type;
  }
  
  @Override
  public Object cloneInternal()
  {
    AccountMetricTO clone = new AccountMetricTO();
    copySelf(clone);
    return clone;
  }
  
  public void copySelf(AccountMetricTO to)
  {
    super.copySelf(to);
    to.key = this.key;
    to.value = this.value;
    to.type = this.type;
  }
  
  @Override
  public void diffImpl(DiffableObject object)
  {
    super.diffImpl(object);
    AccountMetricTO to = (AccountMetricTO)object;
    // Each field is passed through Util.diff with the other object's value, and the result is
    // stored back here; patchImpl mirrors this with Util.patch in the same field order.
    this.key = ((String)Util.diff(this.key, to.key));
    this.type = ((AccountMetricTypeEnum)Util.diff(this.type, to.type));
    this.value = Util.diff(this.value, to.value);
  }
  
  @Override
  public boolean equals(Object object)
  {
    if (!super.equals(object)) {
      return false;
    }
    AccountMetricTO to = (AccountMetricTO)object;
    if (this.key != null ? !this.key.equals(to.key) : to.key != null) {
      return false;
    }
    if (this.type != null ? !this.type.equals(to.type) : to.type != null) {
      return false;
    }
    return this.value == to.value;
  }
  
  @Override
  public DiffableObject getEmptyInstance()
  {
    return EMPTY;
  }
  
  public String getKey()
  {
    return this.key;
  }
  
  public AccountMetricTypeEnum getType()
  {
    return this.type;
  }
  
  public long getValue()
  {
    return this.value;
  }
  
  @Override
  public int hashCode()
  {
    // Folds the super hash, key, type and value with factor 31. The long value is cut to its low
    // 32 bits, so 1 and 4294967297 contribute the same amount.
    int result = super.hashCode() * 31;
    result = (result + (this.key != null ? this.key.hashCode() : 0)) * 31;
    return (result + (this.type != null ? this.type.hashCode() : 0)) * 31 + (int)this.value;
  }
  
  @Override
  public void patchImpl(DiffableObject object)
  {
    super.patchImpl(object);
    AccountMetricTO to = (AccountMetricTO)object;
    this.key = ((String)Util.patch(this.key, to.key));
    this.type = ((AccountMetricTypeEnum)Util.patch(this.type, to.type));
    this.value = Util.patch(this.value, to.value);
  }
  
  @Override
  public void readSelf(CustomInputStream stream)
    throws IOException
  {
    int protocolVersion = stream.getProtocolVersion();
    // Versions below 1 are rejected before anything is read. Fields are then read in the exact
    // order writeSelf writes them: superclass data, key, type, compact long value.
    if (protocolVersion < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.readSelf(stream);
    this.key = stream.readString();
    this.type = ((AccountMetricTypeEnum)stream.readCustomSerializable());
    this.value = stream.readCompactLong();
  }
  
  public void setKey(String key)
  {
    checkReadOnly();
    checkIfNull(key);
    this.key = key;
  }
  
  @Override
  public boolean setReadOnly()
  {
    // The type is frozen only when super.setReadOnly returns true, and that same result is passed
    // back to the caller.
    if (super.setReadOnly())
    {
      this.type.setReadOnly();
      return true;
    }
    return false;
  }
  
  public void setType(AccountMetricTypeEnum type)
  {
    checkReadOnly();
    checkIfNull(type);
    this.type = type;
  }
  
  public void setValue(long value)
  {
    checkReadOnly();
    this.value = value;
  }
  
  @Override
  public String toString()
  {
    return "AccountMetricTO{key=" + this.key + ", type=" + this.type + ", value=" + this.value + ", " + super.toString() + "}";
  }
  
  @Override
  public void writeSelf(CustomOutputStream stream)
    throws IOException
  {
    int protocolVersion = stream.getProtocolVersion();
    if (protocolVersion < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    // This order must match readSelf's read order, or the deserialized fields would shift.
    super.writeSelf(stream);
    stream.writeString(this.key);
    stream.writeCustomSerializable(this.type);
    stream.writeCompactLong(this.value);
  }
  
  static
  {
    // Runs after the field initializers, so the constructor defaults apply. If super.setReadOnly
    // returns true, this also calls setReadOnly on the shared VALUE constant that EMPTY uses as
    // its type.
    EMPTY = new AccountMetricTO();
    EMPTY.setReadOnly();
  }
}
