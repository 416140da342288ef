/*
 * Holds a single base string, which VimeoVideo exposes as its thumbnail.
 */
package com.fenvetro.dxmarket.client.vimeo

data class Thumbs(
    val base: String,
)
