/*
 * Supplies the instrument summary screen with its trading signal block and its UI events.
 * signalDetails requests the signal for one symbol under a fixed request id, turns the Rx stream
 * into a Flow and combines it with the signal restriction state, so that it yields either
 * displayable item data or the restriction to show instead. uiEvents merges restriction-driven
 * events with the fullscreen indication events raised while switching accounts. stopUpdates clears
 * the signal details registered under that same request id.
 */
package com.fenvetro.dxmarket.client.ui.summary.signal

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.toInstrument
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummarySignalModel.UiEvent
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalItemData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.getSlData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.getTPData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModel
import com.fenvetro.dxmarket.client.util.asDecimalString
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import java.text.DateFormat

class InstrumentSummarySignalModelImpl(
    internal val appDataProvider: AppDataProvider,
    private val signalApi: SignalApi,
    private val symbol: String,
    private val instrumentSummaryNavigator: InstrumentSummaryNavigator,
    private val signalRestrictionModel: SignalRestrictionModel,
    private val changePlatform: ChangePlatform,
) : InstrumentSummarySignalModel {

    private val dateFormat: DateFormat = CommonFormatters.SIMPLE_DATE_FORMAT
    /**
     * The same id is passed to getSignalForInstrument and to clearSignalDetails, so changing it in
     * one place only would leave the summary's signal request uncleared.
     */
    private val requestId = "summaryScreen"
    /**
     * One extra buffer slot lets tryEmit from non-suspending code hand over an event while a
     * collector is busy. Events emitted while nothing collects are not replayed later.
     */
    private val signalDetailsUiEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    /**
     * flattenMerge collects both sources concurrently, so events reach the screen in the order
     * they are produced, not grouped by source.
     */
    override val uiEvents: Flow<UiEvent> = flowOf(getRestrictionsUiEvents(), signalDetailsUiEvents).flattenMerge()

    /**
     * Account data is read when each event arrives, so the switcher shows the accounts and
     * selection current at that moment.
     */
    private fun getRestrictionsUiEvents(): Flow<UiEvent> = signalRestrictionModel.uiEvents.map { event ->
        when (event) {
            SignalRestrictionModel.Event.ShowAccountSwitcher -> UiEvent.ShowAccountSwitcher(
                accounts = appDataProvider.user.userData.userAccounts,
                current = appDataProvider.user.userData.selectedAccount
            )
        }
    }

    /**
     * As a getter, every access issues a new signal request and builds a new flow rather than
     * sharing one.
     */
    override val signalDetails: Flow<SummarySignalData>
        get() {
            val signalForInstrument = signalApi.getSignalForInstrument(symbol, requestId)
            val map = signalForInstrument.map { it.tradingCentralSignalDetails }
            // combine emits nothing until both the signal and a non-null restriction state have
            // arrived, then re-emits whenever either changes.
            return map.asFlow().combine(
                signalRestrictionModel.signalRestrictionViewModel.filterNotNull()
            ) { details, restrictions ->
                if (!restrictions.isFeatureBlocked) {
                    val signalData = with(details) {
                        SignalItemData(
                            signalId,
                            false,
                            false,
                            fakeInstrument(this@InstrumentSummarySignalModelImpl.symbol),
                            type,
                            validityType,
                            // produced time is in seconds, the formatter expects milliseconds
                            dateFormat.format(signalProducedUnixTime * 1000),
                            getSlData(),
                            getTPData(),
                            chartLevelsTO.lastPrice.asDecimalString(),
                            category,
                            false,
                            false,
                        )
                    }
                    // Exactly one of the two fields is set: signal data when the feature is open,
                    // the restriction state when it is blocked.
                    SummarySignalData(signalData = signalData, signalRestrictionViewModel = null)
                } else {
                    SummarySignalData(signalData = null, signalRestrictionViewModel = restrictions)
                }
            }
        }

    // Builds an instrument that carries only the symbol
    private fun fakeInstrument(symbol: String) =
        InstrumentTO().apply { this.symbol = symbol }.toInstrument()

    override fun onAccountChange(account: ChangePlatform.AccountToSwitch) {
        // Choosing the account that is already selected does nothing, so no indication is shown.
        if (appDataProvider.user.userData.selectedAccount.id != account.accountId) {
            // The indication is shown before the switch starts and hidden only from the completion
            // callback handed to changePlatform.
            signalDetailsUiEvents.tryEmit(UiEvent.ShowFullscreenIndication)
            changePlatform.onChangePlatformClicked(account) {
                signalDetailsUiEvents.tryEmit(UiEvent.HideFullscreenIndication)
            }
        }
    }

    override fun openSignalDetails(instrument: Instrument) = instrumentSummaryNavigator.openSignalDetails(instrument)

    override fun stopUpdates() {
        appDataProvider.rxApi.tradingCentralApi.signalApi.clearSignalDetails(requestId)
    }
}
