/*
 * Binds LoginActivity into Dagger Android's map of injector factories keyed by class. It does this
 * through a nested activity-scoped subcomponent whose factory takes the activity instance.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.di.contactus.ContactUsApiProviderActivityModule;
import com.fenvetro.dxmarket.client.di.login.LoginActivityModule;
import com.fenvetro.dxmarket.client.ui.auth.LoginActivity;
import com.fenvetro.integrations.chat.ada.di.AdaChatModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLoginActivity {
  private ActivityBuilder_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * Combines LoginActivityModule, AdaChatModule and ContactUsApiProviderActivityModule into one
   * graph per activity instance. Any dependency not declared in them must come from the parent
   * component.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          LoginActivityModule.class,
          AdaChatModule.class,
          ContactUsApiProviderActivityModule.class
      }
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {
      @Override
      AndroidInjector<LoginActivity> create(@BindsInstance LoginActivity instance);
    }
  }
}
