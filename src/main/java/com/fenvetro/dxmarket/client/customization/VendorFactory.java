/*
 * Declares the values and objects the app obtains from one shared vendor object: debug menu
 * coordinators for the signed-out and signed-in states, chart drawing settings and drawers, the
 * server list, the API version and brand names, and factories for order, message and
 * string-provider objects. VendorFactoryBase supplies defaults for most of these. AppModule asks
 * DXMarketApplication.createVendorFactory for one instance and shares it as a singleton.
 */
package com.fenvetro.dxmarket.client.customization;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.dxmarket.client.model.chart.PriceChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsListener;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsStringProvider;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioChartDrawer;
import com.fenvetro.dxmarket.client.model.order.OrderDataFactory;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptors;
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugCoordinator;
import com.fenvetro.dxmarket.client.ui.misc.MessageDisplayer;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeNameProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Marked deprecated, yet AppModule still provides it and builds ServerAddressDataHolder from its
 * server list.
 */
@Deprecated
public interface VendorFactory {
    /**
     * Callers may rely on a non-null result here; the authorized variant below carries no such
     * annotation.
     */
    @NotNull
    DebugCoordinator getUnauthorizedDebug();
    DebugCoordinator getAuthorizedDebug(DXMarketApplication app, AppDataProvider dataProvider);
    double chartFreeSpaceRatio();
    /**
     * Returns whatever setApiVersion last stored; AppModule calls setApiVersion once, at creation,
     * with the saved version and getDefaultApiVersion as the fallback.
     */
    String getApiVersion();
    /**
     * In VendorFactoryBase each call builds a new descriptor set, so two calls never return the
     * same object.
     */
    EnvironmentDescriptors getAvailableServers();
    float getChartTextSize(Context context);
    String getCrmAppName();
    String getDefaultApiVersion();
    float getListDividerHeight();
    OrderTypeNameProvider getOrderTypeNameProvider();
    float getPortfolioTextSize(Context context);
    String getWLName();
    boolean needLastLineOnChart();
    boolean needVerticalsOnChart();
    ChartMetrics newChartMetrics(Context context);
    /**
     * The base implementation builds the params with newChartParamsStringProvider, so overriding
     * that method changes both.
     */
    ChartParams newChartParams(Context context, ChartParamsListener chartParamsListener);
    ChartParamsStringProvider newChartParamsStringProvider(Context context);
    MessageDisplayer newMessageDisplayer(CoordinatorLayout coordinatorLayout);
    OrderErrorStringProvider newOrderErrorStringProvider(Context context);
    OrderDataFactory newOrderFactory();
    PortfolioChartDrawer newPortfolioChartCore();
    PriceChartDrawer newPriceChartDrawer();
    HorizontalGridContext newPriceContext();
    void setApiVersion(String apiVersion);
    void setWLName(String wlName);
}
