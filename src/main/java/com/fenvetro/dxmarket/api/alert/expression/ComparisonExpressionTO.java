package com.fenvetro.dxmarket.api.alert.expression;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/*
 * ComparisonExpressionTO is an alert expression which represents the comparison relation between two operands with specific operator.
 */
public class ComparisonExpressionTO extends AlertExpressionTO implements CustomSerializable {

    /*
     * The empty instance of ComparisonExpressionTO.
     */
    public static final ComparisonExpressionTO EMPTY = new ComparisonExpressionTO();
    static {
        // EMPTY is frozen so the shared instance returned by getEmptyInstance cannot be changed
        // through the setters.
        EMPTY.setReadOnly();
    }

    /**
     * Operands start as ErrorTO.EMPTY rather than null, so setReadOnly, hashCode and toString work
     * before any operand is set.
     */
    private TransferObject leftPart = ErrorTO.EMPTY;

    /**
     * A new expression defaults to MORE until setOperator is called.
     */
    private ComparatorOperatorEnum operator = ComparatorOperatorEnum.MORE;

    private TransferObject rightPart = ErrorTO.EMPTY;

    /**
     * Only the typed setLeftPart overloads reach this method, which limits the left part to value,
     * market or arithmetic operands.
     */
    private void setLeftPartImpl(TransferObject leftPart) {
        checkReadOnly();
        checkIfNull(leftPart);

        this.leftPart = leftPart;
    }

    private void setRightPartImpl(TransferObject rightPart) {
        checkReadOnly();
        checkIfNull(rightPart);

        this.rightPart = rightPart;
    }

    @Override
    public Object cloneInternal() {
        ComparisonExpressionTO to = new ComparisonExpressionTO();
        copySelf(to);
        return to;
    }

    /*
     * Copies state of current object into the parameterized one.
     *
     * to - the object to copy the state to.
     */
    public void copySelf(ComparisonExpressionTO to) {
        super.copySelf(to);
        // These copy references, not deep copies. The clone shares its operands with the source,
        // so freezing either one also freezes the shared operands.
        to.leftPart = this.leftPart;
        to.rightPart = this.rightPart;
        to.operator = this.operator;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        ComparisonExpressionTO o = (ComparisonExpressionTO)object;
        // The argument must be a ComparisonExpressionTO, or the cast throws ClassCastException.
        // Each field is diffed against its counterpart.
        leftPart = Util.diff(leftPart, o.leftPart);
        operator = (ComparatorOperatorEnum)Util.diff(operator, o.operator);
        rightPart = Util.diff(rightPart, o.rightPart);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        ComparisonExpressionTO that = (ComparisonExpressionTO)o;
        if (leftPart != null ? !leftPart.equals(that.leftPart) : that.leftPart != null) return false;
        if (operator != null ? !operator.equals(that.operator) : that.operator != null) return false;
        if (rightPart != null ? !rightPart.equals(that.rightPart) : that.rightPart != null) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /*
     * Returns left operand in expression tree.
     *
     * @return left operand in expression tree.
     */
    public AlertExpressionTO getLeftPart() {
        // Any other operand type throws, including one restored by readSelf or patchImpl that is
        // not one of these three kinds.
        if (leftPart instanceof ValueOperandTO)
            return (ValueOperandTO)leftPart;
        else if (leftPart instanceof MarketOperandTO)
            return (MarketOperandTO)leftPart;
        else if (leftPart instanceof ArithmeticExpressionTO)
            return (AlertExpressionTO)leftPart;
        throw new IllegalArgumentException("Unknown operand type");
    }

    /*
     * Returns the operator representing relationship between left and right operands.
     *
     * @return the operator representing relationship between left and right operands.
     */
    public AlertExpression getOperator() {
        return operator;
    }

    /*
     * Returns right operand in expression tree.
     *
     * @return right operand in expression tree.
     */
    public AlertExpressionTO getRightPart() {
        if (rightPart instanceof ValueOperandTO)
            return (ValueOperandTO)rightPart;
        else if (rightPart instanceof MarketOperandTO)
            return (MarketOperandTO)rightPart;
        else if (rightPart instanceof ArithmeticExpressionTO)
            return (ArithmeticExpressionTO)rightPart;
        throw new IllegalArgumentException("Unknown operand type");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash combines the same fields that equals compares, so equal objects hash equally.
        result = 31 * result + (leftPart != null ? leftPart.hashCode() : 0);
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        result = 31 * result + (rightPart != null ? rightPart.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        ComparisonExpressionTO o = (ComparisonExpressionTO)object;
        // Each field is patched from the matching field of the argument, in the same order used by
        // diffImpl.
        leftPart = Util.patch(leftPart, o.leftPart);
        operator = (ComparatorOperatorEnum)Util.patch(operator, o.operator);
        rightPart = Util.patch(rightPart, o.rightPart);
    }

    @Override
    public void readSelf(CustomInputStream protoInput) throws IOException {
        int version = protoInput.getProtocolVersion();
        // Only protocol versions above 0 are supported. Version 0 or below throws
        // InvalidObjectException, the same as in writeSelf.
        if (0 < version) {
            super.readSelf(protoInput);
            // Fields are read in the order writeSelf writes them: the base class state, then left,
            // operator, right. Changing one side without the other corrupts the stream.
            leftPart = (TransferObject)protoInput.readCustomSerializable();
            operator = (ComparatorOperatorEnum)protoInput.readCustomSerializable();
            rightPart = (TransferObject)protoInput.readCustomSerializable();
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }

    /*
     * Sets the constant operand of left part to the current object.
     *
     * @param leftPart - the constant operand to set.
     */
    public void setLeftPart(ValueOperandTO leftPart) {
        setLeftPartImpl(leftPart);
    }

    /*
     * Sets the market operand of left part to the current object.
     *
     * @param leftPart - the market operand to set.
     */
    public void setLeftPart(MarketOperandTO leftPart) {
        setLeftPartImpl(leftPart);
    }

    /*
     * Sets the arithmetic expression of left part to the current object.
     *
     * @param leftPart - the arithmetic expression to set.
     */
    public void setLeftPart(ArithmeticExpressionTO leftPart) {
        setLeftPartImpl(leftPart);
    }

    /*
     * Sets the operator which represents the comparison relation between left and right parts to the current object.
     *
     * @param operator - the comparison operator to set.
     */
    public void setOperator(ComparatorOperatorEnum operator) {
        // The read-only check runs before the null check, so a frozen object rejects every change,
        // including a null operator.
        checkReadOnly();
        checkIfNull(operator);

        this.operator = operator;
    }

    @Override
    public boolean setReadOnly() {
        // Operands are frozen only when this object first becomes read-only. After that,
        // setReadOnly returns false and does nothing else.
        if (super.setReadOnly()) {
            leftPart.setReadOnly();
            operator.setReadOnly();
            rightPart.setReadOnly();
            return true;
        }
        return false;
    }

    /*
     * Sets the constant operand of right part to the current object.
     *
     * @param rightPart - the constant operand to set.
     */
    public void setRightPart(ValueOperandTO rightPart) {
        setRightPartImpl(rightPart);
    }

    /*
     * Sets the market operand of right part to the current object.
     *
     * @param rightPart - the market operand to set.
     */
    public void setRightPart(MarketOperandTO rightPart) {
        setRightPartImpl(rightPart);
    }

    /*
     * Sets the arithmetic expression of right part to the current object.
     *
     * @param rightPart - the arithmetic expression to set.
     */
    public void setRightPart(ArithmeticExpressionTO rightPart) {
        setRightPartImpl(rightPart);
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ComparisonExpressionTO").append("{");
        buffer.append("leftPart=").append(leftPart).append(", ");
        buffer.append("operator=").append(operator).append(", ");
        buffer.append("rightPart=").append(rightPart).append(", ");
        buffer.append(super.toString());
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public void visitBy(AlertTemplateVisitor visitor) {
        // Both parts must be AlertExpression instances before anything is visited. The visitor
        // then sees left, operator, right in infix order.
        if (!(leftPart instanceof AlertExpression) || !(rightPart instanceof AlertExpression) || operator == null)
            throw new IllegalArgumentException("Expression is not properly constructed");

        ((AlertExpression)leftPart).visitBy(visitor);
        operator.visitBy(visitor);
        ((AlertExpression)rightPart).visitBy(visitor);
    }

    @Override
    public void writeSelf(CustomOutputStream protoOutput) throws IOException {
        int version = protoOutput.getProtocolVersion();
        if (0 < version) {
            super.writeSelf(protoOutput);
            // This order must match readSelf exactly.
            protoOutput.writeCustomSerializable(leftPart);
            protoOutput.writeCustomSerializable(operator);
            protoOutput.writeCustomSerializable(rightPart);
        } else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
}
