/*
 * Maps decimal fields to values held as encoded ints in an array indexed by field ordinal, with
 * size counting the non-zero slots; a zero slot means the field is absent, so putting 0 removes
 * it. The double-based put methods encode through Decimal.compose and pass the result to
 * putDecimal, which keeps size in step on single writes. Serialization writes size and then each
 * non-zero field and value in ascending ordinal order, and reading replays them through
 * putDecimal. As a DiffableObject it turns into a per-slot difference against a base and back
 * again, with diffImpl and patchImpl recounting size.
 */
package com.fenvetro.mobtr.api;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.util.Arrays;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class DecimalFieldMapTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared all-zero map returned by getEmptyInstance; diffing against it leaves every value
     * unchanged, since subtracting zero changes nothing.
     */
    public static final DecimalFieldMapTO EMPTY = new DecimalFieldMapTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Slot i holds the encoded value for the field with ordinal i; putDecimal never writes slot 0.
     * Transient because the serialization methods write only the non-zero slots themselves.
     */
    private transient int[] decimal_values = new int[DecimalFieldEnum.count() + 1];
    private int size;

    //<editor-fold desc="Serialization">
    // ordinary serialization
    private static final long serialVersionUID = 6266462686098916440L;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // defaultReadObject restored size from the stream; it is reset so each putDecimal below
        // counts its entry again, leaving size equal to the number of non-zero values read.
        int size = this.size;
        this.size = 0;
        // A transient field is left null by default deserialization, so the array must be
        // recreated before anything is put into it.
        decimal_values = new int[DecimalFieldEnum.count() + 1];
        for (int count = 0; count < size; count++) {
            DecimalFieldEnum field = (DecimalFieldEnum) in.readObject();
            // Each field is passed through readResolve before its ordinal is used as an index.
            field = (DecimalFieldEnum) field.readResolve();
            putDecimal(field, in.readInt());
        }
    }

    private void readSelfCustom(CustomInputStream in) throws IOException {
        int size = this.size;
        this.size = 0;
        decimal_values = new int[DecimalFieldEnum.count() + 1];
        for (int count = 0; count < size; count++) {
            DecimalFieldEnum field = (DecimalFieldEnum) in.readObjectUnsafe();
            field = (DecimalFieldEnum) field.readResolve();
            putDecimal(field, in.readCompactInt());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        int count = 0;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            if (decimal_values[i] != 0) {
                count += 1;
                out.writeObject(DecimalFieldEnum.valueOf(i));
                out.writeInt(decimal_values[i]);
            }
        }
        // Only non-zero slots are written, so a mismatch means size disagrees with the array;
        // failing here stops a stream whose count would not match the entries that follow.
        if (count != size) {
            throw new InternalError("Map state is broken: size=" + size + ", map=" + this);
        }
    }

    private void writeSelfCustom(CustomOutputStream out) throws IOException {
        int count = 0;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            if (decimal_values[i] != 0) {
                count += 1;
                out.writeObjectUnsafe(DecimalFieldEnum.valueOf(i));
                out.writeCompactInt(decimal_values[i]);
            }
        }
        if (count != size) {
            throw new InternalError("Map state is broken: size=" + size + ", map=" + this);
        }
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion,
                    "Unable to serialize/deserialize this class for protocol version "));
        }
        // The superclass read marks the object incomplete (version 0), so a map read this way is a
        // diff: equals and hashCode throw until it is patched.
        super.readSelf(in);
        // Must be read before readSelfCustom, which uses it as the entry count; writeSelf writes
        // it in the same position.
        size = in.readCompactInt();
        readSelfCustom(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion,
                    "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        out.writeCompactInt(size);
        writeSelfCustom(out);
    }

    //</editor-fold>


    //<editor-fold desc="public api">
    public double get(DecimalFieldEnum key) {
        return Decimal.toDouble(getDecimal(key));
    }

    public String getString(DecimalFieldEnum key) {
        return Decimal.toString(getDecimal(key));
    }

    public int getDecimal(DecimalFieldEnum key) {
        return decimal_values[key.ordinal()];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int size() {
        return size;
    }

    public void clear() {
        checkReadOnly();
        Arrays.fillArray(decimal_values, 1, DecimalFieldEnum.count() + 1, 0);
        size = 0;
    }


    public void putAll(DecimalFieldSetTO set, DecimalFieldMapTO map) {
        // For each ordinal in set, copies map's value, zeros included, and adjusts size on each
        // zero/non-zero transition; ordinals not in set keep their current values.
        for (int n = 0; n <= DecimalFieldEnum.count(); n++) {
            if (set.contains(n)) {
                int old = decimal_values[n];
                int value = map.decimal_values[n];
                decimal_values[n] = value;
                if (old == 0 && value != 0)
                    size++;
                if (old != 0 && value == 0)
                    size--;
            }
        }
    }
    //</editor-fold>


    //<editor-fold desc="put">


    public double put(DecimalFieldEnum key, double value) {
        // Returns the previous value decoded to double; an absent field yields the decoding of 0.
        int old = putDecimal(key, Decimal.compose(value));
        return Decimal.toDouble(old);
    }

    public double put(DecimalFieldEnum key, double d, int maxIntDigits, int maxFracDigits) {
        int old = putDecimal(key, Decimal.compose(d, maxIntDigits, maxFracDigits));
        return Decimal.toDouble(old);
    }

    public boolean putValue(DecimalFieldEnum key, double value) {
        int decimalValue = Decimal.compose(value);
        int putElement = putDecimal(key, decimalValue);
        return decimalValue == putElement;
    }

    public boolean putValue(DecimalFieldEnum key, double d, int maxIntDigits, int maxFracDigits) {
        int decimalValue = Decimal.compose(d, maxIntDigits, maxFracDigits);
        int putElement = putDecimal(key, decimalValue);
        return decimalValue == putElement;
    }

    public int putDecimal(DecimalFieldEnum key, int value) {
        checkReadOnly();
        int k = key.ordinal();
        // Ordinal 0 is ignored and reported as an old value of 0, which keeps slot 0 out of the
        // map.
        if (k == 0) return 0;
        int old = decimal_values[k];
        boolean wasEmpty = old == 0;
        decimal_values[k] = value;
        boolean isEmpty = value == 0;
        // Only zero/non-zero transitions change size: overwriting 5 with 7 keeps it, 0 to 7 adds
        // one, 7 to 0 removes one.
        if (wasEmpty && !isEmpty)
            size++;
        if (!wasEmpty && isEmpty)
            size--;
        return old;
    }
    //</editor-fold>

    @Override
    public boolean equals(Object obj) {
        checkIncomplete();
        if (this == obj)
            return true;
        if (!(obj instanceof DecimalFieldMapTO))
            return false;
        DecimalFieldMapTO that = (DecimalFieldMapTO) obj;
        if (that.size != size)
            return false;
        boolean eq = true;
        int n = DecimalFieldEnum.count();
        for (int i = 1; eq && i <= n; i++) {
            if (that.decimal_values[i] != decimal_values[i])
                eq = false;
        }
        return eq;
    }

    @Override
    public int hashCode() {
        checkIncomplete();
        int hash = 0;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            // With two fields holding 5 and 7, the hash is (0*13+5)*13+7 = 72; int overflow simply
            // wraps.
            hash = hash * 13 + decimal_values[i];
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("DecimalFieldMap{");
        boolean first = true;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            if (decimal_values[i] != 0) {
                if (first)
                    first = false;
                else
                    sb.append(", ");
                sb.append(DecimalFieldEnum.valueOf(i).name());
                sb.append('=');
                // An incomplete map holds differences, so its values are printed as inc instead of
                // being decoded.
                if (isComplete())
                    sb.append(Decimal.toString(decimal_values[i]));
                else
                    sb.append("inc");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    //<editor-fold desc="Object cloning">
    @Override
    public Object cloneInternal() {
        DecimalFieldMapTO obj = new DecimalFieldMapTO();
        copySelf(obj);
        return obj;
    }

    public void copySelf(DecimalFieldMapTO dst) {
        super.copySelf(dst);
        // The destination gets its own copy of the array, so a later put through either object
        // leaves the other unchanged.
        dst.decimal_values = this.decimal_values.clone();
        dst.size = this.size;
    }

    //</editor-fold>

    //<editor-fold desc="Diff/patch">
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void diffImpl(DiffableObject base) {
        DecimalFieldMapTO map = (DecimalFieldMapTO) base;
        size = 0;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            // Each slot becomes this minus base, e.g. 10 against 4 gives 6; slots equal to the
            // base become 0 and drop out of size. diff then marks the object incomplete.
            if ((decimal_values[i] -= map.decimal_values[i]) != 0)
                size += 1;
        }
    }

    public void patchImpl(DiffableObject diff) {
        DecimalFieldMapTO map = (DecimalFieldMapTO) diff;
        size = 0;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            // Adds the diff onto this object's values, so a base of 4 plus a diff of 6 restores
            // 10; size is recounted from the results.
            if ((decimal_values[i] += map.decimal_values[i]) != 0)
                size += 1;
        }
    }
    //</editor-fold>
}
