/*
 * Builds the androidx ViewModel for the authorized state by passing ten dependencies to
 * AuthorizedDataModule.provideAuthorizedViewModel. The component wires the module and nine
 * providers in through create. On each get call the providers are resolved in parameter order and
 * passed to the static method, which is also open to direct callers and rejects a null result. The
 * declared type is the base ViewModel, so injection points see only that type, whatever class the
 * module returns.
 */
package com.fenvetro.dxmarket.client.di.main;

import androidx.lifecycle.ViewModel;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.UserPreferencesProvider;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.navigation.state.authorized.LoginActionNavigator;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ShowIntroductoryVideoModel;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("all")
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizedDataModule_ProvideAuthorizedViewModelFactory implements Factory<ViewModel> {
  private final AuthorizedDataModule module;

  private final Provider<DXMarketApplication> appProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  /**
   * Despite its name, this field is a Provider<AppDataProvider> rather than the data provider
   * itself. It is resolved with get like the other fields.
   */
  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;

  /**
   * Holds the SocialTokenProvider source. The field name differs from the type, but it is passed
   * as the socialLogin argument.
   */
  private final Provider<SocialTokenProvider> socialLoginProvider;

  private final Provider<LoginActionNavigator> loginActionNavigatorProvider;

  private final Provider<ShowIntroductoryVideoModel> showIntroductoryVideoModelProvider;

  private final Provider<WalkthroughShowStatusModel> walkthroughShowStatusModelProvider;

  /**
   * Supplies UserPreferencesProvider instances. It is the last dependency passed to the module
   * method.
   */
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  /**
   * Stores the providers without calling any of them. Resolving is deferred to get, so building
   * the factory has no side effects on the graph.
   */
  private AuthorizedDataModule_ProvideAuthorizedViewModelFactory(AuthorizedDataModule module,
      Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
      Provider<SocialTokenProvider> socialLoginProvider,
      Provider<LoginActionNavigator> loginActionNavigatorProvider,
      Provider<ShowIntroductoryVideoModel> showIntroductoryVideoModelProvider,
      Provider<WalkthroughShowStatusModel> walkthroughShowStatusModelProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.appDataProvider = appDataProvider;
    this.serverAddressDataHolderProvider = serverAddressDataHolderProvider;
    this.socialLoginProvider = socialLoginProvider;
    this.loginActionNavigatorProvider = loginActionNavigatorProvider;
    this.showIntroductoryVideoModelProvider = showIntroductoryVideoModelProvider;
    this.walkthroughShowStatusModelProvider = walkthroughShowStatusModelProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ViewModel get() {
    // All nine providers are resolved on every call, left to right in the order listed. Any of
    // them that creates objects on demand will do so again each time, because this factory stores
    // no ViewModel.
    return provideAuthorizedViewModel(module, appProvider.get(), rootCoordinatorProvider.get(), appDataProvider.get(), serverAddressDataHolderProvider.get(), socialLoginProvider.get(), loginActionNavigatorProvider.get(), showIntroductoryVideoModelProvider.get(), walkthroughShowStatusModelProvider.get(), userPreferencesProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private. The argument order must
   * match the constructor and the module method, because several parameters sit next to one
   * another in a long list.
   */
  public static AuthorizedDataModule_ProvideAuthorizedViewModelFactory create(
      AuthorizedDataModule module, Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
      Provider<SocialTokenProvider> socialLoginProvider,
      Provider<LoginActionNavigator> loginActionNavigatorProvider,
      Provider<ShowIntroductoryVideoModel> showIntroductoryVideoModelProvider,
      Provider<WalkthroughShowStatusModel> walkthroughShowStatusModelProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    return new AuthorizedDataModule_ProvideAuthorizedViewModelFactory(module, appProvider, rootCoordinatorProvider, appDataProvider, serverAddressDataHolderProvider, socialLoginProvider, loginActionNavigatorProvider, showIntroductoryVideoModelProvider, walkthroughShowStatusModelProvider, userPreferencesProvider);
  }

  public static ViewModel provideAuthorizedViewModel(AuthorizedDataModule instance,
      DXMarketApplication app, RootFlowCoordinator rootCoordinator, AppDataProvider appDataProvider,
      ServerAddressDataHolder serverAddressDataHolder, SocialTokenProvider socialLogin,
      LoginActionNavigator loginActionNavigator,
      ShowIntroductoryVideoModel showIntroductoryVideoModel,
      WalkthroughShowStatusModel walkthroughShowStatusModel,
      UserPreferencesProvider userPreferencesProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // a ViewModel binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedViewModel(app, rootCoordinator, appDataProvider, serverAddressDataHolder, socialLogin, loginActionNavigator, showIntroductoryVideoModel, walkthroughShowStatusModel, userPreferencesProvider));
  }
}
