/*
 * Describes one study as a diffable object: four name strings, an overlaying flag, and two ListTO
 * collections of StudyPlotTO and StudyParameterRangeTO entries. String setters call checkReadOnly
 * and checkIfNull before assigning. List mutators reassign their field from change() and then add
 * or call changeAt, because copySelf shares list references between copies. diffImpl and patchImpl
 * pass the strings and lists through Util. readSelf and writeSelf stream all seven fields in one
 * fixed order after the base state, and setReadOnly freezes both lists once the object itself
 * becomes read-only. StudiesResponseTO keeps instances of this class in its studies list.
 */
package com.fenvetro.dxmarket.api.studies;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudyDescTO extends DiffableObject implements CustomSerializable {
    public static final StudyDescTO EMPTY;
    private String fullName;
    private String localizedFullName;
    private String localizedName;
    private String name;
    /**
     * Starts as ListTO.EMPTY, the same instance as parameterRanges, until a mutator replaces it
     * through change().
     */
    private ListTO plots;
    private ListTO parameterRanges;
    private boolean overlaying;

    public String getFullName() {
        return this.fullName;
    }

    /**
     * checkReadOnly runs first, then checkIfNull screens the argument; the same pair guards every
     * string setter here.
     */
    public void setFullName(String str) {
        checkReadOnly();
        checkIfNull(str);
        this.fullName = str;
    }

    public String getLocalizedFullName() {
        return this.localizedFullName;
    }

    public void setLocalizedFullName(String str) {
        checkReadOnly();
        checkIfNull(str);
        this.localizedFullName = str;
    }

    public String getLocalizedName() {
        return this.localizedName;
    }

    public void setLocalizedName(String str) {
        checkReadOnly();
        checkIfNull(str);
        this.localizedName = str;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        checkReadOnly();
        checkIfNull(str);
        this.name = str;
    }

    public int getPlotsCount() {
        return this.plots.size();
    }

    public StudyPlotTO getPlot(int i) {
        return (StudyPlotTO) this.plots.get(i);
    }

    /**
     * Swaps the list for its change() result, then returns whatever changeAt(i) yields for that
     * index, cast to StudyPlotTO.
     */
    public StudyPlotTO changePlot(int i) {
        checkReadOnly();
        this.plots = (ListTO) this.plots.change();
        return (StudyPlotTO) this.plots.changeAt(i);
    }

    /**
     * Reassigning before the add matters because plots and parameterRanges start on the same
     * ListTO.EMPTY instance; adding to that shared reference directly would show up in both lists.
     */
    public void addPlot(StudyPlotTO studyPlotTO) {
        checkReadOnly();
        checkIfNull(studyPlotTO);
        this.plots = (ListTO) this.plots.change();
        this.plots.add(studyPlotTO);
    }

    public int getParametersCount() {
        return this.parameterRanges.size();
    }

    public StudyParameterRangeTO getParameter(int i) {
        return (StudyParameterRangeTO) this.parameterRanges.get(i);
    }

    /**
     * Same pattern as changePlot, applied to the parameter list.
     */
    public StudyParameterRangeTO changeParameter(int i) {
        checkReadOnly();
        this.parameterRanges = (ListTO) this.parameterRanges.change();
        return (StudyParameterRangeTO) this.parameterRanges.changeAt(i);
    }

    public void addParameter(StudyParameterRangeTO studyParameterRangeTO) {
        checkReadOnly();
        checkIfNull(studyParameterRangeTO);
        this.parameterRanges = (ListTO) this.parameterRanges.change();
        this.parameterRanges.add(studyParameterRangeTO);
    }

    public boolean isOverlaying() {
        return this.overlaying;
    }

    public void setOverlaying(boolean overlaying) {
        checkReadOnly();
        this.overlaying = overlaying;
    }

    public Object cloneInternal() {
        StudyDescTO target = new StudyDescTO();
        copySelf(target);
        return target;
    }

    /**
     * Shallow copy: strings and both lists are shared by reference, so later list edits must go
     * through change() to keep copies apart.
     */
    public void copySelf(StudyDescTO target) {
        super.copySelf(target);
        target.name = this.name;
        target.fullName = this.fullName;
        target.localizedName = this.localizedName;
        target.localizedFullName = this.localizedFullName;
        target.plots = this.plots;
        target.parameterRanges = this.parameterRanges;
        target.overlaying = this.overlaying;
    }

    public void diffImpl(DiffableObject diffableObject) {
        // Base-class state is diffed first, then each string and each list through Util.diff.
        super.diffImpl(diffableObject);
        StudyDescTO desecTo = (StudyDescTO) diffableObject;
        this.fullName = (String)Util.diff(this.fullName, desecTo.fullName);
        this.localizedFullName = (String)Util.diff(this.localizedFullName, desecTo.localizedFullName);
        this.localizedName = (String)Util.diff(this.localizedName, desecTo.localizedName);
        this.name = (String)Util.diff(this.name, desecTo.name);
        this.parameterRanges = (ListTO)Util.diff(this.parameterRanges, desecTo.parameterRanges);
        this.plots = (ListTO)Util.diff(this.plots, desecTo.plots);
    }

    public boolean equals(Object o) {
        // Returns false at once when the base-class comparison fails. Otherwise each field is
        // compared in turn: two nulls count as equal, and a null against a non-null counts as
        // different.
        if (!super.equals(o)) {
            return false;
        } else {
            StudyDescTO studyDescTO = (StudyDescTO)o;
            if (this.fullName != null) {
                if (!this.fullName.equals(studyDescTO.fullName)) {
                    return false;
                }
            } else if (studyDescTO.fullName != null) {
                return false;
            }

            if (this.localizedFullName != null) {
                if (!this.localizedFullName.equals(studyDescTO.localizedFullName)) {
                    return false;
                }
            } else if (studyDescTO.localizedFullName != null) {
                return false;
            }

            if (this.localizedName != null) {
                if (!this.localizedName.equals(studyDescTO.localizedName)) {
                    return false;
                }
            } else if (studyDescTO.localizedName != null) {
                return false;
            }

            if (this.name != null) {
                if (!this.name.equals(studyDescTO.name)) {
                    return false;
                }
            } else if (studyDescTO.name != null) {
                return false;
            }

            // The flag is checked before the lists, so differing flags return false without
            // comparing the lists.
            if (this.overlaying != studyDescTO.overlaying) {
                return false;
            } else {
                if (this.parameterRanges != null) {
                    if (!this.parameterRanges.equals(studyDescTO.parameterRanges)) {
                        return false;
                    }
                } else if (studyDescTO.parameterRanges != null) {
                    return false;
                }

                if (this.plots != null) {
                    if (!this.plots.equals(studyDescTO.plots)) {
                        return false;
                    }
                } else if (studyDescTO.plots != null) {
                    return false;
                }

                return true;
            }
        }
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        // Starts from the base hash and folds each field with multiplier 31 in the same order as
        // equals, with null as 0. Flipping only overlaying moves the result by 961 (31*31),
        // because two more fields are folded after it.
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (this.fullName != null ? this.fullName.hashCode() : 0);
        hashCode = 31 * hashCode + (this.localizedFullName != null ? this.localizedFullName.hashCode() : 0);
        hashCode = 31 * hashCode + (this.localizedName != null ? this.localizedName.hashCode() : 0);
        hashCode = 31 * hashCode + (this.name != null ? this.name.hashCode() : 0);
        hashCode = 31 * hashCode + (this.overlaying ? 1 : 0);
        hashCode = 31 * hashCode + (this.parameterRanges != null ? this.parameterRanges.hashCode() : 0);
        hashCode = 31 * hashCode + (this.plots != null ? this.plots.hashCode() : 0);
        return hashCode;
    }

    public void patchImpl(DiffableObject diffableObject) {
        // Mirrors diffImpl: base state first, then the same four strings and two lists through
        // Util.patch.
        super.patchImpl(diffableObject);
        StudyDescTO desecTo = (StudyDescTO)diffableObject;
        this.fullName = (String)Util.patch(this.fullName, desecTo.fullName);
        this.localizedFullName = (String)Util.patch(this.localizedFullName, desecTo.localizedFullName);
        this.localizedName = (String)Util.patch(this.localizedName, desecTo.localizedName);
        this.name = (String)Util.patch(this.name, desecTo.name);
        this.parameterRanges = (ListTO)Util.patch(this.parameterRanges, desecTo.parameterRanges);
        this.plots = (ListTO)Util.patch(this.plots, desecTo.plots);
    }

    public void readSelf(CustomInputStream inputStream) throws IOException {
        int protocolVersion = inputStream.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(inputStream);
            // Read order must match writeSelf exactly: fullName, localizedFullName, localizedName,
            // name, overlaying, parameterRanges, plots.
            this.fullName = inputStream.readString();
            this.localizedFullName = inputStream.readString();
            this.localizedName = inputStream.readString();
            this.name = inputStream.readString();
            this.overlaying = inputStream.readBoolean();
            this.parameterRanges = (ListTO)inputStream.readCustomSerializable();
            this.plots = (ListTO)inputStream.readCustomSerializable();
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("StudyDescTO{");
        sb.append("fullName=");
        sb.append(this.fullName);
        sb.append(", localizedFullName=");
        sb.append(this.localizedFullName);
        sb.append(", localizedName=");
        sb.append(this.localizedName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", overlaying=");
        sb.append(this.overlaying);
        sb.append(", parameterRanges=");
        sb.append(this.parameterRanges);
        sb.append(", plots=");
        sb.append(this.plots);
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream outputStream) throws IOException {
        int protocolVersion = outputStream.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(outputStream);
            outputStream.writeString(this.fullName);
            outputStream.writeString(this.localizedFullName);
            outputStream.writeString(this.localizedName);
            outputStream.writeString(this.name);
            outputStream.writeBoolean(this.overlaying);
            outputStream.writeCustomSerializable(this.parameterRanges);
            outputStream.writeCustomSerializable(this.plots);
        }
    }

    public boolean setReadOnly() {
        // The lists are frozen only on the call that switches this object to read-only; a call
        // where super returns false leaves them untouched.
        if (super.setReadOnly()) {
            this.parameterRanges.setReadOnly();
            this.plots.setReadOnly();
            return true;
        } else {
            return false;
        }
    }

    static {
        // A frozen default with four empty names, overlaying off and both lists on ListTO.EMPTY;
        // getEmptyInstance returns it.
        EMPTY = new StudyDescTO();
        EMPTY.setReadOnly();
    }

    public StudyDescTO() {
        this.fullName = "";
        this.localizedFullName = "";
        this.localizedName = "";
        this.name = "";
        // Both fields get the one shared ListTO.EMPTY reference, which is why addPlot and
        // addParameter reassign their field before adding.
        this.parameterRanges = this.plots = ListTO.EMPTY;
        this.overlaying = false;
    }
}
