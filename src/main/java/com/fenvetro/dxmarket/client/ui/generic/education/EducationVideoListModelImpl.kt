/*
 * Turns a list of video descriptions into a stream of list rows whose videos fill in as they load.
 * Entries with no education data are dropped, and each remaining entry starts a separate video
 * extraction at a fixed width. Extractions are merged in the order they finish, accumulated, and
 * matched back to their rows by id, so row order never changes. Subscribers first get every row
 * without a video.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationItem
import com.fenvetro.dxmarket.client.vimeo.VideoExtractService
import com.fenvetro.dxmarket.client.vimeo.VimeoVideo
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.rxMaybe

class EducationVideoListModelImpl(
    private val dataProvider: EducationDataProvider,
    private val videoExtractService: VideoExtractService,
    videos: List<EducationVideoV2TO>
) : EducationVideoListModel {

    override val videoDataObservable: Flowable<List<EducationItem>>

    init {
        // mapNotNull drops any video for which provideEducationData returns null, so such videos
        // get no row and no extraction.
        val educations = videos.mapNotNull { dataProvider.provideEducationData(VideoData(it)) }
        val initialItems = educations.map { EducationItem(it.lessonNameId, it.playListId, null) }
        // Items without videos are emitted first, then refreshed as each video is extracted
        videoDataObservable =
            educations.map { rxMaybe { videoExtractService.extractVideo(VIDEO_WIDTH, it.id) } }
                .let { observables ->
                    Maybe.merge(observables)
                        .scan(emptyList<VimeoVideo>(), this::appendVideo)
                        .map { buildEducationItems(educations, it) }
                        .startWith(initialItems)
                }
    }

    private fun appendVideo(current: List<VimeoVideo>, vimeoVideo: VimeoVideo) =
        current + vimeoVideo

    /**
     * Each emission rebuilds the whole list: a row gets the first accumulated video whose id
     * equals its own, and stays null if extraction has not finished or completed empty.
     */
    private fun buildEducationItems(educations: List<EducationData>, videos: List<VimeoVideo>) =
        educations.map { education ->
            val vimeoVideo = videos.firstOrNull { it.id == education.id }
            EducationItem(education.lessonNameId, education.playListId, vimeoVideo)
        }

    companion object {
        private const val VIDEO_WIDTH = 720
    }
}
