/*
 * Supplies a UserPreferences whose values are fixed or held only in memory. Observables emit one
 * constant value, and setters with empty bodies discard their input. Several BoolValue properties
 * share ignoredBoolValue, and cachedFavoritesList returns ignoredStringValue whatever type key it
 * is given.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.preferences.AccountPreferences
import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.IntValue
import com.fenvetro.dxmarket.client.preferences.data.JsonValue
import com.fenvetro.dxmarket.client.preferences.data.JsonValueCreator
import com.fenvetro.dxmarket.client.preferences.data.StringValue
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughShowStatus
import io.reactivex.Observable

class StubUserPreferences : UserPreferences {

    /**
     * Chart state reads back as an empty string for every account, and any state passed to the
     * setter is dropped.
     */
    override val accountPreferences: AccountPreferences = object : AccountPreferences {
        override fun getChartState(account: String) = ""
        override fun setChartState(account: String, state: String) {}
    }

    /**
     * Built with an empty key and SHOWN as the default walkthrough status.
     */
    override val shouldShowWalkthrough: JsonValue<WalkthroughShowStatus> = JsonValueCreator.create(
        defaultIgnoreValueDelegate,
        "",
        WalkthroughShowStatus::class.java,
        defaultVal = WalkthroughShowStatus.SHOWN
    )

    override val isOneClickModeUsedObservable: Observable<Boolean> = Observable.just(false)

    override fun setOneClickModeUsed(isOneClickModeUsed: Boolean) {}

    override fun cachedFavoritesList(typeKey: String): StringValue = ignoredStringValue

    /**
     * Read once when the object is constructed, and later assignments only change this instance's
     * field.
     */
    override var isDiscoveryAvailable: Boolean = ignoredBoolValue.get()


    /**
     * The getter builds a fresh object on each access, so a flag set to false reads as true again
     * on the next access.
     */
    override val chartPrefs: UserPreferences.ChartPreferences
        get() = object : UserPreferences.ChartPreferences {
            override var ordersPortfolioEnabled: Boolean = true
            override val ordersPortfolioEnabledObservable: Observable<Boolean> = Observable.just(true)
            override var positionsPortfolioEnabled: Boolean = true
            override val positionsPortfolioEnabledObservable: Observable<Boolean> = Observable.just(true)

        }

    override val isOneClickModeUsed: BoolValue get() = ignoredBoolValue
    override val isPushNotificationDisabledPopupShouldShow: BoolValue get() = ignoredBoolValue
    override val isSignalDisclaimerShown: BoolValue get() = ignoredBoolValue

    /**
     * Returns the local value when it is non-null, otherwise remoteValue, and never calls
     * updateServer. With the default of false, the result is false.
     */
    override suspend fun resolveShowIntroductoryVideo(
        remoteValue: Boolean,
        updateServer: suspend (Boolean) -> Unit
    ): Boolean = showIntroductoryVideo ?: remoteValue

    override var showIntroductoryVideo: Boolean? = false

    // Always reports the maximum count, so the tooltip is treated as already shown
    override val tooltipShownCount get() =
        IntValue(object : StubKeyValueDelegate() {
            // Ignores both the key and the default, so every read gives Int.MAX_VALUE.
            override fun getInt(key: String, defaultValue: Int) = Int.MAX_VALUE
        }, "")


    override var isDynamicTradeSizeEnabled = ignoredBoolValue.get()
}
