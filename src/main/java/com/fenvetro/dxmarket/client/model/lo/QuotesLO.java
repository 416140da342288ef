/*
 * Holds quotes for a chosen instrument list and watch-list type, registered by default under
 * "Quotes". Each setter stores its value and sends a change request at once. newChangeRequest
 * fills that request from both fields, so every request carries the latest instruments and type.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.QuotesRequestTO;
import com.fenvetro.dxmarket.api.QuotesResponseTO;
import com.fenvetro.dxmarket.api.WatchListType;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class QuotesLO extends AbstractAutostartLO {

  public static QuotesLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "Quotes");
  }

  public static QuotesLO getInstance(LiveObjectRegistry registry, String id) {
    QuotesLO res = (QuotesLO) registry.getLiveObject(id);
    if (res == null) {
      res = new QuotesLO(id);
      registry.register(res);
    }
    return res;
  }
  
  private QuotesLO(String id) {
    super(id, new QuotesResponseTO());
  }

  public QuotesLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }

  public QuotesRequestTO constructQuotesRequest() {
    return (QuotesRequestTO) newChangeRequest();
  }

  public QuotesResponseTO getQuotes() {
    return (QuotesResponseTO) getCurrent();
  }
  
  @Override
  public ChangeRequest newChangeRequest() {
    QuotesRequestTO result = (QuotesRequestTO) super.newChangeRequest();
    result.setInstruments(instruments);
    result.setWatchListType(type);
    return result;
  }
  
  /**
   * Starts as an empty ListTO. Because it is protected, subclasses can change it without sending a
   * request.
   */
  protected ListTO instruments = new ListTO();
  
  /**
   * There is no equality check, so every call sends a request even when the list is unchanged.
   */
  public void setInstruments(ListTO instruments) {
    this.instruments = instruments;
    requestChange(newChangeRequest());
  }
  
  /**
   * Defaults to WATCH_LIST until setType is called.
   */
  private WatchListType type = WatchListType.WATCH_LIST;
  
  /**
   * Also sends a request, which carries the current instruments together with the new type.
   */
  public void setType(WatchListType type) {
    this.type = type;
    requestChange(newChangeRequest());
  }
  
}
