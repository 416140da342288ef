/*
 * Wraps the list of VimeoPicture sizes held in VimeoResponse.pictures.
 */
package com.fenvetro.dxmarket.client.vimeo

internal data class VimeoPictures(
    val sizes: List<VimeoPicture>,
)
