/*
 * Supplies default implementations of VendorFactory, so a concrete vendor class only has to
 * provide the two debug coordinators and its extra servers. The constructor reads the brand names
 * from string resources. The API version starts at the highest version CustomClassFactory reports
 * and can be replaced through setApiVersion. Each factory method whose name starts with new
 * creates a fresh object on every call, and the chart params builder goes through
 * newChartParamsStringProvider, so an override of that method reaches the params as well.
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
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultPriceChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.portfolio.DefaultPortfolioChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioChartDrawer;
import com.fenvetro.dxmarket.client.model.order.OrderDataFactory;
import com.fenvetro.dxmarket.client.model.order.base.BaseOrderFactory;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptors;
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugCoordinator;
import com.fenvetro.dxmarket.client.ui.message.SnackBarMessageDisplayer;
import com.fenvetro.dxmarket.client.ui.misc.MessageDisplayer;
import com.fenvetro.dxmarket.client.ui.order.BaseOrderErrorStringProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.base.BaseTypeNameProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeNameProvider;
import com.fenvetro.dxmarket.client.ui.quote.details.DefaultChartMetrics;
import com.fenvetro.dxmarket.client.util.DefaultChartParamsStringProvider;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.io.CustomClassFactory;

import org.jetbrains.annotations.NotNull;

public abstract class VendorFactoryBase implements VendorFactory{
    /**
     * Reads both names from resources only once; after that, only setWLName can change wlName.
     */
    public VendorFactoryBase(Context context) {
        wlName = context.getString(R.string.wlname);
        crmAppName = context.getString(R.string.crm_app_name);
        baseContext = context;
    }

    private Context baseContext;

    @NotNull
    public abstract DebugCoordinator getUnauthorizedDebug();

    public abstract DebugCoordinator getAuthorizedDebug(DXMarketApplication app, AppDataProvider dataProvider);

    public double chartFreeSpaceRatio() {
        return .05;
    }

    /**
     * Java runs this initializer before the constructor body, so getDefaultApiVersion is called
     * while wlName and crmAppName are still null; an override must not depend on them.
     */
    private String currentApiVersion = getDefaultApiVersion();

    /**
     * Final, so the result always comes from the field, and only setApiVersion changes it.
     */
    public final String getApiVersion() {
        return currentApiVersion;
    }

    /**
     * Called once per getAvailableServers call with a freshly created, empty set that the subclass
     * fills in.
     */
    public abstract void addWLSpecificServers(EnvironmentDescriptors servers);

    /**
     * Final, so every server list passes through addWLSpecificServers; nothing is cached, and each
     * call rebuilds the list.
     */
    public final EnvironmentDescriptors getAvailableServers() {
        EnvironmentDescriptors servers = new EnvironmentDescriptors();
        addWLSpecificServers(servers);
        return servers;
    }

    /**
     * Passes 13 and the given context to UIUtils.dipToPixels; getPortfolioTextSize uses the same
     * value separately, so overriding one leaves the other unchanged.
     */
    public float getChartTextSize(Context context) {
        return UIUtils.dipToPixels(context, 13f);
    }

    private final String crmAppName;

    public String getCrmAppName() {
        return crmAppName;
    }

    /**
     * Turns whatever CustomClassFactory.getHighestSupportedVersion returns into its string form
     * with String.valueOf.
     */
    public String getDefaultApiVersion() {
        return String.valueOf(CustomClassFactory.getHighestSupportedVersion());
    }

    @Override
    public float getListDividerHeight() {
        return 1.0f;
    }

    /**
     * Returns a new BaseTypeNameProvider on each call, despite the get prefix.
     */
    public OrderTypeNameProvider getOrderTypeNameProvider() {
        return new BaseTypeNameProvider();
    }

    public float getPortfolioTextSize(Context context) {
        return UIUtils.dipToPixels(context, 13f);
    }

    public boolean needLastLineOnChart() {
        return false;
    }

    public boolean needVerticalsOnChart() {
        return true;
    }

    public ChartMetrics newChartMetrics(Context context) {
        return new DefaultChartMetrics(context);
    }

    /**
     * Builds the string provider through newChartParamsStringProvider, not directly, so a subclass
     * override of that method is picked up here.
     */
    public ChartParams newChartParams(Context context, ChartParamsListener chartParamsListener) {
        return new ChartParams(chartParamsListener, newChartParamsStringProvider(context));
    }

    public ChartParamsStringProvider newChartParamsStringProvider(Context context) {
        return new DefaultChartParamsStringProvider(context);
    }

    public MessageDisplayer newMessageDisplayer(CoordinatorLayout coordinatorLayout) {
        return new SnackBarMessageDisplayer(coordinatorLayout);
    }

    public OrderErrorStringProvider newOrderErrorStringProvider(Context context) {
        return new BaseOrderErrorStringProvider(context);
    }

    public OrderDataFactory newOrderFactory() {
        return new BaseOrderFactory();
    }

    public PortfolioChartDrawer newPortfolioChartCore() {
        return new DefaultPortfolioChartDrawer();
    }

    public PriceChartDrawer newPriceChartDrawer() {
        return new DefaultPriceChartDrawer();
    }

    public HorizontalGridContext newPriceContext() {
        return new HorizontalGridContext();
    }

    /**
     * Performs no null or format check; whatever is stored here is what getApiVersion returns.
     */
    public void setApiVersion(String apiVersion) {
        this.currentApiVersion = apiVersion;
    }

    /**
     * Initialized from resources in the constructor and replaceable through setWLName.
     */
    private String wlName;
    public String getWLName() {
        return wlName;
    }
    public void setWLName(String wlName) {
        this.wlName = wlName;
    }
}
