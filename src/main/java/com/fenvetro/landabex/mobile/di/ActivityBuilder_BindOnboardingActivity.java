/*
 * Registers OnboardingActivity with Dagger Android. An activity-scoped subcomponent is declared,
 * and its factory is bound into the map of injector factories under OnboardingActivity.class.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.di.onboarding.OnboardingActivityModule;
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity;
import com.fenvetro.integrations.chat.ada.di.AdaChatModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindOnboardingActivity {
  private ActivityBuilder_BindOnboardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingActivitySubcomponent.Factory builder);

  /**
   * Builds one graph per activity from OnboardingActivityModule and AdaChatModule. Dependencies
   * these modules do not declare are resolved from the parent component, and ActivityScope
   * bindings live as long as this injector.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          OnboardingActivityModule.class,
          AdaChatModule.class
      }
  )
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
      @Override
      AndroidInjector<OnboardingActivity> create(@BindsInstance OnboardingActivity instance);
    }
  }
}
