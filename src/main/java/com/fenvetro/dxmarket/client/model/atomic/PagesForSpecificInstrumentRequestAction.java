/*
 * Builds the request for one instrument's pages: the constructor captures a symbol, customer id,
 * language and theme id, constructLiveObject fetches the PagesForSpecificInstrumentLO for a given
 * id from the registry, and constructActionRequest has that live object build its request and
 * copies the four captured values onto it.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentRequestTO;
import com.fenvetro.dxmarket.client.model.lo.PagesForSpecificInstrumentLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class PagesForSpecificInstrumentRequestAction extends AbstractAtomicRequestPerformer {

    /**
     * These four values are stored as given, including null, and are assigned only in the
     * constructor, so every request this action builds carries the same values.
     */
    private String symbol;
    private String customerId;
    private String lang;
    private String themeId;

    public PagesForSpecificInstrumentRequestAction(AtomicRequestContext context, LiveObjectListener liveObjectListener,
                                                   String symbol, String customerId, String lang, String themeId)
    {
        super(context, liveObjectListener);

        this.symbol = symbol;
        this.customerId = customerId;
        this.lang = lang;
        this.themeId = themeId;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // The cast expects the kind of live object that constructLiveObject returns; any other
        // LiveObject makes it throw ClassCastException.
        PagesForSpecificInstrumentLO pagesForSpecificInstrumentLO = (PagesForSpecificInstrumentLO) liveObject;

        PagesForSpecificInstrumentRequestTO request = pagesForSpecificInstrumentLO.constructRequest();
        request.setSymbol(symbol);
        request.setCustomerId(customerId);
        request.setLang(lang);
        request.setThemeId(themeId);

        return request;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return PagesForSpecificInstrumentLO.getInstance(registry, liveObjectId);
    }
}
