/*
 * Carries a video response's width, height and URL as one immutable value.
 */
package com.fenvetro.dxmarket.client.vimeo

internal data class VimeoVideoResponse(
    val width: Int,
    val height: Int,
    val url: String,
)
