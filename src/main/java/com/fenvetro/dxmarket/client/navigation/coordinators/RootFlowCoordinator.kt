/*
 * Contract for the top-level navigation coordinator. It owns the onboarding, login and main child
 * coordinators and receives their completion events. Start actions come through an RxJava
 * Observable, a coroutine SharedFlow for registration, and a BehaviorSubject for deep links.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.actions.deeplink.DeepLinkProcessor
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.flow.SharedFlow

interface RootFlowCoordinator {
    val startAction: Observable<(() -> Unit)>
    val registrationStartActionFlow: SharedFlow<StartActions>
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a deep link emitted
     * before anyone subscribes is still delivered.
     */
    val deepLinkSubject: BehaviorSubject<StartActions>
    val deepLinkProcessor: DeepLinkProcessor

    val onboardingFlowCoordinator: OnBoardingFlowCoordinator
    val loginFlowCoordinator: LoginFlowCoordinator
    val mainFlowCoordinator: MainFlowCoordinator

    fun start()

    fun initAppsFlyerLib()
    fun onOnboardingFinished()

    fun onLoginFinished(loginFinishedData: LoginFlowResult)

    fun onRegistrationFinished(loginFlowResult: LoginFlowResult)

    fun onRegistrationStartAction(sideAction: SideActionParcelable.SideAction)
    /**
     * error defaults to null, so a caller can log out without giving a reason.
     */
    fun onLogOut(error: LoginError? = null)

    fun setForceUpdateState()
}
