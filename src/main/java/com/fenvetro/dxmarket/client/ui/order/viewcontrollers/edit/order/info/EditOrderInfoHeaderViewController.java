/*
 * Shows the header of an order being edited, with a progress dialog that covers the wait for live
 * data. The constructor builds the dialog, and createOrderViewHolders supplies the price editor.
 * onStart then opens a subscriber over the account's orders and the editor's own live object. It
 * attaches two listeners: one drives the top header view holder through a toolbar updater, and one
 * hides the dialog. onStop tears the subscription down, so each onStart must be matched by one
 * onStop.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.info;

import android.view.View;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.client.model.lo.AbstractLO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi;
import com.fenvetro.dxmarket.client.session.lo.EmptyLiveObjectListener;
import com.fenvetro.dxmarket.client.session.lo.LiveObjectSubscriber;
import com.fenvetro.dxmarket.client.session.lo.LiveObjectSubscriberImpl;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.liveobject.updatable.UpdatableLiveObjectListener;
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.BaseDxDialog;
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.BaseProgressDialog;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.BaseContentOrderEditorViewController;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.OrderEditorModelWrapper;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.order.OrderEditorToolbarViewHolderUpdater;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.model.LiveObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An implementation of ViewController
 * which displays the header of an edited order.
 */
public class EditOrderInfoHeaderViewController extends BaseContentOrderEditorViewController {

    /**
     * Supplies both the order live object and the Rx API that the header and its updater use for
     * lookups.
     */
    private final AppDataProvider appDataProvider;
    /**
     * Built once in the constructor from getContext(), so the host's context must already be
     * available when this controller is created.
     */
    private final BaseDxDialog progressDialog;
    /**
     * Exists only between onStart and onStop, and is null outside that span.
     */
    private LiveObjectSubscriber liveObjectSubscriber;

    public EditOrderInfoHeaderViewController(ControllerHost host, AppDataProvider appDataProvider) {
        super(host);
        this.appDataProvider = appDataProvider;
        progressDialog = new BaseProgressDialog(getContext());
    }

    @Override
    public GenericViewHolder[] createViewHolders(View view) {
        // No plain view holders; the only holder is the order-aware one returned below.
        return new GenericViewHolder[0];
    }

    @Override
    public GenericOrderViewHolder[] createOrderViewHolders(View view) {
        return new GenericOrderViewHolder[]{
            new OrderPriceViewHolder<>(getContext(), view, this)
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_order_info_header;
    }


    @Override
    public void showIndication() {
        // Guards against a second show() if indication is requested while the dialog is already
        // up.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideIndication() {
        // Dismisses without a check, so it can run on every data change and again in onStop.
        progressDialog.dismiss();
    }

    /**
     * Called when the fragment associated with the controller
     * starts
     */
    @Override
    public void onStart() {
        super.onStart();
        showIndication();


        // The wrapper provides both the editor live object subscribed to here and the template
        // order passed to the toolbar updater.
        OrderEditorModelWrapper wrapper = getOrderEditorDataHolder().getOrderEditorModelWrapper();

        // Both objects feed one subscriber, so the listeners below can react to a change in either
        // one.
        List<AbstractLO> liveObjects = Arrays.asList(
            appDataProvider.getApi().getOrders(),
            wrapper.getOrderEditorLO()
        );

        liveObjectSubscriber = new LiveObjectSubscriberImpl(liveObjects);

        OrderTO templateOrder = wrapper.getTemplateOrder();
        EditOrderTopHeaderViewHolder topHeaderViewHolder = new EditOrderTopHeaderViewHolder(
            getContext(),
            getView(),
            EditOrderInfoHeaderViewController.this,
            appDataProvider.getRxApi()
        );


        // The header view holder is not returned from createOrderViewHolders; it only receives
        // data through this updater.
        liveObjectSubscriber.subscribe(Collections.singleton(new UpdatableLiveObjectListener(new OrderEditorToolbarViewHolderUpdater(templateOrder, topHeaderViewHolder, appDataProvider.getRxApi()))));
        // Runs on every change from either live object, not just the first, so the dialog closes
        // as soon as any data arrives.
        liveObjectSubscriber.subscribe(new EmptyLiveObjectListener() {
            @Override
            public void dataChanged(LiveObject liveObject) {
                hideIndication();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Assumes onStart has run; calling onStop without it would dereference a null subscriber.
        liveObjectSubscriber.unsubscribe();
        liveObjectSubscriber = null;
        hideIndication();
    }
}
