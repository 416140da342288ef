/*
 * Maps enum constants of one class to fixed-point decimals stored as longs, in a long array
 * indexed by ordinal, where a reserved sentinel marks empty slots. size counts occupied slots and
 * type holds any constant of the key class; checkConsistency requires both to be set or unset
 * together. Public accessors convert through LongDecimal to and from double. For transfer,
 * diffImpl turns values into deltas against another map and marks the occupied slots in valuesIO.
 * writeSelf emits only the marked slots, readSelf rebuilds them, and patchImpl adds the base back
 * and clears valuesIO. So writeSelf and patchImpl need valuesIO filled by a prior diffImpl or
 * readSelf.
 */
package com.fenvetro.mobtr.api.struct;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Set;

public final class EnumToDecimalMapTO extends DiffableObject implements CustomSerializable {

    public static final EnumToDecimalMapTO EMPTY = new EnumToDecimalMapTO();

    /**
     * putLongDecimal refuses this value as data, and ensureCapacity fills every new slot with it.
     */
    private static final long NO_VALUE = 256L; // marks an empty slot in values
    /**
     * During patching, a non-empty set supplies the key type; otherwise it stays EMPTY.
     */
    private EnumSetTO set = EnumSetTO.EMPTY;

    /**
     * Any constant of the key class; it is used for class checks and, through dynValueOf, to turn
     * ordinals back into constants.
     */
    private BaseEnum type = null;
    /**
     * The array may be longer than the highest used ordinal, with the extra slots holding the
     * sentinel.
     */
    private transient long[] values = {} ;
    private transient int size = 0;

    /**
     * Marks which ordinals travel in the serialized form. diffImpl or readSelfCustom fill it and
     * patchImpl clears it.
     */
    private transient boolean[] valuesIO = null;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Broken invariants raise Error rather than an exception.
     */
    private void checkConsistency() {
        if (size == 0 && type != null)
            throw new Error("size == 0 && type != null");
        if (size != 0 && type == null)
            throw new Error("size != 0 && type == null");
        if (size > values.length)
            throw new Error("size > values.length");
    }

    /**
     * Grows only, to exactly the requested capacity, and new slots read as absent rather than
     * zero. Example: length 2 grown to 5 sets slots 2 to 4 to the sentinel. It also refuses
     * read-only instances.
     */
    private void ensureCapacity(int capacity) {
        checkReadOnly();
        if (values.length < capacity) {
            long[] temp = new long[capacity];
            System.arraycopy(values, 0, temp, 0, values.length);
            for (int i = values.length; i < capacity; i++)
                temp[i] = NO_VALUE;
            values = temp;
        }
    }

    /**
     * The format is size followed by size ordinal/value pairs, the first carrying the highest
     * ordinal, which sizes the arrays. Later ordinals must be in range and not yet seen.
     * Integer.MAX_VALUE is refused because ordinal + 1 would overflow, and size above ordinal + 1
     * is refused as more entries than slots. Example: size 3 with first ordinal 4 gives length 5;
     * ordinals 2 and 0 are then accepted, and a second 2 is rejected.
     */
    private void readSelfCustom(final CustomInputStream in) throws IOException {
        size = in.readCompactInt();
        if (size < 0)
            throw new InvalidObjectException("Invalid size: " + size);
        if (size == 0)
            return;
        int ordinal = in.readCompactInt();
        if (ordinal < 0 || ordinal == Integer.MAX_VALUE || size > ordinal + 1)
            throw new InvalidObjectException("Invalid ordinal: " + ordinal);
        ensureCapacity(ordinal + 1);
        valuesIO = new boolean[ordinal + 1];
        values[ordinal] = in.readCompactLong();
        valuesIO[ordinal] = true;
        for (int i = 1; i < size; i++) {
            ordinal = in.readCompactInt();
            if (ordinal < 0 || ordinal >= valuesIO.length || valuesIO[ordinal])
                throw new InvalidObjectException("Invalid ordinal: " + ordinal);
            values[ordinal] = in.readCompactLong();
            valuesIO[ordinal] = true;
        }
    }

    /**
     * Slots are written in descending order so the first pair carries the highest ordinal the
     * reader sizes with. Only slots marked in valuesIO are written.
     */
    private void writeSelfCustom(final CustomOutputStream out) throws IOException {
        out.writeCompactInt(size);
        for (int i = values.length - 1; i >= 0; i--) {
            if (!valuesIO[i])
                continue;
            out.writeCompactInt(i);
            out.writeCompactLong(values[i]);
        }
    }

    /**
     * Compares exact runtime classes and throws with both class names.
     */
    public void checkClass(Object o1, Object o2) {
        if (o1.getClass() != o2.getClass())
            throw new IllegalArgumentException(o1.getClass().getName() + "' != '" +  o2.getClass().getName());
    }

    /**
     * The array keeps its length; its slots are only marked empty.
     */
    public void clear() {
        checkReadOnly();
        checkIncomplete();
        for (int i = 0; i < values.length; i++)
            values[i] = NO_VALUE;
        size = 0;
        type = null;
    }

    /**
     * A fresh values array keeps the clone's entries independent of this map, and the clone is
     * checked for consistency before return.
     */
    public Object clone() {
        EnumToDecimalMapTO clone = (EnumToDecimalMapTO) super.clone();
        clone.values = new long[values.length];
        System.arraycopy(values, 0, clone.values, 0, values.length);
        clone.type = type;
        clone.size = size;
        clone.checkConsistency();
        return clone;
    }

    public Object cloneInternal() {
        EnumToDecimalMapTO r = new EnumToDecimalMapTO();
        copySelf(r);
        return r;
    }

    /**
     * values is cloned, but valuesIO and set are shared with the source.
     */
    public void copySelf(EnumToDecimalMapTO dest) {
        super.copySelf(dest);
        dest.set = set;
        dest.type = type;
        dest.values = values.clone();
        dest.size = size;
        dest.valuesIO = valuesIO;
    }

    /**
     * Turns this map into a delta against d: each occupied slot becomes this value minus d's, or
     * stays as is where d has none. Example: this {0:500, 2:30} and d {0:200} give {0:300, 2:30}
     * with slots 0 and 2 marked. Slots filled only in d are not carried.
     */
    public void diffImpl(DiffableObject dto) {
        EnumToDecimalMapTO d = (EnumToDecimalMapTO) dto;
        checkConsistency();
        d.checkConsistency();
        if (type != null && d.type != null) {
            checkClass(type, d.type);
        }
        set = (EnumSetTO)Util.diff(set, d.set);
        if (type != null)
            type = (BaseEnum) type.diffEmpty();
        valuesIO = new boolean[values.length];
        int count = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i] == NO_VALUE)
                continue;
            if (d.values.length > i && d.values[i] != NO_VALUE)
                values[i] -= d.values[i];
            valuesIO[i] = true;
            count++;
        }
        // The number of marked slots must equal size, or Error is thrown.
        if (count != size)
            throw new Error(count + "!=" + size);
        checkConsistency();
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;
        EnumToDecimalMapTO other = (EnumToDecimalMapTO) obj;
        if (size != other.size)
            return false;
        if (size == 0 && other.size() == 0)
            return true; // empty maps are equal regardless of their type
        if (type.getClass() != other.type.getClass())
            return false;
        // The common prefix is compared exactly, sentinels included; past it, the longer array may
        // hold only empty slots. So [5, sentinel] equals [5].
        int min = Math.min(values.length, other.values.length);
        for (int i = 0; i < min; i++) {
            if (values[i] != other.values[i])
                return false;
        }
        for (int i = min; i < values.length; i++)
            if (values[i] != NO_VALUE)
                return false;
        for (int i = min; i < other.values.length; i++)
            if (other.values[i] != NO_VALUE)
                return false;
        return true;
    }

    /**
     * Will return current value as <B>closest double</B> for requested enum value
     * @param key key
     * @return value of enum value with name <code>key</code>
     */
    public double get(Object key) {
        return LongDecimal.toDouble(getLongDecimal(key));
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Will return current value as <B>LongDecimal</B> for requested enum value
     * @param key key
     * @return value of enum value with name <code>key</code>
     */
    public long getLongDecimal(Object key) {
        // An empty map returns 0 for any key without checking its class. Otherwise the key must
        // match type's class, and out-of-range ordinals or empty slots also give 0, so a stored
        // zero and an absent key look alike.
        checkIncomplete();
        if (size == 0)
            return 0L;
        checkClass(key, type);
        int ordinal = ((BaseEnum) key).ordinal();
        if (ordinal >= values.length)
            return 0L;
        long result = values[ordinal];
        if (result == NO_VALUE)
            return 0L;
        return result;
    }

    public int hashCode() {
        if (size == 0)
            return 0;
        // Starts from the class name and folds in only occupied slots, so trailing empty slots do
        // not change the hash; the arithmetic is truncated to int.
        int result = type.getClass().getName().hashCode();
        for (int i = 0; i < values.length; i++)
            if (values[i] != NO_VALUE)
                result = (int) (result * 31 + values[i] + result);
        return result;
        // instances equal by equals() get the same hash code
    }

    /**
     * Empty maps return the shared read-only EMPTY. Otherwise each occupied ordinal is turned back
     * into a constant via dynValueOf, in ascending order, and added to a new set.
     */
    public Set keySet() {
        checkIncomplete();
        if (size == 0)
            return EnumSetTO.EMPTY;
        EnumSetTO result = new EnumSetTO();
        for (int i = 0; i < values.length; i++)
            if (values[i] != NO_VALUE)
                result.add(type.dynValueOf(i));
        return result;
    }

    /**
     * Reverses diffImpl: each slot marked in valuesIO gets d's value added where d has one.
     * Example: delta {0:300, 2:30} on base {0:200} gives {0:500, 2:30}. It needs valuesIO filled
     * by readSelf or diffImpl.
     */
    public void patchImpl(DiffableObject dto) {
        EnumToDecimalMapTO d = (EnumToDecimalMapTO) dto;
        checkConsistency();
        d.checkConsistency();
        if (type != null && d.type != null) {
            checkClass(type, d.type);
        }
        set = (EnumSetTO)Util.patch(set, d.set);
        if (type != null)
            type.patchEmpty();
        int count = 0;
        for (int i = 0; i < values.length; i++) {
            if (valuesIO[i]) {
                if (d.values.length > i && d.values[i] != NO_VALUE)
                    values[i] += d.values[i];
                count++;
            }
        }
        if (count != size)
            throw new Error(count + "!=" + size);
        // Clearing the marks returns the map to its plain state.
        valuesIO = null;
        // A non-empty patched set supplies its first element as the key type, after which set goes
        // back to EMPTY.
        if (!set.isEmpty()) {
            type = (BaseEnum) set.get(0);
            set = EnumSetTO.EMPTY;
        }
        checkConsistency();
    }

    /**
     * Will put <code>roughValue</code> as is.
     *
     * @param key       key
     * @param roughValue       actual value to insert
     * @return previous value for <code>key</code> or 0 if no such value exists.
     */
    public double put(Object key, double roughValue) {
        // Composes with LongDecimal's default composition. An absent key returns the double form
        // of 0.
        return LongDecimal.toDouble(putLongDecimal(key, LongDecimal.compose(roughValue)));
    }

    /**
     * Will put <code>roughValue</code> composed with the given <code>precision</code> and <code>scale</code>.
     *
     * @param key       key
     * @param roughValue       actual value to insert
     * @param precision precision passed to the composition
     * @param scale     scale passed to the composition
     * @return previous value for <code>key</code> or 0 if no such value exists.
     */
    public double put(Object key, double roughValue, int precision, int scale) {
        return LongDecimal.toDouble(putLongDecimal(key, LongDecimal.compose(roughValue, precision, scale)));
    }

    /**
     * An empty source does nothing and leaves type unset. Existing slots are overwritten and size
     * grows only for newly filled ones. Example: {1:a} plus {1:b, 3:c} gives {1:b, 3:c} with size
     * 2.
     */
    public void putAll(EnumToDecimalMapTO map) {
        checkReadOnly();
        checkIncomplete();
        if (map.size == 0)
            return;
        if (type == null)
            type = map.type;
        else
            checkClass(type, map.type);
        ensureCapacity(map.values.length);
        for (int i = 0; i < map.values.length; i++) {
            long value = map.values[i];
            if (value != NO_VALUE) {
                if (values[i] == NO_VALUE)
                    size++;
                values[i] = value;
            }
        }
    }

    /**
     * Will put <code>value</code> as is.
     *
     * @param key       key
     * @param value     actual value to insert
     * @return previous value for <code>key</code>or 0 if no such value exists.
     */
    public long putLongDecimal(Object key, long value) {
        // The first key fixes type, later keys must match its class, and the array grows to
        // ordinal + 1. An empty slot returns 0 rather than the sentinel.
        checkReadOnly();
        checkIncomplete();
        if (value == NO_VALUE)
            throw new IllegalArgumentException("Internal error: reserved value is used: " + value);
        BaseEnum enm = (BaseEnum) key;
        if (type == null)
            type = enm;
        else
            checkClass(type, key);
        int ordinal = enm.ordinal();
        ensureCapacity(ordinal + 1);
        long prevValue = values[ordinal];
        if (prevValue == NO_VALUE) {
            values[ordinal] = value;
            size++;
            return 0;
        } else {
            values[ordinal] = value;
            return prevValue;
        }
    }

    /**
     * Reads in the order writeSelf writes: the superclass state, then set, then type, then the
     * slots.
     */
    public void readSelf(final CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        set = (EnumSetTO)in.readCustomSerializable();
        type = (BaseEnum) in.readCustomSerializable();
        readSelfCustom(in);
    }

    /**
     * Will remove entry for requested enum value
     * @param key enum value whose entry will be removed
     * @return previous value, or NaN if no such value exists
     */
    public double remove(Object key) {
        // Absent keys give NaN here, unlike the 0 from get. The key class is checked only when the
        // map is non-empty. Removing the last entry clears type, so keys of another class become
        // allowed.
        checkReadOnly();
        checkIncomplete();
        if (size == 0)
            return Double.NaN;
        checkClass(key, type);
        int ordinal = ((BaseEnum) key).ordinal();
        if (ordinal >= values.length)
            return Double.NaN;
        long prevValue = values[ordinal];
        if (prevValue == NO_VALUE)
            return Double.NaN;
        else {
            values[ordinal] = NO_VALUE;
            size--;
            if (size == 0)
                type = null;
            return LongDecimal.toDouble(prevValue);
        }
    }

    public boolean setReadOnly() {
        return super.setReadOnly();
    }

    public int size() {
        // checkIncomplete runs before the count is returned.
        checkIncomplete();
        return size;
    }

    /**
     * Each occupied slot prints as [name,value], in ascending ordinal order.
     */
    public String toString() {
        if (size == 0)
            return "[]";
        StringBuffer b = new StringBuffer("[ ");
        for (int i = 0; i < values.length; i++) {
            if (values[i] != NO_VALUE) {
                BaseEnum enm = type.dynValueOf(i);
                b.append('[');
                b.append(enm.name());
                b.append(',');
                b.append(LongDecimal.toDouble(values[i]));
                b.append("] ");
            }
        }
        b.append(']');
        return b.toString();
    }

    /**
     * writeSelfCustom reads valuesIO, so a prior diffImpl or readSelf must have filled it.
     */
    public void writeSelf(final CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(set);
        out.writeCustomSerializable(type);
        writeSelfCustom(out);
    }
}
