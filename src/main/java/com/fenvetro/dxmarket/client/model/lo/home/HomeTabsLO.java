/*
 * Provides the auto-starting home-tabs live object, one per registry key, with a fixed default
 * key. getInstance reuses the registered object or creates one seeded with an empty tabs response
 * and registers it. newChangeRequest fills the request field before returning it, and no typed
 * getter for the response is defined.
 */
package com.fenvetro.dxmarket.client.model.lo.home;

import com.fenvetro.dxmarket.api.home.HomeTabsRequestTO;
import com.fenvetro.dxmarket.api.home.HomeTabsResponseTO;
import com.fenvetro.dxmarket.client.model.lo.AbstractAutostartLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class HomeTabsLO extends AbstractAutostartLO {

    /**
     * Callers of this overload share the instance under the fixed key "HomeTabs".
     */
    public static HomeTabsLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "HomeTabs");
    }

    public HomeTabsLO(String accountCode, UpdateResponse response) {
        super(accountCode, response);
    }

    @Override
    public ChangeRequest newChangeRequest() {
        final HomeTabsRequestTO request = (HomeTabsRequestTO)super.newChangeRequest();
        // fill the request field with a placeholder value
        request.setDummy("a");
        return request;
    }

    /**
     * Public here, so an instance built directly is not registered until the caller registers it.
     */
    public HomeTabsLO(String accountCode) {
        super(accountCode, new HomeTabsResponseTO());
    }

    public static HomeTabsLO getInstance(LiveObjectRegistry registry, String accountCode) {
        // The entry under accountCode must be a HomeTabsLO, or the cast throws ClassCastException.
        HomeTabsLO ws = (HomeTabsLO) registry.getLiveObject(accountCode);
        if (ws == null) {
            ws = new HomeTabsLO(accountCode);
            registry.register(ws);
        }
        return ws;
    }
}
