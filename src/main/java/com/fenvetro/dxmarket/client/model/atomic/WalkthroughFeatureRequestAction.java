/*
 * Requests walkthrough-feature data with no input from the caller: the constructor takes only the
 * shared context and listener, constructLiveObject fetches the WalkthroughFeatureLO for an id, and
 * constructActionRequest builds that live object's request.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureRequestTO;
import com.fenvetro.dxmarket.client.model.lo.WalkthroughFeatureLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class WalkthroughFeatureRequestAction extends AbstractAtomicRequestPerformer {


    public WalkthroughFeatureRequestAction(AtomicRequestContext context,
                                           LiveObjectListener liveObjectListener)
    {
        super(context, liveObjectListener);
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        WalkthroughFeatureLO walkthroughFeatureLO = (WalkthroughFeatureLO) liveObject;
        WalkthroughFeatureRequestTO changeRequest = walkthroughFeatureLO.newRequest();

        // The only value this code sets is the constant string "a", so every request built here
        // has the same content.
        changeRequest.setDummy("a");

        return changeRequest;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return WalkthroughFeatureLO.getInstance(registry, liveObjectId);
    }
}
