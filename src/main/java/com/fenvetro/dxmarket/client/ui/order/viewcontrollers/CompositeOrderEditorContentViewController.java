/*
 * Hosts the order editor's child controllers and fans events out to them. initialize must run
 * first. It registers every child controller and builds an order editor listener wrapper over the
 * content controllers' listeners plus the subclass's own. It also builds a live object listener
 * that forwards to the content controllers and to a validation details listener. Until initialize
 * runs, the three getters return null. issueOrder submits a valid order and then closes the
 * controller.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers;

import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorListenerWrapper;
import com.fenvetro.dxmarket.client.ui.order.editor.event.IssueOrderEvent;
import com.fenvetro.dxmarket.client.updates.ConsumersHolder;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class CompositeOrderEditorContentViewController extends CompositeViewController {

    private OrderEditorListenerWrapper orderEditorListenerWrapper;
    private LiveObjectListenerWrapper liveObjectListenerWrapper;
    private ConsumersHolder<OrderValidationDetailsTO> validationDetailsConsumers;

    public CompositeOrderEditorContentViewController(ControllerHost h) {
        super(h);
    }

    /**
     * Copies the content controllers into the given map itself and returns that map. The caller's
     * map is changed, and a content controller replaces any other controller stored under the same
     * key.
     */
    private Map<Integer, ViewController> mergeMaps(Map<Integer, ViewController> viewControllers,
        Map<Integer, BaseContentOrderEditorViewController> contentViewControllers) {
        viewControllers.putAll(contentViewControllers);
        return viewControllers;
    }

    private OrderEditorDataHolder orderEditorDataHolder() {
        return getDataHolder(OrderEditorDataHolder.class);
    }

    /**
     * The content controllers' listeners come first and the subclass listener last, so it is
     * notified after them; the container skips duplicates.
     */
    private void setListenersToWrapper(Map<Integer, BaseContentOrderEditorViewController> contentViewControllers) {
        OrderEditorListenersContainer orderEditorListenersContainer = new OrderEditorListenersContainer();
        for (BaseContentOrderEditorViewController value : contentViewControllers.values()) {
            orderEditorListenersContainer.add(value.getOrderEditorListener());
        }
        orderEditorListenersContainer.add(createControllerOrderEditorListener());
        orderEditorListenerWrapper.setWrappedListener(orderEditorListenersContainer);
    }

    public LiveObjectListener getLiveObjectListener() {
        return liveObjectListenerWrapper;
    }

    public OrderEditorListener getOrderEditorListener() {
        return orderEditorListenerWrapper;
    }

    public abstract OrderEditorListener createControllerOrderEditorListener();

    public void initialize(Map<Integer, ViewController> viewControllers,
                           Map<Integer, BaseContentOrderEditorViewController> contentViewControllers) {
        for (Map.Entry<Integer, ViewController> entry : mergeMaps(viewControllers, contentViewControllers).entrySet()){
            addViewController(entry.getKey(), entry.getValue());
        }

        // Must be created before setListenersToWrapper below, which sets the container into this
        // wrapper.
        orderEditorListenerWrapper = new OrderEditorListenerWrapper(getPerformer(), this::orderEditorDataHolder);

        ArrayList<LiveObjectListener> listeners = new ArrayList<>();

        // Only content controllers contribute live object listeners; the other view controllers in
        // the first map do not.
        for (BaseContentOrderEditorViewController viewController : contentViewControllers.values()) {
            listeners.add(viewController.getListener());
        }

        liveObjectListenerWrapper = new LiveObjectListenerWrapper(listeners);

        setListenersToWrapper(contentViewControllers);

        ValidationDetailsListener validationListener = new ValidationDetailsListener();
        // Added last, so it receives each live object event after the content controllers; its
        // consumers back orderValidationUpdater.
        liveObjectListenerWrapper.add(validationListener);
        validationDetailsConsumers = validationListener.toConsumers();
    }

    /**
     * Does nothing when the order data is invalid. Otherwise it stops automatic value updates
     * before firing the issue event, and the close event follows the issue event.
     */
    public void issueOrder() {
        OrderEditorModelWrapper wrapper = getDataHolder(OrderEditorDataHolder.class).getOrderEditorModelWrapper();
        if (wrapper.isOrderDataValid()) {
            wrapper.getOrderData().stopValuesAutoUpdate();
            getPerformer().fireEvent(new IssueOrderEvent(this));
            getPerformer().fireEvent(new CloseControllerEvent(this));
        }
    }

    public ConsumersHolder<OrderValidationDetailsTO> orderValidationUpdater() {
        return validationDetailsConsumers;
    }

    public static class LiveObjectListenerWrapper implements LiveObjectListener {

        /**
         * Holds the collection passed in, not a copy, so add and remove change the caller's list,
         * and events are dispatched in that list's order.
         */
        private final Collection<LiveObjectListener> liveObjectListeners;

        public LiveObjectListenerWrapper(ArrayList<LiveObjectListener> liveObjectListeners) {
            // The cast only selects the private constructor; the list is stored as is.
            this((Collection<LiveObjectListener>) liveObjectListeners);
        }

        private LiveObjectListenerWrapper(Collection<? extends LiveObjectListener> liveObjectListeners) {
            this.liveObjectListeners = (Collection<LiveObjectListener>) liveObjectListeners;
        }

        public void add(LiveObjectListener listener) {
            liveObjectListeners.add(listener);
        }

        @Override
        public void becomeInactive(LiveObject liveObject) {
            // Each event goes to every listener in turn, and an exception from one stops delivery
            // to those after it.
            for (LiveObjectListener listener : liveObjectListeners) {
                listener.becomeInactive(liveObject);
            }
        }

        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            for (LiveObjectListener listener : liveObjectListeners) {
                listener.becomeNotUpToDate(liveObject);
            }
        }

        @Override
        public void becomeUpToDate(LiveObject liveObject) {
            for (LiveObjectListener listener : liveObjectListeners) {
                listener.becomeUpToDate(liveObject);
            }
        }

        @Override
        public void dataChanged(LiveObject liveObject) {
            for (LiveObjectListener listener : liveObjectListeners) {
                listener.dataChanged(liveObject);
            }
        }

        public void remove(LiveObjectListener listener) {
            liveObjectListeners.remove(listener);
        }
    }

}
