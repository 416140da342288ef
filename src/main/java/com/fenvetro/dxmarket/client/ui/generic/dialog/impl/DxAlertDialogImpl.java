/*
 * Wraps one AlertDialog created from an empty builder. It forwards show and dismiss and exposes
 * the dialog so callers can configure it before showing.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.impl;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.fenvetro.dxmarket.client.ui.generic.dialog.DxDialog;

public class DxAlertDialogImpl implements DxDialog {

    private final AlertDialog progressDialog;

    public DxAlertDialogImpl(Context context) {
        this.progressDialog = new AlertDialog.Builder(context).create();
    }

    @Override
    public void dismiss() {
        progressDialog.dismiss();
    }

    @Override
    public void show() {
        progressDialog.show();
    }

    /**
     * Returns the same instance each time, so settings applied to it affect what show displays.
     */
    public AlertDialog getDialog() {
        return progressDialog;
    }
}
