/*
 * Dialog content that shows a login error: a message text and a reference line built from the
 * error's code. The message comes from the error's string resource unless the second constructor
 * supplies text directly. Both text views are filled in onResume, so they are set again each time
 * the controller resumes.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.content;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.auth.error.ErrorCode;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController;
import com.fenvetro.dxmarket.library.R;

public class LandabexDialogLoginErrorMessageViewController extends SimpleViewController {
    private final ErrorCode errorCode;
    private final String text;
    public LandabexDialogLoginErrorMessageViewController(@NonNull ControllerActivity host, @NonNull ErrorCode errorCode) {
        super(host);
        this.errorCode = errorCode;
        // Resolved once here from the error's message resource; later resumes reuse this string.
        this.text = getContext().getString(errorCode.getErrorMessage());
    }

    public LandabexDialogLoginErrorMessageViewController(@NonNull ControllerActivity host, @NonNull ErrorCode errorCode, @NonNull String text) {
        super(host);
        this.errorCode = errorCode;
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.landabex_dialog_login_error_content_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((TextView)getView().findViewById(R.id.avartrade_dialog_login_error_message)).setText(text);
        // The value from getErrorCode is the format argument of the reference string resource.
        String code = getContext().getString(R.string.reference_error_code, errorCode.getErrorCode());
        ((TextView)getView().findViewById(R.id.avartrade_dialog_login_error_code)).setText(code);
    }
}
