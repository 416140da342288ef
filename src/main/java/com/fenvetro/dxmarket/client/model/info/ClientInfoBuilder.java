/*
 * Collects client details through chained setters, each of which returns the builder. build() then
 * turns the collected values into a ClientInfo, replacing every unset or null field with a
 * default.
 */
package com.fenvetro.dxmarket.client.model.info;

import com.fenvetro.dxmarket.api.PlatformEnum;

/**
 * Builder to create instances of {@link com.fenvetro.dxmarket.client.model.info.ClientInfo}
 */
public class ClientInfoBuilder {

    /**
     * All fields start null, and build() supplies the defaults, so setters may be called in any
     * order or skipped.
     */
    private PlatformEnum platform;
    private String OSVersion;
    private String manufacturer;
    private String model;
    private String language;
    private String country;
    private String script;
    private String appVersion;
    private String bundleId;

    public ClientInfoBuilder setPlatform(PlatformEnum platform) {
        this.platform = platform;
        return this;
    }

    public ClientInfoBuilder setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
        return this;
    }

    public ClientInfoBuilder setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public ClientInfoBuilder setModel(String model) {
        this.model = model;
        return this;
    }

    public ClientInfoBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    public ClientInfoBuilder setCountry(String country) {
        this.country = country;
        return this;
    }

    public ClientInfoBuilder setScript(String script) {
        this.script = script;
        return this;
    }

    public ClientInfoBuilder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public ClientInfoBuilder setBundleId(String bundleId) {
        this.bundleId = bundleId;
        return this;
    }

    /**
     * Replaces a null platform with UNDEFINED and null strings with empty strings, writing the
     * defaults back into the builder. A later build() without further setters therefore yields the
     * same values, and empty strings passed to setters are kept as they are.
     */
    public ClientInfo build() {
        if (platform == null) {
            platform = PlatformEnum.UNDEFINED;
        }
        if (OSVersion == null) {
            OSVersion = "";
        }
        if (manufacturer == null) {
            manufacturer = "";
        }
        if (model == null) {
            model = "";
        }
        if (language == null) {
            language = "";
        }
        if (country == null) {
            country = "";
        }
        if (script == null) {
            script = "";
        }
        if (appVersion == null) {
            appVersion = "";
        }
        if (bundleId == null) {
            bundleId = "";
        }

        return new ClientInfo(platform, OSVersion, manufacturer, model, language, country, script, appVersion, bundleId);
    }
}
