/*
 * Backs debug and feature-switch settings with the application's DataStore, each setting held in a
 * BoolValue or StringValue keyed by a constant from the companion object. Plain settings wrap
 * their stored value directly. UiFeatureFlag settings are saved as the flag's toString text and
 * parsed back with UiFeatureFlag.get. The resolve methods merge each local flag with the matching
 * field of backendUiFeatureFlags through combineWithBackendFlag. Some keys go through prepareKey
 * and others are used as written, so the two groups are stored under differently formed names, and
 * preloadData lets a caller suspend until the store has produced its first snapshot.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.VipLevel
import com.fenvetro.dxmarket.client.preferences.BackendUiFeatureFlags
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.DataStoreDelegate
import com.fenvetro.dxmarket.client.preferences.data.StringValue
import com.fenvetro.dxmarket.client.preferences.data.appDataStore
import com.fenvetro.dxmarket.client.ui.debug.menu.UiFeatureFlag

import kotlinx.coroutines.flow.first

class DebugPreferencesImpl(private val app: DXMarketApplication) :
    BasePreferencesImpl(DataStoreDelegate(app.appDataStore)), DebugPreferences {

    /**
     * Built without an explicit default, unlike the settings further down that pass true or false.
     */
    private val _debugMode: BoolValue = BoolValue(mDelegate, prepareKey(KEY_DEBUG_MODE))
    override var debugMode: Boolean
        get() = _debugMode.get()
        set(value) {
            _debugMode.set(value)
        }

    private val _forceDisabledAvaProtectForWalkthrough =
        BoolValue(mDelegate, prepareKey(KEY_PERSISTED_WALKTHROUGH_FORCE_AVAPROTECT))
    override var forceDisabledAvaProtectForWalkthrough: Boolean
        get() = _forceDisabledAvaProtectForWalkthrough.get()
        set(value) {
            _forceDisabledAvaProtectForWalkthrough.set(value)
        }

    /**
     * Exposed as the BoolValue itself rather than a Boolean, so callers use its get and set
     * directly; it defaults to false.
     */
    override val shouldForceAdaChatQaHandle = BoolValue(mDelegate, prepareKey(KEY_ADA_CHAT_FORCE_QA_HANDLE), false)
    override val tokenUpdatedTime: StringValue = StringValue(mDelegate, prepareKey(KEY_LAST_LOGIN_TIME))

    /**
     * This key is used without prepareKey, as is every key in the settings declared from here to
     * the end of the class.
     */
    private val _accountType = StringValue(mDelegate, KEY_ACCOUNT_TYPE)
    override var accountType: String
        get() = _accountType.get()
        set(value) {
            _accountType.set(value)
        }
    /**
     * These three are also exposed as raw wrappers, so callers read and write them without a
     * Boolean or String property in between.
     */
    override val overriddenWhitelabel = StringValue(mDelegate, KEY_WHITELABEL)
    override val watchlistId = StringValue(mDelegate, KEY_WATCHLIST_ID)
    override val forceDebugActionComplete = BoolValue(mDelegate, KEY_CRM_ACTION_COMPLETED)

    // Always enabled; the stored value is written but not read
    override var garladorEnabled: Boolean
        get() = true
        set(value) {
            isGarladorEnabled.set(value)
        }
    private val isGarladorEnabled = BoolValue(mDelegate, KEY_GARLADOR_ENABLED, true)
    override var isTradingCentralNewsProviderDisabled: Boolean
        get() = false
        set(value) {
            _isTradingCentralNewsProviderDisabled.set(value)
        }
    private val _isTradingCentralNewsProviderDisabled =
        BoolValue(mDelegate, KEY_TC_NEWS_PROVIDER_DISABLED, false)

    private val _isTradingCentralSignalsPushesEnabled =
        StringValue(mDelegate, KEY_TC_SIGNALS_PUSHES_ENABLED)
    /**
     * The setter stores value.toString() and the getter parses that text with UiFeatureFlag.get,
     * so the two must stay in step for a written flag to read back as itself.
     */
    override var isTradingCentralSignalsPushesEnabled: UiFeatureFlag
        get() = UiFeatureFlag.get(_isTradingCentralSignalsPushesEnabled.get())
        set(value) {
            _isTradingCentralSignalsPushesEnabled.set(value.toString())
        }

    override var vipLevel: VipLevel?
        get() {
            _vipLevel.get("")
            return null
        }
        set(value) {
            // A null level is stored as an empty string; otherwise the enum constant's name is
            // stored.
            _vipLevel.set(value?.name ?: "")
        }
    private val _vipLevel: StringValue = StringValue(mDelegate, KEY_VIP_LEVEL)

    override var socialLoginEnabled: Boolean
        get() = _socialLoginEnabled.get()
        set(value) {
            _socialLoginEnabled.set(value)
        }
    /**
     * Defaults to true, so social login counts as on until false is stored.
     */
    private val _socialLoginEnabled = BoolValue(mDelegate, KEY_SOCIAL_LOGIN_ENABLED, true)

    override var advancedInstrumentDetailsEnabled: Boolean
        get() = _advancedInstrumentDetailsEnabled.get()
        set(value) {
            _advancedInstrumentDetailsEnabled.set(value)
        }
    private val _advancedInstrumentDetailsEnabled =
        BoolValue(mDelegate, KEY_ADVANCED_INSTRUMENT_DETAILS_ENABLED, true)

    override var enableNewATradeLogo: Boolean
        get() = _enableNewATradeLogo.get()
        set(value) {
            _enableNewATradeLogo.set(value)
        }
    private val _enableNewATradeLogo = BoolValue(mDelegate, KEY_ENABLE_NEW_ATRADE_LOGO, true)

    override var useOldColorScheme: Boolean
        get() = _useOldColorScheme.get()
        set(value) {
            _useOldColorScheme.set(value)
        }
    /**
     * Defaults to false, unlike the neighbouring switches that default to true.
     */
    private val _useOldColorScheme = BoolValue(mDelegate, KEY_USE_OLD_COLOR_SCHEME, false)

    override var enableUserCentrics: Boolean
        get() = _enableUserCentrics.get()
        set(value) {
            _enableUserCentrics.set(value)
        }
    private val _enableUserCentrics = BoolValue(mDelegate, KEY_ENABLE_USER_CENTRICS, false)

    /**
     * Reads the stored flag fresh on each call and hands the backend's signal-push value to
     * combineWithBackendFlag; nothing is cached between calls.
     */
    override fun resolveSignalPushesFlag(): Boolean {
        return isTradingCentralSignalsPushesEnabled
            .combineWithBackendFlag(backendUiFeatureFlags.isTradingCentralSignalsPushesEnabled)
    }

    /**
     * Stored and parsed the same way as isTradingCentralSignalsPushesEnabled, under its own key.
     */
    override var enableSummaryTabs: UiFeatureFlag
        get() = UiFeatureFlag.get(_enableSummaryTabs.get())
        set(value) {
            _enableSummaryTabs.set(value.toString())
        }
    private val _enableSummaryTabs = StringValue(mDelegate, KEY_ENABLE_SUMMARY_TABS)

    override fun resolveSummaryTabsFlag(): Boolean {
        return enableSummaryTabs.combineWithBackendFlag(backendUiFeatureFlags.enableSummaryTabs)
    }

    override var enableSymbolsIcons: UiFeatureFlag
        get() = UiFeatureFlag.get(_enableSymbolsIcons.get())
        set(value) {
            _enableSymbolsIcons.set(value.toString())
        }

    /**
     * Follows the same pattern as the other resolvers, pairing the stored symbol-icons flag with
     * backendUiFeatureFlags.isSymbolsIconsEnabled.
     */
    override fun resolveSymbolsIconsEnabledFlag(): Boolean {
        return enableSymbolsIcons.combineWithBackendFlag(backendUiFeatureFlags.isSymbolsIconsEnabled)
    }

    /**
     * This is declared after the property and resolver that use it, which is fine because they
     * only read it when called, after construction has finished.
     */
    private val _enableSymbolsIcons = StringValue(mDelegate, KEY_ENABLE_SYMBOLS_ICONS)
    /**
     * A new instance is made per preferences object and is not backed by the DataStore. The
     * resolvers read its fields at call time, so whatever sets those fields before a resolve call
     * supplies the backend half.
     */
    override val backendUiFeatureFlags: BackendUiFeatureFlags = BackendUiFeatureFlags()

    /**
     * Uses the DataStore from app directly rather than mDelegate, and discards the snapshot it
     * waits for.
     */
    override suspend fun preloadData() {
        // Waits for the first element of the preferences flow so the data gets loaded.
        app.appDataStore.data.first()
    }

    /**
     * Each key must stay unique and unchanged, since renaming one leaves any value saved under the
     * old name unread.
     */
    companion object {

        private const val KEY_DEBUG_MODE = ".key_debug_mode"

        private const val KEY_LAST_LOGIN_TIME = ".key_last_login_time"

        private const val KEY_ACCOUNT_TYPE = ".key_debug_account_type"

        private const val KEY_WHITELABEL = ".key_debug_whitelabel"

        private const val KEY_WATCHLIST_ID = ".key_watchlist_id"

        private const val KEY_TC_NEWS_PROVIDER_DISABLED = ".key_trading_central_news_provider_disabled"

        private const val KEY_TC_SIGNALS_PUSHES_ENABLED = ".key_enable_trading_central_signals_pushes"

        private const val KEY_VIP_LEVEL = ".key_vip_level"

        private const val KEY_GARLADOR_ENABLED = ".key_garlador_enabled"

        private const val KEY_SOCIAL_LOGIN_ENABLED = ".key_social_login_enabled"

        private const val KEY_PERSISTED_WALKTHROUGH_FORCE_AVAPROTECT =
            ".key_walkthrough_force_avaprotect"

        private const val KEY_CRM_ACTION_COMPLETED = ".key_crm_action_completed"

        private const val KEY_ADVANCED_INSTRUMENT_DETAILS_ENABLED =
            ".key_advanced_instrument_details_enabled"

        private const val KEY_ENABLE_NEW_ATRADE_LOGO = ".key_enable_new_atrade_logo"
        private const val KEY_USE_OLD_COLOR_SCHEME = ".key_use_old_color_scheme"

        private const val KEY_ENABLE_USER_CENTRICS = ".key_enable_user_centrics"

        private const val KEY_ENABLE_SUMMARY_TABS = ".key_enable_tabs_on_summary"

        private const val KEY_ADA_CHAT_FORCE_QA_HANDLE = ".key_ada_force_qa"

        private const val KEY_ENABLE_SYMBOLS_ICONS = ".key_enable_symbols_icons"

    }
}
