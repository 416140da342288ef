/*
 * Registers an activity-scoped Dagger Android subcomponent for FullScreenChartActivity and places
 * its factory in the map of injector factories keyed by class.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.di.FullscreenChartFragmentBuilder;
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindFullScreenChartActivity.FullScreenChartActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindFullScreenChartActivity {
  private ActivityBuilder_BindFullScreenChartActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FullScreenChartActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullScreenChartActivitySubcomponent.Factory builder);

  /**
   * Installs FullscreenChartFragmentBuilder, so the bindings it declares live in this
   * subcomponent. ActivityScope bindings here are shared for the life of one activity's injector.
   */
  @ActivityScope
  @Subcomponent(
      modules = FullscreenChartFragmentBuilder.class
  )
  public interface FullScreenChartActivitySubcomponent extends AndroidInjector<FullScreenChartActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenChartActivity> {
      @Override
      AndroidInjector<FullScreenChartActivity> create(@BindsInstance FullScreenChartActivity instance);
    }
  }
}
