/*
 * Binds MainFragment as the StateFragment within FragmentScope, so fragment-scoped providers that
 * ask for StateFragment receive the main fragment.
 */
package com.fenvetro.dxmarket.client.di.main

import com.fenvetro.dxmarket.client.di.FragmentScope
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment
import com.fenvetro.dxmarket.client.ui.generic.fragment.main.MainFragment

import dagger.Binds
import dagger.Module

@Module
abstract class MainContextModule {
    @Binds
    @FragmentScope
    abstract fun getContext(chartFragment: MainFragment): StateFragment
}
