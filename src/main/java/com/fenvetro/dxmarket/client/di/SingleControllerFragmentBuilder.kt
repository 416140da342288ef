/*
 * Registers SingleControllerFragment with dagger.android by generating a FragmentScope
 * subcomponent that installs SingleControllerContextModule, so each fragment is injected with its
 * own context bindings.
 */
package com.fenvetro.dxmarket.client.di

import com.fenvetro.dxmarket.client.di.main.SingleControllerContextModule
import com.fenvetro.dxmarket.client.ui.generic.fragment.SingleControllerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SingleControllerFragmentBuilder {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SingleControllerContextModule::class])
    abstract fun bindSingleControllerContext(): SingleControllerFragment
}
