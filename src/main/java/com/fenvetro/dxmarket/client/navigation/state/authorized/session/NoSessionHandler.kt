/*
 * Stands in as a SessionHandler when no session exists. It reuses the app data provider's
 * transport API and holds state built from empty credentials. Lifecycle, finish and update calls
 * do nothing, and its token and event streams complete without emitting.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.session

import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.actions.Action
import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory
import com.fenvetro.dxmarket.client.application.AndroidApplicationStateHolder
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.LoginInfoImpl
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NoSessionHandler(appDataProvider: AppDataProvider) : SessionHandler {
    /**
     * Created with no initial value and never fed by this class, so subscribers receive nothing
     * from it.
     */
    override val loginResult: BehaviorSubject<LoginFlowResult> = BehaviorSubject.create()

    override val rxTransportApi: RxTransportApi = appDataProvider.rxApi

    /**
     * Built once per handler from the empty credentials constant.
     */
    override val state: ApplicationStateHolder = AndroidApplicationStateHolder(LoginInfoImpl(CredentialsTO.EMPTY))

    override val tokenObservable: Observable<String> = Observable.empty()

    /**
     * Fixed at true; nothing in this class changes it.
     */
    override val isLoading: Boolean = true

    override fun onResume() {}

    override fun onPause() {
    }

    override fun sessionFinish() {
    }

    // Every action is replaced by one that does nothing
    override val actionDecoratorFactory: ActionDecoratorFactory
        get() = ActionDecoratorFactory { Action { } }

    override val eventPerformerObservable: Observable<List<UIEventPerformer>>
        get() = Observable.empty()

    override fun updateSession(newLoginResult: LoginFlowResult) {
    }
}
