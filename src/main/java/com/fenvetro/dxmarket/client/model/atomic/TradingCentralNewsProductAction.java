/*
 * Requests news for a single symbol: constructLiveObject fetches the TradingCentralNewsProductLO
 * for an id, and constructActionRequest casts the live object to that type and sets the captured
 * symbol on the request it creates.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsProductRequestTO;
import com.fenvetro.dxmarket.client.model.lo.TradingCentralNewsProductLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralNewsProductAction extends AbstractAtomicRequestPerformer {

    private final String symbol;

    public TradingCentralNewsProductAction(AtomicRequestContext context, LiveObjectListener liveObjectListener,
                                           String symbol)
    {
        super(context, liveObjectListener);

        this.symbol = symbol;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        // A live object of any other type makes this cast throw ClassCastException.
        TradingCentralNewsProductLO tradingCentralNewsProductLO = (TradingCentralNewsProductLO) liveObject;
        TradingCentralNewsProductRequestTO request = tradingCentralNewsProductLO.newRequest();

        // The symbol is set as given; a null or empty value is not filtered out here.
        request.setSymbol(symbol);

        return request;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return TradingCentralNewsProductLO.getInstance(registry, liveObjectId);
    }

}
