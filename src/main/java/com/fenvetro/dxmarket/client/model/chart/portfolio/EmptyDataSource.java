/*
 * Portfolio source of size zero, so every getItem call, index 0 included, throws
 * IndexOutOfBoundsException naming the index.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

/**
 * A portfolio with no items.
 */
public class EmptyDataSource implements PortfolioDataSource {

    @Override
    public PortfolioItem getItem(int index) {
        throw new IndexOutOfBoundsException("Empty portfolio has no item " + index);
    }

    @Override
    public int getSize() {
        return 0;
    }
}
