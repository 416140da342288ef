/*
 * Sets the androidInjector field of a DaggerAppCompatActivityKt instance from a provider. create
 * wraps the provider. injectMembers takes a DispatchingAndroidInjector from that provider on each
 * call and passes it to the static injectAndroidInjector, which can also be called directly when
 * an injector is already at hand.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DaggerAppCompatActivityKt_MembersInjector implements MembersInjector<DaggerAppCompatActivityKt> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private DaggerAppCompatActivityKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerAppCompatActivityKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerAppCompatActivityKt_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerAppCompatActivityKt instance) {
    // The provider is asked on every injection, not once at construction, so the provider's own
    // scoping decides whether instances share one injector.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.generic.activity.DaggerAppCompatActivityKt.androidInjector")
  public static void injectAndroidInjector(DaggerAppCompatActivityKt instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
