/*
 * Six comparison operators for alert conditions, LESS, MORE, EQ, NOT_EQ, LESS_EQ and MORE_EQ, with
 * ids 0 to 5, built on BaseEnum and visitable as AlertExpression. Ids are list indexes into the
 * registry filled by the static block, so a new constant must take the next id and be appended
 * there in the same position. visitBy reports the constant through visitComparisonOperator.
 */
package com.fenvetro.dxmarket.api.alert.expression;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

@SuppressWarnings({"SimplifiableIfStatement"})
public class ComparatorOperatorEnum extends BaseEnum implements AlertExpression, CustomSerializable {

    // Created before the constants and filled after them; static initialization follows source
    // order, which the registration block depends on.
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();

    public static final ComparatorOperatorEnum LESS = new ComparatorOperatorEnum("LESS", 0);

    public static final ComparatorOperatorEnum MORE = new ComparatorOperatorEnum("MORE", 1);

    public static final ComparatorOperatorEnum EQ = new ComparatorOperatorEnum("EQ", 2);

    public static final ComparatorOperatorEnum NOT_EQ = new ComparatorOperatorEnum("NOT_EQ", 3);

    public static final ComparatorOperatorEnum LESS_EQ = new ComparatorOperatorEnum("LESS_EQ", 4);

    public static final ComparatorOperatorEnum MORE_EQ = new ComparatorOperatorEnum("MORE_EQ", 5);

    // Register every constant by name and by id (list index equals id)
    static {
        MAP_BY_NAME.put("LESS", LESS);
        LIST_BY_ID.addElement(LESS);
        MAP_BY_NAME.put("MORE", MORE);
        LIST_BY_ID.addElement(MORE);
        MAP_BY_NAME.put("EQ", EQ);
        LIST_BY_ID.addElement(EQ);
        MAP_BY_NAME.put("NOT_EQ", NOT_EQ);
        LIST_BY_ID.addElement(NOT_EQ);
        MAP_BY_NAME.put("LESS_EQ", LESS_EQ);
        LIST_BY_ID.addElement(LESS_EQ);
        MAP_BY_NAME.put("MORE_EQ", MORE_EQ);
        LIST_BY_ID.addElement(MORE_EQ);
    }

    // The id passed here must equal the constant's position in LIST_BY_ID, since valueOf looks
    // constants up by that position.
    private ComparatorOperatorEnum(String name, int id) {
        super(name, id);
    }

    // Used by cloneInternal to make the blank object that copySelf fills.
    public ComparatorOperatorEnum() {
    }

    public static ComparatorOperatorEnum valueOf(int id) {
        // valueOf(4) returns LESS_EQ; an id outside 0 to 5 makes Vector.elementAt throw
        // ArrayIndexOutOfBoundsException.
        ComparatorOperatorEnum element = (ComparatorOperatorEnum) LIST_BY_ID.elementAt(id);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        }
        return element;
    }

    // -------------------------------- Initialization --------------------------------

    public void copySelf(ComparatorOperatorEnum that) {
        super.copySelf(that);
    }

    // -------------------------------- Object conformance --------------------------------

    public Object cloneInternal() {
        // A new object, distinct from the shared constant it copies.
        ComparatorOperatorEnum copy = new ComparatorOperatorEnum();
        copySelf(copy);
        return copy;
    }

    public String toString() {
        StringBuffer s = new StringBuffer("ComparatorOperatorEnum{");

        String result = super.toString();
        s.append(result).append("}");

        return s.toString();
    }

    // -------------------------------- Serialization --------------------------------

    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 1 throw InvalidObjectException before the superclass reads anything.
        int version = in.getProtocolVersion();
        if (version < 0x0001) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 0x0001) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
    }

    // -------------------------------- Enum conformance --------------------------------

    public BaseEnum dynValueOf(int id) {
        // Instance counterpart of valueOf returning BaseEnum, with the same index rules.
        ComparatorOperatorEnum element = (ComparatorOperatorEnum) LIST_BY_ID.elementAt(id);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        }
        return element;
    }

    public void visitBy(AlertTemplateVisitor mobileTemplateVisitor) {
        // Passes the constant itself, so the visitor receives the actual value, such as MORE_EQ.
        mobileTemplateVisitor.visitComparisonOperator(this);
    }
}
