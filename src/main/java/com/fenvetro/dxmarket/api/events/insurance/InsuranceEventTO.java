/*
 * Carries an insurance event: an event type and a symbol, on top of the common event fields
 * inherited from EventTO. It follows the same serialise, diff/patch and read-only scheme as the
 * other event types, but it requires protocol version 22 or later. The symbol starts as null and
 * may stay null, so equals, hashCode and toString all allow a null value. A shared, frozen EMPTY
 * instance is the baseline returned by getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.events.insurance;

import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InsuranceEventTO extends EventTO implements CustomSerializable {
    /**
     * Created before the static block runs, then frozen there, so it holds the constructor
     * defaults: type EMPTY and a null symbol.
     */
    private static final InsuranceEventTO EMPTY = new InsuranceEventTO();

    private InsuranceEventTypeEnum insuranceEventType;
    private String symbol;

    /**
     * Only the type gets a non-null default, because setReadOnly calls a method on it; symbol is
     * left null.
     */
    public InsuranceEventTO() {
        this.insuranceEventType = InsuranceEventTypeEnum.EMPTY;
    }

    static {
        EMPTY.setReadOnly();
    }

    public Object cloneInternal() {
        InsuranceEventTO result = new InsuranceEventTO();
        copySelf(result);
        return result;
    }

    /**
     * Freezes the type object only when the superclass reports a change. The symbol is a String,
     * so it has no freeze step of its own.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            this.insuranceEventType.setReadOnly();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shallow copy: the type instance is shared with the source, not duplicated.
     */
    public void copySelf(InsuranceEventTO target) {
        super.copySelf(target);
        target.symbol = this.symbol;
        target.insuranceEventType = this.insuranceEventType;
    }

    /**
     * Reads the type and then the symbol, matching the order in writeSelf. Any stream with a
     * protocol version below 22 is rejected with InvalidObjectException.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.readSelf(in);
            this.insuranceEventType = (InsuranceEventTypeEnum)in.readCustomSerializable();
            this.symbol = in.readString();
        }
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.writeSelf(out);
            out.writeCustomSerializable(this.insuranceEventType);
            out.writeString(this.symbol);
        }
    }

    /**
     * Turns this instance into a delta against the previous one, field by field, through
     * Util.diff; patchImpl reverses it through Util.patch. The argument must be an
     * InsuranceEventTO, or the cast throws.
     */
    public void diffImpl(DiffableObject _prev_) {
        super.diffImpl(_prev_);
        InsuranceEventTO _o_ = (InsuranceEventTO)_prev_;
        this.insuranceEventType = (InsuranceEventTypeEnum) Util.diff(this.insuranceEventType, _o_.insuranceEventType);
        this.symbol = (String)Util.diff(this.symbol, _o_.symbol);
    }

    public void patchImpl(DiffableObject _diff_) {
        super.patchImpl(_diff_);
        InsuranceEventTO _o_ = (InsuranceEventTO)_diff_;
        this.insuranceEventType = (InsuranceEventTypeEnum)Util.patch(this.insuranceEventType, _o_.insuranceEventType);
        this.symbol = (String)Util.patch(this.symbol, _o_.symbol);
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean equals(Object _o_) {
        if (!super.equals(_o_)) {
            return false;
        } else {
            // Relies on super.equals having rejected objects of other classes before this cast.
            InsuranceEventTO _that_ = (InsuranceEventTO)_o_;
            if (this.insuranceEventType != null ? this.insuranceEventType.equals(_that_.insuranceEventType) : _that_.insuranceEventType == null) {
                if (this.symbol != null ? this.symbol.equals(_that_.symbol) : _that_.symbol == null) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * With base hash h and field hashes t and s, the result is (h*31+t)*31+s, where a null symbol
     * counts as 0.
     */
    public int hashCode() {
        int _hashcode_ = super.hashCode();
        _hashcode_ = _hashcode_ * 31 + (this.insuranceEventType != null ? this.insuranceEventType.hashCode() : 0);
        _hashcode_ = _hashcode_ * 31 + (this.symbol != null ? this.symbol.hashCode() : 0);
        return _hashcode_;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InsuranceEventTO{");
        sb.append("insuranceEventType=").append(this.insuranceEventType);
        sb.append(", symbol=").append(this.symbol);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    public InsuranceEventTypeEnum getInsuranceEventType() {
        return this.insuranceEventType;
    }

    public String getSymbol() {
        return this.symbol;
    }

    /**
     * These setters guard against a frozen instance through checkReadOnly but do no null check, so
     * either field can be set to null.
     */
    public void setInsuranceEventType(InsuranceEventTypeEnum insuranceEventType) {
        this.checkReadOnly();
        this.insuranceEventType = insuranceEventType;
    }

    public void setSymbol(String symbol) {
        this.checkReadOnly();
        this.symbol = symbol;
    }
}
