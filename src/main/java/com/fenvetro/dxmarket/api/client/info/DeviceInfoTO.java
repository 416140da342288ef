package com.fenvetro.dxmarket.api.client.info;

import com.fenvetro.dxmarket.api.PlatformEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DeviceInfoTO extends DiffableObject implements CustomSerializable {

    private PlatformEnum platform = PlatformEnum.UNDEFINED;
    private String OSVersion = "";
    private String manufacturer = "";
    private String model = "";
    /**
     * Starts as the shared LocaleTO.EMPTY instance, which LocaleTO makes read-only in its static
     * block, until setLocale or a read replaces it.
     */
    private LocaleTO locale = LocaleTO.EMPTY;

    public static final DeviceInfoTO EMPTY = new DeviceInfoTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        DeviceInfoTO clone = new DeviceInfoTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(DeviceInfoTO clone) {
        super.copySelf((DiffableObject) clone);
        clone.platform = platform;
        clone.OSVersion = OSVersion;
        clone.manufacturer = manufacturer;
        clone.model = model;
        // Assigns the same LocaleTO and PlatformEnum references to the clone rather than cloning
        // them, so the original and the clone share those objects.
        clone.locale = locale;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final DeviceInfoTO baseT = (DeviceInfoTO) base;
        OSVersion = (String) Util.diff(OSVersion, baseT.OSVersion);
        // The locale goes through the same Util.diff call as the strings, with its result cast
        // back to LocaleTO; patchImpl casts the Util.patch result the same way.
        locale = (LocaleTO) Util.diff(locale, baseT.locale);
        manufacturer = (String) Util.diff(manufacturer, baseT.manufacturer);
        model = (String) Util.diff(model, baseT.model);
        platform = (PlatformEnum) Util.diff(platform, baseT.platform);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;
        DeviceInfoTO that = (DeviceInfoTO) o;

        if (OSVersion != null ? !OSVersion.equals(that.OSVersion) : that.OSVersion != null)
            return false;
        if (locale != null ? !locale.equals(that.locale) : that.locale != null)
            return false;
        if (manufacturer != null ? !manufacturer.equals(that.manufacturer) : that.manufacturer != null)
            return false;
        if (model != null ? !model.equals(that.model) : that.model != null)
            return false;
        if (platform != null ? !platform.equals(that.platform) : that.platform != null)
            return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public LocaleTO getLocale() {
        return locale;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public PlatformEnum getPlatform() {
        return platform;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash order is OSVersion, locale, manufacturer, model, platform, as in equals; a null
        // field adds 0, so a null model leaves that step at 31 times the running result.
        result = 31 * result + (OSVersion != null ? OSVersion.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (manufacturer != null ? manufacturer.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final DeviceInfoTO diffT = (DeviceInfoTO) diff;
        OSVersion = (String) Util.patch(OSVersion, diffT.OSVersion);
        locale = (LocaleTO) Util.patch(locale, diffT.locale);
        manufacturer = (String) Util.patch(manufacturer, diffT.manufacturer);
        model = (String) Util.patch(model, diffT.model);
        platform = (PlatformEnum) Util.patch(platform, diffT.platform);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() < 29)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        super.readSelf(in);
        OSVersion = in.readString();
        // The stream order is OSVersion, locale, manufacturer, model, platform; writeSelf writes
        // in the same order, and any new field must go at the same position in both.
        locale = (LocaleTO) in.readCustomSerializable();
        manufacturer = in.readString();
        model = in.readString();
        platform = (PlatformEnum) in.readCustomSerializable();
    }

    public void setLocale(LocaleTO locale) {
        checkReadOnly();
        checkIfNull(locale);
        this.locale = locale;
    }

    public void setManufacturer(String manufacturer) {
        checkReadOnly();
        checkIfNull(manufacturer);
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        checkReadOnly();
        checkIfNull(model);
        this.model = model;
    }

    public void setOSVersion(String OSVersion) {
        checkReadOnly();
        checkIfNull(OSVersion);
        this.OSVersion = OSVersion;
    }

    public void setPlatform(PlatformEnum platform) {
        checkReadOnly();
        checkIfNull(platform);
        this.platform = platform;
    }

    @Override
    public boolean setReadOnly() {
        // Only when super.setReadOnly() returns true are locale and platform marked as well and
        // true returned; on false nothing is propagated and false is returned.
        if (super.setReadOnly()) {
            // Both fields are dereferenced here with no null check; the field initializers give
            // them non-null starting values.
            this.locale.setReadOnly();
            this.platform.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("DeviceInfoTO{");
        sb.append("OSVersion=");
        sb.append(OSVersion);
        sb.append(", locale=");
        sb.append(locale);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", model=");
        sb.append(model);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() < 29)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        super.writeSelf(out);
        out.writeString(OSVersion);
        out.writeCustomSerializable(locale);
        out.writeString(manufacturer);
        out.writeString(model);
        out.writeCustomSerializable(platform);
    }
}
