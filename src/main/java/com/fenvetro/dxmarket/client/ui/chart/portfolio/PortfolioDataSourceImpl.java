package com.fenvetro.dxmarket.client.ui.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fixed set of portfolio items, drawn in list order. The list is copied, so later changes to the
 * caller's list do not reach the chart.
 */
public class PortfolioDataSourceImpl implements PortfolioDataSource {

    private final List<PortfolioItem> items;

    public PortfolioDataSourceImpl(List<? extends PortfolioItem> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    public PortfolioItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getSize() {
        return items.size();
    }
}
