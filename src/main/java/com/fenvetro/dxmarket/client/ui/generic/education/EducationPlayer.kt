/*
 * Tracks one education video at a time as playedItem, along with a fullscreen state shown through
 * FullscreenDialogWrapper. play and toggleFullScreen record the given view, player and id. Before
 * that, they pause the previous item if its id differs. pause and stop halt the current item and
 * clear isPlaying, and stop also leaves fullscreen first.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import android.view.View
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.education.videolist.FullscreenDialogWrapper
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

class EducationPlayer(context: ControllerActivity<*>) {
    private val wrapper = FullscreenDialogWrapper(context)
    private var playedItem: PlayedItem? = null
    private var isPlaying = false
    private var isFullScreen = false

    private fun startVideo(videoId: String, playerView: PlayerView, player: SimpleExoPlayer) {
        stopPreviousVideo(videoId)
        playedItem = PlayedItem(playerView, player, videoId)
    }

    private fun stopPreviousVideo(videoId: String) {
        val prevItem = playedItem
        if (prevItem != null && prevItem.videoId != videoId) {
            prevItem.player.playWhenReady = false
            prevItem.playerView.onPause()
        }
    }

    fun isPlaying(videoId: String): Boolean = isPlaying && playedItem?.videoId == videoId

    fun pause() {
        playedItem?.apply {
            playerView?.onPause()
            player?.playWhenReady = false
        }
        isPlaying = false
    }

    fun play(playerView: PlayerView, player: SimpleExoPlayer, videoId: String) {
        // A repeated play call for the video already playing is ignored, so the item is not
        // recorded again.
        if (isPlaying && videoId == playedItem?.videoId) {
            return
        }
        startVideo(videoId, playerView, player)
        isPlaying = true
        playedItem?.player?.playWhenReady = true
    }

    fun stop() {
        if (isFullScreen) {
            wrapper.closeFullscreen()
            isFullScreen = false
        }
        pause()
    }

    fun toggleFullScreen(content: View?, playerView: PlayerView, player: SimpleExoPlayer, videoId: String) {
        // The flag flips before the wrapper call. content must be non-null when entering
        // fullscreen, or the !! throws. isPlaying is left unchanged.
        isFullScreen = !isFullScreen
        startVideo(videoId, playerView, player)
        if (isFullScreen) {
            wrapper.showFullscreen(content!!, false)
        } else {
            wrapper.closeFullscreen()
        }
    }
}
