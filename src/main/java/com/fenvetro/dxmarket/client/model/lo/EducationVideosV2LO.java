/*
 * Holds the second-version education videos data: getInstance returns the object registered under
 * "EducationVideosV2" or a given id, building one with an empty EducationVideosV2ResponseTO and
 * registering it if the lookup gives null. The current response is read back cast to
 * EducationVideosV2ResponseTO, and each change request gets the dummy value "a".
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2RequestTO;
import com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2ResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class EducationVideosV2LO extends AbstractAutostartLO {

    public static EducationVideosV2LO getInstance(LiveObjectRegistry registry) {
        return getInstance(registry, "EducationVideosV2");
    }

    public static EducationVideosV2LO getInstance(LiveObjectRegistry registry, String id) {
        EducationVideosV2LO instance = (EducationVideosV2LO)registry.getLiveObject(id);
        if (instance == null)
            registry.register(instance = new EducationVideosV2LO(id));
        return instance;
    }

    public EducationVideosV2LO(String id, UpdateResponse emptyResponse) {
        super(id, emptyResponse);
    }

    /**
     * Passes a fresh EducationVideosV2ResponseTO to the base constructor as the empty response.
     */
    private EducationVideosV2LO(String id) {
        this(id, new EducationVideosV2ResponseTO());
    }

    public EducationVideosV2ResponseTO getEducationVideosResponse() {
        return (EducationVideosV2ResponseTO)getCurrent();
    }

    @Override
    public ChangeRequest newChangeRequest() {
        EducationVideosV2RequestTO request = (EducationVideosV2RequestTO)super.newChangeRequest();
        request.setDummy("a");
        return request;
    }
}
