/*
 * Adds a direction (BUY or SELL) and a long price to the sized template. Both are carried through
 * diffing, patching, copying, equality, hashing, serialization and freezing after the quantity
 * that the superclass handles. The stream layout is the superclass fields, then the operation as a
 * custom serializable object, then the price as a compact long, and readSelf consumes them in that
 * same order. Since cloneInternal returns null here, only concrete subclasses produce clones.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.order.OrderOperationEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/** <p>Base class for all orders which have direction (buy or sell) and price,
 *  such as Market, Stop and Limit orders.
 * </p>
 */
public abstract class PricedOrderTemplateTO extends SizedOrderTemplateTO implements CustomSerializable {

    // operation type: BUY or SELL.
    private OrderOperationEnum operation = OrderOperationEnum.BUY;
    // order price value
    private long price;

    public PricedOrderTemplateTO() {
    }

    @Override
    public void diffImpl(DiffableObject diffing) {
        super.diffImpl(diffing);

        // The cast expects a PricedOrderTemplateTO; any other argument throws ClassCastException
        // after the superclass fields are already diffed.
        PricedOrderTemplateTO src = (PricedOrderTemplateTO) diffing;
        operation = (OrderOperationEnum) Util.diff(operation, src.operation);
        price = Util.diff(price, src.price);
    }

    @Override
    public void patchImpl(DiffableObject delta) {
        super.patchImpl(delta);

        PricedOrderTemplateTO src = (PricedOrderTemplateTO) delta;
        // Follows the same field order as diffImpl, so each delta field is patched into its own
        // field.
        this.operation = (OrderOperationEnum) Util.patch(operation, src.operation);
        this.price = Util.patch(price, src.price);
    }

    public void copySelf(PricedOrderTemplateTO dest) {
        super.copySelf(dest);
        // Enum and long values are copied directly; no deeper copy is needed for either.
        dest.operation = operation;
        dest.price = price;
    }

    @Override
    public Object cloneInternal() {
        return null;
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        PricedOrderTemplateTO that = (PricedOrderTemplateTO) o;
        // Null-safe comparison of the operation, followed by an exact comparison of the price.
        if (operation != null ? !operation.equals(that.operation) : that.operation != null) return false;
        return price == that.price;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (operation != null ? operation.hashCode() : 0);
        // The cast keeps only the low 32 bits of the price. For example, a price of 4294967301
        // (2^32 + 5) adds 5, the same as a price of 5, so two different prices can share a hash
        // while equals still tells them apart.
        result = 31 * result + (int) price;
        return result;
    }

    /** @return Order operation: BUY or SELL
     */
    public OrderOperationEnum getOperation() {
        return operation;
    }

    /**
     * @param operation Order operation value
     */
    public void setOperation(OrderOperationEnum operation) {
        checkReadOnly();
        // checkIfNull runs before the assignment. Because the field starts as BUY, a normally
        // built template holds a non-null operation.
        checkIfNull(operation);
        this.operation = operation;
    }

    /** @return Price value
     */
    public long getPrice() {
        return price;
    }

    /** Sets price value as long.
     *
     * @param price Price value
     */
    public void setPrice(long price) {
        // Any long is stored as given, including zero and negative values; there is no range check
        // here.
        checkReadOnly();
        this.price = price;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protoVer = in.getProtocolVersion();
        if (protoVer >= 1) {
            super.readSelf(in);
            this.operation = (OrderOperationEnum) in.readCustomSerializable();
            // Read after the operation to mirror writeSelf. Swapping these two reads would decode
            // the price bytes as the operation.
            this.price = in.readCompactLong();

        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVer);
        }

    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protoVer = out.getProtocolVersion();
        if (protoVer >= 1) {
            super.writeSelf(out);
            out.writeCustomSerializable(this.operation);
            out.writeCompactLong(this.price);;

        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVer);
        }

    }

    public boolean setReadOnly() {
        if (!super.setReadOnly()) {
            return false;
        }

        // Runs only when the superclass freeze returned true, and freezes the operation value as
        // well.
        operation.setReadOnly();
        return true;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("PricedOrderTemplateTO{");
        buf.append("operation=");
        buf.append(operation);
        buf.append(", ");
        buf.append("price=");
        buf.append(price);
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }
}
