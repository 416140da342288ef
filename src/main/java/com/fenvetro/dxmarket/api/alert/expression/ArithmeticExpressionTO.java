/*
 * Binary arithmetic node of an alert expression tree, made of a left part, an operator and a right
 * part, where each part may be a value operand, a market operand or another
 * ArithmeticExpressionTO, so expressions nest. Parts are stored as TransferObject so one field can
 * hold any of the three, and the typed setter overloads limit what callers can place there. Diff,
 * patch, equality, hashing and serialization all handle the three fields in the same order, and
 * visitBy walks them in infix order.
 */
package com.fenvetro.dxmarket.api.alert.expression;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

/**
 * Arithmetic expression can contain inside market operand,
 * value operand and other arithmetic expessions
 * (Therefore TransferObject is used)
 */
public class ArithmeticExpressionTO extends AlertExpressionTO implements CustomSerializable {

    /**
     * Shared read-only instance returned by getEmptyInstance; because setReadOnly cascades, the
     * static block also freezes its default parts ErrorTO.EMPTY and PLUS.
     */
    public static final ArithmeticExpressionTO EMPTY;

    static {
        EMPTY = new ArithmeticExpressionTO();
        EMPTY.setReadOnly();
    }

    /**
     * Both parts start as ErrorTO.EMPTY and the operator as PLUS until a setter, readSelf or
     * patchImpl replaces them.
     */
    private TransferObject leftPart = ErrorTO.EMPTY;
    private ArithmeticOperatorEnum operator = ArithmeticOperatorEnum.PLUS;
    private TransferObject rightPart = ErrorTO.EMPTY;

    // -------------------------------- Initialization --------------------------------

    public void copySelf(ArithmeticExpressionTO that) {
        // Only references are copied, so the target and this object share the same part and
        // operator objects.
        super.copySelf(that);
        that.leftPart = this.leftPart;
        that.operator = this.operator;
        that.rightPart = this.rightPart;
    }

    // -------------------------------- Data access --------------------------------

    public AlertExpressionTO getLeftPart() {
        // A stored part that is not one of the three accepted types throws
        // IllegalArgumentException instead of being returned.
        if (leftPart instanceof ValueOperandTO) {
            return (ValueOperandTO) leftPart;
        } else if (leftPart instanceof MarketOperandTO) {
            return (MarketOperandTO) leftPart;
        } else if (leftPart instanceof ArithmeticExpressionTO) {
            return (AlertExpressionTO) leftPart;
        }
        throw new IllegalArgumentException("Unknown operand type");
    }

    public void setLeftPart(ValueOperandTO leftPartSet) {
        setLeftPartImpl(leftPartSet);
    }

    public void setLeftPart(MarketOperandTO leftPartSet) {
        setLeftPartImpl(leftPartSet);
    }

    public void setLeftPart(ArithmeticExpressionTO leftPartSet) {
        setLeftPartImpl(leftPartSet);
    }

    /**
     * Shared by all three overloads; both checks run before the assignment, so the field stays
     * unchanged if either one throws.
     */
    private void setLeftPartImpl(TransferObject leftPartSet) {
        checkReadOnly();
        checkIfNull(leftPartSet);
        leftPart = leftPartSet;
    }

    /**
     * The operator is returned through its AlertExpression interface, which ArithmeticOperatorEnum
     * implements.
     */
    public AlertExpression getOperator() {
        return operator;
    }

    public void setOperator(ArithmeticOperatorEnum operatorSet) {
        checkReadOnly();
        checkIfNull(operatorSet);
        operator = operatorSet;
    }

    public AlertExpressionTO getRightPart() {
        if (rightPart instanceof ValueOperandTO) {
            return (ValueOperandTO) rightPart;
        } else if (rightPart instanceof MarketOperandTO) {
            return (MarketOperandTO) rightPart;
        } else if (rightPart instanceof ArithmeticExpressionTO) {
            return (ArithmeticExpressionTO) rightPart;
        }
        throw new IllegalArgumentException("Unknown operand type");
    }

    public void setRightPart(ValueOperandTO rightPartSet) {
        setRightPartImpl(rightPartSet);
    }

    public void setRightPart(MarketOperandTO rightPartSet) {
        setRightPartImpl(rightPartSet);
    }

    public void setRightPart(ArithmeticExpressionTO rightPartSet) {
        setRightPartImpl(rightPartSet);
    }

    private void setRightPartImpl(TransferObject rightPartSet) {
        checkReadOnly();
        checkIfNull(rightPartSet);
        rightPart = rightPartSet;
    }

    // -------------------------------- Diff/patch --------------------------------

    public void diffImpl(DiffableObject diffTo) {
        super.diffImpl(diffTo);
        // The cast assumes diffTo is an ArithmeticExpressionTO, and any other type raises
        // ClassCastException; each field is then replaced by what Util.diff returns for the pair.
        ArithmeticExpressionTO diffTOTo = (ArithmeticExpressionTO) diffTo;
        leftPart = Util.diff(leftPart, diffTOTo.leftPart);
        operator = (ArithmeticOperatorEnum) Util.diff(operator, diffTOTo.operator);
        rightPart = Util.diff(rightPart, diffTOTo.rightPart);
    }

    public void patchImpl(DiffableObject patchFrom) {
        super.patchImpl(patchFrom);
        // Mirrors diffImpl: the same three fields, in the same order, are each replaced by what
        // Util.patch returns.
        ArithmeticExpressionTO patchTOFrom = (ArithmeticExpressionTO) patchFrom;
        leftPart = Util.patch(leftPart, patchTOFrom.leftPart);
        operator = (ArithmeticOperatorEnum) Util.patch(operator, patchTOFrom.operator);
        rightPart = Util.patch(rightPart, patchTOFrom.rightPart);
    }

    // -------------------------------- Object conformance --------------------------------

    public Object cloneInternal() {
        // Replaces the null-returning base version with a fresh instance filled by copySelf, so
        // the clone shares its parts with this object.
        ArithmeticExpressionTO copy = new ArithmeticExpressionTO();
        copySelf(copy);
        return copy;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean equals(Object object) {
        if (!super.equals(object)) return false;

        // The cast relies on super.equals having returned false for objects of other classes.
        ArithmeticExpressionTO that = (ArithmeticExpressionTO) object;

        if (leftPart != null ? !leftPart.equals(that.leftPart) : that.leftPart != null) return false;
        if (operator != null ? !operator.equals(that.operator) : that.operator != null) return false;
        if (rightPart != null ? !rightPart.equals(that.rightPart) : that.rightPart != null) return false;

        return true;
    }

    public int hashCode() {
        // Combines the superclass hash with the three fields in the order equals compares them, so
        // equal objects give equal hashes.
        int result = super.hashCode();
        result = 31 * result + (leftPart != null ? leftPart.hashCode() : 0);
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        result = 31 * result + (rightPart != null ? rightPart.hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuffer s = new StringBuffer("ArithmeticExpressionTO{");
        s.append("leftPart=").append(leftPart);
        s.append(", operator=").append(operator);
        s.append(", rightPart=").append(rightPart);
        s.append(", ");

        String result = super.toString();
        s.append(result).append("}");

        return s.toString();
    }

    // -------------------------------- Serialization --------------------------------

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 0x0001) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // After the superclass data come the left part, the operator and the right part, and this
        // order must match writeSelf exactly or reads will misalign.
        super.readSelf(in);
        leftPart = (TransferObject) in.readCustomSerializable();
        operator = (ArithmeticOperatorEnum) in.readCustomSerializable();
        rightPart = (TransferObject) in.readCustomSerializable();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 0x0001) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(leftPart);
        out.writeCustomSerializable(operator);
        out.writeCustomSerializable(rightPart);
    }

    public boolean setReadOnly() {
        // Parts are frozen only when the superclass call returns true; otherwise nothing cascades
        // and false is returned.
        boolean b = super.setReadOnly();
        if (b) {
            leftPart.setReadOnly();
            operator.setReadOnly();
            rightPart.setReadOnly();
            return true;
        }
        return false;
    }

    public void visitBy(AlertTemplateVisitor templateVisitor) {
        // A part that does not implement AlertExpression, or a null operator (possible after
        // readSelf or patchImpl), stops the walk before any callback runs.
        if (!(leftPart instanceof AlertExpression) || !(rightPart instanceof AlertExpression) || operator == null) {
            throw new IllegalArgumentException("Expression is not properly constructed");
        }

        ((AlertExpression) leftPart).visitBy(templateVisitor);
        // Infix order: for left PLUS right the visitor gets the left part's callbacks, then
        // visitArithmeticOperator(PLUS), then the right part's callbacks.
        operator.visitBy(templateVisitor);
        ((AlertExpression) rightPart).visitBy(templateVisitor);
    }

}
