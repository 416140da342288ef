/*
 * Holds the device, locale and application details of the client and turns them into two outputs:
 * transfer objects placed on a handshake request, and a user agent string. Instances come from the
 * public constructor, which ClientInfoBuilder calls after replacing nulls with UNDEFINED or empty
 * strings. No method here changes the stored values after construction; the getters only expose
 * them.
 */
package com.fenvetro.dxmarket.client.model.info;

import com.fenvetro.dxmarket.api.HandshakeRequestTO;
import com.fenvetro.dxmarket.api.PlatformEnum;
import com.fenvetro.dxmarket.api.client.info.ApplicationInfoTO;
import com.fenvetro.dxmarket.api.client.info.DeviceInfoTO;
import com.fenvetro.dxmarket.api.client.info.LocaleTO;

/**
 * Model to hold all information about device and local environment.
 */
public class ClientInfo {
    /**
     * Separates the key=value entries inside each bracketed group of the user agent.
     */
    private static final String ENTRIES_DIVIDER = ", ";
    private static final String KEY_APP_BUNDLE = "bundle";
    private static final String KEY_APP_VERSION = "version";
    private static final String KEY_DEVICE_LOCALE = "locale";
    private static final String KEY_DEVICE_MAKE = "make";
    private static final String KEY_DEVICE_MODEL = "model";
    /**
     * Shares the text "version" with KEY_APP_VERSION; the two are told apart only by the App(...)
     * or Device(...) group they appear in.
     */
    private static final String KEY_DEVICE_OS_VERSION = "version";
    private static final String KEY_DEVICE_PLATFORM = "platform";

    /**
     * These defaults hold only for the private constructor; the public one stores whatever it is
     * given, including null.
     */
    private PlatformEnum platform = PlatformEnum.UNDEFINED;
    private String OSVersion = "";
    private String manufacturer = "";
    private String model = "";
    private String language = "";
    private String country = "";
    private String script = "";
    private String appVersion = "";
    private String bundleId = "";

    private ClientInfo() {
    }

    /**
     * Fills the given handshake request with device and application info from this client info model instance
     *
     * @param to request to fill
     */
    public void fillHandshakeRequest(HandshakeRequestTO to) {
        // Each call builds new transfer objects, so repeated calls never share DeviceInfoTO,
        // LocaleTO or ApplicationInfoTO instances between requests.
        DeviceInfoTO deviceInfoTO = new DeviceInfoTO();
        deviceInfoTO.setPlatform(platform);
        deviceInfoTO.setOSVersion(OSVersion);
        deviceInfoTO.setManufacturer(manufacturer);
        deviceInfoTO.setModel(model);

        LocaleTO localeTO = new LocaleTO();
        localeTO.setLanguage(language);
        localeTO.setCountry(country);
        localeTO.setScript(script);
        // The locale travels nested inside the device info rather than directly on the request.
        deviceInfoTO.setLocale(localeTO);

        to.setDeviceInfoTO(deviceInfoTO);

        ApplicationInfoTO applicationInfoTO = new ApplicationInfoTO();
        applicationInfoTO.setAppVersion(appVersion);
        applicationInfoTO.setBundleId(bundleId);

        to.setApplicationInfoTO(applicationInfoTO);
    }

    /**
     * Builds user agent string from current client info.
     */
    public String buildUserAgentString() {
        // Produces, for example, ExampleApp App(bundle=app.bundle, version=1.2) Device(make=Maker,
        // model=M1, platform=ANDROID, version=14, locale=en-US). Values are inserted as they are,
        // without escaping commas, equals signs or brackets.
        StringBuilder sb = new StringBuilder();
        sb.append("ExampleApp ");
        sb.append("App(");
        sb.append(prepareKeyValue(KEY_APP_BUNDLE, bundleId)).append(ENTRIES_DIVIDER);
        sb.append(prepareKeyValue(KEY_APP_VERSION, appVersion));
        sb.append(") ");
        sb.append("Device(");
        sb.append(prepareKeyValue(KEY_DEVICE_MAKE, manufacturer)).append(ENTRIES_DIVIDER);
        sb.append(prepareKeyValue(KEY_DEVICE_MODEL, model)).append(ENTRIES_DIVIDER);
        sb.append(prepareKeyValue(KEY_DEVICE_PLATFORM, platformToString(platform))).append(ENTRIES_DIVIDER);
        sb.append(prepareKeyValue(KEY_DEVICE_OS_VERSION, OSVersion)).append(ENTRIES_DIVIDER);
        sb.append(prepareKeyValue(KEY_DEVICE_LOCALE, composeLocaleTag(language, country, script)));
        sb.append(")");

        return sb.toString();
    }

    private String prepareKeyValue (String key, String value) {
        // A null value would print as the text null; instances made through ClientInfoBuilder
        // never hold null.
        return key + "=" + value;
    }

    private String platformToString(PlatformEnum platformEnum) {
        // Calls equals on the argument, so platform must not be null. Any value other than ANDROID
        // or IPHONE, including UNDEFINED, becomes UNDEFINED.
        if (platformEnum.equals(PlatformEnum.ANDROID)) {
            return "ANDROID";
        } else if (platformEnum.equals(PlatformEnum.IPHONE)) {
            return "IPHONE";
        }
        return "UNDEFINED";
    }

    /**
     * Joins language, script and country with hyphens in that order, skipping empty parts. For
     * example, en with no script and US gives en-US, zh, Hans and CN give zh-Hans-CN, and an empty
     * language with country US gives -US.
     */
    private String composeLocaleTag(String lang, String country, String script) {
        StringBuilder sb = new StringBuilder();
        sb.append(lang);
        if (!script.equals("")) {
            sb.append("-").append(script);
        }
        if (!country.equals("")) {
            sb.append("-").append(country);
        }

        return sb.toString();
    }

    public PlatformEnum getPlatform() {
        return platform;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getCountry() {
        return this.country;
    }

    public String getScript() {
        return this.script;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getBundleId() {
        return bundleId;
    }

    /**
     * This constructor is used in {com.fenvetro.dxmarket.client.model.info.ClientInfoBuilder}
     *
     * @param platform platform as {@link com.fenvetro.dxmarket.api.PlatformEnum} value
     * @param OSVersion operation system version
     * @param manufacturer manufacturer and brand of the device
     * @param model model of the device
     * @param language language identifier
     * @param country country identifier
     * @param script script identifier
     * @param appVersion application version name
     * @param bundleId application bundle identifier
     */
    public ClientInfo(PlatformEnum platform, String OSVersion, String manufacturer, String model,
                                String language, String country, String script, String appVersion,
                                String bundleId) {
        // Stores the arguments without checks or defaults, so nulls passed here stay null and make
        // composeLocaleTag or platformToString throw.
        this.platform = platform;
        this.OSVersion = OSVersion;
        this.manufacturer = manufacturer;
        this.model = model;
        this.language = language;
        this.country = country;
        this.script = script;
        this.appVersion = appVersion;
        this.bundleId = bundleId;
    }
}
