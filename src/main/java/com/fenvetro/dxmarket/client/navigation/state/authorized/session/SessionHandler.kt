/*
 * Defines the contract a session handler fulfils. It exposes the session's transport API, state
 * and reactive streams, and wraps actions through a decorator factory. It also reacts to pause and
 * resume, to the session finishing and to new login results. loginResult is a BehaviorSubject, so
 * it can both take new results and replay the latest one.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.session

import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface SessionHandler {

    val actionDecoratorFactory: ActionDecoratorFactory

    val eventPerformerObservable: Observable<List<UIEventPerformer>>

    val loginResult: BehaviorSubject<LoginFlowResult>

    val rxTransportApi: RxTransportApi

    val state: ApplicationStateHolder

    val tokenObservable: Observable<String>

    val isLoading: Boolean

    fun onPause()

    fun onResume()

    fun sessionFinish()

    fun updateSession(newLoginResult: LoginFlowResult)
}
