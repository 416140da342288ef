/*
 * Describes a study: machine and localized short and full names, lists of parameters, plots and
 * clouds, and whether it is drawn over the chart. As a DiffableObject, diffImpl and patchImpl run
 * each name and list field through Util.diff and Util.patch against another StudyTO, and
 * getEmptyInstance supplies the shared frozen EMPTY. copySelf shares the list references with the
 * clone, and setReadOnly freezes the three lists together with the study. readSelf and writeSelf
 * move the base data and then all eight fields in one fixed order.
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

public class StudyTO extends DiffableObject implements CustomSerializable {

    /**
     * Shared read-only default, also returned by getEmptyInstance for the diff machinery.
     */
    public static final StudyTO EMPTY;
    
    /**
     * Study unique name. Machine name that not change when application locale is changed. Full qualified unique name.
     */
    private String name = "";
    /**
     * Study unique full name. Machine name that not change when application locale is changed. Full qualified unique name.
     */
    private String fullName = "";
    /**
     * Study is localized name.
     */
    private String localizedName = "";
    /**
     * Study is localized full name.
     */
    private String localizedFullName = "";
    /**
     * List of parameters for study (default parameters values).
     */
    private ListTO parameters = ListTO.EMPTY;
    /**
     * List of plots for study visualization.
     */
    private ListTO plots = ListTO.EMPTY;
    /**
     * List of clouds for study visualization.
     */
    private ListTO clouds = ListTO.EMPTY;
    /**
     * Show or not study over chart
     */
    private boolean overlaying = true;

    static {
        EMPTY = new StudyTO();
        EMPTY.setReadOnly();
    }

    public Object cloneInternal() {
        StudyTO clone = new StudyTO();
        copySelf(clone);
        return clone;
    }

    /**
     * The three lists are copied as references, so a clone and its source share the same ListTO
     * instances. A change or freeze made through one is seen by the other.
     */
    public void copySelf(StudyTO clone) {
        super.copySelf(clone);

        clone.name = name;
        clone.fullName = fullName;
        clone.localizedName = localizedName;
        clone.localizedFullName = localizedFullName;
        clone.parameters = parameters;
        clone.plots = plots;
        clone.clouds = clouds;
        clone.overlaying = overlaying;
    }

    /**
     * The base class diffs first. Then each name and list field is replaced by Util.diff of the
     * current value against the other study's value. The cast needs the argument to be a StudyTO,
     * or it throws ClassCastException.
     */
    public void diffImpl(DiffableObject access) {
        super.diffImpl(access);
        StudyTO that = (StudyTO) access;
        clouds = (ListTO) Util.diff(clouds, that.clouds);
        fullName = (String) Util.diff(fullName, that.fullName);
        localizedFullName = (String) Util.diff(localizedFullName, that.localizedFullName);
        localizedName = (String) Util.diff(localizedName, that.localizedName);
        name = (String) Util.diff(name, that.name);
        parameters = (ListTO) Util.diff(parameters, that.parameters);
        plots = (ListTO) Util.diff(plots, that.plots);
    }

    public ListTO getClouds() {
        return clouds;
    }

    /**
     * Always returns the single shared EMPTY instance, never a new object.
     */
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLocalizedFullName() {
        return localizedFullName;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getName() {
        return name;
    }

    public ListTO getParameters() {
        return parameters;
    }

    public ListTO getPlots() {
        return plots;
    }

    public boolean isOverlaying() {
        return overlaying;
    }

    /**
     * Mirrors diffImpl: the base class patches first, then the same seven fields are each replaced
     * by Util.patch of the current value and the other study's value.
     */
    public void patchImpl(DiffableObject access) {
        super.patchImpl(access);
        StudyTO that = (StudyTO) access;
        clouds = (ListTO) Util.patch(clouds, that.clouds);
        fullName = (String) Util.patch(fullName, that.fullName);
        localizedFullName = (String) Util.patch(localizedFullName, that.localizedFullName);
        localizedName = (String) Util.patch(localizedName, that.localizedName);
        name = (String) Util.patch(name, that.name);
        parameters = (ListTO) Util.patch(parameters, that.parameters);
        plots = (ListTO) Util.patch(plots, that.plots);
    }

    public void setClouds(ListTO clouds) {
        super.checkReadOnly();
        checkIfNull(clouds);

        this.clouds = clouds;
    }

    public void setFullName(String fullName) {
        super.checkReadOnly();
        checkIfNull(fullName);

        this.fullName = fullName;
    }

    public void setLocalizedFullName(String localizedFullName) {
        super.checkReadOnly();
        checkIfNull(localizedFullName);

        this.localizedFullName = localizedFullName;
    }

    public void setLocalizedName(String localizedName) {
        super.checkReadOnly();
        checkIfNull(localizedName);

        this.localizedName = localizedName;
    }

    public void setName(String name) {
        super.checkReadOnly();
        checkIfNull(name);

        this.name = name;
    }

    public void setOverlaying(boolean overlaying) {
        super.checkReadOnly();

        this.overlaying = overlaying;
    }

    public void setParameters(ListTO parameters) {
        super.checkReadOnly();
        checkIfNull(parameters);

        this.parameters = parameters;
    }

    public void setPlots(ListTO plots) {
        super.checkReadOnly();
        checkIfNull(plots);

        this.plots = plots;
    }

    public boolean setReadOnly() {
        // The lists are frozen only when the study itself has just become read-only, and true is
        // returned whatever the lists report. Because copySelf shares the lists, freezing one
        // study also freezes the lists seen by its clones.
        if (super.setReadOnly()) {
            clouds.setReadOnly();
            parameters.setReadOnly();
            plots.setReadOnly();
            return true;
        }
        return false;
    }

    public String toString() {
        return "StudyTO{" +
            "clouds=" + clouds +
            ", fullName=" + fullName +
            ", localizedFullName=" + localizedFullName +
            ", localizedName=" + localizedName +
            ", name=" + name +
            ", overlaying=" + overlaying +
            ", parameters=" + parameters +
            ", plots=" + plots +
            ", " + super.toString() +
            "}";
    }

    public boolean equals(Object obj) {
        // The base equals decides identity and type. The cast below relies on it having returned
        // false for anything that is not a StudyTO.
        if (!super.equals(obj)) return false;

        StudyTO that = (StudyTO) obj;

        // Each reference field is compared in a null-tolerant way: two nulls are equal, and a null
        // against a non-null value is not.
        if (clouds != null ? !clouds.equals(that.clouds) : that.clouds != null) return false;
        if (fullName != null ? !fullName.equals(that.fullName) : that.fullName != null) return false;
        if (localizedFullName != null ? !localizedFullName.equals(that.localizedFullName) : that.localizedFullName != null)
            return false;
        if (localizedName != null ? !localizedName.equals(that.localizedName) : that.localizedName != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (overlaying != that.overlaying) return false;
        if (parameters != null ? !parameters.equals(that.parameters) : that.parameters != null) return false;
        if (plots != null ? !plots.equals(that.plots) : that.plots != null) return false;

        return true;
    }

    public int hashCode() {
        // Starts from the base hash and folds in each field with multiplier 31. A null field adds
        // 0, and overlaying adds 1 when true and 0 when false.
        int result = super.hashCode();
        result = 31 * result + (clouds != null ? clouds.hashCode() : 0);
        result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
        result = 31 * result + (localizedFullName != null ? localizedFullName.hashCode() : 0);
        result = 31 * result + (localizedName != null ? localizedName.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (overlaying ? 1 : 0);
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        result = 31 * result + (plots != null ? plots.hashCode() : 0);
        return result;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocol = in.getProtocolVersion();
        if (protocol < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // After the base data the fields come as clouds, fullName, localizedFullName,
        // localizedName, name, overlaying, parameters, plots. writeSelf must use the same order.
        super.readSelf(in);
        // Each list is read as a self-describing serializable and cast to ListTO. Any other object
        // in that position throws ClassCastException.
        clouds = (ListTO) in.readCustomSerializable();
        fullName = in.readString();
        localizedFullName = in.readString();
        localizedName = in.readString();
        name = in.readString();
        overlaying = in.readBoolean();
        parameters = (ListTO) in.readCustomSerializable();
        plots = (ListTO) in.readCustomSerializable();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocol = out.getProtocolVersion();
        if (protocol < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        super.writeSelf(out);
        out.writeCustomSerializable(clouds);
        out.writeString(fullName);
        out.writeString(localizedFullName);
        out.writeString(localizedName);
        out.writeString(name);
        // overlaying is written as a boolean between the name strings and the parameter list,
        // matching the position readBoolean expects.
        out.writeBoolean(overlaying);
        out.writeCustomSerializable(parameters);
        out.writeCustomSerializable(plots);
    }
}
