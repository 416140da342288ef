/*
 * Tracks one position chosen by account, instrument symbol and position code, and reads positions
 * and the target position from the current PositionCloseByResponseTO. setPosition stores the
 * selection and sends a change request. newChangeRequest fills that request from the three stored
 * fields, so every request it builds carries the latest selection.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.api.position.closeby.PositionCloseByRequestTO;
import com.fenvetro.dxmarket.api.position.closeby.PositionCloseByResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class PositionCloseByLO extends AbstractAutostartLO {

  /**
   * With the defaults of 0 and empty strings, a first setPosition call with those same values
   * sends nothing.
   */
  private int accountId = 0;

  private String symbol = "";

  private String positionCode = "";

  /**
   * Returns the first position whose code equals the given code, or PositionTO.EMPTY when nothing
   * matches or the list is empty.
   */
  public PositionTO getPositionByCode(String code) {
    Iterable<PositionTO> positions = ((PositionCloseByResponseTO) getCurrent()).getPositions();
    for (PositionTO position : positions) {
      if (position.getCode().equals(code)) {
        return position;
      }
    }
    return PositionTO.EMPTY;
  }

  public PositionTO getTargetPosition() {
    return ((PositionCloseByResponseTO) getCurrent()).getTargetPosition();
  }
  
  public static PositionCloseByLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "PositionCloseBy");
  }

  public static PositionCloseByLO getInstance(LiveObjectRegistry registry, String id) {
    PositionCloseByLO res = (PositionCloseByLO) registry.getLiveObject(id);
    if (res == null) {
      res = new PositionCloseByLO(id);
      registry.register(res);
    }
    return res;
  }
  
  private PositionCloseByLO(String id) {
    super(id, new PositionCloseByResponseTO());
  }

  public PositionCloseByLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }

  @Override
  public ChangeRequest newChangeRequest() {
    // The inherited request must be a PositionCloseByRequestTO, or this cast throws
    // ClassCastException.
    PositionCloseByRequestTO result = (PositionCloseByRequestTO) super.newChangeRequest();
    result.setAccountId(accountId);
    result.setInstrument(symbol);
    result.setPositionCode(positionCode);
    return result;
  }

  public void setPosition(int accountId, String symbol, String positionCode) {
    // Skips the request when nothing changed: calling setPosition(7, "X", "P1") twice sends only
    // one request, while changing any one of the three values sends another.
    if (accountId == this.accountId && this.symbol.equals(symbol) && this.positionCode.equals(positionCode)) {
      return;
    }
    this.accountId = accountId;
    this.symbol = symbol;
    this.positionCode = positionCode;
    requestChange(newChangeRequest());
  }

}
