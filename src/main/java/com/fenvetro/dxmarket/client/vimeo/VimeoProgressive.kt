/*
 * Holds a link with pixel width and height, and is listed inside VimeoPlay.progressive.
 */
package com.fenvetro.dxmarket.client.vimeo

internal data class VimeoProgressive(
    val link: String,
    val width: Int,
    val height: Int,
)
