/*
 * Fills in the dependencies of a SorryPageActivity. The create factory stores three providers.
 * injectMembers then takes one value from each provider and writes it into the activity. The
 * Android injector goes in first, through the base activity's injector helper, and the view model
 * and app-lock manager fields are written after it. Each call to injectMembers calls every
 * provider's get again. Whether that returns a new or a shared instance depends on the provider.
 */
package com.fenvetro.dxmarket.client.ui.sorrypage;

import com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage.SorryPageViewModel;
import com.fenvetro.dxmarket.client.ui.generic.activity.DaggerAppCompatActivityKt_MembersInjector;
import com.fenvetro.dxmarket.client.util.applock.AppLockManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SorryPageActivity_MembersInjector implements MembersInjector<SorryPageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SorryPageViewModel> viewModelProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  // Private, so create is the only way to build an injector.
  private SorryPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SorryPageViewModel> viewModelProvider,
      Provider<AppLockManager> appLockManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.appLockManagerProvider = appLockManagerProvider;
  }

  public static MembersInjector<SorryPageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SorryPageViewModel> viewModelProvider,
      Provider<AppLockManager> appLockManagerProvider) {
    return new SorryPageActivity_MembersInjector(androidInjectorProvider, viewModelProvider, appLockManagerProvider);
  }

  @Override
  public void injectMembers(SorryPageActivity instance) {
    // The Android injector is set through the base activity's own injector helper, ahead of the
    // two fields this activity declares.
    DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppLockManager(instance, appLockManagerProvider.get());
  }

  // Writes the field directly, so the activity's viewModel field must be reachable from this
  // package; the annotation records the field's full name.
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.sorrypage.SorryPageActivity.viewModel")
  public static void injectViewModel(SorryPageActivity instance, SorryPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Can be called on its own, apart from injectMembers, to set only the app-lock manager; it
  // writes the field directly.
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.sorrypage.SorryPageActivity.appLockManager")
  public static void injectAppLockManager(SorryPageActivity instance,
      AppLockManager appLockManager) {
    instance.appLockManager = appLockManager;
  }
}
