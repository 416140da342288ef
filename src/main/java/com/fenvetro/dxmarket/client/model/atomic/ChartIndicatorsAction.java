/*
 * Requests chart indicators without any parameters of its own; the ChartIndicatorsLO builds the
 * whole request.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.client.model.lo.ChartIndicatorsLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class ChartIndicatorsAction extends AbstractAtomicRequestPerformer {

    public ChartIndicatorsAction(AtomicRequestContext context, LiveObjectListener listener) {
        super(context, listener);
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // The request content comes entirely from the live object, so this action only sets off
        // the send.
        return ((ChartIndicatorsLO) liveObject).constructRequest();
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        return ChartIndicatorsLO.getInstance(registry, id);
    }
}
