/*
 * Describes a trade history action query for one account over a time range, as a ChangeRequest
 * that can be frozen, cloned, diffed and serialized. Its fields go on the stream as one compact
 * int and two compact longs after the superclass data, and only from protocol version 38 on. The
 * read-only EMPTY instance, with every field zero, is the diff baseline from getEmptyInstance and
 * the reference that isEmpty compares against.
 */
package com.fenvetro.dxmarket.api.position.history;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradeHistoryActionRequestTO extends  ChangeRequest implements CustomSerializable
{
    public static final TradeHistoryActionRequestTO EMPTY;
    /**
     * Account identifier; it is 0 in EMPTY.
     */
    private int accountId;
    /**
     * timeFrom and timeTo bound the queried range. The code sets no ordering between them.
     */
    private long timeFrom;
    private long timeTo;

    static
    {
        EMPTY = new TradeHistoryActionRequestTO();
        EMPTY.setReadOnly();
    }

    public TradeHistoryActionRequestTO()
    {
    }

    /**
     * Copies the superclass state and then the three fields; cloneInternal relies on this to build
     * a full copy on a fresh instance.
     */
    public void copySelf(TradeHistoryActionRequestTO to)
    {
        super.copySelf(to);
        to.accountId = accountId;
        to.timeFrom = timeFrom;
        to.timeTo = timeTo;
    }

    public Object cloneInternal()
    {
        TradeHistoryActionRequestTO res = new TradeHistoryActionRequestTO();
        copySelf(res);
        return res;
    }

    /**
     * Each setter calls checkReadOnly before it stores the value.
     */
    public void setAccountId(int accountId)
    {
        checkReadOnly();
        this.accountId = accountId;
    }

    public int getAccountId()
    {
        return accountId;
    }

    public void setTimeFrom(long timeFrom)
    {
        checkReadOnly();
        this.timeFrom = timeFrom;
    }

    public long getTimeFrom()
    {
        return timeFrom;
    }

    public void setTimeTo(long timeTo)
    {
        checkReadOnly();
        this.timeTo = timeTo;
    }

    public long getTimeTo()
    {
        return timeTo;
    }

    public boolean equals(Object o)
    {
        if(!super.equals(o))
        {
            return false;
        } else
        {
            TradeHistoryActionRequestTO rhs = (TradeHistoryActionRequestTO)o;
            // Two requests are equal only when super.equals agrees and the account and both time
            // bounds match.
            return accountId == rhs.accountId && timeFrom == rhs.timeFrom && timeTo == rhs.timeTo;
        }
    }

    public DiffableObject getEmptyInstance()
    {
        return EMPTY;
    }

    /**
     * Merges each field with other's value through Util.patch. diffImpl mirrors this with
     * Util.diff, so a new field must go into both.
     */
    public void patchImpl(DiffableObject _other)
    {
        super.patchImpl(_other);
        TradeHistoryActionRequestTO other = (TradeHistoryActionRequestTO)_other;
        accountId = Util.patch(accountId, other.accountId);
        timeFrom = Util.patch(timeFrom, other.timeFrom);
        timeTo = Util.patch(timeTo, other.timeTo);
    }

    public void diffImpl(DiffableObject _other)
    {
        super.diffImpl(_other);
        TradeHistoryActionRequestTO other = (TradeHistoryActionRequestTO)_other;
        accountId = Util.diff(accountId, other.accountId);
        timeFrom = Util.diff(timeFrom, other.timeFrom);
        timeTo = Util.diff(timeTo, other.timeTo);
    }

    public void readSelf(CustomInputStream in)
        throws IOException
    {
        int _protocolVersion = in.getProtocolVersion();
        // Versions below 38 are rejected before reading. The read order of int, long, long must
        // match writeSelf exactly, or the fields would be misaligned.
        if(_protocolVersion < 38)
        {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _protocolVersion);
        } else
        {
            super.readSelf(in);
            accountId = in.readCompactInt();
            timeFrom = in.readCompactLong();
            timeTo = in.readCompactLong();
            return;
        }
    }

    public void writeSelf(CustomOutputStream out)
        throws IOException
    {
        int _protocolVersion = out.getProtocolVersion();
        if(_protocolVersion < 38)
        {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _protocolVersion);
        } else
        {
            super.writeSelf(out);
            out.writeCompactInt(accountId);
            out.writeCompactLong(timeFrom);
            out.writeCompactLong(timeTo);
            return;
        }
    }

    /**
     * Compares against the frozen EMPTY instance, so, for example, any nonzero accountId makes
     * this false.
     */
    public boolean isEmpty()
    {
        return equals(EMPTY);
    }

    public int hashCode()
    {
        int hash = super.hashCode();
        hash = hash * 31 + accountId;
        // The casts keep only the low 32 bits of each time. Example: with super hash 0, accountId
        // 1, timeFrom 2 and timeTo 3, the steps give 1, 33 and then 1026.
        hash = hash * 31 + (int)timeFrom;
        hash = hash * 31 + (int)timeTo;
        return hash;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("TradeHistoryActionRequestTO").append('{');
        sb.append("accountId=").append(accountId).append(", ");
        sb.append("timeFrom=").append(timeFrom).append(", ");
        sb.append("timeTo=").append(timeTo).append(", ");
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }


}
