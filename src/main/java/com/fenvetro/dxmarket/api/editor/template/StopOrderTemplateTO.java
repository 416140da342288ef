/*
 * Holds a stop order template: a stop type and a trailing offset, on top of the priced fields of
 * PricedOrderTemplateTO. isTrailingStop reports trailing whenever the offset is not LongDecimal's
 * NaN value. The setters, the frozen shared EMPTY instance, cloning, diff and patch, equality,
 * hashing and the stream format each call the superclass first and then add stopType and
 * trailingOffset. writeSelf and readSelf must list the fields in the same order.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.StopOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.StopTypeEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StopOrderTemplateTO extends PricedOrderTemplateTO implements CustomSerializable {
    /**
     * Never null through setStopType, thanks to checkIfNull, and non-null from the start.
     * setReadOnly relies on this when it calls stopType.setReadOnly directly.
     */
    private StopTypeEnum stopType = StopTypeEnum.DEFAULT;
    /**
     * Treated as a LongDecimal value: isTrailingStop tests it with LongDecimal.isNaN. It is sent
     * over the wire with the compact long encoding.
     */
    private long trailingOffset;

    /**
     * Frozen by the static block just below, so the instance returned from getEmptyInstance is
     * read-only.
     */
    public static final StopOrderTemplateTO EMPTY = new StopOrderTemplateTO();
    static {
    	EMPTY.setReadOnly();
    }
    public static final String STOP_TYPE_KEY = "stop_type";

    public StopOrderTemplateTO() {
    }

    public StopTypeEnum getStopType() {
        return stopType;
    }

    public void setStopType(StopTypeEnum stopType) {
        checkReadOnly();
        checkIfNull(stopType);
        this.stopType = stopType;
    }

    public long getTrailingOffset() {
        return trailingOffset;
    }

    public void setTrailingOffset(long trailingOffset) {
        checkReadOnly();
        this.trailingOffset = trailingOffset;
    }

    /**
     * The answer depends only on LongDecimal.isNaN(trailingOffset). stopType plays no part in it.
     */
    public boolean isTrailingStop() {
        return !LongDecimal.isNaN(trailingOffset);
    }

    @Override
    public Object cloneInternal() {
        StopOrderTemplateTO result = new StopOrderTemplateTO();
        copySelf(result);
        return result;
    }

    /**
     * Copies references: result shares the same stopType object. Inherited fields are copied by
     * super.copySelf first.
     */
    public void copySelf(StopOrderTemplateTO result) {
        super.copySelf(result);
        result.stopType = stopType;
        result.trailingOffset = trailingOffset;
    }

    @Override
    public OrderValidationParamsTO constructParams() {
        return new StopOrderValidationParamsTO();
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        StopOrderTemplateTO prevObject = (StopOrderTemplateTO)prev;
        this.stopType = (StopTypeEnum)Util.diff(this.stopType, prevObject.stopType);
        this.trailingOffset = Util.diff(this.trailingOffset, prevObject.trailingOffset);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        StopOrderTemplateTO diffObject = (StopOrderTemplateTO)diff;
        this.stopType = (StopTypeEnum)Util.patch(this.stopType, diffObject.stopType);
        this.trailingOffset = Util.patch(this.trailingOffset, diffObject.trailingOffset);
    }

    @Override
    public boolean setReadOnly() {
        // stopType is frozen only when the superclass call returns true; otherwise false is
        // returned at once.
        if (!super.setReadOnly()) {
            return false;
        }

        stopType.setReadOnly();

        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void visitBy(OrderTemplateVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        // This cast is reached only when super.equals has accepted o.
        StopOrderTemplateTO that = (StopOrderTemplateTO) o;
        if (stopType != null ? !stopType.equals(that.stopType) : that.stopType != null) {
            return false;
        }
        return trailingOffset == that.trailingOffset;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (stopType != null ? stopType.hashCode() : 0);
        // The cast keeps only the low 32 bits of the offset; for example, 4294967297L (2^32 + 1)
        // adds 1. Equal objects still hash alike.
        result = 31 * result + (int) trailingOffset;
        return result;
    }

    @Override
    public void writeSelf(CustomOutputStream output) throws IOException {
        int version = output.getProtocolVersion();
        // Protocol versions below 1 are rejected with InvalidObjectException before any bytes are
        // written.
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(output);
        // Order after the superclass fields is stopType, then the compact long offset; readSelf
        // reads them back in the same order.
        output.writeCustomSerializable(stopType);
        output.writeCompactLong(trailingOffset);
    }

    @Override
    public void readSelf(CustomInputStream input) throws IOException {
        int version = input.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(input);
        stopType = (StopTypeEnum)input.readCustomSerializable();
        trailingOffset = input.readCompactLong();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("StopOrderTemplateTO{");
        sb.append("stopType=").append(stopType);
        sb.append(", trailingOffset=").append(trailingOffset);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
