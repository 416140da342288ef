/*
 * Priced order template with a market type, defaulting to MarketTypeEnum.DEFAULT. It carries the
 * market type through cloning, diffing, patching, equality, hashing and stream serialization,
 * after the inherited state. The setter checks read-only state and null first, and setReadOnly
 * also freezes the market type object. The static EMPTY instance, frozen at class load, is
 * returned by getEmptyInstance, and validation gets a MarketOrderValidationParamsTO.
 */
package com.fenvetro.dxmarket.api.editor.template;

import com.fenvetro.dxmarket.api.editor.validation.MarketOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.MarketTypeEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketOrderTemplateTO extends PricedOrderTemplateTO implements CustomSerializable {

    public static final MarketOrderTemplateTO EMPTY;
    public static final String MARKET_TYPE_KEY = "market_type";
    static {
        EMPTY = new MarketOrderTemplateTO();
        EMPTY.setReadOnly();
    }

    /**
     * Market type object. A fresh instance starts with the DEFAULT constant, and readSelf replaces
     * it with whatever object the stream holds.
     */
    private MarketTypeEnum marketTypeEnum = MarketTypeEnum.DEFAULT;

    @Override
    public Object cloneInternal() {
        final MarketOrderTemplateTO to = new MarketOrderTemplateTO();
        copySelf(to);
        return to;
    }

    @Override
    public OrderValidationParamsTO constructParams() {
        return new MarketOrderValidationParamsTO();
    }

    public void copySelf(MarketOrderTemplateTO to) {
        super.copySelf(to);
        // Copies the reference, so the clone and the source share one market type object.
        to.marketTypeEnum = marketTypeEnum;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        MarketOrderTemplateTO to = (MarketOrderTemplateTO) o;
        // Computed after super.diffImpl, in the same field order that patchImpl uses to apply the
        // result.
        marketTypeEnum = (MarketTypeEnum) Util.diff(marketTypeEnum, to.marketTypeEnum);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        MarketOrderTemplateTO to = (MarketOrderTemplateTO) o;
        // Null-safe comparison; the cast above is reached only when super.equals has already
        // accepted o.
        if (marketTypeEnum != null ? !marketTypeEnum.equals(to.marketTypeEnum) : to.marketTypeEnum != null) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public MarketTypeEnum getMarketTypeEnum() {
        return marketTypeEnum;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (marketTypeEnum != null ? marketTypeEnum.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        MarketOrderTemplateTO to = (MarketOrderTemplateTO) o;
        marketTypeEnum = (MarketTypeEnum) Util.patch(marketTypeEnum, to.marketTypeEnum);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Read unconditionally from version 1 on, after the inherited fields, matching the order
        // writeSelf uses.
        marketTypeEnum = (MarketTypeEnum) in.readCustomSerializable();
    }

    public void setMarketTypeEnum(MarketTypeEnum marketTypeEnum) {
        checkReadOnly();
        checkIfNull(marketTypeEnum);
        this.marketTypeEnum = marketTypeEnum;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Runs only when super.setReadOnly returns true. For EMPTY this freezes
            // MarketTypeEnum.DEFAULT itself, which is the value every new instance starts with.
            marketTypeEnum.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("MarketOrderTemplateTO{");
        sb.append("marketTypeEnum=").append(marketTypeEnum).append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void visitBy(OrderTemplateVisitor v) {
        v.visit(this);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(marketTypeEnum);
    }
}
