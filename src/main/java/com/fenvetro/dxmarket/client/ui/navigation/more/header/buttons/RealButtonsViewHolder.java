/*
 * Binds click handlers to the deposit and withdraw buttons of the real-account layout, routing
 * each tap to the controller's live model.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons;

import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.simple.onelistener.SimpleListenerViewHolder;
import com.fenvetro.dxmarket.library.R;

class RealButtonsViewHolder extends SimpleListenerViewHolder {
    final RealButtonsController controller;

    public RealButtonsViewHolder(RealButtonsController controller, ControllerActivity<?> activity, View view) {
        super(activity, view);
        this.controller = controller;
    }

    @Override
    public void configureView(View view) {
        // The live model is read through the controller at click time, not captured when the view
        // is configured.
        view.findViewById(R.id.btn_deposit).setOnClickListener(v -> controller.getLiveModel().onDeposit());
        view.findViewById(R.id.btn_withdraw).setOnClickListener(v -> controller.getLiveModel().onWithdraw());
    }
}
