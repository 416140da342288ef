/*
 * Hosts the Pushwoosh inbox fragment inside the app's fragment-based controller framework and
 * themes it. The fragment is created first, because its property is declared above the init block.
 * The init block then sets a titled toolbar and writes the empty-state image and text, the date
 * formatter and the theme colors onto the shared PushwooshInboxStyle object rather than onto this
 * fragment.
 */
package com.fenvetro.dxmarket.client.ui.inbox

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentOrchestrator
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.FragmentViewController
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R
import com.pushwoosh.inbox.ui.PushwooshInboxStyle
import com.pushwoosh.inbox.ui.PushwooshInboxUi
import java.text.DateFormat

class PushwooshViewController(controllerHost: ControllerHost, fragmentOrchestrator: FragmentOrchestrator) :
    FragmentViewController(controllerHost, fragmentOrchestrator) {

    override val fragment = PushwooshInboxUi.createInboxFragment()

    init {
        toolbarConfiguration = DefaultConfiguration(context.getString(R.string.pushwoosh_inbox_title))
        applyStyle()
    }

    private fun applyStyle() {
        PushwooshInboxStyle.apply {
            listEmptyImage = R.drawable.empty_inbox
            listEmptyText = context.getString(R.string.pushwoosh_empty_inbox_message)
            // Uses a medium-length date with a short time, and the wrapper puts a line break in
            // front of it.
            dateFormatter = PushwooshNewLineInboxDateFormatter(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT))
            // These colors are read from attributes of the controller's context, so they follow
            // whatever theme that context carries.
            dividerColor = context.getAttributeColor(R.attr.common_divider_color)
            accentColor = context.getAttributeColor(R.attr.text_action_color)
            imageTypeColor = context.getAttributeColor(R.attr.text_action_color)
        }
    }

}
