/*
 * Supplies a PasscodeActivity with its dependencies after the activity exists. injectMembers takes
 * one instance from each of three providers and writes it into the activity. The Android injector
 * field belongs to the parent activity type, so it is set through that type's injector. The
 * AppLockManager and PasscodeViewModel are set through the two static helpers here, which can also
 * be called alone to set a single field.
 */
package com.fenvetro.dxmarket.client.ui.passcode;

import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeViewModel;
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
    "rawtypes"
})
public final class PasscodeActivity_MembersInjector implements MembersInjector<PasscodeActivity> {
  // Providers are asked for an instance at every injectMembers call, so whether two activities
  // share an instance depends on how each provider is scoped.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppLockManager> managerProvider;

  private final Provider<PasscodeViewModel> passcodeViewModelProvider;

  // Private; instances are made only through create.
  private PasscodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppLockManager> managerProvider,
      Provider<PasscodeViewModel> passcodeViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.managerProvider = managerProvider;
    this.passcodeViewModelProvider = passcodeViewModelProvider;
  }

  public static MembersInjector<PasscodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppLockManager> managerProvider,
      Provider<PasscodeViewModel> passcodeViewModelProvider) {
    return new PasscodeActivity_MembersInjector(androidInjectorProvider, managerProvider, passcodeViewModelProvider);
  }

  // The get() calls run here, at injection time, not when this injector is built. The parent's
  // field is set first, then the two fields declared on PasscodeActivity.
  @Override
  public void injectMembers(PasscodeActivity instance) {
    DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectManager(instance, managerProvider.get());
    injectPasscodeViewModel(instance, passcodeViewModelProvider.get());
  }

  // Assigns the field directly, so PasscodeActivity.manager must not be private to code in this
  // package.
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.passcode.PasscodeActivity.manager")
  public static void injectManager(PasscodeActivity instance, AppLockManager manager) {
    instance.manager = manager;
  }

  // Same direct assignment as injectManager, so this field also needs at least package access.
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.passcode.PasscodeActivity.passcodeViewModel")
  public static void injectPasscodeViewModel(PasscodeActivity instance,
      PasscodeViewModel passcodeViewModel) {
    instance.passcodeViewModel = passcodeViewModel;
  }
}
