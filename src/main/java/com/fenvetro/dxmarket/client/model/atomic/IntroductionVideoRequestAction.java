/*
 * Requests the introduction video for one language through the IntroductionVideoLO.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoRequestTO;
import com.fenvetro.dxmarket.client.model.lo.IntroductionVideoLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class IntroductionVideoRequestAction extends AbstractAtomicRequestPerformer {

    private final String lang;

    public IntroductionVideoRequestAction(AtomicRequestContext context, LiveObjectListener listener, String lang) {
        super(context, listener);
        this.lang = lang;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // The generic newChangeRequest result is cast here, so the live object must produce an
        // IntroductionVideoRequestTO or a ClassCastException follows.
        IntroductionVideoRequestTO request = (IntroductionVideoRequestTO) liveObject.newChangeRequest();
        request.setLanguage(lang);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        return IntroductionVideoLO.getInstance(registry, id);
    }

}
