package com.fenvetro.dxmarket.client.ui.auth.fragment.auth;

import android.view.View;

import com.fenvetro.dxmarket.client.ui.order.editor.EditTextWrapper;

/**
 * Focus listener that hands focus changes to its target; the kind number says which handler of
 * the target runs: 1 is EditTextWrapper.handleFocusChange.
 */
public class EditTextFocusHandler implements View.OnFocusChangeListener {

    private final Object target;
    private final int kind;

    public EditTextFocusHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 1) {
            EditTextWrapper.handleFocusChange((EditTextWrapper) target, view, hasFocus);
        } else {
            throw new IllegalStateException("Unknown focus handler " + kind);
        }
    }
}
