/*
 * Provides the live object for features variations, keeping a single instance per id in a
 * LiveObjectRegistry. Its change requests always carry a fixed dummy value.
 */
package com.fenvetro.dxmarket.client.model.lo.signals.restrictions;

import com.fenvetro.dxmarket.api.features.variations.FeaturesVariationsRequestTO;
import com.fenvetro.dxmarket.api.features.variations.FeaturesVariationsResponseTO;
import com.fenvetro.dxmarket.client.model.lo.AbstractAutostartLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

/**
 * <b>FeaturesVariationsLO</b> is a live object registered under the 'FeaturesVariations' id by
 * <code>getInstance(LiveObjectRegistry registry)</code>. An existing instance in the registry is reused.
 */
public class FeaturesVariationsLO extends AbstractAutostartLO {
    public FeaturesVariationsLO(String id, UpdateResponse response) {
        super(id, response);
    }

    // every change request carries a placeholder dummy value
    @Override
    public ChangeRequest newChangeRequest() {
        // The cast assumes the superclass creates a FeaturesVariationsRequestTO; any other request
        // type throws ClassCastException here.
        FeaturesVariationsRequestTO result = (FeaturesVariationsRequestTO)super.newChangeRequest();
        result.setDummy("a");
        return result;
    }

    /**
     * Starts from an empty response TO, and is reachable only through getInstance, which registers
     * the result.
     */
    private FeaturesVariationsLO(String id) {
        super(id, new FeaturesVariationsResponseTO());
    }

    public static FeaturesVariationsLO getInstance(LiveObjectRegistry registry, String id) {
        // If a live object of another class is registered under this id, the cast throws
        // ClassCastException instead of a new instance being created.
        FeaturesVariationsLO result = (FeaturesVariationsLO)registry.getLiveObject(id);
        if (result == null) {
            result = new FeaturesVariationsLO(id);
            registry.register(result);
        }
        return result;
    }

    public static FeaturesVariationsLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "FeaturesVariations");
    }
}
