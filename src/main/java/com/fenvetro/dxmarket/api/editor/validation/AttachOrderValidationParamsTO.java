/*
 * Holds fifteen ParameterRuleTO references and two boolean flags on top of the state kept by
 * PricedOrderValidationParamsTO. For that state it provides copying, diff and patch, equality,
 * hashing, read-only freezing, a text form and versioned stream serialization. Each operation
 * first delegates to the superclass and then handles this class's fields, so superclass state is
 * always processed before the fields added here. readSelf and writeSelf must agree on field order
 * and version gates, and offsetPercentRule appears on the wire only at protocol version 5 and
 * above. Setters go through checkReadOnly, and setReadOnly passes freezing down to every rule
 * object.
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

/**
 * Declared abstract, so only subclasses are ever instantiated; it declares no abstract methods of
 * its own and leaves the rest of the contract to the superclass and its concrete subclasses.
 */
public abstract class AttachOrderValidationParamsTO
        extends PricedOrderValidationParamsTO
        implements CustomSerializable {

    /**
     * Every rule field starts as the shared ParameterRuleTO.EMPTY instance rather than null, so
     * setReadOnly, hashCode and toString can dereference each one on a freshly built object; EMPTY
     * is also what offsetPercentRule keeps after reading a stream older than protocol version 5.
     */
    private ParameterRuleTO offsetPercentRule = ParameterRuleTO.EMPTY;
    private ParameterRuleTO plRule = ParameterRuleTO.EMPTY;
    /**
     * Plain flags that default to false; unlike the rule fields they have no null check and
     * nothing to freeze, and on the wire they sit between plRule and priceOffsetRule.
     */
    private boolean priceOffsetEditable;
    private boolean priceOffsetMasterByDefault;
    private ParameterRuleTO priceOffsetRule = ParameterRuleTO.EMPTY;
    /**
     * The twelve rules from here on form one uniform group that every method treats like the three
     * leading rules, so adding a rule means editing copySelf, diffImpl, patchImpl, equals,
     * hashCode, setReadOnly, toString, readSelf and writeSelf alike.
     */
    private ParameterRuleTO slaveBuyOffsetRuleOfPl = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveBuyOffsetRuleOfPrice = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveSellOffsetRuleOfPl = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveSellOffsetRuleOfPrice = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveBuyPriceRuleOfOffset = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveSellPriceRuleOfOffset = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveBuyPriceRuleOfPl = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveSellPriceRuleOfPl = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveBuyPlRuleOfPrice = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveSellPlRuleOfPrice = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveBuyPlRuleOfOffset = ParameterRuleTO.EMPTY;
    private ParameterRuleTO slaveSellPlRuleOfOffset = ParameterRuleTO.EMPTY;

    /**
     * Leaves every field at its initializer value: EMPTY for all fifteen rules and false for both
     * flags.
     */
    public AttachOrderValidationParamsTO() {
        super();
    }

    @Override
    public Object cloneInternal() {
        return null;
    }

    /**
     * Copies superclass state first, then assigns each of this class's seventeen fields to the
     * target. Rule objects are shared by reference, not duplicated, so a rule changed in place
     * after the copy is seen through both objects; direct field access also skips the target's
     * setters and the checks they run.
     */
    public void copySelf(AttachOrderValidationParamsTO copy) {
        super.copySelf(copy);
        copy.priceOffsetRule = this.priceOffsetRule;
        copy.plRule = this.plRule;
        copy.slaveBuyOffsetRuleOfPrice = this.slaveBuyOffsetRuleOfPrice;
        copy.slaveSellOffsetRuleOfPrice = this.slaveSellOffsetRuleOfPrice;
        copy.slaveBuyOffsetRuleOfPl = this.slaveBuyOffsetRuleOfPl;
        copy.slaveSellOffsetRuleOfPl = this.slaveSellOffsetRuleOfPl;
        copy.slaveBuyPriceRuleOfOffset = this.slaveBuyPriceRuleOfOffset;
        copy.slaveSellPriceRuleOfOffset = this.slaveSellPriceRuleOfOffset;
        copy.slaveBuyPriceRuleOfPl = this.slaveBuyPriceRuleOfPl;
        copy.slaveSellPriceRuleOfPl = this.slaveSellPriceRuleOfPl;
        copy.slaveBuyPlRuleOfPrice = this.slaveBuyPlRuleOfPrice;
        copy.slaveSellPlRuleOfPrice = this.slaveSellPlRuleOfPrice;
        copy.slaveBuyPlRuleOfOffset = this.slaveBuyPlRuleOfOffset;
        copy.slaveSellPlRuleOfOffset = this.slaveSellPlRuleOfOffset;
        copy.offsetPercentRule = this.offsetPercentRule;
        copy.priceOffsetEditable = this.priceOffsetEditable;
        copy.priceOffsetMasterByDefault = this.priceOffsetMasterByDefault;
    }

    /**
     * After the superclass step, replaces each of the fifteen rule fields with what Util.diff
     * returns for the pair of this value and obj's value. patchImpl applies the same per-field
     * scheme with Util.patch, so both methods must list the same fields.
     */
    @Override
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        // Throws ClassCastException if obj is a DiffableObject of an unrelated type.
        AttachOrderValidationParamsTO another = (AttachOrderValidationParamsTO)obj;
        this.offsetPercentRule = (ParameterRuleTO)Util.diff(this.offsetPercentRule, another.offsetPercentRule);
        this.plRule = (ParameterRuleTO)Util.diff(this.plRule, another.plRule);
        this.priceOffsetRule = (ParameterRuleTO)Util.diff(this.priceOffsetRule, another.priceOffsetRule);
        this.slaveBuyOffsetRuleOfPl = (ParameterRuleTO)Util.diff(this.slaveBuyOffsetRuleOfPl, another.slaveBuyOffsetRuleOfPl);
        this.slaveBuyOffsetRuleOfPrice = (ParameterRuleTO)Util.diff(this.slaveBuyOffsetRuleOfPrice, another.slaveBuyOffsetRuleOfPrice);
        this.slaveBuyPlRuleOfOffset = (ParameterRuleTO)Util.diff(this.slaveBuyPlRuleOfOffset, another.slaveBuyPlRuleOfOffset);
        this.slaveBuyPlRuleOfPrice = (ParameterRuleTO)Util.diff(this.slaveBuyPlRuleOfPrice, another.slaveBuyPlRuleOfPrice);
        this.slaveBuyPriceRuleOfOffset = (ParameterRuleTO)Util.diff(this.slaveBuyPriceRuleOfOffset, another.slaveBuyPriceRuleOfOffset);
        this.slaveBuyPriceRuleOfPl = (ParameterRuleTO)Util.diff(this.slaveBuyPriceRuleOfPl, another.slaveBuyPriceRuleOfPl);
        this.slaveSellOffsetRuleOfPl = (ParameterRuleTO)Util.diff(this.slaveSellOffsetRuleOfPl, another.slaveSellOffsetRuleOfPl);
        this.slaveSellOffsetRuleOfPrice = (ParameterRuleTO)Util.diff(this.slaveSellOffsetRuleOfPrice, another.slaveSellOffsetRuleOfPrice);
        this.slaveSellPlRuleOfOffset = (ParameterRuleTO)Util.diff(this.slaveSellPlRuleOfOffset, another.slaveSellPlRuleOfOffset);
        this.slaveSellPlRuleOfPrice = (ParameterRuleTO)Util.diff(this.slaveSellPlRuleOfPrice, another.slaveSellPlRuleOfPrice);
        this.slaveSellPriceRuleOfOffset = (ParameterRuleTO)Util.diff(this.slaveSellPriceRuleOfOffset, another.slaveSellPriceRuleOfOffset);
        this.slaveSellPriceRuleOfPl = (ParameterRuleTO)Util.diff(this.slaveSellPriceRuleOfPl, another.slaveSellPriceRuleOfPl);
    }

    /**
     * Returns false at once when super.equals does; otherwise it compares the fifteen rules with
     * null-tolerant equals and the two flags with !=, and the first mismatch returns false. It
     * checks the same seventeen fields that hashCode mixes in, which keeps equal objects hashing
     * equally.
     */
    @Override
    public boolean equals(Object another) {
        if (!super.equals(another)) {
            return false;
        }
        AttachOrderValidationParamsTO that = (AttachOrderValidationParamsTO)another;
        // Null-safe pattern used for every rule below: two nulls count as equal, a null and a
        // non-null differ, and otherwise ParameterRuleTO.equals decides.
        if (this.offsetPercentRule != null ? !this.offsetPercentRule.equals(that.offsetPercentRule) : that.offsetPercentRule != null) {
            return false;
        }
        if (this.plRule != null ? !this.plRule.equals(that.plRule) : that.plRule != null) {
            return false;
        }
        if (this.priceOffsetEditable != that.priceOffsetEditable) {
            return false;
        }
        if (this.priceOffsetMasterByDefault != that.priceOffsetMasterByDefault) {
            return false;
        }
        if (this.priceOffsetRule != null ? !this.priceOffsetRule.equals(that.priceOffsetRule) : that.priceOffsetRule != null) {
            return false;
        }
        if (this.slaveBuyOffsetRuleOfPl != null ? !this.slaveBuyOffsetRuleOfPl.equals(that.slaveBuyOffsetRuleOfPl) : that.slaveBuyOffsetRuleOfPl != null) {
            return false;
        }
        if (this.slaveBuyOffsetRuleOfPrice != null ? !this.slaveBuyOffsetRuleOfPrice.equals(that.slaveBuyOffsetRuleOfPrice) : that.slaveBuyOffsetRuleOfPrice != null) {
            return false;
        }
        if (this.slaveBuyPlRuleOfOffset != null ? !this.slaveBuyPlRuleOfOffset.equals(that.slaveBuyPlRuleOfOffset) : that.slaveBuyPlRuleOfOffset != null) {
            return false;
        }
        if (this.slaveBuyPlRuleOfPrice != null ? !this.slaveBuyPlRuleOfPrice.equals(that.slaveBuyPlRuleOfPrice) : that.slaveBuyPlRuleOfPrice != null) {
            return false;
        }
        if (this.slaveBuyPriceRuleOfOffset != null ? !this.slaveBuyPriceRuleOfOffset.equals(that.slaveBuyPriceRuleOfOffset) : that.slaveBuyPriceRuleOfOffset != null) {
            return false;
        }
        if (this.slaveBuyPriceRuleOfPl != null ? !this.slaveBuyPriceRuleOfPl.equals(that.slaveBuyPriceRuleOfPl) : that.slaveBuyPriceRuleOfPl != null) {
            return false;
        }
        if (this.slaveSellOffsetRuleOfPl != null ? !this.slaveSellOffsetRuleOfPl.equals(that.slaveSellOffsetRuleOfPl) : that.slaveSellOffsetRuleOfPl != null) {
            return false;
        }
        if (this.slaveSellOffsetRuleOfPrice != null ? !this.slaveSellOffsetRuleOfPrice.equals(that.slaveSellOffsetRuleOfPrice) : that.slaveSellOffsetRuleOfPrice != null) {
            return false;
        }
        if (this.slaveSellPlRuleOfOffset != null ? !this.slaveSellPlRuleOfOffset.equals(that.slaveSellPlRuleOfOffset) : that.slaveSellPlRuleOfOffset != null) {
            return false;
        }
        if (this.slaveSellPlRuleOfPrice != null ? !this.slaveSellPlRuleOfPrice.equals(that.slaveSellPlRuleOfPrice) : that.slaveSellPlRuleOfPrice != null) {
            return false;
        }
        if (this.slaveSellPriceRuleOfOffset != null ? !this.slaveSellPriceRuleOfOffset.equals(that.slaveSellPriceRuleOfOffset) : that.slaveSellPriceRuleOfOffset != null) {
            return false;
        }
        if (this.slaveSellPriceRuleOfPl != null ? !this.slaveSellPriceRuleOfPl.equals(that.slaveSellPriceRuleOfPl) : that.slaveSellPriceRuleOfPl != null) {
            return false;
        }
        return true;
    }

    /**
     * The getters return the stored rule reference itself, so callers see EMPTY until a setter,
     * copySelf, diffImpl, patchImpl or readSelf replaces it.
     */
    public ParameterRuleTO getOffsetPercentRule() {
        return this.offsetPercentRule;
    }

    public ParameterRuleTO getPlRule() {
        return this.plRule;
    }

    public ParameterRuleTO getPriceOffsetRule() {
        return this.priceOffsetRule;
    }

    public ParameterRuleTO getSlaveBuyOffsetRuleOfPl() {
        return this.slaveBuyOffsetRuleOfPl;
    }

    public ParameterRuleTO getSlaveBuyOffsetRuleOfPrice() {
        return this.slaveBuyOffsetRuleOfPrice;
    }

    public ParameterRuleTO getSlaveBuyPlRuleOfOffset() {
        return this.slaveBuyPlRuleOfOffset;
    }

    public ParameterRuleTO getSlaveBuyPlRuleOfPrice() {
        return this.slaveBuyPlRuleOfPrice;
    }

    public ParameterRuleTO getSlaveBuyPriceRuleOfOffset() {
        return this.slaveBuyPriceRuleOfOffset;
    }

    public ParameterRuleTO getSlaveBuyPriceRuleOfPl() {
        return this.slaveBuyPriceRuleOfPl;
    }

    public ParameterRuleTO getSlaveSellOffsetRuleOfPl() {
        return this.slaveSellOffsetRuleOfPl;
    }

    public ParameterRuleTO getSlaveSellOffsetRuleOfPrice() {
        return this.slaveSellOffsetRuleOfPrice;
    }

    public ParameterRuleTO getSlaveSellPlRuleOfOffset() {
        return this.slaveSellPlRuleOfOffset;
    }

    public ParameterRuleTO getSlaveSellPlRuleOfPrice() {
        return this.slaveSellPlRuleOfPrice;
    }

    public ParameterRuleTO getSlaveSellPriceRuleOfOffset() {
        return this.slaveSellPriceRuleOfOffset;
    }

    public ParameterRuleTO getSlaveSellPriceRuleOfPl() {
        return this.slaveSellPriceRuleOfPl;
    }

    /**
     * Folds the superclass hash and each field into result in a fixed order with the usual
     * multiply-by-31 step; a null rule or a false flag adds 0 and a true flag adds 1. Example:
     * with super.hashCode() = 2, offsetPercentRule hashing to 5 and plRule null, the steps give
     * 31*2+5 = 67, then 31*67+0 = 2077; int overflow in later steps wraps around silently.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.offsetPercentRule != null ? this.offsetPercentRule.hashCode() : 0);
        result = 31 * result + (this.plRule != null ? this.plRule.hashCode() : 0);
        result = 31 * result + (this.priceOffsetEditable ? 1 : 0);
        result = 31 * result + (this.priceOffsetMasterByDefault ? 1 : 0);
        result = 31 * result + (this.priceOffsetRule != null ? this.priceOffsetRule.hashCode() : 0);
        result = 31 * result + (this.slaveBuyOffsetRuleOfPl != null ? this.slaveBuyOffsetRuleOfPl.hashCode() : 0);
        result = 31 * result + (this.slaveBuyOffsetRuleOfPrice != null ? this.slaveBuyOffsetRuleOfPrice.hashCode() : 0);
        result = 31 * result + (this.slaveBuyPlRuleOfOffset != null ? this.slaveBuyPlRuleOfOffset.hashCode() : 0);
        result = 31 * result + (this.slaveBuyPlRuleOfPrice != null ? this.slaveBuyPlRuleOfPrice.hashCode() : 0);
        result = 31 * result + (this.slaveBuyPriceRuleOfOffset != null ? this.slaveBuyPriceRuleOfOffset.hashCode() : 0);
        result = 31 * result + (this.slaveBuyPriceRuleOfPl != null ? this.slaveBuyPriceRuleOfPl.hashCode() : 0);
        result = 31 * result + (this.slaveSellOffsetRuleOfPl != null ? this.slaveSellOffsetRuleOfPl.hashCode() : 0);
        result = 31 * result + (this.slaveSellOffsetRuleOfPrice != null ? this.slaveSellOffsetRuleOfPrice.hashCode() : 0);
        result = 31 * result + (this.slaveSellPlRuleOfOffset != null ? this.slaveSellPlRuleOfOffset.hashCode() : 0);
        result = 31 * result + (this.slaveSellPlRuleOfPrice != null ? this.slaveSellPlRuleOfPrice.hashCode() : 0);
        result = 31 * result + (this.slaveSellPriceRuleOfOffset != null ? this.slaveSellPriceRuleOfOffset.hashCode() : 0);
        result = 31 * result + (this.slaveSellPriceRuleOfPl != null ? this.slaveSellPriceRuleOfPl.hashCode() : 0);
        return result;
    }

    /**
     * The boolean getters return the flags as stored; nothing derives them from the rules.
     */
    public boolean isPriceOffsetEditable() {
        return this.priceOffsetEditable;
    }

    public boolean isPriceOffsetMasterByDefault() {
        return this.priceOffsetMasterByDefault;
    }

    /**
     * After the superclass patch, each rule field becomes Util.patch applied to the current value
     * and the value held by diff, which must be of this class or the cast throws. The field list
     * mirrors diffImpl, so a field added to one method must be added to the other.
     */
    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        AttachOrderValidationParamsTO p = (AttachOrderValidationParamsTO)diff;
        this.offsetPercentRule = (ParameterRuleTO)Util.patch(this.offsetPercentRule, p.offsetPercentRule);
        this.plRule = (ParameterRuleTO)Util.patch(this.plRule, p.plRule);
        this.priceOffsetRule = (ParameterRuleTO)Util.patch(this.priceOffsetRule, p.priceOffsetRule);
        this.slaveBuyOffsetRuleOfPl = (ParameterRuleTO)Util.patch(this.slaveBuyOffsetRuleOfPl, p.slaveBuyOffsetRuleOfPl);
        this.slaveBuyOffsetRuleOfPrice = (ParameterRuleTO)Util.patch(this.slaveBuyOffsetRuleOfPrice, p.slaveBuyOffsetRuleOfPrice);
        this.slaveBuyPlRuleOfOffset = (ParameterRuleTO)Util.patch(this.slaveBuyPlRuleOfOffset, p.slaveBuyPlRuleOfOffset);
        this.slaveBuyPlRuleOfPrice = (ParameterRuleTO)Util.patch(this.slaveBuyPlRuleOfPrice, p.slaveBuyPlRuleOfPrice);
        this.slaveBuyPriceRuleOfOffset = (ParameterRuleTO)Util.patch(this.slaveBuyPriceRuleOfOffset, p.slaveBuyPriceRuleOfOffset);
        this.slaveBuyPriceRuleOfPl = (ParameterRuleTO)Util.patch(this.slaveBuyPriceRuleOfPl, p.slaveBuyPriceRuleOfPl);
        this.slaveSellOffsetRuleOfPl = (ParameterRuleTO)Util.patch(this.slaveSellOffsetRuleOfPl, p.slaveSellOffsetRuleOfPl);
        this.slaveSellOffsetRuleOfPrice = (ParameterRuleTO)Util.patch(this.slaveSellOffsetRuleOfPrice, p.slaveSellOffsetRuleOfPrice);
        this.slaveSellPlRuleOfOffset = (ParameterRuleTO)Util.patch(this.slaveSellPlRuleOfOffset, p.slaveSellPlRuleOfOffset);
        this.slaveSellPlRuleOfPrice = (ParameterRuleTO)Util.patch(this.slaveSellPlRuleOfPrice, p.slaveSellPlRuleOfPrice);
        this.slaveSellPriceRuleOfOffset = (ParameterRuleTO)Util.patch(this.slaveSellPriceRuleOfOffset, p.slaveSellPriceRuleOfOffset);
        this.slaveSellPriceRuleOfPl = (ParameterRuleTO)Util.patch(this.slaveSellPriceRuleOfPl, p.slaveSellPriceRuleOfPl);
    }

    /**
     * Reads fields in exactly the order writeSelf emits them; a change to the order or version
     * gates in one method must be mirrored in the other, or every later field is read from the
     * wrong position. Versions below 1 are rejected before super.readSelf runs.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // For a version-4 stream, for example, the first value read after the superclass fields is
        // plRule, and offsetPercentRule keeps its current value, which is EMPTY on a newly
        // constructed object.
        if (version >= 5) {
            this.offsetPercentRule = (ParameterRuleTO)in.readCustomSerializable();
        }
        // Each cast throws ClassCastException if the stream holds a different CustomSerializable
        // type at that position.
        this.plRule = (ParameterRuleTO)in.readCustomSerializable();
        this.priceOffsetEditable = in.readBoolean();
        this.priceOffsetMasterByDefault = in.readBoolean();
        this.priceOffsetRule = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveBuyOffsetRuleOfPl = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveBuyOffsetRuleOfPrice = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveBuyPlRuleOfOffset = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveBuyPlRuleOfPrice = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveBuyPriceRuleOfOffset = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveBuyPriceRuleOfPl = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveSellOffsetRuleOfPl = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveSellOffsetRuleOfPrice = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveSellPlRuleOfOffset = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveSellPlRuleOfPrice = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveSellPriceRuleOfOffset = (ParameterRuleTO)in.readCustomSerializable();
        this.slaveSellPriceRuleOfPl = (ParameterRuleTO)in.readCustomSerializable();
    }

    /**
     * Every rule setter runs checkReadOnly, then checkIfNull, then assigns, so the field changes
     * only when both checks return normally; the two flag setters skip the null check because a
     * boolean cannot be null.
     */
    public void setOffsetPercentRule(ParameterRuleTO offsetPercentRule) {
        this.checkReadOnly();
        this.checkIfNull(offsetPercentRule);
        this.offsetPercentRule = offsetPercentRule;
    }

    public void setPlRule(ParameterRuleTO plRule) {
        this.checkReadOnly();
        this.checkIfNull(plRule);
        this.plRule = plRule;
    }

    public void setPriceOffsetEditable(boolean priceOffsetEditable) {
        this.checkReadOnly();
        this.priceOffsetEditable = priceOffsetEditable;
    }

    public void setPriceOffsetMasterByDefault(boolean priceOffsetMasterByDefault) {
        this.checkReadOnly();
        this.priceOffsetMasterByDefault = priceOffsetMasterByDefault;
    }

    public void setPriceOffsetRule(ParameterRuleTO priceOffsetRule) {
        this.checkReadOnly();
        this.checkIfNull(priceOffsetRule);
        this.priceOffsetRule = priceOffsetRule;
    }

    /**
     * Freezes the rules only when super.setReadOnly() returns true and then reports true; when it
     * returns false nothing here is touched and false is returned. Each of the fifteen rules is
     * dereferenced, so every rule field must be non-null by now, which holds for the EMPTY
     * defaults.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            this.offsetPercentRule.setReadOnly();
            this.plRule.setReadOnly();
            this.priceOffsetRule.setReadOnly();
            this.slaveBuyOffsetRuleOfPl.setReadOnly();
            this.slaveBuyOffsetRuleOfPrice.setReadOnly();
            this.slaveBuyPlRuleOfOffset.setReadOnly();
            this.slaveBuyPlRuleOfPrice.setReadOnly();
            this.slaveBuyPriceRuleOfOffset.setReadOnly();
            this.slaveBuyPriceRuleOfPl.setReadOnly();
            this.slaveSellOffsetRuleOfPl.setReadOnly();
            this.slaveSellOffsetRuleOfPrice.setReadOnly();
            this.slaveSellPlRuleOfOffset.setReadOnly();
            this.slaveSellPlRuleOfPrice.setReadOnly();
            this.slaveSellPriceRuleOfOffset.setReadOnly();
            this.slaveSellPriceRuleOfPl.setReadOnly();
            return true;
        }
        return false;
    }

    public void setSlaveBuyOffsetRuleOfPl(ParameterRuleTO slaveBuyOffsetRuleOfPl) {
        this.checkReadOnly();
        this.checkIfNull(slaveBuyOffsetRuleOfPl);
        this.slaveBuyOffsetRuleOfPl = slaveBuyOffsetRuleOfPl;
    }

    public void setSlaveBuyOffsetRuleOfPrice(ParameterRuleTO slaveBuyOffsetRuleOfPrice) {
        this.checkReadOnly();
        this.checkIfNull(slaveBuyOffsetRuleOfPrice);
        this.slaveBuyOffsetRuleOfPrice = slaveBuyOffsetRuleOfPrice;
    }

    public void setSlaveBuyPlRuleOfOffset(ParameterRuleTO slaveBuyPlRuleOfOffset) {
        this.checkReadOnly();
        this.checkIfNull(slaveBuyPlRuleOfOffset);
        this.slaveBuyPlRuleOfOffset = slaveBuyPlRuleOfOffset;
    }

    public void setSlaveBuyPlRuleOfPrice(ParameterRuleTO slaveBuyPlRuleOfPrice) {
        this.checkReadOnly();
        this.checkIfNull(slaveBuyPlRuleOfPrice);
        this.slaveBuyPlRuleOfPrice = slaveBuyPlRuleOfPrice;
    }

    public void setSlaveBuyPriceRuleOfOffset(ParameterRuleTO slaveBuyPriceRuleOfOffset) {
        this.checkReadOnly();
        this.checkIfNull(slaveBuyPriceRuleOfOffset);
        this.slaveBuyPriceRuleOfOffset = slaveBuyPriceRuleOfOffset;
    }

    public void setSlaveBuyPriceRuleOfPl(ParameterRuleTO slaveBuyPriceRuleOfPl) {
        this.checkReadOnly();
        this.checkIfNull(slaveBuyPriceRuleOfPl);
        this.slaveBuyPriceRuleOfPl = slaveBuyPriceRuleOfPl;
    }

    public void setSlaveSellOffsetRuleOfPl(ParameterRuleTO slaveSellOffsetRuleOfPl) {
        this.checkReadOnly();
        this.checkIfNull(slaveSellOffsetRuleOfPl);
        this.slaveSellOffsetRuleOfPl = slaveSellOffsetRuleOfPl;
    }

    public void setSlaveSellOffsetRuleOfPrice(ParameterRuleTO slaveSellOffsetRuleOfPrice) {
        this.checkReadOnly();
        this.checkIfNull(slaveSellOffsetRuleOfPrice);
        this.slaveSellOffsetRuleOfPrice = slaveSellOffsetRuleOfPrice;
    }

    public void setSlaveSellPlRuleOfOffset(ParameterRuleTO slaveSellPlRuleOfOffset) {
        this.checkReadOnly();
        this.checkIfNull(slaveSellPlRuleOfOffset);
        this.slaveSellPlRuleOfOffset = slaveSellPlRuleOfOffset;
    }

    public void setSlaveSellPlRuleOfPrice(ParameterRuleTO slaveSellPlRuleOfPrice) {
        this.checkReadOnly();
        this.checkIfNull(slaveSellPlRuleOfPrice);
        this.slaveSellPlRuleOfPrice = slaveSellPlRuleOfPrice;
    }

    public void setSlaveSellPriceRuleOfOffset(ParameterRuleTO slaveSellPriceRuleOfOffset) {
        this.checkReadOnly();
        this.checkIfNull(slaveSellPriceRuleOfOffset);
        this.slaveSellPriceRuleOfOffset = slaveSellPriceRuleOfOffset;
    }

    public void setSlaveSellPriceRuleOfPl(ParameterRuleTO slaveSellPriceRuleOfPl) {
        this.checkReadOnly();
        this.checkIfNull(slaveSellPriceRuleOfPl);
        this.slaveSellPriceRuleOfPl = slaveSellPriceRuleOfPl;
    }

    /**
     * Builds one line: the fixed text AttachOrderValidationParamsTO, each field as name=value
     * separated by commas, then the superclass text nested before the closing brace. Because the
     * name is a literal, subclasses print it too unless they override; a null rule appears as
     * null.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("AttachOrderValidationParamsTO{");
        sb.append("offsetPercentRule=");
        sb.append(this.offsetPercentRule);
        sb.append(", ");
        sb.append("plRule=");
        sb.append(this.plRule);
        sb.append(", ");
        sb.append("priceOffsetEditable=");
        sb.append(this.priceOffsetEditable);
        sb.append(", ");
        sb.append("priceOffsetMasterByDefault=");
        sb.append(this.priceOffsetMasterByDefault);
        sb.append(", ");
        sb.append("priceOffsetRule=");
        sb.append(this.priceOffsetRule);
        sb.append(", ");
        sb.append("slaveBuyOffsetRuleOfPl=");
        sb.append(this.slaveBuyOffsetRuleOfPl);
        sb.append(", ");
        sb.append("slaveBuyOffsetRuleOfPrice=");
        sb.append(this.slaveBuyOffsetRuleOfPrice);
        sb.append(", ");
        sb.append("slaveBuyPlRuleOfOffset=");
        sb.append(this.slaveBuyPlRuleOfOffset);
        sb.append(", ");
        sb.append("slaveBuyPlRuleOfPrice=");
        sb.append(this.slaveBuyPlRuleOfPrice);
        sb.append(", ");
        sb.append("slaveBuyPriceRuleOfOffset=");
        sb.append(this.slaveBuyPriceRuleOfOffset);
        sb.append(", ");
        sb.append("slaveBuyPriceRuleOfPl=");
        sb.append(this.slaveBuyPriceRuleOfPl);
        sb.append(", ");
        sb.append("slaveSellOffsetRuleOfPl=");
        sb.append(this.slaveSellOffsetRuleOfPl);
        sb.append(", ");
        sb.append("slaveSellOffsetRuleOfPrice=");
        sb.append(this.slaveSellOffsetRuleOfPrice);
        sb.append(", ");
        sb.append("slaveSellPlRuleOfOffset=");
        sb.append(this.slaveSellPlRuleOfOffset);
        sb.append(", ");
        sb.append("slaveSellPlRuleOfPrice=");
        sb.append(this.slaveSellPlRuleOfPrice);
        sb.append(", ");
        sb.append("slaveSellPriceRuleOfOffset=");
        sb.append(this.slaveSellPriceRuleOfOffset);
        sb.append(", ");
        sb.append("slaveSellPriceRuleOfPl=");
        sb.append(this.slaveSellPriceRuleOfPl);
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Writes superclass fields first, then this class's fields in the order readSelf expects. From
     * protocol version 5 on, offsetPercentRule leads the block; below 5 it is left out, so such a
     * stream carries only the other sixteen fields. Versions below 1 throw InvalidObjectException
     * before super.writeSelf writes anything.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        if (version >= 5) {
            out.writeCustomSerializable(this.offsetPercentRule);
        }
        out.writeCustomSerializable(this.plRule);
        // The two flags go between plRule and priceOffsetRule, the same spot where readSelf reads
        // them back.
        out.writeBoolean(this.priceOffsetEditable);
        out.writeBoolean(this.priceOffsetMasterByDefault);
        out.writeCustomSerializable(this.priceOffsetRule);
        out.writeCustomSerializable(this.slaveBuyOffsetRuleOfPl);
        out.writeCustomSerializable(this.slaveBuyOffsetRuleOfPrice);
        out.writeCustomSerializable(this.slaveBuyPlRuleOfOffset);
        out.writeCustomSerializable(this.slaveBuyPlRuleOfPrice);
        out.writeCustomSerializable(this.slaveBuyPriceRuleOfOffset);
        out.writeCustomSerializable(this.slaveBuyPriceRuleOfPl);
        out.writeCustomSerializable(this.slaveSellOffsetRuleOfPl);
        out.writeCustomSerializable(this.slaveSellOffsetRuleOfPrice);
        out.writeCustomSerializable(this.slaveSellPlRuleOfOffset);
        out.writeCustomSerializable(this.slaveSellPlRuleOfPrice);
        out.writeCustomSerializable(this.slaveSellPriceRuleOfOffset);
        out.writeCustomSerializable(this.slaveSellPriceRuleOfPl);
    }

}
