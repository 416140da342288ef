/*
 * Holds order-size validation settings on top of those of OrderValidationParamsTO: eight parameter
 * rules, two preset lists of longs, a maximum units amount and two flags. Each overridden method
 * first lets the superclass handle its own fields, then handles the ones declared here. Copy, diff
 * and patch, equality, hashing and text output all work over these fields. writeSelf and readSelf
 * must visit the fields in the same order behind the same protocol-version gates, or a reader
 * would take one field's bytes for another's. Setters refuse changes once the object is read-only,
 * and setReadOnly passes that freeze on to every nested rule and list.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.dxmarket.api.LongListTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Abstract, so concrete subclasses supply the rest of the data while reusing this field handling
 * through the super calls in each method.
 */
public abstract class SizedOrderValidationParamsTO extends OrderValidationParamsTO implements CustomSerializable {

    /**
     * Rule and list fields start as the shared EMPTY constants rather than null, so setReadOnly
     * can call into each of them even on an instance whose setters were never used.
     */
    private ParameterRuleTO currencyAmountFromLotsSlaveRule = ParameterRuleTO.EMPTY;
    private ParameterRuleTO currencyAmountFromUnitsAmountSlaveRule = ParameterRuleTO.EMPTY;
    private boolean defaultMasterValueUnitsAmount;
    private ParameterRuleTO lotsFromUnitsAmountSlaveRule = ParameterRuleTO.EMPTY;
    /**
     * Plain long with default 0; on the wire it is written with writeCompactLong and only from
     * protocol version 5 on.
     */
    private long maxUnitsAmount;
    /**
     * This flag and quantityRule are the only fields of this class sent at every supported
     * protocol version, 1 included.
     */
    private boolean quantityEditable = false;
    private ParameterRuleTO quantityRule = ParameterRuleTO.EMPTY;
    private ParameterRuleTO unitsAmountFromLotsSlaveRule = ParameterRuleTO.EMPTY;
    private LongListTO unitsAmountPresets = LongListTO.EMPTY;
    private ParameterRuleTO unitsAmountRule = ParameterRuleTO.EMPTY;
    private LongListTO unitsLotPresets = LongListTO.EMPTY;

    public SizedOrderValidationParamsTO() {
    }

    @Override
    public Object cloneInternal() {
        return null;
    }

    /**
     * Shallow copy: rule and list references are assigned, not duplicated, so after the call both
     * objects share the same nested instances until a setter replaces one. Freezing one side's
     * nested objects through setReadOnly therefore also affects the other side.
     */
    public void copySelf(SizedOrderValidationParamsTO to) {
        super.copySelf(to);
        to.quantityEditable = this.quantityEditable;
        to.quantityRule = this.quantityRule;
        to.lotsFromUnitsAmountSlaveRule = this.lotsFromUnitsAmountSlaveRule;
        to.unitsAmountRule = this.unitsAmountRule;
        to.unitsAmountFromLotsSlaveRule = this.unitsAmountFromLotsSlaveRule;
        to.currencyAmountFromUnitsAmountSlaveRule = this.currencyAmountFromUnitsAmountSlaveRule;
        to.currencyAmountFromLotsSlaveRule = this.currencyAmountFromLotsSlaveRule;
        to.defaultMasterValueUnitsAmount = this.defaultMasterValueUnitsAmount;
        to.maxUnitsAmount = this.maxUnitsAmount;
        to.unitsAmountPresets = this.unitsAmountPresets;
        to.unitsLotPresets = this.unitsLotPresets;
    }

    @Override
    public void diffImpl(DiffableObject from) {
        super.diffImpl(from);
        SizedOrderValidationParamsTO to = (SizedOrderValidationParamsTO)from;
        this.currencyAmountFromLotsSlaveRule = (ParameterRuleTO)Util.diff(this.currencyAmountFromLotsSlaveRule, to.currencyAmountFromLotsSlaveRule);
        this.currencyAmountFromUnitsAmountSlaveRule = (ParameterRuleTO)Util.diff(this.currencyAmountFromUnitsAmountSlaveRule, to.currencyAmountFromUnitsAmountSlaveRule);
        this.lotsFromUnitsAmountSlaveRule = (ParameterRuleTO)Util.diff(this.lotsFromUnitsAmountSlaveRule, to.lotsFromUnitsAmountSlaveRule);
        this.maxUnitsAmount = Util.diff(this.maxUnitsAmount, to.maxUnitsAmount);
        this.quantityRule = (ParameterRuleTO)Util.diff(this.quantityRule, to.quantityRule);
        this.unitsAmountFromLotsSlaveRule = (ParameterRuleTO)Util.diff(this.unitsAmountFromLotsSlaveRule, to.unitsAmountFromLotsSlaveRule);
        this.unitsAmountPresets = (LongListTO)Util.diff(this.unitsAmountPresets, to.unitsAmountPresets);
        this.unitsAmountRule = (ParameterRuleTO)Util.diff(this.unitsAmountRule, to.unitsAmountRule);
        this.unitsLotPresets = (LongListTO)Util.diff(this.unitsLotPresets, to.unitsLotPresets);
    }

    @Override
    public boolean equals(Object o) {
        if(!super.equals(o)) {
            return false;
        } else {
            SizedOrderValidationParamsTO to = (SizedOrderValidationParamsTO)o;
            // Null-safe pattern used for every reference field: two nulls match, one null does
            // not, otherwise the value's own equals decides.
            if(this.currencyAmountFromLotsSlaveRule != null) {
                if(!this.currencyAmountFromLotsSlaveRule.equals(to.currencyAmountFromLotsSlaveRule)) {
                    return false;
                }
            } else if(to.currencyAmountFromLotsSlaveRule != null) {
                return false;
            }

            if(this.currencyAmountFromUnitsAmountSlaveRule != null) {
                if(!this.currencyAmountFromUnitsAmountSlaveRule.equals(to.currencyAmountFromUnitsAmountSlaveRule)) {
                    return false;
                }
            } else if(to.currencyAmountFromUnitsAmountSlaveRule != null) {
                return false;
            }

            // Primitive fields (the two booleans and maxUnitsAmount) are compared directly.
            // Together with the reference fields, every field declared here takes part, matching
            // the set hashed in hashCode.
            if(this.defaultMasterValueUnitsAmount != to.defaultMasterValueUnitsAmount) {
                return false;
            } else {
                if(this.lotsFromUnitsAmountSlaveRule != null) {
                    if(!this.lotsFromUnitsAmountSlaveRule.equals(to.lotsFromUnitsAmountSlaveRule)) {
                        return false;
                    }
                } else if(to.lotsFromUnitsAmountSlaveRule != null) {
                    return false;
                }

                if(this.maxUnitsAmount != to.maxUnitsAmount) {
                    return false;
                } else if(this.quantityEditable != to.quantityEditable) {
                    return false;
                } else {
                    if(this.quantityRule != null) {
                        if(!this.quantityRule.equals(to.quantityRule)) {
                            return false;
                        }
                    } else if(to.quantityRule != null) {
                        return false;
                    }

                    if(this.unitsAmountFromLotsSlaveRule != null) {
                        if(!this.unitsAmountFromLotsSlaveRule.equals(to.unitsAmountFromLotsSlaveRule)) {
                            return false;
                        }
                    } else if(to.unitsAmountFromLotsSlaveRule != null) {
                        return false;
                    }

                    if(this.unitsAmountPresets != null) {
                        if(!this.unitsAmountPresets.equals(to.unitsAmountPresets)) {
                            return false;
                        }
                    } else if(to.unitsAmountPresets != null) {
                        return false;
                    }

                    if(this.unitsAmountRule != null) {
                        if(!this.unitsAmountRule.equals(to.unitsAmountRule)) {
                            return false;
                        }
                    } else if(to.unitsAmountRule != null) {
                        return false;
                    }

                    if(this.unitsLotPresets != null) {
                        if(!this.unitsLotPresets.equals(to.unitsLotPresets)) {
                            return false;
                        }
                    } else if(to.unitsLotPresets != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }


    public ParameterRuleTO getCurrencyAmountFromLotsSlaveRule() {
        return this.currencyAmountFromLotsSlaveRule;
    }

    public ParameterRuleTO getCurrencyAmountFromUnitsAmountSlaveRule() {
        return this.currencyAmountFromUnitsAmountSlaveRule;
    }

    public ParameterRuleTO getLotsFromUnitsAmountSlaveRule() {
        return this.lotsFromUnitsAmountSlaveRule;
    }

    /**
     * Accessor for quantityRule under a different name; setLotsRule is its matching setter.
     */
    public ParameterRuleTO getLotsRule() {
        return this.quantityRule;
    }

    public long getMaxUnitsAmount() {
        return this.maxUnitsAmount;
    }

    public ParameterRuleTO getUnitsAmountFromLotsSlaveRule() {
        return this.unitsAmountFromLotsSlaveRule;
    }

    public LongListTO getUnitsAmountPresets() {
        return this.unitsAmountPresets;
    }

    public ParameterRuleTO getUnitsAmountRule() {
        return this.unitsAmountRule;
    }

    public LongListTO getUnitsLotPresets() {
        return unitsLotPresets;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.currencyAmountFromLotsSlaveRule != null?this.currencyAmountFromLotsSlaveRule.hashCode():0);
        result = 31 * result + (this.currencyAmountFromUnitsAmountSlaveRule != null?this.currencyAmountFromUnitsAmountSlaveRule.hashCode():0);
        result = 31 * result + (this.defaultMasterValueUnitsAmount?1:0);
        result = 31 * result + (this.lotsFromUnitsAmountSlaveRule != null?this.lotsFromUnitsAmountSlaveRule.hashCode():0);
        // The cast keeps only the low 32 bits of the long. For example, 4294967297 (2^32 + 1) adds
        // 1 here, the same as a maxUnitsAmount of 1.
        result = 31 * result + (int)this.maxUnitsAmount;
        result = 31 * result + (this.quantityEditable?1:0);
        result = 31 * result + (this.quantityRule != null?this.quantityRule.hashCode():0);
        result = 31 * result + (this.unitsAmountFromLotsSlaveRule != null?this.unitsAmountFromLotsSlaveRule.hashCode():0);
        result = 31 * result + (this.unitsAmountPresets != null?this.unitsAmountPresets.hashCode():0);
        result = 31 * result + (this.unitsAmountRule != null?this.unitsAmountRule.hashCode():0);
        result = 31 * result + (this.unitsLotPresets != null?this.unitsLotPresets.hashCode():0);
        return result;
    }

    public boolean isDefaultMasterValueUnitsAmount() {
        return this.defaultMasterValueUnitsAmount;
    }

    public boolean isQuantityEditable() {
        return this.quantityEditable;
    }

    @Override
    public void patchImpl(DiffableObject from) {
        super.patchImpl(from);
        SizedOrderValidationParamsTO to = (SizedOrderValidationParamsTO)from;
        this.currencyAmountFromLotsSlaveRule = (ParameterRuleTO)Util.patch(this.currencyAmountFromLotsSlaveRule, to.currencyAmountFromLotsSlaveRule);
        this.currencyAmountFromUnitsAmountSlaveRule = (ParameterRuleTO)Util.patch(this.currencyAmountFromUnitsAmountSlaveRule, to.currencyAmountFromUnitsAmountSlaveRule);
        this.lotsFromUnitsAmountSlaveRule = (ParameterRuleTO)Util.patch(this.lotsFromUnitsAmountSlaveRule, to.lotsFromUnitsAmountSlaveRule);
        this.maxUnitsAmount = Util.patch(this.maxUnitsAmount, to.maxUnitsAmount);
        this.quantityRule = (ParameterRuleTO)Util.patch(this.quantityRule, to.quantityRule);
        this.unitsAmountFromLotsSlaveRule = (ParameterRuleTO)Util.patch(this.unitsAmountFromLotsSlaveRule, to.unitsAmountFromLotsSlaveRule);
        this.unitsAmountPresets = (LongListTO)Util.patch(this.unitsAmountPresets, to.unitsAmountPresets);
        this.unitsAmountRule = (ParameterRuleTO)Util.patch(this.unitsAmountRule, to.unitsAmountRule);
        this.unitsLotPresets = (LongListTO)Util.patch(this.unitsLotPresets, to.unitsLotPresets);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions below 1 are rejected with InvalidObjectException before anything is read, so no
        // field is touched.
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            // Superclass fields come first on the wire, so they must be read before anything
            // declared here.
            super.readSelf(in);
            if(protocolVersion >= 5) {
                this.currencyAmountFromLotsSlaveRule = (ParameterRuleTO)in.readCustomSerializable();
            }

            if(protocolVersion >= 5) {
                this.currencyAmountFromUnitsAmountSlaveRule = (ParameterRuleTO)in.readCustomSerializable();
            }

            if(protocolVersion >= 5) {
                this.defaultMasterValueUnitsAmount = in.readBoolean();
            }

            if(protocolVersion >= 5) {
                this.lotsFromUnitsAmountSlaveRule = (ParameterRuleTO)in.readCustomSerializable();
            }

            if(protocolVersion >= 5) {
                this.maxUnitsAmount = in.readCompactLong();
            }

            // Read unconditionally; together with quantityRule this is all the class reads at
            // versions 1 to 4. At versions 5 to 45 everything except unitsLotPresets is read.
            if(true) {
                this.quantityEditable = in.readBoolean();
            }

            if(true) {
                this.quantityRule = (ParameterRuleTO)in.readCustomSerializable();
            }

            if(protocolVersion >= 5) {
                this.unitsAmountFromLotsSlaveRule = (ParameterRuleTO)in.readCustomSerializable();
            }

            if(protocolVersion >= 5) {
                this.unitsAmountPresets = (LongListTO)in.readCustomSerializable();
            }

            if(protocolVersion >= 5) {
                this.unitsAmountRule = (ParameterRuleTO)in.readCustomSerializable();
            }

            // unitsLotPresets exists on the wire only from version 46. At version 10, for example,
            // reading stops after unitsAmountRule and unitsLotPresets stays at its current value.
            if(protocolVersion >= 46) {
                unitsLotPresets = (LongListTO)in.readCustomSerializable();
            }
        }
    }

    /**
     * Each rule and list setter first calls checkReadOnly, then passes the argument to checkIfNull
     * before storing the reference. The object is stored as given, not copied.
     */
    public void setCurrencyAmountFromLotsSlaveRule(ParameterRuleTO currencyAmountFromLotsSlaveRule) {
        this.checkReadOnly();
        this.checkIfNull(currencyAmountFromLotsSlaveRule);
        this.currencyAmountFromLotsSlaveRule = currencyAmountFromLotsSlaveRule;
    }

    public void setCurrencyAmountFromUnitsAmountSlaveRule(ParameterRuleTO currencyAmountFromUnitsAmountSlaveRule) {
        this.checkReadOnly();
        this.checkIfNull(currencyAmountFromUnitsAmountSlaveRule);
        this.currencyAmountFromUnitsAmountSlaveRule = currencyAmountFromUnitsAmountSlaveRule;
    }

    /**
     * Primitive setters only need the read-only check, since there is nothing to null-check.
     */
    public void setDefaultMasterValueUnitsAmount(boolean defaultMasterValueUnitsAmount) {
        this.checkReadOnly();
        this.defaultMasterValueUnitsAmount = defaultMasterValueUnitsAmount;
    }

    public void setLotsFromUnitsAmountSlaveRule(ParameterRuleTO lotsFromUnitsAmountSlaveRule) {
        this.checkReadOnly();
        this.checkIfNull(lotsFromUnitsAmountSlaveRule);
        this.lotsFromUnitsAmountSlaveRule = lotsFromUnitsAmountSlaveRule;
    }

    /**
     * Stores into quantityRule; this is the setter paired with getLotsRule.
     */
    public void setLotsRule(ParameterRuleTO quantityRule) {
        this.checkReadOnly();
        this.checkIfNull(quantityRule);
        this.quantityRule = quantityRule;
    }

    public void setMaxUnitsAmount(long maxUnitsAmount) {
        this.checkReadOnly();
        this.maxUnitsAmount = maxUnitsAmount;
    }

    public void setQuantityEditable(boolean quantityEditable) {
        this.checkReadOnly();
        this.quantityEditable = quantityEditable;
    }

    @Override
    public boolean setReadOnly() {
        if(super.setReadOnly()) {
            this.currencyAmountFromLotsSlaveRule.setReadOnly();
            this.currencyAmountFromUnitsAmountSlaveRule.setReadOnly();
            this.lotsFromUnitsAmountSlaveRule.setReadOnly();
            this.quantityRule.setReadOnly();
            this.unitsAmountFromLotsSlaveRule.setReadOnly();
            this.unitsAmountPresets.setReadOnly();
            this.unitsAmountRule.setReadOnly();
            unitsLotPresets.setReadOnly();
            return true;
        } else {
            return false;
        }
    }

    public void setUnitsAmountFromLotsSlaveRule(ParameterRuleTO unitsAmountFromLotsSlaveRule) {
        this.checkReadOnly();
        this.checkIfNull(unitsAmountFromLotsSlaveRule);
        this.unitsAmountFromLotsSlaveRule = unitsAmountFromLotsSlaveRule;
    }

    public void setUnitsAmountPresets(LongListTO unitsAmountPresets) {
        this.checkReadOnly();
        this.checkIfNull(unitsAmountPresets);
        this.unitsAmountPresets = unitsAmountPresets;
    }

    public void setUnitsAmountRule(ParameterRuleTO unitsAmountRule) {
        this.checkReadOnly();
        this.checkIfNull(unitsAmountRule);
        this.unitsAmountRule = unitsAmountRule;
    }

    public void setUnitsLotPresets(LongListTO unitsLotPresets) {
        this.checkReadOnly();
        this.checkIfNull(unitsLotPresets);
        this.unitsLotPresets = unitsLotPresets;
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer("SizedOrderValidationParamsTO{");
        result.append("currencyAmountFromLotsSlaveRule=").append(this.currencyAmountFromLotsSlaveRule);
        result.append(", ");
        result.append("currencyAmountFromUnitsAmountSlaveRule=").append(this.currencyAmountFromUnitsAmountSlaveRule);
        result.append(", ");
        result.append("defaultMasterValueUnitsAmount=").append(this.defaultMasterValueUnitsAmount);
        result.append(", ");
        result.append("lotsFromUnitsAmountSlaveRule=").append(this.lotsFromUnitsAmountSlaveRule);
        result.append(", ");
        result.append("maxUnitsAmount=").append(this.maxUnitsAmount);
        result.append(", ");
        result.append("quantityEditable=").append(this.quantityEditable);
        result.append(", ");
        result.append("quantityRule=").append(this.quantityRule);
        result.append(", ");
        result.append("unitsAmountFromLotsSlaveRule=").append(this.unitsAmountFromLotsSlaveRule);
        result.append(", ");
        result.append("unitsAmountPresets=").append(this.unitsAmountPresets);
        result.append(", ");
        result.append("unitsAmountRule=").append(this.unitsAmountRule);
        result.append(", ");
        result.append("unitsLotPresets=").append(this.unitsLotPresets);
        result.append(", ");
        result.append(super.toString());
        result.append("}");
        return result.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Versions below 1 are refused with InvalidObjectException before any bytes are written.
        if (protocolVersion < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(out);
            // From version 5 on, seven more rules and lists plus defaultMasterValueUnitsAmount and
            // maxUnitsAmount join the two fields that are always sent.
            if(protocolVersion >= 5) {
                out.writeCustomSerializable(this.currencyAmountFromLotsSlaveRule);
            }

            if(protocolVersion >= 5) {
                out.writeCustomSerializable(this.currencyAmountFromUnitsAmountSlaveRule);
            }

            if(protocolVersion >= 5) {
                out.writeBoolean(this.defaultMasterValueUnitsAmount);
            }

            if(protocolVersion >= 5) {
                out.writeCustomSerializable(this.lotsFromUnitsAmountSlaveRule);
            }

            // Written in compact form, so readSelf must use readCompactLong at the same spot.
            if(protocolVersion >= 5) {
                out.writeCompactLong(this.maxUnitsAmount);
            }

            if(true) {
                out.writeBoolean(this.quantityEditable);
            }

            if(true) {
                out.writeCustomSerializable(this.quantityRule);
            }

            if(protocolVersion >= 5) {
                out.writeCustomSerializable(this.unitsAmountFromLotsSlaveRule);
            }

            if(protocolVersion >= 5) {
                out.writeCustomSerializable(this.unitsAmountPresets);
            }

            if(protocolVersion >= 5) {
                out.writeCustomSerializable(this.unitsAmountRule);
            }

            // Sent only at version 46 and above; a peer on version 45 gets neither preset list
            // from here, and its reader must not expect one.
            if(protocolVersion >= 46) {
                out.writeCustomSerializable(this.unitsLotPresets);
            }
        }
    }
}
