package com.fenvetro.dxmarket.client.ui.account.details;

import android.view.View;

import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper;

/**
 * Click listener that hands the click to its target; the kind number says which handler of the
 * target runs: 19 is EditTextWrapper.handleClick.
 */
public class EditTextClickHandler implements View.OnClickListener {

    private final Object target;
    private final int kind;

    public EditTextClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 19) {
            EditTextWrapper.handleClick((EditTextWrapper) target, view);
        } else {
            throw new IllegalStateException("Unknown click handler " + kind);
        }
    }
}
