/*
 * A composite OrderEditorListener that fans every order editor event out to child listeners in the
 * order they were added. The children live in a CopyOnWriteArrayList, so each broadcast iterates a
 * snapshot, and an add or remove during a broadcast does not affect the pass in progress. The
 * nested AvaProtect and funds listeners are adapters that, for each event, fetch every child's own
 * nested listener and forward to it. An exception thrown by a child propagates and skips the
 * children after it.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus;
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.avaprotect.AvaProtectListener;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.RequiredValueOrderData;
import com.fenvetro.dxmarket.client.model.order.base.StopOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.funds.FundsData;
import com.fenvetro.dxmarket.client.model.order.funds.FundsListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrderEditorListenersContainer implements OrderEditorListener {

    private final List<OrderEditorListener> listeners;

    public OrderEditorListenersContainer() {
        // Starts empty. Listeners are then added through add, which skips duplicates.
        listeners = new CopyOnWriteArrayList<>();
    }

    public OrderEditorListenersContainer(List<OrderEditorListener> listeners) {
        // Copies the given list, so later changes to it are not seen here, and unlike add it keeps
        // any duplicates the list contains.
        this.listeners = new CopyOnWriteArrayList<>(listeners);
    }

    /**
     * Adds an {@link OrderEditorListener order editor} listener unless it is already present.
     *
     * @param listener listener to add.
     */
    public void add(OrderEditorListener listener) {
        // contains compares with equals, so a listener equal to one already present is not added a
        // second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void amountPresetsChanged(String[] presets) {
        // Every child receives the same presets array, so a child that changes its elements
        // changes what later children see.
        for (OrderEditorListener listener : listeners) {
            listener.amountPresetsChanged(presets);
        }
    }

    @Override
    public void attachOffsetChanged(AttachedOrder attachedOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.attachOffsetChanged(attachedOrder);
        }
    }

    @Override
    public void attachOffsetErrorChanged(AttachedOrder attachedOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.attachOffsetErrorChanged(attachedOrder);
        }
    }

    @Override
    public void attachOffsetPercentChanged(AttachedOrder attachedOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.attachOffsetPercentChanged(attachedOrder);
        }
    }

    @Override
    public void attachTrailModeChanged(AttachedStopOrder attachedStopOrder) {
        for (OrderEditorListener listener : listeners) {
            // Trail mode events take the narrower AttachedStopOrder type, so only attached stop
            // orders reach children through this path.
            listener.attachTrailModeChanged(attachedStopOrder);
        }
    }

    @Override
    public com.fenvetro.dxmarket.client.model.order.avaprotect.AvaProtectListener avaProtectListener() {
        // Returns a new adapter on each call. The adapter holds no state of its own and reads the
        // current listeners on each event, so children added later are still reached.
        return new AvaProtectListener() {
            @Override
            public void selectedTradingHoursChanged(AvaProtectDurationTO selectedDuration) {
                for (OrderEditorListener listener : listeners) {
                    // avaProtectListener() is called on each child for every event rather than
                    // cached, so whatever the child returns at that moment receives the event.
                    listener.avaProtectListener().selectedTradingHoursChanged(selectedDuration);
                }
            }

            @Override
            public void priceChanged(String price) {
                for (OrderEditorListener listener : listeners) {
                    listener.avaProtectListener().priceChanged(price);
                }
            }

            @Override
            public void priceErrorChanged(String error) {
                for (OrderEditorListener listener : listeners) {
                    listener.avaProtectListener().priceErrorChanged(error);
                }
            }

            @Override
            public void predictedExpirationChanged(long expiration) {
                for (OrderEditorListener listener : listeners) {
                    listener.avaProtectListener().predictedExpirationChanged(expiration);
                }
            }
        };
    }

    @Override
    public void avaProtectStatusChanged(AvaProtectStatus status) {
        for (OrderEditorListener listener : listeners) {
            // The status is forwarded as given, including null; the container does not compare it
            // with the previous status.
            listener.avaProtectStatusChanged(status);
        }
    }

    @Override
    public void boundChanged(AttachedOrder stopOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.boundChanged(stopOrder);
        }
    }

    @Override
    public void boundPlChanged(AttachedOrder stopOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.boundPlChanged(stopOrder);
        }
    }

    @Override
    public void buyOnlyIfStatusChanged(BuyOnlyIfStatus buyOnlyIfStatus) {
        for (OrderEditorListener listener : listeners) {
            listener.buyOnlyIfStatusChanged(buyOnlyIfStatus);
        }
    }

    @Override
    public void directionChanged(PriceOrder priceOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.directionChanged(priceOrder);
        }
    }

    @Override
    public void firstUpdate(OrderEditorModel orderEditor) {
        // Forwards the same OrderEditorModel to each child; this container does not track whether
        // a first update was already sent.
        for (OrderEditorListener listener : listeners) {
            listener.firstUpdate(orderEditor);
        }
    }

    @Override
    public FundsListener fundsListener() {
        // Forwards through broadcastFundsError, which fetches each child's FundsListener at event
        // time.
        return new FundsListener() {

            @Override
            public void fundsErrorUpdated(FundsData data) {
                broadcastFundsError(data);
            }
        };
    }

    @Override
    public void lotsPresetsChanged(String[] presets) {
        for (OrderEditorListener listener : listeners) {
            // Lots presets share one array across all children, as amount presets do.
            listener.lotsPresetsChanged(presets);
        }
    }

    @Override
    public void marginChanged(MarginOrderData marginOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.marginChanged(marginOrder);
        }
    }

    @Override
    public void masterValueUpdated(AttachedOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.masterValueUpdated(order);
        }
    }

    @Override
    public void ocoChildOrderTypeChanged(OcoOrder order, int tag) {
        for (OrderEditorListener listener : listeners) {
            // The tag is passed through unchanged; this container gives it no meaning.
            listener.ocoChildOrderTypeChanged(order, tag);
        }
    }

    @Override
    public void onGlobalValidationError(ErrorTO error) {
        for (OrderEditorListener listener : listeners) {
            // Global validation errors are not filtered, and every child receives the same
            // ErrorTO.
            listener.onGlobalValidationError(error);
        }
    }

    @Override
    public void plChanged(AttachedOrder attachedOrder) {
        // P/L and P/L error updates are separate events, and each goes to all children in
        // insertion order.
        for (OrderEditorListener listener : listeners) {
            listener.plChanged(attachedOrder);
        }
    }

    @Override
    public void plErrorChanged(AttachedOrder attachedOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.plErrorChanged(attachedOrder);
        }
    }

    @Override
    public void priceChanged(PriceOrder priceOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.priceChanged(priceOrder);
        }
    }

    @Override
    public void priceErrorChanged(PriceOrder priceOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.priceErrorChanged(priceOrder);
        }
    }

    @Override
    public void priceParamsChanged(PriceOrder priceOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.priceParamsChanged(priceOrder);
        }
    }

    @Override
    public void pricePercentChanged(PriceOrder priceOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.pricePercentChanged(priceOrder);
        }
    }

    @Override
    public void quantityChanged(AbstractOrder priceOrder) {
        // Quantity events accept any AbstractOrder, not only price orders, and pass it on as
        // received.
        for (OrderEditorListener listener : listeners) {
            listener.quantityChanged(priceOrder);
        }
    }

    @Override
    public void quantityErrorChanged(AbstractOrder priceOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.quantityErrorChanged(priceOrder);
        }
    }

    @Override
    public void quantityParamsChanged(AbstractOrder priceOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.quantityParamsChanged(priceOrder);
        }
    }

    public void remove(OrderEditorListener listener) {
        // Removes the first equal entry, if there is one, and leaves the list unchanged for an
        // absent listener. Because broadcasts iterate a snapshot, a listener removed during a
        // broadcast still receives that event.
        listeners.remove(listener);
    }

    @Override
    public void requiredValueChanged(RequiredValueOrderData requiredValueOrderData) {
        for (OrderEditorListener listener : listeners) {
            listener.requiredValueChanged(requiredValueOrderData);
        }
    }

    public int size() {
        // Counts the registered children, which add keeps free of duplicates unless the list
        // constructor supplied some.
        return listeners.size();
    }

    @Override
    public void stopLossStatusChanged(ProtectedOrder order) {
        for (OrderEditorListener listener : listeners) {
            // Stop-loss and take-profit status events carry the whole ProtectedOrder, not the
            // attached order.
            listener.stopLossStatusChanged(order);
        }
    }

    @Override
    public void takeProfitStatusChanged(ProtectedOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.takeProfitStatusChanged(order);
        }
    }

    @Override
    public void trailValueChanged(StopOrder stopOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.trailValueChanged(stopOrder);
        }
    }

    @Override
    public void trailValueErrorChanged(StopOrder stopOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.trailValueErrorChanged(stopOrder);
        }
    }

    @Override
    public void validityStateChanged(OrderEditorModel orderEditor) {
        // Validity changes are forwarded to every child with the same OrderEditorModel.
        for (OrderEditorListener listener : listeners) {
            listener.validityStateChanged(orderEditor);
        }
    }

    /**
     * Shared by every FundsListener adapter this container returns; each child's fundsListener()
     * is called once per error update.
     */
    private void broadcastFundsError(FundsData data) {
        for (OrderEditorListener listener : listeners) {
            listener.fundsListener().fundsErrorUpdated(data);
        }
    }
}
