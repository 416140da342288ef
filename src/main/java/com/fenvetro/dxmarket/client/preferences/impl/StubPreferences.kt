/*
 * Supplies an ApplicationPreferences whose values are fixed defaults rather than stored settings.
 * Typed values point to shared ignored holders, or to JSON values built over
 * defaultIgnoreValueDelegate, each with a fallback default. Plain properties start with constants.
 * Only the white label and the debug preferences come from the constructor. The watch list type
 * stays CARD because its setter does nothing.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.navigation.coordinators.EmptyAppData
import com.fenvetro.dxmarket.client.navigation.coordinators.PersistedAppData
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateCache
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.JsonValue
import com.fenvetro.dxmarket.client.preferences.data.JsonValueCreator
import com.fenvetro.dxmarket.client.preferences.data.LongValue
import com.fenvetro.dxmarket.client.preferences.data.StringValue
import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.ui.contact.ContactUsActions
import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import io.reactivex.Observable

class StubPreferences(whiteLabel: Whitelabel, debugPreferences: DebugPreferences) : ApplicationPreferences {
    /**
     * Starts with no user name and no demo account available, carrying the constructor's white
     * label. Callers may assign a new value.
     */
    override var persistedData: PersistedAppData = EmptyAppData(
        username = null,
        whiteLabel = whiteLabel,
        isDemoAvailable = false,
    )

    override val lastEventTimestamp: LongValue = ignoredLongValue

    /**
     * All four JSON values in this class use the key ignoredJsonValue with the same delegate and
     * differ only in class and default. This one defaults to an empty region.
     */
    override val currentRegion: JsonValue<ContactUsRegion> = JsonValueCreator.create(
        delegate = defaultIgnoreValueDelegate,
        key = "ignoredJsonValue",
        clazz = ContactUsRegion::class.java,
        defaultVal = ContactUsRegion.EMPTY,
    )

    override val supportedWhiteLabels: JsonValue<Array<String>> = JsonValueCreator.create(
        delegate = defaultIgnoreValueDelegate,
        key = "ignoredJsonValue",
        clazz = Array<String>::class.java,
        defaultVal = arrayOf(),
    )

    override val debugPreferences: DebugPreferences = debugPreferences
    override val isFirstLogin: BoolValue = ignoredBoolValue
    /**
     * Starts false and stays false, since the setter is private and nothing in this class assigns
     * it.
     */
    override var loggedInBefore = false
        private set
    override val passcode: StringValue = ignoredStringValue
    /**
     * Starts out reporting the app as supported, with no China download URL and a zero time.
     * Callers may replace it.
     */
    override var forceUpdateCache: ForceUpdateCache = ForceUpdateCache(
        isSupported = true,
        urlToNewAppForChina = null,
        time = 0L,
        version = "",
    )

    /**
     * Emits CARD once and completes, matching currentHomeScreenWatchListType. Later calls to
     * setHomeScreenWatchListType push nothing new.
     */
    override val homeScreenWatchListTypeObservable: Observable<WatchListItemType> =
        Observable.just(WatchListItemType.CARD)
    override val currentHomeScreenWatchListType: WatchListItemType = WatchListItemType.CARD
    override var recurringAlertCoolDownMinutes: Int = 5
    override var vimeoAccessToken: String = ""
    override val isBiometricsEnabled: BoolValue = ignoredBoolValue
    override val isSorryPageEnabled: BoolValue = ignoredBoolValue
    override val lastServerKey: StringValue = ignoredStringValue
    override val lastApiVersion: StringValue = ignoredStringValue
    override val regions: JsonValue<Array<ContactUsRegion>> = JsonValueCreator.create(
        delegate = defaultIgnoreValueDelegate,
        key = "ignoredJsonValue",
        clazz = Array<ContactUsRegion>::class.java,
        defaultVal = arrayOf(),
    )
    override val contactUsDataCache: JsonValue<ContactUsActions> = JsonValueCreator.create(
        delegate = defaultIgnoreValueDelegate,
        key = "ignoredJsonValue",
        clazz = ContactUsActions::class.java,
        defaultVal = ContactUsActions.EMPTY,
    )
    override val lastLoggedIn: LongValue = ignoredLongValue
    /**
     * Fixed at false for the life of the object.
     */
    override val credentialsExpired: Boolean = false
    /**
     * Starts already marked as initialized, and callers may assign a replacement.
     */
    override var supposedWlData: SupposedWlData = SupposedWlData(appVersion = "", initialized = true)
    override var firebaseInstallationId: String = ""
    /**
     * Drops the requested type, so both watch list members keep answering CARD.
     */
    override fun setHomeScreenWatchListType(type: WatchListItemType) {}
}
