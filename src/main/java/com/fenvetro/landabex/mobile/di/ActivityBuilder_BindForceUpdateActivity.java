/*
 * Dagger Android wiring for ForceUpdateActivity. The module declares an activity-scoped
 * subcomponent and binds that subcomponent's factory into the map of injector factories under the
 * key ForceUpdateActivity.class, so injecting the activity finds it there. The subcomponent
 * installs no modules of its own; it gets only the activity instance and whatever the parent graph
 * provides.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.ui.forceupdate.ForceUpdateActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindForceUpdateActivity.ForceUpdateActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindForceUpdateActivity {
  private ActivityBuilder_BindForceUpdateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ForceUpdateActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForceUpdateActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ForceUpdateActivitySubcomponent extends AndroidInjector<ForceUpdateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForceUpdateActivity> {
      @Override
      AndroidInjector<ForceUpdateActivity> create(@BindsInstance ForceUpdateActivity instance);
    }
  }
}
