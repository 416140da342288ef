/*
 * Provides the auto-starting home-tab content live object, one per registry key, with a fixed
 * default key. getInstance reuses the registered object or creates one seeded with an empty
 * content response and registers it. getHomeTabContentResponse casts the current value, and
 * newChangeRequest returns the inherited request checked against the content request type.
 */
package com.fenvetro.dxmarket.client.model.lo.home;

import com.fenvetro.dxmarket.api.home.HomeTabContentRequestTO;
import com.fenvetro.dxmarket.api.home.HomeTabContentResponseTO;
import com.fenvetro.dxmarket.client.model.lo.AbstractAutostartLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class HomeTabContentLO extends AbstractAutostartLO {

    /**
     * Callers of this overload share the instance stored under the fixed key "HomeTabContent".
     */
    public static HomeTabContentLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "HomeTabContent");
    }

    public HomeTabContentLO(String accountCode, UpdateResponse response) {
        super(accountCode, response);
    }

    public HomeTabContentResponseTO getHomeTabContentResponse() {
        return (HomeTabContentResponseTO) getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        // The cast sets no fields; its only effect is to throw ClassCastException if the inherited
        // request is not a HomeTabContentRequestTO.
        return (HomeTabContentRequestTO) super.newChangeRequest();
    }

    private HomeTabContentLO(String accountCode) {
        super(accountCode, new HomeTabContentResponseTO());
    }

    public static HomeTabContentLO getInstance(LiveObjectRegistry registry, String accountCode) {
        // The entry under accountCode must be of this class, or this cast throws
        // ClassCastException.
        HomeTabContentLO ws = (HomeTabContentLO) registry.getLiveObject(accountCode);
        if (ws == null) {
            ws = new HomeTabContentLO(accountCode);
            registry.register(ws);
        }
        return ws;
    }
}
