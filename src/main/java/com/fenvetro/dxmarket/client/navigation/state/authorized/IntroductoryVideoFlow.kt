/*
 * Wraps a flow of education items so that collecting it yields one IntroductoryVideoModelImpl per
 * item, built against the given view model.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.ui.generic.education.IntroductoryVideoModelImpl
import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntroductoryVideoFlow(
    private val source: Flow<EducationItem>,
    private val viewModel: AuthorizedViewModel
) : Flow<IntroductoryVideoModelImpl> {
    /**
     * Nothing is built until a caller collects. Each collect call starts a fresh collection of the
     * source.
     */
    override suspend fun collect(collector: FlowCollector<IntroductoryVideoModelImpl>) {
        source.collect(IntroductoryVideoCollector(collector, viewModel))
    }
}
