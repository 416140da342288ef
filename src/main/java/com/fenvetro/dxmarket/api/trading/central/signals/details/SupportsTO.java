/*
 * Holds three support levels as longs in a DiffableObject that supports clone, diff, patch,
 * equality and stream serialization. ChartLevelsTO keeps one of these next to its ResistancesTO
 * and hands these operations down to it. Each method calls super first, then processes support1,
 * support2 and support3 in that order. readSelf and writeSelf reject protocol versions below 50
 * and share one positional layout.
 */
package com.fenvetro.dxmarket.api.trading.central.signals.details;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SupportsTO extends DiffableObject implements CustomSerializable {

    /**
     * Returned by getEmptyInstance; the static block creates it with all three supports at 0.
     */
    public static final SupportsTO EMPTY;
    private long support1;
    private long support2;
    private long support3;

    public Object cloneInternal() {
        SupportsTO instance = new SupportsTO();
        // copySelf copies primitives only, so the clone does not share state with this object.
        copySelf(instance);
        return instance;
    }

    public void copySelf(SupportsTO instance) {
        super.copySelf(instance);
        instance.support1 = support1;
        instance.support2 = support2;
        instance.support3 = support3;
    }

    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        // The cast assumes base is a SupportsTO. Each support becomes Util.diff of its own value
        // and the base's value, and patchImpl reverses the roles with Util.patch on the same
        // fields.
        SupportsTO nonNullBase = (SupportsTO) base;
        support1 = Util.diff(support1, nonNullBase.support1);
        support2 = Util.diff(support2, nonNullBase.support2);
        support3 = Util.diff(support3, nonNullBase.support3);
    }

    @Override
    public boolean equals(Object instance) {
        // The cast below depends on super.equals having already returned true.
        if (!super.equals(instance)) return false;
        SupportsTO that = (SupportsTO) instance;
        if (support1 != that.support1) return false;
        if (support2 != that.support2) return false;
        if (support3 != that.support3) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public long getSupport1() {
        return support1;
    }

    public long getSupport2() {
        return support2;
    }

    public long getSupport3() {
        return support3;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Casting a long to int drops its upper 32 bits, so supports of 5 and 4294967301 both
        // contribute 5. equals still separates them.
        result = 31 * result + (int) support1;
        result = 31 * result + (int) support2;
        result = 31 * result + (int) support3;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject change) {
        super.patchImpl(change);
        SupportsTO nonNullChange = (SupportsTO) change;
        support1 = Util.patch(support1, nonNullChange.support1);
        support2 = Util.patch(support2, nonNullChange.support2);
        support3 = Util.patch(support3, nonNullChange.support3);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 50 are refused before super.readSelf consumes anything.
        int _version = in.getProtocolVersion();
        if (_version < 50)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);

        super.readSelf(in);

        // The supports are read in sequence, so this order must match writeSelf.
        support1 = in.readCompactLong();
        support2 = in.readCompactLong();
        support3 = in.readCompactLong();
    }

    public void setSupport1(long support1) {
        // Every support setter calls checkReadOnly first.
        checkReadOnly();
        this.support1 = support1;
    }

    public void setSupport2(long support2) {
        checkReadOnly();
        this.support2 = support2;
    }

    public void setSupport3(long support3) {
        checkReadOnly();
        this.support3 = support3;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SupportsTO").append('{');
        sb.append("support1=").append(support1);
        sb.append(", support2=").append(support2);
        sb.append(", support3=").append(support3);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int _version = out.getProtocolVersion();
        if (_version < 50)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        // super.writeSelf writes the inherited state first, so the supports follow it on the
        // stream.
        super.writeSelf(out);

        out.writeCompactLong(support1);
        out.writeCompactLong(support2);
        out.writeCompactLong(support3);
    }

    static {
        EMPTY = new SupportsTO();
    }
}
