/*
 * Defines screen navigation as a set of commands plus navigationAction, an Observable that
 * publishes each resulting NavigationAction, either a back step or a fragment transaction.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment.navigation

import com.fenvetro.dxmarket.client.auth.error.ErrorCode

import io.reactivex.Observable

interface FragmentNavigator {

    fun finishCurrent()
    fun finishWalkthrough()
    fun startWalkthrough()

    fun showOnBoardingScreen()

    fun showLoginScreen()

    fun showLoginScreenFromOnboarding()

    fun showMainScreen()

    fun showSplashScreen()

    fun verifyPasscode()

    fun showSorryPage()

    fun showPreviousScreen()

    val navigationAction: Observable<NavigationAction>

    fun showError(errorCode: ErrorCode, onOkBtnClicked: () -> Unit)

    fun showFullScreenChart()
}
