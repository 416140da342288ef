/*
 * UI-facing callbacks for the two-click editor: amount, lots, step, presets and quotes come from
 * the listener wrapper, and state changes come from BaseTwoClickOrderEditorModel.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorState;

public interface TwoClickOrderEditorListener {
    void quantityParamsChanged(String amountStep);

    void stateChanged(OrderEditorState orderEditorState);

    void amountPresetsChanged(String[] quantityPresets);

    void amountChanged(String amount);

    void lotsChanged(String lots);

    void quoteChanged(QuoteTO quoteTO);
}
