/*
 * Holds a trading session's start and end times as longs, with copy, diff, patch, equality and
 * serialization each calling the DiffableObject superclass first and then handling both times.
 * Serialization rejects protocol versions below 28 and puts endTime before startTime, and
 * getEmptyInstance returns a shared read-only EMPTY instance.
 */
package com.fenvetro.dxmarket.api.conditions;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Transport object encapsulating trading session times.
 */
public class TradingSessionTO extends DiffableObject implements CustomSerializable {

    /**
     * Shared empty instance with both times at 0, marked read-only in the static block before
     * anyone can obtain it.
     */
    public static final TradingSessionTO EMPTY = new TradingSessionTO();

    static {
        EMPTY.setReadOnly();
    }

    private long endTime;
    private long startTime;

    /**
     * Both times default to 0, and nothing here or in the setters requires startTime to come
     * before endTime.
     */
    public TradingSessionTO() {}

    @Override
    public Object cloneInternal() {
        TradingSessionTO that = new TradingSessionTO();
        this.copySelf(that);
        return that;
    }

    /**
     * Copies the state fields of <code>this</code> object to <code>that</code> object.
     * @param that the object to copy state to.
     */
    public void copySelf(TradingSessionTO that) {
        // Base state is copied first, then both times by value, so the copy shares no mutable
        // state of its own.
        super.copySelf(that);
        that.startTime = this.startTime;
        that.endTime = this.endTime;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        // The cast requires diff to be a TradingSessionTO, or a ClassCastException is thrown; both
        // times are then overwritten with their Util.diff results.
        TradingSessionTO other = (TradingSessionTO) diff;
        this.endTime = Util.diff(this.endTime, other.endTime);
        this.startTime = Util.diff(this.startTime, other.startTime);
    }

    @Override
    public boolean equals(Object that) {
        if (!super.equals(that))
            return false;
        TradingSessionTO other = (TradingSessionTO) that;
        if (this.endTime != other.endTime)
            return false;
        if (this.startTime != other.startTime)
            return false;
        return true;
    }

    /**
     * @return empty read-only instance of this class.
     */
    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * @return session end time.
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * @return session start time.
     */
    public long getStartTime() {
        return startTime;
    }

    @Override
    public int hashCode() {
        // The int cast keeps only the low 32 bits, so endTime 4294967296 hashes like 0; equal
        // objects still hash equally.
        int result = super.hashCode();
        result = 31 * result + (int) endTime;
        result = 31 * result + (int) startTime;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        TradingSessionTO other = (TradingSessionTO) diff;
        this.endTime = Util.patch(this.endTime, other.endTime);
        this.startTime = Util.patch(this.startTime, other.startTime);
    }

    /**
     * Read state of this object from the stream.
     * @param in the stream.
     * @throws java.io.IOException if I/O error occurs.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        if (pv < 28)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.readSelf(in);
        // endTime is read before startTime, the order writeSelf uses; if only one side swapped the
        // order, the two values would be exchanged on reading.
        this.endTime = in.readCompactLong();
        this.startTime = in.readCompactLong();
    }

    public void setEndTime(long endTime) {
        // If the read-only check throws, the time keeps its previous value.
        checkReadOnly();
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        checkReadOnly();
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("TradingSessionTO{");
        sb.append("endTime=").append(endTime);
        sb.append(", startTime=").append(startTime);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Write state of this object to the stream.
     * @param out the stream.
     * @throws java.io.IOException if I/O error occurs.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 28)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.writeSelf(out);
        // Written after base state, endTime first, matching readSelf.
        out.writeCompactLong(endTime);
        out.writeCompactLong(startTime);
    }
}
