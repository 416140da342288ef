/*
 * Holds three resistance levels as longs in a DiffableObject that can be cloned, diffed against a
 * base, patched, compared and streamed. ChartLevelsTO embeds one of these and forwards its own
 * diff, patch, equality, hashing and stream calls to this object. Every operation calls super
 * first and then handles resistance1, resistance2 and resistance3 in that order. The stream form
 * is refused below protocol version 50.
 */
package com.fenvetro.dxmarket.api.trading.central.signals.details;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ResistancesTO extends DiffableObject implements CustomSerializable {

    /**
     * Shared instance returned by getEmptyInstance, created in the static block with all three
     * levels at 0.
     */
    public static final ResistancesTO EMPTY;
    private long resistance1;
    private long resistance2;
    private long resistance3;

    public Object cloneInternal() {
        ResistancesTO instance = new ResistancesTO();
        // The fields are primitives, so the clone gets independent copies of the three levels.
        copySelf(instance);
        return instance;
    }

    public void copySelf(ResistancesTO instance) {
        super.copySelf(instance);
        instance.resistance1 = resistance1;
        instance.resistance2 = resistance2;
        instance.resistance3 = resistance3;
    }

    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        // The cast assumes base is a ResistancesTO. Each level then becomes Util.diff of its own
        // value and the base's value, and patchImpl applies Util.patch to the same three fields.
        ResistancesTO nonNullBase = (ResistancesTO) base;
        resistance1 = Util.diff(resistance1, nonNullBase.resistance1);
        resistance2 = Util.diff(resistance2, nonNullBase.resistance2);
        resistance3 = Util.diff(resistance3, nonNullBase.resistance3);
    }

    @Override
    public boolean equals(Object instance) {
        // The cast below runs only after super.equals has returned true.
        if (!super.equals(instance)) return false;
        ResistancesTO that = (ResistancesTO) instance;
        if (resistance1 != that.resistance1) return false;
        if (resistance2 != that.resistance2) return false;
        if (resistance3 != that.resistance3) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public long getResistance1() {
        return resistance1;
    }

    public long getResistance2() {
        return resistance2;
    }

    public long getResistance3() {
        return resistance3;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each long is narrowed to its low 32 bits before mixing, so levels that differ only in
        // higher bits give the same hash. equals still compares the full values.
        result = 31 * result + (int) resistance1;
        result = 31 * result + (int) resistance2;
        result = 31 * result + (int) resistance3;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject change) {
        super.patchImpl(change);
        ResistancesTO nonNullChange = (ResistancesTO) change;
        resistance1 = Util.patch(resistance1, nonNullChange.resistance1);
        resistance2 = Util.patch(resistance2, nonNullChange.resistance2);
        resistance3 = Util.patch(resistance3, nonNullChange.resistance3);
    }

    @Override
    public void readSelf(CustomInputStream _in) throws IOException {
        int _version = _in.getProtocolVersion();
        // The protocol version is checked before super.readSelf, so an unsupported stream is
        // rejected without reading from it.
        if (_version < 50)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + _version
            );

        super.readSelf(_in);

        // The three levels are read positionally after the inherited state and must stay in the
        // order writeSelf writes them.
        resistance1 = _in.readCompactLong();
        resistance2 = _in.readCompactLong();
        resistance3 = _in.readCompactLong();
    }

    public void setResistance1(long resistance1) {
        // checkReadOnly guards each of the three setters before the field changes.
        checkReadOnly();
        this.resistance1 = resistance1;
    }

    public void setResistance2(long resistance2) {
        checkReadOnly();
        this.resistance2 = resistance2;
    }

    public void setResistance3(long resistance3) {
        checkReadOnly();
        this.resistance3 = resistance3;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ResistancesTO").append('{');
        sb.append("resistance1=").append(resistance1);
        sb.append(", resistance2=").append(resistance2);
        sb.append(", resistance3=").append(resistance3);
        // Inherited state is appended after the three levels, inside the same braces.
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream _out) throws IOException {
        int _version = _out.getProtocolVersion();
        if (_version < 50)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);

        // Inherited state is written before the levels; readSelf reads it back in this same order.
        super.writeSelf(_out);

        _out.writeCompactLong(resistance1);
        _out.writeCompactLong(resistance2);
        _out.writeCompactLong(resistance3);
    }

    static {
        EMPTY = new ResistancesTO();
    }
}
