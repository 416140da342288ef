/*
 * Turns the signal restriction data streamed by SignalApi into view models for the orders-left
 * panel and the signal restriction banner, and attaches a click handler to each one based on the
 * restriction type. At construction it converts the current user and selected account into Ava
 * model types for SignalsRestrictionTypeResolver. On each emission, the getters pick demo or real
 * figures by the user's account type, ask the resolver for a type string and map that string to a
 * view model. The handlers log an analytics action and then navigate, or they emit
 * ShowAccountSwitcher on uiEvents for the view to act on.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmPracticeAccount
import com.fenvetro.dxmarket.client.model.account.AvaPracticeAccount
import com.fenvetro.dxmarket.client.model.account.AvaTradingAccount
import com.fenvetro.dxmarket.client.model.signals.restrictions.SignalsRestrictionTypeResolver
import com.fenvetro.dxmarket.client.model.user.AvaUser
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.User
import com.fenvetro.dxmarket.client.session.api.rxapi.SignalApi
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.OpenRealAccountLog
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * SignalRestrictionModelImpl handles logic of mapping
 * api responses to various restrictions models.
 */
class SignalRestrictionModelImpl(
        private val appDataProvider: AppDataProvider,
        private val signalsApi: SignalApi,
        private val navigator: SignalRestrictionNavigator,
        private val resources: SignalRestrictionResources
) : SignalRestrictionModel {

    /**
     * With no replay and one extra buffer slot, an event emitted while nothing collects is lost.
     * While a collector is busy, one event is held; if the slot is already full, tryEmit returns
     * false and that event is dropped.
     */
    override val uiEvents: MutableSharedFlow<SignalRestrictionModel.Event> =
            MutableSharedFlow(extraBufferCapacity = 1)

    /**
     * The resolver's user and account are computed once, when this model is created. The getters
     * below read accountType afresh on every emission, but they never rebuild these resolver
     * inputs.
     */
    private val restrictionsResolver = SignalsRestrictionTypeResolver(
            appDataProvider.user.toAvaUser(),
            appDataProvider.user.userData.selectedAccount.toAvaAccount()
    )

    private fun User.toAvaUser(): AvaUser {
        // Only the first PRACTICE entry is used, and only if it is a CrmPracticeAccount; in any
        // other case practiceAccount is null.
        val practiceAccount = (userData.userAccounts
                .firstOrNull { it.type == CrmAccountResult.Type.PRACTICE } as? CrmPracticeAccount)
                ?.let {
                    AvaPracticeAccount(
                            it.id,
                            it.currency,
                            it.expirationDate,
                            it.serverName,
                            it.gatewayUrl,
                            it.personalizedFavoritesId
                    )
                }
        // Every non-practice account becomes a trading account, so REAL and any other type both
        // land in accounts.
        val tradingAccounts = userData.userAccounts
                .filter { it.type != CrmAccountResult.Type.PRACTICE }
                .mapNotNull { it.toAvaAccount() }
        // vipLevel is passed as its toString form.
        return AvaUser(
                accounts = tradingAccounts,
                theCustomerId = userData.customerId,
                email = userData.userEmail,
                firstName = userData.userFirstName,
                lastName = userData.userLastName,
                phone = userData.phoneNumber,
                practiceAccount = practiceAccount,
                isAvaProtectEnabled = userData.isAvaProtectEnabled,
                folderId = "",
                vipLevel = userData.vipLevel.toString(),
                hasFtd = userData.hasFtd
        )
    }

    /**
     * Only Type.REAL maps to "ACCOUNT_TYPE_REAL"; any other type becomes "ACCOUNT_TYPE_DEMO". The
     * sixth argument is true when lastTradeDate is null or empty.
     */
    private fun CrmAccountResult.toAvaAccount() =
            AvaTradingAccount(
                    this.id,
                    this.currency,
                    this.serverName,
                    if (this.type == CrmAccountResult.Type.REAL) {
                        "ACCOUNT_TYPE_REAL"
                    } else {
                        "ACCOUNT_TYPE_DEMO"
                    },
                    this.gatewayUrl,
                    this.lastTradeDate.isNullOrEmpty(),
                    this.personalizedFavoritesId,
                    false
            )

    private fun createOrdersLeftViewModel(
            ordersLeft: Int,
            restrictionType: String
    ): OrdersLeftViewModel? {
        // Each known type pairs the count with a handler. For example,
        // ("REAL_NEVER_DEPOSIT_RESTRICTION", 3) gives OrdersLeftViewModel(3, deposit handler).
        // NO_RESTRICTIONS returns the shared noLimit value and ignores ordersLeft, and an
        // unrecognised type returns null.
        val model: OrdersLeftViewModel? = when (restrictionType) {
            "SINGLE_DEMO_RESTRICTION" -> {
                OrdersLeftViewModel(ordersLeft, ::onOrdersLeftUpgradeClick)
            }
            "DEMO_WITH_NOT_RESTRICTED_REAL_RESTRICTION" -> {
                OrdersLeftViewModel(ordersLeft, ::onOrdersLeftAccountSwitchClick)
            }
            "NO_RESTRICTIONS" -> {
                OrdersLeftViewModel.noLimit
            }
            "REAL_FUNDED_RESTRICTION" -> {
                OrdersLeftViewModel(ordersLeft, ::onOrdersLeftOpenChatClick)
            }
            "DEMO_WITH_RESTRICTED_NEVER_DEPOSIT_REAL_RESTRICTION" -> {
                OrdersLeftViewModel(ordersLeft, ::onOrdersLeftAccountSwitchClick)
            }
            "REAL_NEVER_DEPOSIT_RESTRICTION" -> {
                OrdersLeftViewModel(ordersLeft, ::onOrdersLeftDepositClick)
            }
            "DEMO_WITH_RESTRICTED_FUNDED_REAL_RESTRICTION" -> {
                OrdersLeftViewModel(ordersLeft, ::onOrdersLeftOpenChatClick)
            }
            else -> null
        }
        return model
    }

    private fun createSignalRestrictionViewModel(
            isFeatureBlocked: Boolean,
            restriction: String
    ): SignalRestrictionViewModel? {

        // The type strings match createOrdersLeftViewModel. REAL_FUNDED and
        // DEMO_WITH_RESTRICTED_FUNDED share the depositedRealCase text and the open-chat handler,
        // and both demo-with-real cases open the account switcher. An unrecognised type returns
        // null.
        val model: SignalRestrictionViewModel? = when (restriction) {
            "NO_RESTRICTIONS" -> SignalRestrictionViewModel.notRestricted
            "SINGLE_DEMO_RESTRICTION" -> {
                SignalRestrictionViewModel(
                        isFeatureBlocked,
                        resources.singleDemoCase,
                        ::onSignalRestrictionUpgradeClick
                )
            }
            "DEMO_WITH_NOT_RESTRICTED_REAL_RESTRICTION" -> {
                SignalRestrictionViewModel(
                        isFeatureBlocked,
                        resources.hasDepositedRealAccountCase,
                        ::onSignalRestrictionAccountSwitchClick
                )
            }
            "REAL_FUNDED_RESTRICTION" -> {
                SignalRestrictionViewModel(
                        isFeatureBlocked,
                        resources.depositedRealCase,
                        ::onSignalRestrictionOpenChatClick
                )
            }
            "DEMO_WITH_RESTRICTED_NEVER_DEPOSIT_REAL_RESTRICTION" -> {
                SignalRestrictionViewModel(
                        isFeatureBlocked,
                        resources.hasNotDepositedRealAccountCase,
                        ::onSignalRestrictionAccountSwitchClick
                )
            }
            "REAL_NEVER_DEPOSIT_RESTRICTION" -> {
                SignalRestrictionViewModel(
                        isFeatureBlocked,
                        resources.notDepositedRealAccountCase,
                        ::onSignalRestrictionDepositClick
                )
            }
            "DEMO_WITH_RESTRICTED_FUNDED_REAL_RESTRICTION" -> {
                SignalRestrictionViewModel(
                        isFeatureBlocked,
                        resources.depositedRealCase,
                        ::onSignalRestrictionOpenChatClick
                )
            }
            else -> null
        }

        return model
    }

    /**
     * Each read of this property builds a new mapped flow over signalRestrictions. The displayed
     * count comes from the current account type, while the resolver always gets the real
     * restriction flag plus both counts. If the resolver returns null, the !! throws inside map
     * and ends collection.
     */
    override val ordersLeftViewModel
        get() = signalsApi.signalRestrictions
                .map { restriction ->
                    val ordersLeft = if (appDataProvider.user.userData.accountType == CrmAccountResult.Type.REAL) {
                        restriction.restrictionsForReal.ordersIssuedFromSignalLeft
                    } else {
                        restriction.restrictionsForDemo.ordersIssuedFromSignalLeft
                    }
                    // Example: a demo user with 2 demo orders left and 5 real orders left is shown
                    // 2, whatever type the resolver picks.
                    createOrdersLeftViewModel(
                            ordersLeft,
                            restrictionsResolver.getRestrictionTypeForOrdersLeftPanel(
                                    restriction.restrictionsForReal.isSignalsRestricted,
                                    restriction.restrictionsForDemo.ordersIssuedFromSignalLeft,
                                    restriction.restrictionsForReal.ordersIssuedFromSignalLeft
                            )!!
                    )
                }

    /**
     * isFeatureBlocked follows the current account type, but the restriction type is resolved from
     * both the demo flag and the real flag. As above, a null type throws and ends the flow.
     */
    override val signalRestrictionViewModel
        get() = signalsApi.signalRestrictions
                .map { restriction ->
                    val isFeatureBlocked = if (appDataProvider.user.userData.accountType == CrmAccountResult.Type.REAL) {
                        restriction.restrictionsForReal.isSignalsRestricted
                    } else {
                        restriction.restrictionsForDemo.isSignalsRestricted
                    }
                    createSignalRestrictionViewModel(
                            isFeatureBlocked,
                            restrictionsResolver.getRestrictionType(
                                    restriction.restrictionsForDemo.isSignalsRestricted,
                                    restriction.restrictionsForReal.isSignalsRestricted
                            )!!)
                }

    /**
     * Both open-chat handlers pass this same fixed user_action entry.
     */
    private fun openChat() {
        navigator.openChat(
                mapOf("user_action" to "signal_restrictions_upgrade")
        )
    }

    private fun onSignalRestrictionDepositClick() {
        val action = SignalRestrictionCtaLog.signalRestrictionDepositLog
        LandabexLogger.log(action)
        navigator.openDeposit()
    }

    /**
     * Logs the continue-registration action and also OpenRealAccountLog before navigating;
     * onOrdersLeftUpgradeClick logs only the first.
     */
    private fun onSignalRestrictionUpgradeClick() {
        val action = SignalRestrictionCtaLog.signalRestrictionContinueRegistrationLog
        LandabexLogger.log(action)
        LandabexLogger.log(OpenRealAccountLog(appDataProvider))
        navigator.openUpgradeToReal()
    }

    private fun onSignalRestrictionAccountSwitchClick() {
        // The result of tryEmit is ignored, so a dropped event (see uiEvents) gives no sign that
        // it was lost.
        uiEvents.tryEmit(SignalRestrictionModel.Event.ShowAccountSwitcher)
    }

    private fun onSignalRestrictionOpenChatClick() {
        val action = SignalRestrictionCtaLog.signalRestrictionOpenChatLog
        LandabexLogger.log(action)
        openChat()
    }

    private fun onOrdersLeftUpgradeClick() {
        val action = SignalRestrictionCtaLog.signalRestrictionContinueRegistrationLog
        LandabexLogger.log(action)
        navigator.openUpgradeToReal()
    }

    private fun onOrdersLeftAccountSwitchClick() {
        uiEvents.tryEmit(SignalRestrictionModel.Event.ShowAccountSwitcher)
    }

    private fun onOrdersLeftOpenChatClick() {
        val action = SignalRestrictionCtaLog.signalRestrictionOpenChatLog
        LandabexLogger.log(action)
        openChat()
    }

    /**
     * Same log action and navigation as onSignalRestrictionDepositClick, kept as a separate
     * reference for the orders-left panel.
     */
    private fun onOrdersLeftDepositClick() {
        val action = SignalRestrictionCtaLog.signalRestrictionDepositLog
        LandabexLogger.log(action)
        navigator.openDeposit()
    }
}
