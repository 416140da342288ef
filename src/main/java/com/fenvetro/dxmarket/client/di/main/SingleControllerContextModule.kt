/*
 * Binds SingleControllerFragment as the fragment-scoped StateFragment, so providers taking
 * StateFragment also work under a single-controller fragment.
 */
package com.fenvetro.dxmarket.client.di.main

import com.fenvetro.dxmarket.client.di.FragmentScope
import com.fenvetro.dxmarket.client.ui.generic.fragment.SingleControllerFragment
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment

import dagger.Binds
import dagger.Module

@Module
abstract class SingleControllerContextModule {
    @Binds
    @FragmentScope
    abstract fun getContext(chartFragment: SingleControllerFragment): StateFragment
}
