package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class KeyValueTO extends DiffableObject implements CustomSerializable {

    public static final KeyValueTO EMPTY = new KeyValueTO();

    private String key = "";

    private String value = "";

    /**
     * Creates and returns a copy of this object.
     */
    @Override
    public Object cloneInternal() {
        KeyValueTO that = new KeyValueTO();
        copySelf(that);
        return that;
    }

    /**
     * Copies all fields of this instance to the specified instance.
     */
    public void copySelf(KeyValueTO that) {
        super.copySelf(that);
        that.key = key;
        that.value = value;
    }

    /**
     * This method is intended to create a difference object.
     * It is required to override this method in all subclasses.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.diffImpl(history)}<p>
     * If the invariant {@code this.diff(history).patch(history)}
     * is not true, this method should override the {@code diff} method and
     * implement different logic to calculate difference between objects.
     */
    @Override
    public void diffImpl(com.fenvetro.mobtr.api.DiffableObject history) {
        super.diffImpl(history);
        KeyValueTO that = (KeyValueTO) history;
        this.key = (String) Util.diff(this.key, that.key);
        this.value = (String) Util.diff(this.value, that.value);
    }

    /**
     * Indicates whether some other {@code DiffableObject} is "equal to" this one.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.equals(obj)}<p>
     *
     * @see #hashCode
     */
    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;

        KeyValueTO that = (KeyValueTO) obj;
        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;

        return true;
    }

    /**
     * This method should return instance of this class with all its fields set to empty values.
     *
     * @see #isEmpty
     */
    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns a hash code value for the object.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.hashCode()}<p>
     *
     * @see #equals
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    /**
     * Applies diff differences, which are stored inside {@code diff} instance to this instance.
     * New, just created field values are stored directly into this instance.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.patchImpl(diff)}<p>
     * If the invariant {@code this.diff(history).patch(history)}
     * is not true, this method should override the {@code patch} method and
     * implement different logic to apply diff.
     */
    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        KeyValueTO that = (KeyValueTO) diff;
        this.key = (String) Util.patch(this.key, that.key);
        this.value = (String) Util.patch(this.value, that.value);
    }

    /**
     * Reads this instance of custom serializable object from specified stream.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.readSelf(in)}<p>
     */
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() >= 1) {
            super.readSelf(in);
            key = in.readString();
            value = in.readString();
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
    }

    public void setKey(String key) {
        checkReadOnly();
        checkIfNull(key);
        this.key = key;
    }

    public void setValue(String value) {
        checkReadOnly();
        checkIfNull(value);
        this.value = value;
    }

    /**
     * Returns a string representation of this object.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.toString()}<p>
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("KeyValueTO{");
        buffer.append("key=");
        buffer.append(key);
        buffer.append(", ");
        buffer.append("value=");
        buffer.append(value);
        buffer.append(", ");
        buffer.append(super.toString());
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Writes this custom serializable object to specified stream.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.writeSelf(out)}<p>
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() >= 1) {
            super.writeSelf(out);
            out.writeString(key);
            out.writeString(value);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
    }
}
