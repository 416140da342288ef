/*
 * Callbacks through which ChartParams reports changes; those it calls fire after the new value is
 * stored, except beforeRequestChange.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

public interface ChartParamsListener {
    void fullscreenChanged();

    void showIndicatorsChanged();

    void showLegendChanged();

    void showTipsChanged();

    void dataStateChanged();

    void profileChanged();

    void compactModeChanged();

    void zoomToFitChanged();

    void indicatorsChanged();

    void candleTypeChanged();

    void chartConfigurationChanged();

    void beforeRequestChange();
}
