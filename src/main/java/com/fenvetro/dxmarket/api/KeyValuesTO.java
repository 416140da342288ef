package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Key-value pairs.
 */
public class KeyValuesTO extends DiffableObject implements CustomSerializable {

    public static KeyValuesTO EMPTY;

    static {
        EMPTY = new KeyValuesTO();
        EMPTY.setReadOnly();
    }

    private ListTO keyValues = ListTO.EMPTY;

    private int lookupIndex(String key) {
        for (int i = 0; i < keyValues.size(); ++i) {
            KeyValueTO p = (KeyValueTO) keyValues.get(i);
            if (p.getKey().equals(key))
                return i;
        }
        return -1;
    }

    /**
     * Creates and returns a copy of this object.
     */
    @Override
    public Object cloneInternal() {
        KeyValuesTO that = new KeyValuesTO();
        copySelf(that);
        return that;
    }

    /**
     * Copies all fields of this instance to the specified instance.
     */
    public void copySelf(KeyValuesTO that) {
        super.copySelf(that);
        that.keyValues = keyValues;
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
        KeyValuesTO that = (KeyValuesTO) history;
        this.keyValues = (com.fenvetro.mobtr.api.ListTO) Util.diff(this.keyValues, that.keyValues);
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

        KeyValuesTO that = (KeyValuesTO) obj;
        if (keyValues != null ? !keyValues.equals(that.keyValues) : that.keyValues != null) return false;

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
        result = 31 * result + (keyValues != null ? keyValues.hashCode() : 0);
        return result;
    }

    public String lookup(String key) {
        checkIfNull(key);
        int i = lookupIndex(key);
        return i >= 0 ? ((KeyValueTO) keyValues.get(i)).getValue() : null;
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
        KeyValuesTO that = (KeyValuesTO) diff;
        this.keyValues = (com.fenvetro.mobtr.api.ListTO) Util.patch(this.keyValues, that.keyValues);
    }

    public void put(String key, String value) {
        checkReadOnly();
        KeyValueTO p = new KeyValueTO();
        p.setKey(key);
        p.setValue(value);
        keyValues = (com.fenvetro.mobtr.api.ListTO) keyValues.change(); // make it writable
        int i = lookupIndex(key);
        if (i >= 0)
            keyValues.remove(i);
        keyValues.add(p);
    }

    /**
     * Reads this instance of custom serializable object from specified stream.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.readSelf(in)}<p>
     */
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() >= 1) {
            super.readSelf(in);
            keyValues = (com.fenvetro.mobtr.api.ListTO) in.readCustomSerializable();
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
    }

    public String remove(String key) {
        checkReadOnly();
        checkIfNull(key);
        String result;
        int i = lookupIndex(key);
        if (i >= 0) {
            result = ((KeyValueTO) keyValues.get(i)).getValue();
            keyValues = (com.fenvetro.mobtr.api.ListTO) keyValues.change(); // make it writable
            keyValues.remove(i);
        } else
            result = null;
        return result;
    }

    /**
     * Sets the object to read-only state. Some immutable objects will modify internal fields to
     * reduce required memory and to provide better performance for further reading and writing.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.setReadOnly()}<p>
     */
    @Override
    public boolean setReadOnly() {
        if (!super.setReadOnly()) return false;
        keyValues.setReadOnly();
        return true;
    }

    /**
     * Returns a string representation of this object.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.toString()}<p>
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("KeyValuesTO{");
        buffer.append("keyValues=");
        buffer.append(keyValues);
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
            out.writeCustomSerializable(keyValues);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
    }
}
