/*
 * Holds a link with pixel width and height, and VimeoPictures keeps a list of these.
 */
package com.fenvetro.dxmarket.client.vimeo

internal data class VimeoPicture(
    val link: String,
    val width: Int,
    val height: Int,
)
