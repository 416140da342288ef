/*
 * Fills every AppDataProvider member with an inert value so code that needs a provider can run
 * without a signed-in session. The values are empty strings, empty or single-value observables,
 * no-op repositories, empty user data and an event processor that drops everything. Members with
 * getters build a new object on each read, so two reads return different instances, while the
 * stored fields are created once.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.data

import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory
import com.fenvetro.dxmarket.client.application.AndroidApplicationStateHolder
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.model.event.EventManager
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.state.authorized.WebUrlProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton.DynamicButtonRepository
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton.StubDynamicButtonRepository
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.EmptyUserData
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.User
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.preferences.impl.StubUserPreferences
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.api.mobtr.MobtrApi
import com.fenvetro.dxmarket.client.session.api.mobtr.MobtrRxTransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.LoginInfoImpl
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer
import com.fenvetro.dxmarket.client.ui.notifications.EnabledSignalsRepository
import com.fenvetro.dxmarket.client.ui.notifications.NoOpEnabledSignalsRepository
import com.fenvetro.dxmarket.client.ui.settings.NoOpRemoteUserSettingsRepository
import com.fenvetro.dxmarket.client.ui.settings.RemoteUserSettingsRepository
import com.fenvetro.dxmarket.client.util.language.impl.SystemLanguageProvider
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.model.LiveObjectRegistry
import com.fenvetro.mobtr.net.NullSynchronizer
import com.fenvetro.registration.WebViewRegistrationModel
import com.fenvetro.registration.WebViewRegistrationModelImpl
import io.reactivex.Observable

internal class DumbAppDataProvider(
    override val applicationPreferences: ApplicationPreferences
) : com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider {
    /**
     * Emits one empty string and completes, so a subscriber expecting a URL gets an empty one at
     * once instead of waiting on a token and account id.
     */
    override val webUrlProvider: WebUrlProvider =
        object : WebUrlProvider {
            override val upgradeToRealUrl: Observable<String> = Observable.just("")
        }

    override val chatConfig: String = ""

    /**
     * user.userData is one EmptyUserData made at construction. dataObservable goes through the
     * provider's getter and emits a new EmptyUserData, so the two are different instances.
     */
    override val user: User =
        object : User {
            override val isSingleDemo = false

            override val userData: UserData =
                EmptyUserData()

            // Delegates so user and provider always report the same state, which is Real.
            override val authorizedUserState: AuthorizedUserState
                get() = this@DumbAppDataProvider.authorizedUserState

            override val dataObservable: Observable<UserData> get() = this@DumbAppDataProvider.userDataObservable


            override fun preferences(): UserPreferences = StubUserPreferences()
        }

    override val currentAccount: String = ""

    /**
     * Completes without emitting, so anything waiting for a token receives none.
     */
    override val tokenObservable: Observable<String> = Observable.empty()

    override val enabledSignalsRepository: EnabledSignalsRepository =
        NoOpEnabledSignalsRepository()

    override val remoteUserSettingsRepository: RemoteUserSettingsRepository =
        NoOpRemoteUserSettingsRepository()

    /**
     * Built during construction and reads state, which has no backing field, so the getter runs
     * here and yields a fresh holder. If state became a stored property declared below, it would
     * still be null at this point.
     */
    override val api: MobtrApi = MobtrApi(
        LiveObjectRegistry(),
        state,
        NullSynchronizer.getInstance()
    )

    override fun clear() {
    }

    override fun createUpgradeToRealModel(): WebViewRegistrationModel = WebViewRegistrationModelImpl("")

    /**
     * Returns each action unchanged, and a new factory is made on every read.
     */
    override val actionDecoratorFactory: ActionDecoratorFactory get() = ActionDecoratorFactory { action -> action }

    override val authorizedUserState: AuthorizedUserState get() = AuthorizedUserState.Real

    /**
     * A new stub is made on every read, so callers never share a repository instance.
     */
    override val dynamicButtonRepository: DynamicButtonRepository get() =
        StubDynamicButtonRepository()

    /**
     * A new processor is made on every read. Listeners are dropped, forwardEvent reports false and
     * the persisted timestamp is 0.
     */
    override val eventProcessor: AndroidEventProcessor get() =
        object : AndroidEventProcessor {
            override fun addListeners(eventListeners: List<AndroidEventProcessor.EventListener>) {
            }

            override fun clear() {
            }

            override val performer: UIEventPerformer
                get() = object : UIEventPerformer {
                    override fun addListener(listener: UIEventListener) {
                    }

                    override fun fireEvent(event: UIEvent) {
                    }

                    override fun forwardEvent(forwarder: UIEventListener, event: UIEvent): Boolean =
                        false

                    override fun removeAllListeners() {
                    }

                    override fun removeListener(listener: UIEventListener) {
                    }
                }

            override fun getPersistedTimestamp(): Long = 0L

            override fun onNewEvents(events: ListTO<*>, eventCount: Int, timestamp: Long) {
            }

            override fun removeListeners() {
            }

            override fun setManager(eventManager: EventManager) {
            }
        }

    override val reloginObservable: Observable<Unit> get() = Observable.empty()

    /**
     * Every read wraps the single api instance in a new Rx adapter, with SystemLanguageProvider
     * passed for both language arguments.
     */
    override val rxApi: RxTransportApi
        get() = MobtrRxTransportApi(api, SystemLanguageProvider, SystemLanguageProvider)

    /**
     * Every read makes a new holder with empty credentials, so it is not the holder api got at
     * construction.
     */
    override val state: ApplicationStateHolder
        get() = AndroidApplicationStateHolder(LoginInfoImpl(CredentialsTO.EMPTY))

    override val userData: UserData get() =
        EmptyUserData()

    /**
     * Emits one fresh EmptyUserData and completes.
     */
    override val userDataObservable: Observable<UserData> get() = Observable.just(userData)

    /**
     * Discards the value, so userData and userDataObservable keep returning empty data.
     */
    override fun updateUserData(userData: UserData) {
    }

    /**
     * Each read yields a new StubUserPreferences through user.preferences().
     */
    override val userPreferences: UserPreferences get() = user.preferences()
}
