/*
 * Creates the passcode screen's view model in two steps. getPasscodeViewModel asks a
 * ViewModelProvider on the activity, backed by AppFlowModelFactory, for a PasscodeViewModel. The
 * @IntoMap provider registers how to build one under its class key. The activity is exposed as
 * ControllerActivity so the provider can use it as the ViewModelStore owner.
 */
package com.fenvetro.dxmarket.client.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator
import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeViewModel
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.passcode.PasscodeActivity

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class PasscodeActivityModule {

    @Binds
    abstract fun getContext(passcodeActivity: PasscodeActivity): ControllerActivity<*>

    companion object {
        @ActivityScope
        @Provides
        fun getPasscodeViewModel(
            appFlowModelFactory: AppFlowModelFactory,
            activity: ControllerActivity<*>
        ): PasscodeViewModel {
            // ViewModelProvider keeps the instance in the activity's ViewModelStore, so it
            // survives configuration changes; the factory is asked to create one only when the
            // store has none.
            return ViewModelProvider(activity, appFlowModelFactory)[PasscodeViewModel::class.java]
        }

        @ActivityScope
        @ViewModelKey(PasscodeViewModel::class)
        @Provides
        @IntoMap
        fun providePassCodeViewModel(rootCoordinator: RootFlowCoordinator): ViewModel {
            // Bound references capture the coordinators current at creation time, so the view
            // model calls those instances' onLogout and onPasscodeUnlocked.
            val mainCoordinator = rootCoordinator.mainFlowCoordinator
            val lockCoordinator = mainCoordinator.lockCoordinator
            return PasscodeViewModel(
                onLogout = mainCoordinator::onLogout,
                onPasscodeUnlocked = lockCoordinator::onPasscodeUnlocked
            )
        }
    }
}
