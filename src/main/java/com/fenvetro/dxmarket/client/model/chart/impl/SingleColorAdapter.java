/*
 * Answers every colour index with the one colour given at construction and reports one colour.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.MultiColorViewAdapter;

/**
 * A multi-colour view showing just one colour.
 */
public class SingleColorAdapter implements MultiColorViewAdapter {

    private final int color;

    public SingleColorAdapter(int color) {
        this.color = color;
    }

    @Override
    public int getColor(int index) {
        // The index is ignored, even out of range.
        return color;
    }

    @Override
    public int getColorsCount() {
        return 1;
    }
}
