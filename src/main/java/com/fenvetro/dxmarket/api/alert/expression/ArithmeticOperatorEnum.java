/*
 * Fixed set of four arithmetic operators, PLUS, MINUS, MULTIPLY and DIVIDE, with ids 0 to 3. They
 * are built on BaseEnum so they can be serialized, and they appear as visitable parts of
 * ArithmeticExpressionTO. Lookup by id indexes the list filled in the static block, and visitBy
 * reports the constant through visitArithmeticOperator.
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
public class ArithmeticOperatorEnum extends BaseEnum implements AlertExpression, CustomSerializable {

    // Both registries are declared before the constants and filled after them, because static
    // initializers run in source order and the block must see the constructed constants.
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    private static final Vector LIST_BY_ID = new Vector();

    public static final ArithmeticOperatorEnum PLUS = new ArithmeticOperatorEnum("PLUS", 0);

    public static final ArithmeticOperatorEnum MINUS = new ArithmeticOperatorEnum("MINUS", 1);

    public static final ArithmeticOperatorEnum MULTIPLY = new ArithmeticOperatorEnum("MULTIPLY", 2);

    public static final ArithmeticOperatorEnum DIVIDE = new ArithmeticOperatorEnum("DIVIDE", 3);

    // Register every constant by name and by id (list index equals id)
    static {
        MAP_BY_NAME.put("PLUS", PLUS);
        LIST_BY_ID.addElement(PLUS);
        MAP_BY_NAME.put("MINUS", MINUS);
        LIST_BY_ID.addElement(MINUS);
        MAP_BY_NAME.put("MULTIPLY", MULTIPLY);
        LIST_BY_ID.addElement(MULTIPLY);
        MAP_BY_NAME.put("DIVIDE", DIVIDE);
        LIST_BY_ID.addElement(DIVIDE);
    }

    private ArithmeticOperatorEnum(String name, int id) {
        super(name, id);
    }

    // Public no-argument constructor; cloneInternal uses it to create the blank instance that
    // copySelf then fills.
    public ArithmeticOperatorEnum() {
    }

    public static ArithmeticOperatorEnum valueOf(int id) {
        // The id is a list index, so valueOf(3) gives DIVIDE, while an id outside 0 to 3 makes
        // Vector.elementAt throw ArrayIndexOutOfBoundsException.
        ArithmeticOperatorEnum element = (ArithmeticOperatorEnum) LIST_BY_ID.elementAt(id);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        }
        return element;
    }

    // -------------------------------- Initialization --------------------------------

    public void copySelf(ArithmeticOperatorEnum that) {
        super.copySelf(that);
    }

    // -------------------------------- Object conformance --------------------------------

    public Object cloneInternal() {
        // The clone is a new object, distinct from the shared constant it copies.
        ArithmeticOperatorEnum copy = new ArithmeticOperatorEnum();
        copySelf(copy);
        return copy;
    }

    public String toString() {
        StringBuffer s = new StringBuffer("ArithmeticOperatorEnum{");

        String result = super.toString();
        s.append(result).append("}");

        return s.toString();
    }

    // -------------------------------- Serialization --------------------------------

    public void readSelf(CustomInputStream in) throws IOException {
        // Protocol versions below 1 are refused before the superclass reads anything.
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
        // Instance form of valueOf returning BaseEnum, with the same index lookup and range
        // behavior.
        ArithmeticOperatorEnum element = (ArithmeticOperatorEnum) LIST_BY_ID.elementAt(id);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + id);
        }
        return element;
    }

    public void visitBy(AlertTemplateVisitor alertTemplateVisitor) {
        // Passes itself, so the visitor receives the actual constant, for example MINUS.
        alertTemplateVisitor.visitArithmeticOperator(this);
    }

}
