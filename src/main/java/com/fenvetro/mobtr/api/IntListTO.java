package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * A growable list of ints (often {@link Decimal} values), the int form of
 * {@link com.fenvetro.dxmarket.api.LongListTO}. Diffs hold per-element deltas.
 */
public class IntListTO extends DiffableObject implements CustomSerializable {

    /**
     * getEmptyInstance returns this shared instance. It is marked read-only in the static block,
     * so any add, set, remove or clear on it fails in checkReadOnly.
     */
    public static final IntListTO EMPTY;
    private static final int DEFAULT_CAPACITY = 10;
    private static final int[] EMPTY_ARRAY = new int[0];

    static {
        EMPTY = new IntListTO(0);
        EMPTY.setReadOnly();
    }

    /**
     * Capacity may exceed size. Slots past size hold stale values or zeros, and equals, hashCode,
     * toString and the writers ignore them.
     */
    private transient int[] data;
    private int size;

    // Leading zero elements are skipped; the index of the first stored element is written first.
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // size comes from defaultReadObject, so it is checked before it sets the size of an
        // allocation.
        if (size < 0)
            throw new InvalidObjectException("Invalid size: " + size);
        if (size == 0)
            data = EMPTY_ARRAY;
        else {
            int first = in.readInt();
            // first equal to size is valid and means every element was zero; for example, [0, 0]
            // is written as size 2 and first 2, with no values after them.
            if (first < 0 || first > size)
                throw new InvalidObjectException("Invalid first index: " + first);
            data = new int[size];
            // Elements before first keep the array's default zero, which restores the skipped
            // leading zeros.
            for (int i = first; i < size; i++)
                data[i] = in.readInt();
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
        data = new int[size];
        // When first equals size no value follows, and the array stays all zero.
        if (first < size) {
            int prev = in.readCompactInt();
            data[first] = prev;
            for (int i = first + 1; i < size; i++)
                data[i] = prev += in.readCompactInt();
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // An empty list writes nothing after the default fields, which matches the reader's check
        // for size zero.
        if (size != 0) {
            int first;
            // Finds the first non-zero element; for example, [0, 0, 5, 7] writes 2, then 5 and 7.
            for (first = 0; first < size; first++)
                if (data[first] != 0)
                    break;
            out.writeInt(first);
            for (int i = first; i < size; i++)
                out.writeInt(data[i]);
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
                // The first stored element goes out whole and each later one as its difference
                // from the previous element, so [0, 0, 5, 7, 4] is written as 2, 5, 2, -3.
                int prev = data[first];
                out.writeCompactInt(prev);
                for (int i = first + 1; i < size; ++i) {
                    // int overflow of the delta wraps, and the reader's sum wraps back
                    out.writeCompactInt(data[i] - prev);
                    prev = data[i];
                }
            }
        }
    }

    public IntListTO() {
        this.data = new int[DEFAULT_CAPACITY];
    }

    public IntListTO(int initialCapacity) {
        this.data = initialCapacity == 0 ? EMPTY_ARRAY : new int[initialCapacity];
    }

    public boolean addDouble(double value) {
        return addInt(Decimal.compose(value));
    }

    public boolean addInt(int value) {
        // ensureCapacity also performs the read-only check, so this method needs none of its own.
        ensureCapacity(size + 1);
        data[size++] = value;
        return true;
    }

    public void addInt(int index, int value) {
        if (index < 0 || index > size)
            throw new IndexOutOfBoundsException();
        ensureCapacity(size + 1);
        // Shifts elements index through size-1 one place right. When index equals size nothing
        // moves and the value is appended.
        System.arraycopy(data, index, data, index + 1, size - index);
        data[index] = value;
        ++size;
    }

    public void clear() {
        checkReadOnly();
        this.size = 0;
    }

    public Object clone() {
        IntListTO result = (IntListTO) super.clone();
        // A non-empty array is replaced by a copy of its full capacity, so the clone and this list
        // do not write into the same array.
        if (data.length > 0) {
            result.data = new int[data.length];
            System.arraycopy(data, 0, result.data, 0, data.length);
        }
        return result;
    }

    public Object cloneInternal() {
        // The default constructor's 10-slot array is discarded, because copySelf replaces it with
        // a copy of this list's array.
        IntListTO that = new IntListTO();
        copySelf(that);
        return that;
    }

    public boolean contains(int x) {
        return indexOf(x) >= 0;
    }

    public int indexOf(int x) {
        for (int i = 0; i < size; i++)
            if (data[i] == x)
                return i;
        return -1;
    }

    public void copySelf(IntListTO that) {
        super.copySelf(that);
        that.data = this.data.clone();
        that.size = this.size;
    }

    public void diffImpl(DiffableObject history) {
        IntListTO hIntList = (IntListTO) history;
        // Only indices below both sizes are combined; elements past the end of the shorter list
        // keep their values.
        int c = Math.min(size, hIntList.size);
        for (int i = 0; i < c; i++)
            data[i] = Util.diff(data[i], hIntList.data[i]);
    }

    public void ensureCapacity(int minimum) {
        checkReadOnly();
        if (data.length < minimum) {
            // Grows by half, to at least 10 and at least minimum: an array of 10 asked for 11
            // becomes 15, an empty one asked for 1 becomes 10, and one of 10 asked for 40 becomes
            // 40.
            int extent = Math.max(DEFAULT_CAPACITY, data.length * 3 / 2);
            if (minimum < extent)
                minimum = extent;
            int[] newData = new int[minimum];
            // Only the size live elements are copied.
            System.arraycopy(data, 0, newData, 0, size);
            this.data = newData;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof IntListTO))
            return false;
        if (!super.equals(obj))
            return false;
        IntListTO that = (IntListTO) obj;
        // Capacity is ignored, so lists with the same live elements are equal whatever their array
        // lengths, in line with hashCode.
        if (size != that.size)
            return false;
        for (int i = 0; i < size; i++)
            if (this.data[i] != that.data[i])
                return false;
        return true;
    }

    public double getDouble(int index) {
        return Decimal.toDouble(getInt(index));
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int getInt(int index) {
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException();
        return data[index];
    }

    public int hashCode() {
        int result = super.hashCode();
        for (int i = 0; i < size; i++)
            result = 31 * result + data[i];
        result = 31 * result + size;
        return result;
    }

    public boolean isEmpty() {
        return !(size > 0);
    }

    public void patchImpl(DiffableObject diff) {
        IntListTO hIntList = (IntListTO) diff;
        int c = Math.min(size, hIntList.size);
        for (int i = 0; i < c; i++)
            data[i] = Util.patch(data[i], hIntList.data[i]);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        // The read order (superclass fields, then size, then elements) must match writeSelf. size
        // is read before readSelfCustom because that method depends on it.
        if (in.getProtocolVersion() >= 1) {
            super.readSelf(in);
            size = in.readCompactInt();
            readSelfCustom(in);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
    }

    public int removeAt(int index) {
        checkReadOnly();
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException();
        int result = data[index];
        // Shifts the tail one place left; the old last slot keeps a stale copy beyond size.
        System.arraycopy(data, index + 1, data, index, size - index - 1);
        size--;
        return result;
    }

    public double setDouble(int index, double value) {
        // Returns the replaced value converted to a double.
        return Decimal.toDouble(setInt(index, Decimal.compose(value)));
    }

    public int setInt(int index, int value) {
        checkReadOnly();
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException();
        int result = data[index];
        data[index] = value;
        return result;
    }

    public int size() {
        return size;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append('[');
        String str = "";
        for (int i = 0; i < size; i++) {
            sb.append(str);
            sb.append(Integer.toString(data[i]));
            str = ", ";
        }
        sb.append(']');
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() >= 1) {
            super.writeSelf(out);
            out.writeCompactInt(size);
            writeSelfCustom(out);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
    }
}
