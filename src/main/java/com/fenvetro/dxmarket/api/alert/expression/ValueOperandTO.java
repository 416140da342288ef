/*
 * Carries one long value, tagged with an operand kind, as a node of an alert expression tree, and
 * dispatches itself to the visitor's visitValueOperand. Its two fields go through copySelf, diff
 * and patch, equality and hashing, and a stream format that writes them after the parent's data:
 * first the kind, then a compact long. When setReadOnly succeeds it also freezes its kind, and a
 * frozen default instance is kept as EMPTY.
 */
package com.fenvetro.dxmarket.api.alert.expression;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ValueOperandTO extends AlertExpressionTO implements CustomSerializable {

    /**
     * Double dispatch: the visitor learns that this node is a value operand without an instanceof
     * check.
     */
    public void visitBy(AlertTemplateVisitor visitor) {
        visitor.visitValueOperand(this);
    }

    /**
     * Assigned in the static block at the bottom, after construction, and then frozen.
     */
    public static final ValueOperandTO EMPTY;


    private OperandTypeEnum operandTypeEnum = OperandTypeEnum.VALUE;
    private long value;

    public Object cloneInternal() {
        ValueOperandTO that = new ValueOperandTO();
        copySelf(that);
        return that;
    }

    public void copySelf(ValueOperandTO that) {
        super.copySelf(that);
        that.operandTypeEnum = operandTypeEnum;
        that.value = value;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Each field is reduced against the matching field of old after the parent handles its own;
     * patchImpl below applies the same fields in the same order.
     */
    public void diffImpl(DiffableObject oldObj) {
        super.diffImpl(oldObj);
        ValueOperandTO old = (ValueOperandTO) oldObj;
        operandTypeEnum = (OperandTypeEnum) Util.diff(operandTypeEnum, old.operandTypeEnum);
        value = Util.diff(value, old.value);
    }

    public void patchImpl(DiffableObject diffObj) {
        super.patchImpl(diffObj);
        ValueOperandTO diff = (ValueOperandTO) diffObj;
        operandTypeEnum = (OperandTypeEnum) Util.patch(operandTypeEnum, diff.operandTypeEnum);
        value = Util.patch(value, diff.value);
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        // The cast only runs once super.equals has accepted o.
        ValueOperandTO that = (ValueOperandTO) o;
        if (operandTypeEnum != null ? !operandTypeEnum.equals(that.operandTypeEnum) : that.operandTypeEnum != null)
            return false;
        if (value != that.value) return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (operandTypeEnum != null ? operandTypeEnum.hashCode() : 0);
        // The cast keeps only the low 32 bits, so a value of 4294967301 (2^32 + 5) hashes the same
        // as 5.
        result = 31 * result + (int) value;
        return result;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.readSelf(in);

        // compound fields
        operandTypeEnum = (OperandTypeEnum) in.readCustomSerializable();
        // atomic fields
        value = in.readCompactLong();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.writeSelf(out);

        // compound fields
        out.writeCustomSerializable(operandTypeEnum);
        // atomic fields
        out.writeCompactLong(value);
    }

    public String toString() {
        StringBuffer result = new StringBuffer();

        result.append("ValueOperandTO{");
        result.append("operandTypeEnum=").append(operandTypeEnum);
        result.append(", ");
        result.append("value=").append(value);
        result.append(", ");
        result.append(super.toString());
        result.append("}");

        return result.toString();
    }

    public OperandTypeEnum getOperandTypeEnum() {
        return operandTypeEnum;
    }

    public void setOperandTypeEnum(OperandTypeEnum operandTypeEnum) {
        checkReadOnly();
        checkIfNull(operandTypeEnum);
        this.operandTypeEnum = operandTypeEnum;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        checkReadOnly();
        this.value = value;
    }

    public boolean setReadOnly() {
        boolean result = super.setReadOnly();
        if (result) {
            // Runs only when super returned true, so the kind is frozen together with this object
            // and not on repeat calls that return false.
            operandTypeEnum.setReadOnly();
            return true;
        } else
            return false;
    }

    public ValueOperandTO() {
        super();
        operandTypeEnum = OperandTypeEnum.VALUE;
    }

    static {
        // EMPTY relies on OperandTypeEnum.VALUE already existing, and its setReadOnly call freezes
        // that shared constant too.
        EMPTY = new ValueOperandTO();
        EMPTY.setReadOnly();
    }
}
