/*
 * Bundles a PlayerView, the SimpleExoPlayer driving it and the id of the video being played.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

data class PlayedItem(
    val playerView: PlayerView,
    val player: SimpleExoPlayer,
    val videoId: String,
)
