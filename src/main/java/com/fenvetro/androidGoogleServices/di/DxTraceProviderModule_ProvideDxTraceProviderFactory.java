/*
 * Dagger-generated Factory for the module's provideDxTraceProvider method. create wraps one module
 * instance, and each get call goes through the static provideDxTraceProvider, which calls the
 * module method on that instance and rejects a null result.
 */
package com.fenvetro.androidGoogleServices.di;

import com.fenvetro.dxmarket.client.performance.DxTraceProvider;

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
public final class DxTraceProviderModule_ProvideDxTraceProviderFactory implements Factory<DxTraceProvider> {
  private final DxTraceProviderModule module;

  private DxTraceProviderModule_ProvideDxTraceProviderFactory(DxTraceProviderModule module) {
    this.module = module;
  }

  @Override
  public DxTraceProvider get() {
    return provideDxTraceProvider(module);
  }

  public static DxTraceProviderModule_ProvideDxTraceProviderFactory create(DxTraceProviderModule module) {
    return new DxTraceProviderModule_ProvideDxTraceProviderFactory(module);
  }

  public static DxTraceProvider provideDxTraceProvider(DxTraceProviderModule instance) {
    // checkNotNullFromProvides throws if the module returns null, because a @Provides method
    // without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideDxTraceProvider());
  }
}
