/*
 * Dagger factory that builds a BaseMoreScreenModelFactory from seven dependencies: the host
 * activity, the ControllerHost, preferences, the app lock manager, app data, ChangePlatform and
 * the contact-us API provider. create only stores the seven Providers without calling them. Each
 * get() asks every Provider for its value, left to right in constructor order, and hands the
 * results to newInstance, which calls the constructor. Nothing is resolved when the factory itself
 * is made, and every get() yields a new BaseMoreScreenModelFactory.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.presenter;

import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.util.applock.AppLockManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseMoreScreenModelFactory_Factory implements Factory<BaseMoreScreenModelFactory> {
  // The wildcard type lets a ControllerActivity of any controller type be supplied for the
  // activity argument.
  private final Provider<ControllerActivity<?>> activityProvider;

  private final Provider<ControllerHost> controllerHostProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<ChangePlatform> changePlatformProvider;

  private final Provider<ContactUsApiProvider> contactUsApiProvider;

  // Private, so instances come only from create; it just keeps the Provider references.
  private BaseMoreScreenModelFactory_Factory(Provider<ControllerActivity<?>> activityProvider,
      Provider<ControllerHost> controllerHostProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<AppLockManager> appLockManagerProvider, Provider<AppDataProvider> appDataProvider,
      Provider<ChangePlatform> changePlatformProvider,
      Provider<ContactUsApiProvider> contactUsApiProvider) {
    this.activityProvider = activityProvider;
    this.controllerHostProvider = controllerHostProvider;
    this.preferencesProvider = preferencesProvider;
    this.appLockManagerProvider = appLockManagerProvider;
    this.appDataProvider = appDataProvider;
    this.changePlatformProvider = changePlatformProvider;
    this.contactUsApiProvider = contactUsApiProvider;
  }

  @Override
  public BaseMoreScreenModelFactory get() {
    // Each call fetches values from all seven Providers and builds a new object. Whether those
    // values are shared between calls depends on how each Provider is bound, not on this method.
    return newInstance(activityProvider.get(), controllerHostProvider.get(), preferencesProvider.get(), appLockManagerProvider.get(), appDataProvider.get(), changePlatformProvider.get(), contactUsApiProvider.get());
  }

  // Static entry point for wiring this factory into the dependency graph; the Providers are passed
  // through unchanged and are not invoked here.
  public static BaseMoreScreenModelFactory_Factory create(
      Provider<ControllerActivity<?>> activityProvider,
      Provider<ControllerHost> controllerHostProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<AppLockManager> appLockManagerProvider, Provider<AppDataProvider> appDataProvider,
      Provider<ChangePlatform> changePlatformProvider,
      Provider<ContactUsApiProvider> contactUsApiProvider) {
    return new BaseMoreScreenModelFactory_Factory(activityProvider, controllerHostProvider, preferencesProvider, appLockManagerProvider, appDataProvider, changePlatformProvider, contactUsApiProvider);
  }

  // Builds the object directly from ready values, bypassing the Providers. get() routes through
  // this method, so both paths construct the object the same way.
  public static BaseMoreScreenModelFactory newInstance(ControllerActivity<?> activity,
      ControllerHost controllerHost, ApplicationPreferences preferences,
      AppLockManager appLockManager, AppDataProvider appDataProvider,
      ChangePlatform changePlatform, ContactUsApiProvider contactUsApiProvider) {
    return new BaseMoreScreenModelFactory(activity, controllerHost, preferences, appLockManager, appDataProvider, changePlatform, contactUsApiProvider);
  }
}
