/*
 * Holds the data an order editor needs to validate an order: a quote, lists of accounts,
 * expirations and order types, lot size and its message, minimum increment, price distance, price
 * increments and validation parameters. An instance stays mutable until setReadOnly, which also
 * locks its nested objects, and every setter calls checkReadOnly before changing a field. diffImpl
 * and patchImpl pass fields one by one, with a base instance, through Util.diff and Util.patch.
 * writeSelf and readSelf must handle the fields in the same order, and they skip priceDistance
 * below protocol version 12 and isAvaProtectRestricted below 33.
 */
package com.fenvetro.dxmarket.api.editor;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.dxmarket.api.PriceIncrementsTO;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.editor.validation.MarketOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.message.MessageTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderValidationDetailsTO extends DiffableObject implements CustomSerializable {

    /**
     * Shared empty instance, which getEmptyInstance returns; the static block locks it with
     * setReadOnly, so its setters go through the read-only check.
     */
    public static final OrderValidationDetailsTO EMPTY;
    static {
        EMPTY = new OrderValidationDetailsTO();
        EMPTY.setReadOnly();
    }

    /**
     * Reference fields start as the EMPTY constants of their types, not null, so setReadOnly can
     * lock each one without a null check.
     */
    private QuoteTO quote = QuoteTO.EMPTY;
    private ListTO availableAccounts = ListTO.EMPTY;
    private ListTO availableExpirations = ListTO.EMPTY;
    private ListTO availableOrderTypes = ListTO.EMPTY;
    private boolean isAvaProtectRestricted;
    private long lotSize;
    private MessageTO lotSizeMessage = MessageTO.EMPTY;
    private int minIncrement;
    /**
     * The default is the market-order variant's empty instance, typed as the general validation
     * parameters.
     */
    private OrderValidationParamsTO orderValidation = MarketOrderValidationParamsTO.EMPTY;
    private long priceDistance;
    private PriceIncrementsTO priceIncrements = PriceIncrementsTO.EMPTY;
    private boolean orderTypeEditable;

    public OrderValidationDetailsTO() {
    }

    @Override
    public Object cloneInternal() {
        // The clone is a new instance filled by copySelf, so the clone and its source share the
        // same nested objects.
        OrderValidationDetailsTO orderDetailsTO = new OrderValidationDetailsTO();
        copySelf(orderDetailsTO);
        return orderDetailsTO;
    }

    public void copySelf(OrderValidationDetailsTO orderDetailsTO) {
        // Base-class state is copied first, then each field is assigned by reference, with no deep
        // copy of lists, quote or messages.
        super.copySelf(orderDetailsTO);
        orderDetailsTO.quote = quote;
        orderDetailsTO.availableAccounts = availableAccounts;
        orderDetailsTO.availableExpirations = availableExpirations;
        orderDetailsTO.availableOrderTypes = availableOrderTypes;
        orderDetailsTO.lotSize = lotSize;
        orderDetailsTO.minIncrement = minIncrement;
        orderDetailsTO.priceIncrements = priceIncrements;
        orderDetailsTO.lotSizeMessage = lotSizeMessage;
        orderDetailsTO.orderValidation = orderValidation;
        orderDetailsTO.orderTypeEditable = orderTypeEditable;
        orderDetailsTO.priceDistance = priceDistance;
        orderDetailsTO.isAvaProtectRestricted = isAvaProtectRestricted;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        // The base class diffs its own state first; then each listed field is replaced by
        // Util.diff of its value against the same field of base. isAvaProtectRestricted and
        // orderTypeEditable are not passed through Util.diff, so they keep their own values.
        super.diffImpl(base);

        // The cast throws ClassCastException if base is not an OrderValidationDetailsTO.
        OrderValidationDetailsTO basePosition = (OrderValidationDetailsTO) base;

        availableAccounts = (ListTO) Util.diff(availableAccounts, basePosition.availableAccounts);
        availableExpirations = (ListTO) Util.diff(availableExpirations, basePosition.availableExpirations);
        availableOrderTypes = (ListTO) Util.diff(availableOrderTypes, basePosition.availableOrderTypes);
        lotSize = Util.diff(lotSize, basePosition.lotSize);
        lotSizeMessage = (MessageTO) Util.diff(lotSizeMessage, basePosition.lotSizeMessage);
        minIncrement = Util.diff(minIncrement, basePosition.minIncrement);
        orderValidation = (OrderValidationParamsTO) Util.diff(orderValidation, basePosition.orderValidation);
        priceDistance = Util.diff(priceDistance, basePosition.priceDistance);
        priceIncrements = (PriceIncrementsTO) Util.diff(priceIncrements, basePosition.priceIncrements);
        quote = (QuoteTO) Util.diff(quote, basePosition.quote);
    }

    @Override
    public boolean equals(Object o) {
        // Only when the superclass reports equality is o cast, and the cast needs o to be this
        // class or a subclass.
        if (!super.equals(o)) {
            return false;
        }

        OrderValidationDetailsTO that = (OrderValidationDetailsTO) o;

        // Each reference field is compared null-safely: two nulls match, and one null against a
        // non-null fails.
        if (availableAccounts != null ? !availableAccounts.equals(that.availableAccounts) : that.availableAccounts != null) {
            return false;
        }
        if (availableExpirations != null ? !availableExpirations.equals(that.availableExpirations) : that.availableExpirations != null) {
            return false;
        }
        if (availableOrderTypes != null ? !availableOrderTypes.equals(that.availableOrderTypes) : that.availableOrderTypes != null) {
            return false;
        }
        if (isAvaProtectRestricted != that.isAvaProtectRestricted) {
            return false;
        }
        if (lotSize != that.lotSize) {
            return false;
        }
        if (lotSizeMessage != null ? !lotSizeMessage.equals(that.lotSizeMessage) : that.lotSizeMessage != null) {
            return false;
        }
        if (minIncrement != that.minIncrement) {
            return false;
        }
        if (orderTypeEditable != that.orderTypeEditable) {
            return false;
        }
        if (orderValidation != null ? !orderValidation.equals(that.orderValidation) : that.orderValidation != null) {
            return false;
        }
        if (priceDistance != that.priceDistance) {
            return false;
        }
        if (priceIncrements != null ? !priceIncrements.equals(that.priceIncrements) : that.priceIncrements != null) {
            return false;
        }
        // The final comparison is returned directly: true only when the quotes match, or when both
        // are null.
        return !(quote != null ? !quote.equals(that.quote) : that.quote != null);

    }

    public ListTO getAvailableAccounts() {
        return availableAccounts;
    }

    public ListTO getAvailableExpirations() {
        return availableExpirations;
    }

    public ListTO getAvailableOrderTypes() {
        return availableOrderTypes;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public long getLotSize() {
        return lotSize;
    }

    public MessageTO getLotSizeMessage() {
        return lotSizeMessage;
    }

    public int getMinIncrement() {
        return minIncrement;
    }

    public OrderValidationParamsTO getOrderValidation() {
        return orderValidation;
    }

    public long getPriceDistance() {
        return priceDistance;
    }

    public QuoteTO getQuote() {
        return quote;
    }

    @Override
    public int hashCode() {
        // The hash covers the same fields as equals, combined with multiplier 31, so equal objects
        // get equal hashes. The long fields are cast to int, which keeps only the low 32 bits; for
        // example, a lotSize of 4294967301 (2^32 + 5) adds 5.
        int result = super.hashCode();
        result = 31 * result + (availableAccounts != null ? availableAccounts.hashCode() : 0);
        result = 31 * result + (availableExpirations != null ? availableExpirations.hashCode() : 0);
        result = 31 * result + (availableOrderTypes != null ? availableOrderTypes.hashCode() : 0);
        result = 31 * result + (isAvaProtectRestricted ? 1 : 0);
        result = 31 * result + (int) lotSize;
        result = 31 * result + (lotSizeMessage != null ? lotSizeMessage.hashCode() : 0);
        result = 31 * result + minIncrement;
        result = 31 * result + (orderTypeEditable ? 1 : 0);
        result = 31 * result + (orderValidation != null ? orderValidation.hashCode() : 0);
        result = 31 * result + (int) priceDistance;
        result = 31 * result + (priceIncrements != null ? priceIncrements.hashCode() : 0);
        result = 31 * result + (quote != null ? quote.hashCode() : 0);
        return result;
    }

    public boolean isAvaProtectRestricted() {
        return isAvaProtectRestricted;
    }

    public boolean isOrderTypeEditable() {
        return orderTypeEditable;
    }

    @Override
    public void patchImpl(DiffableObject base) {
        // Mirrors diffImpl with the same field list: the superclass patches first, then each field
        // becomes Util.patch of its value with the matching base field. The two boolean flags are
        // left as they are.
        super.patchImpl(base);

        OrderValidationDetailsTO basePosition = (OrderValidationDetailsTO) base;

        availableAccounts = (ListTO) Util.patch(availableAccounts, basePosition.availableAccounts);
        availableExpirations = (ListTO) Util.patch(availableExpirations, basePosition.availableExpirations);
        availableOrderTypes = (ListTO) Util.patch(availableOrderTypes, basePosition.availableOrderTypes);
        lotSize = Util.patch(lotSize, basePosition.lotSize);
        lotSizeMessage = (MessageTO) Util.patch(lotSizeMessage, basePosition.lotSizeMessage);
        minIncrement = Util.patch(minIncrement, basePosition.minIncrement);
        orderValidation = (OrderValidationParamsTO) Util.patch(orderValidation, basePosition.orderValidation);
        priceDistance = Util.patch(priceDistance, basePosition.priceDistance);
        priceIncrements = (PriceIncrementsTO) Util.patch(priceIncrements, basePosition.priceIncrements);
        quote = (QuoteTO) Util.patch(quote, basePosition.quote);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Streams below protocol version 1 are rejected with InvalidObjectException before
        // anything is read.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(
                protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }

        // Reads must follow the exact order of writeSelf; if one step is moved, every later value
        // is read into the wrong field.
        super.readSelf(in);
        availableAccounts = (ListTO) in.readCustomSerializable();
        availableExpirations = (ListTO) in.readCustomSerializable();
        availableOrderTypes = (ListTO) in.readCustomSerializable();

        // The flag is on the stream only from version 33; for a version 20 stream, reading goes
        // from availableOrderTypes straight to lotSize, and the field keeps its current value,
        // false in a fresh instance.
        if (protocolVersion >= 33) {
            isAvaProtectRestricted = in.readBoolean();
        }

        lotSize = in.readCompactLong();
        lotSizeMessage = (MessageTO) in.readCustomSerializable();
        minIncrement = in.readCompactInt();
        orderTypeEditable = in.readBoolean();
        orderValidation = (OrderValidationParamsTO) in.readCustomSerializable();

        // The price distance is on the stream only from version 12; for older versions it keeps
        // its current value, 0 in a fresh instance.
        if (protocolVersion >= 12) {
            priceDistance = in.readCompactLong();
        }

        priceIncrements = (PriceIncrementsTO) in.readCustomSerializable();
        quote = (QuoteTO) in.readCustomSerializable();
    }

    public void setAvaProtectRestricted(boolean avaProtectEnabler) {
        // Stores the passed flag as the restriction flag; like the other primitive setters, it
        // does no null check, only the read-only check.
        checkReadOnly();
        this.isAvaProtectRestricted = avaProtectEnabler;
    }

    public void setAvailableAccounts(ListTO availableAccounts) {
        checkReadOnly();
        // Reference setters call checkIfNull on the argument as well as checkReadOnly before
        // assigning.
        checkIfNull(availableAccounts);
        this.availableAccounts = availableAccounts;
    }

    public void setAvailableExpirations(ListTO availableExpirations) {
        checkReadOnly();
        checkIfNull(availableExpirations);
        this.availableExpirations = availableExpirations;
    }

    public void setAvailableOrderTypes(ListTO availableOrderTypes) {
        checkReadOnly();
        checkIfNull(availableOrderTypes);
        this.availableOrderTypes = availableOrderTypes;
    }

    public void setLotSize(long lotSize) {
        checkReadOnly();
        this.lotSize = lotSize;
    }

    public void setLotSizeMessage(MessageTO lotSizeMessage) {
        checkReadOnly();
        checkIfNull(lotSizeMessage);
        this.lotSizeMessage = lotSizeMessage;
    }

    public void setMinIncrement(int minIncrement) {
        checkReadOnly();
        this.minIncrement = minIncrement;
    }

    public void setOrderTypeEditable(boolean orderTypeEditable) {
        checkReadOnly();
        this.orderTypeEditable = orderTypeEditable;
    }

    public void setOrderValidation(OrderValidationParamsTO orderValidation) {
        checkReadOnly();
        checkIfNull(orderValidation);
        this.orderValidation = orderValidation;
    }

    public void setPriceDistance(long priceDistance) {
        checkReadOnly();
        this.priceDistance = priceDistance;
    }

    public void setPriceIncrements(PriceIncrementsTO priceIncrements) {
        checkReadOnly();
        checkIfNull(priceIncrements);
        this.priceIncrements = priceIncrements;
    }

    public void setQuote(QuoteTO quote) {
        checkReadOnly();
        checkIfNull(quote);
        this.quote = quote;
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are locked only when the superclass call returns true; when it returns
        // false, nothing more is done and false is returned.
        if (super.setReadOnly()) {
            availableAccounts.setReadOnly();
            availableExpirations.setReadOnly();
            availableOrderTypes.setReadOnly();
            lotSizeMessage.setReadOnly();
            orderValidation.setReadOnly();
            priceIncrements.setReadOnly();
            quote.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Each appendValue call is passed the value to print and the label of the next field, so
        // every call writes one value and then the label that follows it.
        StringBuffer sb = new StringBuffer("OrderValidationDetailsTO{availableAccounts=");
        TransferObjectStrings.appendValue(availableAccounts, sb, ", availableExpirations=");
        TransferObjectStrings.appendValue(availableExpirations, sb, ", availableOrderTypes=");
        TransferObjectStrings.appendValue(availableOrderTypes, sb, ", isAvaProtectRestricted=");
        // The primitive fields and the remaining references are appended directly, references
        // through String.valueOf, so a null prints as "null". The output ends with ", " before
        // finish joins it with the superclass text and the closing brace.
        StringBuffer result = sb.append(isAvaProtectRestricted).append(", lotSize=").append(lotSize)
                .append(", lotSizeMessage=").append(String.valueOf(lotSizeMessage)).append(", minIncrement=")
                .append(minIncrement).append(", orderTypeEditable=").append(orderTypeEditable)
                .append(", orderValidation=").append(String.valueOf(orderValidation)).append(", priceDistance=")
                .append(priceDistance).append(", priceIncrements=").append(String.valueOf(priceIncrements))
                .append(", quote=").append(String.valueOf(quote)).append(", ");
        return TransferObjectStrings.finish(super.toString(), "}", result);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // The same version gate as readSelf: nothing is written for protocol versions below 1.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(
                protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }

        // Write order defines the wire layout that readSelf consumes, so any change here must be
        // made in readSelf in the same position.
        super.writeSelf(out);
        out.writeCustomSerializable(availableAccounts);
        out.writeCustomSerializable(availableExpirations);
        out.writeCustomSerializable(availableOrderTypes);

        // Writing the flag only from version 33 matches the read side; a reader on an older
        // version would otherwise take this boolean as the start of lotSize.
        if (protocolVersion >= 33) {
            out.writeBoolean(isAvaProtectRestricted);
        }
        out.writeCompactLong(lotSize);
        out.writeCustomSerializable(lotSizeMessage);
        out.writeCompactInt(minIncrement);
        out.writeBoolean(orderTypeEditable);
        out.writeCustomSerializable(orderValidation);

        // Written only from version 12, matching readSelf, so priceDistance never reaches peers on
        // older protocol versions.
        if (protocolVersion >= 12) {
            out.writeCompactLong(priceDistance);
        }
        out.writeCustomSerializable(priceIncrements);
        out.writeCustomSerializable(quote);
    }
}
