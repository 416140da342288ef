/*
 * Registry-backed live object for sign-up, by default under id "signUp", starting from an empty
 * SignUpResponseTO. newSignUpRequest returns the inherited change request cast to SignUpRequestTO.
 * No fields are set here, so the caller must fill it.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.auth.request.SignUpRequestTO;
import com.fenvetro.dxmarket.api.auth.response.SignUpResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class SignUpLO extends AbstractLO {

  public static SignUpLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "signUp");
  }

  public static SignUpLO getInstance(LiveObjectRegistry registry, String id) {
    SignUpLO res = (SignUpLO) registry.getLiveObject(id);
    if (res == null) {
      res = new SignUpLO(id);
      registry.register(res);
    }
    return res;
  }
  
  private SignUpLO(String id) {
    super(id, new SignUpResponseTO());
  }

  public SignUpLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }
  
  public SignUpRequestTO newSignUpRequest() {
    return (SignUpRequestTO) newChangeRequest();
  }
  
}
