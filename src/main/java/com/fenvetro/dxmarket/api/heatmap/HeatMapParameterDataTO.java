/*
 * Carries the figures for one heat map parameter, maximum, minimum and total as longs plus an
 * IntListTO of values, in a diffable, cloneable transfer object. The longs are written with
 * writeCompactLong and read back with readCompactLong after the super state, in the order maximum,
 * minimum, total, then values. Protocol versions below 1 throw InvalidObjectException on both read
 * and write. A frozen EMPTY instance is shared as the empty value.
 */
package com.fenvetro.dxmarket.api.heatmap;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class HeatMapParameterDataTO extends DiffableObject implements CustomSerializable {
    public static final HeatMapParameterDataTO EMPTY = new HeatMapParameterDataTO();

    /**
     * The three long fields default to 0, so a new instance reports zero bounds and a zero total
     * until they are set.
     */
    private long maximum = 0L;

    private long minimum = 0L;

    private long total = 0L;

    /**
     * Defaults to the shared IntListTO.EMPTY. Calling setReadOnly on any instance that still holds
     * it freezes that shared list.
     */
    private IntListTO values = IntListTO.EMPTY;

    static {
        EMPTY.setReadOnly();
    }

    public Object cloneInternal() {

        HeatMapParameterDataTO newInstance = new HeatMapParameterDataTO();
        copySelf(newInstance);

        return newInstance;
    }

    public void copySelf(HeatMapParameterDataTO newInstance) {
        super.copySelf(newInstance);
        newInstance.maximum = maximum;
        newInstance.minimum = minimum;
        newInstance.total = total;
        // values is copied by reference, so the clone and this object share one IntListTO.
        newInstance.values = values;
    }

    public void diffImpl(DiffableObject arg) {
        super.diffImpl(arg);

        HeatMapParameterDataTO other = (HeatMapParameterDataTO)arg;
        // Each long is replaced with the Util.diff result for its pair, in the same field order
        // that patchImpl uses.
        maximum = Util.diff(maximum, other.maximum);
        minimum = Util.diff(minimum, other.minimum);
        total = Util.diff(total, other.total);
        values = (IntListTO)Util.diff(values, other.values);
    }

    public boolean equals(Object object) {

        if (!super.equals(object)) {
            return false;
        }

        HeatMapParameterDataTO otherObject = (HeatMapParameterDataTO)object;

        // The longs are compared by their full value, unlike hashCode, which truncates them.
        if (maximum != otherObject.maximum) {
            return false;
        }

        if (minimum != otherObject.minimum) {
            return false;
        }

        if (total != otherObject.total) {
            return false;
        }

        return !(values == null ? otherObject.values != null : !values.equals(otherObject.values));
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public long getMaximum() {
        return maximum;
    }

    public long getMinimum() {
        return minimum;
    }

    public long getTotal() {
        return total;
    }

    public IntListTO getValues() {
        return values;
    }

    public int hashCode() {

        int hash = super.hashCode();

        // The (int) cast keeps only the low 32 bits, so a maximum of 4294967296 (2^32) adds 0, the
        // same as a maximum of 0. Equal objects still hash equally, because equals compares the
        // full longs.
        hash = hash * 31 + (int)maximum;
        hash = hash * 31 + (int)minimum;
        hash = hash * 31 + (int)total;
        hash = hash * 31 + (values != null ? values.hashCode() : 0);

        return hash;
    }

    public void patchImpl(DiffableObject arg) {
        super.patchImpl(arg);

        HeatMapParameterDataTO other = (HeatMapParameterDataTO)arg;
        maximum = Util.patch(maximum, other.maximum);
        minimum = Util.patch(minimum, other.minimum);
        total = Util.patch(total, other.total);
        values = (IntListTO)Util.patch(values, other.values);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        if (protocolVersion >= 1) {
            super.readSelf(in);
            // Read order must match writeSelf exactly: maximum, minimum, total, then values.
            // Swapping any two would assign a value to the wrong field.
            maximum = in.readCompactLong();
            minimum = in.readCompactLong();
            total = in.readCompactLong();
            values = (IntListTO)in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                                             protocolVersion);
        }
    }

    /**
     * Setters for the longs skip checkIfNull because a primitive cannot be null, so only
     * checkReadOnly runs before the store.
     */
    public void setMaximum(long value) {
        checkReadOnly();
        maximum = value;
    }

    public void setMinimum(long value) {
        checkReadOnly();
        minimum = value;
    }

    public boolean setReadOnly() {

        if (!super.setReadOnly()) {
            return false;
        }

        // Runs only when super.setReadOnly returned true, freezing the values list together with
        // this object.
        values.setReadOnly();

        return true;
    }

    public void setTotal(long value) {
        checkReadOnly();
        total = value;
    }

    /**
     * Unlike the long setters, the list goes through checkIfNull before it replaces values.
     */
    public void setValues(IntListTO value) {
        checkReadOnly();
        checkIfNull(value);
        values = value;
    }

    public String toString() {

        StringBuffer result = new StringBuffer("HeatMapParameterDataTO{");

        result.append("maximum=").append(maximum);
        result.append(", minimum=").append(minimum);
        result.append(", total=").append(total);
        result.append(", values=").append(values).append(", ");

        result.append(super.toString()).append("}");
        return result.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 1) {
            super.writeSelf(out);
            out.writeCompactLong(maximum);
            out.writeCompactLong(minimum);
            out.writeCompactLong(total);
            out.writeCustomSerializable(values);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                                             protocolVersion);
        }

    }
}
