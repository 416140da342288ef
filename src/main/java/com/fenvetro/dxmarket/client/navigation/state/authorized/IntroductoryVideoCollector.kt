/*
 * Turns each education item into an IntroductoryVideoModelImpl paired with the view model's remote
 * user settings repository, then forwards it downstream.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.ui.generic.education.IntroductoryVideoModelImpl
import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationItem

import kotlinx.coroutines.flow.FlowCollector

internal class IntroductoryVideoCollector(
    private val collector: FlowCollector<IntroductoryVideoModelImpl>,
    private val viewModel: AuthorizedViewModel) :
    FlowCollector<EducationItem> {
    override suspend fun emit(value: EducationItem) {
        collector.emit(
            IntroductoryVideoModelImpl(
                value,
                viewModel.appDataProvider.remoteUserSettingsRepository
            )
        )
    }
}
