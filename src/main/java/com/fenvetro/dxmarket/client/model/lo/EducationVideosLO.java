/*
 * Gives the education videos live object: getInstance looks it up in a LiveObjectRegistry under an
 * id, "EducationVideos" by default, and creates and registers it when the lookup gives null. It
 * extends AbstractAutostartLO, reads its current response back as an EducationVideosResponseTO,
 * and every change request it builds carries the dummy value "a".
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.education.EducationVideosRequestTO;
import com.fenvetro.dxmarket.api.education.EducationVideosResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class EducationVideosLO extends AbstractAutostartLO {

    public static EducationVideosLO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "EducationVideos");
    }

    public static EducationVideosLO getInstance(LiveObjectRegistry registry, String id) {
        // If an object of a different class is registered under this id, the cast throws
        // ClassCastException.
        EducationVideosLO instance = (EducationVideosLO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new EducationVideosLO(id));
        return instance;
    }

    public EducationVideosLO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    private EducationVideosLO(String id) {
        this(id, new EducationVideosResponseTO());
    }

    public EducationVideosResponseTO getEducationVideosResponse() {
        return (EducationVideosResponseTO)getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        EducationVideosRequestTO request = (EducationVideosRequestTO)super.newChangeRequest();
        request.setDummy("a");
        return request;
    }
}
