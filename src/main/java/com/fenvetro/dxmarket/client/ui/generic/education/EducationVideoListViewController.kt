/*
 * Shows education videos in a vertical RecyclerView whose rows update as the model delivers
 * videos. The adapter and list are built in onStart, the model stream is subscribed in onResume,
 * and playback is paused in onPause. A single player is handed to every view holder, so all rows
 * share it. The adapter diffs each new list by playlist id and video, so only rows whose video
 * changed are rebound.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationItem
import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationViewHolder
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.decoration.MarginItemDecoration
import com.fenvetro.dxmarket.library.R
import io.reactivex.functions.Consumer

class EducationVideoListViewController(
    context: ControllerHost,
    private val screenModel: EducationVideoListModel,
    showBottomBar: Boolean
) : CompositeViewController(context) {

    override val layoutId: Int = R.layout.education_video_list_layout

    /**
     * One instance serves all rows through createViewHolder, which lets onPause stop playback with
     * a single call.
     */
    private val playerManager = EducationPlayer(context.activity)
    /**
     * Assigned in onStart; updateItems reads it, so data may only arrive after onStart has run.
     */
    private lateinit var adapter: GenericRecyclerViewAdapter<EducationItem, EducationViewHolder>

    init {
        setToolbarConfiguration(DefaultConfiguration(context.getString(R.string.education_video_list_title)))
        setBottomBarConfiguration(DefaultBottomBarConfiguration(showBottomBar))
    }

    override fun onStart() {
        super.onStart()
        // A new adapter is created on every onStart, so rows start empty until the next emission
        // after onResume.
        adapter = GenericRecyclerViewAdapter(
            viewHolderProvider = this::createViewHolder,
            diffUtilFactory = this::createVideoDiff
        )
        view.findViewById<RecyclerView>(R.id.education_videos_rv)
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@EducationVideoListViewController.adapter
                addItemDecoration(
                    MarginItemDecoration(
                        context,
                        R.dimen.recycler_view_default_vertical_padding,

                    )
                )
                // With no item animator, a row whose video just arrived is redrawn in place rather
                // than animated as a change.
                itemAnimator = null
            }
    }

    override fun onResume() {
        super.onResume()
        // Subscribed on each resume; with EducationVideoListModelImpl each new subscription starts
        // the video extractions again and first emits the rows without videos.
        addRxSubscription(
            screenModel.videoDataObservable,
            Consumer(this::updateItems)
        )
    }

    override fun onPause() {
        super.onPause()
        playerManager.pause()
    }


    private fun createViewHolder(parent: ViewGroup): EducationViewHolder {
        val view = GenericRecyclerViewHolder.generateView(R.layout.education_item_layout, parent)
        return EducationViewHolder(view, playerManager)
    }

    /**
     * A row keeps its identity through its playlist id, while a change of video marks it changed;
     * for example, a row going from a null video to an extracted one is rebound but not moved.
     */
    private fun createVideoDiff(
        old: List<EducationItem>,
        new: List<EducationItem>
    ) =
        GenericDiff(
            oldData = old,
            newData = new,
            areItemsTheSame = this::arePlayListsEqual,
            areContentsTheSame = this::areVideosTheSame
        )

    private fun updateItems(items: List<EducationItem>) {
        adapter.setData(items)
    }

    /**
     * Relies on the equality of the video objects, so two extractions that yield equal videos
     * cause no rebind.
     */
    private fun areVideosTheSame(old: EducationItem, new: EducationItem): Boolean =
        old.vimeoVideo == new.vimeoVideo

    private fun arePlayListsEqual(old: EducationItem, new: EducationItem): Boolean =
        old.playListId == new.playListId
}
