/*
 * Registers SplashscreenActivity with Dagger Android. An activity-scoped subcomponent is declared,
 * and its factory is bound into the map of injector factories keyed by class, under
 * SplashscreenActivity.class.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.SplashscreenActivity;
import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.di.splashscreen.SplashscreenActivityModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindSplashscreenActivity.SplashscreenActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSplashscreenActivity {
  private ActivityBuilder_BindSplashscreenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashscreenActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashscreenActivitySubcomponent.Factory builder);

  /**
   * Installs only SplashscreenActivityModule. Any other dependency must come from the parent
   * component, and ActivityScope bindings are reused within one activity's injector.
   */
  @ActivityScope
  @Subcomponent(
      modules = SplashscreenActivityModule.class
  )
  public interface SplashscreenActivitySubcomponent extends AndroidInjector<SplashscreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashscreenActivity> {
      @Override
      AndroidInjector<SplashscreenActivity> create(@BindsInstance SplashscreenActivity instance);
    }
  }
}
