/*
 * Dagger module that asks dagger.android to generate one subcomponent injector per activity, each
 * created when that activity is injected and seeded with the activity instance. Every injector is
 * marked @ActivityScope, so scoped bindings from its listed modules are made once per activity
 * instance and dropped with it. Each modules array is the only thing deciding which extra bindings
 * an activity can use beyond those of the parent component. The main activity's injector also
 * includes MainFragmentBuilder, which makes the MainFragment injector a child of that activity's
 * subcomponent.
 */
package com.fenvetro.landabex.mobile.di

import com.fenvetro.dxmarket.client.SplashscreenActivity
import com.fenvetro.dxmarket.client.di.ActivityScope
import com.fenvetro.dxmarket.client.di.FullscreenChartFragmentBuilder
import com.fenvetro.dxmarket.client.di.PasscodeActivityModule
import com.fenvetro.dxmarket.client.di.SingleControllerFragmentBuilder
import com.fenvetro.dxmarket.client.di.SorryPageActivityModule
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule
import com.fenvetro.dxmarket.client.di.contactus.ContactUsApiProviderActivityModule
import com.fenvetro.dxmarket.client.di.login.LoginActivityModule
import com.fenvetro.dxmarket.client.di.main.MainActivityModule
import com.fenvetro.dxmarket.client.di.main.MainModelFactoryModule
import com.fenvetro.dxmarket.client.di.main.MoreScreenModelFactoryModule
import com.fenvetro.dxmarket.client.di.main.TradeScreenModelFactoryModule
import com.fenvetro.dxmarket.client.di.onboarding.OnboardingActivityModule
import com.fenvetro.dxmarket.client.di.splashscreen.SplashscreenActivityModule
import com.fenvetro.dxmarket.client.ui.auth.LoginActivity
import com.fenvetro.dxmarket.client.ui.forceupdate.ForceUpdateActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity
import com.fenvetro.dxmarket.client.ui.instrumentsupdate.InstrumentsUpdateActivity
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity
import com.fenvetro.dxmarket.client.ui.passcode.PasscodeActivity
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartActivity
import com.fenvetro.dxmarket.client.ui.sorrypage.SorryPageActivity
import com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughActivity
import com.fenvetro.integrations.chat.ada.di.AdaChatModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Organizes the activity scopes for Dagger2 dependency injection.
 */
@Module
abstract class ActivityBuilder {

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [SplashscreenActivityModule::class]
    )
    abstract fun bindSplashscreenActivity(): SplashscreenActivity

    /**
     * OnboardingActivity and LoginActivity both list AdaChatModule, but each activity has its own
     * subcomponent, so scoped chat objects are not shared between them.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            OnboardingActivityModule::class,
            AdaChatModule::class,
        ]
    )
    abstract fun bindOnboardingActivity(): OnboardingActivity

    /**
     * ContactUsApiProviderActivityModule is also listed for WalkthroughActivity; each activity
     * still gets its own scoped instances.
     */
    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                LoginActivityModule::class,
                AdaChatModule::class,
                ContactUsApiProviderActivityModule::class,
            ]
    )
    abstract fun bindLoginActivity(): LoginActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                PasscodeActivityModule::class
            ]
    )
    abstract fun bindPasscodeActivity(): PasscodeActivity

    /**
     * Including MainFragmentBuilder here is what binds ControllerActivity<*> to this
     * SmartphoneNavigationActivity; MainFragment can only be injected when it is hosted by this
     * activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                MainActivityModule::class,
                MainFragmentBuilder::class,
                SingleControllerFragmentBuilder::class
            ]
    )
    abstract fun bindMainActivity(): SmartphoneNavigationActivity

    /**
     * With no modules, this injector offers only the parent component's bindings and the activity
     * instance itself.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    abstract fun bindForceUpdateActivity(): ForceUpdateActivity

    @ActivityScope
    @ContributesAndroidInjector()
    abstract fun bindInstrumentsUpdate(): InstrumentsUpdateActivity

    /**
     * Only a fragment builder is added, so fragments inside the chart activity get injectors while
     * the activity gets no extra bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                    FullscreenChartFragmentBuilder::class
            ]
    )
    abstract fun bindFullScreenChartActivity(): FullScreenChartActivity

    /**
     * The three model factory modules also appear in the MainFragment injector, but here they are
     * bound at activity scope instead of fragment scope.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            WalkthroughActivityModule::class,
            MainModelFactoryModule::class,
            TradeScreenModelFactoryModule::class,
            MoreScreenModelFactoryModule::class,
            ContactUsApiProviderActivityModule::class,
            SingleControllerFragmentBuilder::class
        ]
    )
    abstract fun bindWalkthroughActivity(): WalkthroughActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            SorryPageActivityModule::class,
        ]
    )
    abstract fun bindSorryPageActivity(): SorryPageActivity
}
