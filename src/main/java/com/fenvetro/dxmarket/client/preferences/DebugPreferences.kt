/*
 * Contract for debug overrides that combines wrapper values, plain read-write flags, three
 * settings typed as UiFeatureFlag, and a BackendUiFeatureFlags object. preloadData is a suspend
 * function, so it can only be called from a coroutine or another suspend function.
 */
package com.fenvetro.dxmarket.client.preferences

import com.fenvetro.dxmarket.client.navigation.state.authorized.user.VipLevel
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.StringValue
import com.fenvetro.dxmarket.client.ui.debug.menu.UiFeatureFlag

interface DebugPreferences {
    suspend fun preloadData()
    val overriddenWhitelabel: StringValue

    var vipLevel: VipLevel?

    var forceDisabledAvaProtectForWalkthrough: Boolean

    val shouldForceAdaChatQaHandle: BoolValue

    val tokenUpdatedTime: StringValue

    val watchlistId: StringValue

    var enableUserCentrics: Boolean

    var accountType: String

    var advancedInstrumentDetailsEnabled: Boolean

    var debugMode: Boolean

    /**
     * The default getter returns true, so this stays true for any implementation that does not
     * override it.
     */
    val isNewAlertsEnabled: Boolean
        get() = true

    var enableNewATradeLogo: Boolean

    var useOldColorScheme: Boolean

    var isTradingCentralNewsProviderDisabled: Boolean

    val forceDebugActionComplete: BoolValue

    var enableSummaryTabs: UiFeatureFlag

    var enableSymbolsIcons: UiFeatureFlag

    var socialLoginEnabled: Boolean

    var garladorEnabled: Boolean

    var isTradingCentralSignalsPushesEnabled:UiFeatureFlag

    /**
     * resolveSummaryTabsFlag, resolveSymbolsIconsEnabledFlag and resolveSignalPushesFlag return
     * plain Booleans for settings that are otherwise typed as UiFeatureFlag.
     */
    fun resolveSummaryTabsFlag():Boolean

    fun resolveSymbolsIconsEnabledFlag():Boolean

    val backendUiFeatureFlags: BackendUiFeatureFlags

    fun resolveSignalPushesFlag():Boolean
}
