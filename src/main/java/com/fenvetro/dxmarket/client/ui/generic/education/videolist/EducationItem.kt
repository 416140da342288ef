/*
 * One education list row: its name, playlist id, optional Vimeo video and a mutable playing flag.
 */
package com.fenvetro.dxmarket.client.ui.generic.education.videolist

import com.fenvetro.dxmarket.client.vimeo.VimeoVideo

data class EducationItem(
    val name: String,
    val playListId: String,
    val vimeoVideo: VimeoVideo?,
    var isPlaying: Boolean = false
)
