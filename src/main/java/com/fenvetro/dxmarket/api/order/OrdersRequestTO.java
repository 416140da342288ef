/*
 * Request for orders that adds one string field, dummy, to ChangeRequest's state. The same field
 * goes through copying, diffing, patching, equality, hashing and a versioned stream encoding. A
 * shared read-only EMPTY instance is the reference returned by getEmptyInstance and compared
 * against in isEmpty.
 */
package com.fenvetro.dxmarket.api.order;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/*!
 * Request for orders.
 */
public class OrdersRequestTO extends ChangeRequest implements CustomSerializable {

    /*!
     * Empty and read only {@link OrdersRequestTO}.
     */
    public static final OrdersRequestTO EMPTY;

    /**
     * Starts as an empty string, and setDummy rejects null through checkIfNull.
     */
    private String dummy = "";

    public Object cloneInternal() {
        OrdersRequestTO out = new OrdersRequestTO();
        copySelf(out);
        return out;
    }

    /**
     * Copies the base state first, then the dummy reference. cloneInternal relies on this to
     * produce a complete copy.
     */
    public void copySelf(OrdersRequestTO out) {
        super.copySelf(out);
        out.dummy = dummy;
    }

    /**
     * After the base fields, dummy becomes the result of Util.diff on its current and target
     * values. patchImpl does the same with Util.patch.
     */
    public void diffImpl(DiffableObject targetObject) {
        super.diffImpl(targetObject);
        OrdersRequestTO targetOrderRequestTO = (OrdersRequestTO) targetObject;
        dummy = (String) Util.diff(dummy, targetOrderRequestTO.dummy);
    }

    /**
     * Casts only after super.equals succeeds, then compares dummy null-safely. hashCode mixes the
     * same field with factor 31, so equal requests hash alike.
     */
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;
        OrdersRequestTO oto = (OrdersRequestTO) o;
        if (dummy != null ? !dummy.equals(oto.dummy) : oto.dummy != null) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getDummy() {
        return dummy;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
        return result;
    }

    /**
     * True when this request equals EMPTY, for example a fresh instance whose dummy is still ""
     * and whose base state matches.
     */
    public boolean isEmpty() {
        return equals(EMPTY);
    }

    public void patchImpl(DiffableObject targetObject) {
        super.patchImpl(targetObject);
        OrdersRequestTO targetOrderRequestTO = (OrdersRequestTO) targetObject;
        dummy = (String) Util.patch(dummy, targetOrderRequestTO.dummy);
    }

    /**
     * Reads the base state and then dummy, the same order writeSelf uses. Swapping either side
     * would misalign the stream.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version >= 1) {
            super.readSelf(in);
            dummy = in.readString();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }


    /**
     * checkReadOnly runs first, so EMPTY and any other frozen instance stay unchanged.
     */
    public void setDummy(String dummy) {
        checkReadOnly();
        checkIfNull(dummy);
        this.dummy = dummy;
    }

    public boolean setReadOnly() {
        return super.setReadOnly();
    }

    public String toString() {
        return "OrderRequestTO";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 1) {
            super.writeSelf(out);
            out.writeString(dummy);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    static {
        // EMPTY is built and frozen once, during class initialization.
        EMPTY = new OrdersRequestTO();
        EMPTY.setReadOnly();
    }

    public OrdersRequestTO() {
    }
}
