/*
 * Binds an edit-text watcher to an order's price: the displayed text comes from getPriceString,
 * and typed text goes back through setPrice, whose boolean result is returned unchanged.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;

public abstract class PriceOrderValueWatcher<OT extends PriceOrder> extends AbstractOrderValueWatcher<OT> {

    public PriceOrderValueWatcher(EditTextWrapper editTextWrapper) {
        super(editTextWrapper);
    }

    @Override
    public String getValueString(OT entry) {
        return entry.getPriceString();
    }

    @Override
    public boolean setValue(OT entry, String value) {
        return entry.setPrice(value);
    }

}
