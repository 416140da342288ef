/*
 * Produces the introductory lesson to show an authorized user, if any. The remote "show
 * introductory video" setting is combined with the offer walkthrough content, and the video is
 * requested from the API only while the setting is on and no walkthrough is present. Each video
 * that comes back is turned into a link and paired with its lesson data as an EducationItem.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel
import com.fenvetro.dxmarket.client.ui.generic.education.EducationDataProvider
import com.fenvetro.dxmarket.client.ui.generic.education.VideoData
import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationItem
import com.fenvetro.dxmarket.client.vimeo.VideoExtractService
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

@ExperimentalCoroutinesApi
@FlowPreview
class StartIntroductoryVideoModelImpl(
    private val appDataProvider: AppDataProvider,
    private val walkthroughShowStatusModel: WalkthroughShowStatusModel,
    private val videoExtractorService: VideoExtractService,
    private val educationDataProvider: EducationDataProvider,
) : ShowIntroductoryVideoModel {

    /**
     * combine emits again whenever either source emits, and flatMapLatest cancels a pending API
     * request when that decision changes.
     */
    private fun buildFlow(): Flow<EducationItem> = combine(
        // we need to check if intro screen should be shown on this page
        appDataProvider.remoteUserSettingsRepository.showIntroductoryVideo,
        // introductory screens can be empty
        walkthroughShowStatusModel.getOfferWalkthroughContent().toObservable().asFlow()
    ) { shouldShowIntroductoryVideo, walkthroughOffer ->
        !walkthroughOffer.isPresent && shouldShowIntroductoryVideo
    }.flatMapLatest { shouldShowLesson ->
        if (shouldShowLesson) {
            appDataProvider.rxApi.introductoryVideo.asFlow().flatMapConcat {
                // Responses whose error is anything other than EMPTY are dropped, so no item is
                // emitted for them.
                if (it.error == ErrorTO.EMPTY) flowOf(it.video) else emptyFlow()
            }
        } else {
            emptyFlow()
        }
    }.flatMapConcat {
        // vimeoVideoId is asserted non-null, so a video without one throws a NullPointerException
        // here.
        val video = videoExtractorService.extractVideo(
            720,
            it.vimeoVideoId!!
        )
        flowOf(video).flatMapConcat { videoLink ->
            val videoData = educationDataProvider.provideEducationData(VideoData(it))
            // A video with no matching education data is skipped instead of emitted.
            if (videoData != null)
                flowOf(EducationItem(videoData.lessonNameId, videoData.playListId, videoLink))
            else
                emptyFlow()
        }
    }


    /**
     * Being a getter, each read builds a new chain, so every collector gets its own upstream
     * subscriptions.
     */
    @FlowPreview
    override val introductoryVideo: Flow<EducationItem>
        get() = buildFlow()
}
