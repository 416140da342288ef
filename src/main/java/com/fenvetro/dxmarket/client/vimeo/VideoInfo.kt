/*
 * Holds a video's id, duration and thumbnails as one immutable value.
 */
package com.fenvetro.dxmarket.client.vimeo

internal data class VideoInfo(
    val thumbs: Thumbs,
    val id: String,
    val duration: Int
)
