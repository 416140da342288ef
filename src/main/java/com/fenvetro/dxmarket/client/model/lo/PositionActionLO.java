/*
 * Holds a live object keyed by a caller-given id whose state starts as an empty
 * PositionActionResponseTO. getInstance returns the object already registered under that id, or
 * creates and registers a new one when the lookup returns null.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.position.PositionActionResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class PositionActionLO extends AbstractLO {

  /**
   * There is no default id here, unlike the other live objects, so callers must always pass one.
   */
  public static PositionActionLO getInstance(LiveObjectRegistry registry, String id) {
    PositionActionLO res = (PositionActionLO) registry.getLiveObject(id);
    if (res == null) {
      res = new PositionActionLO(id);
      registry.register(res);
    }
    return res;
  }
  
  private PositionActionLO(String id) {
    super(id, new PositionActionResponseTO());
  }

  public PositionActionLO(String liveObjectId,  UpdateResponse default_) {
    super(liveObjectId, default_);
  }
  
}
