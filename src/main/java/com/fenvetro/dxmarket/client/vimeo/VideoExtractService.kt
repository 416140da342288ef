/*
 * Suspending lookup that takes a width and video id and returns a nullable VimeoVideo.
 */
package com.fenvetro.dxmarket.client.vimeo

interface VideoExtractService {

    suspend fun extractVideo(
        width: Int,
        vimeoVideoId: String,
    ): VimeoVideo?
}
