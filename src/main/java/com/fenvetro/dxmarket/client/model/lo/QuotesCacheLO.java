/*
 * Caches quotes as a live object registered by default under "QuotesCache" and finds a single
 * quote by instrument symbol. getQuoteTO builds a new ArrayList from the current quote list and
 * passes it to binarySearch. binarySearch returns the matching quote or QuoteTO.EMPTY.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.quote.QuotesCacheRequestTO;
import com.fenvetro.dxmarket.api.quote.QuotesCacheResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.List;

public class QuotesCacheLO extends AbstractAutostartLO {
 
  public static QuotesCacheLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "QuotesCache");
  }

  public static QuotesCacheLO getInstance(LiveObjectRegistry registry, String id) {
    QuotesCacheLO res = (QuotesCacheLO) registry.getLiveObject(id);
    if (res == null) {
      res = new QuotesCacheLO(id);
      registry.register(res);
    }
    return res;
  }
  
  private QuotesCacheLO(String id) {
    super(id, new QuotesCacheResponseTO());
  }

  public QuotesCacheLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }

  public QuotesCacheRequestTO constructQuotesCacheRequest() {
    return (QuotesCacheRequestTO) newChangeRequest();
  }

  /**
   * Requires the list to be sorted ascending by symbol under String.compareTo, or a symbol that is
   * present can be missed. It searches the half-open range [min, max). For symbols A, C, E and
   * target E: middle 1 gives C, so min becomes 2; then middle (2+3)/2 = 2 gives E, which is
   * returned. An empty list returns EMPTY at once, and a null symbol throws NullPointerException
   * on a non-empty list.
   */
  public static QuoteTO binarySearch(List list, String symbol) {
    int min = 0;
    int max = list.size();
    while(min < max) {
      int middle = (min + max) / 2;
      String middleKey = ((QuoteTO) list.getElement(middle)).getInstrument().getSymbol();
      if (symbol.compareTo(middleKey) < 0) {
        max = middle;
      }
      else if (symbol.compareTo(middleKey) > 0) {
        min = middle + 1;
      }
      else {
        return (QuoteTO) list.getElement(middle);
      }
    }
    return QuoteTO.EMPTY;
  }

  public QuoteTO getQuoteTO(String symbol) {
    // Reads the current response on each call, so lookups follow the latest quotes.
    List list = new ArrayList(getQuotes().getQuotesList());
    return binarySearch(list, symbol);
  }
  
  public QuotesCacheResponseTO getQuotes() {
    return (QuotesCacheResponseTO) getCurrent();
  }
  
  @Override
  public ChangeRequest newChangeRequest() {
    QuotesCacheRequestTO request = (QuotesCacheRequestTO) super.newChangeRequest();
    request.setDummy("a");
    return request;
  }
  
}
