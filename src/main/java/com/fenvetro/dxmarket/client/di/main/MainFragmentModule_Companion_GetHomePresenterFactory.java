/*
 * Assembles the HomeScreenPresenter for the fragment scope from thirteen collaborators, among them
 * the application, the ControllerHost, several screen model factories, the home navigator, the
 * authorized view model, the chat and registration presenters, the signals navigator, the root
 * flow coordinator and the contact-us API provider. create stores one provider per collaborator.
 * get resolves every provider and passes the results by position to the static getHomePresenter,
 * which calls the companion module method and rejects a null presenter. Nothing but the providers
 * is stored, so each get call rebuilds the whole argument list.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel;
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.trade.PortfolioModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalsDetailsNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
public final class MainFragmentModule_Companion_GetHomePresenterFactory implements Factory<HomeScreenPresenter> {
  /**
   * Fields keep the same order as the parameters of the constructor, create and getHomePresenter,
   * so the long positional calls below can be checked against each other; since every parameter
   * type is distinct, a misplaced argument fails to compile rather than passing the wrong object.
   */
  private final Provider<DXMarketApplication> appProvider;

  private final Provider<ControllerHost> controllerHostProvider;

  private final Provider<TradeScreenModelFactory> tradeScreenModelFactoryProvider;

  private final Provider<MoreScreenModelFactory> moreScreenModelFactoryProvider;

  private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;

  private final Provider<HomeScreenModelFactory> homeScreenModelFactoryProvider;

  private final Provider<AuthorizedViewModel> authorizedViewModelProvider;

  private final Provider<ChatPresenter> chatPresenterProvider;

  private final Provider<RegistrationPresenter> registrationPresenterProvider;

  private final Provider<SignalsDetailsNavigator> signalsDetailsNavigatorProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private final Provider<PortfolioModelFactory> portfolioModelFactoryProvider;

  /**
   * Named without the Provider suffix its neighbours carry, but it still holds a provider of
   * ContactUsApiProvider; its get yields the ContactUsApiProvider itself.
   */
  private final Provider<ContactUsApiProvider> contactUsApiProvider;

  /**
   * Only stores the thirteen providers; none is resolved here, so building the factory asks none
   * of them for a value.
   */
  private MainFragmentModule_Companion_GetHomePresenterFactory(
      Provider<DXMarketApplication> appProvider, Provider<ControllerHost> controllerHostProvider,
      Provider<TradeScreenModelFactory> tradeScreenModelFactoryProvider,
      Provider<MoreScreenModelFactory> moreScreenModelFactoryProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<HomeScreenModelFactory> homeScreenModelFactoryProvider,
      Provider<AuthorizedViewModel> authorizedViewModelProvider,
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<RegistrationPresenter> registrationPresenterProvider,
      Provider<SignalsDetailsNavigator> signalsDetailsNavigatorProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<PortfolioModelFactory> portfolioModelFactoryProvider,
      Provider<ContactUsApiProvider> contactUsApiProvider) {
    this.appProvider = appProvider;
    this.controllerHostProvider = controllerHostProvider;
    this.tradeScreenModelFactoryProvider = tradeScreenModelFactoryProvider;
    this.moreScreenModelFactoryProvider = moreScreenModelFactoryProvider;
    this.homeScreenNavigatorProvider = homeScreenNavigatorProvider;
    this.homeScreenModelFactoryProvider = homeScreenModelFactoryProvider;
    this.authorizedViewModelProvider = authorizedViewModelProvider;
    this.chatPresenterProvider = chatPresenterProvider;
    this.registrationPresenterProvider = registrationPresenterProvider;
    this.signalsDetailsNavigatorProvider = signalsDetailsNavigatorProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.portfolioModelFactoryProvider = portfolioModelFactoryProvider;
    this.contactUsApiProvider = contactUsApiProvider;
  }

  @Override
  public HomeScreenPresenter get() {
    // Each call resolves all thirteen providers left to right, in field order, before the module
    // method runs; a provider that throws stops the later ones from being asked, and no result is
    // kept between calls.
    return getHomePresenter(appProvider.get(), controllerHostProvider.get(), tradeScreenModelFactoryProvider.get(), moreScreenModelFactoryProvider.get(), homeScreenNavigatorProvider.get(), homeScreenModelFactoryProvider.get(), authorizedViewModelProvider.get(), chatPresenterProvider.get(), registrationPresenterProvider.get(), signalsDetailsNavigatorProvider.get(), rootCoordinatorProvider.get(), portfolioModelFactoryProvider.get(), contactUsApiProvider.get());
  }

  /**
   * Public way to build the factory, since the constructor is private; arguments are forwarded
   * unchanged and in the same order.
   */
  public static MainFragmentModule_Companion_GetHomePresenterFactory create(
      Provider<DXMarketApplication> appProvider, Provider<ControllerHost> controllerHostProvider,
      Provider<TradeScreenModelFactory> tradeScreenModelFactoryProvider,
      Provider<MoreScreenModelFactory> moreScreenModelFactoryProvider,
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<HomeScreenModelFactory> homeScreenModelFactoryProvider,
      Provider<AuthorizedViewModel> authorizedViewModelProvider,
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<RegistrationPresenter> registrationPresenterProvider,
      Provider<SignalsDetailsNavigator> signalsDetailsNavigatorProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<PortfolioModelFactory> portfolioModelFactoryProvider,
      Provider<ContactUsApiProvider> contactUsApiProvider) {
    return new MainFragmentModule_Companion_GetHomePresenterFactory(appProvider, controllerHostProvider, tradeScreenModelFactoryProvider, moreScreenModelFactoryProvider, homeScreenNavigatorProvider, homeScreenModelFactoryProvider, authorizedViewModelProvider, chatPresenterProvider, registrationPresenterProvider, signalsDetailsNavigatorProvider, rootCoordinatorProvider, portfolioModelFactoryProvider, contactUsApiProvider);
  }

  /**
   * Static so a caller holding the thirteen values can build the presenter without wrapping them
   * in providers.
   */
  public static HomeScreenPresenter getHomePresenter(DXMarketApplication app,
      ControllerHost controllerHost, TradeScreenModelFactory tradeScreenModelFactory,
      MoreScreenModelFactory moreScreenModelFactory,
      HomeScreenNavigator homeScreenNavigator,
      HomeScreenModelFactory homeScreenModelFactory,
      AuthorizedViewModel authorizedViewModel, ChatPresenter chatPresenter,
      RegistrationPresenter registrationPresenter,
      SignalsDetailsNavigator signalsDetailsNavigator,
      RootFlowCoordinator rootCoordinator, PortfolioModelFactory portfolioModelFactory,
      ContactUsApiProvider contactUsApi) {
    // checkNotNullFromProvides passes a non-null presenter through unchanged and throws
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getHomePresenter(app, controllerHost, tradeScreenModelFactory, moreScreenModelFactory, homeScreenNavigator, homeScreenModelFactory, authorizedViewModel, chatPresenter, registrationPresenter, signalsDetailsNavigator, rootCoordinator, portfolioModelFactory, contactUsApi));
  }
}
