/*
 * Hosts the main signed-in screen by tying an injected presenter, a bottom bar model and an
 * authorized view model to the fragment's lifecycle and views. Setup happens in onViewCreated. It
 * starts the bottom bar controller, subscribes to deep links, registration side actions, account
 * switches, restart requests, currency changes and walkthrough events, and then opens the root
 * screen through the presenter. Start actions from deep links, registration and the margin call
 * popup all pass through mainPresenter.processStartAction. Rx subscriptions share one
 * CompositeDisposable that is cleared with the view and disposed with the fragment, while
 * coroutine collectors are bound to the view lifecycle states they run in.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.fenvetro.dxmarket.client.actions.impl.ActionParcelable
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.application.ApplicationStateListener
import com.fenvetro.dxmarket.client.model.event.EventManager
import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.DumbAppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.session.api.EventStringProviderImpl
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModel
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.BottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.education.IntroductoryVideoModel
import com.fenvetro.dxmarket.client.ui.generic.education.IntroductoryVideoViewController
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.fragment.ActionBarFragment
import com.fenvetro.dxmarket.client.ui.margincallpopup.showMarginCallWarning
import com.fenvetro.dxmarket.client.ui.misc.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.navigation.MainPresenter
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModel
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarViewController
import com.fenvetro.dxmarket.client.ui.quit.QuitDialogProviderImpl
import com.fenvetro.dxmarket.client.util.language.impl.CrmLanguageProvider
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.library.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModel.MarginStateData

/**
 * Also observes the process lifecycle, so app-wide foreground and background moves reach the view
 * model through fromBackground and toBackground.
 */
class MainFragment : ActionBarFragment(R.layout.main_layout), LifecycleObserver {

    /** Presenter responsible for handling life-cycle states of UI */
    @Inject
    lateinit var mainPresenter: MainPresenter

    /**
     * Null until onViewCreated; the pause and resume helpers and onDestroy use safe calls, so they
     * do nothing before then.
     */
    private var bottomBarViewController: BottomBarViewController? = null

    /** Model responsible for interaction with customer through bottom navigation bar */
    @Inject
    lateinit var bottomBarModel: BottomBarModel

    /** Main ViewModel for navigation application */
    @Inject
    lateinit var viewModel: AuthorizedViewModel

    /**
     * Resolved on first use, so controllerActivity must be available by that time.
     */
    private val messageDisplayer: MessageDisplayer by lazy {
        controllerActivity.activityHelper.messageDisplayer
    }

    /**
     * Takes getAppDataProvider as a function reference rather than a value, so the processor reads
     * the view model's current provider on each use instead of the one present at creation.
     */
    private val _eventProcessor: MainFragmentProcessor by lazy {
        MainFragmentProcessor(this, messageDisplayer, ::getAppDataProvider)
    }

    private fun getAppDataProvider(): AppDataProvider = viewModel.appDataProvider

    /**
     * Replaced on every currency emission and released by destroyEventManager; null while no
     * manager from this fragment is registered with the view model.
     */
    internal var inAppeventManager: EventManager? = null

    private val fragmentRequiredDisposable = CompositeDisposable()

    private fun selectedAccountId(data: UserData): String = data.selectedAccount.id

    /**
     * Any application state change only rebuilds the options menu; it is registered in onResume
     * and removed in onPause, so it fires only while the fragment is resumed.
     */
    private val mLoginListener = ApplicationStateListener { _, _ ->
        controllerActivity.forceInvalidateMenu()
    }

    /**
     * Always reports the press as handled; if super does not consume it, the quit dialog is shown
     * instead.
     */
    override fun onBackPressed(): Boolean {
        if (!super.onBackPressed()) {
            showQuitDialog()
        }

        return true
    }

    /**
     * Fires for the process lifecycle, not this fragment's, because the observer is added to
     * ProcessLifecycleOwner in onViewCreated; the view model is resumed when the whole app returns
     * to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun fromBackground() {
        viewModel.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun toBackground() {
        viewModel.onPause()
    }

    /**
     * Asks for a new main fragment once resumed and drops every view model held in this fragment's
     * store, so the new fragment gets fresh ones.
     */
    private fun recreateAndClearStore(it: String) {
        recreate()
        viewModelStore.clear()
    }

    private fun addPerformerListeners(list: List<UIEventPerformer>) {
        list.forEach { it.addListener(this) }
    }

    /**
     * Skips the walkthrough before the presenter runs the action; the registration side action
     * path in onViewCreated performs the same two steps.
     */
    private fun processStartActionFor(actions: StartActions) {
        viewModel.walkthroughShowStatusModel.tryToSkipWalkthrough()
        mainPresenter.processStartAction(actions)
    }

    /**
     * Returns false only while the view model still holds a DumbAppDataProvider.
     */
    override fun checkInitialized(): Boolean {
        return getAppDataProvider() !is DumbAppDataProvider
    }

    override val eventProcessor: UIEventProcessor
        get() = _eventProcessor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the fragment's scope, not the view's, so collection lasts from onCreate to
        // onDestroy even while no view exists; every state other than NORMAL asks for the warning.
        lifecycleScope.launch {
            viewModel.marginCallData.collect {
                if (it.state != MarginStateModel.MarginState.NORMAL) {
                    showMarginCallWarning(it.liquidationLevel)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose is final here, unlike the clear in onDestroyView, which leaves the container
        // usable for the next view's subscriptions.
        fragmentRequiredDisposable.dispose()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        // mainPresenter is an injected lateinit, so the guard keeps destroy from throwing if
        // injection never happened.
        if (this::mainPresenter.isInitialized) mainPresenter.destroy()
        bottomBarViewController?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentRequiredDisposable.clear()
        destroyEventManager()
    }

    internal fun destroyEventManager() {
        inAppeventManager?.let {
            viewModel.removeEventManager(it)
            inAppeventManager = null
        }
    }

    override fun onPause() {
        super.onPause()
        getAppDataProvider().state.removeStateListener(mLoginListener)
        mainPresenter.pause()
        tryPauseBottomBar()
    }

    override fun onResume() {
        super.onResume()
        getAppDataProvider().state.addStateListener(mLoginListener)
        mainPresenter.resume()

        // Each resume makes the content visible and hides the progress bar.
        hideFullscreenLoader()

        tryResumeBottomBar()

        // Event processors are updated against the current activity on every resume.
        viewModel.updateEventProcessors(requireActivity())
    }

    // Keeps the bottom bar visibility and the content insets in sync with the newly chosen screen
    override fun onStackChangeStarted(
        previousViewController: ViewController?, nextViewController: ViewController
    ) {
        super.onStackChangeStarted(previousViewController, nextViewController)
        forceInvalidateBottomBar(nextViewController)
    }

    override fun onStart() {
        super.onStart()
        // On each start, the bottom bar's performer, if the controller exists, gets this fragment
        // as a listener.
        bottomBarViewController?.performer?.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        // An open walkthrough dialog is dismissed when the fragment stops. The fragment manager
        // has saved its state by then, so the removal may not be kept in it.
        viewModel.walkthroughShowStatusModel.run {
            walkthroughDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller is built before mainPresenter.openRoot() below, so stack changes caused
        // by opening the root can pause or resume it; while it is null those calls do nothing.
        bottomBarViewController = BottomBarViewController(FragmentControllerHost(this), bottomBarModel)
        bottomBarViewController?.start(view.findViewById(R.id.bottom_bar))
        viewModel.loginToGarlador()

        viewModel.walkthroughShowStatusModel.resetSkippedWalkthrough()

        // Paired with removeObserver in onDestroy, so fromBackground and toBackground keep firing
        // while only the view is destroyed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Each deep link emitted by the view model runs as a start action; the subscription is
        // cleared with the view.
        fragmentRequiredDisposable.add(
            viewModel.notEmptyDeeplinkFlow.subscribe { processStartActionFor(it) }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only the first value is taken each time the view reaches CREATED;
                // StartActions.EMPTY means there is nothing to run.
                val res = viewModel.registrationSideActionFlow.first()

                if (res != StartActions.EMPTY) {
                    viewModel.walkthroughShowStatusModel.tryToSkipWalkthrough()
                    mainPresenter.processStartAction(res)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Configuration is reloaded every time the view returns to STARTED.
                viewModel.loadAppConfiguration()
            }
        }

        mainPresenter.openRoot()

        fragmentRequiredDisposable.add(viewModel.uiEventPerformersObservable.subscribe {
            addPerformerListeners(it)
        })

        // Reacts only when the selected account changes: ids are mapped, repeats dropped and the
        // first value skipped. For ids A, A, B only B reaches the subscriber, which recreates the
        // fragment on the main thread.
        fragmentRequiredDisposable.add(
            viewModel.appDataProvider.userDataObservable
                .map { selectedAccountId(it) }
                .distinctUntilChanged()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    recreateAndClearStore(it)
                }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                restartUIFlowCollect()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectIntroductionVideo()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // While the view is resumed, another introductory video collection starts whenever
                // the walkthrough reports true; false and null are ignored.
                viewModel.walkthroughShowStatusModel.onWalkthroughFinished.collect {
                    if (it == true) collectIntroductionVideo()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each currency value builds a new event string provider, and the old manager is
                // removed from the view model before the new one is created, so this fragment
                // keeps at most one registered.
                viewModel.currency.collect {
                    val eventStringProvider = EventStringProviderImpl(requireActivity(), it)
                    destroyEventManager()
                    inAppeventManager = viewModel.createEventManager(eventStringProvider)
                }
            }
        }
    }

    private suspend fun restartUIFlowCollect() {
        // The first emitted value is dropped, so only later emissions recreate the fragment and
        // clear its view models.
        mainPresenter.restartUIFlow.drop(1).collect {
            recreate()
            viewModelStore.clear()
        }
    }

    internal fun recreate() {
        // The launch returns at once and the recreation waits until the view is RESUMED, so
        // callers clear the view model store before recreation runs. The host activity must be a
        // SmartphoneNavigationActivity, or the cast throws.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                (activity as SmartphoneNavigationActivity).recreateMainFragment()
            }
        }
    }

    override fun openDebugMenu() {
        app.vendorFactory.getAuthorizedDebug(app, viewModel.appDataProvider).showDebugMenu(
            FragmentControllerHost(this)
        )
    }

    private fun forceInvalidateBottomBar(currentFragment: ViewController) {
        // The configuration comes from the screen being shown next.
        val bottomBarConfig =
            currentFragment.getBottomBarConfiguration(BottomBarConfiguration::class.java)

        // With no view yet, the bar and tab are left untouched.
        view?.let {
            val container = it.findViewById<View>(R.id.sidenav_content_container)
            val bottomBar = it.findViewById<View>(R.id.bottom_bar)
            bottomBar.visibility =
                if (bottomBarConfig.shouldBeVisible()) View.VISIBLE else View.GONE

            // Pausing a hidden bar and resuming a visible one keeps the controller active only
            // while the bar is on screen.
            if (bottomBarConfig.shouldBeVisible()) {
                tryResumeBottomBar()
            } else {
                tryPauseBottomBar()
            }

            // After the tab is set, the content container's coordinator behavior is told the
            // bottom bar changed, so the layout is recomputed against the bar's new visibility;
            // the container's parent must be a CoordinatorLayout for the cast.
            bottomBarModel.setTab(bottomBarConfig.currentTab())
            (container.layoutParams as CoordinatorLayout.LayoutParams).behavior?.onDependentViewChanged(
                it.findViewById(R.id.main_layout_content), container, bottomBar
            )
        }
    }

    private fun hideFullscreenLoader() {
        view?.findViewById<View>(R.id.main_layout_content)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.main_layout_progress_bar)?.visibility = View.GONE
    }

    private fun showIntroductoryVideo(videoModel: IntroductoryVideoModel) {
        val host = ActivityControllerHost(controllerActivity)
        IntroductoryVideoViewController.showAsDialog(host, videoModel)
    }

    private fun openDepositPage() {
        // Built as a single action with no arguments and sent through the same presenter path as
        // deep links; serves as the deposit callback of the margin call popup.
        val actions = StartActions(
            ActionParcelable(
                "OPEN_DEPOSIT_PAGE",
                emptyList()
            )
        )

        mainPresenter.processStartAction(actions)
    }

    private fun openPositionsAction() {
        val actions = StartActions(
            ActionParcelable(
                "OPEN_POSITIONS",
                emptyList()
            )
        )

        mainPresenter.processStartAction(actions)
    }

    /**
     * Opens the string passed by the margin call popup in a custom tab through a navigator made
     * for the current activity.
     */
    private fun openCustomTabFor(it: String) {
        app.appNavigatorFactory.createAppNavigator(controllerActivity).openCustomTab(it)
    }

    private fun showQuitDialog() {
        // The quit dialog depends on the white label stored in persisted preferences and is shown
        // with the tag ExitApplication.
        val preferences = app.preferences.persistedData
        val whiteLabel = preferences.whiteLabel
        QuitDialogProviderImpl(controllerActivity, CrmLanguageProvider(controllerActivity))
            .provide(whiteLabel).show("ExitApplication")
    }

    internal suspend fun collectIntroductionVideo() {
        // Suspends for as long as the flow runs and shows a dialog for every model emitted; the
        // callers' repeatOnLifecycle blocks cancel it when the view drops below their state.
        viewModel.introductoryVideoModel.collect { showIntroductoryVideo(it) }
    }

    private fun tryPauseBottomBar() {
        // The isResumed checks turn repeated calls into no-ops, so pause and resume are sent only
        // on a real state change.
        bottomBarViewController?.let {
            if (it.isResumed()) {
                it.pause()
            }
        }
    }

    private fun tryResumeBottomBar() {
        bottomBarViewController?.let {
            if (!it.isResumed()) {
                it.resume()
            }
        }
    }

    fun processTourFinished(intent: Intent, resultCode: Int) {
        // API 33 and above use the typed getSerializableExtra; older levels cast with as?, which
        // gives null if the extra is missing or of another type.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "walkthrough_type",
                WalkthroughConfiguration.ConfigType::class.java
            )
        } else {
            intent.getSerializableExtra("walkthrough_type") as? WalkthroughConfiguration.ConfigType
        }

        // Missing extras default to -1 for the last step and false for early stop.
        val outputLastStep =
            intent.getIntExtra("walkthrough_last_step", -1)
        val earlyStop = intent.getBooleanExtra("walkthrough_early_stop", false)

        // The walkthrough model receives the result code and decides whether to run the lambda
        // that shows the finish screen through the presenter.
        viewModel.walkthroughShowStatusModel.processTourFinished(resultCode) {
            mainPresenter.showMoreScreenWalkthroughFinish(type, outputLastStep, earlyStop)
        }
    }

    internal fun showMarginCallWarning(liquidationLevel: Int) {
        // Returns early while a fragment tagged MarginCall is in the activity's manager, so
        // repeated non-NORMAL emissions add no further popups.
        if (controllerActivity.supportFragmentManager.findFragmentByTag("MarginCall") != null) return

        // This five-argument call resolves to the imported popup function, which gets the deposit,
        // positions and custom tab handlers as callbacks.
        showMarginCallWarning(
            controllerActivity,
            liquidationLevel,
            ::openDepositPage,
            ::openPositionsAction,
            ::openCustomTabFor
        )
    }
}
