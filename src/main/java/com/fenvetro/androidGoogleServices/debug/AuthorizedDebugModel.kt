/*
 * Adds walkthrough and symbol-icon entries to the debug menu of an authorized session, on top of
 * the shared items from CommonDebugModel. The init block appends five items in a fixed order,
 * reading their values from AppDataProvider and the debug preferences. The status button fetches
 * walkthrough feature flags over Rx, then offers a ConfigType picker that starts the walkthrough.
 * The icons item opens a UiFeatureFlag picker that writes the preference and relabels the tapped
 * row, and the drop item resets the remote and local video flags in a coroutine. Pending Rx work
 * is held in one CompositeDisposable and cleared in onCleared.
 */
package com.fenvetro.androidGoogleServices.debug

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.ui.debug.menu.CommonDebugModel
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugItem
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugModel
import com.fenvetro.dxmarket.client.ui.debug.menu.ItemViewType
import com.fenvetro.dxmarket.client.ui.debug.menu.UiFeatureFlag
import com.fenvetro.dxmarket.client.ui.debug.menu.setItems
import com.fenvetro.dxmarket.client.ui.settings.DebugRemoteUserSettingsRepository
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration.ConfigType
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughShowStatus

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Passes an empty lambda as the parent's second argument and hands openServerChangeScreen through
 * unchanged.
 */
class AuthorizedDebugModel(
    private val app: DXMarketApplication,
    private val appDataProvider: AppDataProvider,
    openServerChangeScreen: () -> Unit
) : CommonDebugModel(app, {}, openServerChangeScreen) {

    // Backs the force-disable switch by reading and writing one DebugPreferences field, with no
    // state of its own.
    class DebugWalkthroughModelImpl(
        private val debugPreferences: DebugPreferences
    ) : DebugModel.WalkthroughModel {
        /**
         * The switch value is stored as given, and isForceAvaProtectStatusAvailable reads it back,
         * so the switch always reflects the stored preference.
         */
        override fun forceDisabledAvaProtect(avaProtectEnabled: Boolean) {
            debugPreferences.forceDisabledAvaProtectForWalkthrough = avaProtectEnabled
        }

        override fun isForceAvaProtectStatusAvailable(): Boolean =
            debugPreferences.forceDisabledAvaProtectForWalkthrough
    }

    // A getter rather than a stored value, so each use reads userPreferences from the provider
    // again.
    private val userPrefs get() = appDataProvider.userPreferences
    // Holds the subscription made in showWalkthroughTypePicker so onCleared can drop it.
    private val disposable: CompositeDisposable = CompositeDisposable()

    // These items follow any added by the parent constructor, in this order: status, Avaprotect
    // availability, force switch, symbol icons, drop video flag.
    init {
        items.add(
            createWalkthroughStatusItem(userPrefs, ::showWalkthroughTypePicker)
        )
        items.add(
            createWalkthroughAvaprotectModeItem(appDataProvider.userData)
        )
        // The switch calls this object's two methods on each read and each toggle.
        val debugWalkthroughModel = DebugWalkthroughModelImpl(app.preferences.debugPreferences)

        items.add(
            DebugItem.WalkthroughDebugItem(
                "Force disable ShowAvaProtect",
                "",
                ItemViewType.SWITCH(
                    valueRequester = debugWalkthroughModel::isForceAvaProtectStatusAvailable,
                    newValueSetter = debugWalkthroughModel::forceDisabledAvaProtect
                )
            )
        )
        items.add(createEnableSymbolsIcons())
        items.add(createDropShowIntroductoryVideoFlagItem())
    }

    // launch returns at once, so the toast appears before the remote call has finished.
    private fun createDropShowIntroductoryVideoFlagItem(): DebugItem =
        DebugItem.DropIntroductoryVideoWatchedFlag {
            updateRemoteWatchedVideoFlag()
            showToast("Dropped")
        }

    private fun createEnableSymbolsIcons(): DebugItem {
        return DebugItem.EnableSymbolsIcons(
            value = getEnableSymbolsIconsSummary(),
        ) { view ->
            showEnableSymbolIconsPicker(view, ::getEnableSymbolsIconsSummary)
        }
    }

    // Reads the local choice through debugPreferences and the backend flag through
    // app.preferences.debugPreferences. It is called when the item is built and again after each
    // pick.
    private fun getEnableSymbolsIconsSummary(): String {
        val dataValue = debugPreferences.enableSymbolsIcons
        val backendValue = app.preferences.debugPreferences.backendUiFeatureFlags.isSymbolsIconsEnabled
        return "Local value: $dataValue, backend value: $backendValue"
    }

    // The value string is taken once, when the item is built, as "true" or "false".
    private fun createWalkthroughAvaprotectModeItem(userData: UserData): DebugItem {
        return DebugItem.WalkthroughDebugItem(
            title = "Walkthrough Avaprotect Availability",
            value = "${userData.isAvaProtectEnabled}",
            viewType = ItemViewType.TEXT
        )
    }

    // Shows the stored shouldShowWalkthrough status, or NOT_SHOWN when the preferences or the
    // stored value are null. The text is fixed at build time, and a tap calls startWalkthrough.
    private fun createWalkthroughStatusItem(
        userPrefs: UserPreferences?,
        startWalkthrough: () -> Unit
    ): DebugItem {
        return DebugItem.WalkthroughDebugItem(
            title = "Walkthrough Status",
            value = (userPrefs?.shouldShowWalkthrough?.get()
                ?: WalkthroughShowStatus.NOT_SHOWN).toString(),
            viewType = ItemViewType.BUTTON,
            onClick = { startWalkthrough() }
        )
    }

    private fun showEnableSymbolIconsPicker(
        view: View,
        buildCurrentValueString: () -> String
    ) {
        // The ordinal marks the current choice because the picker lists the same values() array. A
        // constant that is third in the enum gives index 2.
        val currentValue = debugPreferences.enableSymbolsIcons.ordinal

        AlertDialog.Builder(activity).setItems(
            UiFeatureFlag.values(),
            currentValue,
            { dialog, which ->
                onEnableSymbolsIconsSelected(view, buildCurrentValueString, dialog, which)
            }
        ).show()
    }

    // which indexes the same values() array shown in the picker, so index 2 stores the third
    // constant. The cast requires the clicked view to be a TextView, which is then relabelled by
    // the summary builder passed in.
    private fun onEnableSymbolsIconsSelected(
        view: View,
        buildCurrentValueString: () -> String,
        dialog: DialogInterface,
        which: Int
    ) {
        debugPreferences.enableSymbolsIcons = UiFeatureFlag.values()[which]
        (view as TextView).text = buildCurrentValueString()
    }

    private fun showWalkthroughTypePicker() {
        // Kept as one list so the dialog labels and the tapped index in buildWalkthroughTypeDialog
        // follow the same order.
        val types = ConfigType.values().toList()
        // If the call fails or gives no response within 3 seconds, a toast is shown and the
        // fallback below is emitted, so the picker still opens.
        appDataProvider.rxApi.actions.walkthroughAvailability
            .map { response -> response.walkthroughFeature }
            .toObservable()
            .timeout(3, TimeUnit.SECONDS)
            .applyMainThreadSchedulers()
            .doOnError(::showWalkthroughLoadError)
            // Fallback config used when loading fails
            .onErrorReturnItem(
                WalkthroughFeatureTO().apply {
                    // Only these four flags are set. News and the discovery tab keep whatever
                    // WalkthroughFeatureTO's constructor gives them.
                    isAvaProtectFeatureAvailable = true
                    isHotInstrumentsAvailable = true
                    isMarketSentimentAvailable = true
                    isTrendsAvailable = true
                }
            )
            .subscribe { feature ->
                buildWalkthroughTypeDialog(types, feature)
            }
            .let(disposable::add)
    }

    // The throwable is not read, and the toast uses the current activity as its context.
    private fun showWalkthroughLoadError(e: Throwable) {
        Toast.makeText(
            app.activityNavigator.currentActivity,
            "Loading walkthrough config failed. Default config applied",
            Toast.LENGTH_LONG
        ).show()
    }

    private fun buildWalkthroughTypeDialog(types: List<ConfigType>, feature: WalkthroughFeatureTO) {
        // The activity is read when the result arrives, up to 3 seconds after the tap. No dialog
        // is shown if no activity is current at that point.
        val currentActivity = app.activityNavigator.currentActivity ?: return
        val builder = AlertDialog.Builder(currentActivity)
        // The tapped index picks the ConfigType. The feature flags, from the response or the
        // fallback, decide which parts the configuration includes.
        builder.setItems(
            types.map(ConfigType::name),
            { dialog: DialogInterface, which: Int ->
                app.activityNavigator.startWalkthrough(
                    WalkthroughConfiguration.createConfigForType(
                        type = types[which],
                        avaProtectFeatureAvailable = feature.isAvaProtectFeatureAvailable,
                        hotInstrumentsAvailable = feature.isHotInstrumentsAvailable,
                        trendsAvailable = feature.isTrendsAvailable,
                        marketSentimentAvailable = feature.isMarketSentimentAvailable,
                        isNewsAvailable = feature.isNewsAvailable,
                        isInstrumentDetailsDiscoveryTabAvailable = feature.isInstrumentDetailsDiscoveryTabAvailable,
                    )
                )
            }
        ).show()
    }

    // The steps run in order inside try, so the local showIntroductoryVideo is cleared only after
    // the cast and the remote drop both succeed. Any exception ends the coroutine with no message.
    private fun updateRemoteWatchedVideoFlag(): Job = GlobalScope.launch {
        try {
            val repository = appDataProvider.remoteUserSettingsRepository
                as DebugRemoteUserSettingsRepository
            repository.dropShowIntroductoryVideoFlag()
            userPrefs.showIntroductoryVideo = null
        } catch (e: Exception) {
        }
    }

    // Clearing disposes a walkthrough request that is still pending, so its dialog is never built
    // after the model is cleared.
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
