/*
 * Holds one study parameter: a machine name, a localized name, a data-type code and the value kept
 * as a string. The static EMPTY instance is created and frozen at class load and serves as a
 * shared default, including as the initial value in StudyParameterRangeTO. The type can be
 * assigned through its setter only once, while it is still UNDEFINED. Serialization writes the
 * base-class data first and then four fields in a fixed order, which readSelf mirrors.
 */
package com.fenvetro.dxmarket.api.studies;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudyParameterTO extends TransferObject implements NamedItem, CustomSerializable {

    private static final long serialVersionUID = 5430720218386856205L;

    /**
     * Shared read-only default with empty strings and UNDEFINED type. It is frozen before any
     * outside code can see it.
     */
    public static final StudyParameterTO EMPTY;

    public static final int UNDEFINED = 0;
    public static final int INTEGER = 1;
    public static final int DOUBLE = 2;
    public static final int PRICE_FIELD = 3;
    public static final int STRING = 4;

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
     * 0 - undefined
     * 1 - integer
     * 2 - double
     * 3 - price field
     * 4 - string
     */
    private int type = UNDEFINED;
    /**
     * Parameter value
     */
    private String value = "";

    static {
        EMPTY = new StudyParameterTO();
        EMPTY.setReadOnly();
    }

    /**
     * Clones through copySelf on a new instance, which copies the four fields after the base-class
     * state.
     */
    public Object cloneInternal() {
        StudyParameterTO clone = new StudyParameterTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(StudyParameterTO clone) {
        super.copySelf(clone);

        clone.name = name;
        clone.localizedName = localizedName;
        clone.type = type;
        clone.value = value;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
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

    public void setType(int type) {
        super.checkReadOnly();
        // The type is set once only. For example, setType(INTEGER) followed by setType(DOUBLE)
        // throws IllegalStateException. setType(UNDEFINED) leaves the object settable again.
        // readSelf and copySelf assign the field directly and skip this rule.
        if (this.type != UNDEFINED)
            throw new IllegalStateException("Type of this StudyParameterTO has already been set");

        this.type = type;
    }

    public void setValue(String value) {
        super.checkReadOnly();
        checkIfNull(value);

        this.value = value;
    }

    public String toString() {
        return name + "{" +
            "localizedName=" + localizedName +
            ", type=" + type +
            ", value=" + value +
            "}";
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses instanceof, so a subclass instance can compare equal to a plain instance when all
        // four fields match.
        if (!(obj instanceof StudyParameterTO)) return false;

        StudyParameterTO that = (StudyParameterTO) obj;

        return name.equals(that.name) && localizedName.equals(that.localizedName) && type == that.type &&
            value.equals(that.value);
    }

    public int hashCode() {
        // Mixes value, type, localizedName and name with multiplier 29, covering every field
        // equals compares.
        int result = value.hashCode();
        result = 29 * result + type;
        result = 29 * result + localizedName.hashCode();
        result = 29 * result + name.hashCode();
        return result;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocol = in.getProtocolVersion();
        if (protocol < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        // Order after the base-class data: localizedName, name, type, value. writeSelf must keep
        // this same order.
        super.readSelf(in);
        localizedName = in.readString();
        name = in.readString();
        type = in.readCompactInt();
        value = in.readString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocol = out.getProtocolVersion();
        if (protocol < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        super.writeSelf(out);
        out.writeString(localizedName);
        out.writeString(name);
        out.writeCompactInt(type);
        out.writeString(value);
    }

}
