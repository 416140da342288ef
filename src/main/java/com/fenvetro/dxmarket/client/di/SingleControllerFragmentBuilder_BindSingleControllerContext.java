/*
 * Wires injection for SingleControllerFragment through AndroidInjector. The subcomponent's Factory
 * is bound into the injector map under the fragment's class. Calling that Factory with a fragment
 * builds a FragmentScope subcomponent whose only module is SingleControllerContextModule.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.di.main.SingleControllerContextModule;
import com.fenvetro.dxmarket.client.ui.generic.fragment.SingleControllerFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent.class
)
public abstract class SingleControllerFragmentBuilder_BindSingleControllerContext {
  /**
   * The private constructor means this class is never instantiated; only its annotations and
   * abstract binding are read.
   */
  private SingleControllerFragmentBuilder_BindSingleControllerContext() {}

  @Binds
  @IntoMap
  @ClassKey(SingleControllerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleControllerFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SingleControllerContextModule.class)
  public interface SingleControllerFragmentSubcomponent extends AndroidInjector<SingleControllerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleControllerFragment> {
      @Override
      AndroidInjector<SingleControllerFragment> create(@BindsInstance SingleControllerFragment fragment);
    }
  }
}
