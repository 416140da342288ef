/*
 * Adapts a chart model for the order editor, exposing a portfolio that merges the order's own
 * portfolio with the chart's base portfolio. Subscribing to that merged stream registers the order
 * portfolio helper as a listener on the order editor's model wrapper, and disposing removes it;
 * because the wrapper arrives later through setOrderEditorDataHolder, a subscription that comes
 * first is remembered in a flag and completed there. The indicator-settings and landscape methods
 * build a separate instance of this class, give it the same data holder and pass it to the
 * navigation.
 */
package com.fenvetro.dxmarket.client.ui.chart.fullscreen.order;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.preferences.UserPreferences;
import com.fenvetro.dxmarket.client.ui.chart.ChartModelImpl;
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel;
import com.fenvetro.dxmarket.client.ui.chart.portfolio.CombinedPortfolio;
import com.fenvetro.dxmarket.client.ui.chart.portfolio.PortfolioModel;
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModelImpl;
import com.fenvetro.dxmarket.client.ui.navigation.trade.BasePortfolioModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.PortfolioModelFactory;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.util.OrderPortfolioModel;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.uidata.OrderEditorUIDataListener;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel;
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel;
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModelImpl;
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.DumbChartSettingsNavigator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Optional;

public class OrderEditorChartModelImpl implements OrderEditorChartModel {
	@NonNull private final ChartDataModel chartDataModel;
	@NonNull private final PortfolioModel basePortfolioModel;
	@NonNull private final StudiesListModel studiesListModel;
	private final boolean isSettingsAvailable;

	/**
	 * Empty until setOrderEditorDataHolder; subscribe and unsubscribe check it to decide whether
	 * to act now or defer.
	 */
	private Optional<OrderEditorModelWrapper> wrapperOptional = Optional.empty();
	private final OrderPortfolioModel helper;
	private final OrderEditorUIDataListener updateWithWrapper;
	private final OrderEditorNavigation orderEditorNavigation;
	private final DXMarketApplication app;
	private final String account;
	private final UserPreferences userPreferences;
	private final PortfolioModelFactory portfolioModelFactory;
	/**
	 * True only while a subscription has happened but no wrapper is available yet.
	 */
	private boolean subscribeOnAdd = false;

	public OrderEditorChartModelImpl(
			final DXMarketApplication app,
			final String account,
			final UserPreferences userPreferences,
			final TradeChartModel chart,
			final OrderPortfolioModel orderPortfolioModel,
			final OrderEditorNavigation orderEditorNavigation,
			final PortfolioModelFactory portfolioModelFactory) {
		this.app = app;
		this.account = account;
		this.userPreferences = userPreferences;

		// These four values are read from the given chart once, at construction.
		chartDataModel = chart.getChartDataModel();
		basePortfolioModel = chart.getPortfolioModel();
		studiesListModel = chart.getStudiesListModel();
		isSettingsAvailable = chart.isSettingsAvailable();

		helper = orderPortfolioModel;
		this.orderEditorNavigation = orderEditorNavigation;
		this.portfolioModelFactory = portfolioModelFactory;

		// Built once so add and remove receive the same listener object; a new method reference
		// per call need not be the same instance.
		updateWithWrapper = helper::updateWithWrapper;

	}

	@NonNull
	@Override
	public ChartDataModel getChartDataModel() {
		return chartDataModel;
	}

	@NonNull
	@Override
	public PortfolioModel getPortfolioModel() {

		// Each call builds a new merged stream and a new model from the factory; the hooks fire
		// per subscription, not per call.
		Observable<PortfolioDataSource> observable = CombinedPortfolio.combine(
				helper.observePortfolio(),
				basePortfolioModel.observePortfolio()
		).asObservable()
		.doOnSubscribe(disposable -> subscribeFromPortfolio(disposable))
		.doOnDispose(this::unsubscribeOrderEditor);

		return portfolioModelFactory.create(observable, helper.observeCustomizer());
	}

	/**
	 * The Disposable parameter and throws clause fit the RxJava Consumer signature that
	 * doOnSubscribe takes.
	 */
	private void subscribeFromPortfolio(final Disposable disposable) throws Exception {
		subscribeOrderEditor();
	}

	@NonNull
	@Override
	public StudiesListModel getStudiesListModel() {
		return studiesListModel;
	}

	@Override
	public boolean isSettingsAvailable() {
		return isSettingsAvailable;
	}

	@Override
	public void openChartSettings(final ChartDataModel chartDataModel) {
		orderEditorNavigation.openChartSettings(chartDataModel);
	}

	@Override
	public void openIndicatorsSettings(final OrderEditorDataHolder orderEditorDataHolder, final AppDataProvider dataProvider) {
		DumbChartSettingsNavigator chartSettingsNavigator = new DumbChartSettingsNavigator();
		// The nested model gets its own studies list with a DumbChartSettingsNavigator and a
		// portfolio for the chart's symbol built with an empty Observable, while sharing this
		// model's chart data and settings flag.
		StudiesListModelImpl studiesListModel = new StudiesListModelImpl(app, account, userPreferences.getAccountPreferences(), chartSettingsNavigator, dataProvider);

		PortfolioSettingsModelImpl portfolioSettingsModel = new PortfolioSettingsModelImpl(userPreferences.getChartPrefs());
		PortfolioModel portfolioModel = new BasePortfolioModelFactory(dataProvider, app.getResources())
				.createPortfolioWithQuotesPriceModel(chartDataModel.getParams().getSymbol(), portfolioSettingsModel, Observable.empty());

		// The nested model gets a fullscreen portfolio helper from the factory and a
		// StubOrderEditorNavigation instead of this model's navigation.
		OrderEditorChartModel dumbOrderEditorChartModel = new OrderEditorChartModelImpl(
				app,
				account,
				userPreferences,
				new ChartModelImpl(
						chartDataModel,
						portfolioModel,
						studiesListModel,
						isSettingsAvailable
				),
				portfolioModelFactory.createFullscreenPortfolioHelper(app),
				new StubOrderEditorNavigation(),
				portfolioModelFactory
		);

		// Setting the holder before handing the model over lets its portfolio subscriptions attach
		// to the same order editor wrapper.
		dumbOrderEditorChartModel.setOrderEditorDataHolder(orderEditorDataHolder);
		orderEditorNavigation.openIndicatorsSettings(orderEditorDataHolder, dumbOrderEditorChartModel);
	}

	@Override
	public void openLandscapeChart(final OrderEditorDataHolder orderEditorDataHolder, final AppDataProvider dataProvider, final int requestCode) {
		DumbChartSettingsNavigator chartSettingsNavigator = new DumbChartSettingsNavigator();
		// Same construction as for indicator settings; only the navigation call differs, passing
		// requestCode through.
		StudiesListModelImpl studiesListModel = new StudiesListModelImpl(app, account, userPreferences.getAccountPreferences(), chartSettingsNavigator, dataProvider);

		PortfolioSettingsModelImpl portfolioSettingsModel = new PortfolioSettingsModelImpl(userPreferences.getChartPrefs());
		PortfolioModel portfolioModel = new BasePortfolioModelFactory(dataProvider, app.getResources())
				.createPortfolioWithQuotesPriceModel(chartDataModel.getParams().getSymbol(), portfolioSettingsModel, Observable.empty());

		OrderEditorChartModel dumbOrderEditorChartModel = new OrderEditorChartModelImpl(
				app,
				account,
				userPreferences,
				new ChartModelImpl(
						chartDataModel,
						portfolioModel,
						studiesListModel,
						isSettingsAvailable
				),
				portfolioModelFactory.createFullscreenPortfolioHelper(app),
				new StubOrderEditorNavigation(),
				portfolioModelFactory
		);

		dumbOrderEditorChartModel.setOrderEditorDataHolder(orderEditorDataHolder);
		orderEditorNavigation.openLandscapeChart(orderEditorDataHolder, dumbOrderEditorChartModel, requestCode);
	}

	private void subscribeOrderEditor() {
		// With a wrapper the listener is added at once; otherwise the flag defers the add to
		// setOrderEditorDataHolder.
		OrderEditorModelWrapper wrapper = wrapperOptional.orElse(null);
		if (wrapper != null) {
			wrapper.add(updateWithWrapper);
		} else {
			subscribeOnAdd = true;
		}
	}

	private void unsubscribeOrderEditor() {
		OrderEditorModelWrapper wrapper = wrapperOptional.orElse(null);
		if (wrapper != null) {
			wrapper.remove(updateWithWrapper);
		} else {
			// Disposing before any wrapper exists cancels the deferred add, so a later
			// setOrderEditorDataHolder adds nothing.
			subscribeOnAdd = false;
		}
	}

	@Override
	public void setOrderEditorDataHolder(final OrderEditorDataHolder orderEditorDataHolder) {
		// Optional.of throws NullPointerException if the holder returns no wrapper.
		wrapperOptional = Optional.of(orderEditorDataHolder.getOrderEditorModelWrapper());
		// Example: the portfolio stream is subscribed first and the flag becomes true; this call
		// then clears it and adds the listener once to the new wrapper.
		if (subscribeOnAdd) {
			subscribeOnAdd = false;
			subscribeOrderEditor();
		}
	}
}
