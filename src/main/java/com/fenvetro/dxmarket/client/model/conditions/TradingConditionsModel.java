/*
 * Keeps one instrument's trading conditions in step with a live object and passes each rebuilt
 * snapshot to a single listener. The constructor binds the live object to a symbol and builds at
 * once if its data is already up to date. After that, dataChanged turns the transfer object into a
 * TradingConditionsImpl, with hours from TradingHoursBuilder shifted by the stored offset.
 * setListener subscribes or unsubscribes this model, and notifyListener delivers only when both a
 * listener and built conditions exist.
 */
package com.fenvetro.dxmarket.client.model.conditions;

import com.fenvetro.dxmarket.api.conditions.TradingConditionsTO;
import com.fenvetro.dxmarket.client.model.conditions.data.TradingConditions;
import com.fenvetro.dxmarket.client.model.conditions.data.TradingHours;
import com.fenvetro.dxmarket.client.model.conditions.data.impl.TradingConditionsImpl;
import com.fenvetro.dxmarket.client.model.lo.TradingConditionsLO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

public class TradingConditionsModel implements LiveObjectListener {

    private int timeZoneOffset;
    private TradingConditionsLO liveObject;
    private TradingConditionsListener listener;
    /**
     * Null until the first non-empty data arrives; each update replaces it with a new object
     * instead of changing the old one.
     */
    private TradingConditionsImpl conditions;
    private TradingHoursBuilder tradingHoursBuilder = new TradingHoursBuilder();

    /**
     * Builds only from data already up to date, because the live-object subscription waits for
     * setListener and no updates arrive before then.
     */
    public TradingConditionsModel(TradingConditionsLO tradingConditionsLO, String symbol, int timeZoneOffset) {
        liveObject = tradingConditionsLO;
        this.timeZoneOffset = timeZoneOffset;
        liveObject.setSymbol(symbol);
        if (liveObject.isUpToDate()) {
            dataChanged(liveObject);
        }
    }

    /**
     * A non-null listener subscribes this model to the live object and gets the current conditions
     * at once, built from the live object if its reply came after the constructor. Null unsubscribes.
     */
    public void setListener(TradingConditionsListener listener) {
        this.listener = listener;
        if (listener != null) {
            liveObject.addLiveObjectListener(this);
            // The else branch also covers conditions still null with stale data, where
            // notifyListener does nothing.
            if (conditions == null && liveObject.isUpToDate()) {
                dataChanged(liveObject);
            } else {
                notifyListener();
            }
        } else {
            liveObject.removeLiveObjectListener(this);
        }
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        // The cast assumes every live object reporting here is a TradingConditionsLO.
        TradingConditionsTO tradingConditionsTO = ((TradingConditionsLO) liveObject).getTradingConditions().getConditions();
        // An empty transfer object keeps the previous conditions and sends no notification.
        if (tradingConditionsTO.equals(TradingConditionsTO.EMPTY)) {
            return;
        }
        ListTO businessWeekDayList = tradingConditionsTO.getTradingHours();
        TradingHours tradingHours = tradingHoursBuilder.getTradingHours(businessWeekDayList, timeZoneOffset);

        conditions = new TradingConditionsImpl();
        conditions.setSymbol(tradingConditionsTO.getSymbol());
        conditions.setInstrumentDescription(tradingConditionsTO.getInstrumentDescription());
        conditions.setCurrency(tradingConditionsTO.getCurrency());
        conditions.setTradingHours(tradingHours);
        // Leverage becomes ratio text: "1:" followed by the decimal text of the value.
        conditions.setLeverage("1:" + LongDecimal.toString(tradingConditionsTO.getLeverage()));
        conditions.setMarginRate(tradingConditionsTO.getMarginRate());
        conditions.setMaxTradeSize(tradingConditionsTO.getMaxTradeSize());
        conditions.setMinTradeSize(tradingConditionsTO.getMinTradeSize());
        conditions.setSwapRateLong(tradingConditionsTO.getSwapRateLong());
        conditions.setSwapRateShort(tradingConditionsTO.getSwapRateShort());
        conditions.setSpread(tradingConditionsTO.getSpread());
        conditions.setSwapRateType(tradingConditionsTO.getSwapRateType());
        conditions.setExchange(tradingConditionsTO.getExchange());
        conditions.setUnits(tradingConditionsTO.getUnits());
        conditions.setTermsUrl(tradingConditionsTO.getTermsUrl());

        notifyListener();
    }

    /**
     * Status changes are ignored; only dataChanged rebuilds or notifies.
     */
    @Override
    public void becomeUpToDate(LiveObject liveObject) {
    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
    }

    @Override
    public void becomeInactive(LiveObject liveObject) {
    }

    private void notifyListener() {
        if (listener != null && conditions != null) {
            listener.onConditionsUpdated(conditions);
        }
    }

    public TradingConditions getConditions() {
        return conditions;
    }
}
