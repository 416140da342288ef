/*
 * Public video result carrying dimensions, url, id, thumbs and duration.
 */
package com.fenvetro.dxmarket.client.vimeo

data class VimeoVideo(
    val width: Int,
    val height: Int,
    val url: String,
    val id: String,
    val thumbs: Thumbs,
    val duration: Int,
) {
    /**
     * Reads through to thumbs.base on every access.
     */
    val thumbnail get() = thumbs.base
}
