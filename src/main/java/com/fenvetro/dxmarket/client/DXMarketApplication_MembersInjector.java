/*
 * Fills the injectable fields of a DXMarketApplication from thirteen Provider handles. create
 * stores the providers, and no provider is read until injectMembers runs. injectMembers then calls
 * get() on each provider and hands the result to a setter. It starts with the android injector,
 * which DaggerApplication_MembersInjector sets on the base type, and then sets the twelve fields
 * that DXMarketApplication declares. The public static inject methods only assign, so a component
 * that already holds the values can call them directly.
 */
package com.fenvetro.dxmarket.client;

import com.fenvetro.dxmarket.client.actions.deeplink.processor.DynamicLinkProcessorFactory;
import com.fenvetro.dxmarket.client.customization.VendorFactory;
import com.fenvetro.dxmarket.client.di.libs.AppLibsInitializer;
import com.fenvetro.dxmarket.client.model.info.ClientInfo;
import com.fenvetro.dxmarket.client.mvp.AppNavigatorFactory;
import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.performance.DxTraceProvider;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.util.LogoFileLoader;
import com.fenvetro.dxmarket.client.util.applock.AppLockManager;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The only state is the final provider fields, set once in the constructor, so one injector can be
 * reused for any number of injectMembers calls.
 */
@QualifierMetadata
@DaggerGenerated
public final class DXMarketApplication_MembersInjector implements MembersInjector<DXMarketApplication> {
  /**
   * Supplies the DispatchingAndroidInjector for the field that the DaggerApplication base type
   * declares, which is why injectMembers routes it through DaggerApplication_MembersInjector
   * rather than through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigatorFactory> appNavigatorFactoryProvider;

  private final Provider<AppLibsInitializer> libsInitializerProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<DynamicLinkProcessorFactory> dynamicLinkProcessorFactoryProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<VendorFactory> mVendorFactoryProvider;

  private final Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix, yet it still holds a Provider;
   * injectMembers calls get() on it to obtain the DxTraceProvider instance that is stored.
   */
  private final Provider<DxTraceProvider> dxTraceProvider;

  private final Provider<LogoFileLoader> logoFileLoaderProvider;

  private final Provider<RootFlowCoordinator> rootFlowCoordinatorProvider;

  /**
   * Private so that instances come only from create; it stores the thirteen providers in the order
   * create receives them and calls get() on none of them.
   */
  private DXMarketApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigatorFactory> appNavigatorFactoryProvider,
      Provider<AppLibsInitializer> libsInitializerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<DynamicLinkProcessorFactory> dynamicLinkProcessorFactoryProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<VendorFactory> mVendorFactoryProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<DxTraceProvider> dxTraceProvider,
      Provider<LogoFileLoader> logoFileLoaderProvider,
      Provider<RootFlowCoordinator> rootFlowCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorFactoryProvider = appNavigatorFactoryProvider;
    this.libsInitializerProvider = libsInitializerProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.dynamicLinkProcessorFactoryProvider = dynamicLinkProcessorFactoryProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.mVendorFactoryProvider = mVendorFactoryProvider;
    this.serverAddressDataHolderProvider = serverAddressDataHolderProvider;
    this.appLockManagerProvider = appLockManagerProvider;
    this.dxTraceProvider = dxTraceProvider;
    this.logoFileLoaderProvider = logoFileLoaderProvider;
    this.rootFlowCoordinatorProvider = rootFlowCoordinatorProvider;
  }

  /**
   * Arguments pass positionally to the constructor; since all thirteen Provider type arguments
   * differ, a misordered argument fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<DXMarketApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigatorFactory> appNavigatorFactoryProvider,
      Provider<AppLibsInitializer> libsInitializerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<DynamicLinkProcessorFactory> dynamicLinkProcessorFactoryProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<VendorFactory> mVendorFactoryProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<DxTraceProvider> dxTraceProvider,
      Provider<LogoFileLoader> logoFileLoaderProvider,
      Provider<RootFlowCoordinator> rootFlowCoordinatorProvider) {
    // Returns the concrete injector typed as the MembersInjector interface, so callers see only
    // injectMembers and the static setters.
    return new DXMarketApplication_MembersInjector(androidInjectorProvider, appNavigatorFactoryProvider, libsInitializerProvider, activityNavigatorProvider, dynamicLinkProcessorFactoryProvider, applicationPreferencesProvider, clientInfoProvider, mVendorFactoryProvider, serverAddressDataHolderProvider, appLockManagerProvider, dxTraceProvider, logoFileLoaderProvider, rootFlowCoordinatorProvider);
  }

  /**
   * Each static inject method assigns one field directly, so the field named in the annotation
   * string must be accessible from this package. No null check is made, and whatever value is
   * passed is stored as is.
   */
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.activityNavigator")
  public static void injectActivityNavigator(DXMarketApplication instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.appLockManager")
  public static void injectAppLockManager(DXMarketApplication instance,
      AppLockManager appLockManager) {
    instance.appLockManager = appLockManager;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.appNavigatorFactory")
  public static void injectAppNavigatorFactory(DXMarketApplication instance,
      AppNavigatorFactory appNavigatorFactory) {
    instance.appNavigatorFactory = appNavigatorFactory;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.applicationPreferences")
  public static void injectApplicationPreferences(DXMarketApplication instance,
      ApplicationPreferences applicationPreferences) {
    instance.applicationPreferences = applicationPreferences;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.clientInfo")
  public static void injectClientInfo(DXMarketApplication instance, ClientInfo clientInfo) {
    instance.clientInfo = clientInfo;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.dxTraceProvider")
  public static void injectDxTraceProvider(DXMarketApplication instance,
      DxTraceProvider dxTraceProvider) {
    // Receives the value already taken from the provider field's get(); the parameter shares that
    // field's name but holds the trace object itself, not a Provider.
    instance.dxTraceProvider = dxTraceProvider;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.dynamicLinkProcessorFactory")
  public static void injectDynamicLinkProcessorFactory(DXMarketApplication instance,
      DynamicLinkProcessorFactory dynamicLinkProcessorFactory) {
    instance.dynamicLinkProcessorFactory = dynamicLinkProcessorFactory;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.libsInitializer")
  public static void injectLibsInitializer(DXMarketApplication instance,
      AppLibsInitializer libsInitializer) {
    instance.libsInitializer = libsInitializer;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.logoFileLoader")
  public static void injectLogoFileLoader(DXMarketApplication instance,
      LogoFileLoader logoFileLoader) {
    instance.logoFileLoader = logoFileLoader;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.mVendorFactory")
  public static void injectMVendorFactory(DXMarketApplication instance,
      VendorFactory mVendorFactory) {
    instance.mVendorFactory = mVendorFactory;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.rootFlowCoordinator")
  public static void injectRootFlowCoordinator(DXMarketApplication instance,
      RootFlowCoordinator rootFlowCoordinator) {
    instance.rootFlowCoordinator = rootFlowCoordinator;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.DXMarketApplication.serverAddressDataHolder")
  public static void injectServerAddressDataHolder(DXMarketApplication instance,
      ServerAddressDataHolder serverAddressDataHolder) {
    instance.serverAddressDataHolder = serverAddressDataHolder;
  }

  /**
   * Runs on an already constructed instance and calls each provider's get() once per call, in the
   * order below; if any get() throws, the fields set before it stay assigned and the later ones
   * are left untouched.
   */
  @Override
  public void injectMembers(DXMarketApplication instance) {
    // The base type's injector goes first, so the inherited android injector is in place before
    // any DXMarketApplication field is assigned.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining twelve fields follow in this order; none of these setters reads another field,
    // so their relative order matters only for any side effects of the providers' get() calls.
    injectAppNavigatorFactory(instance, appNavigatorFactoryProvider.get());
    injectLibsInitializer(instance, libsInitializerProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectDynamicLinkProcessorFactory(instance, dynamicLinkProcessorFactoryProvider.get());
    injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    injectClientInfo(instance, clientInfoProvider.get());
    injectMVendorFactory(instance, mVendorFactoryProvider.get());
    injectServerAddressDataHolder(instance, serverAddressDataHolderProvider.get());
    injectAppLockManager(instance, appLockManagerProvider.get());
    injectDxTraceProvider(instance, dxTraceProvider.get());
    injectLogoFileLoader(instance, logoFileLoaderProvider.get());
    injectRootFlowCoordinator(instance, rootFlowCoordinatorProvider.get());
  }
}
