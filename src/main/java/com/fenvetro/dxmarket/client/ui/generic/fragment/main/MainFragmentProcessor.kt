/*
 * Routes UI events raised inside the main fragment to the handlers that act on them. Close and
 * back-press events go to the fragment itself. Data-holder requests are answered through the
 * fragment's activity helper, and the three message event types are passed to the shared
 * MessageDisplayer. The three study events each build a controller over a FragmentControllerHost
 * and push it through open. Every handler returns true, so each of these events counts as handled.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment.main

import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.event.BackPressedEvent
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderRequest
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent
import com.fenvetro.dxmarket.client.ui.misc.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.quote.study.add.StudiesListAddViewController
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudyColorPaletteViewController
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudySettingsViewController
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenAddStudiesEvent
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenStudyColorPaletteEvent
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenStudySettingsEvent

import java.util.function.Supplier

class MainFragmentProcessor(
    private val fragment: MainFragment,
    private val messageDisplayer: MessageDisplayer,
    private val appDataSupplier: Supplier<AppDataProvider>
) : UIEventProcessor {

    /**
     * Registers the fragment as a listener on the new controller's performer before pushing the
     * controller onto the fragment's stack manager, so the fragment is already subscribed when the
     * controller becomes the current screen.
     */
    private fun open(viewController: ViewController) {
        viewController.performer.addListener(fragment)
        fragment.stackManager.openNext(viewController)
    }

    /**
     * Both branches return true, so a strict event from a non-current source is consumed even
     * though no screen closes.
     */
    override fun process(event: CloseControllerEvent): Boolean {
        // Checking that currently opened controller has the same source as the event.
        // A strict event from any other controller is ignored.
        if (!event.isStrictSource || fragment.checkEqualsCurrentController(event.source)) {
            fragment.closeSingleScreen()
        }
        return true
    }

    override fun process(event: DataHolderRequest): Boolean {
        // The result is cast to DataHolder without a check, so this handler throws if the helper
        // returns null or an object of another type.
        val dataHolder = fragment.controllerActivity.activityHelper.getDataHolder(
            event.holderClass,
            event.source
        ) as DataHolder
        // The answer is written back into the request object rather than returned, so the sender
        // reads event.holder after dispatch.
        event.holder = dataHolder
        return true
    }

    /**
     * This handler and the next two call showFrom on the same displayer and differ only in the
     * event type they accept.
     */
    override fun process(event: ShowActionMessageEvent): Boolean {
        messageDisplayer.showFrom(event)
        return true
    }

    override fun process(event: ShowNotificationEvent): Boolean {
        messageDisplayer.showFrom(event)
        return true
    }

    override fun process(event: ShowErrorNotificationEvent): Boolean {
        messageDisplayer.showFrom(event)
        return true
    }

    //region Quote - Chart - Study

    override fun process(event: OpenAddStudiesEvent): Boolean {
        // The non-null assertion throws if the event carries no studies model, while the settings
        // and palette handlers below pass their model on as it is.
        open(
            StudiesListAddViewController(
                FragmentControllerHost(fragment),
                event.studiesListModel!!
            )
        )
        return true
    }

    override fun process(event: OpenStudySettingsEvent): Boolean {
        open(
            StudySettingsViewController(
                FragmentControllerHost(fragment),
                event.studiesListModel
            )
        )
        return true
    }

    override fun process(event: OpenStudyColorPaletteEvent): Boolean {
        open(
            StudyColorPaletteViewController(
                FragmentControllerHost(fragment),
                event.studiesListModel
            )
        )
        return true
    }


    //endregion

    override fun process(event: BackPressedEvent): Boolean {
        // Back presses are handed to the fragment, which decides what closing means for its own
        // screens.
        fragment.onBackPressed()
        return true
    }
}
