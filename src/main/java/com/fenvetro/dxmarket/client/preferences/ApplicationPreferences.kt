/*
 * Contract for app-wide settings that mixes two kinds of members: plain Kotlin properties (var is
 * read-write, val is read-only) and wrapper objects such as StringValue, BoolValue, LongValue and
 * JsonValue, which callers fetch and then read or write through. Each JsonValue is typed by the
 * shape it holds, for example an array of ContactUsRegion for regions but a single ContactUsRegion
 * for currentRegion.
 */
package com.fenvetro.dxmarket.client.preferences

import com.fenvetro.dxmarket.client.navigation.coordinators.PersistedAppData
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateCache
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.JsonValue
import com.fenvetro.dxmarket.client.preferences.data.LongValue
import com.fenvetro.dxmarket.client.preferences.data.StringValue
import com.fenvetro.dxmarket.client.preferences.impl.SupposedWlData
import com.fenvetro.dxmarket.client.ui.contact.ContactUsActions
import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import io.reactivex.Observable

interface ApplicationPreferences {
    var persistedData: PersistedAppData

    var supposedWlData: SupposedWlData

    val credentialsExpired: Boolean

    val lastServerKey: StringValue

    var vimeoAccessToken: String
    
    var firebaseInstallationId: String

    val regions: JsonValue<Array<ContactUsRegion>>

    val currentRegion: JsonValue<ContactUsRegion>

    val contactUsDataCache: JsonValue<ContactUsActions>

    val supportedWhiteLabels: JsonValue<Array<String>>

    val lastLoggedIn: LongValue

    val loggedInBefore: Boolean

    val isSorryPageEnabled: BoolValue

    val isBiometricsEnabled: BoolValue

    val isFirstLogin: BoolValue

    val passcode: StringValue

    val lastApiVersion: StringValue

    val debugPreferences: DebugPreferences

    val lastEventTimestamp: LongValue

    /**
     * The home-screen watch list type comes in three forms: this RxJava stream, a current snapshot
     * value, and the setter below.
     */
    val homeScreenWatchListTypeObservable: Observable<WatchListItemType>

    /**
     * Read-only here, so setHomeScreenWatchListType is the only way this contract offers to change
     * the type.
     */
    val currentHomeScreenWatchListType: WatchListItemType

    var recurringAlertCoolDownMinutes: Int

    fun setHomeScreenWatchListType(type: WatchListItemType)

    var forceUpdateCache: ForceUpdateCache
}
