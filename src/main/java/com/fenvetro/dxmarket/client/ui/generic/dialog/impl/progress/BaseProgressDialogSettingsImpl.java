/*
 * Settings for the loading dialog: one progress layout, whose message view setupDialog fills with
 * the loading text.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.BaseAlertDialogSettings;
import com.fenvetro.dxmarket.library.R;

public class BaseProgressDialogSettingsImpl extends BaseAlertDialogSettings {

  @Override
  public int getLayoutId() {
    return R.layout.simple_progress_dialog_layout;
  }

  @Override
  public void setupDialog(@NonNull View dialogLayout, @NonNull AlertDialog dialog) {
    TextView messageView = dialogLayout.findViewById(R.id.message);
    // The text comes from the layout's own context; the layout must contain a TextView with id
    // message, or this line fails.
    messageView.setText(dialogLayout.getContext().getText(R.string.loading));
    // Back presses and outside taps cannot close it, so only a dismiss removes it.
    dialog.setCancelable(false);
  }
}
