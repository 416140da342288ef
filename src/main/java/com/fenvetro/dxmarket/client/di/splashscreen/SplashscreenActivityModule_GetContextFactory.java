/*
 * Supplies a ControllerActivity<?> to Dagger by passing the SplashscreenActivity from its provider
 * to SplashscreenActivityModule.getContext. The empty ScopeMetadata means this binding has no
 * scope, and get() asks the module again on every call.
 */
package com.fenvetro.dxmarket.client.di.splashscreen;

import com.fenvetro.dxmarket.client.SplashscreenActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashscreenActivityModule_GetContextFactory implements Factory<ControllerActivity<?>> {
  private final SplashscreenActivityModule module;

  private final Provider<SplashscreenActivity> splashscreenActivityProvider;

  private SplashscreenActivityModule_GetContextFactory(SplashscreenActivityModule module,
      Provider<SplashscreenActivity> splashscreenActivityProvider) {
    this.module = module;
    this.splashscreenActivityProvider = splashscreenActivityProvider;
  }

  @Override
  public ControllerActivity<?> get() {
    // The activity is taken from its provider only when get() runs, so building the factory looks
    // nothing up.
    return getContext(module, splashscreenActivityProvider.get());
  }

  public static SplashscreenActivityModule_GetContextFactory create(
      SplashscreenActivityModule module,
      Provider<SplashscreenActivity> splashscreenActivityProvider) {
    return new SplashscreenActivityModule_GetContextFactory(module, splashscreenActivityProvider);
  }

  public static ControllerActivity<?> getContext(SplashscreenActivityModule instance,
      SplashscreenActivity splashscreenActivity) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.getContext(splashscreenActivity));
  }
}
