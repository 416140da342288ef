/*
 * Shows deposit and withdraw buttons for a live account. The controller supplies the layout and a
 * single view holder, which wires the buttons to the live model held here.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons;

import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DetailsViewController;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.library.R;

public class RealButtonsController extends DetailsViewController {

    private final SwitchableButtonsModel.Live liveModel;

    public RealButtonsController(ControllerHost controllerHost, SwitchableButtonsModel.Live liveModel) {
        super(controllerHost);
        this.liveModel = liveModel;
    }

    /**
     * Package-private so the view holder in this package can reach the model when a button is
     * tapped.
     */
    SwitchableButtonsModel.Live getLiveModel() {
        return liveModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.real_buttons_layout;
    }

    @Override
    public GenericViewHolder[] newViewHolders(View view) {
        return new GenericViewHolder[]{new RealButtonsViewHolder(this, getContext(), view)};
    }
}
