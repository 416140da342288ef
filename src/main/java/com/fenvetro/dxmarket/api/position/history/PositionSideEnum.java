/*
 * Defines a closed set of four position sides, UNDEFINED, ALL, BUY and SELL, as BaseEnum instances
 * built once in a static block. Each constant is put in a Hashtable under its name and appended to
 * a Vector in ordinal order. That order makes a constant's Vector index equal its ordinal, which
 * is how valueOf and dynValueOf find it by number. Serialization is left to BaseEnum after a
 * protocol version check.
 */
package com.fenvetro.dxmarket.api.position.history;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class PositionSideEnum extends  BaseEnum implements CustomSerializable
{
    /**
     * Maps each constant's name to the constant; filled in the static block.
     */
    private static final Hashtable MAP_BY_NAME;
    /**
     * Holds the constants in ordinal order, so index i holds the constant with ordinal i.
     */
    private static final Vector LIST_BY_ID;

    public static final PositionSideEnum UNDEFINED;
    public static final PositionSideEnum ALL;
    public static final PositionSideEnum BUY;
    public static final PositionSideEnum SELL;

    static
    {
        MAP_BY_NAME = new Hashtable();
        LIST_BY_ID = new Vector();
        // Appending must follow the ordinals 0 to 3, because lookups treat the Vector index as the
        // ordinal. A constant added out of order would make its number resolve to a different
        // constant.
        UNDEFINED = new PositionSideEnum("UNDEFINED", 0 /*ordinal*/);
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        ALL = new PositionSideEnum("ALL", 1 /*ordinal*/);
        MAP_BY_NAME.put("ALL", ALL);
        LIST_BY_ID.addElement(ALL);
        BUY = new PositionSideEnum("BUY", 2 /*ordinal*/);
        MAP_BY_NAME.put("BUY", BUY);
        LIST_BY_ID.addElement(BUY);
        SELL = new PositionSideEnum("SELL", 3 /*ordinal*/);
        MAP_BY_NAME.put("SELL", SELL);
        LIST_BY_ID.addElement(SELL);
    }

    private PositionSideEnum(String name, int ordinal)
    {
        super(name, ordinal);
    }

    /**
     * Creates a blank instance; cloneInternal uses it before copySelf fills in the state.
     */
    public PositionSideEnum()
    {
    }

    public BaseEnum dynValueOf(int id)
    {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException for an id outside 0 to 3, so that
        // case ends before the null test. For example, id 2 returns BUY.
        PositionSideEnum res = (PositionSideEnum)LIST_BY_ID.elementAt(id);
        if(res == null)
        {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        } else
        {
            return res;
        }
    }

    /**
     * Static form of dynValueOf with the same index lookup.
     */
    public static PositionSideEnum valueOf(int id)
    {
        PositionSideEnum res = (PositionSideEnum)LIST_BY_ID.elementAt(id);
        if(res == null)
        {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        } else
        {
            return res;
        }
    }

    public void copySelf(PositionSideEnum to)
    {
        super.copySelf(to);
    }

    public Object cloneInternal()
    {
        PositionSideEnum res = new PositionSideEnum();
        copySelf(res);
        return res;
    }

    public void readSelf(CustomInputStream in)
        throws IOException
    {
        int _protocolVersion = in.getProtocolVersion();
        // Below protocol version 1 the stream is rejected; otherwise BaseEnum reads the whole
        // state.
        if(_protocolVersion < 1)
        {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _protocolVersion);
        } else
        {
            super.readSelf(in);
            return;
        }
    }

    public void writeSelf(CustomOutputStream out)
        throws IOException
    {
        int _protocolVersion = out.getProtocolVersion();
        if(_protocolVersion < 1)
        {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _protocolVersion);
        } else
        {
            super.writeSelf(out);
            return;
        }
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("PositionSideEnum").append('{');
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
