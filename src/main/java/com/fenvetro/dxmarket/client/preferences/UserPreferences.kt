/*
 * Contract for per-user settings, exposed as wrapper values, plain properties and RxJava streams,
 * with account and chart settings grouped into nested objects.
 */
package com.fenvetro.dxmarket.client.preferences

import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.IntValue
import com.fenvetro.dxmarket.client.preferences.data.JsonValue
import com.fenvetro.dxmarket.client.preferences.data.StringValue
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughShowStatus
import io.reactivex.Observable

interface UserPreferences {
    val accountPreferences: AccountPreferences

    val chartPrefs: ChartPreferences

    val tooltipShownCount: IntValue

    val shouldShowWalkthrough: JsonValue<WalkthroughShowStatus>

    /**
     * A function rather than a property, returning a StringValue selected by typeKey.
     */
    fun cachedFavoritesList(typeKey: String): StringValue

    val isSignalDisclaimerShown: BoolValue

    var isDiscoveryAvailable: Boolean

    @get:Throws(InterruptedException::class)
    var showIntroductoryVideo:Boolean?

    var isDynamicTradeSizeEnabled: Boolean

    val isPushNotificationDisabledPopupShouldShow: BoolValue

    /**
     * Each portfolio flag is a read-write property paired with an Observable<Boolean> for the same
     * flag.
     */
    interface ChartPreferences {
        var ordersPortfolioEnabled: Boolean

        val ordersPortfolioEnabledObservable: Observable<Boolean>

        var positionsPortfolioEnabled: Boolean
        val positionsPortfolioEnabledObservable: Observable<Boolean>
    }

    val isOneClickModeUsed: BoolValue

    val isOneClickModeUsedObservable: Observable<Boolean>

    fun setOneClickModeUsed(isOneClickModeUsed:Boolean)
    /**
     * Suspend function taking a remote Boolean and a suspend updateServer callback; it returns the
     * same nullable type as showIntroductoryVideo.
     */
    @Throws(InterruptedException::class)
    suspend fun resolveShowIntroductoryVideo(remoteValue: Boolean, updateServer: suspend (Boolean)->Unit):Boolean?
}
