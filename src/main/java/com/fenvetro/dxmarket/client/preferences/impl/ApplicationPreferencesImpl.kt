/*
 * Exposes the app-wide settings, each bound to its own key in the delegate handed to the base
 * class: scalars through typed value wrappers with per-key defaults, objects as JSON with a
 * default value. Some settings are handed out as the wrappers themselves, so callers read and
 * write them directly. Others are wrapped in properties that add behaviour. Storing login data
 * also records the time behind loggedInBefore. The home-screen watchlist type is both stored and
 * pushed to an Rx subject, so subscribers follow its changes.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.coordinators.EmptyAppData
import com.fenvetro.dxmarket.client.navigation.coordinators.PersistedAppData
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateCache
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.DataStoreDelegate
import com.fenvetro.dxmarket.client.preferences.data.IntValue
import com.fenvetro.dxmarket.client.preferences.data.JsonValue
import com.fenvetro.dxmarket.client.preferences.data.JsonValueCreator
import com.fenvetro.dxmarket.client.preferences.data.LongValue
import com.fenvetro.dxmarket.client.preferences.data.StringValue
import com.fenvetro.dxmarket.client.preferences.data.appDataStore
import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.contact.ContactUsActions
import com.fenvetro.dxmarket.client.ui.contact.region.ContactUsRegion
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The app-wide settings, kept in the app's DataStore (the one DebugPreferencesImpl uses, migrated
 * from the old "!DXprefs!" shared preferences).
 */
class ApplicationPreferencesImpl(app: DXMarketApplication) :
    BasePreferencesImpl(DataStoreDelegate(app.appDataStore)), ApplicationPreferences {

    /**
     * The default is an EmptyAppData under the general white label with demo unavailable, which
     * the setter below treats as not a login.
     */
    private val _persistedData: JsonValue<PersistedAppData> = JsonValueCreator.create(
        mDelegate,
        KEY_PERSISTED_DATA,
        PersistedAppData::class.java,
        EmptyAppData(whiteLabel = Whitelabel(WhitelabelName.general(), false), isDemoAvailable = false),
    )

    /**
     * Storing data of a login (anything but EmptyAppData) also stamps lastLoggedIn, which is what
     * loggedInBefore reads.
     */
    override var persistedData: PersistedAppData
        get() = _persistedData.get()
        set(value) {
            _persistedData.set(value)
            // The data is written first, then the timestamp; writing EmptyAppData leaves an
            // earlier timestamp in place, so loggedInBefore stays true after any stored login.
            if (value !is EmptyAppData) {
                lastLoggedIn.set(System.currentTimeMillis())
            }
        }

    /**
     * Default: an empty appVersion and not initialized.
     */
    private val _supposedWlData: JsonValue<SupposedWlData> = JsonValueCreator.create(
        mDelegate,
        KEY_SUPPOSED_WL_DATA,
        SupposedWlData::class.java,
        SupposedWlData(appVersion = "", initialized = false),
    )
    override var supposedWlData: SupposedWlData
        get() = _supposedWlData.get()
        set(value) {
            _supposedWlData.set(value)
        }

    /**
     * A new wrapper is built on every read, defaulting to false; this class only reads this key
     * and offers no setter for it.
     */
    override val credentialsExpired: Boolean
        get() = BoolValue(mDelegate, KEY_CREDENTIALS_EXPIRED, false).get()

    /**
     * Handed out as the wrapper itself, so callers read and write the last server key directly;
     * the same holds for the other wrapper-typed properties below.
     */
    override val lastServerKey: StringValue = StringValue(mDelegate, KEY_LAST_SERVER)

    private val _vimeoAccessToken = StringValue(mDelegate, KEY_VIMEO_ACCESS_TOKEN)
    override var vimeoAccessToken: String
        get() = _vimeoAccessToken.get()
        set(value) {
            _vimeoAccessToken.set(value)
        }

    private val _firebaseInstallationId = StringValue(mDelegate, KEY_FIREBASE_INSTALLATION_ID)
    override var firebaseInstallationId: String
        get() = _firebaseInstallationId.get()
        set(value) {
            _firebaseInstallationId.set(value)
        }

    /**
     * Defaults to no regions; the current region and contact data cache below default to their
     * EMPTY constants.
     */
    override val regions: JsonValue<Array<ContactUsRegion>> = JsonValueCreator.create(
        mDelegate,
        KEY_CONTACT_US_REGIONS,
        Array<ContactUsRegion>::class.java,
        arrayOf(),
    )

    override val currentRegion: JsonValue<ContactUsRegion> = JsonValueCreator.create(
        mDelegate,
        KEY_CONTACT_US_CURRENT_REGION,
        ContactUsRegion::class.java,
        ContactUsRegion.EMPTY,
    )

    override val contactUsDataCache: JsonValue<ContactUsActions> = JsonValueCreator.create(
        mDelegate,
        KEY_CONTACT_US_DATA_CACHE,
        ContactUsActions::class.java,
        ContactUsActions.EMPTY,
    )

    /**
     * With nothing stored, the only supported white label is the general one, given by its name
     * string.
     */
    override val supportedWhiteLabels: JsonValue<Array<String>> = JsonValueCreator.create(
        mDelegate,
        KEY_SUPPORTED_WHITE_LABELS,
        Array<String>::class.java,
        arrayOf(WhitelabelName.general().value),
    )

    override val lastLoggedIn: LongValue = LongValue(mDelegate, KEY_LAST_LOGGED_IN)

    /**
     * True once any value exists under the last-logged-in key, whatever its timestamp, so it turns
     * true on the first non-empty persistedData write.
     */
    override val loggedInBefore: Boolean
        get() = lastLoggedIn.isExists

    override val isSorryPageEnabled: BoolValue = BoolValue(mDelegate, KEY_SORRY_PAGE_ENABLED, false)

    override val isBiometricsEnabled: BoolValue = BoolValue(mDelegate, KEY_BIOMETRICS_ENABLED, false)

    /**
     * Unlike the other flags, this one starts true.
     */
    override val isFirstLogin: BoolValue = BoolValue(mDelegate, KEY_FIRST_LOGIN, true)

    override val passcode: StringValue = StringValue(mDelegate, KEY_PASSCODE)

    override val lastApiVersion: StringValue = StringValue(mDelegate, KEY_LAST_API_VERSION)

    override val debugPreferences: DebugPreferences = DebugPreferencesImpl(app)

    override val lastEventTimestamp: LongValue = LongValue(mDelegate, KEY_LAST_EVENT_TIMESTAMP)

    /**
     * Stored as the type's int id rather than as JSON.
     */
    private val homeScreenWatchListTypeId = IntValue(mDelegate, KEY_HOME_SCREEN_WATCHLIST_TYPE)

    /**
     * Seeded once at construction from the stored id, or CARD's id when nothing is stored; only
     * setHomeScreenWatchListType pushes later values, so writes to the key that bypass it are not
     * emitted.
     */
    private val homeScreenWatchListType: BehaviorSubject<WatchListItemType> =
        BehaviorSubject.createDefault(WatchListItemType.findById(homeScreenWatchListTypeId.get(WatchListItemType.CARD.id)))

    override val homeScreenWatchListTypeObservable: Observable<WatchListItemType> = homeScreenWatchListType

    /**
     * Falls back to CARD if the subject holds no value.
     */
    override val currentHomeScreenWatchListType: WatchListItemType
        get() = homeScreenWatchListType.value ?: WatchListItemType.CARD

    /**
     * Stored before it is emitted, so a subscriber reading the preference sees the new type.
     */
    override fun setHomeScreenWatchListType(type: WatchListItemType) {
        homeScreenWatchListTypeId.set(type.id)
        homeScreenWatchListType.onNext(type)
    }

    private val _recurringAlertCoolDownMinutes = IntValue(mDelegate, KEY_RECURRING_ALERT_COOL_DOWN)
    /**
     * Reads as 5 minutes when nothing is stored; the default is applied at read time and is not
     * written back.
     */
    override var recurringAlertCoolDownMinutes: Int
        get() = _recurringAlertCoolDownMinutes.get(DEFAULT_RECURRING_ALERT_COOL_DOWN_MINUTES)
        set(value) {
            _recurringAlertCoolDownMinutes.set(value)
        }

    /**
     * The default is ForceUpdateCache.Empty.
     */
    private val _forceUpdateCache: JsonValue<ForceUpdateCache> = JsonValueCreator.create(
        mDelegate,
        KEY_FORCE_UPDATE_CACHE,
        ForceUpdateCache::class.java,
        ForceUpdateCache.Empty,
    )
    override var forceUpdateCache: ForceUpdateCache
        get() = _forceUpdateCache.get()
        set(value) {
            _forceUpdateCache.set(value)
        }

    /**
     * Each key names where its setting lives in the store; renaming one makes values already saved
     * under the old name unreadable, so reads fall back to the defaults.
     */
    companion object {
        private const val DEFAULT_RECURRING_ALERT_COOL_DOWN_MINUTES = 5

        private const val KEY_PERSISTED_DATA = ".key_persisted_app_data"
        private const val KEY_SUPPOSED_WL_DATA = ".key_supposed_wl_data"
        private const val KEY_CREDENTIALS_EXPIRED = ".key_credentials_expired"
        private const val KEY_LAST_SERVER = ".key_last_server"
        private const val KEY_VIMEO_ACCESS_TOKEN = ".key_vimeo_access_token"
        private const val KEY_FIREBASE_INSTALLATION_ID = ".key_firebase_installation_id"
        private const val KEY_CONTACT_US_REGIONS = ".key_contact_us_regions"
        private const val KEY_CONTACT_US_CURRENT_REGION = ".key_contact_us_current_region"
        private const val KEY_CONTACT_US_DATA_CACHE = ".key_contact_us_data_cache"
        private const val KEY_SUPPORTED_WHITE_LABELS = ".key_supported_white_labels"
        private const val KEY_LAST_LOGGED_IN = ".key_last_logged_in"
        private const val KEY_SORRY_PAGE_ENABLED = ".key_sorry_page_enabled"
        private const val KEY_BIOMETRICS_ENABLED = ".key_biometrics_enabled"
        private const val KEY_FIRST_LOGIN = ".key_first_login"
        private const val KEY_PASSCODE = ".key_passcode"
        private const val KEY_LAST_API_VERSION = ".key_last_api_version"
        private const val KEY_LAST_EVENT_TIMESTAMP = ".key_last_event_timestamp"
        private const val KEY_HOME_SCREEN_WATCHLIST_TYPE = ".key_home_screen_watchlist_type"
        private const val KEY_RECURRING_ALERT_COOL_DOWN = ".key_recurring_alert_cool_down_minutes"
        private const val KEY_FORCE_UPDATE_CACHE = ".key_force_update_cache"
    }
}
