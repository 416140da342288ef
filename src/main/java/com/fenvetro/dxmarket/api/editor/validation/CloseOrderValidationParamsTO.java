/*
 * Holds validation parameters for closing an order: a required-margin rule, added to the fields of
 * SizedOrderValidationParamsTO. The setter checks the read-only state and rejects null, and a
 * frozen EMPTY instance is returned by getEmptyInstance. Cloning, diff, patch, equality, hashing
 * and the stream format all delegate to the superclass first and then handle the margin rule. The
 * stream methods require protocol version 1 or higher.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class CloseOrderValidationParamsTO extends SizedOrderValidationParamsTO implements CustomSerializable {
    /**
     * Starts as the shared ParameterRuleTO.EMPTY rather than null. setRequiredMarginRule passes
     * new values through checkIfNull, so setReadOnly can call the rule's setReadOnly directly.
     */
    private ParameterRuleTO requiredMarginRule = ParameterRuleTO.EMPTY;

    /**
     * The static block right after freezes this instance before getEmptyInstance can return it.
     */
    public static final CloseOrderValidationParamsTO EMPTY = new CloseOrderValidationParamsTO();
    static {
    	EMPTY.setReadOnly();
    }

    public CloseOrderValidationParamsTO() {
    }

    public ParameterRuleTO getRequiredMarginRule() {
        return requiredMarginRule;
    }

    public void setRequiredMarginRule(ParameterRuleTO requiredMarginRule) {
        checkReadOnly();
        checkIfNull(requiredMarginRule);
        this.requiredMarginRule = requiredMarginRule;
    }

    @Override
    public Object cloneInternal() {
        CloseOrderValidationParamsTO result = new CloseOrderValidationParamsTO();
        copySelf(result);
        return result;
    }

    /**
     * The clone gets the same rule object, not a copy; the superclass copies its own fields first.
     */
    public void copySelf(CloseOrderValidationParamsTO result) {
        super.copySelf(result);
        result.requiredMarginRule = requiredMarginRule;
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        CloseOrderValidationParamsTO prevObject = (CloseOrderValidationParamsTO)prev;
        this.requiredMarginRule = (ParameterRuleTO)Util.diff(this.requiredMarginRule, prevObject.requiredMarginRule);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        CloseOrderValidationParamsTO diffObject = (CloseOrderValidationParamsTO)diff;
        this.requiredMarginRule = (ParameterRuleTO)Util.patch(this.requiredMarginRule, diffObject.requiredMarginRule);
    }

    @Override
    public boolean setReadOnly() {
        // The rule is frozen only when the superclass reports true.
        if (!super.setReadOnly()) {
            return false;
        }

        requiredMarginRule.setReadOnly();

        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }


    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // This cast is reached only when super.equals has accepted o.
        CloseOrderValidationParamsTO that = (CloseOrderValidationParamsTO) o;
        if (requiredMarginRule != null ? !requiredMarginRule.equals(that.requiredMarginRule) : that.requiredMarginRule != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (requiredMarginRule != null ? requiredMarginRule.hashCode() : 0);
        return result;
    }

    @Override
    public void writeSelf(CustomOutputStream output) throws IOException {
        int version = output.getProtocolVersion();
        // Protocol version 0 or below fails with InvalidObjectException before anything is
        // written.
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(output);
        // The rule is the only field written after the superclass fields, and readSelf reads it
        // back in the same position.
        output.writeCustomSerializable(requiredMarginRule);
    }

    @Override
    public void readSelf(CustomInputStream input) throws IOException {
        int version = input.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(input);
        requiredMarginRule = (ParameterRuleTO)input.readCustomSerializable();
    }

    @Override
    public String toString() {
        // Prints the rule first, then the superclass text inside the same braces.
        StringBuffer sb = new StringBuffer("CloseOrderValidationParamsTO{");
        sb.append("requiredMarginRule=");
        sb.append(requiredMarginRule);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
