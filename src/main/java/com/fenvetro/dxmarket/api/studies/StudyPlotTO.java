/*
 * Describes one plot line of a study: machine and localized names, a drawing-style code, an
 * integer shift and an integer color. A shared read-only EMPTY instance serves as the default.
 * isEmpty treats a plot as empty only by its name. Setters call checkReadOnly first, and the name
 * setters also pass their argument through checkIfNull. readSelf and writeSelf handle the same
 * five fields in the same order after the base-class data, refusing protocol versions below 1.
 */
package com.fenvetro.dxmarket.api.studies;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudyPlotTO extends TransferObject implements CustomSerializable {

    /**
     * Shared default created and frozen in the static block below. It has an empty name, so
     * isEmpty() is true for it.
     */
    public static final StudyPlotTO EMPTY;

    /**
     * Codes for the type field. 0 means no style has been chosen.
     */
    public static final int UNDEFINED = 0;
    public static final int BASELINE = 1;
    public static final int LINE = 2;
    public static final int HYSTOGRAM = 3;
    public static final int POINTS = 4;

    /**
     * Plot unique name. Machine name that not change when application locale is changed. Full qualified unique name.
     */
    private String name = "";
    /**
     * Plot is localized name.
     */
    private String localizedName = "";
    /**
     * Plot type
     * 0 - undefined
     * 1 - BASELINE
     * 2 - LINE
     * 3 - HYSTOGRAM
     * 4 - POINTS
     */
    private int type = UNDEFINED;
    /**
     * Plot shift
     */
    private int shift;
    /**
     * Plot color
     */
    private int color;

    static {
        EMPTY = new StudyPlotTO();
        EMPTY.setReadOnly();
    }

    public Object cloneInternal() {
        StudyPlotTO clone = new StudyPlotTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(StudyPlotTO clone) {
        super.copySelf(clone);

        clone.name = name;
        clone.localizedName = localizedName;
        clone.type = type;
        clone.color = color;
        clone.shift = shift;
    }

    public int getColor() {
        return color;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getName() {
        return name;
    }

    public int getShift() {
        return shift;
    }

    public int getType() {
        return type;
    }

    /**
     * Only the name decides emptiness. A plot with no name but a color, shift or type set still
     * reports true.
     */
    public boolean isEmpty() {
        return name.length() == 0;
    }

    public void setColor(int color) {
        super.checkReadOnly();

        this.color = color;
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

    public void setShift(int shift) {
        super.checkReadOnly();

        this.shift = shift;
    }

    /**
     * Unlike StudyParameterTO.setType, this can be called any number of times while the object is
     * writable.
     */
    public void setType(int type) {
        super.checkReadOnly();

        this.type = type;
    }

    public String toString() {
        return "StudyPlotTO{" +
            "name=" + name +
            ", localizedName=" + localizedName +
            ", type=" + type +
            ", shift=" + shift +
            ", color=" + color +
            "}";
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StudyPlotTO)) return false;

        StudyPlotTO that = (StudyPlotTO) obj;

        // Compares all five fields, including type.
        return name.equals(that.name) && localizedName.equals(that.localizedName) &&
            type == that.type && color == that.color &&
            shift == that.shift;
    }

    public int hashCode() {
        // Builds the hash from shift, color, localizedName and name with multiplier 29, leaving
        // out type. Plots that differ only in type therefore share a hash while still being
        // unequal.
        int result = shift;
        result = 29 * result + color;
        result = 29 * result + localizedName.hashCode();
        result = 29 * result + name.hashCode();
        return result;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocol = in.getProtocolVersion();
        if (protocol < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // After the base data the fields come as color, localizedName, name, shift, type. This is
        // the same order writeSelf uses.
        super.readSelf(in);
        color = in.readCompactInt();
        localizedName = in.readString();
        name = in.readString();
        shift = in.readCompactInt();
        type = in.readCompactInt();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocol = out.getProtocolVersion();
        if (protocol < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        super.writeSelf(out);
        // The integers use compact encoding and must be read back with readCompactInt.
        out.writeCompactInt(color);
        out.writeString(localizedName);
        out.writeString(name);
        out.writeCompactInt(shift);
        out.writeCompactInt(type);
    }
}
