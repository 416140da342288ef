/*
 * Requests news for a list of instruments: the ListTO given at construction is set on the request
 * built by the TradingCentralNewsInstrumentsLO that constructLiveObject fetches from the registry,
 * and constructActionRequest expects to receive that same kind of live object.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsRequestTO;
import com.fenvetro.dxmarket.client.model.lo.TradingCentralNewsInstrumentsLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class TradingCentralNewsInstrumentsAction extends AbstractAtomicRequestPerformer {

    /**
     * This is held by reference, so the request receives the list in whatever state it is in when
     * constructActionRequest runs; an empty list is passed on unchanged.
     */
    private final ListTO instruments;

    public TradingCentralNewsInstrumentsAction(AtomicRequestContext context, LiveObjectListener liveObjectListener,
                                               ListTO instruments)
    {
        super(context, liveObjectListener);

        this.instruments = instruments;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        TradingCentralNewsInstrumentsLO tradingCentralNewsInstrumentsLO = (TradingCentralNewsInstrumentsLO) liveObject;
        TradingCentralNewsInstrumentsRequestTO request = tradingCentralNewsInstrumentsLO.newRequest();

        request.setInstruments(instruments);

        return request;
    }

    @Override
    public LiveObject constructLiveObject(String liveObjectId, LiveObjectRegistry registry) {
        return TradingCentralNewsInstrumentsLO.getInstance(registry, liveObjectId);
    }

}
