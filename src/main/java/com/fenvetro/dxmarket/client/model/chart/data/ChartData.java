package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.mobtr.api.ListTO;

/**
 * Candle series plus study lists. Every per-candle getter takes the same candle index as
 * getTimestampAt.
 */
public interface ChartData {

    /*
    * Get date and time of candle
     */
    int getTimestampAt(int index);

    double getOpenPriceAt(int index);

    double getClosePriceAt(int index);

    double getHighPriceAt(int index);

    double getLowPriceAt(int index);

    int getVolumeAt(int index);

    /*
    * Total number of candles
     */
    int getDataLength();

    /*
    * Returns true if data is valid
     */
    boolean validate();

    ListTO getStudies();

    ListTO getStudyValuesAtStudy(int i);
}
