package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * <p>Holds information for handshake between client and server</p>
 */
public class HandshakeRequestTO extends com.fenvetro.mobtr.api.ChangeRequest implements CustomSerializable {

    // static constants --------------------------------------------------------
    public static final String ENV_VENDOR_ID = "vendorId";

    public static final String ENV_CLIENT_LOCALE = "clientLocale";

    public static final String ENV_CLIENT_IP = "clientIP";

    public static final String ENV_CLIENT_COUNTRY = "clientCountryCode";

    public static final String ENV_KEY_VALUE_DIVIDER = "=";

    public static final String ENV_ENTRIES_DIVIDER = ";";

    // Constants and variables -------------------------------------------------
    /**
     * Empty read-only instance of {@link HandshakeRequestTO}
     */
    public static final HandshakeRequestTO EMPTY = new HandshakeRequestTO();

    static {
        // EMPTY is shared through getEmptyInstance. Locking it also locks its nested EMPTY objects
        // and UNDEFINED enums through setReadOnly.
        EMPTY.setReadOnly();
    }

    /**
     * The nested objects default to the shared EMPTY instances, so a fresh request must not modify
     * them in place. The setters replace the reference instead.
     */
    private com.fenvetro.dxmarket.api.client.info.DeviceInfoTO deviceInfoTO = com.fenvetro.dxmarket.api.client.info.DeviceInfoTO.EMPTY;
    private com.fenvetro.dxmarket.api.client.info.ApplicationInfoTO applicationInfoTO = com.fenvetro.dxmarket.api.client.info.ApplicationInfoTO.EMPTY;
    private PlatformEnum platform = PlatformEnum.UNDEFINED;
    private LanguageEnum language = LanguageEnum.UNDEFINED;
    private String env = "";
    private String appVersion = "";
    private int sessionId;

    /**
     * Builds one env entry as key, "=", value, ";". For example,
     * prepareEnvEntry(ENV_CLIENT_LOCALE, "en") gives "clientLocale=en;". Nothing is escaped, so
     * keys and values must not contain "=" or ";" if the entries are to split back apart.
     */
    public static String prepareEnvEntry(String key, String value) {
        return new StringBuffer().append(key).append(ENV_KEY_VALUE_DIVIDER).append(value).append(ENV_ENTRIES_DIVIDER).toString();
    }

    // Methods -----------------------------------------------------------------

    /**
     * Creates a copy of this object
     */
    public Object cloneInternal() {
        HandshakeRequestTO clone = new HandshakeRequestTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies self into a given destination
     */
    public void copySelf(HandshakeRequestTO dest) {
        super.copySelf(dest);
        // Only references are copied, so the copy shares the nested transfer objects, enums and
        // strings with this object.
        dest.deviceInfoTO = deviceInfoTO;
        dest.applicationInfoTO = applicationInfoTO;
        dest.platform = platform;
        dest.language = language;
        dest.env = env;
        dest.appVersion = appVersion;
        dest.sessionId = sessionId;
    }

    /**
     * Calculates difference between this object and a given one
     */
    public void diffImpl(DiffableObject source) {
        super.diffImpl(source);
        HandshakeRequestTO casted = (HandshakeRequestTO) source;
        appVersion = (String) Util.diff(appVersion, casted.appVersion);
        applicationInfoTO = (com.fenvetro.dxmarket.api.client.info.ApplicationInfoTO) Util.diff(applicationInfoTO, casted.applicationInfoTO);
        deviceInfoTO = (com.fenvetro.dxmarket.api.client.info.DeviceInfoTO) Util.diff(deviceInfoTO, casted.deviceInfoTO);
        env = (String) Util.diff(env, casted.env);
        language = (LanguageEnum) Util.diff(language, casted.language);
        platform = (PlatformEnum) Util.diff(platform, casted.platform);
        // Every field is diffed here and patched in patchImpl, so a new field needs an entry in
        // both, and in copySelf, equals, hashCode and both stream methods.
        sessionId = Util.diff(sessionId, casted.sessionId);
    }

    /**
     * Compares this object with the specified object for equality
     */
    public boolean equals(Object o) {
        // The cast relies on super.equals having returned true for o.
        if (!super.equals(o)) return false;
        HandshakeRequestTO that = (HandshakeRequestTO) o;
        if (appVersion != null ? !appVersion.equals(that.appVersion) : that.appVersion != null) return false;
        if (applicationInfoTO != null ? !applicationInfoTO.equals(that.applicationInfoTO) : that.applicationInfoTO != null) return false;
        if (deviceInfoTO != null ? !deviceInfoTO.equals(that.deviceInfoTO) : that.deviceInfoTO != null) return false;
        if (env != null ? !env.equals(that.env) : that.env != null) return false;
        if (language != null ? !language.equals(that.language) : that.language != null) return false;
        if (platform != null ? !platform.equals(that.platform) : that.platform != null) return false;
        if (sessionId != that.sessionId) return false;

        return true;
    }

    /**
     * Getter for <code>appVersion</code> property.<br/>
     * Application version
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Getter for <code>applicationInfoTO</code> property.
     */
    public com.fenvetro.dxmarket.api.client.info.ApplicationInfoTO getApplicationInfoTO() {
        return applicationInfoTO;
    }

    /**
     * Getter for <code>deviceInfoTO</code> property.
     */
    public com.fenvetro.dxmarket.api.client.info.DeviceInfoTO getDeviceInfoTO() {
        return deviceInfoTO;
    }

    /**
     * Returns the empty instance for this object. See {@link HandshakeRequestTO#EMPTY}
     */
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Getter for <code>env</code> property.<br/>
     * Environment
     */
    public String getEnv() {
        return env;
    }

    /**
     * Getter for <code>language</code> property.<br/>
     * Language
     */
    public LanguageEnum getLanguage() {
        return language;
    }

    /**
     * Getter for <code>platform</code> property.<br/>
     * Platform
     */
    public PlatformEnum getPlatform() {
        return platform;
    }

    /**
     * Getter for <code>sessionId</code> property.<br/>
     * Session id
     */
    public int getSessionId() {
        return sessionId;
    }

    /**
     * Returns a hash code value for this object
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        result = 31 * result + (applicationInfoTO != null ? applicationInfoTO.hashCode() : 0);
        result = 31 * result + (deviceInfoTO != null ? deviceInfoTO.hashCode() : 0);
        result = 31 * result + (env != null ? env.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        // sessionId is mixed in as its raw int value.
        result = 31 * result + sessionId;
        return result;
    }

    /**
     * Checks whether this object is empty (that is its state is equal to empty EMPTY object)
     */
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    /**
     * Patches this object with patch calculated by a source
     */
    public void patchImpl(DiffableObject change) {
        super.patchImpl(change);
        HandshakeRequestTO casted = (HandshakeRequestTO) change;
        appVersion = (String) Util.patch(appVersion, casted.appVersion);
        applicationInfoTO = (com.fenvetro.dxmarket.api.client.info.ApplicationInfoTO) Util.patch(applicationInfoTO, casted.applicationInfoTO);
        deviceInfoTO = (com.fenvetro.dxmarket.api.client.info.DeviceInfoTO) Util.patch(deviceInfoTO, casted.deviceInfoTO);
        env = (String) Util.patch(env, casted.env);
        language = (LanguageEnum) Util.patch(language, casted.language);
        platform = (PlatformEnum) Util.patch(platform, casted.platform);
        sessionId = Util.patch(sessionId, casted.sessionId);
    }

    /**
     * Reads self from input stream
     */
    public void readSelf(CustomInputStream ds) throws IOException {
        // Protocol versions below 1 are rejected before any field is read.
        int protocolVersion = ds.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.readSelf(ds);
        // Wire order: appVersion, then the two info objects from version 29, then env, language,
        // platform, sessionId. It must match writeSelf exactly.
        appVersion = ds.readString();
        // applicationInfoTO and deviceInfoTO exist on the wire only from protocol version 29. For
        // older streams they are not read and keep their current values, EMPTY on a fresh
        // instance. The test must match the one in writeSelf or every later field is misread.
        if (protocolVersion >= 29) {
            applicationInfoTO = (com.fenvetro.dxmarket.api.client.info.ApplicationInfoTO) ds.readCustomSerializable();
        }
        if (protocolVersion >= 29) {
            deviceInfoTO = (com.fenvetro.dxmarket.api.client.info.DeviceInfoTO) ds.readCustomSerializable();
        }
        env = ds.readString();
        language = (LanguageEnum) ds.readCustomSerializable();
        platform = (PlatformEnum) ds.readCustomSerializable();
        // sessionId uses the compact int encoding, so it must be written with writeCompactInt.
        sessionId = ds.readCompactInt();
    }

    /**
     * Setter for <code>appVersion</code> property.<br/>
     * Application version
     */
    public void setAppVersion(String newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        appVersion = newValue;
    }

    /**
     * Setter for <code>applicationInfoTO</code> property.
     */
    public void setApplicationInfoTO(com.fenvetro.dxmarket.api.client.info.ApplicationInfoTO newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        applicationInfoTO = newValue;
    }

    /**
     * Setter for <code>deviceInfoTO</code> property.
     */
    public void setDeviceInfoTO(com.fenvetro.dxmarket.api.client.info.DeviceInfoTO newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        deviceInfoTO = newValue;
    }

    /**
     * Setter for <code>env</code> property.<br/>
     * Environment
     */
    public void setEnv(String newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        env = newValue;
    }

    /**
     * Setter for <code>language</code> property.<br/>
     * Language
     */
    public void setLanguage(LanguageEnum newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        language = newValue;
    }

    /**
     * Setter for <code>platform</code> property.<br/>
     * Platform
     */
    public void setPlatform(PlatformEnum newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        platform = newValue;
    }

    /**
     * Setter for <code>read only</code> flag<br/>
     * {@link #deviceInfoTO} and {@link #applicationInfoTO} are transfer objects, so they will be blocked too.<br/>
     * {@link #platform} is a {@link BaseEnum}, so it will be blocked too.<br/>
     * {@link #language} is a {@link BaseEnum}, so it will be blocked too.
     */
    public boolean setReadOnly() {
        // Once this object becomes read-only, the nested objects and both enums are locked too, so
        // they cannot be changed through the getters. They are locked only when
        // super.setReadOnly() returns true.
        if (super.setReadOnly()) {
            applicationInfoTO.setReadOnly();
            deviceInfoTO.setReadOnly();
            language.setReadOnly();
            platform.setReadOnly();
            return true;
        }
        return false;
    }

    /**
     * Setter for <code>sessionId</code> property.<br/>
     * Session id
     */
    public void setSessionId(int newValue) {
        // sessionId is a primitive int, so unlike the other setters there is no null check.
        checkReadOnly();
        sessionId = newValue;
    }

    /**
     * Returns string representation of the object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("HandshakeRequestTO").append("{");
        sb.append("appVersion=").append(appVersion).append(", ");
        sb.append("applicationInfoTO=").append(applicationInfoTO).append(", ");
        sb.append("deviceInfoTO=").append(deviceInfoTO).append(", ");
        sb.append("env=").append(env).append(", ");
        sb.append("language=").append(language).append(", ");
        sb.append("platform=").append(platform).append(", ");
        sb.append("sessionId=").append(sessionId).append(", ");
        sb.append(super.toString());
        sb.append("}");

        return sb.toString();
    }

    /**
     * Writes self to output stream
     */
    public void writeSelf(CustomOutputStream ds) throws IOException {
        int protocolVersion = ds.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.writeSelf(ds);
        ds.writeString(appVersion);
        // Mirror of the version-29 gate in readSelf. Older peers never receive these two objects.
        if (protocolVersion >= 29) {
            ds.writeCustomSerializable(applicationInfoTO);
        }
        if (protocolVersion >= 29) {
            ds.writeCustomSerializable(deviceInfoTO);
        }
        ds.writeString(env);
        ds.writeCustomSerializable(language);
        ds.writeCustomSerializable(platform);
        ds.writeCompactInt(sessionId);
    }

}
