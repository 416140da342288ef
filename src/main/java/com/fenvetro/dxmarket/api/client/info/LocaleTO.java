package com.fenvetro.dxmarket.api.client.info;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LocaleTO extends DiffableObject implements CustomSerializable {

    private String language = "";
    private String country = "";
    private String script = "";

    /**
     * Created before the static block runs, so EMPTY briefly exists as a writable instance with
     * all three fields empty until setReadOnly is called on it.
     */
    public static final LocaleTO EMPTY = new LocaleTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        LocaleTO clone = new LocaleTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies the three string references after the superclass state; strings are immutable, so
     * later setter calls on one object do not change the other's fields.
     */
    public void copySelf(LocaleTO clone) {
        super.copySelf((DiffableObject) clone);
        clone.language = language;
        clone.country = country;
        clone.script = script;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final LocaleTO baseT = (LocaleTO) base;
        country = (String) Util.diff(country, baseT.country);
        language = (String) Util.diff(language, baseT.language);
        script = (String) Util.diff(script, baseT.script);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;
        LocaleTO that = (LocaleTO) o;

        // country is compared first, then language, then script, matching the order used by
        // hashCode and the stream methods rather than the field declaration order.
        if (country != null ? !country.equals(that.country) : that.country != null)
            return false;
        if (language != null ? !language.equals(that.language) : that.language != null)
            return false;
        if (script != null ? !script.equals(that.script) : that.script != null)
            return false;
        return true;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getLanguage() {
        return language;
    }

    public String getScript() {
        return script;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: if all three fields were null, each step would add 0, so a super.hashCode() of
        // 1 would give 31 * 31 * 31 = 29791.
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (script != null ? script.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final LocaleTO diffT = (LocaleTO) diff;
        country = (String) Util.patch(country, diffT.country);
        language = (String) Util.patch(language, diffT.language);
        script = (String) Util.patch(script, diffT.script);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() < 29)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        super.readSelf(in);
        // Reads country, language, script in the order writeSelf writes them; swapping either side
        // would put each string in the wrong field.
        country = in.readString();
        language = in.readString();
        script = in.readString();
    }

    public void setCountry(String country) {
        checkReadOnly();
        checkIfNull(country);
        this.country = country;
    }

    public void setLanguage(String language) {
        checkReadOnly();
        checkIfNull(language);
        this.language = language;
    }

    public void setScript(String script) {
        checkReadOnly();
        checkIfNull(script);
        this.script = script;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("LocaleTO{");
        sb.append("country=");
        sb.append(country);
        sb.append(", language=");
        sb.append(language);
        sb.append(", script=");
        sb.append(script);
        sb.append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() < 29)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        super.writeSelf(out);
        out.writeString(country);
        out.writeString(language);
        out.writeString(script);
    }
}
