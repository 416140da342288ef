/*
 * Defines a fixed set of eight page kinds as an enum-style class on top of BaseEnum, each constant
 * carrying a name and an ordinal from 0 to 7. Static blocks register every constant in a name
 * table and an ordinal-indexed list as soon as it is created. valueOf and dynValueOf turn an
 * ordinal back into the shared constant. readSelf and writeSelf add nothing beyond BaseEnum's own
 * fields and reject protocol versions below 49.
 */
package com.fenvetro.dxmarket.api.my.ava.pages;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class MyAvaPageType extends BaseEnum implements CustomSerializable {

    /**
     * Both tables are declared before the constants because static initializers run in source
     * order; placed later, they would still be null when the constant blocks call put and
     * addElement, and class loading would fail with a NullPointerException.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();

    /**
     * Each ordinal must equal the constant's index in LIST_BY_ID, which holds only because the
     * constants are created and appended in ascending order from 0; inserting one in the middle or
     * reordering them would make valueOf return the wrong constant for ordinals already stored or
     * sent.
     */
    public static final MyAvaPageType UNDEFINED = new MyAvaPageType("UNDEFINED", 0); // do not change order of enum elements!
    static { MAP_BY_NAME.put("UNDEFINED", UNDEFINED); LIST_BY_ID.addElement(UNDEFINED); }

    public static final MyAvaPageType EXPERIENCED_CLIENT = new MyAvaPageType("EXPERIENCED_CLIENT", 1); // do not change order of enum elements!
    static { MAP_BY_NAME.put("EXPERIENCED_CLIENT", EXPERIENCED_CLIENT); LIST_BY_ID.addElement(EXPERIENCED_CLIENT); }

    public static final MyAvaPageType ADDITIONAL_PLATFORMS = new MyAvaPageType("ADDITIONAL_PLATFORMS", 2); // do not change order of enum elements!
    static { MAP_BY_NAME.put("ADDITIONAL_PLATFORMS", ADDITIONAL_PLATFORMS); LIST_BY_ID.addElement(ADDITIONAL_PLATFORMS); }

    public static final MyAvaPageType PROFESSIONAL_TRADER = new MyAvaPageType("PROFESSIONAL_TRADER", 3); // do not change order of enum elements!
    static { MAP_BY_NAME.put("PROFESSIONAL_TRADER", PROFESSIONAL_TRADER); LIST_BY_ID.addElement(PROFESSIONAL_TRADER); }

    public static final MyAvaPageType BONUS_MANAGEMENT = new MyAvaPageType("BONUS_MANAGEMENT", 4); // do not change order of enum elements!
    static { MAP_BY_NAME.put("BONUS_MANAGEMENT", BONUS_MANAGEMENT); LIST_BY_ID.addElement(BONUS_MANAGEMENT); }

    public static final MyAvaPageType ALL_ACCOUNTS = new MyAvaPageType("ALL_ACCOUNTS", 5); // do not change order of enum elements!
    static { MAP_BY_NAME.put("ALL_ACCOUNTS", ALL_ACCOUNTS); LIST_BY_ID.addElement(ALL_ACCOUNTS); }

    public static final MyAvaPageType MARGIN_MANAGEMENT = new MyAvaPageType("MARGIN_MANAGEMENT", 6); // do not change order of enum elements!
    static { MAP_BY_NAME.put("MARGIN_MANAGEMENT", MARGIN_MANAGEMENT); LIST_BY_ID.addElement(MARGIN_MANAGEMENT); }

    public static final MyAvaPageType REWARDS_AND_STATUS = new MyAvaPageType("REWARDS_AND_STATUS", 7); // do not change order of enum elements!
    static { MAP_BY_NAME.put("REWARDS_AND_STATUS", REWARDS_AND_STATUS); LIST_BY_ID.addElement(REWARDS_AND_STATUS); }

    private MyAvaPageType(String name, int ordinal) {
        super(name, ordinal);
    }

    public static MyAvaPageType valueOf(int ordinal) {
        // The ordinal is used directly as the list index, so valueOf(3) returns
        // PROFESSIONAL_TRADER; an ordinal outside 0 to 7 makes Vector.elementAt throw
        // ArrayIndexOutOfBoundsException.
        MyAvaPageType key = (MyAvaPageType)LIST_BY_ID.elementAt(ordinal);
        if (key == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return key;
    }

    /**
     * Gives no name or ordinal; cloneInternal uses it and leaves the base state to copySelf, which
     * passes the call on to BaseEnum.copySelf.
     */
    public MyAvaPageType() {
    }

    @Override
    public Object cloneInternal() {
        MyAvaPageType clone = new MyAvaPageType();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MyAvaPageType clone) {
        super.copySelf(clone);
    }

    @Override
    public BaseEnum dynValueOf(int ordinal) {
        return valueOf(ordinal);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 49)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        // This type has no fields of its own, so the version check is the only step added before
        // BaseEnum's reading.
        super.readSelf(in);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("MyAvaPageType{");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 49)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
    }
}
