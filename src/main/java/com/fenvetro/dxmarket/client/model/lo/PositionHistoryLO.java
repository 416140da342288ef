/*
 * Exposes position history for one account as a live object registered under "PositionHistory" by
 * default. setAccountId stores the account and sends a request only when the value differs.
 * newChangeRequest stamps that request with the stored account, and getPositions casts the current
 * state to PositionHistoryResponse.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.position.history.PositionHistoryRequest;
import com.fenvetro.dxmarket.api.position.history.PositionHistoryResponse;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

/**
 * @see PositionHistoryResponse
 */
public class PositionHistoryLO extends AbstractAutostartLO {

  public static PositionHistoryLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "PositionHistory");
  }

  public static PositionHistoryLO getInstance(LiveObjectRegistry registry, String id) {
    PositionHistoryLO res = (PositionHistoryLO) registry.getLiveObject(id);
    if (res == null) {
      res = new PositionHistoryLO(id);
      registry.register(res);
    }
    return res;
  }

  private PositionHistoryLO(String id) {
    super(id, new PositionHistoryResponse());
  }

  public PositionHistoryLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }

  public PositionHistoryResponse getPositions(){
    return (PositionHistoryResponse)getCurrent();
  }

  @Override
  public synchronized ChangeRequest newChangeRequest() {
    PositionHistoryRequest request = (PositionHistoryRequest) super.newChangeRequest();
    request.setAccountId(accountId);
    return request;
  }

  public void setAccountId(int accountId) {
    // accountId starts at 0, so setAccountId(0) on a new instance sends nothing, and a following
    // setAccountId(5) sends one request carrying 5.
    if (accountId != this.accountId) {
      this.accountId = accountId;
      requestChange(newChangeRequest());
    }
  }

  private int accountId;

}
