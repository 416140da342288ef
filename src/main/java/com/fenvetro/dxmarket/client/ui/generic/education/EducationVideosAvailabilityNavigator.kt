/*
 * Opens the education video screen for a given list and bottom bar setting.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO

interface EducationVideosAvailabilityNavigator {

    fun openEducationVideos(videos: List<EducationVideoV2TO>, showBottomBar: Boolean)
}
