/*
 * Turns chart order-drag callbacks into ChartOrderEditEvents sent through the UI event performer,
 * and leaves position modification to subclasses. Chart parameters come from the facade at
 * construction. Each price the chart reports as a double is converted to a long using the
 * instrument precision before it goes into an event.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart;

import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.data.AbstractChartViewModel;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PreparedPortfolioItem;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartParamsProviderFacade;
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartOrderEditEvent;
import com.fenvetro.mobtr.api.LongDecimal;

public abstract class BaseChartViewModel extends AbstractChartViewModel {

    private final UIEventPerformer performer;

    public BaseChartViewModel(ChartParamsProviderFacade params, ChartDataSource dataSource,
            UIEventPerformer performer) {
        super(params.getChartParams(), dataSource);
        this.performer = performer;
    }

    /**
     * Reads the precision from the data source on every call, so a precision change applies to the
     * next event. The same value is passed to LongDecimal.compose as both precision arguments.
     */
    private long getPrice(double price) {
        int instrumentPrecision = getDataSource().getInstrumentPrecision();
        return LongDecimal.compose(price, instrumentPrecision, instrumentPrecision);
    }

    @Override
    public abstract void modifyPosition(PositionTO position);

    @Override
    public void confirmModifyOrder(PreparedPortfolioItem item, double price) {
        // The three order callbacks differ only in the integer code passed with the event: 1 when
        // a move starts, 2 for price updates and 3 on confirmation.
        performer.fireEvent(new ChartOrderEditEvent(this, 3,
                item, getPrice(price)));
    }

    @Override
    public void startModifyOrder(PreparedPortfolioItem item, double price) {
        performer.fireEvent(new ChartOrderEditEvent(this, 1,
                item, getPrice(price)));
    }

    @Override
    public void updateOrderPrice(PreparedPortfolioItem item, double price) {
        performer.fireEvent(new ChartOrderEditEvent(this, 2,
                item, getPrice(price)));
    }
}
