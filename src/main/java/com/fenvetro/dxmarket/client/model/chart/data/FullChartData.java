/*
 * Serves chart data from a full ChartTO. Each per-candle accessor reads the given index from the
 * matching list: prices as doubles, timestamps and volumes as ints. Studies, study values and
 * validation are passed straight through. No index checking happens here, so out-of-range
 * behaviour is that of the underlying lists.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.api.ChartTO;
import com.fenvetro.mobtr.api.ListTO;

public class FullChartData implements ChartData {
    private final ChartTO chart;

    public FullChartData(ChartTO chart) {
        this.chart = chart;
    }

    public double getClosePriceAt(int index) {
        return chart.getClosePrices().getDouble(index);
    }

    public int getDataLength() {
        return chart.getDataLength();
    }

    public double getHighPriceAt(int index) {
        return chart.getHighPrices().getDouble(index);
    }

    public double getLowPriceAt(int index) {
        return chart.getLowPrices().getDouble(index);
    }

    public double getOpenPriceAt(int index) {
        return chart.getOpenPrices().getDouble(index);
    }

    public ListTO getStudies() {
        return chart.getStudies();
    }

    public ListTO getStudyValuesAtStudy(int studyIndex) {
        return chart.getStudyValuesAtStudy(studyIndex);
    }

    public int getTimestampAt(int index) {
        return chart.getTimestamps().getInt(index);
    }

    public int getVolumeAt(int index) {
        return chart.getVolumes().getInt(index);
    }

    public boolean validate() {
        return chart.validate();
    }

}
