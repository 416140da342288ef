/*
 * Persists chart parameters as strings; ChartParams save and restore use it and pass it on to the
 * indicators holder. Each load method receives the value to return when nothing is stored. Results
 * are parsed with Boolean, Integer and enum parsing, so stored text must match what String.valueOf
 * or name() produced, or restore throws for numbers and enums.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import java.util.List;

public interface ChartParamsSerializer {
    String loadAutopositionMode(String deflt);

    String loadAutoscaleMode(String deflt);

    String loadCandleType(String deflt);

    String loadCandleWidth(String deflt);

    String loadCompactMode(String deflt);

    String loadDataState(String deflt);

    String loadEditIndicatorIndex(String deflt);

    List loadIndicators();

    String loadInstrument(String deflt);

    String loadLastVisibleCandle(String deflt);

    String loadPeriod(String deflt);

    String loadRange(String deflt);

    String loadShowIndicators(String deflt);

    String loadShowLegend(String deflt);

    String loadShowTips(String deflt);

    String loadZoomToFit(String deflt);

    void saveAutopositionMode(String value);

    void saveAutoscaleMode(String value);

    void saveCandleType(String value);

    void saveCandleWidth(String value);

    void saveCompactMode(String value);

    void saveDataState(String value);

    void saveEditIndicatorIndex(String value);

    void saveIndicators(List value);

    void saveInstrument(String value);

    void saveLastVisibleCandle(String value);

    void savePeriod(String value);

    void saveRange(String value);

    void saveShowIndicators(String value);

    void saveShowLegend(String value);

    void saveShowTips(String value);

    void saveZoomToFit(String value);
}
