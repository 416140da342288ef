/*
 * Requests a page URL for a user: the user id, language and page type captured at construction are
 * copied onto the generate-URL request made by the TradingCentralPageLO that constructLiveObject
 * returns for a given id, and constructActionRequest relies on receiving that type of live object.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageRequestTO;
import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType;
import com.fenvetro.dxmarket.client.model.lo.TradingCentralPageLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralRequestAction extends AbstractAtomicRequestPerformer {

    private final String userId;
    private final String lang;
    /**
     * This selects which kind of page is requested; it holds one of the TradingCentralPageType
     * values or null, and it is passed on without a check.
     */
    private final TradingCentralPageType pageType;

    public TradingCentralRequestAction(AtomicRequestContext context, LiveObjectListener liveObjectListener,
                                       String userId, String lang, TradingCentralPageType pageType)
    {
        super(context, liveObjectListener);
        this.userId = userId;
        this.lang = lang;
        this.pageType = pageType;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // Any live object other than a TradingCentralPageLO makes this cast throw
        // ClassCastException.
        TradingCentralPageLO tradingCentralPageLO = (TradingCentralPageLO) liveObject;
        TradingCentralPageRequestTO request = tradingCentralPageLO.newGenerateUrlRequest();

        request.setUserId(userId);
        request.setLang(lang);
        request.setPageType(pageType);

        return request;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return TradingCentralPageLO.getInstance(registry, liveObjectId);
    }

}
