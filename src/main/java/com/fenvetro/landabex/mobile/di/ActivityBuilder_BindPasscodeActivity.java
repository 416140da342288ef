/*
 * Registers PasscodeActivity with Dagger Android. An activity-scoped subcomponent is declared, and
 * its factory is bound into the map of injector factories keyed by class, under
 * PasscodeActivity.class.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.di.PasscodeActivityModule;
import com.fenvetro.dxmarket.client.ui.passcode.PasscodeActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPasscodeActivity {
  private ActivityBuilder_BindPasscodeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PasscodeActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasscodeActivitySubcomponent.Factory builder);

  /**
   * Only PasscodeActivityModule is installed. Everything else the activity needs must come from
   * the parent component, and ActivityScope bindings are shared within one injection graph.
   */
  @ActivityScope
  @Subcomponent(
      modules = PasscodeActivityModule.class
  )
  public interface PasscodeActivitySubcomponent extends AndroidInjector<PasscodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasscodeActivity> {
      @Override
      AndroidInjector<PasscodeActivity> create(@BindsInstance PasscodeActivity instance);
    }
  }
}
