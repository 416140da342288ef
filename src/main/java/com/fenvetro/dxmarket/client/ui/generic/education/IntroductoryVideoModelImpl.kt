/*
 * Holds one introductory video. When it is reported shown, it launches a remote settings update
 * that sets the show-introductory-video flag to false inside a private UiModel, which close
 * clears.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationItem
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.settings.RemoteUserSettingsRepository

internal class IntroductoryVideoModelImpl(
    override val video: EducationItem,
    private val remoteUserSettingsRepository: RemoteUserSettingsRepository
) : IntroductoryVideoModel {

    private val uiModel: UiModel = UiModel()

    override fun close() {
        uiModel.clear()
    }

    override fun onVideoShown() {
        uiModel.launch { remoteUserSettingsRepository.updateShowIntroductoryVideoFlag(false) }
    }
}
