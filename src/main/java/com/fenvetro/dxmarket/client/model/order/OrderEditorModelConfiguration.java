/*
 * Holds the initial values for an order editor: size, prices, side, AvaProtect choice and an
 * optional live object. Some setters clear a competing field, so the last call decides which one
 * stays set. Amount and lots exclude each other, and so do price and the two AvaProtect fields.
 * For example, setLots(5) followed by setAmount(1000) leaves lots at 0 and amount at 1000.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;

public class OrderEditorModelConfiguration {
    /**
     * Zero means the value has not been set; numeric fields start at 0 and are reset to 0 when a
     * competing setter runs.
     */
    private long amount = 0;
    private AvaProtectDurationTO avaProtectDuration;
    private boolean avaProtectChecked;
    private long lots = 0;
    private long price = 0;
    private long takeProfitPrice = 0;
    private long stopLossPrice = 0;
    private boolean isBuy;
    private OrderEditorLO orderEditorLO;

    public long getAmount() {
        return amount;
    }

    public AvaProtectDurationTO getAvaProtectDuration() {
        return avaProtectDuration;
    }

    public long getLots() {
        return lots;
    }

    public OrderEditorLO getOrderEditorLO() {
        return orderEditorLO;
    }

    public long getPrice() {
        return price;
    }

    public long getStopLossPrice() {
        return stopLossPrice;
    }

    public long getTakeProfitPrice() {
        return takeProfitPrice;
    }

    public boolean isAvaProtectChecked() {
        return avaProtectChecked;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setAmount(long amount) {
        this.amount = amount;
        this.lots = 0;
    }

    public void setAvaProtectChecked(boolean avaProtectChecked) {
        // Setting either AvaProtect field clears the price, even when it is set to false.
        this.avaProtectChecked = avaProtectChecked;
        this.price = 0;
    }

    public void setAvaProtectDuration(AvaProtectDurationTO avaProtectDuration) {
        this.avaProtectDuration = avaProtectDuration;
        this.price = 0;
    }

    public void setBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public void setLots(long lots) {
        this.lots = lots;
        this.amount = 0;
    }

    public void setOrderEditorLO(OrderEditorLO orderEditorLO) {
        this.orderEditorLO = orderEditorLO;
    }

    public void setPrice(long price) {
        // Clears the duration and avaProtectChecked.
        this.price = price;
        // Reverses the clearing done by the AvaProtect setters, so only the last of these calls
        // takes effect.
        this.avaProtectDuration = null;
        this.avaProtectChecked = false;
    }

    public void setStopLossPrice(long stopLossPrice) {
        this.stopLossPrice = stopLossPrice;
    }

    public void setTakeProfitPrice(long takeProfitPrice) {
        this.takeProfitPrice = takeProfitPrice;
    }
}
