/*
 * Provides a registry-backed live object, by default under id "restorePassword", whose state
 * starts as an empty RestorePasswordResponseTO. It sets no request fields itself.
 * newRestorePasswordRequest returns the inherited change request cast to RestorePasswordRequestTO,
 * and it throws ClassCastException if the superclass builds another type.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.user.RestorePasswordRequestTO;
import com.fenvetro.dxmarket.api.user.RestorePasswordResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class RestorePasswordLO extends AbstractLO {

  public static RestorePasswordLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "restorePassword");
  }

  public static RestorePasswordLO getInstance(LiveObjectRegistry registry, String id) {
    RestorePasswordLO res = (RestorePasswordLO) registry.getLiveObject(id);
    if (res == null) {
      res = new RestorePasswordLO(id);
      registry.register(res);
    }
    return res;
  }
  
  private RestorePasswordLO(String id) {
    super(id, new RestorePasswordResponseTO());
  }

  public RestorePasswordLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }
  
  public RestorePasswordRequestTO newRestorePasswordRequest() {
    return (RestorePasswordRequestTO) newChangeRequest();
  }
  
}
