/*
 * Describes the allowed values of one study parameter: a range given by from and till, a range
 * with a step, or a delimited list of enum values, chosen by the type code. It also holds a
 * StudyParameterTO as the parameter's current value. Each setter first calls checkReadOnly, and
 * each setter taking a reference also passes it through checkIfNull. Every field starts non-null,
 * and equals, hashCode and toString call methods on the fields directly. setReadOnly freezes the
 * nested value together with this object. readSelf and writeSelf exchange the same fields in the
 * same order, after the base-class data, and both refuse protocol versions below 1.
 */
package com.fenvetro.dxmarket.api.studies;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Study parameter range
 */
public class StudyParameterRangeTO extends TransferObject implements CustomSerializable {

    public static final char DELIMITER = '/';
    /**
     * Codes stored in type: RANGE means from and till are used, RANGE_STEP adds step, and ENUM
     * means delimitedValues is used.
     */
    public static final int RANGE = 0;
    public static final int RANGE_STEP = 1;
    public static final int ENUM = 2;

    /**
     * Parameter unique name. Machine name that not change when application locale is changed. Full qualified unique name.
     */
    private String name = "";
    /**
     * Parameter is localized name.
     */
    private String localizedName = "";
    /**
     * Parameter is data type
     * 0 - range, parameter has two values that are separated with delimiter
     * 1 - range, parameter has three values that are separated with delimiter (two ranges and the step)
     * 2 - enum, parameter has enums that are separated with delimiter
     */
    private int type = ENUM;
    /**
     * Reference to parameter value.
     */
    private StudyParameterTO value = StudyParameterTO.EMPTY;
    /**
     * Range start
     */
    private String from = "";
    /**
     * Range end
     */
    private String till = "";
    /**
     * Range step
     */
    private String step = "";
    /**
     * Delimited values for enums
     */
    private String delimitedValues = "";

    @Override
    public Object cloneInternal() {
        // A fresh instance is filled by copySelf, so a subclass that overrides copySelf must also
        // override cloneInternal to get its own type.
        StudyParameterRangeTO clone = new StudyParameterRangeTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies field references. The clone shares the same StudyParameterTO value instance, so
     * freezing that value through one object also affects the other.
     */
    public void copySelf(StudyParameterRangeTO clone) {
        // Base-class state is copied before this class's fields.
        super.copySelf(clone);

        clone.name = name;
        clone.localizedName = localizedName;
        clone.type = type;
        clone.value = value;
        clone.from = from;
        clone.till = till;
        clone.step = step;
        clone.delimitedValues = delimitedValues;
    }

    public String getDelimitedValues() {
        return delimitedValues;
    }

    public String getFrom() {
        return from;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getName() {
        return name;
    }

    public String getStep() {
        return step;
    }

    public String getTill() {
        return till;
    }

    public int getType() {
        return type;
    }

    public StudyParameterTO getValue() {
        return value;
    }

    public void setDelimitedValues(String delimitedValues) {
        // Every setter checks the read-only state before assigning, so a frozen object never
        // changes through a setter.
        super.checkReadOnly();
        checkIfNull(delimitedValues);

        this.delimitedValues = delimitedValues;
    }

    public void setFrom(String from) {
        super.checkReadOnly();
        checkIfNull(from);

        this.from = from;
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

    public boolean setReadOnly() {
        // The nested value is frozen only when this object's own transition to read-only succeeds,
        // and the result then comes from value.setReadOnly(). If the base call returns false, the
        // value is left untouched and false is returned.
        if (super.setReadOnly())
            return value.setReadOnly();
        return false;
    }

    public void setStep(String step) {
        super.checkReadOnly();
        checkIfNull(step);

        this.step = step;
    }

    public void setTill(String till) {
        super.checkReadOnly();
        checkIfNull(till);

        this.till = till;
    }

    /**
     * Any int is accepted: the value is not checked against RANGE, RANGE_STEP or ENUM.
     */
    public void setType(int type) {
        super.checkReadOnly();

        this.type = type;
    }

    public void setValue(StudyParameterTO value) {
        super.checkReadOnly();
        checkIfNull(value);

        this.value = value;
    }

    public String toString() {
        // Unlike the other study objects, this output ends with a newline.
        return name + "{" +
            "localizedName=" + localizedName +
            ", type=" + type +
            ", from=" + from +
            ", till=" + till +
            ", step=" + step +
            ", delimitedValues=" + delimitedValues +
            ", value=" + value +
            "}\n";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
        // instance of this class.
        if (obj == null || getClass() != obj.getClass()) return false;

        StudyParameterRangeTO that = (StudyParameterRangeTO) obj;

        if (type != that.type) return false;
        if (!delimitedValues.equals(that.delimitedValues)) return false;
        if (!from.equals(that.from)) return false;
        if (!name.equals(that.name)) return false;
        if (!localizedName.equals(that.localizedName)) return false;
        if (!step.equals(that.step)) return false;
        if (!till.equals(that.till)) return false;
        if (!value.equals(that.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same eight fields that equals compares, with multiplier 31, so equal
        // objects give equal hashes.
        int result = name.hashCode();
        result = 31 * result + localizedName.hashCode();
        result = 31 * result + type;
        result = 31 * result + value.hashCode();
        result = 31 * result + from.hashCode();
        result = 31 * result + till.hashCode();
        result = 31 * result + step.hashCode();
        result = 31 * result + delimitedValues.hashCode();
        return result;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocol = in.getProtocolVersion();
        // The protocol is checked before any data is consumed, so a rejected stream is left unread
        // by this object.
        if (protocol < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // The base class reads first and the fields follow in the exact order writeSelf writes
        // them. Changing either side alone misaligns every later field.
        super.readSelf(in);
        delimitedValues = in.readString();
        from = in.readString();
        localizedName = in.readString();
        name = in.readString();
        step = in.readString();
        till = in.readString();
        type = in.readCompactInt();
        // The nested value is read as a self-describing serializable and cast. Any other object
        // type in the stream fails here with ClassCastException.
        value = (StudyParameterTO) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocol = out.getProtocolVersion();
        if (protocol < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        super.writeSelf(out);
        out.writeString(delimitedValues);
        out.writeString(from);
        out.writeString(localizedName);
        out.writeString(name);
        out.writeString(step);
        out.writeString(till);
        // The type code is written in the compact integer form, matching readCompactInt in
        // readSelf.
        out.writeCompactInt(type);
        out.writeCustomSerializable(value);
    }
}
