/*
 * An update response that pairs the StudiesRequestTO it answers with a ListTO of StudyDescTO
 * entries; both default to their types' shared EMPTY instances. Mutators call checkReadOnly, then
 * reassign the list or request from change() before editing, because copySelf shares those
 * references between copies. diffImpl and patchImpl walk the request and the list. readSelf and
 * writeSelf serialize them after the base state, request first. setReadOnly freezes the list,
 * passing the element class, which is resolved once and cached in a static field.
 */
package com.fenvetro.dxmarket.api.studies;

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

public class StudiesResponseTO extends UpdateResponse implements CustomSerializable {
    public static final StudiesResponseTO EMPTY;
    private StudiesRequestTO request;
    private ListTO studies;
    /**
     * Filled lazily by setReadOnly with the StudyDescTO class, and null until the first call that
     * actually freezes an instance.
     */
    static Class cachedStudyDescClass;

    /**
     * The list is reassigned from change() before the add. The new entry therefore goes into the
     * instance change() returns, not into a reference that may be shared with ListTO.EMPTY or a
     * copy.
     */
    public void addStudy(StudyDescTO desc) {
        checkReadOnly();
        checkIfNull(desc);
        this.studies = (ListTO) this.studies.change();
        this.studies.add(desc);
    }

    public ChangeRequest changeRequest() {
        // Replaces the held request with the result of change() and returns it, so callers edit
        // the object this response now holds.
        this.request = (StudiesRequestTO) this.request.change();
        return this.request;
    }

    /**
     * Reads the current entry, takes its change() result, swaps the list for its own change()
     * result, and stores the edited entry at index i. It returns that stored entry so the caller
     * edits what the list holds.
     */
    public StudyDescTO changeStudy(int i) {
        checkReadOnly();
        StudyDescTO study = getStudy(i);
        StudyDescTO studyDescTO = (StudyDescTO) study.change();
        this.studies = (ListTO) this.studies.change();
        this.studies.set(i, studyDescTO);
        return studyDescTO;
    }

    public Object cloneInternal() {
        StudiesResponseTO studiesResponseTO = new StudiesResponseTO();
        copySelf(studiesResponseTO);
        return studiesResponseTO;
    }

    public void copySelf(StudiesResponseTO studiesResponseTO) {
        super.copySelf(studiesResponseTO);
        // Shallow copy: both objects share the same request and list until one of them reassigns
        // through change().
        studiesResponseTO.request = this.request;
        studiesResponseTO.studies = this.studies;
    }

    public void diffImpl(DiffableObject diffableObject) {
        StudiesResponseTO studiesResponseTO = (StudiesResponseTO) diffableObject;
        this.request = (StudiesRequestTO) this.request.diff(studiesResponseTO.request);
        this.studies = (ListTO) Util.diff(this.studies, studiesResponseTO.studies);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudiesResponseTO)) {
            return false;
        }
        StudiesResponseTO responseTO = (StudiesResponseTO) obj;
        // Both fields are compared; hashCode uses only the request, which still gives equal
        // responses equal hashes.
        return this.request.equals(responseTO.request) && this.studies.equals(responseTO.studies);
    }

    public ChangeRequest getChangeRequest() {
        return this.request;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public StudiesRequestTO getRequest() {
        return this.request;
    }

    public StudyDescTO getStudy(int i) {
        return (StudyDescTO) this.studies.get(i);
    }

    public int hashCode() {
        return this.request.hashCode();
    }

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, so setReadOnly needs no
     * throws clause.
     */
    public static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void patchImpl(DiffableObject diffableObject) {
        StudiesResponseTO studiesResponseTO = (StudiesResponseTO) diffableObject;
        this.request.patch(studiesResponseTO.request);
        this.studies = (ListTO) Util.patch(this.studies, studiesResponseTO.studies);
    }

    public void readSelf(CustomInputStream inputStream) throws IOException {
        int protocolVersion = inputStream.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(inputStream);
        // Read order must mirror writeSelf: request first, then the studies list.
        this.request = (StudiesRequestTO) inputStream.readCustomSerializable();
        this.studies = (ListTO) inputStream.readCustomSerializable();
    }

    public boolean setReadOnly() {
        // Only the call that actually switches this object to read-only also freezes the list with
        // the element class; a call where super returns false skips that step.
        if (super.setReadOnly()) {
            ListTO listTO = this.studies;
            // Example: on the first freeze, such as EMPTY in the static block, the field is null,
            // so the class is loaded by name and cached; later freezes reuse it.
            Class class_ = cachedStudyDescClass;
            if (class_ == null) {
                class_ = loadClass("com.fenvetro.dxmarket.api.studies.StudyDescTO");
                cachedStudyDescClass = class_;
            }
            listTO.setReadOnly(class_);
            return true;
        }
        return false;
    }

    public void setRequest(StudiesRequestTO requestTO) {
        checkReadOnly();
        checkIfNull(requestTO);
        this.request = requestTO;
    }

    public int size() {
        return this.studies.size();
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(this.request).append("{studies=").append(this.studies).append("}");
        return stringBuffer.toString();
    }

    public void writeSelf(CustomOutputStream outputStream) throws IOException {
        int protocolVersion = outputStream.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(outputStream);
        outputStream.writeCustomSerializable(this.request);
        outputStream.writeCustomSerializable(this.studies);
    }

    static {
        // Creating EMPTY runs the constructor, which reads StudiesRequestTO.EMPTY and
        // ListTO.EMPTY, so those classes are initialized first; setReadOnly then loads StudyDescTO
        // by name.
        EMPTY = new StudiesResponseTO();
        StudiesResponseTO.EMPTY.setReadOnly();
    }

    public StudiesResponseTO() {
        this.request = StudiesRequestTO.EMPTY;
        this.studies = ListTO.EMPTY;
    }
}
