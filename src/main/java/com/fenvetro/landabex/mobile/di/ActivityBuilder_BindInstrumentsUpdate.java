/*
 * Dagger-Android module that lets InstrumentsUpdateActivity be injected. It declares an
 * activity-scoped subcomponent for that activity and puts the subcomponent's factory into the
 * injector-factory map under the activity's class. When the activity is injected, the map yields
 * this factory, which receives the activity instance and creates its injector.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.ui.instrumentsupdate.InstrumentsUpdateActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindInstrumentsUpdate.InstrumentsUpdateActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindInstrumentsUpdate {
  private ActivityBuilder_BindInstrumentsUpdate() {}

  /**
   * The ClassKey lets the map lookup find this factory by the activity's class.
   */
  @Binds
  @IntoMap
  @ClassKey(InstrumentsUpdateActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstrumentsUpdateActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface InstrumentsUpdateActivitySubcomponent
      extends AndroidInjector<InstrumentsUpdateActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentsUpdateActivity> {
      @Override
      AndroidInjector<InstrumentsUpdateActivity> create(@BindsInstance InstrumentsUpdateActivity activity);
    }
  }
}
