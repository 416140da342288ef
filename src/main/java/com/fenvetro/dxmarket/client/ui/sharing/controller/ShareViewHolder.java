/*
 * Wraps the share view, hides it at construction and forwards share-button clicks to the
 * controller that is currently set.
 */
package com.fenvetro.dxmarket.client.ui.sharing.controller;

import android.view.View;

import com.fenvetro.dxmarket.library.R;

public class ShareViewHolder {

    private final View view;
    private ShareController controller;


    public ShareViewHolder(View view) {
        this.view = view;
        view.setVisibility(View.GONE);
        // Clicks that arrive after detach has cleared the controller are ignored.
        view.findViewById(R.id.btn_share).setOnClickListener(v -> {
            if (controller != null) {
                controller.startShare();
            }
        });
    }


    public void setController(ShareController controller) {
        this.controller = controller;
    }

    public void setVisible(boolean visible){

    }



}
