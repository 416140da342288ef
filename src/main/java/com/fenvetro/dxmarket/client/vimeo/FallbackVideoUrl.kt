package com.fenvetro.dxmarket.client.vimeo

/**
 * One CDN entry of the HLS content: the stream's URL.
 */
internal data class FallbackVideoUrl(
    val url: String
)
