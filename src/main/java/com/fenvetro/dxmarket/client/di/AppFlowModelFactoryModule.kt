/*
 * Makes AppFlowModelFactory the object injected wherever a ViewModelProvider.Factory is requested,
 * through a @Binds alias with no provider body.
 */
package com.fenvetro.dxmarket.client.di

import androidx.lifecycle.ViewModelProvider

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory

import dagger.Binds
import dagger.Module

@Module
abstract class AppFlowModelFactoryModule {

    @Binds
    abstract fun bindAppFlowModelFactory(factory: AppFlowModelFactory): ViewModelProvider.Factory
}
