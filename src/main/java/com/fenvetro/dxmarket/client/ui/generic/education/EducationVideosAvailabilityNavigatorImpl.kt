/*
 * Implements the navigator by passing the constructor's host, the video list and the bottom bar
 * flag unchanged to openEducationVideosScreen.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost

internal class EducationVideosAvailabilityNavigatorImpl(
    private val controllerHost: ControllerHost
) : EducationVideosAvailabilityNavigator {

    override fun openEducationVideos(videos: List<EducationVideoV2TO>, showBottomBar: Boolean) {
        openEducationVideosScreen(controllerHost, videos, showBottomBar)
    }
}
