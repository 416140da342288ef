/*
 * Holds four long prices, a stop-loss and a take-profit for each of the buy and sell sides, as a
 * DiffableObject that can be cloned, diffed against a base, patched with a change, and written to
 * or read from the custom stream format. Every operation handles inherited state through super
 * first and then the four prices in turn. readSelf and writeSelf refuse protocol versions below 50
 * and keep the same field order: buyStopLoss, buyTakeProfit, sellStopLoss, sellTakeProfit. Because
 * of this, the two methods must change together.
 */
package com.fenvetro.dxmarket.api.trading.central.signals.details;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AttachedOrdersPricesTO extends DiffableObject implements CustomSerializable {
    /**
     * Shared instance returned by getEmptyInstance. It is built once in the static block at the
     * end of the class, and all four prices there are 0.
     */
    public static final AttachedOrdersPricesTO EMPTY;
    private long buyStopLoss;
    private long buyTakeProfit;
    private long sellStopLoss;
    private long sellTakeProfit;

    @Override
    public Object cloneInternal() {
        AttachedOrdersPricesTO instance = new AttachedOrdersPricesTO();
        // copySelf fills the fresh instance. All fields are primitives, so the clone's prices are
        // independent of this object's prices.
        copySelf(instance);
        return instance;
    }

    public void copySelf(AttachedOrdersPricesTO instance) {
        // Inherited state is copied first, then the four prices as plain assignments.
        super.copySelf(instance);
        instance.buyTakeProfit = buyTakeProfit;
        instance.buyStopLoss = buyStopLoss;
        instance.sellTakeProfit = sellTakeProfit;
        instance.sellStopLoss = sellStopLoss;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        // Each price is replaced by Util.diff of its current value and the base's value. This
        // turns the object into a change relative to base. patchImpl is the counterpart, calling
        // Util.patch on the same fields.
        super.diffImpl(base);
        // The cast assumes base is an AttachedOrdersPricesTO; any other DiffableObject raises
        // ClassCastException here.
        AttachedOrdersPricesTO nonNullBase = (AttachedOrdersPricesTO) base;
        this.buyStopLoss = Util.diff(this.buyStopLoss, nonNullBase.buyStopLoss);
        this.buyTakeProfit = Util.diff(this.buyTakeProfit, nonNullBase.buyTakeProfit);
        this.sellStopLoss = Util.diff(this.sellStopLoss, nonNullBase.sellStopLoss);
        this.sellTakeProfit = Util.diff(this.sellTakeProfit, nonNullBase.sellTakeProfit);
    }

    public boolean equals(Object instance) {
        if (!super.equals(instance)) return false;
        // Reached only after super.equals returned true; the cast then assumes instance is of this
        // type.
        AttachedOrdersPricesTO that = (AttachedOrdersPricesTO) instance;
        if (buyStopLoss != that.buyStopLoss) return false;
        if (buyTakeProfit != that.buyTakeProfit) return false;
        if (sellStopLoss != that.sellStopLoss) return false;
        if (sellTakeProfit != that.sellTakeProfit) return false;
        return true;
    }

    public long getBuyStopLoss() {
        return buyStopLoss;
    }

    public long getBuyTakeProfit() {
        return buyTakeProfit;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public long getSellStopLoss() {
        return sellStopLoss;
    }

    public long getSellTakeProfit() {
        return sellTakeProfit;
    }

    public int hashCode() {
        int result = super.hashCode();
        // The (int) cast keeps only the low 32 bits of each long, so 1 and 4294967297 both
        // contribute 1. equals still tells such objects apart.
        result = 31 * result + (int) buyStopLoss;
        result = 31 * result + (int) buyTakeProfit;
        result = 31 * result + (int) sellStopLoss;
        result = 31 * result + (int) sellTakeProfit;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject change) {
        super.patchImpl(change);
        AttachedOrdersPricesTO nonNullChange = (AttachedOrdersPricesTO) change;
        this.buyStopLoss = Util.patch(this.buyStopLoss, nonNullChange.buyStopLoss);
        this.buyTakeProfit = Util.patch(this.buyTakeProfit, nonNullChange.buyTakeProfit);
        this.sellStopLoss = Util.patch(this.sellStopLoss, nonNullChange.sellStopLoss);
        this.sellTakeProfit = Util.patch(this.sellTakeProfit, nonNullChange.sellTakeProfit);
    }

    @Override
    public void readSelf(CustomInputStream _in) throws IOException {
        // The version is checked before super.readSelf runs, so nothing is read for a version
        // below 50.
        int _version = _in.getProtocolVersion();
        if (_version < 50)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        super.readSelf(_in);
        // Prices are read in sequence and must follow the exact order writeSelf uses.
        this.buyStopLoss = _in.readCompactLong();
        this.buyTakeProfit = _in.readCompactLong();
        this.sellStopLoss = _in.readCompactLong();
        this.sellTakeProfit = _in.readCompactLong();
    }

    public void setBuyStopLoss(long buyStopLoss) {
        // Each of the four setters calls checkReadOnly before assigning its field.
        checkReadOnly();
        this.buyStopLoss = buyStopLoss;
    }

    public void setBuyTakeProfit(long buyTakeProfit) {
        checkReadOnly();
        this.buyTakeProfit = buyTakeProfit;
    }

    public void setSellStopLoss(long sellStopLoss) {
        checkReadOnly();
        this.sellStopLoss = sellStopLoss;
    }

    public void setSellTakeProfit(long sellTakeProfit) {
        checkReadOnly();
        this.sellTakeProfit = sellTakeProfit;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("AttachedOrdersPricesTO").append('{');
        sb.append("buyStopLoss=").append(buyStopLoss);
        sb.append(", ").append("buyTakeProfit=").append(buyTakeProfit);
        sb.append(", ").append("sellStopLoss=").append(sellStopLoss);
        sb.append(", ").append("sellTakeProfit=").append(sellTakeProfit);
        // Inherited fields are printed last, after the four prices.
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream _out) throws IOException {
        int _version = _out.getProtocolVersion();
        if (_version < 50)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        // Inherited state is written before the prices, matching the order in which readSelf reads
        // it back.
        super.writeSelf(_out);
        _out.writeCompactLong(this.buyStopLoss);
        _out.writeCompactLong(this.buyTakeProfit);
        _out.writeCompactLong(this.sellStopLoss);
        _out.writeCompactLong(this.sellTakeProfit);
    }

    static {
        EMPTY = new AttachedOrdersPricesTO();
    }
}
