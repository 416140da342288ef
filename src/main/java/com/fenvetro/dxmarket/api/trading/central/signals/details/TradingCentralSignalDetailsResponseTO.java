/*
 * Carries the reply to a signal-details request: an error, the request it answers and the returned
 * signal details, on top of the UpdateResponse base. The constructor starts each of the three
 * fields at its type's shared EMPTY instance, and every setter refuses null. Copying, diffing,
 * patching, equality, hashing and the wire format each handle the superclass part first and then
 * the same three fields. The static EMPTY instance is frozen once built and is returned as the
 * empty baseline.
 */
package com.fenvetro.dxmarket.api.trading.central.signals.details;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

// Change request: TradingCentralSignalDetailsRequestTO
public class TradingCentralSignalDetailsResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * The static block below freezes this instance, so the block must stay after this declaration:
     * static initializers run in textual order, and a block placed earlier would see EMPTY as
     * null.
     */
    public static final TradingCentralSignalDetailsResponseTO EMPTY = new TradingCentralSignalDetailsResponseTO();

    private ErrorTO error;
    private TradingCentralSignalDetailsRequestTO request;
    private TradingCentralSignalDetailsTO tradingCentralSignalDetails;

    static { EMPTY.setReadOnly(); }

    /**
     * The defaults are shared EMPTY instances used by every new response, so they are replaced
     * through the setters rather than edited in place.
     */
    public TradingCentralSignalDetailsResponseTO() {
        super();
        this.error = ErrorTO.EMPTY;
        this.request = TradingCentralSignalDetailsRequestTO.EMPTY;
        this.tradingCentralSignalDetails = TradingCentralSignalDetailsTO.EMPTY;
    }

    /**
     * Refuses to run on a frozen instance, then stores the result of request.change() back into
     * the field and returns it, so getChangeRequest afterwards yields that same object.
     */
    public ChangeRequest changeRequest() {
        this.checkReadOnly();
        return this.request = (TradingCentralSignalDetailsRequestTO)this.request.change();
    }

    public Object cloneInternal() {
        TradingCentralSignalDetailsResponseTO instance = new TradingCentralSignalDetailsResponseTO();
        this.copySelf(instance);
        return instance;
    }

    /**
     * Copies references, not contents, so the target shares the same error, request and details
     * objects with this instance.
     */
    public void copySelf(TradingCentralSignalDetailsResponseTO to) {
        super.copySelf(to);
        to.request = this.request;
        to.tradingCentralSignalDetails = this.tradingCentralSignalDetails;
        to.error = this.error;
    }

    /**
     * Replaces each field with Util.diff of its current value against the matching field of base;
     * base must be a TradingCentralSignalDetailsResponseTO or the cast throws ClassCastException.
     */
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        TradingCentralSignalDetailsResponseTO base2 = (TradingCentralSignalDetailsResponseTO)base;
        this.error = (ErrorTO)Util.diff(this.error, base2.error);
        this.request = (TradingCentralSignalDetailsRequestTO)Util.diff(this.request, base2.request);
        this.tradingCentralSignalDetails = (TradingCentralSignalDetailsTO)Util.diff(this.tradingCentralSignalDetails, base2.tradingCentralSignalDetails);
    }

    /**
     * The cast runs only after super.equals has accepted obj; each field is then compared
     * null-safely, with two nulls counting as equal.
     */
    public boolean equals(Object obj) {
        if(!super.equals(obj)) {
            return false;
        }
        TradingCentralSignalDetailsResponseTO other = (TradingCentralSignalDetailsResponseTO)obj;
        if(this.error != null) {
            if(!this.error.equals(other.error)) {
                return false;
            }
        }
        else if(other.error != null) {
            return false;
        }
        if(this.request != null) {
            if(!this.request.equals(other.request)) {
                return false;
            }
        }
        else if(other.request != null) {
            return false;
        }
        return this.tradingCentralSignalDetails != null?this.tradingCentralSignalDetails.equals(other.tradingCentralSignalDetails):other.tradingCentralSignalDetails == null;
    }

    public ChangeRequest getChangeRequest() {
        return this.request;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getError() {
        return this.error;
    }

    public TradingCentralSignalDetailsTO getTradingCentralSignalDetails() {
        return this.tradingCentralSignalDetails;
    }

    /**
     * Returns the same object as getChangeRequest, typed as TradingCentralSignalDetailsRequestTO.
     */
    public TradingCentralSignalDetailsRequestTO getTradingCentralSignalsListRequest() {
        return this.request;
    }

    /**
     * Folds the superclass hash and the fields that equals compares, using the multiplier 31 and
     * counting null as 0, so equal objects hash alike.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.error != null?this.error.hashCode():0);
        result = 31 * result + (this.request != null?this.request.hashCode():0);
        result = 31 * result + (this.tradingCentralSignalDetails != null?this.tradingCentralSignalDetails.hashCode():0);
        return result;
    }

    /**
     * Mirrors diffImpl field by field, applying Util.patch with base's error, request and details
     * after the superclass patch.
     */
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        TradingCentralSignalDetailsResponseTO base2 = (TradingCentralSignalDetailsResponseTO)base;
        this.error = (ErrorTO)Util.patch(this.error, base2.error);
        this.request = (TradingCentralSignalDetailsRequestTO)Util.patch(this.request, base2.request);
        this.tradingCentralSignalDetails = (TradingCentralSignalDetailsTO)Util.patch(this.tradingCentralSignalDetails, base2.tradingCentralSignalDetails);
    }

    /**
     * Any protocol version below 50 is rejected with InvalidObjectException before anything is
     * read. Otherwise the superclass state is read first, then error, request and details, which
     * is the order writeSelf uses, so reordering either side misaligns the stream.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if(version < 50) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        else {
            super.readSelf(in);
            this.error = (ErrorTO)in.readCustomSerializable();
            this.request = (TradingCentralSignalDetailsRequestTO)in.readCustomSerializable();
            this.tradingCentralSignalDetails = (TradingCentralSignalDetailsTO)in.readCustomSerializable();
        }
    }

    /**
     * Each setter here first rejects a frozen instance and then a null value.
     */
    public void setError(ErrorTO error) {
        this.checkReadOnly();
        this.checkIfNull(error);
        this.error = error;
    }

    /**
     * Cascades the freeze into the three nested objects only when super.setReadOnly returns true,
     * and dereferences each field without a null check.
     */
    public boolean setReadOnly() {
        if(super.setReadOnly()) {
            this.error.setReadOnly();
            this.request.setReadOnly();
            this.tradingCentralSignalDetails.setReadOnly();
            return true;
        }
        else {
            return false;
        }
    }

    public void setRequest(TradingCentralSignalDetailsRequestTO request) {
        this.checkReadOnly();
        this.checkIfNull(request);
        this.request = request;
    }

    public void setTradingCentralSignalDetails(TradingCentralSignalDetailsTO tradingCentralSignalDetails) {
        this.checkReadOnly();
        this.checkIfNull(tradingCentralSignalDetails);
        this.tradingCentralSignalDetails = tradingCentralSignalDetails;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingCentralSignalDetailsResponseTO{");
        sb.append("error=").append(this.error).append(", request=").append(this.request).append(", tradingCentralSignalDetails=").append(this.tradingCentralSignalDetails).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    /**
     * For version 50 and above, writes the superclass state followed by error, request and
     * details. For example, version 49 throws before anything is written.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if(version < 50) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        else {
            super.writeSelf(out);
            out.writeCustomSerializable(this.error);
            out.writeCustomSerializable(this.request);
            out.writeCustomSerializable(this.tradingCentralSignalDetails);
        }
    }
}
