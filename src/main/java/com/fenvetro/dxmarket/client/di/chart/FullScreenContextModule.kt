/*
 * Dagger binding that hands the FullScreenChartFragment instance to anything in its fragment scope
 * that asks for a StateFragment.
 */
package com.fenvetro.dxmarket.client.di.chart

import com.fenvetro.dxmarket.client.di.FragmentScope
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class FullScreenContextModule {
    @Binds
    @FragmentScope
    abstract fun getContext(chartFragment: FullScreenChartFragment): StateFragment
}
