/*
 * Wraps a single string setting value as a transfer object that can be diffed and serialized. The
 * value defaults to an empty string, and setValue refuses both null and any change once the object
 * is frozen. diffImpl, patchImpl and the stream methods each handle only this one field, after the
 * superclass part.
 */
package com.fenvetro.dxmarket.api.settings;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UserSettingTO extends DiffableObject
  implements CustomSerializable
{
  /**
   * Frozen by the static block below and returned by getEmptyInstance as the blank instance of
   * this type.
   */
  public static final UserSettingTO EMPTY =
    new UserSettingTO();

  private String value = "";

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public Object cloneInternal() {
    UserSettingTO copy = new UserSettingTO();
    copySelf(copy);
    return copy;
  }

  /**
   * Strings are immutable, so the original and the copy can share the value reference without
   * either seeing the other's later changes.
   */
  public void copySelf(UserSettingTO copy) {
    super.copySelf(copy);
    copy.value = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    checkReadOnly();
    checkIfNull(value);
    this.value = value;
  }

  public void diffImpl(DiffableObject prev) {
    super.diffImpl(prev);
    UserSettingTO p = (UserSettingTO)prev;

    value = (String)Util.diff(value, p.value);
  }

  public void patchImpl(DiffableObject diff) {
    super.patchImpl(diff);
    UserSettingTO d = (UserSettingTO)diff;

    value = (String)Util.patch(value, d.value);
  }

  /**
   * Equal only when super.equals passes and the two values match; the values are compared
   * null-safely.
   */
  public boolean equals(Object o) {
    if(!super.equals(o)) return false;

    UserSettingTO that = (UserSettingTO)o;

    return !(value != null ? !value.equals(that.value) : that.value != null);
  }

  /**
   * For a superclass hash h, the result is 31*h plus the value's hash, or 31*h when value is null.
   */
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  /**
   * Rejects protocol versions below 1 before reading any bytes; the value string follows the
   * superclass part, just as writeSelf writes it.
   */
  public void readSelf(CustomInputStream in) throws IOException {
    int version = in.getProtocolVersion();
    if(version < 1)
      throw new InvalidObjectException("Unable to serialize/deserialize this class" +
        " for protocol version " + version);
    super.readSelf(in);
    value = in.readString();
  }

  public void writeSelf(CustomOutputStream out) throws IOException {
    int version = out.getProtocolVersion();
    if(version < 1)
      throw new InvalidObjectException("Unable to serialize/deserialize this class" +
        " for protocol version " + version);
    super.writeSelf(out);
    out.writeString(value);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("UserSettingTO{");
    sb.append("value=").append(value);
    sb.append(", ");
    sb.append(super.toString()).append("}");
    return sb.toString();
  }

  static {
    EMPTY.setReadOnly();
  }
}
