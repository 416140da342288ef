/*
 * Tags a setting payload with its UserSettingsEnum kind, so that settings of mixed kinds can
 * travel in one request list. The payload can be any TransferObject; until setData is called it
 * holds ErrorTO.EMPTY, and the kind is UNDEFINED. Diff, patch, equality, hash and both stream
 * methods handle data first and the kind second. Freezing the wrapper also freezes both fields.
 */
package com.fenvetro.dxmarket.api.settings;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UserSettingWrapperTO extends DiffableObject
  implements CustomSerializable
{
  public static final UserSettingWrapperTO EMPTY =
    new UserSettingWrapperTO();

  /**
   * Starts as UNDEFINED; setUserSettingsEnum refuses null, so a wrapper filled only through the
   * setters always names some kind.
   */
  private UserSettingsEnum userSettingsEnum = UserSettingsEnum.UNDEFINED;
  /**
   * Typed as the general TransferObject, so readSelf casts whatever the stream yields for this
   * slot only to TransferObject and not to one concrete setting type.
   */
  private TransferObject data = ErrorTO.EMPTY;

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public Object cloneInternal() {
    UserSettingWrapperTO copy = new UserSettingWrapperTO();
    copySelf(copy);
    return copy;
  }

  /**
   * The copy shares the same data object, so a payload that can still be changed is seen changed
   * through both wrappers.
   */
  public void copySelf(UserSettingWrapperTO copy) {
    super.copySelf(copy);
    copy.userSettingsEnum = userSettingsEnum;
    copy.data = data;
  }

  public UserSettingsEnum getUserSettingsEnum() {
    return userSettingsEnum;
  }

  public void setUserSettingsEnum(UserSettingsEnum userSettingsEnum) {
    checkReadOnly();
    checkIfNull(userSettingsEnum);
    this.userSettingsEnum = userSettingsEnum;
  }

  public TransferObject getData() {
    return data;
  }

  public void setData(TransferObject data) {
    checkReadOnly();
    checkIfNull(data);
    this.data = data;
  }

  public void diffImpl(DiffableObject prev) {
    super.diffImpl(prev);
    UserSettingWrapperTO p = (UserSettingWrapperTO)prev;

    // Data is diffed before the kind, the same order in which patchImpl applies a delta.
    data = Util.diff(data, p.data);
    userSettingsEnum = (UserSettingsEnum)Util.diff(userSettingsEnum, p.userSettingsEnum);
  }

  public void patchImpl(DiffableObject diff) {
    super.patchImpl(diff);
    UserSettingWrapperTO d = (UserSettingWrapperTO)diff;

    data = Util.patch(data, d.data);
    userSettingsEnum = (UserSettingsEnum)Util.patch(userSettingsEnum, d.userSettingsEnum);
  }

  /**
   * Freezes the payload and the kind only when super.setReadOnly returns true.
   */
  public boolean setReadOnly() {
    if(super.setReadOnly()) {
      data.setReadOnly();
      userSettingsEnum.setReadOnly();
      return true;
    }
    return false;
  }

  public boolean equals(Object o) {
    if(!super.equals(o)) return false;

    UserSettingWrapperTO that = (UserSettingWrapperTO)o;

    return !(data != null ? !data.equals(that.data) : that.data != null) &&
      !(userSettingsEnum != null ? !userSettingsEnum.equals(that.userSettingsEnum) : that.userSettingsEnum != null);
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (userSettingsEnum != null ? userSettingsEnum.hashCode() : 0);
    return result;
  }

  /**
   * Reads data before userSettingsEnum, the order in which writeSelf writes them, even though the
   * fields are declared the other way round. Swapping either side would cast the payload to
   * UserSettingsEnum and fail.
   */
  public void readSelf(CustomInputStream in) throws IOException {
    int version = in.getProtocolVersion();
    if(version < 1)
      throw new InvalidObjectException("Unable to serialize/deserialize this class" +
        " for protocol version " + version);
    super.readSelf(in);
    data = (TransferObject)in.readCustomSerializable();
    userSettingsEnum = (UserSettingsEnum)in.readCustomSerializable();
  }

  public void writeSelf(CustomOutputStream out) throws IOException {
    int version = out.getProtocolVersion();
    if(version < 1)
      throw new InvalidObjectException("Unable to serialize/deserialize this class" +
        " for protocol version " + version);
    super.writeSelf(out);
    out.writeCustomSerializable(data);
    out.writeCustomSerializable(userSettingsEnum);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("UserSettingWrapperTO{");
    sb.append("data=").append(data);
    sb.append(", userSettingsEnum=").append(userSettingsEnum);
    sb.append(", ");
    sb.append(super.toString()).append("}");
    return sb.toString();
  }

  static {
    EMPTY.setReadOnly();
  }
}
