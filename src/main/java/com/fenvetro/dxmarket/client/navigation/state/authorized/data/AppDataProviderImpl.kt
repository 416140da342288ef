/*
 * Assembles per-session data for an authorized user from a stream of login results. Each login
 * result is turned into a UserData and pushed into a replaying subject. That subject feeds the
 * user object, the relogin signal and the settings repositories. Permission key values from the
 * same login results supply the remote settings connection config and the recurring alert
 * cool-down stored in application preferences. Subscriptions made here are collected in one
 * CompositeDisposable that clear() releases.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.data

import com.fenvetro.dxmarket.api.KeyValuesTO
import com.fenvetro.dxmarket.api.user.UserInfoResponseTO
import com.fenvetro.dxmarket.client.UserPreferencesProvider
import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.WebUrlProviderImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton.DynamicButtonRepository
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton.DynamicButtonRepositoryImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.DynamicUser
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.User
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserDataImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserImpl
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptor
import com.fenvetro.dxmarket.client.net.address.UserSettingsRepoConfig
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.ui.notifications.EnabledSignalsRepository
import com.fenvetro.dxmarket.client.ui.notifications.EnabledSignalsRepositoryImpl
import com.fenvetro.dxmarket.client.ui.settings.RemoteSettingsServiceImpl
import com.fenvetro.dxmarket.client.ui.settings.RemoteUserSettingsRepository
import com.fenvetro.dxmarket.client.ui.settings.RemoteUserSettingsRepositoryImpl
import com.fenvetro.dxmarket.client.util.getPermissions
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.dxmarket.client.util.language.impl.MyAvaPageLanguageProvider
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.UserInfoLog
import com.fenvetro.dxmarket.client.util.retries.ExponentialBackoffCalculatorWithJitter
import com.fenvetro.dxmarket.client.util.retries.RetryWithBackOffServiceImpl
import com.fenvetro.registration.WebViewRegistrationModel
import com.fenvetro.registration.WebViewRegistrationModelImpl
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/**
 * Implementation of AppDataProvider
 * [authorizedUserState]  provide info about actual state of authenticated user, its subjects
 * [environmentDescriptor]  any environment preference
 * [loginResultObservable]  results of the login flow
 * [tokenObservable]  subject of token update
 * [transportApi]  - rx client
 * [actionDecoratorFactoryProvider]  - provider of the action decorator factory
 * [userPreferencesProvider]  - provider for user preferences
 * [clientInfo]  - info about current client
 * [applicationPreferences]  - preferences that don't depend on user
 * [crmLanguageProvider] - provider of content language in crm
 */
internal class AppDataProviderImpl(
    override val authorizedUserState: AuthorizedUserState,
    private val environmentDescriptor: EnvironmentDescriptor,
    private val loginResultObservable: Observable<LoginFlowResult>,
    override val tokenObservable: Observable<String>,
    private val transportApi: RxTransportApi,
    private val actionDecoratorFactoryProvider: () -> ActionDecoratorFactory,
    userPreferencesProvider: UserPreferencesProvider,
    clientInfo: ClientInfo,
    override val applicationPreferences: ApplicationPreferences,
    crmLanguageProvider: LanguageProvider
) : AppDataProvider {
    /**
     * Holds and replays the latest UserData to new subscribers; it is fed by each login result in
     * init and by updateUserData, and read by UserImpl, reloginObservable and the repositories'
     * userDataFlow.
     */
    private val userDataSubject: BehaviorSubject<UserData> = BehaviorSubject.create()
    override val user: User
    /**
     * The account id stream is derived from the selected account of each login result.
     */
    override val webUrlProvider =
        WebUrlProviderImpl(
            environmentDescriptor.registrationUrlProvider,
            applicationPreferences,
            tokenObservable,
            null,
            loginResultObservable.map { it.selectedAccount.id }
        )

    /**
     * A missing key becomes a string that toIntOrNull cannot parse, so parseCoolDownMinutes falls
     * back to DISABLE_COOL_DOWN.
     */
    private fun lookupRecurringAlertCoolDown(keyValues: KeyValuesTO): String {
        return keyValues.lookup("KEY_RECURRING_ALERT_COOL_DOWN_MINUTES").orEmpty()
    }

    /**
     * For example, "15" gives 15, while "abc" or "1.5" give DISABLE_COOL_DOWN (-1); a parsed
     * negative number such as "-5" is kept as is.
     */
    private fun parseCoolDownMinutes(value: String): Int = value.toIntOrNull() ?: DISABLE_COOL_DOWN

    private fun updateRecurringAlertCoolDown(appPreferences: ApplicationPreferences, minutes: Int) {
        appPreferences.recurringAlertCoolDownMinutes = minutes
    }

    /**
     * After onError the Rx subscription ends, so later login results no longer change the stored
     * cool-down.
     */
    private fun resetCoolDownOnError(appPreferences: ApplicationPreferences, error: Throwable) {
        appPreferences.recurringAlertCoolDownMinutes = DISABLE_COOL_DOWN
        println(error)
    }

    /**
     * Read once at construction; later changes to the descriptor are not reflected.
     */
    override val chatConfig: String = environmentDescriptor.chatConfig

    override val rxApi: RxTransportApi
        get() = transportApi

    /**
     * Calls the provider on every read instead of caching its result.
     */
    override val actionDecoratorFactory: ActionDecoratorFactory
        get() = actionDecoratorFactoryProvider()

    override val api: TransportApi
        get() = rxApi.internalApi

    /**
     * Both this and state call currentLoginFlowResult(), which blocks the calling thread until
     * loginResultObservable delivers an item to a new subscriber.
     */
    override val eventProcessor: AndroidEventProcessor
        get() = currentLoginFlowResult().eventProcessor

    override val state: ApplicationStateHolder
        get() = currentLoginFlowResult().state

    /**
     * Resolved through user, so it follows the latest UserData pushed into userDataSubject.
     */
    override val currentAccount: String
        get() = user.userData.selectedAccount.id

    // Emits on every user data update except the first one
    override val reloginObservable: Observable<Unit>
        get() = userDataSubject.skip(1).map { }

    override val userData: UserData
        get() = user.userData

    override val userDataObservable: Observable<UserData>
        get() = userDataSubject

    override val userPreferences: UserPreferences
        get() = user.preferences()

    /**
     * Any call after the first emission also fires reloginObservable and reaches every consumer of
     * userDataObservable and userDataFlow.
     */
    override fun updateUserData(userData: UserData) {
        userDataSubject.onNext(userData)
    }

    /**
     * Declared before init so it is already initialized when init adds subscriptions to it;
     * property initializers and init run in source order.
     */
    private val disposable = CompositeDisposable()

    override val dynamicButtonRepository: DynamicButtonRepository

    override val enabledSignalsRepository: EnabledSignalsRepository
    override val remoteUserSettingsRepository: RemoteUserSettingsRepository

    /**
     * user must be assigned before dynamicButtonRepository, which receives it as a dependency.
     */
    init {
        user = DynamicUser {
            UserImpl(authorizedUserState, userDataSubject, applicationPreferences.debugPreferences, userPreferencesProvider)
        }
        dynamicButtonRepository = DynamicButtonRepositoryImpl(
            user,
            tokenObservable.asFlow(),
            environmentDescriptor.crmService,
            MyAvaPageLanguageProvider(applicationPreferences, crmLanguageProvider)
        )

        // Wraps each login result in UserDataImpl, so every login replaces the current user data.
        disposable.add(loginResultObservable.subscribeBy(onNext = { userDataSubject.onNext(UserDataImpl(it)) }))
        // A cold flow: each collector subscribes to loginResultObservable separately. If any of
        // the three keys is missing, !! throws NullPointerException and fails that collector's
        // flow.
        val remoteSettingsConfig: Flow<UserSettingsRepoConfig> = loginResultObservable.asFlow()
            .map { loginResult ->
                val keyValues = loginResult.authResult.getPermissions()
                val url = keyValues.lookup("KEY_USER_SETTINGS_SERVICE_URL")
                val login = keyValues.lookup("KEY_USER_SETTINGS_SERVICE_LOGIN")
                val password = keyValues.lookup("KEY_USER_SETTINGS_SERVICE_PASSWORD")
                UserSettingsRepoConfig(url!!, login!!, password!!)
            }
        // Both repositories below collect this same conversion of the subject.
        val userDataFlow = userDataSubject.asFlow()
        // A single retry service is shared by the settings services built for both repositories.
        val retryWithBackOffService = createDefaultRetryWithBackOffService()

        // The lambda builds a new RemoteSettingsServiceImpl for each config the repository passes
        // to it.
        enabledSignalsRepository = EnabledSignalsRepositoryImpl(
            userDataFlow,
            remoteSettingsConfig
        ) { config ->
            RemoteSettingsServiceImpl(config, clientInfo, retryWithBackOffService)
        }

        remoteUserSettingsRepository = RemoteUserSettingsRepositoryImpl(
            applicationPreferences,
            userPreferencesProvider,
            userDataFlow,
            remoteSettingsConfig
        ) { config ->
            RemoteSettingsServiceImpl(config, clientInfo, retryWithBackOffService)
        }

        // Login result goes to permissions, then to the raw cool-down string, then to minutes,
        // which are written to application preferences on each login.
        disposable.add(
            loginResultObservable
                .map { it.authResult.getPermissions() }
                .map(::lookupRecurringAlertCoolDown)
                .map(::parseCoolDownMinutes)
                .subscribeBy(
                    onError = { resetCoolDownOnError(applicationPreferences, it) },
                    onNext = { updateRecurringAlertCoolDown(applicationPreferences, it) }
                )
        )
        // Runs last; the user info subscription is also added to disposable, so clear() ends it.
        loadBusinessGroupId()
    }

    /**
     * With the constants below, the base delay is 10 s = 10000 ms and the maximum is 1 min = 60000
     * ms; Math.random() supplies jitter in [0, 1).
     */
    private fun createDefaultRetryWithBackOffService(): RetryWithBackOffServiceImpl {
        return RetryWithBackOffServiceImpl(
                ExponentialBackoffCalculatorWithJitter(
                    baseDelay = TimeUnit.SECONDS.toMillis(DEFAULT_DELAY_SECONDS),
                    maxDelay = TimeUnit.MINUTES.toMillis(DEFAULT_MAX_DELAY_MINUTES)
                ) { Math.random() }
            )
    }

    /**
     * CompositeDisposable.clear disposes current subscriptions but still accepts new ones.
     */
    override fun clear() {
        disposable.clear()
    }

    override fun createUpgradeToRealModel(): WebViewRegistrationModel =
        WebViewRegistrationModelImpl(webUrlProvider.upgradeToRealUrl)

    /**
     * Takes the first item delivered to a fresh subscription and waits if none is available yet.
     */
    private fun currentLoginFlowResult(): LoginFlowResult = loginResultObservable.blockingFirst()

    private fun loadBusinessGroupId() {
        disposable.add(
            transportApi.observeUserInfo()
                .subscribe(::logBusinessGroupId)
        )
    }

    /**
     * Logs only when the user info contains a businessGroupId entry; otherwise nothing is logged.
     */
    private fun logBusinessGroupId(user: UserInfoResponseTO) {
        user.getUserData(USER_INFO_BUSINESS_GROUP_ID)?.let {
            LandabexLogger.log(UserInfoLog(USER_INFO_BUSINESS_GROUP_ID, it))
        }
    }

    companion object {
        private const val DEFAULT_DELAY_SECONDS = 10L
        private const val DEFAULT_MAX_DELAY_MINUTES = 1L
    }
}

/**
 * Stored in recurringAlertCoolDownMinutes when the key is missing, cannot be parsed or the stream
 * fails.
 */
private const val DISABLE_COOL_DOWN = -1
private const val USER_INFO_BUSINESS_GROUP_ID = "businessGroupId"
