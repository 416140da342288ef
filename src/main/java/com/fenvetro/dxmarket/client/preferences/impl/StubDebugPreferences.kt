/*
 * Keeps debug settings in memory only, so nothing survives the object. Plain vars hold whatever is
 * assigned, and the value-wrapper properties share the ignoredBoolValue and ignoredStringValue
 * placeholders. Each resolve method passes one backend flag to the matching local UiFeatureFlag's
 * combineWithBackendFlag.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.navigation.state.authorized.user.VipLevel
import com.fenvetro.dxmarket.client.preferences.BackendUiFeatureFlags
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.StringValue
import com.fenvetro.dxmarket.client.ui.debug.menu.UiFeatureFlag

/**
 * A stub implementation of [DebugPreferences] interface.
 */
internal class StubDebugPreferences : DebugPreferences {
    override var debugMode: Boolean = false

    override var isTradingCentralNewsProviderDisabled: Boolean = false

    /**
     * Starts as NotOverride, like the other two UiFeatureFlag properties that feed the resolve
     * methods.
     */
    override var isTradingCentralSignalsPushesEnabled: UiFeatureFlag = UiFeatureFlag.NotOverride

    override var enableSummaryTabs: UiFeatureFlag = UiFeatureFlag.NotOverride

    override var enableSymbolsIcons: UiFeatureFlag = UiFeatureFlag.NotOverride

    override var enableUserCentrics: Boolean = false

    override var advancedInstrumentDetailsEnabled: Boolean = false

    override var enableNewATradeLogo: Boolean = false

    override var useOldColorScheme: Boolean = false

    override var forceDisabledAvaProtectForWalkthrough: Boolean = false

    override val shouldForceAdaChatQaHandle: BoolValue = ignoredBoolValue

    override var socialLoginEnabled: Boolean
        get() = TODO("Not yet implemented")
        set(_) {}

    override var garladorEnabled: Boolean = false

    override val tokenUpdatedTime: StringValue = ignoredStringValue

    override var accountType: String = ""

    override val overriddenWhitelabel: StringValue = ignoredStringValue

    override val watchlistId: StringValue = ignoredStringValue

    override val forceDebugActionComplete: BoolValue = ignoredBoolValue

    /**
     * Nullable, yet it starts as VipLevel.None rather than null.
     */
    override var vipLevel: VipLevel? = VipLevel.None

    /**
     * Each instance builds its own backend flags, which the three resolve methods read.
     */
    override val backendUiFeatureFlags: BackendUiFeatureFlags = BackendUiFeatureFlags()

    /**
     * Nothing is stored, so there is nothing to load.
     */
    override suspend fun preloadData() {}

    /**
     * Pairs the summary-tabs override with backendUiFeatureFlags.enableSummaryTabs.
     */
    override fun resolveSummaryTabsFlag(): Boolean =
        enableSummaryTabs.combineWithBackendFlag(backendUiFeatureFlags.enableSummaryTabs)

    override fun resolveSymbolsIconsEnabledFlag(): Boolean =
        enableSymbolsIcons.combineWithBackendFlag(backendUiFeatureFlags.isSymbolsIconsEnabled)

    /**
     * Pairs the signals-pushes override with the backend signals-pushes flag.
     */
    override fun resolveSignalPushesFlag(): Boolean =
        isTradingCentralSignalsPushesEnabled.combineWithBackendFlag(backendUiFeatureFlags.isTradingCentralSignalsPushesEnabled)
}
