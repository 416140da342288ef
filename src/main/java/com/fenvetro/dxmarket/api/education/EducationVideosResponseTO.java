/*
 * Response object for the education videos request, pairing the EducationVideosRequestTO it
 * answers with a ListTO of videos. Both fields start as the shared EMPTY instances of their types,
 * and copySelf hands a clone the same two objects rather than duplicates. changeRequest() replaces
 * the stored request with the result of its change() call and returns it, and setReadOnly freezes
 * both nested objects along with this one. readSelf and writeSelf exchange the two objects as
 * nested custom-serializable values, request first.
 */
package com.fenvetro.dxmarket.api.education;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EducationVideosResponseTO extends UpdateResponse implements CustomSerializable {

    public static final EducationVideosResponseTO EMPTY = new EducationVideosResponseTO();

    /**
     * Starts as the frozen request EMPTY instance; changeRequest() below swaps it for the object
     * change() returns before handing it out.
     */
    private EducationVideosRequestTO changeRequest = com.fenvetro.dxmarket.api.education.EducationVideosRequestTO.EMPTY;

    private ListTO videos = ListTO.EMPTY;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Runs checkReadOnly first, then stores the result of change() on the current request, cast to
     * EducationVideosRequestTO, so later getChangeRequest calls return that same object.
     */
    @Override
    public ChangeRequest changeRequest() {
        checkReadOnly();
        changeRequest = (com.fenvetro.dxmarket.api.education.EducationVideosRequestTO)changeRequest.change();
        return changeRequest;
    }

    @Override
    public Object cloneInternal() {
        EducationVideosResponseTO instance = new EducationVideosResponseTO();
        copySelf(instance);
        return instance;
    }

    /**
     * References are copied, not the objects, so the copy and this response hold the same request
     * and list instances.
     */
    public void copySelf(EducationVideosResponseTO copy) {
        super.copySelf(copy);
        copy.changeRequest = changeRequest;
        copy.videos = videos;
    }

    /**
     * Inherited diff first, then both nested objects through Util.diff against base's, each result
     * cast back to its field type.
     */
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        com.fenvetro.dxmarket.api.education.EducationVideosResponseTO baseCasted =
                (com.fenvetro.dxmarket.api.education.EducationVideosResponseTO)base;
        changeRequest = (com.fenvetro.dxmarket.api.education.EducationVideosRequestTO)Util.diff(changeRequest, baseCasted.changeRequest);
        videos = (ListTO)Util.diff(videos, baseCasted.videos);
    }

    @Override
    public boolean equals(Object other) {
        if(!super.equals(other))
            return false;
        com.fenvetro.dxmarket.api.education.EducationVideosResponseTO com_fenvetro_dxmarket_api_education_EducationVideosResponseTOother =
                (com.fenvetro.dxmarket.api.education.EducationVideosResponseTO)other;
        if(changeRequest != null ? !changeRequest
                .equals(com_fenvetro_dxmarket_api_education_EducationVideosResponseTOother.changeRequest) :
                com_fenvetro_dxmarket_api_education_EducationVideosResponseTOother.changeRequest !=
                        null)
            return false;

        if(videos != null ? !videos
                .equals(com_fenvetro_dxmarket_api_education_EducationVideosResponseTOother.videos) :
                com_fenvetro_dxmarket_api_education_EducationVideosResponseTOother.videos !=
                        null)
            return false;

        return true;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return changeRequest;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ListTO getVideos() {
        return videos;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (changeRequest != null ? changeRequest.hashCode() : 0);
        hashCode = 31 * hashCode + (videos != null ? videos.hashCode() : 0);
        return hashCode;
    }

    /**
     * Same steps as diffImpl with Util.patch in place of Util.diff.
     */
    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        com.fenvetro.dxmarket.api.education.EducationVideosResponseTO baseCasted =
                (com.fenvetro.dxmarket.api.education.EducationVideosResponseTO)base;
        changeRequest = (com.fenvetro.dxmarket.api.education.EducationVideosRequestTO)Util.patch(changeRequest, baseCasted.changeRequest);
        videos = (ListTO)Util.patch(videos, baseCasted.videos);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int effectiveProtocolVersion = in.getProtocolVersion();
        if (effectiveProtocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + effectiveProtocolVersion);
        }

        super.readSelf(in);

        // Each value is read as a nested custom-serializable and cast; a stream carrying a
        // different type at either position fails with ClassCastException.
        changeRequest = (EducationVideosRequestTO)in.readCustomSerializable();
        videos = (ListTO)in.readCustomSerializable();
    }

    public void setChangeRequest(EducationVideosRequestTO changeRequest) {
        checkReadOnly();
        checkIfNull(changeRequest);
        this.changeRequest = changeRequest;
    }

    /**
     * Nested objects are frozen only when super.setReadOnly reports true; when it returns false
     * this method returns false and leaves them untouched.
     */
    @Override
    public boolean setReadOnly() {
        if(super.setReadOnly()) {
            changeRequest.setReadOnly();
            videos.setReadOnly();
            return true;
        }
        return false;
    }

    public void setVideos(ListTO videos) {
        checkReadOnly();
        checkIfNull(videos);
        this.videos = videos;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer("EducationVideosResponseTO{");
        buf.append("changeRequest=").append(changeRequest).append(", ");
        buf.append("videos=").append(videos).append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int effectiveProtocolVersion = out.getProtocolVersion();
        if (effectiveProtocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + effectiveProtocolVersion);
        }

        super.writeSelf(out);

        // Order must match readSelf: changeRequest, then videos, after the protocol 39 check and
        // the inherited data.
        out.writeCustomSerializable(changeRequest);
        out.writeCustomSerializable(videos);
    }
}
