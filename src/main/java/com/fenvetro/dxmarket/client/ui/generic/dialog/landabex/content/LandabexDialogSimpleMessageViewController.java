/*
 * Dialog content controller that shows one fixed message in its layout's text view. The text is
 * set on every resume rather than once at creation, and the message is stored exactly as passed to
 * the constructor.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.content;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController;
import com.fenvetro.dxmarket.library.R;

public class LandabexDialogSimpleMessageViewController extends SimpleViewController {
    private final String message;
    public LandabexDialogSimpleMessageViewController(@NonNull ControllerHost host, @NonNull String message) {
        super(host);
        this.message = message;

    }

    @Override
    public int getLayoutId() {
        return R.layout.landabex_dialog_simple_message_content_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((TextView)getView().findViewById(R.id.avartrade_dialog_simple_message_view)).setText(message);
    }
}
