/*
 * Holds the display data for one education video: a Vimeo id, title and subtitle keys, and default
 * texts. Two secondary constructors copy the five same-named fields from either transfer object,
 * so both video sources end up in one type.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoTO

data class VideoData(
    val vimeoVideoId: String,
    val titleKey: String,
    val subtitleKey: String,
    val defaultTitle: String,
    val defaultSubtitle: String
) {
    /**
     * Copies each field straight across; no value is checked or changed.
     */
    constructor(educationVideoTO: EducationVideoV2TO) : this(
        vimeoVideoId = educationVideoTO.vimeoVideoId,
        titleKey = educationVideoTO.titleKey,
        subtitleKey = educationVideoTO.subtitleKey,
        defaultTitle = educationVideoTO.defaultTitle,
        defaultSubtitle = educationVideoTO.defaultSubtitle,
    )

    constructor(introductionVideoTO: IntroductionVideoTO) : this(
        vimeoVideoId = introductionVideoTO.vimeoVideoId,
        titleKey = introductionVideoTO.titleKey,
        subtitleKey = introductionVideoTO.subtitleKey,
        defaultTitle = introductionVideoTO.defaultTitle,
        defaultSubtitle = introductionVideoTO.defaultSubtitle,
    )
}
