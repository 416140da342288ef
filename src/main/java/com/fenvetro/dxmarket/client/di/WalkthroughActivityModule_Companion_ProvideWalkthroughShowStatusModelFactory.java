/*
 * Supplies the walkthrough show-status model by calling the companion provides method of
 * WalkthroughActivityModule and rejecting a null result. The factory has no fields, so one shared
 * object from the holder class serves every caller. Each get() still calls the module method
 * again.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The activity scope is only recorded here as metadata; this class keeps no instance between get()
 * calls.
 */
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalkthroughActivityModule_Companion_ProvideWalkthroughShowStatusModelFactory implements Factory<WalkthroughShowStatusModel> {
  @Override
  public WalkthroughShowStatusModel get() {
    return provideWalkthroughShowStatusModel();
  }

  public static WalkthroughActivityModule_Companion_ProvideWalkthroughShowStatusModelFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static WalkthroughShowStatusModel provideWalkthroughShowStatusModel() {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(WalkthroughActivityModule.Companion.provideWalkthroughShowStatusModel());
  }

  // INSTANCE is built only when this holder class is first initialised, and the JVM guarantees
  // that happens once, so the factory is created lazily without explicit locking.
  public static final class InstanceHolder {
    static final WalkthroughActivityModule_Companion_ProvideWalkthroughShowStatusModelFactory INSTANCE = new WalkthroughActivityModule_Companion_ProvideWalkthroughShowStatusModelFactory();

    private InstanceHolder() {
    }
  }
}
