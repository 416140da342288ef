/*
 * Introduction video live object, registered under "IntroductionVideo" or a given id and built
 * with the private constructor and an empty IntroductionVideoResponseTO when the lookup gives
 * null. Its change requests are IntroductionVideoRequestTO objects with the dummy value "a".
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoRequestTO;
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class IntroductionVideoLO extends AbstractAutostartLO {

    public static IntroductionVideoLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "IntroductionVideo");
    }

    public static IntroductionVideoLO getInstance(LiveObjectRegistry registry, String id) {
        // If a different class is registered under this id, the cast throws ClassCastException; on
        // null a new object is created and registered.
        IntroductionVideoLO instance = (IntroductionVideoLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new IntroductionVideoLO(id));
        return instance;
    }

    public IntroductionVideoLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    private IntroductionVideoLO(String id) {
        this(id, new IntroductionVideoResponseTO());
    }

    public IntroductionVideoResponseTO getEducationVideosResponse() {
        // Returns the current response cast to IntroductionVideoResponseTO; a response of another
        // type throws ClassCastException.
        return (IntroductionVideoResponseTO)getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        IntroductionVideoRequestTO request = (IntroductionVideoRequestTO)super.newChangeRequest();
        request.setDummy("a");
        return request;
    }
}
