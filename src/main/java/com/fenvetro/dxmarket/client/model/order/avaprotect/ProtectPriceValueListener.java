/*
 * Forwards price value events to the protection UI listener and the funds rule listener. A new
 * value sends the formatted cost from AvaProtectImpl and a new error sends the error text. In both
 * cases the rule for the current side is then pushed to the funds listener.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.funds.EmptyFundsRuleListener;
import com.fenvetro.dxmarket.client.model.order.funds.FundsRuleListener;

public class ProtectPriceValueListener implements OrderEntryValueListener {

    private final AvaProtectListener avaProtectListener;
    private final AvaProtectImpl avaProtect;
    private FundsRuleListener fundsRuleListener;

    public ProtectPriceValueListener(AvaProtectImpl avaProtect, AvaProtectListener avaProtectListener) {
        this.avaProtectListener = avaProtectListener;
        this.avaProtect = avaProtect;
        // Starts with an empty funds listener so that events before setFundsRuleListener still
        // have a target.
        this.fundsRuleListener = new EmptyFundsRuleListener();
    }

    public void setFundsRuleListener(FundsRuleListener fundsRuleListener) {
        this.fundsRuleListener = fundsRuleListener;
    }

    @Override
    public void valueUpdated(long decimalValue) {
        avaProtectListener.priceChanged(avaProtect.getCost());
        fundsRuleListener.updateWithRule(avaProtect.getCurrentRule());
    }

    @Override
    public void errorUpdated(String error) {
        avaProtectListener.priceErrorChanged(error);
        fundsRuleListener.updateWithRule(avaProtect.getCurrentRule());
    }

}
