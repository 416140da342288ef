/*
 * Loading dialog that serves as an Indication, mapping showIndication and hideIndication onto the
 * dialog's own show and dismiss.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication;
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.BaseDxDialog;

public class BaseProgressDialog extends BaseDxDialog implements Indication {

  public BaseProgressDialog(@NonNull Context context) {
    // Each dialog gets a fresh settings instance, which supplies its layout and setup.
    super(context, new BaseProgressDialogSettingsImpl());
  }

  @Override
  public void hideIndication() {
    dismiss();
  }

  @Override
  public void showIndication() {
    show();
  }


}
