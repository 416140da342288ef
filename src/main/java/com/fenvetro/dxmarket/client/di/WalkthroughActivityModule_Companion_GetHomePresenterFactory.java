/*
 * Builds the HomeScreenPresenter for the walkthrough activity from ten collaborators, among them
 * the application, the ControllerHost, several screen model factories, the navigator, the
 * AppDataProvider, ChangePlatform and the RegistrationPresenter. get() resolves each provider and
 * hands the values by position to the static getHomePresenter. That method delegates to
 * WalkthroughActivityModule.Companion.getHomePresenter and rejects a null result. The constructor
 * is private, so instances come only from create(), which takes the providers in the order the
 * module method expects its parameters. Nothing is kept between calls: each get() resolves all ten
 * dependencies again and runs the module method again.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.trade.PortfolioModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(value="com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WalkthroughActivityModule_Companion_GetHomePresenterFactory
implements Factory<HomeScreenPresenter> {
    /**
     * The ten provider fields are set once in the constructor and read only in get(). Their
     * declaration order mirrors the parameter order of the module method.
     */
    private final Provider<DXMarketApplication> appProvider;
    private final Provider<ControllerHost> controllerHostProvider;
    private final Provider<TradeScreenModelFactory> tradeScreenModelFactoryProvider;
    private final Provider<MoreScreenModelFactory> moreScreenModelFactoryProvider;
    private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;
    private final Provider<HomeScreenModelFactory> homeScreenModelFactoryProvider;
    private final Provider<AppDataProvider> appDataProvider;
    private final Provider<ChangePlatform> changePlatformProvider;
    private final Provider<RegistrationPresenter> registrationPresenterProvider;
    private final Provider<PortfolioModelFactory> portfolioModelFactoryProvider;

    /**
     * Each providerN argument is stored in the field of matching type, and create() is the only
     * caller. Keep the argument order in step with create() and get() when adding or removing a
     * dependency.
     */
    private WalkthroughActivityModule_Companion_GetHomePresenterFactory(Provider<DXMarketApplication> provider, Provider<ControllerHost> provider2, Provider<TradeScreenModelFactory> provider3, Provider<MoreScreenModelFactory> provider4, Provider<HomeScreenNavigator> provider5, Provider<HomeScreenModelFactory> provider6, Provider<AppDataProvider> provider7, Provider<ChangePlatform> provider8, Provider<RegistrationPresenter> provider9, Provider<PortfolioModelFactory> provider10) {
        this.appProvider = provider;
        this.controllerHostProvider = provider2;
        this.tradeScreenModelFactoryProvider = provider3;
        this.moreScreenModelFactoryProvider = provider4;
        this.homeScreenNavigatorProvider = provider5;
        this.homeScreenModelFactoryProvider = provider6;
        this.appDataProvider = provider7;
        this.changePlatformProvider = provider8;
        this.registrationPresenterProvider = provider9;
        this.portfolioModelFactoryProvider = provider10;
    }

    @Override
    public HomeScreenPresenter get() {
        // Java evaluates arguments left to right, so the providers are queried from the
        // application down to the portfolio model factory. If one of them throws, the later
        // providers are not queried and no presenter is built.
        return WalkthroughActivityModule_Companion_GetHomePresenterFactory.getHomePresenter(this.appProvider.get(), this.controllerHostProvider.get(), this.tradeScreenModelFactoryProvider.get(), this.moreScreenModelFactoryProvider.get(), this.homeScreenNavigatorProvider.get(), this.homeScreenModelFactoryProvider.get(), this.appDataProvider.get(), this.changePlatformProvider.get(), this.registrationPresenterProvider.get(), this.portfolioModelFactoryProvider.get());
    }

    /**
     * The ten parameters are positional and must follow the constructor's order. Most have
     * distinct types, so the compiler catches most mix-ups.
     */
    public static WalkthroughActivityModule_Companion_GetHomePresenterFactory create(Provider<DXMarketApplication> provider, Provider<ControllerHost> provider2, Provider<TradeScreenModelFactory> provider3, Provider<MoreScreenModelFactory> provider4, Provider<HomeScreenNavigator> provider5, Provider<HomeScreenModelFactory> provider6, Provider<AppDataProvider> provider7, Provider<ChangePlatform> provider8, Provider<RegistrationPresenter> provider9, Provider<PortfolioModelFactory> provider10) {
        return new WalkthroughActivityModule_Companion_GetHomePresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Lets a caller that already holds all ten dependencies build the presenter without a factory
     * instance. It applies the same null check as get().
     */
    public static HomeScreenPresenter getHomePresenter(DXMarketApplication dXMarketApplication, ControllerHost controllerHost, TradeScreenModelFactory tradeScreenModelFactory, MoreScreenModelFactory moreScreenModelFactory, HomeScreenNavigator homeScreenNavigator, HomeScreenModelFactory homeScreenModelFactory, AppDataProvider appDataProvider, ChangePlatform changePlatform, RegistrationPresenter registrationPresenter, PortfolioModelFactory portfolioModelFactory) {
        // A null from the module method raises NullPointerException here rather than later in code
        // that uses the presenter.
        return Preconditions.<HomeScreenPresenter>checkNotNullFromProvides(WalkthroughActivityModule.Companion.getHomePresenter(dXMarketApplication, controllerHost, tradeScreenModelFactory, moreScreenModelFactory, homeScreenNavigator, homeScreenModelFactory, appDataProvider, changePlatform, registrationPresenter, portfolioModelFactory));
    }
}
