/*
 * Registers MainFragment with Dagger Android. A fragment-scoped subcomponent is declared, and its
 * factory is bound into the map of injector factories under MainFragment.class. The subcomponent
 * builds MainFragment's graph from eight modules and can still use bindings from the enclosing
 * graphs.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.di.FragmentScope;
import com.fenvetro.dxmarket.client.di.contactus.ContactUsApiProviderFragmentModule;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule;
import com.fenvetro.dxmarket.client.di.main.MainContextModule;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule;
import com.fenvetro.dxmarket.client.di.main.MainModelFactoryModule;
import com.fenvetro.dxmarket.client.di.main.MoreScreenModelFactoryModule;
import com.fenvetro.dxmarket.client.di.main.TradeScreenModelFactoryModule;
import com.fenvetro.dxmarket.client.ui.generic.fragment.main.MainFragment;
import com.fenvetro.integrations.chat.ada.di.AuthorizedAdaChatModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent.class
)
public abstract class MainFragmentBuilder_BindMainFragment {
  private MainFragmentBuilder_BindMainFragment() {}

  /**
   * The subcomponent's factory is bound as the AndroidInjector.Factory entry, so it is used
   * whenever MainFragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  /**
   * Combines AuthorizedDataModule, MainFragmentModule, MainContextModule and
   * AuthorizedAdaChatModule with the three model factory modules and
   * ContactUsApiProviderFragmentModule. FragmentScope bindings are created once per fragment
   * injector, and anything undeclared here is resolved from the parent components.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          AuthorizedDataModule.class,
          MainFragmentModule.class,
          MainContextModule.class,
          AuthorizedAdaChatModule.class,
          MainModelFactoryModule.class,
          TradeScreenModelFactoryModule.class,
          MoreScreenModelFactoryModule.class,
          ContactUsApiProviderFragmentModule.class
      }
  )
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {
      @Override
      AndroidInjector<MainFragment> create(@BindsInstance MainFragment instance);
    }
  }
}
