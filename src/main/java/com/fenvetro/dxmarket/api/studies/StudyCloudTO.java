/*
 * A transfer object linking two plot indices, an upper and a lower, with a positive and a negative
 * color stored as ints. Plot indices start at UNDEFINED_PLOT (-1), and isEmpty stays true while
 * either index is unset. Setters call checkReadOnly, and equals and hashCode cover all four
 * fields. readSelf and writeSelf move the fields as compact ints in one fixed order after the base
 * state.
 */
package com.fenvetro.dxmarket.api.studies;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudyCloudTO extends TransferObject implements CustomSerializable {
    /**
     * Sentinel for a plot index that has not been set; the constructor and isEmpty use the literal
     * -1, which must stay equal to this.
     */
    public static final int UNDEFINED_PLOT = -1;
    public static final StudyCloudTO EMPTY;
    private int upper_plot;
    private int lower_plot;
    /**
     * The constructor leaves the colors unset, so they default to 0.
     */
    private int positive_color;
    private int negative_color;

    public StudyCloudTO() {
        this.upper_plot = -1;
        this.lower_plot = -1;
    }

    /**
     * Sets both indices together; passing UNDEFINED_PLOT for either keeps the object empty.
     */
    public void setPlots(int upperPlot, int lowerPlot) {
        checkReadOnly();
        this.upper_plot = upperPlot;
        this.lower_plot = lowerPlot;
    }

    public int getUpperPlot() {
        return this.upper_plot;
    }

    public int getLowerPlot() {
        return this.lower_plot;
    }

    /**
     * Each half goes through its own setter, so checkReadOnly runs for each.
     */
    public void setColors(int positiveColor, int negativeColor) {
        setPositiveColor(positiveColor);
        setNegativeColor(negativeColor);
    }

    public void setPositiveColor(int positiveColor) {
        checkReadOnly();
        this.positive_color = positiveColor;
    }

    public int getPositiveColor() {
        return this.positive_color;
    }

    public void setNegativeColor(int negativeColor) {
        checkReadOnly();
        this.negative_color = negativeColor;
    }

    public int getNegativeColor() {
        return this.negative_color;
    }

    public boolean isEmpty() {
        // Example: setPlots(2, -1) leaves isEmpty true, while setPlots(2, 3) makes it false; the
        // colors play no part.
        return this.upper_plot == -1 || this.lower_plot == -1;
    }

    public Object cloneInternal() {
        StudyCloudTO studyCloudTO = new StudyCloudTO();
        copySelf(studyCloudTO);
        return studyCloudTO;
    }

    public void copySelf(StudyCloudTO studyCloudTO) {
        super.copySelf(studyCloudTO);
        studyCloudTO.upper_plot = this.upper_plot;
        studyCloudTO.lower_plot = this.lower_plot;
        studyCloudTO.positive_color = this.positive_color;
        studyCloudTO.negative_color = this.negative_color;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StudyCloudTO)) {
            return false;
        }
        final StudyCloudTO studyCloudTO = (StudyCloudTO) object;
        return this.upper_plot == studyCloudTO.upper_plot && this.lower_plot == studyCloudTO.lower_plot && this.positive_color == studyCloudTO.positive_color && this.negative_color == studyCloudTO.negative_color;
    }

    public int hashCode() {
        // Folds the fields with multiplier 29, starting from negative_color. For a new instance
        // (colors 0, plots -1) the steps give 0, 0, -1, then 29*(-1)+(-1) = -30.
        int hashCode = this.negative_color;
        hashCode = 29 * hashCode + this.positive_color;
        hashCode = 29 * hashCode + this.lower_plot;
        hashCode = 29 * hashCode + this.upper_plot;
        return hashCode;
    }

    public void readSelf(CustomInputStream inputStream) throws IOException {
        int protocolVersion = inputStream.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(inputStream);
        // Wire order is lower_plot, negative_color, positive_color, upper_plot, and writeSelf uses
        // the same order; changing one side without the other scrambles the fields.
        this.lower_plot = inputStream.readCompactInt();
        this.negative_color = inputStream.readCompactInt();
        this.positive_color = inputStream.readCompactInt();
        this.upper_plot = inputStream.readCompactInt();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("StudyCloudTO{");
        sb.append("upper_plot=");
        sb.append(this.upper_plot);
        sb.append(", lower_plot=");
        sb.append(this.lower_plot);
        sb.append(", positive_color=");
        sb.append(this.positive_color);
        sb.append(", negative_color=");
        sb.append(this.negative_color);
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream outputStream) throws IOException {
        int protocolVersion = outputStream.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(outputStream);
        outputStream.writeCompactInt(this.lower_plot);
        outputStream.writeCompactInt(this.negative_color);
        outputStream.writeCompactInt(this.positive_color);
        outputStream.writeCompactInt(this.upper_plot);
    }

    static {
        // A frozen default with both plots undefined, so EMPTY.isEmpty() is true.
        EMPTY = new StudyCloudTO();
        StudyCloudTO.EMPTY.setReadOnly();
    }
}
