/*
 * Runs the notifications screen: it inflates the layout, subscribes to the model's UI state flow
 * on resume, and binds each state to the header, list, empty view and loading indicators. Row
 * actions from view holders go back to the model by position. Pull-to-refresh and the empty view's
 * button also call the model. The view fields are lateinit and set in onCreateView, so bindUiState
 * and showIndication must not run before it. The model is closed in onDestroy.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.rx2.asObservable

class NotificationsViewController(
    context: ControllerHost,
    private val model: NotificationsModel
) : SimpleViewController(context) {

    init {
        toolbarConfiguration = DefaultConfiguration(context.getString(R.string.dashboard_notifications))
    }

    override fun getLayoutId(): Int = R.layout.notifications

    override fun onCreateView(view: View) {
        super.onCreateView(view)

        header = view.findViewById(R.id.notifications_header)

        emptyView = view.findViewById(R.id.notifications_empty_view)

        emptyView.findViewById<View>(R.id.empty_view_cta_button).setOnClickListener(::onSignalListClicked)

        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.notification_list_swipe_refresh_layout).apply {
            setOnRefreshListener(::reloadNotifications)
        }

        recyclerView = view.findViewById<RecyclerView>(R.id.notifications_list).apply {
            // RecyclerView rejects a change to stable ids once an adapter has observers, so this
            // must come before the adapter is attached on the next line. Ids come from the
            // symbol-based getItemId.
            notificationsAdapter.setHasStableIds(true)
            adapter = notificationsAdapter
            // Blocks touches on the list while the loading indication is shown
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Once this returns true, the rest of the gesture goes to the empty onTouchEvent,
                // so scrolling is ignored as well as row taps.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (isShowingIndication) {
                        return true
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        model.close()
    }

    override fun onResume() {
        super.onResume()

        // Converting the flow to an Observable lets addRxSubscription manage it, and every emitted
        // state is passed to bindUiState.
        addRxSubscription(model.uiState.asObservable(), ::bindUiState)
    }

    /**
     * Keeps at most one spinner in view. If show is true while the user is already pulling to
     * refresh, it returns early and only the swipe spinner stays. If show is true otherwise, the
     * base indication appears. If show is false, both the swipe spinner and the base indication
     * are cleared.
     */
    override fun showIndication(show: Boolean) {
        // Set before the early return, so touch blocking follows the loading state even when only
        // the swipe spinner is visible.
        isShowingIndication = show
        if (swipeRefreshLayout.isRefreshing && show) return
        if (show.not()) {
            swipeRefreshLayout.isRefreshing = false
            super.showIndication(false)
        } else {
            if (swipeRefreshLayout.isRefreshing.not())
                super.showIndication(true)
        }
    }

    private var isShowingIndication = false

    /**
     * Shared by every view holder; the adapter positions it receives are forwarded unchanged to
     * the model.
     */
    private val notificationItemController = object : NotificationItemController {

        override fun onDeleted(position: Int) {
            model.delete(position)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onEnabled(position: Int, isEnabled: Boolean) {
            model.enableNotification(position, isEnabled)
            // Rebinds every row straight away instead of waiting for a new UI state to be diffed.
            notificationsAdapter.notifyDataSetChanged()
        }
    }

    private lateinit var emptyView: EmptyView

    private lateinit var header: View

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var recyclerView: RecyclerView

    /**
     * Built when the controller is constructed, so it already exists when onCreateView sets stable
     * ids and attaches it.
     */
    private val notificationsAdapter = NotificationsAdapter(::createEditViewHolder, ::buildNotificationsDiff)

    private fun onSignalListClicked(view: View) {
        model.openSignalList()
    }

    private fun createEditViewHolder(viewGroup: ViewGroup): NotificationEditViewHolder {
        val view = GenericRecyclerViewHolder.generateView(R.layout.notifications_list_item, viewGroup)
        return NotificationEditViewHolder(view, notificationItemController)
    }

    private fun reloadNotifications() {
        model.reloadData()
    }

    private fun bindUiState(uiState: UiState) {
        // When items are empty, the empty view is shown even while loading, and the header and
        // list are hidden.
        header.isVisible = uiState.isEmpty().not()
        recyclerView.isVisible = uiState.isEmpty().not()
        emptyView.isVisible = uiState.isEmpty()
        showIndication(uiState.loading)
        notificationsAdapter.setData(uiState.items)
    }

    companion object {
        private fun buildNotificationsDiff(
            oldList: List<NotificationEditItem>,
            newList: List<NotificationEditItem>
        ): GenericDiff<NotificationEditItem> = GenericDiff(
            oldList,
            newList,
            ::isSameItem,
            ::isSameContent
        )

        /**
         * Identity and content use the same == check, so a row is never reported as the same item
         * with changed content; any difference makes it a different item.
         */
        private fun isSameItem(oldItem: NotificationEditItem, item: NotificationEditItem): Boolean {
            return oldItem == item
        }

        private fun isSameContent(oldItem: NotificationEditItem, item: NotificationEditItem): Boolean {
            return oldItem == item
        }
    }
}
