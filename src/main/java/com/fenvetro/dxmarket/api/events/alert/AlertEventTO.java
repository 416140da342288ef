/*
 * Carries an alert event: a subtype, the alert it concerns and an error, on top of the common
 * event fields inherited from EventTO. writeSelf and readSelf move it through the custom stream
 * protocol and must keep the same field order. diffImpl turns an instance into a delta against a
 * previous one, and patchImpl applies such a delta back. A shared, frozen EMPTY instance is the
 * baseline that getEmptyInstance returns. setReadOnly freezes the nested objects as well.
 */
package com.fenvetro.dxmarket.api.events.alert;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.alert.AlertTO;
import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AlertEventTO extends EventTO implements CustomSerializable {
    /**
     * Created before the static block below runs, since static initialisers execute in textual
     * order; it keeps the constructor defaults and is then frozen.
     */
    private static final AlertEventTO EMPTY = new AlertEventTO();

    private AlertEventTypeEnum eventSubType;
    private AlertTO alertTO;
    private ErrorTO errorTO;

    /**
     * Fields start as the shared empty/undefined values rather than null, so serialisation, diff
     * and setReadOnly never meet a null field on a fresh instance.
     */
    public AlertEventTO() {
        this.eventSubType = AlertEventTypeEnum.UNDEFINED;
        this.alertTO = AlertTO.EMPTY;
        this.errorTO = ErrorTO.EMPTY;
    }

    static {
        // Freezing here, once, means every caller of getEmptyInstance gets the same read-only
        // baseline.
        EMPTY.setReadOnly();
    }

    /**
     * Builds a default instance and overwrites its fields through copySelf, so the clone shares
     * the nested objects rather than deep copying them.
     */
    public Object cloneInternal() {
        AlertEventTO result = new AlertEventTO();
        copySelf(result);
        return result;
    }

    /**
     * The nested objects are frozen only when the superclass reports a state change (true), so a
     * second call returns false without touching them again.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            this.alertTO.setReadOnly();
            this.errorTO.setReadOnly();
            this.eventSubType.setReadOnly();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies references only, so freezing a copy through setReadOnly also freezes the alert, error
     * and subtype objects it shares with the source.
     */
    public void copySelf(AlertEventTO target) {
        super.copySelf(target);
        target.eventSubType = this.eventSubType;
        target.alertTO = this.alertTO;
        target.errorTO = this.errorTO;
    }

    /**
     * Reads in the exact order writeSelf writes: base fields, then alertTO, errorTO, eventSubType;
     * changing one side alone breaks the stream. Protocol versions below 1 are rejected.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.readSelf(in);
            this.alertTO = (AlertTO)in.readCustomSerializable();
            this.errorTO = (ErrorTO)in.readCustomSerializable();
            this.eventSubType = (AlertEventTypeEnum)in.readCustomSerializable();
        }
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.writeSelf(out);
            out.writeCustomSerializable(this.alertTO);
            out.writeCustomSerializable(this.errorTO);
            out.writeCustomSerializable(this.eventSubType);
        }
    }

    /**
     * Replaces each own field with Util.diff of the current value against the previous object's
     * value, so after the call this instance holds the delta. The argument must be an AlertEventTO
     * or the cast throws ClassCastException.
     */
    public void diffImpl(DiffableObject _prev_) {
        super.diffImpl(_prev_);
        AlertEventTO _o_ = (AlertEventTO)_prev_;
        this.alertTO = (AlertTO)Util.diff(this.alertTO, _o_.alertTO);
        this.errorTO = (ErrorTO)Util.diff(this.errorTO, _o_.errorTO);
        this.eventSubType = (AlertEventTypeEnum)Util.diff(this.eventSubType, _o_.eventSubType);
    }

    /**
     * Reverse of diffImpl: each field becomes Util.patch of the current value with the delta's
     * value.
     */
    public void patchImpl(DiffableObject _diff_) {
        super.patchImpl(_diff_);
        AlertEventTO _o_ = (AlertEventTO)_diff_;
        this.alertTO = (AlertTO)Util.patch(this.alertTO, _o_.alertTO);
        this.errorTO = (ErrorTO)Util.patch(this.errorTO, _o_.errorTO);
        this.eventSubType = (AlertEventTypeEnum)Util.patch(this.eventSubType, _o_.eventSubType);
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean equals(Object _o_) {
        if (!super.equals(_o_)) {
            return false;
        } else {
            // The cast assumes super.equals has already rejected objects of other classes;
            // otherwise it throws ClassCastException.
            AlertEventTO _that_ = (AlertEventTO)_o_;
            if (this.alertTO != null ? this.alertTO.equals(_that_.alertTO) : _that_.alertTO == null) {
                if (this.errorTO != null ? this.errorTO.equals(_that_.errorTO) : _that_.errorTO == null) {
                    if (this.eventSubType != null ? this.eventSubType.equals(_that_.eventSubType) : _that_.eventSubType == null) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Folds fields in with factor 31 and 0 for null: with base hash h and field hashes a, e, t the
     * result is ((h*31+a)*31+e)*31+t, wrapping on int overflow, and it covers the same fields as
     * equals.
     */
    public int hashCode() {
        int _hashcode_ = super.hashCode();
        _hashcode_ = _hashcode_ * 31 + (this.alertTO != null ? this.alertTO.hashCode() : 0);
        _hashcode_ = _hashcode_ * 31 + (this.errorTO != null ? this.errorTO.hashCode() : 0);
        _hashcode_ = _hashcode_ * 31 + (this.eventSubType != null ? this.eventSubType.hashCode() : 0);
        return _hashcode_;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("AlertEventTO{");
        sb.append("alertTO=").append(this.alertTO);
        sb.append(", errorTO=").append(this.errorTO);
        sb.append(", eventSubType=").append(this.eventSubType);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    public AlertTO getAlertTO() {
        return this.alertTO;
    }

    public ErrorTO getErrorTO() {
        return this.errorTO;
    }

    public AlertEventTypeEnum getEventSubType() {
        return this.eventSubType;
    }

    /**
     * Each setter calls checkReadOnly before anything else and rejects null through checkIfNull,
     * keeping the non-null field rule that the constructor sets up.
     */
    public void setAlertTO(AlertTO alertTO) {
        this.checkReadOnly();
        this.checkIfNull(alertTO);
        this.alertTO = alertTO;
    }

    public void setErrorTO(ErrorTO errorTO) {
        this.checkReadOnly();
        this.checkIfNull(errorTO);
        this.errorTO = errorTO;
    }

    public void setEventSubType(AlertEventTypeEnum eventSubType) {
        this.checkReadOnly();
        this.checkIfNull(eventSubType);
        this.eventSubType = eventSubType;
    }
}
