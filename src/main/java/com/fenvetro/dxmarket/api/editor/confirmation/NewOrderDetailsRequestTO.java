/*
 * Describes a change request that names one issued order by its identifier, built on the
 * ChangeRequest base. The base state is copied, diffed, patched, compared, hashed and serialized
 * before the single field here. NewOrderDetailsResponseTO carries one of these as its request. The
 * shared EMPTY, frozen at class load, is both that default and the reference used by isEmpty.
 */
package com.fenvetro.dxmarket.api.editor.confirmation;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class NewOrderDetailsRequestTO extends ChangeRequest implements CustomSerializable {

    public static final NewOrderDetailsRequestTO EMPTY = new NewOrderDetailsRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults to "" so that a fresh request equals EMPTY in this field.
     */
    private String issuedOrderId = "";

    @Override
    public Object cloneInternal() {
        NewOrderDetailsRequestTO result = new NewOrderDetailsRequestTO();
        copySelf(result);
        return result;
    }

    public void copySelf(NewOrderDetailsRequestTO clone) {
        super.copySelf(clone);
        clone.issuedOrderId = issuedOrderId;
    }

    @Override
    public void diffImpl(DiffableObject uncastBase) {
        super.diffImpl(uncastBase);
        final NewOrderDetailsRequestTO base = (NewOrderDetailsRequestTO) uncastBase;
        // Stores whatever Util.diff returns for this identifier paired with the base's; patchImpl
        // below reverses it with Util.patch against the same base.
        issuedOrderId = (String) Util.diff(issuedOrderId, base.issuedOrderId);
    }

    @Override
    public void patchImpl(DiffableObject uncastBase) {
        super.patchImpl(uncastBase);
        final NewOrderDetailsRequestTO base = (NewOrderDetailsRequestTO) uncastBase;
        issuedOrderId = (String) Util.patch(issuedOrderId, base.issuedOrderId);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // The cast is only reached after super.equals has accepted o.
        final NewOrderDetailsRequestTO that = (NewOrderDetailsRequestTO) o;
        if (issuedOrderId != null ? !issuedOrderId.equals(that.issuedOrderId) : that.issuedOrderId != null) {
            return false;
        }
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is full equality with EMPTY, base state included. A request with issuedOrderId
        // "" but altered superclass state is therefore not empty.
        return equals(EMPTY);
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        // Protocol versions below 17 throw before reading; the base-class data comes first and
        // issuedOrderId follows, the same order writeSelf uses.
        int version = cis.getProtocolVersion();
        if (version < 17) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(cis);
        issuedOrderId = cis.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        if (version < 17) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(cos);
        cos.writeString(issuedOrderId);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (issuedOrderId != null ? issuedOrderId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists issuedOrderId and then the base class's own text inside the braces.
        StringBuffer result = new StringBuffer("NewOrderDetailsRequestTO{");
        result.append("issuedOrderId=").append(issuedOrderId).append(", ");
        result.append(super.toString()).append("}");
        return result.toString();
    }

    public String getIssuedOrderId() {
        return issuedOrderId;
    }

    public void setIssuedOrderId(String issuedOrderId) {
        // The read-only check runs before the null check, so a frozen instance is refused whatever
        // value is passed.
        checkReadOnly();
        checkIfNull(issuedOrderId);
        this.issuedOrderId = issuedOrderId;
    }
}
