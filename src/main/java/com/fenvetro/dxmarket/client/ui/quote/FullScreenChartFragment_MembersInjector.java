/*
 * Dagger members injector for FullScreenChartFragment. create keeps three providers, and
 * injectMembers asks each one for a value and writes it into the fragment. The Android injector
 * goes through StateFragment_MembersInjector's static helper, and the two view models go through
 * this class's own static inject methods. Those static methods can also be called on their own to
 * set a single field.
 */
package com.fenvetro.dxmarket.client.ui.quote;

import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChartViewModelAbstract;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector that fills the FullScreenChartFragment fields from the three providers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FullScreenChartFragment_MembersInjector implements MembersInjector<FullScreenChartFragment> {
  // Providers are kept unresolved, so each injectMembers call gets its values afresh; whether
  // these are new objects depends on how each provider is bound.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthorizedViewModel> authViewModelProvider;

  private final Provider<ChartViewModelAbstract> chartViewModelProvider;

  private FullScreenChartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthorizedViewModel> authViewModelProvider,
      Provider<ChartViewModelAbstract> chartViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authViewModelProvider = authViewModelProvider;
    this.chartViewModelProvider = chartViewModelProvider;
  }

  // The constructor is private, so instances are made only through this factory.
  public static MembersInjector<FullScreenChartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthorizedViewModel> authViewModelProvider,
      Provider<ChartViewModelAbstract> chartViewModelProvider) {
    return new FullScreenChartFragment_MembersInjector(androidInjectorProvider, authViewModelProvider, chartViewModelProvider);
  }

  @Override
  public void injectMembers(FullScreenChartFragment instance) {
    // Values are fetched in this order at injection time: the Android injector first, then the
    // auth view model, then the chart view model.
    StateFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthViewModel(instance, authViewModelProvider.get());
    injectChartViewModel(instance, chartViewModelProvider.get());
  }

  // Assigns the field directly, so FullScreenChartFragment.authViewModel must be visible to this
  // package and cannot be private.
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.quote.FullScreenChartFragment.authViewModel")
  public static void injectAuthViewModel(FullScreenChartFragment instance,
      AuthorizedViewModel authViewModel) {
    instance.authViewModel = authViewModel;
  }

  // Works the same way for chartViewModel: a plain field write with no null check.
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.quote.FullScreenChartFragment.chartViewModel")
  public static void injectChartViewModel(FullScreenChartFragment instance,
      ChartViewModelAbstract chartViewModel) {
    instance.chartViewModel = chartViewModel;
  }
}
