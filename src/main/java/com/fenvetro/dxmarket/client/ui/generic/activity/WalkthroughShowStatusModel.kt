/*
 * Defines the contract for controlling a walkthrough tour: skipping it, holding its dialog,
 * handling the tour's result, supplying offer content and signalling completion. The companion's
 * getConfigType suspends until an account is available, then picks a configuration from the CRM
 * account type and, for real accounts, deposit status and equity.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.fragment.app.DialogFragment
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.mobtr.api.LongDecimal
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitFirst
import java.util.Optional

interface WalkthroughShowStatusModel {

    fun tryToSkipWalkthrough(): Boolean

    fun resetSkippedWalkthrough()

    var walkthroughDialog: DialogFragment?

    fun processTourFinished(resultCode: Int, onFinished: () -> Unit)

    data class OfferTypeContent(
        val onSkip: () -> Unit,
        val onConfirm: () -> Unit
    )

    /**
     * An empty Optional means there is no offer content to show.
     */
    fun getOfferWalkthroughContent(): Single<Optional<OfferTypeContent>>

    val onWalkthroughFinished: Flow<Boolean?>

    fun onWalkthroughFinished()

    companion object {
        // Suspends until an account other than EMPTY is seen; startWith replays the current
        // account first, so an already-set account resolves at once.
        suspend fun getConfigType(appDataProvider: AppDataProvider): WalkthroughConfiguration.ConfigType =
            with(appDataProvider) {
                // Waits for the first non-empty account and takes its equity
                val equity: Double = (rxApi.currentAccount ?: AccountTO.EMPTY)
                    .let { rxApi.observeCurrentAccount().startWith(it) }
                    .filter { it != AccountTO.EMPTY }
                    .take(1)
                    .map { LongDecimal.toDouble(it.equity) }
                    .awaitFirst()

                val crmUser = appDataProvider.userData

                when (crmUser.selectedAccount.type) {
                    CrmAccountResult.Type.REAL -> {
                        // REAL is chosen only when there is no first deposit and equity is exactly
                        // 0.0; for example, hasFtd false with equity 50.0 yields FTD.
                        if (!crmUser.hasFtd && equity == 0.0) {
                            WalkthroughConfiguration.ConfigType.REAL
                        } else {
                            WalkthroughConfiguration.ConfigType.FTD
                        }
                    }

                    CrmAccountResult.Type.DEMO -> WalkthroughConfiguration.ConfigType.SINGLE_DEMO
                    CrmAccountResult.Type.PRACTICE -> WalkthroughConfiguration.ConfigType.PRACTICE
                }
            }
    }
}
