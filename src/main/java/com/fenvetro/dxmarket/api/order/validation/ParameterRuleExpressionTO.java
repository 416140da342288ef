/*
 * Represents a rule expression as two lists, an int list of tokens and a long list of values, both
 * starting as shared read-only empty lists. Operator codes pack their arity into the upper 16 bits
 * and a distinct operator number into the lower 16. Clone, diff, patch, equals and hashCode all
 * work over tokens then values. writeSelf emits base state, tokens and values in that order,
 * readSelf mirrors it, and protocol versions below 1 are rejected.
 */
package com.fenvetro.dxmarket.api.order.validation;

import com.fenvetro.dxmarket.api.LongListTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ParameterRuleExpressionTO extends DiffableObject implements CustomSerializable {
    // Operator codes carry their arity in the high 16 bits (see MASK_OP_TYPE).
    public static final int OP_PLUS = 131073;
    /**
     * The low 16 bits number the operators 1 to 14 without repeats across arities, e.g. OP_MINUS
     * is 131072 + 2 and OP_IF is 196608 + 5.
     */
    public static final int OP_MINUS = 131074;
    public static final int OP_MUL = 131075;
    public static final int OP_DIV = 131076;
    public static final int OP_EQ = 131078;
    public static final int OP_AND = 131080;
    public static final int OP_OR = 131081;
    public static final int OP_LESS = 131083;
    public static final int OP_MORE = 131084;
    public static final int OP_LESS_EQ = 131085;
    public static final int OP_MORE_EQ = 131086;
    public static final int OP_NOT = 65543;
    public static final int OP_ABS = 65546;
    public static final int OP_IF = 196613;
    /**
     * The value -65536 is 0xFFFF0000, so code & MASK_OP_TYPE keeps only the arity. OP_PLUS 131073
     * gives 131072, which is _OP_BINARY; OP_NOT 65543 gives 65536, which is _OP_UNARY; OP_IF
     * 196613 gives 196608, which is _OP_TERNARY.
     */
    public static final int MASK_OP_TYPE = -65536;
    public static final int _OP_BINARY = 131072;
    public static final int _OP_UNARY = 65536;
    public static final int _OP_TERNARY = 196608;
    /**
     * Token kind codes 1 to 3 cannot collide with operator codes, which are all at least 65536.
     */
    public static final int TOKEN_OP = 1;
    public static final int TOKEN_VALUE = 2;
    public static final int TOKEN_VARIABLE = 3;

    /**
     * Both lists default to shared empty instances, which the EMPTY static block freezes through
     * setReadOnly.
     */
    private LongListTO values = LongListTO.EMPTY;
    private IntListTO tokens = IntListTO.EMPTY;

    public static final ParameterRuleExpressionTO EMPTY;

    static {
        EMPTY = new ParameterRuleExpressionTO();
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        ParameterRuleExpressionTO result = new ParameterRuleExpressionTO();
        copySelf(result);
        return result;
    }

    public void copySelf(ParameterRuleExpressionTO result) {
        super.copySelf((DiffableObject) result);
        // List references are shared with the copy, not duplicated.
        result.values = values;
        result.tokens = tokens;
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        ParameterRuleExpressionTO prevTyped = (ParameterRuleExpressionTO) prev;
        // Each list becomes whatever Util.diff returns against the previous list; patchImpl
        // applies Util.patch in the same order.
        tokens = (IntListTO) Util.diff(tokens, prevTyped.tokens);
        values = (LongListTO) Util.diff(values, prevTyped.values);
    }

    @Override
    public boolean equals(Object o) {
        if (!(super.equals(o))) {
            return false;
        }
        ParameterRuleExpressionTO that = (ParameterRuleExpressionTO) o;
        // Null-tolerant, since readSelf assigns whatever the stream yields without the setters'
        // null check.
        if ((tokens != null) ? !tokens.equals(that.tokens) : that.tokens != null) {
            return false;
        }
        if ((values != null) ? !values.equals(that.values) : that.values != null) {
            return false;
        }
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public IntListTO getTokens() {
        return tokens;
    }

    public LongListTO getValues() {
        return values;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null list contributes 0, consistent with the null handling in equals.
        result = 31 * result + (tokens != null ? tokens.hashCode() : 0);
        result = 31 * result + (values != null ? values.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject patch) {
        super.patchImpl(patch);
        ParameterRuleExpressionTO patchTyped = (ParameterRuleExpressionTO) patch;
        tokens = (IntListTO) Util.patch(tokens, patchTyped.tokens);
        values = (LongListTO) Util.patch(values, patchTyped.values);
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int version = cis.getProtocolVersion();
        // Versions below 1 throw before anything is read.
        if ((version < 1)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(cis);
        // Must read tokens before values to match the order writeSelf writes them.
        tokens = (IntListTO) cis.readCustomSerializable();
        values = (LongListTO) cis.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Freezing passes down to both lists only when the base call returns true.
            this.tokens.setReadOnly();
            this.values.setReadOnly();
            return true;
        }
        return false;
    }

    public void setTokens(IntListTO tokens) {
        checkReadOnly();
        // Null lists are refused here, so callers must pass an empty list instead.
        checkIfNull(tokens);
        this.tokens = tokens;
    }

    public void setValues(LongListTO values) {
        checkReadOnly();
        checkIfNull(values);
        this.values = values;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("ParameterRuleExpressionTO").append("{");
        sb.append("tokens=").append(String.valueOf(tokens));
        sb.append(", values=").append(String.valueOf(values));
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
        // This order is the wire layout that readSelf reads back.
        cos.writeCustomSerializable(tokens);
        cos.writeCustomSerializable(values);
    }

    /**
     * Starts with both lists set to their shared empty instances.
     */
    public ParameterRuleExpressionTO() {
        super();
    }

}
