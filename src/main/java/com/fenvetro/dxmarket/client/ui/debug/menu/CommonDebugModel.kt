/*
 * Builds a debug menu as a fixed list of items, assembled once in the constructor and exposed
 * through items. Each item pairs a label or a value with callbacks that read or write debug
 * preferences, copy data to the clipboard, open a screen, or show a picker dialog. Most pickers
 * follow one path: show an AlertDialog over the current activity, store the choice in
 * DebugPreferences, rewrite the tapped view's text, and show a toast asking for a restart or a new
 * login. The caller supplies the onLogin and openServerChangeScreen callbacks; this class only
 * forwards them.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.fenvetro.landabex.mobile.net.address.encryption.impl.RsaPasswordEncryption
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.state.LoginFlowResult
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.VipLevel
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateCache
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.preferences.impl.SupposedWlData
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.debug.menu.logs.LogsActivity
import com.fenvetro.dxmarket.client.ui.debug.menu.platformlogin.PlatformLoginModelImpl
import com.fenvetro.dxmarket.client.ui.debug.menu.platformlogin.PlatformLoginViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.facebook.login.LoginManager
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Open so it can be subclassed; every item is added in init, so the order of the add calls there
 * is the order of the items list.
 */
open class CommonDebugModel(
    private val app: DXMarketApplication,
    private val onLogin: (LoginFlowResult) -> Unit,
    private val openServerChangeScreen: () -> Unit
) : DebugModel {

    /**
     * Cancelled in onCleared; the Google logout below runs in GlobalScope instead, so that
     * cancellation does not stop it.
     */
    private val ioCoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Public so callers can reach the same preferences object the item callbacks write to.
     */
    val debugPreferences: DebugPreferences = app.preferences.debugPreferences
    /**
     * The items getter returns this same mutable instance, so anything a caller adds or removes
     * through items changes this list.
     */
    private val itemList = mutableListOf<DebugItem>()
    /**
     * Rebuilt from preferences on every access. It always holds the same four labels in this
     * order, each marked true when the cached supported list contains it. Example: if the cached
     * list is [LANDABEX], the result is LANDABEX=true and the other three false.
     */
    private val allWhiteLabels: MutableMap<String, Boolean>
        get() {
            val labels = mutableMapOf(
                WhitelabelName.LANDABEX.value to false,
                WhitelabelName.AVAJAPAN.value to false,
                WhitelabelName.FRIEDBERGDIRECT.value to false,
                WhitelabelName.ATRADE.value to false
            )
            val cachedWhiteLabels = app.preferences.supportedWhiteLabels.get()

            labels.forEach {
                if (cachedWhiteLabels.contains(it.key)) {
                    labels[it.key] = true
                }
            }

            return labels
        }

    /**
     * Looked up again on each access and force-unwrapped, so every helper that uses it throws if
     * no activity is current; showLogs does its own null check and returns early instead.
     */
    val activity: ControllerActivity<*>
        get() = app.activityNavigator.currentActivity!!

    override val items: MutableList<DebugItem>
        get() = itemList

    companion object {
        /**
         * PEM public key text, read through a Reader by RsaPasswordEncryption when the platform
         * login screen is opened.
         */
        private const val QA_PUBLIC_KEY =
            "-----BEGIN PUBLIC KEY-----\nMIGeMA0GCSqGSIb3DQEBAQUAA4GMADCBiAKBgGj8Mp/u3BXt1HlYNqIktFws+dPZbaxIV/Ng7684J7X6gNmPWIaRM+mgbtLkeORx+Vm7DcJ2fa1FqrXehMk+9xl7OQJ8vTjnC8nIbLf/DyMck7umUzk2zWqtexlKEQ7kM2By/vj0MSK1HYokUcwDJ05kUB3JUJoajspxg2F2yJmDAgMBAAE=\n-----END PUBLIC KEY-----"

        // Stored in place of the current session token to force its expiry
        private const val TOKEN = "iMxKHJVVr7X0EkHMqHtcryvfhBaYAPDKfU9XbpQmm%252flw26BeFHDWv4WdM28FcTCHIM%252bJZeC%252bVISX00N2fFYqBtb%252bUrPUsbAB7b8j3nOGQoSnY%252fSigFCX8X31kmvy4dNbwFrq%252buPvJZKoYCDApq4h1PlmeB9thXIqaGpQ1uNPBmzrrqiS2%252fK7On4UyrH73HRMq4HoiYCgwmfNHhgOJhrfQtkpYXJf75ScpUCdb05N5MlLI7KQO%252fYhLFn0vCWM7pCBqIVROfQDiUQ%253d"
    }


    /**
     * Setter half of the switch item built in init, paired with haveChatForQaEnabled as its
     * getter.
     */
    internal fun enableChatForQa(value: Boolean) {
        debugPreferences.shouldForceAdaChatQaHandle.set(value)
    }

    /**
     * Reads the preference on every call, so the switch shows the stored value rather than a copy
     * taken at construction.
     */
    internal fun haveChatForQaEnabled(): Boolean =
        debugPreferences.shouldForceAdaChatQaHandle.get()

    init {
        val appPrefs = app.preferences

        // The server key and the token time below are read once here, so those items keep the
        // values from construction until the model is built again.
        itemList.add(createServerItem(app))
        itemList.add(
            DebugItem.TokenDebugItem(
                title = "Token Updated Time",
                value = debugPreferences.tokenUpdatedTime.get(),
                viewType = ItemViewType.TEXT
            )
        )
        itemList.add(createForceTokenExpireItem(appPrefs))
        itemList.add(createVersionItem(app))
        itemList.add(
            DebugItem.GeneralInfoDebugItem(
                title = "Show Logs",
                value = "",
                viewType = ItemViewType.BUTTON,
                onClick = { showLogs() }
            )
        )
        itemList.add(createFirebaseTokenItem(app))
        itemList.add(
            DebugItem.LiveChatDebugItem(
                title = "Using Debug Chat Handle",
                value = "",
                viewType = ItemViewType.SWITCH(
                    ::haveChatForQaEnabled,
                    ::enableChatForQa
                )
            )
        )
        itemList.add(createAccountTypeItem())
        itemList.add(createWhitelabelPickerItem())
        itemList.add(createWatchlistIdItem())
        itemList.add(
            DebugItem.PlatformLoginItem(
                { openPlatformLoginScreen() }
            )
        )
        itemList.add(
            DebugItem.SetSupportedWhiteLabels(
                "", { showSupportedWhiteLabelsPicker() }
            )
        )
        itemList.add(
            DebugItem.RemoveCachedWhiteLabel(
                { removeCachedWhiteLabel() }
            )
        )

        itemList.add(createCrmActionCompletedItem())
        // As written, debugOnlyItems returns an empty list, so this call adds no items.
        itemList.addAll(debugOnlyItems())
        itemList.add(createDisableTCNewsProviderItem())
        itemList.add(createSignalPushesItem())
        itemList.add(createVipLevelItem())
        itemList.add(logoutFromSocialMediaItem())
        itemList.add(enableSocialLoginItem())
        itemList.add(clearForceUpdateCache())
        itemList.add(createEnableAdvancedInstrumentDetailsItem())
        itemList.add(createEnableNewATradeLogoItem())
        itemList.add(createEnableUserCentricsItem())
        itemList.add(createEnableSummaryTabsItem())
    }

    private fun createCrmActionCompletedItem(): DebugItem {
        val forceDebugActionComplete = app.preferences.debugPreferences.forceDebugActionComplete
        // The bound get reference lets the switch read the preference live each time, not just
        // once at creation.
        return DebugItem.CrmActionCompleted(
            isEnabled = forceDebugActionComplete::get,
            onSwitched = { forceDebugActionComplete.set(it) }
        )
    }

    /**
     * The click handler asks Firebase Installations for a token without forcing a refresh, then
     * copies it into the clipboard on completion.
     */
    private fun createFirebaseTokenItem(app: DXMarketApplication): DebugItem =
        DebugItem.FirebaseDebugItem(
            title = "Copy Firebase Token",
            value = "",
            viewType = ItemViewType.BUTTON,
            onClick = {
                FirebaseInstallations.getInstance().getToken(false)
                    .addOnCompleteListener { task ->
                        val token: String = task.getResult().token
                        val clipboard = ContextCompat.getSystemService(app, ClipboardManager::class.java)
                        val clip: ClipData = ClipData.newPlainText("firebase token", token)
                        // getSystemService can return null; the safe call skips the copy in that
                        // case.
                        clipboard?.setPrimaryClip(clip)
                        Toast.makeText(app, "Token copied", Toast.LENGTH_SHORT).show()
                    }
            },
        )

    private fun createVersionItem(app: DXMarketApplication): DebugItem = DebugItem.GeneralInfoDebugItem(
        title = "App Version",
        value = try {
            // versionName may be null, and the package lookup may throw NameNotFoundException;
            // both cases give "unknown".
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            "unknown"
        },
        viewType = ItemViewType.TEXT
    )

    private fun createForceTokenExpireItem(appPrefs: ApplicationPreferences): DebugItem.TokenDebugItem =
        DebugItem.TokenDebugItem(
            title = "Force Token Expire",
            value = "",
            viewType = ItemViewType.BUTTON,
            onClick = {
                appPrefs.persistedData.let { persistedData ->
                    if (persistedData.token != null) {
                        appPrefs.persistedData = persistedData.withToken(TOKEN)
                    }
                }
            }
        )

    private fun createServerItem(app: DXMarketApplication): DebugItem = DebugItem.GeneralInfoDebugItem(
        title = "Server",
        value = app.serverAddressDataHolder?.environment()?.key.orEmpty(),
        viewType = ItemViewType.BUTTON,
        onClick = { openServerChangeScreen() }
    )

    private fun createWhitelabelPickerItem(): DebugItem =
        DebugItem.WhitelabelDebugItem(
            value = debugPreferences.overriddenWhitelabel.get().ifEmpty { "don't override" },
            onClick = { showWhitelabelPicker(it) }
        )

    private fun createWatchlistIdItem(): DebugItem {
        // The getter is read once for the initial value, while the setter lambda writes through to
        // the same preference each time.
        val watchlistId = debugPreferences.watchlistId
        return DebugItem.WatchlistDebugItem(
            watchlistId.get(),
            { watchlistId.set(it) }
        )
    }

    private fun createDisableTCNewsProviderItem(): DebugItem =
        DebugItem.DisableTradingCentralNewsProvider(
            { debugPreferences.isTradingCentralNewsProviderDisabled },
            { debugPreferences.isTradingCentralNewsProviderDisabled = it }
        )

    private fun createSignalPushesItem(): DebugItem {
        // A lambda rather than a string, so the picker can call it again after a change and show
        // fresh text, for example "Local value: X, backend value: Y" with the stored local flag
        // and the backend flag.
        val buildCurrentValueString = {
            val exposedValue = debugPreferences.isTradingCentralSignalsPushesEnabled
            val actualValue = debugPreferences.backendUiFeatureFlags.isTradingCentralSignalsPushesEnabled
            "Local value: $exposedValue, backend value: $actualValue"
        }
        return DebugItem.EnableTradingCentralSignalPushes(
            buildCurrentValueString(),
            { showEnableSignalPushesPicker(it, buildCurrentValueString) }
        )
    }

    /**
     * A blank stored account type is shown as "don't override".
     */
    private fun createAccountTypeItem(): DebugItem =
        DebugItem.AccountTypeDebugItem(
            debugPreferences.accountType.ifBlank { "don't override" },
            { showAccountTypePicker(it) }
        )

    private fun debugOnlyItems(): List<DebugItem> {
        return listOf()
    }

    private fun createVipLevelItem(): DebugItem = DebugItem.VipLevel(
        debugPreferences.vipLevel?.name.orEmpty(),
        { view ->
            showVipLevelPicker { level ->
                debugPreferences.vipLevel = level
                (view as TextView).text = level?.name ?: "no override"
                showRestartToast()
            }
        }
    )

    private fun logoutFromSocialMediaItem(): DebugItem = DebugItem.LogoutFromSocialMedia(
        {
            // The Google logout only launches a coroutine, so the "Done" toast can appear before
            // the credential state is actually cleared.
            logoutFromFacebook()
            logoutFromGoogle()

            val activity = app.activityNavigator.currentActivity!!
            Toast.makeText(activity, "Done", Toast.LENGTH_SHORT).show()
        }
    )

    private fun createEnableAdvancedInstrumentDetailsItem(): DebugItem = DebugItem.EnableAdvancedInstrumentDetails(
        { debugPreferences.advancedInstrumentDetailsEnabled },
        { debugPreferences.advancedInstrumentDetailsEnabled = it }
    )

    private fun createEnableNewATradeLogoItem(): DebugItem = DebugItem.EnableNewATradeLogo(
        { debugPreferences.enableNewATradeLogo },
        { debugPreferences.enableNewATradeLogo = it }
    )

    private fun createEnableUserCentricsItem(): DebugItem = DebugItem.EnableUserCentrics(
        { debugPreferences.enableUserCentrics },
        { debugPreferences.enableUserCentrics = it }
    )

    private fun enableSocialLoginItem(): DebugItem = DebugItem.EnableSocialLogin(
        { debugPreferences.socialLoginEnabled },
        { debugPreferences.socialLoginEnabled = it },
        { showRestartToast() }
    )

    private fun clearForceUpdateCache(): DebugItem = DebugItem.ClearForceUpdateCache(
        {
            // Replacing the cache with ForceUpdateCache.Empty drops any stored force-update state.
            app.preferences.forceUpdateCache = ForceUpdateCache.Empty
            Toast.makeText(activity, "Cleared", Toast.LENGTH_SHORT).show()
        }
    )

    private fun createEnableSummaryTabsItem(): DebugItem {
        // Same pattern as the signal pushes item: the text is rebuilt from the local and backend
        // flags each time the picker calls it.
        val buildCurrentValueString = {
            val exposedValue = debugPreferences.enableSummaryTabs
            val actualValue = debugPreferences.backendUiFeatureFlags.enableSummaryTabs
            "Local value: $exposedValue, backend value: $actualValue"
        }
        return DebugItem.EnableSummaryTabs(
            buildCurrentValueString(),
            { showEnableSummaryTabsPicker(it, buildCurrentValueString) },
        )
    }

    override fun onCleared() {
        ioCoroutineScope.cancel()
    }

    /**
     * clearCredentialState is a suspend call, so it runs in a coroutine; the returned Job is not
     * awaited by the caller.
     */
    private fun logoutFromGoogle(): Job {
        return GlobalScope.launch {
            val request: ClearCredentialStateRequest = ClearCredentialStateRequest()
            val credentialManager = CredentialManager.create(app)
            credentialManager.clearCredentialState(request)
        }
    }

    private fun logoutFromFacebook() {
        LoginManager.getInstance().logOut()
    }

    /**
     * A new presenter is built on each open, with encryption from the QA key, the shared trace ID
     * generator and the caller's onLogin callback, and its controller is pushed onto the current
     * activity's stack.
     */
    private fun openPlatformLoginScreen() {
        val presenter = PlatformLoginModelImpl(
            app,
            RsaPasswordEncryption(QA_PUBLIC_KEY.reader()),
            TraceIdGeneratorImpl,
            onLogin
        )
        activity.stackManager.openNext(PlatformLoginViewController(activity, presenter))
    }

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Stores the flag and tells the user it applies after the next login; the toast gets the
     * current activity, which may be null.
     */
    private fun changeGarladorAvailability(value: Boolean) {
        debugPreferences.garladorEnabled = value
        Toast.makeText(
            app.activityNavigator.currentActivity,
            "Changes will be applied after next login",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The flag's current ordinal is passed along with the entries; the chosen index maps back
     * through UiFeatureFlag.entries, so the list order and the enum order must stay the same.
     */
    private fun showEnableSignalPushesPicker(
        button: View,
        updateText: () -> String,
    ) {
        AlertDialog.Builder(activity)
            .setItems(
                UiFeatureFlag.entries.toTypedArray(),
                debugPreferences.isTradingCentralSignalsPushesEnabled.ordinal
            ) { _, which ->
                debugPreferences.isTradingCentralSignalsPushesEnabled = UiFeatureFlag.entries.toTypedArray()[which]
                (button as TextView).text = updateText()
            }
            .show()
    }

    /**
     * Same flow as the signal pushes picker, applied to the summary tabs flag.
     */
    private fun showEnableSummaryTabsPicker(button: View, updateText: () -> String) {
        AlertDialog.Builder(activity)
            .setItems(
                UiFeatureFlag.entries.toTypedArray(),
                debugPreferences.enableSummaryTabs.ordinal
            ) { _, which ->
                debugPreferences.enableSummaryTabs = UiFeatureFlag.entries.toTypedArray()[which]
                (button as TextView).text = updateText()
            }
            .show()
    }

    private fun showRestartToast() {
        showToast("Restart the app for the changes to take effect")
    }

    private fun showLogs() {
        // Unlike the activity property, a missing activity here silently skips opening the logs
        // screen.
        val activity = app.activityNavigator.currentActivity ?: return

        val intent = Intent(activity, LogsActivity::class.java)
        activity.startActivity(intent)
    }

    private fun showVipLevelPicker(onClick: (VipLevel?) -> Unit) {
        // Names come straight from VipLevel.entries, so valueOf on any index before "Reset" maps
        // back to a valid level.
        val items = VipLevel.entries.map { it.name }.toMutableList()
        items += "Reset"

        // The last entry ("Reset") clears the override
        AlertDialog.Builder(activity)
            .setItems(items) { _, which ->
                onClick(if (which < items.size - 1) VipLevel.valueOf(items[which]) else null)
            }
            .show()
    }

    private fun showWhitelabelPicker(button: View) {
        // Index 0 is the "don't override" entry and the rest are the whitelabel values in enum
        // order; with options [don't override, a, b], choosing index 2 stores "b".
        val options = (arrayOf("don't override") + (WhitelabelName.entries.map { it.value }.toTypedArray()))
        val selectedWhitelabel = debugPreferences.overriddenWhitelabel
        // The dialog takes its context from the tapped view rather than from the activity
        // property.
        AlertDialog.Builder(button.context).setItems(options) { _, which ->
            if (which == 0) {
                // An empty string means no override, which createWhitelabelPickerItem shows as
                // "don't override"; the view text is still set to the chosen option.
                selectedWhitelabel.set("")
            } else {
                selectedWhitelabel.set(options[which])
            }
            (button as TextView).text = options[which]
            showRestartToast()
        }.show()
    }

    private fun removeCachedWhiteLabel() {
        // Clears the stored supposed whitelabel data (empty name and false) and the whitelabel
        // override together, so neither cached label remains.
        app.preferences.supposedWlData = SupposedWlData("", false)
        debugPreferences.overriddenWhitelabel.set("")

        showRestartToast()
    }

    private fun showAccountTypePicker(button: View) {
        // Same layout as the whitelabel picker: index 0 clears the override with an empty string,
        // and other indexes store an AuthorizedUserState name.
        val options = (arrayOf("don't override") + (AuthorizedUserState.entries.map { it.name }.toTypedArray()))
        AlertDialog.Builder(activity)
            .setItems(options) { _, which ->
                if (which == 0) {
                    debugPreferences.accountType = ""
                } else {
                    debugPreferences.accountType = options[which]
                }
                (button as TextView).text = options[which]
                Toast.makeText(
                    activity,
                    "Relogin for the changes to take effect",
                    Toast.LENGTH_LONG
                ).show()
            }
            .show()
    }

    private fun showSupportedWhiteLabelsPicker() {
        // The allWhiteLabels getter builds a new map on each access, so the toggles must go into
        // this one local snapshot, which OK then saves.
        val labels = allWhiteLabels
        AlertDialog.Builder(activity)
            .setMultiChoiceItems(
                labels.keys.toTypedArray(),
                labels.values.toBooleanArray()
            ) { _, which, isChecked ->
                labels.entries.forEachIndexed { index, mutableEntry ->
                    if (index == which) labels[mutableEntry.key] = isChecked
                }
            }
            .setNegativeButton("Reset") { _, _ ->
                app.preferences.supportedWhiteLabels.set(arrayOf(WhitelabelName.LANDABEX.value, WhitelabelName.AVAJAPAN.value))
            }
            .setPositiveButton("OK") { _, _ ->
                app.preferences.supportedWhiteLabels.set(labels.filter { it.value }.map { it.key }.toTypedArray())
            }
            .show()
    }
}
