/*
 * Shows an AlertDialog configured by a DialogSettings, building a fresh dialog on every show and
 * tracking whether one is on screen. show creates and configures a new dialog, dismisses the
 * previous one and sets isShowing. Both dismiss and each dialog's own dismiss listener clear the
 * flag.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.impl;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.fenvetro.dxmarket.client.ui.generic.dialog.DialogSettings;
import com.fenvetro.dxmarket.client.ui.generic.dialog.DxDialog;

public class BaseDxDialog implements DxDialog {

    private final Context context;
    private final DialogSettings<AlertDialog> dialogSettings;
    @Nullable private DxDialog currentImpl;
    /**
     * True from show until the current dialog is dismissed, either through dismiss or by the
     * dialog itself closing.
     */
    private boolean isShowing;

    public BaseDxDialog(Context context, DialogSettings<AlertDialog> dialogSettings) {
        this.context = context;
        this.dialogSettings = dialogSettings;
        this.isShowing = false;
    }

    @Override
    public void dismiss() {
        // Before the first show there is nothing to close.
        if (currentImpl == null) {
            return;
        }

        currentImpl.dismiss();
        isShowing = false;
    }

    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void show() {
        DxAlertDialogImpl alertDialog = new DxAlertDialogImpl(context);
        dialogSettings.apply(alertDialog.getDialog());
        // Set per dialog, so a dialog closed by the user also clears the flag.
        alertDialog.getDialog().setOnDismissListener(
                dialogInterface -> markNotShowing(dialogInterface)
        );
        // Each show closes and replaces the previous dialog, so at most one stays on screen.
        if (currentImpl != null) {
            currentImpl.dismiss();
        }
        this.currentImpl = alertDialog;
        alertDialog.show();
        isShowing = true;
    }

    private void markNotShowing(DialogInterface dialogInterface) {
        // Only the current dialog's dismissal clears the flag; a replaced dialog reporting its
        // dismissal later is ignored. When currentImpl is null or another type, the flag is
        // cleared unconditionally.
        if (currentImpl instanceof DxAlertDialogImpl
                && ((DxAlertDialogImpl) currentImpl).getDialog() != dialogInterface) {
            return;
        }
        isShowing = false;
    }
}
