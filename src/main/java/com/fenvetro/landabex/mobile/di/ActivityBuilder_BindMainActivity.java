/*
 * Wires SmartphoneNavigationActivity into Dagger Android. The factory of its activity-scoped
 * subcomponent is entered in the map of injector factories, and the map key is
 * SmartphoneNavigationActivity.class, so injection looks the entry up by that class.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.di.SingleControllerFragmentBuilder;
import com.fenvetro.dxmarket.client.di.main.MainActivityModule;
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindMainActivity.SmartphoneNavigationActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMainActivity {
  private ActivityBuilder_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SmartphoneNavigationActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartphoneNavigationActivitySubcomponent.Factory builder);

  /**
   * MainFragmentBuilder and SingleControllerFragmentBuilder are installed here. Any subcomponents
   * they declare therefore become children of this activity subcomponent and can use its
   * ActivityScope bindings and the bound activity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          MainActivityModule.class,
          MainFragmentBuilder.class,
          SingleControllerFragmentBuilder.class
      }
  )
  public interface SmartphoneNavigationActivitySubcomponent extends AndroidInjector<SmartphoneNavigationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmartphoneNavigationActivity> {
      @Override
      AndroidInjector<SmartphoneNavigationActivity> create(@BindsInstance SmartphoneNavigationActivity instance);
    }
  }
}
