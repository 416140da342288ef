/*
 * Carries a request for chart data sources through UI event processing: the event starts with both
 * sources null, and whoever handles it fills them in with the setters so the sender can read them
 * back after dispatch.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.event;

import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

/**
 * Request chart view to set data sources
 */
public class ChartViewDataSourceRequestEvent extends AbstractUIEvent {

    private ChartDataSource dataSource;
    private PortfolioDataSource portfolioDataSource;

    public ChartViewDataSourceRequestEvent(Object source) {
        super(source);
    }

    public ChartDataSource getDataSource() {
        return dataSource;
    }

    public PortfolioDataSource getPortfolioDataSource() {
        return portfolioDataSource;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        // Double dispatch: passing this to process selects the processor overload for this event
        // type.
        return processor.process(this);
    }

    public void setDataSource(ChartDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setPortfolioDataSource(PortfolioDataSource portfolioDataSource) {
        this.portfolioDataSource = portfolioDataSource;
    }
}
