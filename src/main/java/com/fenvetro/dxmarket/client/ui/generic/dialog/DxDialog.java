/*
 * Minimal show and dismiss contract that hides the underlying dialog implementation.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog;

public interface DxDialog {

    void show();

    void dismiss();
}
