/*
 * Requests the document-upload page in a chosen language: constructLiveObject fetches the
 * UploadDocumentsPageLO for an id from the registry, and constructActionRequest casts the live
 * object to that type, has it create its request and sets the captured language.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageRequestTO;
import com.fenvetro.dxmarket.client.model.lo.UploadDocumentsPageLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class UploadDocumentsPageRequestAction extends AbstractAtomicRequestPerformer {

    private final String lang;

    public UploadDocumentsPageRequestAction(AtomicRequestContext context, LiveObjectListener liveObjectListener,
                                            String lang)
    {
        super(context, liveObjectListener);
        // The language string is stored and sent as given; no default replaces a null or empty
        // value.
        this.lang = lang;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        UploadDocumentsPageLO uploadDocumentsPageLO = (UploadDocumentsPageLO) liveObject;
        UploadDocumentsPageRequestTO request = uploadDocumentsPageLO.newRequest();

        request.setLang(lang);

        return request;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return UploadDocumentsPageLO.getInstance(registry, liveObjectId);
    }

}
