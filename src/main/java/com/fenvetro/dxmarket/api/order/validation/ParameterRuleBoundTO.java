/*
 * Holds one bound of a parameter rule: an int sign code plus a left and a right expression, both
 * starting as the shared read-only empty expression. As a DiffableObject it supports clone, diff
 * and patch field by field through Util, and equals and hashCode over the same three fields plus
 * base state. writeSelf emits base state, then the sign as a compact int, then left and right, and
 * readSelf reads them back in that exact order; both reject protocol versions below 1. Setters go
 * through checkReadOnly, and setReadOnly also freezes both expressions.
 */
package com.fenvetro.dxmarket.api.order.validation;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ParameterRuleBoundTO extends DiffableObject implements CustomSerializable {
    /**
     * The four sign codes run 1 to 4; nothing in this class checks that boundSign holds one of
     * them, so any int is stored and serialized.
     */
    public static final int SIGN_L = 1;
    public static final int SIGN_G = 2;
    public static final int SIGN_LoE = 3;
    public static final int SIGN_GoE = 4;

    /**
     * Defaults to 0, which matches none of the SIGN constants.
     */
    private int boundSign;
    private ParameterRuleExpressionTO expressionLeft = ParameterRuleExpressionTO.EMPTY;
    private ParameterRuleExpressionTO expressionRight = ParameterRuleExpressionTO.EMPTY;

    public static final ParameterRuleBoundTO EMPTY;

    static {
        // EMPTY is shared as the default and as getEmptyInstance's result, so it is marked
        // read-only once at class load.
        EMPTY = new ParameterRuleBoundTO();
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        ParameterRuleBoundTO result = new ParameterRuleBoundTO();
        copySelf(result);
        return result;
    }

    public void copySelf(ParameterRuleBoundTO result) {
        super.copySelf((DiffableObject) result);
        // Only references are copied, so the original and the copy share the same expression
        // objects.
        result.expressionLeft = expressionLeft;
        result.boundSign = boundSign;
        result.expressionRight = expressionRight;
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        ParameterRuleBoundTO prevTyped = (ParameterRuleBoundTO) prev;
        // Each field becomes whatever Util.diff returns for the current and previous value;
        // patchImpl applies Util.patch to the same three fields.
        boundSign = Util.diff(boundSign, prevTyped.boundSign);
        expressionLeft = (ParameterRuleExpressionTO) Util.diff(expressionLeft, prevTyped.expressionLeft);
        expressionRight = (ParameterRuleExpressionTO) Util.diff(expressionRight, prevTyped.expressionRight);
    }

    @Override
    public boolean equals(Object o) {
        if (!(super.equals(o))) {
            return false;
        }
        ParameterRuleBoundTO that = (ParameterRuleBoundTO) o;
        if ((boundSign != that.boundSign)) {
            return false;
        }
        // Null-tolerant comparison, since readSelf assigns fields directly without the setters'
        // null check.
        if ((expressionLeft != null) ? !expressionLeft.equals(that.expressionLeft) : that.expressionLeft != null) {
            return false;
        }
        if ((expressionRight != null) ? !expressionRight.equals(that.expressionRight) : that.expressionRight != null) {
            return false;
        }
        return true;
    }

    public int getBoundSign() {
        return boundSign;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ParameterRuleExpressionTO getExpressionLeft() {
        return expressionLeft;
    }

    public ParameterRuleExpressionTO getExpressionRight() {
        return expressionRight;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Standard 31-multiplier combination over the same fields equals compares; a null
        // expression contributes 0.
        result = 31 * result + boundSign;
        result = 31 * result + (expressionLeft != null ? expressionLeft.hashCode() : 0);
        result = 31 * result + (expressionRight != null ? expressionRight.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject patch) {
        super.patchImpl(patch);
        ParameterRuleBoundTO patchTyped = (ParameterRuleBoundTO) patch;
        boundSign = Util.patch(boundSign, patchTyped.boundSign);
        expressionLeft = (ParameterRuleExpressionTO) Util.patch(expressionLeft, patchTyped.expressionLeft);
        expressionRight = (ParameterRuleExpressionTO) Util.patch(expressionRight, patchTyped.expressionRight);
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int version = cis.getProtocolVersion();
        // Versions below 1 are rejected before any bytes are consumed.
        if ((version < 1)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(cis);
        // Read order must mirror writeSelf exactly: sign, left expression, right expression.
        boundSign = cis.readCompactInt();
        expressionLeft = (ParameterRuleExpressionTO) cis.readCustomSerializable();
        expressionRight = (ParameterRuleExpressionTO) cis.readCustomSerializable();
    }

    public void setBoundSign(int boundSign) {
        checkReadOnly();
        this.boundSign = boundSign;
    }

    public void setExpressionLeft(ParameterRuleExpressionTO expressionLeft) {
        checkReadOnly();
        // Unlike readSelf, the setters refuse null expressions.
        checkIfNull(expressionLeft);
        this.expressionLeft = expressionLeft;
    }

    public void setExpressionRight(ParameterRuleExpressionTO expressionRight) {
        checkReadOnly();
        checkIfNull(expressionRight);
        this.expressionRight = expressionRight;
    }

    @Override
    public boolean setReadOnly() {
        // The expressions are frozen only when the base call returns true, and that same result is
        // returned to the caller.
        if (super.setReadOnly()) {
            this.expressionLeft.setReadOnly();
            this.expressionRight.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("ParameterRuleBoundTO").append("{");
        sb.append("boundSign=").append(boundSign);
        sb.append(", expressionLeft=").append(String.valueOf(expressionLeft));
        sb.append(", expressionRight=").append(String.valueOf(expressionRight));
        sb.append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        if ((version < 1)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(cos);
        // Field order here defines the wire layout that readSelf depends on.
        cos.writeCompactInt(boundSign);
        cos.writeCustomSerializable(expressionLeft);
        cos.writeCustomSerializable(expressionRight);
    }

    /**
     * A new bound starts with sign 0 and both sides set to the shared empty expression.
     */
    public ParameterRuleBoundTO() {
        super();
    }

}
