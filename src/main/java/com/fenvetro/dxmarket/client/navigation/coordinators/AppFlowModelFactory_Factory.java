/*
 * Dagger Factory for AppFlowModelFactory, whose only dependency is a map from ViewModel classes to
 * providers of ViewModel instances. create wraps the map's provider. get resolves the map on each
 * call and hands it to newInstance. newInstance also lets callers build the model factory from a
 * map they already hold. No scope is declared, so each get returns a new AppFlowModelFactory.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppFlowModelFactory_Factory implements Factory<AppFlowModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private AppFlowModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AppFlowModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static AppFlowModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new AppFlowModelFactory_Factory(creatorsProvider);
  }

  public static AppFlowModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new AppFlowModelFactory(creators);
  }
}
