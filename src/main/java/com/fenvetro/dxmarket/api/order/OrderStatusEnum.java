/*
 * Defines order statuses as 22 shared constants with ordinals 0 through 21: UNDEFINED at 0,
 * UNSUPPORTED1 to UNSUPPORTED12 at 1 to 12, and the STATUS_ values at 13 to 21. Each constant's
 * static block registers it by name and appends it to an ordinal-indexed list. Both valueOf and
 * dynValueOf read that list, so list position must match the ordinal given to the constructor.
 * Cloning goes through the no-argument constructor and copySelf. Stream reading and writing check
 * the protocol version before handing off to the base class.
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

public class OrderStatusEnum extends BaseEnum implements CustomSerializable {

    /**
     * Name map by string to enum object
     */
    private static final Hashtable MAP_BY_NAME;

    /**
     * Class enums vector by ordinal
     */
    private static final Vector LIST_BY_ID;

    static {
        // Both tables must be created before any constant block below runs, since static
        // initializers execute in source order; otherwise the first put would throw
        // NullPointerException.
        MAP_BY_NAME = new Hashtable();
        LIST_BY_ID = new Vector();
    }

    /**
     * UNDEFINED takes ordinal 0 and therefore must be the first element appended.
     */
    public static final OrderStatusEnum UNDEFINED = new OrderStatusEnum("UNDEFINED", 0);
    static {
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
    }

    /**
     * The numbered entries fill ordinals 1 through 12 in sequence. Deleting one would leave
     * STATUS_SENDING at list index 12 while it still carries ordinal 13, so valueOf(13) would
     * return STATUS_PENDING.
     */
    public static final OrderStatusEnum UNSUPPORTED1 = new OrderStatusEnum("UNSUPPORTED1", 1);
    static {
        MAP_BY_NAME.put("UNSUPPORTED1", UNSUPPORTED1);
        LIST_BY_ID.addElement(UNSUPPORTED1);
    }

    public static final OrderStatusEnum UNSUPPORTED2 = new OrderStatusEnum("UNSUPPORTED2", 2);
    static {
        MAP_BY_NAME.put("UNSUPPORTED2", UNSUPPORTED2);
        LIST_BY_ID.addElement(UNSUPPORTED2);
    }

    public static final OrderStatusEnum UNSUPPORTED3 = new OrderStatusEnum("UNSUPPORTED3", 3);
    static {
        MAP_BY_NAME.put("UNSUPPORTED3", UNSUPPORTED3);
        LIST_BY_ID.addElement(UNSUPPORTED3);
    }

    public static final OrderStatusEnum UNSUPPORTED4 = new OrderStatusEnum("UNSUPPORTED4", 4);
    static {
        MAP_BY_NAME.put("UNSUPPORTED4", UNSUPPORTED4);
        LIST_BY_ID.addElement(UNSUPPORTED4);
    }

    public static final OrderStatusEnum UNSUPPORTED5 = new OrderStatusEnum("UNSUPPORTED5", 5);
    static {
        MAP_BY_NAME.put("UNSUPPORTED5", UNSUPPORTED5);
        LIST_BY_ID.addElement(UNSUPPORTED5);
    }

    public static final OrderStatusEnum UNSUPPORTED6 = new OrderStatusEnum("UNSUPPORTED6", 6);
    static {
        MAP_BY_NAME.put("UNSUPPORTED6", UNSUPPORTED6);
        LIST_BY_ID.addElement(UNSUPPORTED6);
    }

    public static final OrderStatusEnum UNSUPPORTED7 = new OrderStatusEnum("UNSUPPORTED7", 7);
    static {
        MAP_BY_NAME.put("UNSUPPORTED7", UNSUPPORTED7);
        LIST_BY_ID.addElement(UNSUPPORTED7);
    }

    public static final OrderStatusEnum UNSUPPORTED8 = new OrderStatusEnum("UNSUPPORTED8", 8);
    static {
        MAP_BY_NAME.put("UNSUPPORTED8", UNSUPPORTED8);
        LIST_BY_ID.addElement(UNSUPPORTED8);
    }

    public static final OrderStatusEnum UNSUPPORTED9 = new OrderStatusEnum("UNSUPPORTED9", 9);
    static {
        MAP_BY_NAME.put("UNSUPPORTED9", UNSUPPORTED9);
        LIST_BY_ID.addElement(UNSUPPORTED9);
    }

    public static final OrderStatusEnum UNSUPPORTED10 = new OrderStatusEnum("UNSUPPORTED10", 10);
    static {
        MAP_BY_NAME.put("UNSUPPORTED10", UNSUPPORTED10);
        LIST_BY_ID.addElement(UNSUPPORTED10);
    }

    public static final OrderStatusEnum UNSUPPORTED11 = new OrderStatusEnum("UNSUPPORTED11", 11);
    static {
        MAP_BY_NAME.put("UNSUPPORTED11", UNSUPPORTED11);
        LIST_BY_ID.addElement(UNSUPPORTED11);
    }

    public static final OrderStatusEnum UNSUPPORTED12 = new OrderStatusEnum("UNSUPPORTED12", 12);
    static {
        MAP_BY_NAME.put("UNSUPPORTED12", UNSUPPORTED12);
        LIST_BY_ID.addElement(UNSUPPORTED12);
    }

    /**
     * STATUS_ values continue the sequence from 13, immediately after UNSUPPORTED12, and must keep
     * being appended in ordinal order.
     */
    public static final OrderStatusEnum STATUS_SENDING = new OrderStatusEnum("STATUS_SENDING", 13);
    static {
        MAP_BY_NAME.put("STATUS_SENDING", STATUS_SENDING);
        LIST_BY_ID.addElement(STATUS_SENDING);
    }

    public static final OrderStatusEnum STATUS_PENDING = new OrderStatusEnum("STATUS_PENDING", 14);
    static {
        MAP_BY_NAME.put("STATUS_PENDING", STATUS_PENDING);
        // Because each block runs right after its constant is created, the list holds 15 entries
        // after this line and index 14 is STATUS_PENDING.
        LIST_BY_ID.addElement(STATUS_PENDING);
    }

    public static final OrderStatusEnum STATUS_WORKING = new OrderStatusEnum("STATUS_WORKING", 15);
    static {
        MAP_BY_NAME.put("STATUS_WORKING", STATUS_WORKING);
        LIST_BY_ID.addElement(STATUS_WORKING);
    }

    public static final OrderStatusEnum STATUS_CANCELING = new OrderStatusEnum("STATUS_CANCELING", 16);
    static {
        MAP_BY_NAME.put("STATUS_CANCELING", STATUS_CANCELING);
        LIST_BY_ID.addElement(STATUS_CANCELING);
    }

    public static final OrderStatusEnum STATUS_CANCELED = new OrderStatusEnum("STATUS_CANCELED", 17);
    static {
        MAP_BY_NAME.put("STATUS_CANCELED", STATUS_CANCELED);
        LIST_BY_ID.addElement(STATUS_CANCELED);
    }

    public static final OrderStatusEnum STATUS_FILLED = new OrderStatusEnum("STATUS_FILLED", 18);
    static {
        MAP_BY_NAME.put("STATUS_FILLED", STATUS_FILLED);
        LIST_BY_ID.addElement(STATUS_FILLED);
    }

    public static final OrderStatusEnum STATUS_REJECTED = new OrderStatusEnum("STATUS_REJECTED", 19);
    static {
        MAP_BY_NAME.put("STATUS_REJECTED", STATUS_REJECTED);
        LIST_BY_ID.addElement(STATUS_REJECTED);
    }

    public static final OrderStatusEnum STATUS_EXPIRED = new OrderStatusEnum("STATUS_EXPIRED", 20);
    static {
        MAP_BY_NAME.put("STATUS_EXPIRED", STATUS_EXPIRED);
        LIST_BY_ID.addElement(STATUS_EXPIRED);
    }

    public static final OrderStatusEnum STATUS_EXECUTING = new OrderStatusEnum("STATUS_EXECUTING", 21);
    static {
        MAP_BY_NAME.put("STATUS_EXECUTING", STATUS_EXECUTING);
        // After this last block the list holds 22 entries, indexes 0 to 21.
        LIST_BY_ID.addElement(STATUS_EXECUTING);
    }

    /**
     * Returns enum value by ordinal
     */
    public static OrderStatusEnum valueOf(int ordinal) {
        // For example, valueOf(15) returns STATUS_WORKING, while 22 or any negative ordinal makes
        // elementAt throw ArrayIndexOutOfBoundsException.
        OrderStatusEnum rv = (OrderStatusEnum)LIST_BY_ID.elementAt(ordinal);
        if (rv == null) throw new IllegalArgumentException("No element with ordinal: "+ordinal);
        return rv;
    }
    
    private OrderStatusEnum(String name, int aId) {
        super(name, aId);
    }

    /**
     * Returns enum value by ordinal
     */
    @Override
    public BaseEnum dynValueOf(int ordinal) {
        // Same lookup as valueOf, but called on an instance and typed as BaseEnum to match the
        // base-class method, so a caller that needs an OrderStatusEnum must cast the result.
        OrderStatusEnum rv = (OrderStatusEnum)LIST_BY_ID.elementAt(ordinal);
        if (rv == null) throw new IllegalArgumentException("No element with ordinal: "+ordinal);
        return rv;
    }
    
    @Override
    public Object cloneInternal() {
        // The clone is a fresh object, never the same reference as any shared constant, so an
        // identity comparison with STATUS_FILLED or any other constant is false for it.
        OrderStatusEnum clone = new OrderStatusEnum();
        copySelf(clone);
        return clone;
    }
    
    /**
     * For internal use.
     */
    public void copySelf(OrderStatusEnum that) {
        super.copySelf(that);
    }
    
    @Override
    public String toString() {
        // The result wraps the base text in the class name and braces, as OrderStatusEnum followed
        // by an opening brace, the output of BaseEnum.toString and a closing brace.
        StringBuffer sb = new StringBuffer("OrderStatusEnum");
        sb.append('{');
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void readSelf(CustomInputStream input) throws IOException {
        int protocolVersion = input.getProtocolVersion();
        // Versions 0 and below are rejected with InvalidObjectException before the base class
        // reads any field.
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);

        super.readSelf(input);
    }

    @Override
    public void writeSelf(CustomOutputStream output) throws IOException {
        int protocolVersion = output.getProtocolVersion();
        // The same check applies on write, so at version 0 this class writes nothing to the
        // stream; only version 1 and above reach the base writer.
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);

        super.writeSelf(output);
    }

    /**
     * For CustomSerializable
     */
    public OrderStatusEnum() {
    }
}
