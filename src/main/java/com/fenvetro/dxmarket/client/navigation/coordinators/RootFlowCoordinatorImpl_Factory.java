/*
 * Dagger Factory for RootFlowCoordinatorImpl, holding one provider per constructor argument.
 * create stores the nine providers, get resolves each of them and passes the results to
 * newInstance, and newInstance calls the coordinator's constructor directly. The Singleton scope
 * is only recorded here: get itself builds a new coordinator every time, so single-instance
 * behaviour depends on how the caller holds this factory.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker;
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateChecker;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider;
import com.fenvetro.dxmarket.client.util.applock.AppLockManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootFlowCoordinatorImpl_Factory implements Factory<RootFlowCoordinatorImpl> {
  // Nine providers, one per RootFlowCoordinatorImpl constructor parameter, each queried once per
  // get call.
  private final Provider<DXMarketApplication> appProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  private final Provider<BackendStatusChecker> backendStatusCheckerProvider;

  private final Provider<ForceUpdateChecker> forceUpdateCheckerProvider;

  private final Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  // This field is a provider of SocialTokenProvider, not a SocialTokenProvider itself.
  private final Provider<SocialTokenProvider> socialTokenProvider;

  private final Provider<LogoutProcess> logoutProcessProvider;

  // Private, so instances come only through create.
  private RootFlowCoordinatorImpl_Factory(Provider<DXMarketApplication> appProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<BackendStatusChecker> backendStatusCheckerProvider,
      Provider<ForceUpdateChecker> forceUpdateCheckerProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<LogoutProcess> logoutProcessProvider) {
    this.appProvider = appProvider;
    this.navigatorProvider = navigatorProvider;
    this.appLockManagerProvider = appLockManagerProvider;
    this.backendStatusCheckerProvider = backendStatusCheckerProvider;
    this.forceUpdateCheckerProvider = forceUpdateCheckerProvider;
    this.serverAddressDataHolderProvider = serverAddressDataHolderProvider;
    this.preferencesProvider = preferencesProvider;
    this.socialTokenProvider = socialTokenProvider;
    this.logoutProcessProvider = logoutProcessProvider;
  }

  @Override
  public RootFlowCoordinatorImpl get() {
    // Every provider is queried in field order before the coordinator exists, so an exception from
    // any of them leaves no coordinator. All nine types differ, so a misordered argument list
    // won't compile.
    return newInstance(appProvider.get(), navigatorProvider.get(), appLockManagerProvider.get(), backendStatusCheckerProvider.get(), forceUpdateCheckerProvider.get(), serverAddressDataHolderProvider.get(), preferencesProvider.get(), socialTokenProvider.get(), logoutProcessProvider.get());
  }

  public static RootFlowCoordinatorImpl_Factory create(Provider<DXMarketApplication> appProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<BackendStatusChecker> backendStatusCheckerProvider,
      Provider<ForceUpdateChecker> forceUpdateCheckerProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<SocialTokenProvider> socialTokenProvider,
      Provider<LogoutProcess> logoutProcessProvider) {
    // The only way to obtain this factory. It stores the providers without querying them, so
    // nothing is resolved until get.
    return new RootFlowCoordinatorImpl_Factory(appProvider, navigatorProvider, appLockManagerProvider, backendStatusCheckerProvider, forceUpdateCheckerProvider, serverAddressDataHolderProvider, preferencesProvider, socialTokenProvider, logoutProcessProvider);
  }

  // Builds the coordinator from dependencies already in hand, bypassing the providers; get funnels
  // through here, so both paths share one constructor call.
  public static RootFlowCoordinatorImpl newInstance(DXMarketApplication app,
      ActivityNavigator navigator, AppLockManager appLockManager,
      BackendStatusChecker backendStatusChecker, ForceUpdateChecker forceUpdateChecker,
      ServerAddressDataHolder serverAddressDataHolder, ApplicationPreferences preferences,
      SocialTokenProvider socialTokenProvider, LogoutProcess logoutProcess) {
    return new RootFlowCoordinatorImpl(app, navigator, appLockManager, backendStatusChecker, forceUpdateChecker, serverAddressDataHolder, preferences, socialTokenProvider, logoutProcess);
  }
}
