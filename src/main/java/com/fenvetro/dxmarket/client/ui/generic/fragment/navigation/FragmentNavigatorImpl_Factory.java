/*
 * Supplies FragmentNavigatorImpl objects through a no-argument constructor, and shares one factory
 * object for all callers.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentNavigatorImpl_Factory implements Factory<FragmentNavigatorImpl> {
  /**
   * Builds a new FragmentNavigatorImpl on every call, because newInstance always calls the
   * constructor.
   */
  @Override
  public FragmentNavigatorImpl get() {
    return newInstance();
  }

  public static FragmentNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentNavigatorImpl newInstance() {
    return new FragmentNavigatorImpl();
  }

  /**
   * The JVM initialises INSTANCE once, on first use of this holder, so create always returns the
   * same factory.
   */
  public static final class InstanceHolder {
    static final FragmentNavigatorImpl_Factory INSTANCE = new FragmentNavigatorImpl_Factory();

    private InstanceHolder() {}
  }
}
