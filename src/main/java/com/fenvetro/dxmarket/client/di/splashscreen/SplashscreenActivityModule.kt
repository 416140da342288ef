/*
 * Dagger module for the splash screen's activity-scoped objects. It chooses the consent model from
 * a debug preference and exposes the splash activity as a ControllerActivity. It puts a
 * SplashScreenViewModel into the ViewModel multibinding map under its class key, built from the
 * root coordinator's start action and deep-link processor. The last provider then fetches the
 * instance through ViewModelProvider with AppFlowModelFactory, scoped to the activity.
 */
package com.fenvetro.dxmarket.client.di.splashscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.SplashscreenActivity
import com.fenvetro.dxmarket.client.actions.deeplink.DeepLinkProcessor
import com.fenvetro.dxmarket.client.actions.deeplink.processor.DynamicLinkProcessorFactory
import com.fenvetro.dxmarket.client.di.ActivityScope
import com.fenvetro.dxmarket.client.di.ViewModelKey
import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator
import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator
import com.fenvetro.dxmarket.client.splash.SkipUserCentricsModel
import com.fenvetro.dxmarket.client.splash.SplashScreenViewModel
import com.fenvetro.dxmarket.client.splash.UserCentricsModel
import com.fenvetro.dxmarket.client.splash.UserCentricsModelImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import io.reactivex.Observable

@Module
class SplashscreenActivityModule {

    // region Service

    @ActivityScope
    @Provides
    fun getUserCentricsModel(app: DXMarketApplication): UserCentricsModel {
        // The debug preference decides between UserCentricsModelImpl and SkipUserCentricsModel,
        // and both receive the application. Being @ActivityScope, the choice is made once per
        // activity component.
        return if (app.preferences.debugPreferences.enableUserCentrics) {
            UserCentricsModelImpl(app)
        } else {
            SkipUserCentricsModel(app)
        }
    }

    /**
     * Binds the same splash activity as ControllerActivity<*>, so getSplashScreenViewModel can use
     * it as the owner of the ViewModel store.
     */
    @Provides
    fun getContext(splashscreenActivity: SplashscreenActivity): ControllerActivity<*> {
        return splashscreenActivity
    }

    // endregion

    // region ViewModel

    @ViewModelKey(SplashScreenViewModel::class)
    @ActivityScope
    @Provides
    @IntoMap
    fun provideSplashScreenViewModel(
        app: DXMarketApplication,
        rootCoordinator: RootFlowCoordinator,
        navigator: ActivityNavigator,
        userCentricsModel: UserCentricsModel
    ): ViewModel {
        // The factory is requested from the application on every call of this provider rather than
        // injected.
        val factory: DynamicLinkProcessorFactory? = app.createDeepLinkProcessorFactory()
        val deepLinkProcessor: DeepLinkProcessor = rootCoordinator.deepLinkProcessor
        // The start action stream and deep-link processor come from the shared
        // RootFlowCoordinator, so the view model sees the coordinator's instances.
        val startAction: Observable<() -> Unit> = rootCoordinator.startAction
        // The lambda only captures the navigator, so showMainScreen runs when the view model
        // invokes it, not while it is being built.
        return SplashScreenViewModel(
            app,
            startAction,
            { navigator.showMainScreen() }, factory!!,
            deepLinkProcessor,
            userCentricsModel
        )
    }

    @ActivityScope
    @Provides
    fun getSplashScreenViewModel(
        factory: AppFlowModelFactory,
        activity: ControllerActivity<*>
    ): SplashScreenViewModel {
        // Because the activity owns the store, the same SplashScreenViewModel is returned across
        // configuration changes.
        return ViewModelProvider(activity, factory).get(SplashScreenViewModel::class.java)
    }

    // endregion
}
