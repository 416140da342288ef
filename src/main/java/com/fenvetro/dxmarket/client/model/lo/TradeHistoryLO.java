/*
 * Holds trade history as a live object registered by default under "TradeHistory", starting from
 * an empty TradeHistoryResponseTO. getTrades casts the current state to that type.
 * newTradeHistoryRequest returns the inherited change request cast to TradeHistoryRequestTO.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.position.history.TradeHistoryRequestTO;
import com.fenvetro.dxmarket.api.position.history.TradeHistoryResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

/**
 * @see TradeHistoryResponseTO
 */
public class TradeHistoryLO extends AbstractLO {

  public static TradeHistoryLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "TradeHistory");
  }

  public static TradeHistoryLO getInstance(LiveObjectRegistry registry, String id) {
    TradeHistoryLO res = (TradeHistoryLO) registry.getLiveObject(id);
    if (res == null) {
      res = new TradeHistoryLO(id);
      registry.register(res);
    }
    return res;
  }

  private TradeHistoryLO(String id) {
    super(id, new TradeHistoryResponseTO());
  }

  public TradeHistoryLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }

  public TradeHistoryResponseTO getTrades(){
    return (TradeHistoryResponseTO)getCurrent();
  }  

  /**
   * This class sets no fields on the request, so the caller must fill it.
   */
  public TradeHistoryRequestTO newTradeHistoryRequest() {
    return (TradeHistoryRequestTO) newChangeRequest();
  }

}
