/*
 * Registers SorryPageActivity with Dagger Android. An activity-scoped subcomponent is declared,
 * and its factory is bound into the map of injector factories under SorryPageActivity.class.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.di.SorryPageActivityModule;
import com.fenvetro.dxmarket.client.ui.sorrypage.SorryPageActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindSorryPageActivity.SorryPageActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSorryPageActivity {
  private ActivityBuilder_BindSorryPageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SorryPageActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SorryPageActivitySubcomponent.Factory builder);

  /**
   * Installs SorryPageActivityModule alone. Other dependencies come from the parent component, and
   * ActivityScope bindings are created once per activity injector.
   */
  @ActivityScope
  @Subcomponent(
      modules = SorryPageActivityModule.class
  )
  public interface SorryPageActivitySubcomponent extends AndroidInjector<SorryPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SorryPageActivity> {
      @Override
      AndroidInjector<SorryPageActivity> create(@BindsInstance SorryPageActivity instance);
    }
  }
}
