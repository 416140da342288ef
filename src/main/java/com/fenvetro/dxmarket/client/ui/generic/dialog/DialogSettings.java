/*
 * Callback that applies its configuration to a given dialog of type T.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog;

import android.app.Dialog;

public interface DialogSettings<T extends Dialog> {

    void apply(T dialog);
}
