/*
 * Stores one user's preferences in a data store created from the user's email, exposing each
 * setting as a typed value over the shared mDelegate; account and chart preferences use the same
 * delegate. Construction runs the field initializers in order and then the init block, which moves
 * legacy fullscreen chart flags into chartPrefs and deletes the old keys. The one-click flag is
 * mirrored in a BehaviorSubject, so observers get the stored value on subscribe and each change
 * made through setOneClickModeUsed. The introductory video flag is reconciled with a server value,
 * and the local value wins when set and different.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.preferences.AccountPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.DataStoreDelegate
import com.fenvetro.dxmarket.client.preferences.data.IntValue
import com.fenvetro.dxmarket.client.preferences.data.JsonValue
import com.fenvetro.dxmarket.client.preferences.data.JsonValueCreator
import com.fenvetro.dxmarket.client.preferences.data.StringValue
import com.fenvetro.dxmarket.client.preferences.data.TypedValue
import com.fenvetro.dxmarket.client.preferences.data.createUserDataStore
import com.fenvetro.dxmarket.client.preferences.data.nullable.NullableBooleanValue
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughShowStatus
import io.reactivex.subjects.BehaviorSubject

class UserPreferencesImpl(app: DXMarketApplication, userEmail: String) :
    BasePreferencesImpl(DataStoreDelegate(app.createUserDataStore(userEmail))),
    UserPreferences {

    companion object {
        private const val KEY_CACHED_FAVORITES_LIST = ".cached_watchlist"
        private const val KEY_DISCOVERY_AVAILABLE = ".key_discovery_available"
        private const val KEY_DYNAMIC_TRADE_SIZE_ENABLED = ".key_dynamic_trade_size_enabled"
        private const val KEY_TRADING_MODE = ".settings_trading_mode"
        private const val TOOLTIP_SHOWN_COUNT = ".tooltip_shown_count"
        private const val KEY_SIGNAL_DISCLAIMER_SHOWN = ".key_signal_disclaimer_shown"
        private const val FULLSCREEN_CHART_TRADE_POSITIONS_PORTFOLIO_ENABLED =
            ".FULLSCREEN_CHART_TRADE_POSITIONS_PORTFOLIO_ENABLED"
        private const val FULLSCREEN_CHART_TRADE_ORDERS_PORTFOLIO_ENABLED =
            ".FULLSCREEN_CHART_TRADE_ORDERS_PORTFOLIO_ENABLED"
        private const val KEY_SHOW_INTRODUCTORY_VIDEO = ".key_show_introductory_video"

        private const val KEY_SHOW_WALKTHROUGH = ".key_show_walkthrough"

        private const val KEY_NOTIFICATION_DISABLED_POPUP_SHOULD_SHOW =
            ".notification_disabled_popup_should_shown"

        /**
         * Runs migrate only when the key holds a value, then removes it, so each legacy key is
         * copied once and later constructions skip it.
         */
        private fun <T> migratePref(
            pref: TypedValue<T?>,
            migrate: (T?) -> Unit
        ) {
            if (pref.isExists) {
                migrate(pref.get())
                pref.remove()
            }
        }
    }

    override val accountPreferences: AccountPreferences = AccountPreferencesImpl(mDelegate)

    override val tooltipShownCount: IntValue = IntValue(mDelegate, prepareKey(TOOLTIP_SHOWN_COUNT))

    override val isSignalDisclaimerShown: BoolValue =
        BoolValue(mDelegate, prepareKey(KEY_SIGNAL_DISCLAIMER_SHOWN))

    override val isPushNotificationDisabledPopupShouldShow: BoolValue =
        BoolValue(mDelegate, prepareKey(KEY_NOTIFICATION_DISABLED_POPUP_SHOULD_SHOW))

    override val chartPrefs: UserPreferences.ChartPreferences = ChartPreferencesImpl(mDelegate)
    /**
     * The key is built from both KEY_CACHED_FAVORITES_LIST and typeKey, so lists cached for
     * different types don't overwrite each other.
     */
    override fun cachedFavoritesList(typeKey: String): StringValue {
        return StringValue(mDelegate, prepareKey(KEY_CACHED_FAVORITES_LIST, typeKey))
    }

    /**
     * Null means no local choice is stored yet, which resolveShowIntroductoryVideo treats as
     * deferring to the server.
     */
    override var showIntroductoryVideo: Boolean?
        get() = _showIntroductoryVideo.get()
        set(value) {
            _showIntroductoryVideo.set(value)
        }

    /**
     * Example: local true and remote false calls updateServer(true) and returns true; a local null
     * or a local value equal to remote stores remote and returns it.
     */
    override suspend fun resolveShowIntroductoryVideo(
        remoteValue: Boolean,
        updateServer: suspend (Boolean) -> Unit
    ) = resolveWithLocalPriority(
        localValue = showIntroductoryVideo,
        remoteValue = remoteValue,
        saveValue = { showIntroductoryVideo = it },
        updateServer = updateServer
    )

    override val isOneClickModeUsed = BoolValue(mDelegate, prepareKey(KEY_TRADING_MODE))
    /**
     * Seeded once from storage at construction, defaulting to false; only setOneClickModeUsed
     * pushes later changes, so writes made directly through isOneClickModeUsed.set are not
     * emitted.
     */
    override val isOneClickModeUsedObservable =
        BehaviorSubject.createDefault(isOneClickModeUsed.get(false))

    override fun setOneClickModeUsed(isOneClickModeUsed: Boolean) {
        // Persisting before emitting means a subscriber that reads isOneClickModeUsed when
        // notified already sees the new value.
        this.isOneClickModeUsed.set(isOneClickModeUsed)
        isOneClickModeUsedObservable.onNext(isOneClickModeUsed)
    }

    // HELPER METHOD
    /**
     * Attempts to resolve conflict between data saved locally and the remote value
     */
    private suspend inline fun <T> resolveWithLocalPriority(
        localValue: T?,
        remoteValue: T,
        saveValue: (T) -> Unit,
        updateServer: suspend (T) -> Unit
    ): T {
        // When local value is available and different from remote value
        if (localValue != null && localValue != remoteValue) {
            // Update server
            updateServer(localValue)
            // Prefer local value
            return localValue
        } else {
            // Change local value to remote one
            saveValue(remoteValue)
        }
        // Return remote value
        return remoteValue
    }

    /**
     * Stored as JSON and read back as WalkthroughShowStatus, giving NOT_SHOWN when nothing is
     * stored; the key is passed without prepareKey, like the discovery and introductory video
     * keys.
     */
    override val shouldShowWalkthrough =
        JsonValueCreator.create(
            mDelegate,
            KEY_SHOW_WALKTHROUGH,
            WalkthroughShowStatus::class.java,
            WalkthroughShowStatus.NOT_SHOWN
        )

    /**
     * Defaults to false when unset, while the dynamic trade size flag below defaults to true.
     */
    private val _isDiscoveryAvailable = BoolValue(mDelegate, KEY_DISCOVERY_AVAILABLE, false)
    override var isDiscoveryAvailable: Boolean
        get() = _isDiscoveryAvailable.get()
        set(value) {
            _isDiscoveryAvailable.set(value)
        }

    private val _isDynamicTradeSizeEnabled = BoolValue(mDelegate, KEY_DYNAMIC_TRADE_SIZE_ENABLED, true)
    override var isDynamicTradeSizeEnabled: Boolean
        get() = _isDynamicTradeSizeEnabled.get()
        set(value) {
            _isDynamicTradeSizeEnabled.set(value)
        }

    /**
     * Declared after the property that reads it, which works because that getter runs only on
     * access, not during construction.
     */
    private val _showIntroductoryVideo = NullableBooleanValue(mDelegate, KEY_SHOW_INTRODUCTORY_VIDEO)

    private fun migrate() {
        migrateFullscreenChartPreferences()
    }

    private fun migrateFullscreenChartPreferences() {
        // Legacy keys, read here only so their values can be moved into chartPrefs.
        val positionsPortfolioPref = BoolValue(mDelegate, prepareKey(FULLSCREEN_CHART_TRADE_POSITIONS_PORTFOLIO_ENABLED))
        val ordersPortfolioPref = BoolValue(mDelegate, prepareKey(FULLSCREEN_CHART_TRADE_ORDERS_PORTFOLIO_ENABLED))
        migratePref(positionsPortfolioPref) { chartPrefs.positionsPortfolioEnabled = it!! }
        migratePref(ordersPortfolioPref) { chartPrefs.ordersPortfolioEnabled = it!! }
    }

    /**
     * Must stay after every property initializer: Kotlin runs initializers and init blocks top to
     * bottom, so moving this up would run migrate while chartPrefs is still null.
     */
    init {
        migrate()
    }
}
