package com.fenvetro.dxmarket.api.client.info;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ApplicationInfoTO extends DiffableObject implements CustomSerializable {

    private String bundleId = "";
    private String appVersion = "";

    public static final ApplicationInfoTO EMPTY = new ApplicationInfoTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        ApplicationInfoTO clone = new ApplicationInfoTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(ApplicationInfoTO clone) {
        super.copySelf((DiffableObject) clone);
        clone.appVersion = appVersion;
        clone.bundleId = bundleId;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final ApplicationInfoTO baseT = (ApplicationInfoTO) base;
        appVersion = (String) Util.diff(appVersion, baseT.appVersion);
        bundleId = (String) Util.diff(bundleId, baseT.bundleId);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;
        ApplicationInfoTO that = (ApplicationInfoTO) o;

        // Null-tolerant comparison: two null values count as equal, and a null against a non-null
        // value returns false; bundleId uses the same pattern.
        if (appVersion != null ? !appVersion.equals(that.appVersion) : that.appVersion != null)
            return false;
        if (bundleId != null ? !bundleId.equals(that.bundleId) : that.bundleId != null)
            return false;
        return true;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBundleId() {
        return bundleId;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null field contributes 0, which keeps hashCode consistent with the null handling in
        // equals.
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        result = 31 * result + (bundleId != null ? bundleId.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final ApplicationInfoTO diffT = (ApplicationInfoTO) diff;
        // Patches each field with Util.patch from the diff object, mirroring the pair of Util.diff
        // calls in diffImpl field for field.
        appVersion = (String) Util.patch(appVersion, diffT.appVersion);
        bundleId = (String) Util.patch(bundleId, diffT.bundleId);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() < 29)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        super.readSelf(in);
        // The read order, appVersion then bundleId, has to match the write order in writeSelf, or
        // the two strings would land in each other's fields.
        appVersion = in.readString();
        bundleId = in.readString();
    }

    public void setAppVersion(String appVersion) {
        checkReadOnly();
        // checkReadOnly comes first, so a read-only instance such as EMPTY is checked before the
        // argument is looked at.
        checkIfNull(appVersion);
        this.appVersion = appVersion;
    }

    public void setBundleId(String bundleId) {
        checkReadOnly();
        checkIfNull(bundleId);
        this.bundleId = bundleId;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ApplicationInfoTO{");
        sb.append("appVersion=");
        sb.append(appVersion);
        sb.append(", bundleId=");
        sb.append(bundleId);
        sb.append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() < 29)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        super.writeSelf(out);
        out.writeString(appVersion);
        out.writeString(bundleId);
    }
}
