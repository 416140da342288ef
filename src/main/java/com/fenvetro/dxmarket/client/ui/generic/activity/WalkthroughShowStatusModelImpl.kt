/*
 * Decides whether to offer the onboarding walkthrough and persists its outcome as a
 * WalkthroughShowStatus preference. getOfferWalkthroughContent combines server feature
 * availability with the stored status and the user's account type. When all of them allow it, the
 * method emits an OfferTypeContent holding a skip action and a start action. The start action
 * builds a WalkthroughConfiguration on Dispatchers.Default and passes it to onStartWalkthrough on
 * the main dispatcher. processTourFinished, resetSkippedWalkthrough and tryToSkipWalkthrough move
 * the status between NOT_SHOWN, SKIPPED and SHOWN, and onWalkthroughFinished tells observers the
 * flow has ended.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.fragment.app.DialogFragment
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureResponseTO
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureTO
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.User
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.preferences.data.JsonValue
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughEarlyStopEventLog
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughEventLog
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughShowStatus
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughStepLog
import io.reactivex.Single
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WalkthroughShowStatusModelImpl(
    private val appDataProvider: AppDataProvider,
    private val userPreferences: UserPreferences,
    private val onStartWalkthrough: (WalkthroughConfiguration) -> Unit
) : WalkthroughShowStatusModel {

    override var walkthroughDialog: DialogFragment? = null
    /**
     * Shared persisted status that every method reads or writes; an offer is built only while it
     * holds NOT_SHOWN.
     */
    private val shouldShowWalkthroughPreferences: JsonValue<WalkthroughShowStatus> =
        userPreferences.shouldShowWalkthrough

    /**
     * Starts as null so collectors can tell "no outcome yet" from true. The skip action,
     * onWalkthroughFinished() and the non-finished branches of processTourFinished set it to true.
     */
    override val onWalkthroughFinished =
        MutableStateFlow<Boolean?>(null)

    override fun getOfferWalkthroughContent(): Single<Optional<WalkthroughShowStatusModel.OfferTypeContent>> {
        val walkthroughFeatureTO =
            appDataProvider
                .rxApi
                .actions
                .walkthroughAvailability
                .map(WalkthroughFeatureResponseTO::getWalkthroughFeature)
                .onErrorReturn {
                    // The error is logged as a warning and replaced, so the returned Single never
                    // fails on this call. The decision below then uses the flags of
                    // WalkthroughFeatureTO.EMPTY.
                    LandabexLogger.log(WarningExceptionLog(it))
                    WalkthroughFeatureTO.EMPTY
                }
        // The stored status and the account check are read when the feature response arrives, not
        // when this method is called.
        return walkthroughFeatureTO.map { featureConfig ->
            val shouldShowWalkthrough =
                shouldShowWalkthroughPreferences.get() == WalkthroughShowStatus.NOT_SHOWN &&
                        showWalkthrough(appDataProvider.user, appDataProvider.authorizedUserState)
            // Both the server flag and local eligibility must hold; otherwise an empty Optional is
            // emitted and the caller offers nothing.
            if (featureConfig.isWalkthroughFeatureAvailable && shouldShowWalkthrough) {
                Optional.of(
                    WalkthroughShowStatusModel.OfferTypeContent(
                        {
                            // The skip action stores SHOWN rather than SKIPPED, so
                            // resetSkippedWalkthrough will not make the offer eligible again.
                            shouldShowWalkthroughPreferences.set(WalkthroughShowStatus.SHOWN)
                            onWalkthroughFinished.value = true
                            LandabexLogger.log(WalkthroughEventLog("skip_walk_through"))
                            // The early-stop event is logged at step 0 "welcome" with a type
                            // resolved on the Default dispatcher, after the status is already
                            // stored.
                            CoroutineScope(Dispatchers.Default).launch {
                                val type = WalkthroughShowStatusModel.getConfigType(appDataProvider)
                                LandabexLogger.log(
                                    WalkthroughEarlyStopEventLog(
                                        0,
                                        "welcome",
                                        type
                                    )
                                )
                            }
                        },
                        {
                            // The start action leaves the stored status unchanged;
                            // processTourFinished updates it once the tour reports a result code.
                            CoroutineScope(Dispatchers.Default).launch {
                                val type = WalkthroughShowStatusModel.getConfigType(appDataProvider)
                                // Each availability flag comes from the same featureConfig that
                                // allowed the offer, passed together with the resolved type.
                                val walkthroughConfiguration =
                                    WalkthroughConfiguration.createConfigForType(
                                        type,
                                        featureConfig.isAvaProtectFeatureAvailable,
                                        featureConfig.isHotInstrumentsAvailable,
                                        featureConfig.isTrendsAvailable,
                                        featureConfig.isMarketSentimentAvailable,
                                        featureConfig.isNewsAvailable,
                                        featureConfig.isInstrumentDetailsDiscoveryTabAvailable
                                    )
                                LandabexLogger.log(WalkthroughEventLog("start_walk_through"))
                                LandabexLogger.log(
                                    WalkthroughStepLog(
                                        0,
                                        "welcome"
                                    )
                                )

                                // This is a child of the Default coroutine, so onStartWalkthrough
                                // runs on the main thread only after the configuration is built
                                // and the start events are logged.
                                launch(Dispatchers.Main) {
                                    onStartWalkthrough.invoke(walkthroughConfiguration)
                                }
                            }
                        }
                    )
                )
            } else {
                Optional.empty()
            }
        }
    }

    /**
     * Eligibility per account type. The when has no else, so it lists every CrmAccountResult.Type
     * this code handles.
     */
    private fun showWalkthrough(user: User, authorizedUserState: AuthorizedUserState): Boolean {
        val userData = user.userData
        return when (userData.accountType) {
            CrmAccountResult.Type.REAL -> {
                // The walkthrough screen should be visible only before a first trade
                userData.selectedAccount.lastTradeDate == null
            }
            CrmAccountResult.Type.DEMO -> {
                // The walkthrough screen is displayed for demo users only while they have a single demo account.
                user.isSingleDemo
            }
            CrmAccountResult.Type.PRACTICE -> {
                // Practice users qualify only outside the Preview state and only while
                // userAccounts is empty.
                authorizedUserState != AuthorizedUserState.Preview && userData.userAccounts.isEmpty()
            }
        }
    }

    override fun onWalkthroughFinished() {
        onWalkthroughFinished.value = true
    }

    /**
     * Only WALKTHROUGH_FINISHED calls onFinished and skips onWalkthroughFinished. Every code other
     * than WALKTHROUGH_FINISHED and WALKTHROUGH_SKIPPED stores SKIPPED, which
     * resetSkippedWalkthrough can later turn back into NOT_SHOWN.
     */
    override fun processTourFinished(resultCode: Int, onFinished: () -> Unit) {
        // For example, WALKTHROUGH_SKIPPED turns the introductory video on, emits true on
        // onWalkthroughFinished and stores SHOWN. Any unknown code, such as a cancel, does the
        // same but stores SKIPPED.
        val showUpdatedWalkthrough = when (resultCode) {
            WALKTHROUGH_FINISHED -> {
                userPreferences.showIntroductoryVideo = false
                // onFinished runs before the new status is persisted below.
                onFinished()
                WalkthroughShowStatus.SHOWN
            }

            WALKTHROUGH_SKIPPED -> {
                userPreferences.showIntroductoryVideo = true
                onWalkthroughFinished()
                WalkthroughShowStatus.SHOWN
            }

            else -> {
                userPreferences.showIntroductoryVideo = true
                onWalkthroughFinished()
                WalkthroughShowStatus.SKIPPED
            }
        }
        // Written once after the branch, so every result code updates the stored status.
        shouldShowWalkthroughPreferences.set(showUpdatedWalkthrough)
    }

    override fun resetSkippedWalkthrough() {
        // Only SKIPPED reverts to NOT_SHOWN; SHOWN is left in place, so a finished or explicitly
        // skipped tour is not offered again.
        if (shouldShowWalkthroughPreferences.get() == WalkthroughShowStatus.SKIPPED) {
            shouldShowWalkthroughPreferences.set(WalkthroughShowStatus.NOT_SHOWN)
        }
    }

    override fun tryToSkipWalkthrough(): Boolean {
        // Returns true only for the call that moves NOT_SHOWN to SKIPPED. A second call returns
        // false because the status is no longer NOT_SHOWN.
        return if (shouldShowWalkthroughPreferences.get() == WalkthroughShowStatus.NOT_SHOWN) {
            shouldShowWalkthroughPreferences.set(WalkthroughShowStatus.SKIPPED)
            true
        } else {
            false
        }
    }
}
