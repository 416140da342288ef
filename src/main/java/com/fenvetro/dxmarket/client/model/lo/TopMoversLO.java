/*
 * Holds top movers for a time type and an amount, registered by default under "TopMovers". Each
 * setter stores one value and sends a change request, which newChangeRequest fills from both
 * fields.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.TimeTypeEnum;
import com.fenvetro.dxmarket.api.TopMoversRequestTO;
import com.fenvetro.dxmarket.api.TopMoversResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

/**
 * @see TopMoversResponseTO
 */
public class TopMoversLO extends AbstractAutostartLO {

  public static TopMoversLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "TopMovers");
  }

  public static TopMoversLO getInstance(LiveObjectRegistry registry, String id) {
    TopMoversLO res = (TopMoversLO) registry.getLiveObject(id);
    if (res == null) {
      res = new TopMoversLO(id);
      registry.register(res);
    }
    return res;
  }

  public TopMoversLO(String id) {
    super(id, new TopMoversResponseTO());
  }

  public TopMoversLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }

  @Override
  public ChangeRequest newChangeRequest() {
    TopMoversRequestTO result = (TopMoversRequestTO) super.newChangeRequest();
    result.setTimeType(timeTypeEnum);
    result.setTopMoversAmount(topMoversAmount);

    return result;
  }

  /**
   * The defaults are UNDEFINED and 0, and they go out in any request sent before the setters are
   * called.
   */
  private TimeTypeEnum timeTypeEnum = TimeTypeEnum.UNDEFINED;
  private int topMoversAmount;

  public void setTimeTypeEnum(TimeTypeEnum timeTypeEnum) {
    this.timeTypeEnum = timeTypeEnum;
    requestChange(newChangeRequest());
  }

  /**
   * Setting both values sends two requests. After setTimeTypeEnum and then setTopMoversAmount(10),
   * the first request still carries amount 0 and only the second carries 10.
   */
  public void setTopMoversAmount(int topMoversAmount) {
    this.topMoversAmount = topMoversAmount;
    requestChange(newChangeRequest());
  }
}
