/*
 * Keeps quote groups as a live object registered by default under "QuoteGroupsLO", with
 * getResponse casting the current state to QuoteGroupsResponseTO. Requests come from the inherited
 * newChangeRequest with a fixed dummy value added. newQuoteGroupsRequest returns that same request
 * typed as QuoteGroupsRequestTO.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.quote.QuoteGroupsRequestTO;
import com.fenvetro.dxmarket.api.quote.QuoteGroupsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class QuoteGroupsLO extends AbstractAutostartLO {

  public static QuoteGroupsLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "QuoteGroupsLO");
  }

  public static QuoteGroupsLO getInstance(LiveObjectRegistry registry, String id) {
    QuoteGroupsLO res = (QuoteGroupsLO) registry.getLiveObject(id);
    if (res == null) {
      res = new QuoteGroupsLO(id);
      registry.register(res);
    }
    return res;
  }

  private QuoteGroupsLO(String id) {
    super(id, new QuoteGroupsResponseTO());
  }

  public QuoteGroupsLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }
  
  public QuoteGroupsResponseTO getResponse() {
    return (QuoteGroupsResponseTO) getCurrent();
  }
  
  @Override
  public ChangeRequest newChangeRequest() {
    // The inherited request must be a QuoteGroupsRequestTO, or this cast throws
    // ClassCastException.
    QuoteGroupsRequestTO request = (QuoteGroupsRequestTO) super.newChangeRequest();
    request.setDummy("a");
    return request;
  }
  
  /**
   * Goes through the override above, so the returned request already carries the dummy value.
   */
  public QuoteGroupsRequestTO newQuoteGroupsRequest() {
    return (QuoteGroupsRequestTO) newChangeRequest();
  }
  
}
