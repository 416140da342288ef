/*
 * Builds the MainScreenNavigator for the fragment scope from eight collaborators: the
 * AppNavigator, the StateFragment, an AppDataProvider, the ChangePlatform, a DxTraceProvider, the
 * RootFlowCoordinator, a SignalNavigator and the ChatPresenter. create captures one provider per
 * collaborator, and get resolves them in field order. The static getMainNavigator passes them to
 * the companion module method and throws if it yields null.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.performance.DxTraceProvider;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.MainScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter;
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
public final class MainFragmentModule_Companion_GetMainNavigatorFactory implements Factory<MainScreenNavigator> {
  /**
   * The field, constructor, create and getMainNavigator parameter lists all share one order, and
   * the positional calls rely on it; each type is distinct, so a swapped argument fails to
   * compile.
   */
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<StateFragment> fragmentProvider;

  /**
   * Unlike most neighbours, appDataProvider and dxTraceProvider drop the Provider suffix for the
   * wrapper, so each holds a provider of a type whose own name ends in Provider.
   */
  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<ChangePlatform> changePlatformProvider;

  private final Provider<DxTraceProvider> dxTraceProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private final Provider<SignalNavigator> signalNavigatorProvider;

  private final Provider<ChatPresenter> chatPresenterProvider;

  /**
   * Private: instances come only from create, which forwards its arguments in this exact order.
   */
  private MainFragmentModule_Companion_GetMainNavigatorFactory(
      Provider<AppNavigator> appNavigatorProvider, Provider<StateFragment> fragmentProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<ChangePlatform> changePlatformProvider,
      Provider<DxTraceProvider> dxTraceProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<SignalNavigator> signalNavigatorProvider,
      Provider<ChatPresenter> chatPresenterProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.fragmentProvider = fragmentProvider;
    this.appDataProvider = appDataProvider;
    this.changePlatformProvider = changePlatformProvider;
    this.dxTraceProvider = dxTraceProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.signalNavigatorProvider = signalNavigatorProvider;
    this.chatPresenterProvider = chatPresenterProvider;
  }

  @Override
  public MainScreenNavigator get() {
    // All eight providers are resolved left to right before the module method runs, on every call;
    // an exception from one leaves the rest unasked and no navigator is built.
    return getMainNavigator(appNavigatorProvider.get(), fragmentProvider.get(), appDataProvider.get(), changePlatformProvider.get(), dxTraceProvider.get(), rootCoordinatorProvider.get(), signalNavigatorProvider.get(), chatPresenterProvider.get());
  }

  public static MainFragmentModule_Companion_GetMainNavigatorFactory create(
      Provider<AppNavigator> appNavigatorProvider, Provider<StateFragment> fragmentProvider,
      Provider<AppDataProvider> appDataProvider, Provider<ChangePlatform> changePlatformProvider,
      Provider<DxTraceProvider> dxTraceProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<SignalNavigator> signalNavigatorProvider,
      Provider<ChatPresenter> chatPresenterProvider) {
    return new MainFragmentModule_Companion_GetMainNavigatorFactory(appNavigatorProvider, fragmentProvider, appDataProvider, changePlatformProvider, dxTraceProvider, rootCoordinatorProvider, signalNavigatorProvider, chatPresenterProvider);
  }

  /**
   * Callable directly with ready values, bypassing the providers entirely.
   */
  public static MainScreenNavigator getMainNavigator(AppNavigator appNavigator,
      StateFragment fragment, AppDataProvider appDataProvider,
      ChangePlatform changePlatform, DxTraceProvider dxTraceProvider,
      RootFlowCoordinator rootCoordinator, SignalNavigator signalNavigator,
      ChatPresenter chatPresenter) {
    // checkNotNullFromProvides returns the navigator unchanged when it is non-null and throws
    // NullPointerException otherwise, so a null from the module never escapes.
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getMainNavigator(appNavigator, fragment, appDataProvider, changePlatform, dxTraceProvider, rootCoordinator, signalNavigator, chatPresenter));
  }
}
