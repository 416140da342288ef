/*
 * Registers how a FullScreenChartFragment gets injected. The abstract binding puts the
 * subcomponent's Factory into the AndroidInjector factory map under the fragment's class, so a
 * lookup by that class finds it. Calling that Factory with a fragment builds a FragmentScope
 * subcomponent from the three listed modules, with the fragment itself bound into the graph.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.di.chart.FullScreenContextModule;
import com.fenvetro.dxmarket.client.di.chart.FullscreenChartModule;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule;
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FullscreenChartFragmentBuilder_BindFullScreenChartFragment.FullScreenChartFragmentSubcomponent.class
)
public abstract class FullscreenChartFragmentBuilder_BindFullScreenChartFragment {
  private FullscreenChartFragmentBuilder_BindFullScreenChartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FullScreenChartFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScreenChartFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = {
      AuthorizedDataModule.class,
      FullscreenChartModule.class,
      FullScreenContextModule.class
    }
  )
  public interface FullScreenChartFragmentSubcomponent extends AndroidInjector<FullScreenChartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenChartFragment> {
      @Override
      AndroidInjector<FullScreenChartFragment> create(@BindsInstance FullScreenChartFragment fragment);
    }
  }
}
