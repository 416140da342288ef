/*
 * Wraps the files section, progressive and HLS, of a parsed response.
 */
package com.fenvetro.dxmarket.client.vimeo

internal data class VideoRequest(
    val files: VideosWithResolutions
)
