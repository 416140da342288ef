/*
 * Binds an EducationItem into a list row by filling the name, playlist and duration texts and
 * loading the thumbnail with Picasso. The video itself goes to an ExoPlayerItemViewHolder built on
 * the same view. That inner holder reports playback changes back through
 * onVideoPlayingStatusChanged, which hides the duration and thumbnail while playing and shows them
 * otherwise.
 */
package com.fenvetro.dxmarket.client.ui.generic.education.videolist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.education.EducationPlayer
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.squareup.picasso.Picasso
import java.util.Locale

class EducationViewHolder(
    view: View,
    playerManager: EducationPlayer,
    disableSeeking: Boolean = false,
    onVideoWatched: () -> Unit = {},
    onVideoError: () -> Unit = {},
    autoPlay: Boolean = false
) : GenericRecyclerViewHolder<EducationItem>(view) {

    companion object {
        private const val SECONDS_IN_MINUTE = 60
    }

    private val name: TextView = view.findViewById(R.id.filename)
    private val playlist: TextView = view.findViewById(R.id.playlist)
    private val duration: TextView = view.findViewById(R.id.education_video_duration)
    private val thumbView: ImageView = view.findViewById(R.id.education_video_thumb_view)

    private val exoPlayerViewHolder: ExoPlayerItemViewHolder
    private val picasso = Picasso.get()

    init {
        // Passing this::onVideoPlayingStatusChanged lets the player holder decide when this row's
        // duration and thumbnail are visible.
        exoPlayerViewHolder = ExoPlayerItemViewHolder(
            view,
            playerManager,
            disableSeeking,
            this::onVideoPlayingStatusChanged,
            onVideoWatched,
            onVideoError,
            autoPlay
        )
        view.findViewById<AspectRatioFrameLayout>(R.id.education_video_container)
            .setAspectRatio(1.7777778f)
    }

    // The input is split as a count of seconds: 125 gives 2 minutes and 5 seconds, formatted as
    // "2:05". The English locale keeps the digits in the plain Latin form.
    private fun getDuration(durationMin: Int): CharSequence {
        val minutes = durationMin / SECONDS_IN_MINUTE
        val seconds = durationMin % SECONDS_IN_MINUTE
        return String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds)
    }

    private fun onVideoPlayingStatusChanged(isPlaying: Boolean) {
        val showTextsAndThumb = !isPlaying
        duration.visibility = if (showTextsAndThumb) View.VISIBLE else View.GONE
        thumbView.visibility = if (showTextsAndThumb) View.VISIBLE else View.GONE
    }

    override fun bindData(itemData: EducationItem) {
        name.text = itemData.name
        playlist.text = itemData.playListId

        val vimeoVideo = itemData.vimeoVideo
        if (vimeoVideo != null) {
            duration.text = getDuration(vimeoVideo.duration)
            exoPlayerViewHolder.bindData(vimeoVideo)
            picasso.load(vimeoVideo.thumbnail).fit().into(thumbView)
        } else {
            // Null is still passed on so the player holder releases any player left from an
            // earlier bind. The pending Picasso load is cancelled so a recycled row's old
            // thumbnail request cannot land in this view.
            exoPlayerViewHolder.bindData(null)
            duration.text = ""
            picasso.cancelRequest(thumbView)
            thumbView.setImageDrawable(null)
        }
    }
}
