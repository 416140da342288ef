/*
 * Maps a video's data to EducationData, or to null when none applies.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

interface EducationDataProvider {
    fun provideEducationData(videoData: VideoData): EducationData?
}
