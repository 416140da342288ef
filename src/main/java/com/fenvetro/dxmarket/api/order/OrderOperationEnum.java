/*
 * Defines a fixed two-value order side, BUY at ordinal 0 and SELL at ordinal 1, as shared
 * constants. Static blocks register each constant in a name table and in an ordinal-indexed list,
 * and lookups by ordinal read that list, so a constant's list position must equal its ordinal.
 * Cloning and custom stream I/O delegate to the base class, and stream I/O first checks the
 * protocol version.
 */
package com.fenvetro.dxmarket.api.order;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class OrderOperationEnum extends BaseEnum implements CustomSerializable {

    /**
     * Name map by string to enum object
     */
    private static final Hashtable MAP_BY_NAME;

    /**
     * Class enums vector by ordinal
     */
    private static final Vector LIST_BY_ID;

    static {
        // Both tables must exist before the constant blocks below run, because Java runs static
        // initializers in source order; moving this block later would make the first put throw
        // NullPointerException.
        MAP_BY_NAME = new Hashtable();
        LIST_BY_ID = new Vector();
    }

    public static final OrderOperationEnum BUY = new OrderOperationEnum("BUY", 0);
    static {
        MAP_BY_NAME.put("BUY", BUY);
        // Appending in ordinal order keeps list index equal to ordinal: BUY lands at index 0 and
        // SELL at index 1.
        LIST_BY_ID.addElement(BUY);
    }

    public static final OrderOperationEnum SELL = new OrderOperationEnum("SELL", 1);
    static {
        MAP_BY_NAME.put("SELL", SELL);
        LIST_BY_ID.addElement(SELL);
    }

    /**
     * Returns enum value by ordinal
     */
    public static OrderOperationEnum valueOf(int ordinal) {
        // An ordinal outside 0..1, such as 2 or -1, makes elementAt throw
        // ArrayIndexOutOfBoundsException.
        OrderOperationEnum rv = (OrderOperationEnum)LIST_BY_ID.elementAt(ordinal);
        if (rv == null) throw new IllegalArgumentException("No element with ordinal: "+ordinal);
        return rv;
    }
    
    private OrderOperationEnum(String name, int aId) {
        super(name, aId);
    }

    /**
     * Returns enum value by ordinal
     */
    @Override
    public BaseEnum dynValueOf(int ordinal) {
        OrderOperationEnum rv = (OrderOperationEnum)LIST_BY_ID.elementAt(ordinal);
        if (rv == null) throw new IllegalArgumentException("No element with ordinal: "+ordinal);
        return rv;
    }
    
    @Override
    public Object cloneInternal() {
        // The clone is a new object made through the public no-argument constructor, so it is
        // never the same reference as BUY or SELL.
        OrderOperationEnum clone = new OrderOperationEnum();
        copySelf(clone);
        return clone;
    }
    
    /**
     * For internal use.
     */
    public void copySelf(OrderOperationEnum that) {
        super.copySelf(that);
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("OrderOperationEnum");
        sb.append('{');
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void readSelf(CustomInputStream input) throws IOException {
        int protocolVersion = input.getProtocolVersion();
        // A protocol version of 0 or below is refused before anything is read from the stream.
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);

        super.readSelf(input);
    }

    @Override
    public void writeSelf(CustomOutputStream output) throws IOException {
        int protocolVersion = output.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);

        super.writeSelf(output);
    }

    /**
     * For CustomSerializable
     */
    public OrderOperationEnum() {
    }
}
