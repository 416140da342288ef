/*
 * Answers an update of user settings by pairing an ErrorTO result with the
 * UpdateUserSettingsRequestTO it answers; both start as their EMPTY instances. The request also
 * serves as the response's change request: changeRequest swaps in request.change() and hands that
 * object out for editing, while getChangeRequest returns the current request as it is. diffImpl,
 * patchImpl, equals and hashCode handle error first and then request, and the stream methods write
 * the two in that same order.
 */
package com.fenvetro.dxmarket.api.settings;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UpdateUserSettingsResponseTO extends UpdateResponse
  implements CustomSerializable
{
  public static final UpdateUserSettingsResponseTO EMPTY =
    new UpdateUserSettingsResponseTO();

  /**
   * Starts as the shared ErrorTO.EMPTY, so a response that never gets setError carries that blank
   * error.
   */
  private ErrorTO error = ErrorTO.EMPTY;
  private UpdateUserSettingsRequestTO request = UpdateUserSettingsRequestTO.EMPTY;

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public Object cloneInternal() {
    UpdateUserSettingsResponseTO copy = new UpdateUserSettingsResponseTO();
    copySelf(copy);
    return copy;
  }

  public void copySelf(UpdateUserSettingsResponseTO copy) {
    super.copySelf(copy);
    copy.error = error;
    copy.request = request;
  }

  public ErrorTO getError() {
    return error;
  }

  public void setError(ErrorTO error) {
    checkReadOnly();
    checkIfNull(error);
    this.error = error;
  }

  public UpdateUserSettingsRequestTO getRequest() {
    return request;
  }

  public void setRequest(UpdateUserSettingsRequestTO request) {
    checkReadOnly();
    checkIfNull(request);
    this.request = request;
  }

  public void diffImpl(DiffableObject prev) {
    super.diffImpl(prev);
    UpdateUserSettingsResponseTO p = (UpdateUserSettingsResponseTO)prev;

    error = (ErrorTO)Util.diff(error, p.error);
    request = (UpdateUserSettingsRequestTO)Util.diff(request, p.request);
  }

  public void patchImpl(DiffableObject diff) {
    super.patchImpl(diff);
    UpdateUserSettingsResponseTO d = (UpdateUserSettingsResponseTO)diff;

    error = (ErrorTO)Util.patch(error, d.error);
    request = (UpdateUserSettingsRequestTO)Util.patch(request, d.request);
  }

  /**
   * Freezes both nested objects only when super.setReadOnly returns true; the default request is
   * UpdateUserSettingsRequestTO.EMPTY, which its own static block has already frozen.
   */
  public boolean setReadOnly() {
    if(super.setReadOnly()) {
      error.setReadOnly();
      request.setReadOnly();
      return true;
    }
    return false;
  }

  /**
   * Replaces the field with the result of request.change() before returning it. Edits made through
   * the returned object therefore land in the request this response now holds, not in the object
   * held before, such as the shared EMPTY.
   */
  public ChangeRequest changeRequest() {
    request = (UpdateUserSettingsRequestTO)request.change();
    return request;
  }

  /**
   * Returns the held request without calling change(), so it may still be the frozen default.
   */
  public ChangeRequest getChangeRequest() {
    return request;
  }

  /**
   * Both fields are compared null-safely, and the cast is reached only after super.equals has
   * passed for o.
   */
  public boolean equals(Object o) {
    if(!super.equals(o)) return false;

    UpdateUserSettingsResponseTO that = (UpdateUserSettingsResponseTO)o;

    return !(error != null ? !error.equals(that.error) : that.error != null) &&
      !(request != null ? !request.equals(that.request) : that.request != null);
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (error != null ? error.hashCode() : 0);
    result = 31 * result + (request != null ? request.hashCode() : 0);
    return result;
  }

  /**
   * Reads error and then request after the superclass part. Swapping these two reads, or the
   * matching writes in writeSelf, would cast each value to the wrong type and throw
   * ClassCastException.
   */
  public void readSelf(CustomInputStream in) throws IOException {
    int version = in.getProtocolVersion();
    if(version < 1)
      throw new InvalidObjectException("Unable to serialize/deserialize this class" +
        " for protocol version " + version);
    super.readSelf(in);
    error = (ErrorTO)in.readCustomSerializable();
    request = (UpdateUserSettingsRequestTO)in.readCustomSerializable();
  }

  public void writeSelf(CustomOutputStream out) throws IOException {
    int version = out.getProtocolVersion();
    if(version < 1)
      throw new InvalidObjectException("Unable to serialize/deserialize this class" +
        " for protocol version " + version);
    super.writeSelf(out);
    out.writeCustomSerializable(error);
    out.writeCustomSerializable(request);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("UpdateUserSettingsResponseTO{");
    sb.append("error=").append(error);
    sb.append(", request=").append(request);
    sb.append(", ");
    sb.append(super.toString()).append("}");
    return sb.toString();
  }

  static {
    EMPTY.setReadOnly();
  }
}
