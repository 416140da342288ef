/*
 * Builds the chart portfolio for one instrument from the app's aggregated positions and orders
 * streams. Positions become the first side of a CombinedPortfolio and orders the second. Each
 * stream is filtered to the instrument and formatted by PortfolioUtils, then wrapped in a
 * PortfolioDataSourceImpl. The enable and disable methods map to the combiner's locks. Disabling a
 * kind clears it at once and ignores its updates, while enabling waits for that stream's next
 * emission.
 */
package com.fenvetro.dxmarket.client.ui.chart.portfolio;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItemCustomizer;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.position.utils.PortfolioUtils;
import com.fenvetro.dxmarket.library.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrdersAndPositionsPortfolioModelImpl implements PortfolioModel {
    private final CombinedPortfolio.CombinedPortfolioObservable combinedPortfolioObservable;

    /**
     * The order list is copied into a new ArrayList before filtering, so PortfolioUtils works on a
     * list separate from the response object.
     */
    public OrdersAndPositionsPortfolioModelImpl(String instrumentSymbol, String positionPriceFormatter, String orderPriceFormatted, AppDataProvider dataProvider) {
        combinedPortfolioObservable = CombinedPortfolio.combine(
                dataProvider
                .getRxApi()
                .getAggregatedPositions()
                .map(positions -> getPositions(instrumentSymbol, positionPriceFormatter, dataProvider, positions))
                .map(PortfolioDataSourceImpl::new),
                dataProvider.getRxApi().getOrders()
                        .map(response -> new ArrayList<>(response.getOrders()))
                        .map(orders -> getOrders(instrumentSymbol, orderPriceFormatted, orders))
                        .map(PortfolioDataSourceImpl::new)
        );
    }

    /**
     * Reads both price format strings from resources once, so the streams reuse them for every
     * emission.
     */
    public static OrdersAndPositionsPortfolioModelImpl create(AppDataProvider dataProvider, Resources resources, String symbol) {
        String positionPriceFormatter = resources.getString(R.string.position_portfolio_price_formatter);
        String orderPriceFormatted = resources.getString(R.string.order_portfolio_price_formatter);

        return new OrdersAndPositionsPortfolioModelImpl(symbol, positionPriceFormatter, orderPriceFormatted, dataProvider);
    }


    /**
     * Raw List types are used here, so the element types are unchecked between the API response
     * and PortfolioDataSourceImpl.
     */
    private static List getPositions(String instrumentSymbol,
                                     String priceFormatter,
                                     AppDataProvider dataProvider,
                                     List dto) throws Exception {
        return PortfolioUtils.getPositionsForInstrument(dto, instrumentSymbol, priceFormatter, dataProvider);
    }

    private static List getOrders(String instrumentSymbol, String orderPriceFormatted, List dto) throws Exception {
        return PortfolioUtils.getOrdersForInstrument(dto, instrumentSymbol, orderPriceFormatted);
    }

    /**
     * Orders are the second source in combine, so they are controlled by the second locker.
     */
    public void disableOrders() {
        combinedPortfolioObservable.lockSecond();
    }

    /**
     * Positions are the first source, so they are controlled by the first locker.
     */
    public void disablePositions() {
        combinedPortfolioObservable.lockFirst();
    }

    public void enableOrders() {
        combinedPortfolioObservable.unlockSecond();
    }

    public void enablePositions() {
        combinedPortfolioObservable.unlockFirst();
    }

    @Override
    public Observable<PortfolioItemCustomizer> observeCustomizer() {
        // Supplies no customizers: the stream completes without emitting.
        return Observable.empty();
    }

    @Override
    public Observable<PortfolioDataSource> observePortfolio() {
        return combinedPortfolioObservable.asObservable();
    }
}
