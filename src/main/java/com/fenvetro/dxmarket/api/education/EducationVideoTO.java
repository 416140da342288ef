/*
 * Carries one education video entry: two localisation keys, two fallback texts and a video
 * address, all strings that start empty. Copying, diffing, patching, equality, hashing and
 * printing each walk the same five fields, so a field added later has to be threaded through every
 * one of them. readSelf and writeSelf must read and write the fields in the identical order and
 * under the identical version tests, because the stream holds no field names. Mutation goes
 * through setters that run checkReadOnly first, which is why the shared EMPTY instance is frozen
 * once at class load.
 */
package com.fenvetro.dxmarket.api.education;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EducationVideoTO extends DiffableObject implements CustomSerializable {

    /**
     * Shared prototype returned by getEmptyInstance; the static block below freezes it after its
     * field initialisers have set every field to the empty string.
     */
    public static final EducationVideoTO EMPTY = new EducationVideoTO();

    private String titleKey = "";

    private String subtitleKey = "";

    private String vimeoUrl = "";

    private String defaultTitle = "";

    private String defaultSubtitle = "";

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Builds a fresh instance and lets copySelf fill it, so the clone has the same field values
     * but is a distinct object.
     */
    @Override
    public Object cloneInternal() {
        EducationVideoTO instance = new EducationVideoTO();
        copySelf(instance);
        return instance;
    }

    /**
     * Calls the superclass copy first so inherited state is carried over, then assigns each field;
     * Java strings are immutable, so sharing the references is enough.
     */
    public void copySelf(EducationVideoTO copy) {
        super.copySelf(copy);
        copy.titleKey = titleKey;
        copy.subtitleKey = subtitleKey;
        copy.vimeoUrl = vimeoUrl;
        copy.defaultTitle = defaultTitle;
        copy.defaultSubtitle = defaultSubtitle;
    }

    /**
     * Runs the inherited diff before this class's own fields, then replaces each field with
     * Util.diff of its value and the matching value on base. The cast is unchecked, so base must
     * be an EducationVideoTO or a ClassCastException results; patchImpl walks the same fields in
     * the same order.
     */
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        com.fenvetro.dxmarket.api.education.EducationVideoTO baseCasted =
                (com.fenvetro.dxmarket.api.education.EducationVideoTO)base;
        defaultSubtitle = (String)Util.diff(defaultSubtitle, baseCasted.defaultSubtitle);
        defaultTitle = (String)Util.diff(defaultTitle, baseCasted.defaultTitle);
        subtitleKey = (String)Util.diff(subtitleKey, baseCasted.subtitleKey);
        titleKey = (String)Util.diff(titleKey, baseCasted.titleKey);
        vimeoUrl = (String)Util.diff(vimeoUrl, baseCasted.vimeoUrl);
    }

    @Override
    public boolean equals(Object other) {
        // The cast below is reached only after super.equals has returned true; each field is then
        // compared null-safely, counting two nulls as equal.
        if(!super.equals(other))
            return false;
        com.fenvetro.dxmarket.api.education.EducationVideoTO com_fenvetro_dxmarket_api_education_EducationVideoTOother =
                (com.fenvetro.dxmarket.api.education.EducationVideoTO)other;
        if(defaultSubtitle != null ? !defaultSubtitle
                .equals(com_fenvetro_dxmarket_api_education_EducationVideoTOother.defaultSubtitle) :
                com_fenvetro_dxmarket_api_education_EducationVideoTOother.defaultSubtitle !=
                        null)
            return false;

        if(defaultTitle != null ? !defaultTitle
                .equals(com_fenvetro_dxmarket_api_education_EducationVideoTOother.defaultTitle) :
                com_fenvetro_dxmarket_api_education_EducationVideoTOother.defaultTitle !=
                        null)
            return false;

        if(subtitleKey != null ? !subtitleKey
                .equals(com_fenvetro_dxmarket_api_education_EducationVideoTOother.subtitleKey) :
                com_fenvetro_dxmarket_api_education_EducationVideoTOother.subtitleKey !=
                        null)
            return false;

        if(titleKey != null ? !titleKey
                .equals(com_fenvetro_dxmarket_api_education_EducationVideoTOother.titleKey) :
                com_fenvetro_dxmarket_api_education_EducationVideoTOother.titleKey !=
                        null)
            return false;

        if(vimeoUrl != null ? !vimeoUrl
                .equals(com_fenvetro_dxmarket_api_education_EducationVideoTOother.vimeoUrl) :
                com_fenvetro_dxmarket_api_education_EducationVideoTOother.vimeoUrl !=
                        null)
            return false;

        return true;
    }

    /**
     * Provides default subtitle to show to user.
     *
     * @return default subtitle
     */
    public String getDefaultSubtitle() {
        return defaultSubtitle;
    }

    /**
     * Provides default title to show to user.
     *
     * @return default title
     */
    public String getDefaultTitle() {
        return defaultTitle;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Provides key to localised subtitle.
     *
     * @return by key subtitle
     */
    public String getSubtitleKey() {
        return subtitleKey;
    }

    /**
     * Provides key to localised title.
     *
     * @return by key title
     */
    public String getTitleKey() {
        return titleKey;
    }

    /**
     * Provides url to video.
     *
     * @return url
     */
    public String getVimeoUrl() {
        return vimeoUrl;
    }

    /**
     * Folds the inherited hash with the same five fields equals compares, multiplying by 31 at
     * each step so field order matters. Example: with every field still the empty string, whose
     * hashCode is 0, the result is the inherited hash times 31^5, that is times 28629151, with int
     * overflow wrapping.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (defaultSubtitle != null ? defaultSubtitle.hashCode() : 0);
        hashCode = 31 * hashCode + (defaultTitle != null ? defaultTitle.hashCode() : 0);
        hashCode = 31 * hashCode + (subtitleKey != null ? subtitleKey.hashCode() : 0);
        hashCode = 31 * hashCode + (titleKey != null ? titleKey.hashCode() : 0);
        hashCode = 31 * hashCode + (vimeoUrl != null ? vimeoUrl.hashCode() : 0);
        return hashCode;
    }

    /**
     * Mirror of diffImpl: the inherited patch first, then each field replaced by Util.patch of its
     * own value and base's value, in the same field order.
     */
    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        com.fenvetro.dxmarket.api.education.EducationVideoTO baseCasted =
                (com.fenvetro.dxmarket.api.education.EducationVideoTO)base;
        defaultSubtitle = (String)Util.patch(defaultSubtitle, baseCasted.defaultSubtitle);
        defaultTitle = (String)Util.patch(defaultTitle, baseCasted.defaultTitle);
        subtitleKey = (String)Util.patch(subtitleKey, baseCasted.subtitleKey);
        titleKey = (String)Util.patch(titleKey, baseCasted.titleKey);
        vimeoUrl = (String)Util.patch(vimeoUrl, baseCasted.vimeoUrl);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Version gate: streams below protocol 39 are rejected with InvalidObjectException before
        // the superclass reads anything.
        int effectiveProtocolVersion = in.getProtocolVersion();
        if (effectiveProtocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + effectiveProtocolVersion);
        }

        super.readSelf(in);

        // Both default texts exist on the wire only from protocol 56. Example: at version 50 the
        // stream carries just subtitleKey, titleKey and vimeoUrl after the inherited data, and
        // defaultSubtitle and defaultTitle keep whatever the instance already held, the empty
        // string on a new one.
        if(effectiveProtocolVersion >= 56)
            defaultSubtitle = in.readString();
        if(effectiveProtocolVersion >= 56)
            defaultTitle = in.readString();
        subtitleKey = in.readString();
        titleKey = in.readString();
        vimeoUrl = in.readString();
    }

    /**
     * Sets default subtitle to show to user.
     *
     * @param defaultSubtitle
     */
    public void setDefaultSubtitle(String defaultSubtitle) {
        // Each setter runs checkReadOnly and checkIfNull before assigning, so writes to a frozen
        // instance such as EMPTY pass through the same guard.
        checkReadOnly();
        checkIfNull(defaultSubtitle);
        this.defaultSubtitle = defaultSubtitle;
    }

    /**
     * Sets default title to show to user.
     *
     * @param defaultTitle
     */
    public void setDefaultTitle(String defaultTitle) {
        checkReadOnly();
        checkIfNull(defaultTitle);
        this.defaultTitle = defaultTitle;
    }

    /**
     * Sets key to localised subtitle.
     *
     * @param subtitleKey
     */
    public void setSubtitleKey(String subtitleKey) {
        checkReadOnly();
        checkIfNull(subtitleKey);
        this.subtitleKey = subtitleKey;
    }

    /**
     * Sets key to localised title.
     *
     * @param titleKey
     */
    public void setTitleKey(String titleKey) {
        checkReadOnly();
        checkIfNull(titleKey);
        this.titleKey = titleKey;
    }

    /**
     * Sets url to video.
     *
     * @param vimeoUrl
     */
    public void setVimeoUrl(String vimeoUrl) {
        checkReadOnly();
        checkIfNull(vimeoUrl);
        this.vimeoUrl = vimeoUrl;
    }

    /**
     * Lists this class's fields first and appends the inherited toString last, inside one pair of
     * braces.
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer("EducationVideoTO{");
        buf.append("defaultSubtitle=").append(defaultSubtitle).append(", ");
        buf.append("defaultTitle=").append(defaultTitle).append(", ");
        buf.append("subtitleKey=").append(subtitleKey).append(", ");
        buf.append("titleKey=").append(titleKey).append(", ");
        buf.append("vimeoUrl=").append(vimeoUrl).append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    /**
     * Must stay in step with readSelf: the same below-39 rejection, the inherited data first, then
     * the two default texts only at protocol 56 or above, then the three remaining strings in the
     * order readSelf expects them.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int effectiveProtocolVersion = out.getProtocolVersion();
        if (effectiveProtocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + effectiveProtocolVersion);
        }

        super.writeSelf(out);

        if(effectiveProtocolVersion >= 56)
            out.writeString(defaultSubtitle);
        if(effectiveProtocolVersion >= 56)
            out.writeString(defaultTitle);
        out.writeString(subtitleKey);
        out.writeString(titleKey);
        out.writeString(vimeoUrl);
    }
}
