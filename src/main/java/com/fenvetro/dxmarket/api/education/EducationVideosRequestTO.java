/*
 * Request object for education videos, holding two strings, dummy and language, on top of the
 * inherited ChangeRequest state. Every routine handles dummy before language, and readSelf and
 * writeSelf must keep that order and the same version tests because the stream is positional.
 * isEmpty counts a request as empty when it equals the frozen EMPTY instance.
 */
package com.fenvetro.dxmarket.api.education;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EducationVideosRequestTO extends ChangeRequest implements CustomSerializable {

    /**
     * Frozen in the static block and returned by getEmptyInstance; isEmpty compares against it, so
     * its field values define what empty means.
     */
    public static final EducationVideosRequestTO EMPTY = new EducationVideosRequestTO();

    private String dummy = "";

    private String language = "";

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        EducationVideosRequestTO instance = new EducationVideosRequestTO();
        copySelf(instance);
        return instance;
    }

    /**
     * Inherited state is copied first, then both strings by reference.
     */
    public void copySelf(EducationVideosRequestTO copy) {
        super.copySelf(copy);
        copy.dummy = dummy;
        copy.language = language;
    }

    /**
     * Inherited diff first, then each field set to Util.diff of its value and base's; base must
     * really be an EducationVideosRequestTO or the cast throws ClassCastException.
     */
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        com.fenvetro.dxmarket.api.education.EducationVideosRequestTO baseCasted =
                (com.fenvetro.dxmarket.api.education.EducationVideosRequestTO)base;
        dummy = (String)Util.diff(dummy, baseCasted.dummy);
        language = (String)Util.diff(language, baseCasted.language);
    }

    @Override
    public boolean equals(Object other) {
        if(!super.equals(other))
            return false;
        com.fenvetro.dxmarket.api.education.EducationVideosRequestTO com_fenvetro_dxmarket_api_education_EducationVideosRequestTOother =
                (com.fenvetro.dxmarket.api.education.EducationVideosRequestTO)other;
        if(dummy != null ? !dummy
                .equals(com_fenvetro_dxmarket_api_education_EducationVideosRequestTOother.dummy) :
                com_fenvetro_dxmarket_api_education_EducationVideosRequestTOother.dummy !=
                        null)
            return false;

        if(language != null ? !language
                .equals(com_fenvetro_dxmarket_api_education_EducationVideosRequestTOother.language) :
                com_fenvetro_dxmarket_api_education_EducationVideosRequestTOother.language !=
                        null)
            return false;

        return true;
    }

    public String getDummy() {
        return dummy;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (dummy != null ? dummy.hashCode() : 0);
        hashCode = 31 * hashCode + (language != null ? language.hashCode() : 0);
        return hashCode;
    }

    /**
     * Uses full equality with EMPTY, so inherited state counts too: a request whose two strings
     * are still empty is not empty when super.equals rejects it.
     */
    @Override
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    /**
     * Mirrors diffImpl step for step: inherited patch, then dummy and language through Util.patch.
     */
    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        com.fenvetro.dxmarket.api.education.EducationVideosRequestTO baseCasted =
                (com.fenvetro.dxmarket.api.education.EducationVideosRequestTO)base;
        dummy = (String)Util.patch(dummy, baseCasted.dummy);
        language = (String)Util.patch(language, baseCasted.language);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Below protocol 39 nothing is read and InvalidObjectException is thrown.
        int effectiveProtocolVersion = in.getProtocolVersion();
        if (effectiveProtocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + effectiveProtocolVersion);
        }

        super.readSelf(in);

        dummy = in.readString();
        // language is on the wire only from protocol 48; at version 45, say, only dummy follows
        // the inherited data and language keeps its current value, the empty string on a new
        // instance.
        if(effectiveProtocolVersion >= 48)
            language = in.readString();
    }

    public void setDummy(String dummy) {
        checkReadOnly();
        checkIfNull(dummy);
        this.dummy = dummy;
    }

    public void setLanguage(String language) {
        checkReadOnly();
        checkIfNull(language);
        this.language = language;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer("EducationVideosRequestTO{");
        buf.append("dummy=").append(dummy).append(", ");
        buf.append("language=").append(language).append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    /**
     * Writes in the same order and under the same version tests as readSelf, so language is
     * omitted below protocol 48.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int effectiveProtocolVersion = out.getProtocolVersion();
        if (effectiveProtocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + effectiveProtocolVersion);
        }

        super.writeSelf(out);

        out.writeString(dummy);
        if(effectiveProtocolVersion >= 48)
            out.writeString(language);
    }
}
