/*
 * Turns the transport's education video stream into an availability flag and opens the video list
 * on demand. Only EducationVideoV2TO items are kept. The latest list is cached as a side effect of
 * collecting the flow, so openVideosIfAvailable uses whatever was received last.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

internal class EducationVideosAvailabilityModelImpl(
    private val api: RxTransportApi,
    private val navigator: EducationVideosAvailabilityNavigator
) : EducationVideosAvailabilityModel {

    // Reports false until the first list of videos has been received.
    override val areVideosAvailable: Flow<Boolean> = api.educationVideos
        .asFlow()
        .map { it.videos.filterIsInstance<EducationVideoV2TO>() }
        .onEach { educationVideos = it }
        .map { _areVideosAvailable }
        .onStart { emit(false) }

    /**
     * Written only inside onEach while areVideosAvailable is being collected, so it stays empty if
     * nothing collects that flow.
     */
    private var educationVideos: List<EducationVideoV2TO> = emptyList()

    private val _areVideosAvailable: Boolean
        get() = educationVideos.isNotEmpty()

    /**
     * Does nothing while the cache is empty, for example before the first emission or after a list
     * with zero V2 videos.
     */
    override fun openVideosIfAvailable(showBottomBar: Boolean) {
        if (_areVideosAvailable) {
            navigator.openEducationVideos(educationVideos, showBottomBar)
        }
    }
}
