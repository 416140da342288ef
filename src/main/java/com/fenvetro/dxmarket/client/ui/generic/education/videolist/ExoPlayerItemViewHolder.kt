/*
 * Runs one ExoPlayer inside a list row for a single Vimeo video. Each bindData releases the
 * previous player, builds a new SimpleExoPlayer, attaches it to the PlayerView and wires the
 * controller, fullscreen button and player listeners. Media is loaded only when autoPlay is set or
 * when the controls appear while the player is idle. Play and pause transitions go to the shared
 * EducationPlayer, which also toggles fullscreen. Ended playback and errors go to the callbacks,
 * and detaching the row from the window stops the manager and releases the player.
 */
package com.fenvetro.dxmarket.client.ui.generic.education.videolist

import android.net.Uri
import android.view.View
import com.fenvetro.dxmarket.client.ui.generic.education.EducationPlayer
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.util.onDetachedFromWindow
import com.fenvetro.dxmarket.client.vimeo.VimeoVideo
import com.fenvetro.dxmarket.library.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView

class ExoPlayerItemViewHolder(
    view: View,
    private val playerManager: EducationPlayer,
    disableSeeking: Boolean,
    private val onVideoPlayingStatusChanged: (Boolean) -> Unit,
    private val onVideoWatched: () -> Unit,
    private val onVideoError: () -> Unit,
    private val autoPlay: Boolean = false
) : GenericRecyclerViewHolder<VimeoVideo?>(view) {

    companion object {
        private fun onViewDetached(holder: ExoPlayerItemViewHolder) = holder.destroy()

        private fun onFullscreenClicked(
            holder: ExoPlayerItemViewHolder,
            player: SimpleExoPlayer,
            itemData: VimeoVideo,
            view: View
        ) {
            holder.playerManager.toggleFullScreen(
                holder.view.findViewById(R.id.education_video_content),
                holder.playerView,
                player,
                itemData.id
            )
        }

        /**
         * Showing the controls on an idle player is what loads the media lazily when autoPlay is
         * off.
         */
        private fun onControllerVisibilityChanged(
            player: SimpleExoPlayer,
            holder: ExoPlayerItemViewHolder,
            itemData: VimeoVideo,
            visibility: Int
        ) {
            if (visibility == View.VISIBLE) {
                if (player.playbackState == Player.STATE_IDLE) {
                    holder.setMediaItem(player, itemData)
                }
            }
            // Reports "playing" while the controls are visible or the manager says this video id
            // is playing, so the thumbnail and duration stay hidden in both cases.
            holder.onVideoPlayingStatusChanged(visibility == View.VISIBLE || holder.playerManager.isPlaying(itemData.id))
        }
    }

    private val playerView: PlayerView = view.findViewById(R.id.education_video_player)
    private val timeBar: DefaultTimeBar = view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_progress)
    private val fullscreenButton: View = playerView.findViewById(R.id.exo_fullscreen)

    /**
     * Stays null until the first non-null bind, which is why destroy releases through a safe call.
     */
    private var player: SimpleExoPlayer? = null

    init {
        playerView.apply {
            setControllerAutoShow(false)
            setControllerHideOnTouch(false)
            // The controls hide 2500 ms after they were last shown, and touching the video does
            // not hide them.
            setControllerShowTimeoutMs(2500)
            // With seeking disabled the time bar is not interactive and the rewind and
            // fast-forward buttons are hidden.
            val seekingEnabled = !disableSeeking
            timeBar.isEnabled = seekingEnabled
            setShowPreviousButton(false)
            setShowFastForwardButton(seekingEnabled)
            setShowRewindButton(seekingEnabled)
        }
        // Detaching the row view tears down playback so a scrolled-away row does not keep its
        // player.
        view.onDetachedFromWindow { onViewDetached(this) }
    }

    private fun destroy() {
        playerManager.stop()
        player?.release()
    }

    private fun setMediaItem(player: SimpleExoPlayer, data: VimeoVideo) {
        val mediaItem = MediaItem.fromUri(Uri.parse(data.url))
        player.setMediaItem(mediaItem)
        // prepare starts loading the media, but playback only begins once playWhenReady is true.
        player.prepare()
    }

    private fun setUpPlayerControls(player: SimpleExoPlayer, itemData: VimeoVideo) {
        playerView.setControllerVisibilityListener(
            PlayerControlView.VisibilityListener { visibility ->
                onControllerVisibilityChanged(player, this, itemData, visibility)
            }
        )
        fullscreenButton.setOnClickListener { view ->
            onFullscreenClicked(this, player, itemData, view)
        }
        player.addListener(object : Player.Listener {
            // Ready or buffering with playWhenReady counts as playing and registers this view,
            // player and video id with the manager. Any other combination, including idle or
            // ended, pauses through the manager.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady && (playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING)) {
                    playerManager.play(playerView, player, itemData.id)
                } else {
                    playerManager.pause()
                }
            }

            override fun onPlaybackStateChanged(state: Int) {
                // Reaching the end is reported as the video having been watched.
                if (state == Player.STATE_ENDED) onVideoWatched()
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                onVideoError()
            }
        })
    }

    override fun bindData(itemData: VimeoVideo?) {
        // Releasing first means a recycled row never keeps the old player. A null video leaves the
        // row with no new player.
        destroy()
        if (itemData == null) return
        val player = SimpleExoPlayer.Builder(context).build().also { this.player = it }
        playerView.player = player
        playerView.onResume()
        setUpPlayerControls(player = player, itemData = itemData)
        // With autoPlay the media loads and starts at once instead of waiting for the controls.
        if (autoPlay) {
            setMediaItem(player, itemData)
            player.playWhenReady = true
        }
    }
}
