/*
 * Shows a collapsible maintenance banner driven by MaintenanceModel. onStart binds the views and
 * wires up tap-to-expand. onResume starts the backend checking and subscribes to the visibility
 * and message streams, and onPause stops the checking, so checking runs only while the screen is
 * resumed.
 */
package com.fenvetro.dxmarket.client.ui.maintenance

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.library.R

class MaintenanceViewController(context: ControllerActivity<*>, private val maintenanceModel: MaintenanceModel) :
    SimpleViewController(context) {

    private lateinit var container: ViewGroup
    private lateinit var message: TextView
    private lateinit var expansionIcon: ImageView
    private lateinit var title: TextView
    private lateinit var divider: View
    /**
     * Starts out expanded and flips on every tap on the container.
     */
    private var isExpanded = true

    override fun getLayoutId(): Int = R.layout.maintanence_message_layout

    override fun onStart() {
        super.onStart()
        container = view.findViewById(R.id.maintenance_container)
        message = view.findViewById(R.id.maintenance_message)
        expansionIcon = view.findViewById(R.id.maintenance_expandable_icon)
        title = view.findViewById(R.id.maintenance_title)
        divider = view.findViewById(R.id.maintenance_divider)

        // Both the root view and the container must have ViewGroup parents, or these casts throw.
        UIUtils.setChangingLayoutTransition(view.parent as ViewGroup)
        UIUtils.setChangingLayoutTransition(container.parent as ViewGroup)

        initExpandability()
    }

    override fun onResume() {
        super.onResume()
        maintenanceModel.startMaintenanceChecking()

        // Values reach this stream only because of the messageObservable subscription below, whose
        // pipeline feeds the subject.
        addRxSubscription(maintenanceModel.visibility) { container.isVisible = it }

        addRxSubscription(maintenanceModel.messageObservable) { message ->
            this.message.text = message.text
            title.text = message.title
        }
    }

    override fun onPause() {
        super.onPause()
        maintenanceModel.stopMaintenanceChecking()
    }

    private fun initExpandability() {
        container.setOnClickListener {
            isExpanded = !isExpanded
            UIUtils.expandCollapse(expansionIcon, isExpanded, null, 180, 0)
            // When collapsed, the divider and the message text hide together, while the title and
            // icon stay in place.
            divider.isVisible = isExpanded
            message.isVisible = isExpanded
        }
    }
}
