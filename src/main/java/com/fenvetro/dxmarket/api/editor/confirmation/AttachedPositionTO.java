/*
 * Describes a position attached to an order: its identifier, a profit/loss amount and a status
 * code (normally one of the three constants below). Instances are copied through cloneInternal and
 * copySelf, turned into field-by-field differences against a base by diffImpl, and rebuilt from
 * such differences by patchImpl. They are written and read in a fixed field order that needs
 * protocol version 17 or later. Every setter calls checkReadOnly before assigning, which is what
 * guards the shared EMPTY instance frozen in the static block.
 */
package com.fenvetro.dxmarket.api.editor.confirmation;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AttachedPositionTO extends DiffableObject implements CustomSerializable {

    public static final int POSITION_UNDEFINED = 0;
    public static final int POSITION_OPENED = 1;
    public static final int POSITION_CLOSED = 2;

    /**
     * Returned by getEmptyInstance and used as the default attached position of NewOrderDetailsTO,
     * so one object is shared by many owners; it is made read-only when the class loads.
     */
    public static final AttachedPositionTO EMPTY = new AttachedPositionTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as "" rather than null, though equals and hashCode still treat null safely because
     * readSelf and patchImpl assign whatever they obtain.
     */
    private String positionId = "";
    private long profitLoss;
    private int status = POSITION_UNDEFINED;

    @Override
    public Object cloneInternal() {
        AttachedPositionTO result = new AttachedPositionTO();
        copySelf(result);
        return result;
    }

    /**
     * Copies the base-class state first, then the three fields; the string is shared, which is
     * harmless because Java strings are immutable.
     */
    public void copySelf(AttachedPositionTO clone) {
        super.copySelf(clone);
        clone.positionId = positionId;
        clone.profitLoss = profitLoss;
        clone.status = status;
    }

    @Override
    public void diffImpl(DiffableObject uncastBase) {
        super.diffImpl(uncastBase);
        final AttachedPositionTO base = (AttachedPositionTO) uncastBase;
        // Each field is replaced by what Util.diff returns for this value paired with the base's
        // value. The base is cast without a check, so callers must pass an AttachedPositionTO.
        positionId = (String) Util.diff(positionId, base.positionId);
        profitLoss = Util.diff(profitLoss, base.profitLoss);
        status = Util.diff(status, base.status);
    }

    @Override
    public void patchImpl(DiffableObject uncastBase) {
        super.patchImpl(uncastBase);
        final AttachedPositionTO base = (AttachedPositionTO) uncastBase;
        // Mirrors diffImpl field for field, so a diff taken against a base can be patched back
        // with the same base.
        positionId = (String) Util.patch(positionId, base.positionId);
        profitLoss = Util.patch(profitLoss, base.profitLoss);
        status = Util.patch(status, base.status);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // The cast is only reached once super.equals has accepted o.
        final AttachedPositionTO that = (AttachedPositionTO) o;
        if (positionId != null ? !positionId.equals(that.positionId) : that.positionId != null) {
            return false;
        }
        if (profitLoss != that.profitLoss) {
            return false;
        }
        return status == that.status;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        // Versions below 17 are refused before anything is consumed; for example, version 16
        // throws InvalidObjectException and leaves the stream untouched.
        int version = cis.getProtocolVersion();
        if (version < 17) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(cis);
        // Fields are read in the order writeSelf writes them: positionId, profitLoss, status.
        // Reordering one side alone shifts every later value on the stream.
        positionId = cis.readString();
        profitLoss = cis.readCompactLong();
        status = cis.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        if (version < 17) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(cos);
        cos.writeString(positionId);
        cos.writeCompactLong(profitLoss);
        cos.writeCompactInt(status);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (positionId != null ? positionId.hashCode() : 0);
        // The cast keeps only the low 32 bits of profitLoss, so values differing only in higher
        // bits hash alike; equals still compares the full long.
        result = 31 * result + (int) profitLoss;
        result = 31 * result + status;
        return result;
    }

    @Override
    public String toString() {
        return "AttachedPosition {" +
                "positionId='" + positionId + '\'' +
                ", profitLoss=" + profitLoss +
                ", status=" + status +
                '}';
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        checkReadOnly();
        this.positionId = positionId;
    }

    public long getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(long profitLoss) {
        checkReadOnly();
        this.profitLoss = profitLoss;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        checkReadOnly();
        this.status = status;
    }
}
