/*
 * Holds the full signal list as a live object registered by default under
 * "TradingCentralFullSignalList", starting from an empty TradingCentralFullSignalsListResponseTO.
 * The overridden newChangeRequest adds a fixed dummy value to the inherited request. newRequest
 * returns that same request typed as TradingCentralFullSignalsListRequestTO.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralFullSignalsListRequestTO;
import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralFullSignalsListResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralFullSignalListLO extends AbstractAutostartLO {

  public static TradingCentralFullSignalListLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "TradingCentralFullSignalList");
  }

  public static TradingCentralFullSignalListLO getInstance(LiveObjectRegistry registry, String id) {
    TradingCentralFullSignalListLO res = (TradingCentralFullSignalListLO) registry.getLiveObject(id);
    if (res == null) {
      res = new TradingCentralFullSignalListLO(id);
      registry.register(res);
    }
    return res;
  }

  private TradingCentralFullSignalListLO(String id) {
    super(id, new TradingCentralFullSignalsListResponseTO());
  }

  public TradingCentralFullSignalListLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }

  @Override
  public ChangeRequest newChangeRequest() {
    // The inherited request must be of this type or the cast throws ClassCastException. Each
    // request built here gets the same fixed dummy value.
    TradingCentralFullSignalsListRequestTO result = (TradingCentralFullSignalsListRequestTO) super.newChangeRequest();
    result.setDummy("a");
    return result;
  }

  /**
   * With this class's override in place, this second cast cannot fail, because newChangeRequest
   * has already cast to the same type.
   */
  public TradingCentralFullSignalsListRequestTO newRequest() {
    return (TradingCentralFullSignalsListRequestTO) newChangeRequest();
  }
}
