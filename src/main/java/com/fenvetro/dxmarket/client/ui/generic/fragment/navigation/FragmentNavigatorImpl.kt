/*
 * Implements the navigator by pushing NavigationAction values into a BehaviorSubject. Only
 * showPreviousScreen, finishWalkthrough (which delegates to it) and showFullScreenChart emit
 * anything, and all other commands have empty bodies.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment.navigation

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartFragment

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

open class FragmentNavigatorImpl @Inject constructor() : FragmentNavigator {

    override fun finishCurrent() {
    }

    override fun finishWalkthrough() {
        showPreviousScreen()
    }

    override fun startWalkthrough() {}

    override fun showLoginScreenFromOnboarding() {
    }

    override fun showError(errorCode: ErrorCode, onOkBtnClicked: () -> Unit) {
    }

    override fun showSorryPage() {
    }

    override fun showPreviousScreen() {
        openFragment(NavigationAction.Back)
    }

    /**
     * The tag is the chart fragment's class name and the step is added to the back stack, so a
     * later Back can return to the previous screen. The lambda is only invoked when the
     * transaction is configured.
     */
    override fun showFullScreenChart() {
        openFragment(
            NavigationAction.Transaction.Replace(
                tag = FullScreenChartFragment::class.java.name,
                addToBackStack = true,
                fragment = { FullScreenChartFragment() }
            )
        )
    }

    override fun showLoginScreen() {
    }

    override fun showOnBoardingScreen() {
    }

    override fun showMainScreen() {
    }

    override fun showSplashScreen() {
    }

    override fun verifyPasscode() {

    }


    /**
     * A BehaviorSubject keeps its latest value and replays it to each new subscriber, so an
     * observer that subscribes after an action was emitted still receives the most recent one.
     */
    override val navigationAction: BehaviorSubject<NavigationAction> = BehaviorSubject.create()

    fun openFragment(action: NavigationAction) {
        navigationAction.onNext(action)
    }
}
