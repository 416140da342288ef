/*
 * Dagger `Factory` for `DxTraceProvider` that delegates to a `NoTraceProviderModule` instance.
 * Instances are built only through `create`. The static `provideDxTraceProvider` lets callers get
 * the binding without a factory object.
 */
package com.fenvetro.dxmarket.client.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoTraceProviderModule_ProvideDxTraceProviderFactory implements Factory<DxTraceProvider> {
  private final NoTraceProviderModule module;

  private NoTraceProviderModule_ProvideDxTraceProviderFactory(NoTraceProviderModule module) {
    this.module = module;
  }

  @Override
  public DxTraceProvider get() {
    // Calls the module again on every `get()`; no value is cached here.
    return provideDxTraceProvider(module);
  }

  public static NoTraceProviderModule_ProvideDxTraceProviderFactory create(
      NoTraceProviderModule module) {
    return new NoTraceProviderModule_ProvideDxTraceProviderFactory(module);
  }

  public static DxTraceProvider provideDxTraceProvider(NoTraceProviderModule module) {
    // `checkNotNullFromProvides` throws `NullPointerException` if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDxTraceProvider());
  }
}
