/*
 * Adapts chart preferences to the portfolio settings contract: each read returns the matching
 * preference observable and each switch calls the matching preference setter, so this class keeps
 * no state besides the preferences object.
 */
package com.fenvetro.dxmarket.client.ui.chart.settings;

import com.fenvetro.dxmarket.client.preferences.UserPreferences;

import io.reactivex.Observable;

public class PortfolioSettingsModelImpl implements PortfolioSettingsModel {

    private final UserPreferences.ChartPreferences chartPreferences;

    public PortfolioSettingsModelImpl(UserPreferences.ChartPreferences chartPreferences) {
        this.chartPreferences = chartPreferences;
    }

    @Override
    public Data getData() {
        // Each call builds a new anonymous Data, but it holds nothing of its own and just forwards
        // to the same preferences object.
        return new Data() {
            @Override
            public Observable<Boolean> ordersEnabled() {
                return chartPreferences.getOrdersPortfolioEnabledObservable();
            }

            @Override
            public Observable<Boolean> positionsEnabled() {
                return chartPreferences.getPositionsPortfolioEnabledObservable();
            }
        };
    }

    @Override
    public void switchOrdersPortfolio(boolean enable) {
        chartPreferences.setOrdersPortfolioEnabled(enable);
    }

    @Override
    public void switchPositionsPortfolio(boolean enable) {
        chartPreferences.setPositionsPortfolioEnabled(enable);
    }
}
