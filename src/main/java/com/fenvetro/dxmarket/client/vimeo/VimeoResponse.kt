/*
 * Module-internal grouping of play entries, picture sizes and an integer duration.
 */
package com.fenvetro.dxmarket.client.vimeo

internal data class VimeoResponse(
    val play: VimeoPlay,
    val pictures: VimeoPictures,
    val duration: Int,
)
