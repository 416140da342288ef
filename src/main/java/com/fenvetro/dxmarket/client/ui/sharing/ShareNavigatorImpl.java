/*
 * Shows a progress dialog and asks the model for a short-link intent. On an error it logs a
 * warning and asks again for the long link. Whichever intent arrives dismisses the dialog and
 * starts the activity, unless the host is finishing.
 */
package com.fenvetro.dxmarket.client.ui.sharing;

import android.content.Intent;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.BaseProgressDialog;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog;

public class ShareNavigatorImpl implements ShareNavigator {

    private final ControllerHost context;
    private final BaseProgressDialog baseProgressDialog;

    public ShareNavigatorImpl(ControllerHost context) {
        this.context = context;
        baseProgressDialog = new BaseProgressDialog(context.getActivity());
    }

    /**
     * The long-link request only reports success, so the dialog is still dismissed after a failed
     * short link.
     */
    private void onError(Throwable ex, ShareDataModel shareDataModel) {
        LandabexLogger.log(new WarningExceptionLog(ex));
        shareDataModel.generateShareIntentLong(this::onSuccess);
    }

    private void onSuccess(Intent intent) {
        baseProgressDialog.dismiss();
        if (!context.isFinishing()) context.getActivity().startActivity(intent);
    }

    @Override
    public void openSharing(ShareDataModel shareDataModel) {
        // falls back to a long link if the short one can't be created
        baseProgressDialog.show();
        shareDataModel.generateShareIntentShort(this::onSuccess, ex -> onError(ex, shareDataModel));
    }

}
