/*
 * Declares everything the authorized part of the app reads from one source. That covers transport
 * APIs in plain and Rx form, preferences, the signed-in user and its data streams, event
 * processing, repositories, token and relogin streams, and the URL provider and model for
 * upgrading to a real account. Implementations decide whether values are shared or rebuilt on each
 * read.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.data

import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.state.authorized.WebUrlProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton.DynamicButtonRepository
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.User
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.ui.notifications.EnabledSignalsRepository
import com.fenvetro.dxmarket.client.ui.settings.RemoteUserSettingsRepository
import com.fenvetro.registration.WebViewRegistrationModel
import io.reactivex.Observable

interface AppDataProvider {
    val rxApi: RxTransportApi
    val api: TransportApi
    val applicationPreferences: ApplicationPreferences
    val user: User
    val userData: UserData
    val userDataObservable: Observable<UserData>
    /**
     * Pairs with userData and userDataObservable, but an implementation may ignore it, as
     * DumbAppDataProvider does, so callers cannot count on reading the new value back.
     */
    fun updateUserData(userData: UserData)
    val userPreferences: UserPreferences
    val actionDecoratorFactory: ActionDecoratorFactory
    val currentAccount: String
    val eventProcessor: AndroidEventProcessor
    val enabledSignalsRepository: EnabledSignalsRepository
    val dynamicButtonRepository: DynamicButtonRepository
    val tokenObservable: Observable<String>
    val reloginObservable: Observable<Unit>
    val authorizedUserState: AuthorizedUserState
    val state: ApplicationStateHolder
    /**
     * Implementations release what they hold here; DumbAppDataProvider holds nothing and does
     * nothing.
     */
    fun clear()
    val chatConfig: String
    val webUrlProvider: WebUrlProvider
    fun createUpgradeToRealModel(): WebViewRegistrationModel
    val remoteUserSettingsRepository: RemoteUserSettingsRepository
}
