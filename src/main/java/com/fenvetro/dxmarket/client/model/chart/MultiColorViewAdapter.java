package com.fenvetro.dxmarket.client.model.chart;

/**
 * The colours a multi-colour view shows, by index.
 */
public interface MultiColorViewAdapter {

    int getColor(int index);

    int getColorsCount();
}
