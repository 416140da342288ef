/*
 * Provides a live object for trade history actions, registered by default under
 * "TradeHistoryAction" and starting from an empty TradeHistoryActionResponseTO. getTrades casts
 * the current state to that response type. newTradeHistoryRequest casts the inherited change
 * request to TradeHistoryActionRequestTO, and no request fields are set here.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionRequestTO;
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradeHistoryActionLO extends AbstractLO {

  public static TradeHistoryActionLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "TradeHistoryAction");
  }

  public static TradeHistoryActionLO getInstance(LiveObjectRegistry registry, String id) {
    TradeHistoryActionLO res = (TradeHistoryActionLO) registry.getLiveObject(id);
    if (res == null) {
      res = new TradeHistoryActionLO(id);
      registry.register(res);
    }
    return res;
  }

  private TradeHistoryActionLO(String id) {
    super(id, new TradeHistoryActionResponseTO());
  }

  public TradeHistoryActionLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }

  /**
   * Throws ClassCastException if the current state is of another response type.
   */
  public TradeHistoryActionResponseTO getTrades(){
    return (TradeHistoryActionResponseTO)getCurrent();
  }  

  public TradeHistoryActionRequestTO newTradeHistoryRequest() {
    return (TradeHistoryActionRequestTO) newChangeRequest();
  }

}
