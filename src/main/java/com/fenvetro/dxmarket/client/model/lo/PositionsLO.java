/*
 * Holds the current PositionsResponseTO under the default id "Positions" and builds requests for
 * it. Both constructPositionsRequest and the overridden newChangeRequest yield a request with the
 * same fixed dummy value, so callers get the same kind of request either way.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.position.PositionsRequestTO;
import com.fenvetro.dxmarket.api.position.PositionsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

/**
 * @see PositionsResponseTO
 */
public class PositionsLO extends AbstractAutostartLO {

  public static PositionsLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "Positions");
  }

  public static PositionsLO getInstance(LiveObjectRegistry registry, String id) {
    PositionsLO res = (PositionsLO) registry.getLiveObject(id);
    if (res == null) {
      res = new PositionsLO(id);
      registry.register(res);
    }
    return res;
  }
  
  private PositionsLO(String id) {
    super(id, new PositionsResponseTO());
  }

  public PositionsLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }

  /**
   * The cast works because newChangeRequest below returns the inherited request, which must be a
   * PositionsRequestTO or a ClassCastException is thrown there.
   */
  public PositionsRequestTO constructPositionsRequest() {
    return (PositionsRequestTO) newChangeRequest();
  }

  public PositionsResponseTO getPositions(){
    return (PositionsResponseTO)getCurrent();
  }

  @Override
  public ChangeRequest newChangeRequest() {
    PositionsRequestTO result = (PositionsRequestTO) super.newChangeRequest();
    // Every request built here gets the same fixed value.
    result.setDummy("a");
    return result;
  }

}
