/*
 * Declares a Boolean availability flow and a call that opens the videos.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import kotlinx.coroutines.flow.Flow

interface EducationVideosAvailabilityModel {
    val areVideosAvailable: Flow<Boolean>
    fun openVideosIfAvailable(showBottomBar: Boolean)
}
