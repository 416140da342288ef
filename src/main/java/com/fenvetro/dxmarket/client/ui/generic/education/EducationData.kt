/*
 * Holds the video id, playlist label and lesson name for one education video.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

data class EducationData(
    val id: String,
    val playListId: String,
    val lessonNameId: String
)
