/*
 * Keeps a mutable list of chart price items for one order and publishes it through an RxJava
 * BehaviorSubject, which replays the latest value to new subscribers. A second subject carries a
 * buy-side or sell-side styling customizer. Callers clear the source, add the main price and any
 * enabled take-profit and stop-loss levels, set the customizer, and then call updateChart. Each
 * publish hands out the same DefaultPortfolioDataSource instance, so subscribers see later changes
 * made to it. Subclasses reach that source directly through the protected field.
 */
package com.fenvetro.dxmarket.client.ui.order.util;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.portfolio.DefaultPortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel;
import com.fenvetro.dxmarket.client.ui.debug.DebugPortfolioItemDecorator;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;
import com.fenvetro.dxmarket.client.ui.quote.details.DefaultBuyPortfolioItemCustomizer;
import com.fenvetro.dxmarket.client.ui.quote.details.DefaultSellPortfolioItemCustomizer;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class OrderPortfolioModel implements PortfolioModel {

    private final BehaviorSubject<PortfolioDataSource> portfolioDataSourceBehaviorSubject = BehaviorSubject.create();
    private final BehaviorSubject<PortfolioItemCustomizer> portfolioItemCustomizerBehaviorSubject = BehaviorSubject.create();
    private final Context context;
    protected final DefaultPortfolioDataSource portfolioDataSource = new DefaultPortfolioDataSource();

    public OrderPortfolioModel(Context context) {
        this.context = context;
    }

    /**
     * Price strings are parsed with Double.parseDouble, so a string it cannot parse throws
     * NumberFormatException and no item is added.
     */
    private void addStopLossItem(String price) {
        portfolioDataSource.addPortfolioItem(new DebugPortfolioItemDecorator(PortfolioItem.ITEM_PRICE_SL, Double.parseDouble(price)));
    }

    private void addTakeProfitItem(String price) {
        portfolioDataSource.addPortfolioItem(new DebugPortfolioItemDecorator(PortfolioItem.ITEM_PRICE_TP, Double.parseDouble(price)));
    }

    /**
     * Adds the take-profit level before the stop-loss level, each only when it is enabled and its
     * attached order is non-null; orders that are not protected add nothing. This method does not
     * publish.
     */
    public void addAttachedPrices(OrderData data) {
        if (data instanceof ProtectedOrder) {
            ProtectedOrder protectedOrder = (ProtectedOrder) data;
            if (protectedOrder.isTakeProfitEnabled() && protectedOrder.getTakeProfitOrder() != null) {
                addTakeProfitItem(protectedOrder.getTakeProfitOrder().getPriceString());
            }
            if (protectedOrder.isStopLossEnabled() && protectedOrder.getStopLossOrder() != null) {
                addStopLossItem(protectedOrder.getStopLossOrder().getPriceString());
            }
        }
    }

    public void addPriceItem(double price) {
        portfolioDataSource.addPortfolioItem(new DebugPortfolioItemDecorator(PortfolioItem.ITEM_PRICE, price));
    }

    public void addPriceItem(String price) {
        portfolioDataSource.addPortfolioItem(new DebugPortfolioItemDecorator(PortfolioItem.ITEM_PRICE, Double.parseDouble(price)));
    }

    /**
     * Unlike the direct portfolioDataSource.clear() in updateChartWithOrder, this also publishes
     * the now-empty source.
     */
    public void clear() {
        portfolioDataSource.clear();
        updateChart();
    }

    @Override
    public Observable<PortfolioItemCustomizer> observeCustomizer() {
        return portfolioItemCustomizerBehaviorSubject;
    }

    @Override
    public Observable<PortfolioDataSource> observePortfolio() {
        return portfolioDataSourceBehaviorSubject;
    }

    /**
     * Emits a new customizer object on every call, even when the side has not changed.
     */
    public void setCustomizer(PriceOrder data) {
        if (data.isBuy()) {
            portfolioItemCustomizerBehaviorSubject.onNext(new DefaultBuyPortfolioItemCustomizer(context));
        } else {
            portfolioItemCustomizerBehaviorSubject.onNext(new DefaultSellPortfolioItemCustomizer(context));
        }
    }

    public void updateChart() {
        portfolioDataSourceBehaviorSubject.onNext(portfolioDataSource);
    }

    /**
     * Clears without publishing, so observers get a single emission per update. For an order that
     * is not a PriceOrder, only the attached prices are drawn, and the customizer emitted earlier
     * stays in effect.
     */
    public void updateChartWithOrder(OrderData orderData) {
        portfolioDataSource.clear();
        if (orderData instanceof PriceOrder) {
            PriceOrder priceOrder = (PriceOrder) orderData;
            addPriceItem(priceOrder.getPriceString());
            setCustomizer(priceOrder);
        }
        addAttachedPrices(orderData);
        updateChart();
    }

    public void updateWithWrapper(OrderEditorModelWrapper wrapper) {
        updateChartWithOrder(wrapper.getOrderData());
    }
}
