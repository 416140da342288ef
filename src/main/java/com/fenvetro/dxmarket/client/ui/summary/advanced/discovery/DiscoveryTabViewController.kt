/*
 * Hosts the discovery web page in a scroll view and chooses between the content, empty and error
 * views from the model's URL status. A child DiscoveryTabWebViewController fills the content slot
 * from construction. On each resume the controller subscribes to model.url, and applyStatus shows
 * at most one of the three views. Each resume also logs a screen-open event.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.discovery

import android.view.View
import android.widget.ScrollView
import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.client.session.api.ActionException
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog
import com.fenvetro.dxmarket.library.R

class DiscoveryTabViewController(context: ControllerHost, private val model: WebPageModel) : CompositeViewController(context) {

    override val layoutId = R.layout.discovery_tab_layout

    private lateinit var contentScrollView: ScrollView
    private lateinit var emptyView: View
    private lateinit var errorView: View

    init {
        addViewController(R.id.discovery_tab_content, DiscoveryTabWebViewController(host, model))
    }

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        contentScrollView = view.findViewById(R.id.discovery_tab_scroll_view)
        emptyView = view.findViewById(R.id.discovery_tab_empty_view)
        errorView = view.findViewById(R.id.discovery_tab_error_view)
    }

    override fun onResume() {
        super.onResume()
        addSyncedRxSubscription(model.url) { applyStatus(it) }

        AvaLog.fire(ScreenOpenAvaLog("advanced_discovery_tab"))
    }

    private fun applyStatus(status: Status<String>) {
        // An empty page or a server error with a real ErrorTO shows the empty view instead of the error view
        var discoveryNotAvailable = false
        discoveryNotAvailable = discoveryNotAvailable || (status is Status.Loaded<String> && status.data.isEmpty())
        status.ifError {
            discoveryNotAvailable = discoveryNotAvailable || (it is ActionException && it.errorTO != ErrorTO.EMPTY)
        }

        // Worked cases: Loaded with a URL shows only the content. Loaded with "" shows only the
        // empty view. An ActionException carrying a non-EMPTY ErrorTO shows the empty view. Any
        // other error, such as NoDiscoveryPageException, shows the error view. Any other status
        // hides all three views.
        contentScrollView.visibility = if (status is Status.Loaded<String> && status.data.isNotEmpty()) View.VISIBLE else View.GONE
        emptyView.visibility = if (discoveryNotAvailable) View.VISIBLE else View.GONE
        errorView.visibility = if (status is Status.Error && !discoveryNotAvailable) View.VISIBLE else View.GONE
    }
}
