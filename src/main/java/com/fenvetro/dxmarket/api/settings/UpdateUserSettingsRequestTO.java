/*
 * Carries a batch of user settings changes as a ChangeRequest whose only payload is a list of
 * UserSettingWrapperTO entries, built up one at a time through addSetting. isActionRequest always
 * answers true. The list is diffed and patched through Util and is frozen along with the request
 * by setReadOnly. writeSelf writes the list after the superclass part for any protocol version of
 * 1 or more.
 */
package com.fenvetro.dxmarket.api.settings;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UpdateUserSettingsRequestTO extends ChangeRequest
  implements CustomSerializable
{
  public static final UpdateUserSettingsRequestTO EMPTY =
    new UpdateUserSettingsRequestTO();

  private ListTO settings = ListTO.EMPTY;

  public boolean isActionRequest() {
    return true;
  }

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public Object cloneInternal() {
    UpdateUserSettingsRequestTO copy = new UpdateUserSettingsRequestTO();
    copySelf(copy);
    return copy;
  }

  public void copySelf(UpdateUserSettingsRequestTO copy) {
    super.copySelf(copy);
    copy.settings = settings;
  }

  public ListTO getSettingsList() {
    return settings;
  }

  /**
   * checkReadOnly runs first, so a frozen request never reaches change(). The result of
   * settings.change() is stored in the field before the add. The new entry therefore goes into
   * that returned list and not straight into the list held before, which by default is the shared
   * ListTO.EMPTY.
   */
  public void addSetting(UserSettingWrapperTO setting) {
    checkReadOnly();

    ListTO list = (ListTO)settings.change();
    settings = list;
    list.add(setting);
  }

  public void diffImpl(DiffableObject prev) {
    super.diffImpl(prev);
    UpdateUserSettingsRequestTO p = (UpdateUserSettingsRequestTO)prev;

    settings = (ListTO)Util.diff(settings, p.settings);
  }

  public void patchImpl(DiffableObject diff) {
    super.patchImpl(diff);
    UpdateUserSettingsRequestTO d = (UpdateUserSettingsRequestTO)diff;

    settings = (ListTO)Util.patch(settings, d.settings);
  }

  /**
   * Passes the freeze on to the settings list only when super.setReadOnly returns true.
   */
  public boolean setReadOnly() {
    if(super.setReadOnly()) {
      settings.setReadOnly();
      return true;
    }
    return false;
  }

  /**
   * True when this request equals the frozen EMPTY instance. That comparison covers the superclass
   * state as well as the settings list, so a request with no settings but different base state
   * does not count as empty.
   */
  public boolean isEmpty() {
    return equals(EMPTY);
  }

  public boolean equals(Object o) {
    if(!super.equals(o)) return false;

    UpdateUserSettingsRequestTO that = (UpdateUserSettingsRequestTO)o;

    return !(settings != null ? !settings.equals(that.settings) : that.settings != null);
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (settings != null ? settings.hashCode() : 0);
    return result;
  }

  /**
   * Refuses versions below 1; settings is read right after the superclass part, in the same order
   * writeSelf writes it.
   */
  public void readSelf(CustomInputStream in) throws IOException {
    int version = in.getProtocolVersion();
    if(version < 1)
      throw new InvalidObjectException("Unable to serialize/deserialize this class" +
        " for protocol version " + version);
    super.readSelf(in);
    settings = (ListTO)in.readCustomSerializable();
  }

  public void writeSelf(CustomOutputStream out) throws IOException {
    int version = out.getProtocolVersion();
    if(version < 1)
      throw new InvalidObjectException("Unable to serialize/deserialize this class" +
        " for protocol version " + version);
    super.writeSelf(out);
    out.writeCustomSerializable(settings);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("UpdateUserSettingsRequestTO{");
    sb.append("settings=");
    sb.append(settings).append(", ");
    sb.append(super.toString()).append("}");
    return sb.toString();
  }

  static {
    EMPTY.setReadOnly();
  }
}
