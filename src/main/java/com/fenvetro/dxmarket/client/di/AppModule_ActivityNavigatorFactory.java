/*
 * Dagger factory for ActivityNavigator. It has no dependencies, so InstanceHolder keeps one shared
 * factory instance and create returns it. get keeps nothing and calls AppModule.activityNavigator
 * each time, which builds a new ActivityNavigatorImpl.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ActivityNavigatorFactory implements Factory<ActivityNavigator> {
  @Override
  public ActivityNavigator get() {
    return activityNavigator();
  }

  public static AppModule_ActivityNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityNavigator activityNavigator() {
    return Preconditions.checkNotNullFromProvides(AppModule.activityNavigator());
  }

  // Class initialization creates INSTANCE once, on the first use of create.
  public static final class InstanceHolder {
    static final AppModule_ActivityNavigatorFactory INSTANCE = new AppModule_ActivityNavigatorFactory();

    private InstanceHolder() {}
  }
}
