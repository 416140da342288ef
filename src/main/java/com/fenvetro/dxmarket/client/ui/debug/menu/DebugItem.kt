/*
 * Defines the closed set of rows a debug menu can show. Each row carries a title, a displayed
 * value, a group label, an ItemViewType and a click callback that does nothing unless one is
 * supplied. Generic subclasses such as TokenDebugItem or FirebaseDebugItem take the caller's
 * title, value and view type but fix the group. Fixed subclasses hard-code the title, group and
 * view type and take only a value and callbacks. Switch rows keep their state in the ItemViewType
 * instead of the value string.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu

import android.view.View

/**
 * Being sealed, every row kind is listed here, so a when over DebugItem can be exhaustive without
 * an else branch.
 */
sealed class DebugItem(
    val title: String,
    val value: String,
    val group: String,
    override val type: ItemViewType,
    val onClick: (view: View) -> Unit = {}
) : TypedData<ItemViewType> {

    // Generic row for the "Account & User" group: the caller picks the view type, and leaving out
    // onClick gives a no-op.
    class TokenDebugItem(title: String, value: String, viewType: ItemViewType, onClick: (view: View) -> Unit = {}):
        DebugItem(title, value, "Account & User", viewType, onClick)

    class VipLevel(value: String, onClick: (view: View) -> Unit):
        DebugItem("Vip Level", value, "Account & User", ItemViewType.BUTTON, onClick)

    class LogoutFromSocialMedia(onClick: (view: View) -> Unit):
        DebugItem("Logout from social accounts", "", "Account & User", ItemViewType.BUTTON, onClick)

    class PlatformLoginItem(onClick: (view: View) -> Unit):
        DebugItem("Platform Login", "", "Account & User", ItemViewType.BUTTON, onClick)

    class WalkthroughDebugItem(
        title: String,
        value: String,
        viewType: ItemViewType,
        onClick: (view: View) -> Unit = {}
    ): DebugItem(title, value, "Walkthrough", viewType, onClick)

    class LiveChatDebugItem(
        title: String,
        value: String,
        viewType: ItemViewType,
        onClick: (view: View) -> Unit = {}
    ): DebugItem(title, value, "LiveChat", viewType, onClick)

    class WhitelabelDebugItem(value: String, onClick: (view: View) -> Unit):
        DebugItem("Override Whitelabel", value, "Account & User", ItemViewType.BUTTON, onClick)

    class RemoveCachedWhiteLabel(onClick: (view: View) -> Unit):
        DebugItem("Remove Cached & Override Whitelabel", "", "Account & User", ItemViewType.BUTTON, onClick)

    class GeneralInfoDebugItem(
        title: String,
        value: String,
        viewType: ItemViewType,
        onClick: (view: View) -> Unit = {}
    ): DebugItem(title, value, "General Info", viewType, onClick)

    // Unlike sibling button rows that require a handler, onClick defaults to a no-op here, so a
    // row built without one shows a button that does nothing.
    class AccountTypeDebugItem(value: String, onClick: (view: View) -> Unit = {}): DebugItem("Override Account Type", value, "Account & User", ItemViewType.BUTTON, onClick)

    class ClearForceUpdateCache(onClick: (view: View) -> Unit):
        DebugItem("Clear force update cache", "", "General Info", ItemViewType.BUTTON, onClick)

    class EnableSummaryTabs(value: String, onClick: (view: View) -> Unit):
        DebugItem("Enable Summary Tabs", value, "Feature Flags", ItemViewType.BUTTON, onClick)

    // Switch rows pass an empty value and no onClick. Their initial state is a lambda, so it is
    // read only when invoked, not captured when the row is built; toggles go to onSwitch with the
    // new state.
    class EnableAdvancedInstrumentDetails(initValueProvider: () -> Boolean, onSwitch: (isEnabled: Boolean) -> Unit):
        DebugItem("Enable Advanced Instrument Details", "", "Feature Flags", ItemViewType.SWITCH(initValueProvider, onSwitch))

    class EnableSymbolsIcons(value: String, onClick: (view: View) -> Unit):
        DebugItem("Enable Symbols Icons", value, "Feature Flags", ItemViewType.BUTTON, onClick)

    class EnableUserCentrics(initValueProvider: () -> Boolean, onSwitch: (isEnabled: Boolean) -> Unit):
        DebugItem("Enable UserCentrics", "", "Feature Flags", ItemViewType.SWITCH(initValueProvider, onSwitch))

    class EnableNewATradeLogo(initValueProvider: () -> Boolean, onSwitch: (isEnabled: Boolean) -> Unit):
        DebugItem("Enable New ATrade Logo", "", "Feature Flags", ItemViewType.SWITCH(initValueProvider, onSwitch))

    class DisableTradingCentralNewsProvider(initValueProvider: () -> Boolean, onSwitch: (isEnabled: Boolean) -> Unit):
        DebugItem("Disable TC News Provider", "", "Trading Central", ItemViewType.SWITCH(initValueProvider, onSwitch))

    class CrmActionCompleted(isEnabled: () -> Boolean, onSwitched: (isEnabled: Boolean) -> Unit):
        DebugItem("Debug Crm Actions", "", "Account & User", ItemViewType.SWITCH(isEnabled, { onSwitched(it) }))

    class GarladorDisable(initValueProvider: () -> Boolean, onSwitch: (isEnabled: Boolean) -> Unit):
        DebugItem("Garlador enabled", "", "General Info", ItemViewType.SWITCH(initValueProvider, onSwitch))

    // Editable row: the current value is shown as text, and edits are reported to onChanged
    // through EDITTEXT, while onClick keeps its no-op default.
    class WatchlistDebugItem(value: String, onChanged: (value: String) -> Unit):
        DebugItem("Favorites List ID", value, "Account & User", ItemViewType.EDITTEXT(onChanged))

    // Unlike the other fixed switch rows, this one also passes an onClick alongside its switch
    // callbacks.
    class EnableSocialLogin(initValueProvider: () -> Boolean, onSwitch: (isEnabled: Boolean) -> Unit, onClick: (view: View) -> Unit):
        DebugItem("Enable Social Login", "", "Account & User", ItemViewType.SWITCH(initValueProvider, onSwitch), onClick)

    class EnableTradingCentralSignalPushes(value: String, onClick: (view: View) -> Unit):
        DebugItem("Enable Signal Pushes", value, "Trading Central", ItemViewType.BUTTON, onClick)

    class SetSupportedWhiteLabels(value: String, onClick: (view: View) -> Unit):
        DebugItem("Set Supported WhiteLabels", value, "Account & User", ItemViewType.BUTTON, onClick)

    class FirebaseDebugItem(
        title: String,
        value: String,
        viewType: ItemViewType,
        onClick: (view: View) -> Unit = {}
    ): DebugItem(title, value, "Firebase", viewType, onClick)

    class DropIntroductoryVideoWatchedFlag(onClick: (view: View) -> Unit) :
        DebugItem("Drop Show Introductory Video Flag", "", "Account & User", ItemViewType.BUTTON, onClick)

    companion object {
        private const val FEATURE_FLAG = "Feature Flags"
    }
}
