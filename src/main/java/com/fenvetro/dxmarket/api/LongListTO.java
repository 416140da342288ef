package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LongListTO extends DiffableObject implements CustomSerializable {

    public static final LongListTO EMPTY;
    private static final int DEFAULT_CAPACITY = 10;
    private static final long[] EMPTY_ARRAY = new long[0];

    static {
        EMPTY = new LongListTO(0);
        EMPTY.setReadOnly();
    }

    private transient long[] data;
    private int size;

    // Leading zero elements are skipped; the index of the first stored element is written first.
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (size < 0)
            throw new InvalidObjectException("Invalid size: " + size);
        if (size == 0)
            data = EMPTY_ARRAY;
        else {
            int first = in.readInt();
            if (first < 0 || first > size)
                throw new InvalidObjectException("Invalid first index: " + first);
            data = new long[size];
            for (int i = first; i < size; i++)
                data[i] = in.readLong();
        }
    }

    // Values after the first stored element are delta-encoded against the previous one.
    private void readSelfCustom(CustomInputStream in) throws IOException {
        if (size < 0)
            throw new InvalidObjectException("Invalid size: " + size);
        if (size == 0) {
            data = EMPTY_ARRAY;
            return;
        }
        int first = in.readCompactInt();
        if (first < 0 || first > size)
            throw new InvalidObjectException("Invalid first index: " + first);
        data = new long[size];
        if (first < size) {
            long prev = in.readCompactLong();
            data[first] = prev;
            for (int i = first + 1; i < size; i++)
                data[i] = prev += in.readCompactLong();
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        if (size != 0) {
            int first;
            for (first = 0; first < size; first++)
                if (data[first] != 0)
                    break;
            out.writeInt(first);
            for (int i = first; i < size; i++)
                out.writeLong(data[i]);
        }
    }

    private void writeSelfCustom(CustomOutputStream out) throws IOException {
        if (size != 0) {
            int first;
            for (first = 0; first < size; first++)
                if (data[first] != 0)
                    break;
            out.writeCompactInt(first);
            if (first < size) {
                long prev = data[first];
                out.writeCompactLong(prev);
                for (int i = first + 1; i < size; ++i) {
                    out.writeCompactLong(data[i] - prev);
                    prev = data[i];
                }
            }
        }
    }

    public LongListTO() {
        this.data = new long[DEFAULT_CAPACITY];
    }

    public LongListTO(int initialCapacity) {
        this.data = initialCapacity == 0 ? EMPTY_ARRAY : new long[initialCapacity];
    }

    public boolean addDouble(double value) {
        return addLong(com.fenvetro.mobtr.api.LongDecimal.compose(value));
    }

    public boolean addLong(long value) {
        ensureCapacity(size + 1);
        data[size++] = value;
        return true;
    }

    public void clear() {
        checkReadOnly();
        this.size = 0;
    }

    public Object clone() {
        LongListTO result = (LongListTO) super.clone();
        if (data.length > 0) {
            result.data = new long[data.length];
            System.arraycopy(data, 0, result.data, 0, data.length);
        }
        return result;
    }

    /**
     * Creates and returns a copy of this object.
     */
    @Override
    public Object cloneInternal() {
        LongListTO that = new LongListTO();
        copySelf(that);
        return that;
    }

    public boolean contains(long x) {
        for (int i = 0; i < size; i++)
            if (data[i] == x)
                return true;
        return false;
    }

    /**
     * Copies all fields of this instance to the specified instance.
     */
    public void copySelf(LongListTO that) {
        super.copySelf(that);
        that.data = this.data.clone();
        that.size = this.size;
    }

    /**
     * This method is intended to create a difference object.
     * It is required to override this method in all subclasses.
     * If the invariant {@code this.diff(history).patch(history)}
     * is not true, this method should override the {@code diff} method and
     * implement different logic to calculate difference between objects.
     */
    @Override
    public void diffImpl(com.fenvetro.mobtr.api.DiffableObject history) {
        LongListTO hLongList = (LongListTO) history;
        int c = Math.min(size, hLongList.size);
        for (int i = 0; i < c; i++)
            data[i] = Util.diff(data[i], hLongList.data[i]);
    }

    public void ensureCapacity(int minimum) {
        checkReadOnly();
        if (data.length < minimum) {
            int extent = Math.max(DEFAULT_CAPACITY, data.length * 3 / 2);
            if (minimum < extent)
                minimum = extent;

            long[] newData = new long[minimum];
            System.arraycopy(data, 0, newData, 0, size);
            this.data = newData;
        }
    }

    /**
     * Indicates whether some other {@code DiffableObject} is "equal to" this one.
     * If overriding method does not call super method, the {@code hashCode} method
     * must be overridden.
     *
     * @see #hashCode
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LongListTO))
            return false;
        if (!super.equals(obj))
            return false;

        LongListTO that = (LongListTO) obj;
        if (size != that.size)
            return false;
        for (int i = 0; i < size; i++)
            if (this.data[i] != that.data[i])
                return false;

        return true;
    }

    public double getDouble(int index) {
        return com.fenvetro.mobtr.api.LongDecimal.toDouble(getLong(index));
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

    public long getLong(int index) {
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException();
        return data[index];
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
        for (int i = 0; i < size; i++)
            result = 31 * result + (int) (data[i] ^ (data[i] >>> 32));
        result = 31 * result + size;
        return result;
    }

    public boolean isEmpty() {
        return !(size > 0);
    }

    /**
     * Applies diff differences, which are stored inside {@code diff} instance to this instance.
     * New, just created field values are stored directly into this instance.
     * If the invariant {@code this.diff(history).patch(history)}
     * is not true, this method should override the {@code patch} method and
     * implement different logic to apply diff.
     */
    @Override
    public void patchImpl(DiffableObject diff) {
        LongListTO hLongList = (LongListTO) diff;
        int c = Math.min(size, hLongList.size);
        for (int i = 0; i < c; i++)
            data[i] = Util.patch(data[i], hLongList.data[i]);
    }

    /**
     * Reads this instance of custom serializable object from specified stream.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.readSelf(in)}<p>
     */
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() >= 1) {
            super.readSelf(in);
            size = in.readCompactInt();
            readSelfCustom(in);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
    }

    public long removeAt(int index)
            throws IndexOutOfBoundsException {
        checkReadOnly();
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException();
        long result = data[index];
        System.arraycopy(data, index + 1, data, index, size - index - 1);
        size--;
        return result;
    }

    public double setDouble(int index, double value) {
        return com.fenvetro.mobtr.api.LongDecimal.toDouble(setLong(index, com.fenvetro.mobtr.api.LongDecimal.compose(value)));
    }

    public long setLong(int index, long value) {
        checkReadOnly();
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException();
        long result = data[index];
        data[index] = value;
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
        return super.setReadOnly();
    }

    public int size() {
        return size;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        int c = size;
        StringBuffer sb = new StringBuffer();
        sb.append('[');
        String str = "";
        for (int i = 0; i < c; i++) {
            sb.append(str);
            sb.append(Long.toString(data[i]));
            str = ", ";
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Writes this custom serializable object to specified stream.
     * Overriding method should call super method as shown below.
     * <p>This:{@code super.writeSelf(out)}<p>
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() >= 1) {
            super.writeSelf(out);
            out.writeCompactInt(size);
            writeSelfCustom(out);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
    }

    public void addDouble(int index, double value) {
        addLong(index, com.fenvetro.mobtr.api.LongDecimal.compose(value));
    }

    public void addLong(int index, long value) {
        if (index < 0 || index > size)
            throw new IndexOutOfBoundsException();
        ensureCapacity(size + 1);
        System.arraycopy(data, index, data, index + 1, size - index);
        data[index] = value;
        ++size;
    }

}
