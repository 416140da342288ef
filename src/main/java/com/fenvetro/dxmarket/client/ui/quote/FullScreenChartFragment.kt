/*
 * Shows a full-screen trading chart and routes chart-related UI events to the screens they ask
 * for. On view creation it listens to the chart view model's event performers and to a freshly
 * built chart controller. Once the activity is resumed, it makes that controller the stack root
 * and runs any pending command. An anonymous event processor finds data holders in the app's
 * shared models or a local cache, shows messages, and opens study screens through a
 * FragmentControllerHost. On each resume it rebuilds an event manager whenever the auth view
 * model's currency emits, and it drops listeners and the manager in onDestroyView and onDestroy.
 */
package com.fenvetro.dxmarket.client.ui.quote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.model.event.EventManager
import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChartViewModel
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChartViewModelAbstract
import com.fenvetro.dxmarket.client.navigation.state.authorized.correctIndicatorIndex
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.session.api.EventStringProviderImpl
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.FullScreenChartModelImpl
import com.fenvetro.dxmarket.client.ui.chart.fullscreen.FullScreenChartViewController
import com.fenvetro.dxmarket.client.ui.chart.settings.ChartSettingsViewController
import com.fenvetro.dxmarket.client.ui.chart.settings.PortfolioSettingsModelImpl
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderRequest
import com.fenvetro.dxmarket.client.ui.generic.fragment.ActionBarFragment
import com.fenvetro.dxmarket.client.ui.generic.fragment.FragmentHelper
import com.fenvetro.dxmarket.client.ui.generic.fragment.HoldersHandler
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataModel
import com.fenvetro.dxmarket.client.ui.quote.details.chart.tools.ChartToolsNavigation
import com.fenvetro.dxmarket.client.ui.quote.study.add.StudiesListAddViewController
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListViewController
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudyColorPaletteViewController
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudySettingsViewController
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenAddStudiesEvent
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenStudyColorPaletteEvent
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenStudySettingsEvent
import com.fenvetro.dxmarket.library.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class FullScreenChartFragment : ActionBarFragment(R.layout.sidenav_main_no_bottombar) {

    @Inject
    lateinit var authViewModel: AuthorizedViewModel

    @Inject
    lateinit var chartViewModel: ChartViewModelAbstract

    /**
     * Only the value "open_indicators" has an effect, and only when processCommand runs after the
     * root controller is set; null or any other string is ignored.
     */
    var command: String? = null

    /**
     * Replaced on every currency emission, with the previous instance first removed from
     * authViewModel; cleared to null in onDestroy.
     */
    internal var eventManager: EventManager? = null

    /**
     * Kept so onResume can cancel the previous collector before starting a new one, leaving one
     * currency collection at a time.
     */
    private var currencyJob: Job? = null

    /**
     * Fallback source for holders that the app does not expose as shared models.
     */
    internal val holdersCache = HoldersHandler { app }

    override val eventProcessor: UIEventProcessor by lazy {
        object : FragmentHelper(this@FullScreenChartFragment) {

            override fun process(event: DataHolderRequest): Boolean {

                val holder: DataHolder

                // A shared model takes precedence over the local cache; the cast throws
                // ClassCastException if that model is not a DataHolder.
                if (this@FullScreenChartFragment.app.getSharedModel(event.holderClass).isPresent) {
                    holder = this@FullScreenChartFragment.app.getSharedModel(event.holderClass).get() as DataHolder

                } else {
                    holder = holdersCache.getDataHolder(event.holderClass, event.source)
                }

                // The request is answered by filling it in place; the sender reads the holder back
                // from the event.
                event.setHolder(holder)

                // Every handler in this processor returns true for the event types it overrides.
                return true
            }

            override fun process(event: ShowActionMessageEvent): Boolean {
                mMessageDisplayer.showFrom(event)
                return true
            }

            override fun process(event: ShowNotificationEvent?): Boolean {
                mMessageDisplayer.showFrom(event)
                return true
            }

            override fun process(event: ShowErrorNotificationEvent?): Boolean {
                mMessageDisplayer.showFrom(event)
                return true
            }

            override fun process(event: OpenStudyColorPaletteEvent): Boolean {
                openColorPalette(event)
                return true
            }

            override fun process(event: OpenStudySettingsEvent): Boolean {
                openIndicatorSettings(event.studiesListModel)
                return true
            }

            override fun process(event: OpenAddStudiesEvent): Boolean {
                openAddIndicatorController(event)
                return true
            }
        }
    }

    internal fun openAddIndicatorController(event: OpenAddStudiesEvent){

        val studiesListModel = event.studiesListModel
        val host = FragmentControllerHost(this)
        // The double-bang throws NullPointerException if the event carries no studies list model.
        host.openNext(StudiesListAddViewController(host, studiesListModel!!))
    }

    private fun openChartSettings(chartDataModel: ChartDataModel){

        val host = FragmentControllerHost(this)
        // Chart settings edit the chart preferences from the view model's user preferences,
        // wrapped in PortfolioSettingsModelImpl.
        val controller = ChartSettingsViewController(
            host,
            chartDataModel,
            PortfolioSettingsModelImpl(
                chartViewModel.appDataProvider.userPreferences.chartPrefs
            ),
        )
        host.openNext(controller)
    }

    internal fun openColorPalette(event: OpenStudyColorPaletteEvent){

        val host = FragmentControllerHost(this)
        val controller = StudyColorPaletteViewController(host, event.studiesListModel)
        host.openNext(controller)
    }

    internal fun openIndicatorSettings(studiesListModel: StudiesListModel){

        val host = FragmentControllerHost(this)
        host.openNext(StudySettingsViewController(host, studiesListModel))
    }

    private fun openIndicators(){

        // Reads the studies list from the current trade chart model at call time, not from a
        // cached copy.
        val studiesListModel = chartViewModel.getTradeChartModel().studiesListModel
        openStudiesListController(studiesListModel)
    }

    private fun openStudiesListController(studiesListModel: StudiesListModel){

        val host = FragmentControllerHost(this)
        host.openNext(StudiesListViewController(host, studiesListModel))
    }

    private fun processCommand() {
        // Reached from the resume-gated block in onCreateView, so screens it opens stack on top of
        // the chart root.
        when (command) {
            "open_indicators" -> openIndicators()
        }
    }

    override fun checkInitialized(): Boolean {
        // True only when the injected abstract view model is the concrete ChartViewModel type.
        return chartViewModel is ChartViewModel
    }

    fun closeFullscreenChart() {
        // The isFinishing guard keeps cleanAndFinish from running twice when back and the model's
        // close both request closing.
        if (!controllerActivity.isFinishing) {
            chartViewModel.cleanAndFinish()
            controllerActivity.finish()
            // The fade transition is applied after finish so it replaces the default exit
            // animation.
            controllerActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed(): Boolean {

        // The superclass gets the first chance, for example to pop a nested controller; only when
        // it declines is the whole screen closed, and back is always reported as consumed.
        if (super.onBackPressed()) return true
        closeFullscreenChart()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        for (performer in chartViewModel.uiEventPerformers) {
            performer.addListener(this)
        }
        // The viewController getter builds a new instance on each access, so it is read once here
        // to make the same instance both the listened-to performer and the stack root.
        val fullScreenChartViewController = viewController
        fullScreenChartViewController.performer.addListener(this)
        // Root setup waits until the activity is resumed; the block runs on the activity's
        // lifecycle scope, not the fragment's.
        controllerActivity.lifecycleScope.launchWhenResumed {
            stackManager.setRoot(fullScreenChartViewController)
            processCommand()
        }

        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors onResume's registration so the auth view model keeps no manager from this
        // fragment after destruction.
        eventManager?.let { authViewModel.removeEventManager(it) }
        eventManager = null
    }

    /**
     * Open so subclasses can supply another controller; the getter constructs a new controller and
     * model on every read.
     */
    open val viewController: ViewController
        get() {
            return FullScreenChartViewController(
                this,
                object : FullScreenChartModelImpl(
                    chartViewModel.getTradeChartModel(),
                    chartViewModel.transportApi,
                    chartViewModel.appDataProvider.reloginObservable
                ) {
                    // Resolved on each access, so preference changes in the view model are seen
                    // without rebuilding the model.
                    override val userPreferences: UserPreferences get() {
                        return chartViewModel.appDataProvider.userPreferences
                    }

                    override fun deleteIndicator(index: Int) {
                        chartViewModel.deleteIndicator(index)
                    }

                    override fun editIndicator(index: Int) {
                        val studiesListModel = chartViewModel.getTradeChartModel().studiesListModel
                        // The chart's index is mapped through correctIndicatorIndex against the
                        // current indicators list before editing starts, and settings then open on
                        // that same studies list model.
                        studiesListModel.startEdit(
                            correctIndicatorIndex(chartViewModel.getTradeChartModel().studiesListModel.indicators, index)
                        )
                        openIndicatorSettings(studiesListModel)
                    }

                    override fun close() {
                        closeFullscreenChart()
                    }

                    // A failed chart start closes the screen just as an explicit close does.
                    override fun onFailStart() {
                        closeFullscreenChart()
                    }
                },
                object : ChartToolsNavigation {
                    override fun closeFullscreenChart() {
                        this@FullScreenChartFragment.closeFullscreenChart()
                    }

                    // Left empty because the chart is already full screen.
                    override fun openFullscreenChart() {
                        // do nothing
                    }

                    override fun openChartSettings(chartDataModel: ChartDataModel) {
                        this@FullScreenChartFragment.openChartSettings(chartDataModel)
                    }
                    override fun openIndicatorsSettings() {

                        // Opens the studies list, not a single study's settings.
                        openStudiesListController(chartViewModel.getTradeChartModel().studiesListModel)

                    }
                },
            )
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the listener registration made in onCreateView; the performer added to the chart
        // controller there is not removed here.
        for (performer in chartViewModel.uiEventPerformers) {
            performer.removeListener(this)
        }

        // eventManager may be null here if no currency value has been collected yet.
        chartViewModel.unregisterEventManager(eventManager)
    }

    override fun onResume() {
        super.onResume()
        // The activity's own stack is a no-op, so back reaches this fragment's onBackPressed through
        // this callback; it is tied to this fragment's lifecycle and removed when that is destroyed.
        controllerActivity.onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }

        // onResume runs on every return to the foreground, so without this cancel each resume
        // would stack another collector.
        currencyJob?.cancel()
        currencyJob = lifecycleScope.launch {
            authViewModel.currency.collect{
                // requireActivity throws if the fragment is detached; the collection lives in the
                // fragment's lifecycleScope and is cancelled when the fragment is destroyed.
                val impl = EventStringProviderImpl(requireActivity(), it)
                // The old manager is removed before the new one is created, so at most one manager
                // from this fragment stays registered.
                eventManager?.let { old -> authViewModel.removeEventManager(old) }
                eventManager = authViewModel.createEventManager(impl)
            }
        }
    }
}
