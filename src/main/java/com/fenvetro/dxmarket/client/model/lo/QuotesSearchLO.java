/*
 * Holds quote search results as a live object registered by default under "QuotesSearch". It
 * extends AbstractLO and adds no request fields. newQuotesSearchRequest returns the inherited
 * request cast to QuotesSearchRequestTO for the caller to fill.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.quote.QuotesSearchRequestTO;
import com.fenvetro.dxmarket.api.quote.QuotesSearchResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class QuotesSearchLO extends AbstractLO {

  public static QuotesSearchLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "QuotesSearch");
  }

  public static QuotesSearchLO getInstance(LiveObjectRegistry registry, String id) {
    QuotesSearchLO res = (QuotesSearchLO) registry.getLiveObject(id);
    if (res == null) {
      res = new QuotesSearchLO(id);
      registry.register(res);
    }
    return res;
  }
  
  /**
   * Public, so an instance can be built without the registry, and it starts with an empty
   * QuotesSearchResponseTO.
   */
  public QuotesSearchLO(String id) {
    this(id, new QuotesSearchResponseTO());
  }

  public QuotesSearchLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }
  
  public QuotesSearchResponseTO getQuotesSearchResponse() {
    return (QuotesSearchResponseTO) getCurrent();
  }

  public QuotesSearchRequestTO newQuotesSearchRequest() {
    return (QuotesSearchRequestTO) newChangeRequest();
  }
  
}
