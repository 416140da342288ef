/*
 * Top-level parsed response that pairs the request's files with the video info.
 */
package com.fenvetro.dxmarket.client.vimeo

internal data class VideoResponse(
    val request: VideoRequest,
    val video: VideoInfo
)
