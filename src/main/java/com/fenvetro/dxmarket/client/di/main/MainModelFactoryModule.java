/*
 * Provides the home screen's HomeScreenModelFactory as an anonymous subclass of
 * BaseHomeScreenModelFactory that closes over the injected dependencies. The base constructor
 * receives the app, data provider, preferences, walkthrough model, a new
 * BasePortfolioModelFactory, the watchlist manager and ChangePlatform. controllerHost and
 * tradeScreenModelFactory are only captured, for use in the two overrides. Both overrides build
 * per-instrument models from the same chart model, order editor navigation and signal restriction
 * model. The advanced details variant also creates a trade presenter and wires news navigation
 * that can open the trade screen.
 */
package com.fenvetro.dxmarket.client.di.main;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.TradeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.authorized.navigator.TradeScreenNavigatorImpl;
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.BaseHomeScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.BasePortfolioModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenPresenterImpl;
import com.fenvetro.dxmarket.client.ui.summary.InstrumentSummaryModel;
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsModel;
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsModelImpl;
import com.fenvetro.dxmarket.client.ui.summary.advanced.news.InstrumentNewsNavigatorImpl;
import com.fenvetro.dxmarket.client.ui.summary.impl.InstrumentSummaryModelImpl;
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummaryNavigatorImpl;
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel;
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.TradeSource;
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.navigation.NewsContentNavigatorImpl;

import dagger.Module;
import dagger.Provides;
import kotlin.Unit;

@Module
public abstract class MainModelFactoryModule {
    /**
     * The method has no scope annotation, so each time Dagger resolves this binding it runs again
     * and returns a new factory with its own BasePortfolioModelFactory.
     */
    @Provides
    public static HomeScreenModelFactory homeScreenModelFactory(
            DXMarketApplication app,
            AppDataProvider appDataProvider,
            ApplicationPreferences applicationPreferences,
            WalkthroughShowStatusModel walkthroughShowStatusModel,
            ControllerHost controllerHost,
            WatchlistDataManager watchlistDataManager,
            ChangePlatform changePlatform,
            TradeScreenModelFactory tradeScreenModelFactory
    ) {
        // The portfolio factory is built from the data provider and the application's Resources,
        // giving one portfolio factory per home factory instance.
        return new BaseHomeScreenModelFactory(
                app,
                appDataProvider,
                applicationPreferences,
                walkthroughShowStatusModel,
                new BasePortfolioModelFactory(
                        appDataProvider,
                        app.getResources()
                ),
                watchlistDataManager,
                changePlatform
        ) {
            // Builds the advanced details model for one instrument. Every call creates a new trade
            // presenter, navigators and callbacks, so nothing is reused between instruments or
            // between calls.
            @NonNull
            @Override
            public AdvancedInstrumentDetailsModel createAdvancedInstrumentDetailsModel(
                    @NonNull HomeScreenPresenter screenPresenter,
                    @NonNull HomeScreenNavigator screenNavigator,
                    @NonNull AppNavigator appNavigator,
                    @NonNull Instrument instrument) {
                // One trade presenter per details model is shared by the news-article callback and
                // the news availability callbacks below. Trade models from both paths are
                // therefore built against the same presenter, whose navigator pairs the controller
                // host with the home screen navigator.
                TradeScreenPresenter tradeScreenPresenter = new TradeScreenPresenterImpl(
                        screenPresenter,
                        tradeScreenModelFactory,
                        new TradeScreenNavigatorImpl(
                                controllerHost,
                                screenNavigator
                        )
                );
                // Instrument news navigation is routed through the home screen presenter.
                InstrumentNewsNavigatorImpl instrumentNewsNavigator = new InstrumentNewsNavigatorImpl(screenPresenter);
                NewsContentNavigatorImpl newsContentNavigator = new NewsContentNavigatorImpl(
                        controllerHost,
                        (instrumentIntl, openAsBuy) -> {
                            // The news callback supplies the internal instrument type, but the
                            // trade model factory and openTradeScreen take InstrumentTO, so the
                            // instrument is converted before either is used.
                            InstrumentTO instrument2 = MobtrExtKt.toInstrumentTO(instrumentIntl);
                            // Tagged TradeSource.NEWS. The model-building callback passed to
                            // createNewsAvailabilityModel uses the same factory and presenter but
                            // tags its models SUMMARY.
                            TradeTabModel tradeTabModel = tradeScreenModelFactory.createDefaultTradeModel(
                                    tradeScreenPresenter, instrument2, TradeSource.NEWS);
                            screenNavigator.openTradeScreen(instrument2, openAsBuy, tradeTabModel);
                            // A Java lambda implementing a Kotlin function that returns Unit must
                            // return Unit.INSTANCE explicitly.
                            return kotlin.Unit.INSTANCE;
                        }
                );
                // Receives the summary navigator, chart model, order editor navigation, signal
                // restriction model and ChangePlatform exactly as the plain summary model does,
                // plus the news availability model and the instrument news navigator.
                return new AdvancedInstrumentDetailsModelImpl(
                        app,
                        new InstrumentSummaryNavigatorImpl(screenPresenter),
                        instrument,
                        appDataProvider,
                        createInstrumentChartModel(instrument, appNavigator, controllerHost),
                        screenPresenter.getOrderEditorNavigation(),
                        createSignalRestrictionModel(screenPresenter),
                        changePlatform,
                        createNewsAvailabilityModel(
                                screenPresenter,
                                controllerHost,
                                (instrumentTO) -> tradeScreenModelFactory.createDefaultTradeModel(
                                        tradeScreenPresenter, instrumentTO, TradeSource.SUMMARY),
                                (instrumentTO, openAsBuy, tradeTabModel) -> {
                                    // Second of three callbacks: opens the trade screen with
                                    // whatever instrument, direction flag and trade model the news
                                    // availability model passes in.
                                    screenNavigator.openTradeScreen(instrumentTO, openAsBuy, tradeTabModel);
                                    return kotlin.Unit.INSTANCE;
                                },
                                () -> {
                                    // Third callback: delegates to the screen presenter's
                                    // openUpgradeToReal.
                                    screenPresenter.openUpgradeToReal();
                                    return Unit.INSTANCE;
                                }
                        ),
                        instrumentNewsNavigator
                );
            }

            // The same construction as the advanced model without the news parts: each call
            // creates a new summary navigator and chart model, and no trade presenter.
            @Override
            public InstrumentSummaryModel createInstrumentSummaryModel(
                    HomeScreenPresenter screenPresenter,
                    AppNavigator appNavigator,
                    Instrument instrument) {
                return new InstrumentSummaryModelImpl(
                        app,
                        new InstrumentSummaryNavigatorImpl(screenPresenter),
                        instrument,
                        appDataProvider,
                        createInstrumentChartModel(instrument, appNavigator, controllerHost),
                        screenPresenter.getOrderEditorNavigation(),
                        createSignalRestrictionModel(screenPresenter),
                        changePlatform
                );
            }
        };
    }
}
