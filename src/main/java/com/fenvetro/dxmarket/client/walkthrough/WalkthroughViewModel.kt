/*
 * Adapts the walkthrough to the AppDataProvider contract, so screens that expect an authorized
 * session can run on walkthrough data instead. Most members return stubs, no-ops or fixed values.
 * Transport comes from the WalkthroughTransportApi, and user data is derived from the
 * SessionHandler's current login result. The walkthrough is driven through start, the two
 * AvaProtect status setters and finish, which hands completion back to the onFinish callback.
 * Property declaration order matters, because userDataSubject must exist before the init block
 * emits into it.
 */
package com.fenvetro.dxmarket.client.walkthrough

import androidx.lifecycle.ViewModel
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.api.authentication.AuthActionVisitor
import com.fenvetro.dxmarket.api.authentication.AuthActionVisitorAdapter
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory
import com.fenvetro.dxmarket.client.application.AndroidApplicationStateHolder
import com.fenvetro.dxmarket.client.application.ApplicationStateHolder
import com.fenvetro.dxmarket.client.application.LoginInfo
import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.WebUrlProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton.DynamicButtonRepository
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton.StubDynamicButtonRepository
import com.fenvetro.dxmarket.client.navigation.state.authorized.session.SessionHandler
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.EmptyUserData
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.User
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserDataImpl
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.preferences.impl.StubUserPreferences
import com.fenvetro.dxmarket.client.session.api.AndroidEventProcessor
import com.fenvetro.dxmarket.client.session.api.TransportApi
import com.fenvetro.dxmarket.client.session.api.mobtr.EventProcessorImpl
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.ui.notifications.EnabledSignalsRepository
import com.fenvetro.dxmarket.client.ui.notifications.NoOpEnabledSignalsRepository
import com.fenvetro.dxmarket.client.ui.settings.NoOpRemoteUserSettingsRepository
import com.fenvetro.dxmarket.client.ui.settings.RemoteUserSettingsRepository
import com.fenvetro.dxmarket.client.walkthrough.api.WalkthroughTransportApi
import com.fenvetro.registration.WebViewRegistrationModel
import com.fenvetro.registration.WebViewRegistrationModelImpl
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * onFinish receives the same three arguments that callers pass to finish, unchanged.
 */
class WalkthroughViewModel(
    override val applicationPreferences: ApplicationPreferences,
    api: WalkthroughTransportApi,
    private val walkthroughData: WalkthroughData,
    private val onFinish: (isForced: Boolean, config: WalkthroughConfiguration.ConfigType, lastStep: Int) -> Unit,
    private val sessionHandler: SessionHandler,
) : ViewModel(), AppDataProvider {

    /**
     * Backs two members: api exposes its internalApi, while rxApi exposes the object itself.
     * onCleared clears it.
     */
    private val walkthroughApi: WalkthroughTransportApi = api

    override val api: TransportApi
        get() = walkthroughApi.internalApi

    override val authorizedUserState: AuthorizedUserState
        get() = AuthorizedUserState.Real

    override val rxApi: RxTransportApi
        get() = walkthroughApi

    /**
     * Returns each action unchanged, so no decoration is applied.
     */
    override val actionDecoratorFactory: ActionDecoratorFactory
        get() = ActionDecoratorFactory { action -> action }

    override val chatConfig: String
        get() = ""

    /**
     * Reads the snapshot held by user rather than userDataSubject, so it does not follow values
     * later pushed through updateUserData.
     */
    override val currentAccount: String
        get() = user.userData.selectedAccount.id

    override fun clear() = Unit

    override fun createUpgradeToRealModel(): WebViewRegistrationModel = WebViewRegistrationModelImpl("")

    fun finish(isForced: Boolean, configType: WalkthroughConfiguration.ConfigType, lastStep: Int) =
        onFinish.invoke(isForced, configType, lastStep)

    /**
     * This getter builds a new instance on every read, as do eventProcessor, state and
     * userPreferences. webUrlProvider, enabledSignalsRepository and remoteUserSettingsRepository
     * are created once.
     */
    override val dynamicButtonRepository: DynamicButtonRepository
        get() = StubDynamicButtonRepository()

    override val eventProcessor: AndroidEventProcessor
        get() = EventProcessorImpl(applicationPreferences)

    override val reloginObservable: Observable<Unit>
        get() = Observable.empty()

    /**
     * Each read wraps a fresh LoginInfo that reports itself unfilled, returns CredentialsTO.EMPTY
     * and discards any credentials set on it.
     */
    override val state: ApplicationStateHolder
        get() = AndroidApplicationStateHolder(object : LoginInfo {
            override fun isFilled(): Boolean = false

            override fun getActionVisitor(): AuthActionVisitor = AuthActionVisitorAdapter()

            override fun getCurrentCredentials(): CredentialsTO = CredentialsTO.EMPTY
            override fun setCurrentCredentials(matches: CredentialsTO) {}
        })

    override val webUrlProvider: WebUrlProvider = object : WebUrlProvider {
        override val upgradeToRealUrl: Observable<String>
            get() = Observable.just("")
    }

    /**
     * Dereferences userDataSubject, so it must not run before that property is initialized. The
     * init block therefore comes after its declaration.
     */
    override fun updateUserData(userData: UserData) {
        userDataSubject.onNext(userData)
    }

    override val userData: UserData
        get() {
            // When this debug flag is set, AvaProtect is reported unavailable regardless of the
            // login result.
            val avaProtectForceDisabled = applicationPreferences.debugPreferences
                .forceDisabledAvaProtectForWalkthrough

            // The safe cast yields null when the login result is absent or is not a
            // LoginFlowResult.
            val user = (sessionHandler.loginResult.value as? LoginFlowResult?)?.user
            // Example: the flag is off and the login result is a LoginFlowResult whose user has
            // isAvaProtectEnabled true, so availability is true. With a null user or a
            // non-matching result it is false.
            val avaProtectCalculated =
                (sessionHandler.loginResult.value as? LoginFlowResult?) != null && user != null && user.isAvaProtectEnabled
            val isAvaProtectAvailable = !avaProtectForceDisabled && avaProtectCalculated
            // With a LoginFlowResult, the account type is taken from UserDataImpl built on it.
            // Otherwise it falls back to CrmAccountResult.Type.REAL. Both paths carry the same
            // availability flag.
            return (sessionHandler.loginResult.value as? LoginFlowResult?)?.let {
                EmptyUserData(UserDataImpl(it).accountType, isAvaProtectEnabled = isAvaProtectAvailable)
            } ?: EmptyUserData(CrmAccountResult.Type.REAL, isAvaProtectEnabled = isAvaProtectAvailable)
        }

    // User data is captured once when the view model is created
    override val user: User = object : User {
        override val authorizedUserState: AuthorizedUserState
            get() = this@WalkthroughViewModel.authorizedUserState

        // This is evaluated during construction, before userDataSubject exists. That works because
        // the userData getter reads only the preferences and sessionHandler.
        override val userData: UserData = this@WalkthroughViewModel.userData

        override val dataObservable: Observable<UserData>
            get() = this@WalkthroughViewModel.userDataSubject

        // Nothing in this object assigns it, so it stays false.
        override var isSingleDemo: Boolean = false
            private set

        override fun preferences(): UserPreferences = StubUserPreferences()
    }

    override val userDataObservable: Observable<UserData>
        get() = userDataSubject

    override val tokenObservable: Observable<String>
        get() = Observable.empty()

    override val enabledSignalsRepository: EnabledSignalsRepository = NoOpEnabledSignalsRepository()

    override val userPreferences: UserPreferences
        get() = StubUserPreferences()

    /**
     * Seeds the subject with a freshly computed value. Because it is a BehaviorSubject, each new
     * subscriber first receives the latest value.
     */
    private val userDataSubject = BehaviorSubject.createDefault(userData)

    override val remoteUserSettingsRepository: RemoteUserSettingsRepository = NoOpRemoteUserSettingsRepository()

    /**
     * Pushes another recomputed value, so the subject holds whatever the login result gives at the
     * end of construction.
     */
    init {
        updateUserData(userData)
    }

    /**
     * Made public so owners can trigger cleanup directly. It also releases the walkthrough
     * transport.
     */
    public override fun onCleared() {
        super.onCleared()
        walkthroughApi.clear()
    }

    /**
     * Marks the AvaProtect status on the EURUSD position data source as expired and paid.
     */
    fun setAvaprotectPaid() {
        walkthroughData.eurusdPositionDataSource.setAvaProtectStatusToExpiredPaid()
    }

    /**
     * Marks the AvaProtect status on the EURUSD position data source as expired and not paid.
     */
    fun setAvaProtectNotPaid() {
        walkthroughData.eurusdPositionDataSource.setAvaProtectStatusToExpiredNotPaid()
    }

    /**
     * Copies six feature flags from the configuration into walkthroughData, one setter per flag.
     */
    fun start(config: WalkthroughConfiguration) {
        walkthroughData.setAvaProtectAvailable(config.avaProtectFeatureAvailable)
        walkthroughData.setHotInstrumentsAvailable(config.hotInstrumentsAvailable)
        walkthroughData.setTrendsAvailable(config.trendsAvailable)
        walkthroughData.setMarketSentimentAvailable(config.marketSentimentAvailable)
        walkthroughData.setInstrumentDetailsNewsTabAvailable(config.isNewsAvailable)
        walkthroughData.setInstrumentDetailsDiscoveryTabAvailable(config.isInstrumentDetailsDiscoveryTabAvailable)
    }
}
