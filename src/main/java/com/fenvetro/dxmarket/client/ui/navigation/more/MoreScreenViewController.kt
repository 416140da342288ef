/*
 * Runs the "more" navigation screen, which is made of a header sub-controller, a toolbar with a
 * logout action and a recycler list of navigation items. The toolbar callback is attached in
 * onResume and detached in onPause. Also in onResume, the controller subscribes to the model's
 * list stream and to its side-action stream. Each side action that names an end-of-walkthrough
 * type blocks window touches, then shows the finish screen once the host is resumed. The
 * walkthrough it returns is kept so onDestroy can stop it.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more

import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.actions.impl.ActionParcelable
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable.SideAction
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController
import com.fenvetro.dxmarket.client.ui.navigation.more.header.MoreHeaderViewController
import com.fenvetro.dxmarket.client.ui.navigation.more.header.MoreToolbarModel
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog
import com.fenvetro.dxmarket.client.util.recyclerview.SlideDownAlphaAnimator
import com.fenvetro.dxmarket.client.walkthrough.Walkthrough
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration.ConfigType
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughManager
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.rx2.asObservable

class MoreScreenViewController(
    context: ControllerHost,
    private val moreScreenModel: MoreScreenModel
) : CompositeViewController(context) {

    override val layoutId: Int = R.layout.side_navigation_layout
    /**
     * Read from the same header model that is handed to the header sub-controller, so both share
     * one toolbar model; its logout callback is what onLogoutClicked invokes.
     */
    private val moreToolbarModel: MoreToolbarModel = moreScreenModel.headerModel.moreHeaderToolbarModel
    private val moreToolbarConfiguration = MoreScreenToolbarConfiguration(moreToolbarModel)

    /**
     * Each view holder inflates navigation_item_layout and receives the model's appDataProvider;
     * list changes are diffed through createDiff.
     */
    private val adapter = GenericRecyclerViewAdapter<MoreNavigationItem<*>, MoreNavItemViewHolder>(
        { viewGroup ->
            MoreNavItemViewHolder(
                GenericRecyclerViewHolder.generateView(R.layout.navigation_item_layout, viewGroup),
                moreScreenModel.appDataProvider
            )
        },
        ::createDiff
    )

    /**
     * Null until a finish screen is shown; holds the latest walkthrough so onDestroy can stop it.
     */
    private var step: Walkthrough? = null

    init {
        setToolbarConfiguration(moreToolbarConfiguration)
        setBottomBarConfiguration(DefaultBottomBarConfiguration(currentTab = BottomBarController.Tab.MORE))
        // Places the header controller into the more_header container, sharing headerModel with
        // the toolbar setup above.
        addViewController(R.id.more_header, MoreHeaderViewController(host, moreScreenModel.headerModel))
    }

    override fun onDestroy() {
        super.onDestroy()
        step?.stop()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with attach in onResume, so the logout callback is only wired while the screen is
        // resumed.
        moreToolbarConfiguration.detach()
    }

    override fun onResume() {
        super.onResume()
        moreToolbarConfiguration.attach { onLogoutClicked() }

        // Every emission replaces the whole adapter list, and the adapter's diff decides which
        // rows change.
        addRxSubscription(moreScreenModel.listModel.navListItems, { updateList(it) })
        AvaLog.fire(ScreenOpenAvaLog("main_menu"))

        // sideAction is turned into an Rx Observable with asObservable so it can use the same
        // subscription helper as the list stream.
        addRxSubscription(moreScreenModel.sideAction.asObservable(), { processStartActions(it) })
    }

    override fun onStart() {
        super.onStart()

        // The adapter is bound here in onStart, before onResume starts delivering list data.
        initRecyclerView()
    }

    private companion object {
        /**
         * Items are matched only by sideIconId. For example, old icons [A, B] and new [B, A] are
         * read as a move of the same two items.
         */
        fun areItemsSame(left: MoreNavigationItem<*>, right: MoreNavigationItem<*>): Boolean {
            return left.sideIconId == right.sideIconId
        }

        /**
         * Contents also compare only sideIconId, so a change in any other field of an item with
         * the same icon counts as unchanged.
         */
        fun areContentsSame(left: MoreNavigationItem<*>, right: MoreNavigationItem<*>): Boolean {
            return left.sideIconId == right.sideIconId
        }

        fun createDiff(
            oldList: List<MoreNavigationItem<*>>,
            newList: List<MoreNavigationItem<*>>
        ): GenericDiff<MoreNavigationItem<*>> = GenericDiff(oldList, newList, ::areContentsSame, ::areItemsSame)
    }


    private fun initRecyclerView() {
        getView().findViewById<RecyclerView>(R.id.more_nav_rv).apply {
            layoutManager = LinearLayoutManager(this@MoreScreenViewController.context)
            adapter = this@MoreScreenViewController.adapter
            itemAnimator = SlideDownAlphaAnimator()
        }
    }

    private fun onLogoutClicked() {
        moreToolbarModel.logout.invoke()
    }

    private fun updateList(data: List<MoreNavigationItem<*>>) {
        adapter.setData(data)
    }

    private fun processStartActions(startActions: StartActions) {
        startActions.actionParcelables.forEach(::processSideAction)
    }

    fun processSideAction(action: ActionParcelable) {
        // Names that match none of the four end-walkthrough actions, including unknown ones, fall
        // to else and are ignored.
        when (SideAction.findSideActions(action.name)) {
            SideAction.SHOW_END_WALKTHROUGH_DEMO -> {
                showEndWalkthroughWhenReady(ConfigType.SINGLE_DEMO, action.args)
            }
            SideAction.SHOW_END_WALKTHROUGH_FTD -> {
                showEndWalkthroughWhenReady(ConfigType.FTD, action.args)
            }
            SideAction.SHOW_END_WALKTHROUGH_REAL -> {
                showEndWalkthroughWhenReady(ConfigType.REAL, action.args)
            }
            SideAction.SHOW_END_WALKTHROUGH_PRACTICE -> {
                showEndWalkthroughWhenReady(ConfigType.PRACTICE, action.args)
            }
            else -> Unit
        }
    }

    private fun showEndWalkthroughWhenReady(configType: ConfigType, args: List<String>) {
        // Touches are blocked at once, before the coroutine waits, so input is also ignored during
        // the wait for resume.
        disableTouches()

        // args: [0] last step index (-1 if absent), [1] early-stop flag
        val lastStep = args.getOrNull(0)?.toIntOrNull() ?: -1
        // Only exact "true" or "false" parse. For example, ["3", "TRUE"] gives lastStep 3 and
        // isEarlyStop false, and ["x"] gives -1 and false.
        val isEarlyStop = args.getOrNull(1)?.toBooleanStrictOrNull() ?: false

        // The block suspends until the host's lifecycle is at least RESUMED and runs in the host's
        // lifecycle scope.
        context.lifecycleScope.launchWhenResumed {
            val endTourDialogContent = WalkthroughConfiguration.getEndTourDialogContent(
                configType,
                moreScreenModel.getWalkthroughDialogNavigationModel(configType)
            )

            // Each call overwrites step, so onDestroy stops only the most recently shown finish
            // screen.
            step = WalkthroughManager.showFinishScreen(
                context, endTourDialogContent, configType, lastStep, isEarlyStop
            )
        }
    }

    private fun disableTouches() {
        // Sets FLAG_NOT_TOUCHABLE with itself as the mask, so the window stops receiving touch
        // events.
        context.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
