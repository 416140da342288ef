/*
 * Wires the full-screen chart screen into dagger.android. FullScreenChartActivity is exposed as
 * the generic ControllerActivity. A FragmentScope subcomponent is generated for
 * FullScreenChartFragment.
 */
package com.fenvetro.dxmarket.client.di

import com.fenvetro.dxmarket.client.di.chart.FullScreenContextModule
import com.fenvetro.dxmarket.client.di.chart.FullscreenChartModule
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartActivity
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FullscreenChartFragmentBuilder {

    @Binds
    abstract fun providesActivity(activity: FullScreenChartActivity): ControllerActivity<*>

    /**
     * Bindings from these three modules exist only inside this fragment's subcomponent, and
     * FragmentScope ones are shared within a single injected fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AuthorizedDataModule::class,
            FullscreenChartModule::class,
            FullScreenContextModule::class,
        ]
    )
    abstract fun bindFullScreenChartFragment(): FullScreenChartFragment
}
