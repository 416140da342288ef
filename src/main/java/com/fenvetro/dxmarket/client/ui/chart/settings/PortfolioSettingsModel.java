/*
 * Contract for reading and changing whether orders and positions are shown on a chart, exposed as
 * boolean streams.
 */
package com.fenvetro.dxmarket.client.ui.chart.settings;

import io.reactivex.Observable;

public interface PortfolioSettingsModel {

    Data getData();

    void switchOrdersPortfolio(boolean enable);
    void switchPositionsPortfolio(boolean enable);

    interface Data {
        Observable<Boolean> ordersEnabled();
        Observable<Boolean> positionsEnabled();
    }

}
