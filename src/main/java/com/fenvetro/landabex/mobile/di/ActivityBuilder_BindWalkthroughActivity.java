/*
 * Registers WalkthroughActivity with Dagger Android. Its activity-scoped subcomponent's factory is
 * bound into the map of injector factories under WalkthroughActivity.class, and the subcomponent
 * assembles the walkthrough's dependencies from several modules.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.di.SingleControllerFragmentBuilder;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule;
import com.fenvetro.dxmarket.client.di.contactus.ContactUsApiProviderActivityModule;
import com.fenvetro.dxmarket.client.di.main.MainModelFactoryModule;
import com.fenvetro.dxmarket.client.di.main.MoreScreenModelFactoryModule;
import com.fenvetro.dxmarket.client.di.main.TradeScreenModelFactoryModule;
import com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindWalkthroughActivity.WalkthroughActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindWalkthroughActivity {
  private ActivityBuilder_BindWalkthroughActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WalkthroughActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalkthroughActivitySubcomponent.Factory builder);

  /**
   * Installs WalkthroughActivityModule and MainModelFactoryModule, plus the TradeScreen and
   * MoreScreen model factory modules and the contact-us provider module. It also installs
   * SingleControllerFragmentBuilder, so any subcomponents it declares are children of this one.
   * The same three model factory modules are also installed in the MainFragment subcomponent, but
   * each graph builds its own bindings.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          WalkthroughActivityModule.class,
          MainModelFactoryModule.class,
          TradeScreenModelFactoryModule.class,
          MoreScreenModelFactoryModule.class,
          ContactUsApiProviderActivityModule.class,
          SingleControllerFragmentBuilder.class
      }
  )
  public interface WalkthroughActivitySubcomponent extends AndroidInjector<WalkthroughActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalkthroughActivity> {
      @Override
      AndroidInjector<WalkthroughActivity> create(@BindsInstance WalkthroughActivity instance);
    }
  }
}
