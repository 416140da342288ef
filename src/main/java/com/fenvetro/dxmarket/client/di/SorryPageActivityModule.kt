/*
 * Creates the sorry-page view model the same way as the passcode screen. An activity-scoped
 * ViewModelProvider backed by AppFlowModelFactory returns the SorryPageViewModel. The @IntoMap
 * provider registers its construction under the SorryPageViewModel class key. SorryPageActivity is
 * exposed as ControllerActivity to serve as the store owner.
 */
package com.fenvetro.dxmarket.client.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator
import com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage.SorryPageViewModel
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.sorrypage.SorryPageActivity

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class SorryPageActivityModule {

    @Binds
    abstract fun getContext(sorryPageActivity: SorryPageActivity): ControllerActivity<*>

    companion object {

        @ActivityScope
        @Provides
        fun getSorryPageViewModel(
            appFlowModelFactory: AppFlowModelFactory,
            activity: ControllerActivity<*>
        ): SorryPageViewModel {
            // Retrieval goes through the activity's ViewModelStore, so an existing instance is
            // reused and the factory runs only when none is stored.
            return ViewModelProvider(activity, appFlowModelFactory)[SorryPageViewModel::class.java]
        }

        @ActivityScope
        @ViewModelKey(SorryPageViewModel::class)
        @Provides
        @IntoMap
        fun provideSorryPageViewModel(rootCoordinator: RootFlowCoordinator): ViewModel {
            // The view model receives the main coordinator's sorryPageDelegate as it is at
            // creation time.
            val mainCoordinator = rootCoordinator.mainFlowCoordinator
            return SorryPageViewModel(
                sorryPageDelegate = mainCoordinator.sorryPageDelegate
            )
        }
    }
}
