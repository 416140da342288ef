/*
 * Carries validation parameters for an order type that adds two price-limit stop rules and a
 * nested protection-parameter object on top of what PricedOrderValidationParamsTO holds. Cloning,
 * diffing, patching, equality, hashing, freezing and stream serialization each call the superclass
 * first and then handle the three extra fields. Because of that, the field order in readSelf and
 * writeSelf must stay in step. New instances and the shared EMPTY template start with every field
 * set to its type's EMPTY constant, so fields missing from an older protocol stream keep those
 * defaults.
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

public class DynamicOrderValidationParamsTO extends PricedOrderValidationParamsTO implements CustomSerializable {
    /**
     * Shared template returned by getEmptyInstance; the static block below makes it read-only
     * right after it is constructed.
     */
    public static final DynamicOrderValidationParamsTO EMPTY = new DynamicOrderValidationParamsTO();

    static {
        EMPTY.setReadOnly();
    }

    private ParameterRuleTO buyPriceLimitStopRule;
    private ParameterRuleTO sellPriceLimitStopSRule;
    private AvaProtectValidationParamsTO avaProtectValidationParamsTO;

    public DynamicOrderValidationParamsTO() {
        // Fields start at EMPTY constants rather than null, which setReadOnly depends on because
        // it calls setReadOnly on each field with no null check.
        avaProtectValidationParamsTO = AvaProtectValidationParamsTO.EMPTY;
        buyPriceLimitStopRule = ParameterRuleTO.EMPTY;
        sellPriceLimitStopSRule = ParameterRuleTO.EMPTY;
    }

    public Object cloneInternal() {
        DynamicOrderValidationParamsTO clonedObject = new DynamicOrderValidationParamsTO();
        copySelf(clonedObject);
        return clonedObject;
    }

    /**
     * The superclass part is filled first, then the field references are assigned, so the clone
     * shares the same rule and protection objects as this instance.
     */
    public void copySelf(DynamicOrderValidationParamsTO clonedObject) {
        super.copySelf(clonedObject);
        clonedObject.buyPriceLimitStopRule = buyPriceLimitStopRule;
        clonedObject.sellPriceLimitStopSRule = sellPriceLimitStopSRule;
        clonedObject.avaProtectValidationParamsTO = avaProtectValidationParamsTO;
    }

    public void diffImpl(DiffableObject to) {
        super.diffImpl(to);
        // The target must be a DynamicOrderValidationParamsTO or this cast throws
        // ClassCastException; each field then becomes Util.diff of its current value against the
        // matching field of the target.
        DynamicOrderValidationParamsTO dto = (DynamicOrderValidationParamsTO) to;
        avaProtectValidationParamsTO = (AvaProtectValidationParamsTO) Util.diff(avaProtectValidationParamsTO, dto.avaProtectValidationParamsTO);
        buyPriceLimitStopRule = (ParameterRuleTO) Util.diff(buyPriceLimitStopRule, dto.buyPriceLimitStopRule);
        sellPriceLimitStopSRule = (ParameterRuleTO) Util.diff(sellPriceLimitStopSRule, dto.sellPriceLimitStopSRule);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        // The cast is reached only after super.equals returns true; each field is then compared
        // null-safely, so two null fields count as equal.
        DynamicOrderValidationParamsTO dto = (DynamicOrderValidationParamsTO) obj;
        if (avaProtectValidationParamsTO != null ? !avaProtectValidationParamsTO.equals(dto.avaProtectValidationParamsTO) : dto.avaProtectValidationParamsTO != null)
            return false;
        if (buyPriceLimitStopRule != null ? !buyPriceLimitStopRule.equals(dto.buyPriceLimitStopRule) : dto.buyPriceLimitStopRule != null)
            return false;
        if (sellPriceLimitStopSRule != null ? !sellPriceLimitStopSRule.equals(dto.sellPriceLimitStopSRule) : dto.sellPriceLimitStopSRule != null)
            return false;

        return true;
    }

    public AvaProtectValidationParamsTO getAvaProtectValidationParamsTO() {
        return avaProtectValidationParamsTO;
    }

    public ParameterRuleTO getBuyPriceLimitStopRule() {
        return buyPriceLimitStopRule;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ParameterRuleTO getSellPriceLimitStopSRule() {
        return sellPriceLimitStopSRule;
    }

    public int hashCode() {
        // Folds the same three fields that equals compares into the superclass hash with the usual
        // multiply-by-31 step, so equal objects hash alike.
        int result = super.hashCode();
        result = 31 * result + (avaProtectValidationParamsTO != null ? avaProtectValidationParamsTO.hashCode() : 0);
        result = 31 * result + (buyPriceLimitStopRule != null ? buyPriceLimitStopRule.hashCode() : 0);
        result = 31 * result + (sellPriceLimitStopSRule != null ? sellPriceLimitStopSRule.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject to) {
        super.patchImpl(to);
        // Mirrors diffImpl field by field, using Util.patch in place of Util.diff.
        DynamicOrderValidationParamsTO dto = (DynamicOrderValidationParamsTO) to;
        avaProtectValidationParamsTO = (AvaProtectValidationParamsTO) Util.patch(avaProtectValidationParamsTO, dto.avaProtectValidationParamsTO);
        buyPriceLimitStopRule = (ParameterRuleTO) Util.patch(buyPriceLimitStopRule, dto.buyPriceLimitStopRule);
        sellPriceLimitStopSRule = (ParameterRuleTO) Util.patch(sellPriceLimitStopSRule, dto.sellPriceLimitStopSRule);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 4 are rejected with InvalidObjectException before anything is read. After
        // the superclass part, the protection params are read from version 21 and the two rules
        // from version 14. At version 17, for example, only the buy and sell rules are read, and
        // avaProtectValidationParamsTO keeps its current value, which is EMPTY for a fresh
        // instance.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 4)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        super.readSelf(in);
        if (protocolVersion >= 21) avaProtectValidationParamsTO = (AvaProtectValidationParamsTO) in.readCustomSerializable();
        if (protocolVersion >= 14) buyPriceLimitStopRule = (ParameterRuleTO) in.readCustomSerializable();
        if (protocolVersion >= 14) sellPriceLimitStopSRule = (ParameterRuleTO) in.readCustomSerializable();
    }

    public void setAvaProtectValidationParamsTO(AvaProtectValidationParamsTO avaProtectValidationParamsTO) {
        // Both checks run before the assignment, so if either one throws, the field keeps its old
        // value.
        checkReadOnly();
        checkIfNull(avaProtectValidationParamsTO);
        this.avaProtectValidationParamsTO = avaProtectValidationParamsTO;
    }

    public void setBuyPriceLimitStopRule(ParameterRuleTO buyPriceLimitStopRule) {
        checkReadOnly();
        checkIfNull(buyPriceLimitStopRule);
        this.buyPriceLimitStopRule = buyPriceLimitStopRule;
    }

    public boolean setReadOnly() {
        // The three child objects are frozen only when super.setReadOnly() returns true; otherwise
        // they are left untouched and false is passed back.
        if (super.setReadOnly()) {
            avaProtectValidationParamsTO.setReadOnly();
            buyPriceLimitStopRule.setReadOnly();
            sellPriceLimitStopSRule.setReadOnly();
            return true;
        }
        return false;
    }

    public void setSellPriceLimitStopSRule(ParameterRuleTO sellPriceLimitStopSRule) {
        checkReadOnly();
        checkIfNull(sellPriceLimitStopSRule);
        this.sellPriceLimitStopSRule = sellPriceLimitStopSRule;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("DynamicOrderValidationParamsTO{");
        sb.append("avaProtectValidationParamsTO=").append(avaProtectValidationParamsTO).append(", ");
        sb.append("buyPriceLimitStopRule=").append(buyPriceLimitStopRule).append(", ");
        sb.append("sellPriceLimitStopSRule=").append(sellPriceLimitStopSRule).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        // Must match readSelf's order and version gates. Version 21 and up writes the protection
        // params before both rules, versions 14 to 20 write only the two rules, and versions 4 to
        // 13 write only the superclass part. Any mismatch would make a reader consume the wrong
        // fields.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 4)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        super.writeSelf(out);
        if (protocolVersion >= 21) out.writeCustomSerializable(avaProtectValidationParamsTO);
        if (protocolVersion >= 14) out.writeCustomSerializable(buyPriceLimitStopRule);
        if (protocolVersion >= 14) out.writeCustomSerializable(sellPriceLimitStopSRule);
    }
}
