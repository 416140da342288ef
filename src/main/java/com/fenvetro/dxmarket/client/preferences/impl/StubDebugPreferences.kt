package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.navigation.state.authorized.user.VipLevel
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.StringValue

/**
 * A stub implementation of [DebugPreferences] interface.
 */
internal class StubDebugPreferences : DebugPreferences {
    /**
     * Plain vars keep written values in this instance only, so nothing survives a restart. Every
     * flag starts off.
     */
    override var debugMode: Boolean = false

    override var isTradingCentralNewsProviderDisabled: Boolean = false

    override var isTradingCentralSignalsPushesEnabled: Boolean = false

    override val forceDisabledAvaProtectForWalkthrough: BoolValue = ignoredBoolValue

    override val shouldForceAdaChatQaHandle: BoolValue = ignoredBoolValue

    override var socialLoginEnabled: Boolean
        get() = TODO("Not yet implemented")
        set(_) {}

    override var garladorEnabled: Boolean = false

    override val tokenUpdatedTime: StringValue = ignoredStringValue

    override val accountType: StringValue = ignoredStringValue

    override val overriddenWhitelabel: StringValue = ignoredStringValue

    override val watchlistId: StringValue = ignoredStringValue

    override val forceDebugActionComplete: BoolValue = ignoredBoolValue

    /**
     * Starts at VipLevel.None rather than null, so readers get a concrete level.
     */
    override var vipLevel: VipLevel? = VipLevel.None
}
