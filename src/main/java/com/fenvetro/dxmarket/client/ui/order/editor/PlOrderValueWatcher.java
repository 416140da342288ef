/*
 * Binds an edit-text watcher to an attached order's profit/loss value: the displayed text comes
 * from getPlString, and typed text goes back through setPl, whose boolean is returned.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;

public abstract class PlOrderValueWatcher<OT extends AttachedOrder> extends AbstractOrderValueWatcher<OT> {

    public PlOrderValueWatcher(EditTextWrapper editTextWrapper) {
        super(editTextWrapper);
    }

    @Override
    public String getValueString(OT entry) {
        return entry.getPlString();
    }

    @Override
    public boolean setValue(OT entry, String value) {
        return entry.setPl(value);
    }
}
