/*
 * Connects a ShareViewHolder to a ShareModel. Attach registers this controller with the holder and
 * passes it the model's enabled flag. A click calls startShare, which subscribes to the model's
 * share data and hands the result to a ShareNavigatorImpl built for the host. All subscriptions
 * live in one CompositeDisposable, which detach clears.
 */
package com.fenvetro.dxmarket.client.ui.sharing.impl;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.sharing.ShareNavigator;
import com.fenvetro.dxmarket.client.ui.sharing.ShareNavigatorImpl;
import com.fenvetro.dxmarket.client.ui.sharing.controller.ShareController;
import com.fenvetro.dxmarket.client.ui.sharing.controller.ShareModel;
import com.fenvetro.dxmarket.client.ui.sharing.controller.ShareViewHolder;
import com.fenvetro.dxmarket.client.updates.rx.RxUtils;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.ControllerLifecycleDebugLog;

import io.reactivex.disposables.CompositeDisposable;

public class ShareControllerImpl implements ShareController {

    private ShareViewHolder viewHolder;
    private final ShareModel model;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ShareNavigator shareNavigator;

    public ShareControllerImpl(ControllerHost host,
                               ShareModel model) {
        this.model = model;
        this.shareNavigator = new ShareNavigatorImpl(host);
    }

    @Override
    public void attach(ShareViewHolder source) {
        // A second attach without a detach is only logged: the new holder replaces the old one,
        // and the old one keeps its reference to this controller.
        if (isAttached()) {
            LandabexLogger.log(new ControllerLifecycleDebugLog(getClass().getSimpleName(),
                    "Controller is not detached, but attach was called"));
        }

        viewHolder = source;
        viewHolder.setController(this);
        viewHolder.setVisible(model.isShareEnabled());
    }

    @Override
    public void detach() {
        // Disposing the pending request stops its result from reaching the navigator once the view
        // is gone.
        disposables.clear();
        viewHolder.setController(null);
        viewHolder = null;
    }

    @Override
    public boolean isAttached() {
        return viewHolder != null;
    }

    @Override
    public void startShare() {
        // Clearing first means that repeated clicks keep only the latest request.
        disposables.clear();
        disposables.add(model.getData().getShareData()
                .subscribe(shareNavigator::openSharing, RxUtils.onError(this)));
    }
}
