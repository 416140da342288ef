/*
 * Carries a request to act on positions of one account: an action, the account number, an
 * instrument, a position code, a close-by code and, from protocol version 60, a list of position
 * codes. Every reference field starts at a shared empty constant instead of null. EMPTY is a
 * read-only instance built from those defaults, and isEmpty and getEmptyInstance work against it.
 * Cloning, diffing, patching, equality and hashing each delegate to ChangeRequest first and then
 * handle the same six fields. readSelf consumes fields in exactly the order writeSelf emits them,
 * so the two must change together.
 */
package com.fenvetro.dxmarket.api.position;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PositionActionRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Starts at UNDEFINED, and setAction refuses null, so the field keeps a value.
     */
    private PositionActionEnum action = PositionActionEnum.UNDEFINED;

    private int accountId = 0;

    /**
     * Starts as the shared InstrumentTO.EMPTY; setReadOnly calls setReadOnly on whatever instance
     * is held here.
     */
    private InstrumentTO instrument = InstrumentTO.EMPTY;

    private String positionCode = "";

    private String positionCloseByCode = "";

    /**
     * Present on the wire only from protocol version 60; a freshly built object read from an older
     * stream keeps ListTO.EMPTY.
     */
    private ListTO positionCodes = ListTO.EMPTY;

    public Object cloneInternal() {
        PositionActionRequestTO newBean = new PositionActionRequestTO();
        // copySelf assigns references, so the clone shares the instrument and positionCodes
        // objects with this request rather than holding copies.
        copySelf(newBean);
        return newBean;
    }

    public void copySelf(PositionActionRequestTO newBean) {
        super.copySelf(newBean);
        newBean.action = action;
        newBean.accountId = accountId;
        newBean.instrument = instrument;
        newBean.positionCode = positionCode;
        newBean.positionCloseByCode = positionCloseByCode;
        newBean.positionCodes = positionCodes;
    }

    /**
     * After the base class runs, each field is replaced by Util.diff of its own value and the
     * other bean's value. The argument must be a PositionActionRequestTO or the cast throws
     * ClassCastException.
     */
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        PositionActionRequestTO bean = (PositionActionRequestTO)o;
        this.accountId = Util.diff(accountId, bean.accountId);
        this.action = (PositionActionEnum)Util.diff(action, bean.action);
        this.instrument = (InstrumentTO)Util.diff(instrument, bean.instrument);
        this.positionCloseByCode = (String)Util.diff(positionCloseByCode, bean.positionCloseByCode);
        this.positionCode = (String)Util.diff(positionCode, bean.positionCode);
        this.positionCodes = (ListTO)Util.diff(positionCodes, bean.positionCodes);
    }

    public boolean equals(Object obj) {
        // Any difference in base-class state ends the comparison before the cast and the field
        // checks.
        if (!super.equals(obj)) return false;
        PositionActionRequestTO that = (PositionActionRequestTO)obj;
        if (accountId != that.accountId) return false;
        if (action != null ? !action.equals(that.action) : that.action != null) return false;
        if (instrument != null ? !instrument.equals(that.instrument) : that.instrument != null) return false;
        if (positionCloseByCode != null ? !positionCloseByCode.equals(that.positionCloseByCode) : that.positionCloseByCode != null) return false;
        if (positionCode != null ? !positionCode.equals(that.positionCode) : that.positionCode != null) return false;
        if (positionCodes != null ? !positionCodes.equals(that.positionCodes) : that.positionCodes != null) return false;
        return true;
    }

    public int getAccountId() {
        return accountId;
    }

    public PositionActionEnum getAction() {
        return action;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public String getPositionCloseByCode() {
        return positionCloseByCode;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public ListTO getPositionCodes() {
        return positionCodes;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies the running total by 31 and adds the next field's hash, with 0 for
        // null, so field order matters. For example, a base hash of 1 and accountId 5 give 31*1+5
        // = 36 before action is folded in.
        result = 31 * result + accountId;
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (instrument != null ? instrument.hashCode() : 0);
        result = 31 * result + (positionCloseByCode != null ? positionCloseByCode.hashCode() : 0);
        result = 31 * result + (positionCode != null ? positionCode.hashCode() : 0);
        result = 31 * result + (positionCodes != null ? positionCodes.hashCode() : 0);
        return result;
    }

    public boolean isEmpty() {
        // True only when every field and the base-class state, as judged by equals, match the
        // default-built EMPTY.
        return this.equals(EMPTY);
    }

    /**
     * Mirrors diffImpl field by field but combines values with Util.patch; o must also be a
     * PositionActionRequestTO.
     */
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        PositionActionRequestTO bean = (PositionActionRequestTO)o;
        this.accountId = Util.patch(accountId, bean.accountId);
        this.action = (PositionActionEnum)Util.patch(action, bean.action);
        this.instrument = (InstrumentTO)Util.patch(instrument, bean.instrument);
        this.positionCloseByCode = (String)Util.patch(positionCloseByCode, bean.positionCloseByCode);
        this.positionCode = (String)Util.patch(positionCode, bean.positionCode);
        this.positionCodes = (ListTO)Util.patch(positionCodes, bean.positionCodes);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 1 throw InvalidObjectException before anything is read.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion >= 1) {
             {
                // Base-class fields come first, then accountId, action, instrument, close-by code
                // and code, matching the sequence in writeSelf.
                super.readSelf(in);
                accountId = in.readCompactInt();
                action = (PositionActionEnum)in.readCustomSerializable();
                instrument = (InstrumentTO)in.readCustomSerializable();
                positionCloseByCode = in.readString();
                positionCode = in.readString();
            }
            // For versions 1 to 59 nothing is read here, so positionCodes keeps whatever value the
            // object already held.
            if (protocolVersion >= 60) {
                positionCodes = (ListTO)in.readCustomSerializable();
            }
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize " +
                    "this class for protocol version " + protocolVersion);
        }
    }

    public void setAccountId(int accountId) {
        // Each setter calls checkReadOnly before assigning, so the frozen check runs before any
        // field changes.
        checkReadOnly();
        this.accountId = accountId;
    }

    public void setAction(PositionActionEnum action) {
        checkReadOnly();
        // Null is rejected so the field never loses its non-null default.
        checkIfNull(action);
        this.action = action;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    public void setPositionCloseByCode(String positionCloseByCode) {
        checkReadOnly();
        checkIfNull(positionCloseByCode);
        this.positionCloseByCode = positionCloseByCode;
    }

    public void setPositionCode(String positionCode) {
        checkReadOnly();
        checkIfNull(positionCode);
        this.positionCode = positionCode;
    }

    public void setPositionCodes(ListTO positionCodes) {
        checkReadOnly();
        this.positionCodes = positionCodes;
    }

    public boolean setReadOnly() {
        // When the base call returns false, nested objects are left untouched. Otherwise action,
        // instrument and positionCodes are also made read-only along with the request.
        if (!super.setReadOnly()) return false;
        action.setReadOnly();
        instrument.setReadOnly();
        positionCodes.setReadOnly();
        return true;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("PositionActionRequestTO");
        sb.append('{');
        sb.append("accountId=").append(accountId);
        sb.append(", action=").append(String.valueOf(action));
        sb.append(", instrument=").append(String.valueOf(instrument));
        sb.append(", positionCloseByCode=").append(positionCloseByCode);
        sb.append(", positionCode=").append(positionCode);
        sb.append(", positionCodes=").append(positionCodes);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        // The write order must match readSelf exactly. positionCodes is written only for version
        // 60 and above, so a version 59 stream omits it and a reader of that version does not
        // expect it.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion >= 1) {
             {
                super.writeSelf(out);
                out.writeCompactInt(accountId);
                out.writeCustomSerializable(action);
                out.writeCustomSerializable(instrument);
                out.writeString(positionCloseByCode);
                out.writeString(positionCode);
            }
            if (protocolVersion >= 60) {
                out.writeCustomSerializable(positionCodes);
            }
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize " +
                    "this class for protocol version " + protocolVersion);
        }
    }

    /**
     * Built from the field defaults and frozen in the static block below; it is the reference
     * value for isEmpty and getEmptyInstance.
     */
    public static final PositionActionRequestTO EMPTY = new PositionActionRequestTO();

    static {
        EMPTY.setReadOnly();
    }

}
