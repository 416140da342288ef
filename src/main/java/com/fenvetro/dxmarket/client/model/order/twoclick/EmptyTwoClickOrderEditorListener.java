/*
 * Implements TwoClickOrderEditorListener with empty bodies. TwoClickOrderEditorListenerWrapper
 * installs it when given a null listener, so forwarded amount, lots, preset, step and quote events
 * are silently dropped.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorState;

public class EmptyTwoClickOrderEditorListener implements TwoClickOrderEditorListener {
    @Override
    public void quantityParamsChanged(String amountStep) {
    }

    @Override
    public void amountPresetsChanged(String[] amountPresets) {
    }

    @Override
    public void amountChanged(String amount) {
    }

    @Override
    public void lotsChanged(String lots) {
    }

    @Override
    public void quoteChanged(QuoteTO quoteTO) {
    }

    @Override
    public void stateChanged(OrderEditorState orderEditorState) {
    }
}
