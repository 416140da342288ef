/*
 * Maps DecimalFieldEnum fields to int values in an array indexed by ordinal, where zero means
 * absent. size counts the nonzero entries, and equals, hashCode and toString look only at ordinals
 * 1 to count().
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.util.Arrays;

public final class DecimalFieldIntMap {

    private transient int values[];

    private int size;

    public DecimalFieldIntMap() {
        // One extra slot lets ordinals up to count() fit; put never writes slot 0, so it stays
        // zero.
        values = new int[DecimalFieldEnum.count() + 1];
    }

    public void clear() {
        size = 0;
        Arrays.fillArray(values, 0);
    }

    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof DecimalFieldIntMap))
            return false;
        DecimalFieldIntMap other = (DecimalFieldIntMap) obj;
        if(other.size != size)
            return false;
        for(int i = 1; i <= DecimalFieldEnum.count(); i++)
            if(other.values[i] != values[i])
                return false;
        return true;
    }

    public int get(DecimalFieldEnum field) {
        return values[field.ordinal()];
    }

    public int hashCode() {
        int i = 0;
        // Example with two fields holding 2 and 3: (0*13+2)*13+3 = 29. Equal maps give equal
        // hashes because equals compares the same slots.
        for(int j = 1; j <= DecimalFieldEnum.count(); j++)
            i = i * 13 + values[j];
        return i;
    }

    public int put(DecimalFieldEnum field, int i) {
        int ordinal = field.ordinal();
        // Ordinal 0 is ignored and reported as old value 0, which keeps slot 0 zero.
        if(ordinal == 0)
            return 0;
        int oldValue = values[ordinal];
        boolean wasZero = oldValue == 0;
        values[ordinal] = i;
        boolean isZero = i == 0;
        // size changes only when a slot moves between zero and nonzero. Storing 0 removes the
        // field, and replacing one nonzero value with another leaves size unchanged.
        if(wasZero && !isZero)
            size++;
        if(!wasZero && isZero)
            size--;
        return oldValue;
    }

    public int size() {
        return size;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("DecimalFieldIntMap{");
        boolean first = true;
        for(int i = 1; i <= DecimalFieldEnum.count(); i++)
            if(values[i] != 0) {
                if(first)
                    first = false;
                else
                    buffer.append(", ");
                buffer.append(DecimalFieldEnum.valueOf(i).name());
                buffer.append('=');
                buffer.append(Decimal.toString(values[i]));
            }
        return buffer.append('}').toString();
    }
}
