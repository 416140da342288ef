/*
 * Holds server time as a live object registered by default under "ServerTimeLO", starting from an
 * empty ServerTimeResponseTO.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.time.ServerTimeResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class ServerTimeLO extends AbstractAutostartLO {

  public static ServerTimeLO getInstance(LiveObjectRegistry registry) {
    return getInstance(registry, "ServerTimeLO");
  }

  public static ServerTimeLO getInstance(LiveObjectRegistry registry, String id) {
    ServerTimeLO res = (ServerTimeLO) registry.getLiveObject(id);
    if (res == null) {
      res = new ServerTimeLO(id);
      registry.register(res);
    }
    return res;
  }
  
  /**
   * Public, so an instance can be built without going through getInstance and the registry.
   */
  public ServerTimeLO(String id) {
    super(id, new ServerTimeResponseTO());
  }

  public ServerTimeLO(String liveObjectId, UpdateResponse default_) {
    super(liveObjectId, default_);
  }
  
  /**
   * Only delegates to the superclass, so requests carry nothing added by this class.
   */
  @Override
  public ChangeRequest newChangeRequest() {
    return super.newChangeRequest();
  }
  
}
