/*
 * Dialog settings that build an AlertDialog's content from a layout. apply inflates the subclass's
 * layout with the dialog's context and installs it as the dialog's view. It then hands both the
 * inflated view and the dialog to setupDialog.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.impl;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

import com.fenvetro.dxmarket.client.ui.generic.dialog.DialogSettings;

public abstract class BaseAlertDialogSettings implements DialogSettings<AlertDialog> {

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void setupDialog(View dialogContent, AlertDialog dialog);

    @Override
    public void apply(AlertDialog dialog) {
        final LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        // Inflated without a parent, so layout params declared on the layout's root are not
        // applied.
        final View view = inflater.inflate(getLayoutId(), null, false);
        dialog.setView(view);
        setupDialog(view, dialog);
    }
}
