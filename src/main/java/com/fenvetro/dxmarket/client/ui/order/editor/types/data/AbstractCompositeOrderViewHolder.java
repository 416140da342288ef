/*
 * Fans out order-editor model events from one view holder to a set of child holders, so a
 * composite order screen can act as a single listener on the model. Each event override loops over
 * the children in the order set by setModelListeners and forwards the same call with the same
 * argument, without filtering or changing it. The child list starts empty and each
 * setModelListeners call replaces it, so events that arrive before the first call reach no child.
 * cleanUp and focusFirstError run the base behaviour first and then each child's.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data;

import android.view.View;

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
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractCompositeOrderViewHolder<OT extends AbstractOrder> extends GenericOrderViewHolder<OT> {
    /**
     * Children in forwarding order. They are typed as GenericOrderViewHolder so that cleanUp and
     * focusFirstError can be called on them, and they are iterated as OrderEditorListener for the
     * event methods. A holder added twice receives every event twice.
     */
    private final List<GenericOrderViewHolder> listeners = new ArrayList<>();

    public AbstractCompositeOrderViewHolder(ControllerActivity context, View layout, UIEventListener uiEventListener) {
        super(context, layout, uiEventListener);
    }

    /**
     * Backs fundsListener. Each child's own funds listener is fetched anew for every error update
     * rather than stored.
     */
    private void notifyFundsErrorUpdated(FundsData data) {
        for (OrderEditorListener listener : listeners) {
            listener.fundsListener().fundsErrorUpdated(data);
        }
    }

    /**
     * Like every event override below, this is a plain synchronous loop, so a child that throws
     * stops delivery to the children after it, and the exception goes back to the caller.
     */
    @Override
    public void attachOffsetChanged(AttachedOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.attachOffsetChanged(order);
        }
    }

    @Override
    public void attachOffsetErrorChanged(AttachedOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.attachOffsetErrorChanged(order);
        }
    }

    @Override
    public void attachOffsetPercentChanged(AttachedOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.attachOffsetPercentChanged(order);
        }
    }

    @Override
    public void attachTrailModeChanged(AttachedStopOrder stopOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.attachTrailModeChanged(stopOrder);
        }
    }

    /**
     * Returns a new forwarding listener on each call, with no state of its own. Each callback asks
     * every child for its current AvaProtect listener at the moment of the event and passes the
     * value on unchanged.
     */
    @Override
    public AvaProtectListener avaProtectListener() {
        return new AvaProtectListener() {
            @Override
            public void predictedExpirationChanged(long predictedExpiration) {
                for (OrderEditorListener listener : listeners) {
                    listener.avaProtectListener().predictedExpirationChanged(predictedExpiration);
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
            public void selectedTradingHoursChanged(AvaProtectDurationTO tradingHours) {
                for (OrderEditorListener listener : listeners) {
                    listener.avaProtectListener().selectedTradingHoursChanged(tradingHours);
                }
            }
        };
    }

    @Override
    public void avaProtectStatusChanged(AvaProtectStatus status) {
        for (OrderEditorListener listener : listeners) {
            listener.avaProtectStatusChanged(status);
        }
    }

    @Override
    public void boundChanged(AttachedOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.boundChanged(order);
        }
    }

    @Override
    public void boundPlChanged(AttachedOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.boundPlChanged(order);
        }
    }

    @Override
    public void buyOnlyIfStatusChanged(BuyOnlyIfStatus buyOnlyIfStatus) {
        for (OrderEditorListener listener : listeners) {
            listener.buyOnlyIfStatusChanged(buyOnlyIfStatus);
        }
    }

    /**
     * The base holder is cleaned before the children. The children stay in the list afterwards,
     * until a setModelListeners call replaces them.
     */
    @Override
    public void cleanUp() {
        super.cleanUp();
        for (GenericOrderViewHolder listener : listeners) {
            listener.cleanUp();
        }
    }

    @Override
    public void directionChanged(PriceOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.directionChanged(order);
        }
    }

    /**
     * Children get the initial model only through this call, so a child registered after it has
     * fired misses it.
     */
    @Override
    public void firstUpdate(OrderEditorModel model) {
        for (OrderEditorListener listener : listeners) {
            listener.firstUpdate(model);
        }
    }

    /**
     * The |= operator evaluates every child even after one has reported a focused error, so each
     * child runs its own focus pass. The result is true if the base or any child focused
     * something, and it equals the base result when there are no children.
     */
    @Override
    public boolean focusFirstError() {
        boolean focused = super.focusFirstError();
        for (GenericOrderViewHolder listener : listeners) {
            focused |= listener.focusFirstError();
        }
        return focused;
    }

    /**
     * The method reference is bound to this holder, so it forwards to whatever child list is
     * current when an error arrives, not the list that existed when fundsListener was called.
     */
    @Override
    public FundsListener fundsListener() {
        // Forwards funds errors to every child listener
        return this::notifyFundsErrorUpdated;
    }

    @Override
    public void marginChanged(MarginOrderData order) {
        for (OrderEditorListener listener : listeners) {
            listener.marginChanged(order);
        }
    }

    @Override
    public void masterValueUpdated(AttachedOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.masterValueUpdated(order);
        }
    }

    @Override
    public void ocoChildOrderTypeChanged(OcoOrder order, int childOrderType) {
        for (OrderEditorListener listener : listeners) {
            listener.ocoChildOrderTypeChanged(order, childOrderType);
        }
    }

    /**
     * The error is not routed by field: every child receives it.
     */
    @Override
    public void onGlobalValidationError(ErrorTO error) {
        for (OrderEditorListener listener : listeners) {
            listener.onGlobalValidationError(error);
        }
    }

    @Override
    public void plChanged(AttachedOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.plChanged(order);
        }
    }

    @Override
    public void plErrorChanged(AttachedOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.plErrorChanged(order);
        }
    }

    @Override
    public void priceChanged(PriceOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.priceChanged(order);
        }
    }

    @Override
    public void priceErrorChanged(PriceOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.priceErrorChanged(order);
        }
    }

    @Override
    public void priceParamsChanged(PriceOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.priceParamsChanged(order);
        }
    }

    @Override
    public void pricePercentChanged(PriceOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.pricePercentChanged(order);
        }
    }

    @Override
    public void quantityChanged(AbstractOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.quantityChanged(order);
        }
    }

    @Override
    public void quantityErrorChanged(AbstractOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.quantityErrorChanged(order);
        }
    }

    @Override
    public void quantityParamsChanged(AbstractOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.quantityParamsChanged(order);
        }
    }

    @Override
    public void requiredValueChanged(RequiredValueOrderData leverageOrder) {
        for (OrderEditorListener listener : listeners) {
            listener.requiredValueChanged(leverageOrder);
        }
    }

    /**
     * Replaces the whole child list with the given holders in argument order. A call with no
     * arguments leaves no children, and events are then dropped. The elements are copied into the
     * list, so later writes to the passed array do not change forwarding.
     */
    public void setModelListeners(GenericOrderViewHolder... orderListeners) {
        listeners.clear();
        listeners.addAll(Arrays.asList(orderListeners));
    }

    @Override
    public void stopLossStatusChanged(ProtectedOrder order) {
        for (OrderEditorListener listener : listeners) {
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
    public void trailValueChanged(StopOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.trailValueChanged(order);
        }
    }

    @Override
    public void trailValueErrorChanged(StopOrder order) {
        for (OrderEditorListener listener : listeners) {
            listener.trailValueErrorChanged(order);
        }
    }

    /**
     * The whole model is passed rather than a single order, so each child reads validity from the
     * model itself.
     */
    @Override
    public void validityStateChanged(OrderEditorModel model) {
        for (OrderEditorListener listener : listeners) {
            listener.validityStateChanged(model);
        }
    }
}
