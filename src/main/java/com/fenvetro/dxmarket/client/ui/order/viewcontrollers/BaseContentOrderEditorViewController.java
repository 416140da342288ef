/*
 * Base for order editor content controllers that builds their view holders and routes order editor
 * events to the order-specific holders. A shared OrderEditorListenerWrapper, exposed through
 * getOrderEditorListener, forwards to a container of the GenericOrderViewHolder instances made in
 * newViewHolders. The controller registers itself with the OrderEditorDataHolder from onStart
 * until onStop.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers;

import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DetailsViewController;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorListenerWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BaseContentOrderEditorViewController extends DetailsViewController {

    /**
     * Runs after the superclass constructor, so getPerformer() is available. The data holder is
     * looked up through the method reference each time it is needed, not at construction.
     */
    private final OrderEditorListenerWrapper wrapper = new OrderEditorListenerWrapper(getPerformer(), this::getOrderEditorDataHolder);

    public BaseContentOrderEditorViewController(ControllerHost h) {
        super(h);
    }

    public OrderEditorDataHolder getOrderEditorDataHolder() {
        return getDataHolder(OrderEditorDataHolder.class);
    }

    public OrderEditorListenerWrapper getOrderEditorListener() {
        return wrapper;
    }

    @Override
    public GenericViewHolder[] newViewHolders(View parent) {
        GenericOrderViewHolder[] orderVHolders = createOrderViewHolders(parent);
        // Points the wrapper at the order view holders just created; they also come first in the
        // returned array, ahead of the plain view holders.
        wrapper.setWrappedListener(new OrderEditorListenersContainer(Arrays.asList(orderVHolders)));
        List<GenericViewHolder> viewHolders = new ArrayList<>();
        Collections.addAll(viewHolders, orderVHolders);
        Collections.addAll(viewHolders, createViewHolders(parent));
        return viewHolders.toArray(new GenericViewHolder[0]);
    }

    public abstract GenericOrderViewHolder[] createOrderViewHolders(View parent);

    public abstract GenericViewHolder[] createViewHolders(View parent);

    @Override
    public void onStart() {
        super.onStart();

        // Registration spans onStart to onStop, so each start must be matched by a stop.
        getOrderEditorDataHolder().addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        getOrderEditorDataHolder().removeListener(this);
    }

}
