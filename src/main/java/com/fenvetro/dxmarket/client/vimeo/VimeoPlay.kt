/*
 * Wraps the VimeoProgressive list that VimeoResponse exposes through its play field.
 */
package com.fenvetro.dxmarket.client.vimeo

internal data class VimeoPlay(
    val progressive: List<VimeoProgressive>,
)
