/*
 * Fans editor events out to every registered OrderEditorListener, and quote updates to every
 * registered OrderEditorQuoteListener, keeping the two kinds in separate lists. Each callback
 * walks its list by index from 0, casts each element and forwards the same arguments. The two
 * preset callbacks first shrink the preset array once and share the result. The wrapper also
 * answers fundsListener() with itself, so funds errors pass through it before reaching each
 * listener's own funds listener. No callback catches exceptions, so a listener that throws stops
 * delivery to the listeners after it.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus;
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus;
import com.fenvetro.dxmarket.client.model.order.avaprotect.AvaProtectListener;
import com.fenvetro.dxmarket.client.model.order.avaprotect.EmptyAvaProtectListener;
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
import com.fenvetro.mobtr.util.ArrayList;

public class OrderEditorListenerWrapper implements OrderEditorListener, OrderEditorQuoteListener, FundsListener {
    /**
     * These are raw lists. Anything put in them directly, bypassing addListener, must still be an
     * OrderEditorListener, or the cast in a dispatch loop throws ClassCastException.
     */
    public ArrayList listeners = new ArrayList();
    /**
     * Used only by onQuoteUpdate, so a listener registered only through addListener receives no
     * quotes, and a quote listener receives nothing else.
     */
    public ArrayList quoteListeners = new ArrayList();

    public void addListener(OrderEditorListener editorListener) {
        listeners.add(editorListener);
    }

    public void addQuoteListener(OrderEditorQuoteListener orderEditorQuoteListener) {
        quoteListeners.add(orderEditorQuoteListener);
    }

    @Override
    public void amountPresetsChanged(String[] amountPresets) {
        // The array is reduced once before the loop, so every listener receives the same reduced
        // array instance rather than amountPresets itself. If one listener changes its elements,
        // the listeners after it see the change.
        String[] reducedArray = SuggestedAmountLotValuesReducer.getReducedArray(amountPresets);
        // size() is read again on every pass, so a listener added or removed during a callback
        // changes which listeners this same loop reaches.
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).amountPresetsChanged(reducedArray);
        }
    }

    @Override
    public void avaProtectStatusChanged(AvaProtectStatus status) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).avaProtectStatusChanged(status);
        }
    }

    @Override
    public AvaProtectListener avaProtectListener() {
        // Hands out a fresh empty listener on each call instead of a relay to the registered
        // listeners. The wrapper itself forwards only avaProtectStatusChanged, not the events of
        // that listener.
        return new EmptyAvaProtectListener();
    }

    @Override
    public void attachOffsetErrorChanged(AttachedOrder attachedOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).attachOffsetErrorChanged(attachedOrder);
        }
    }

    @Override
    public void attachOffsetChanged(AttachedOrder attachedOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).attachOffsetChanged(attachedOrder);
        }
    }

    @Override
    public void attachOffsetPercentChanged(AttachedOrder attachedOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).attachOffsetPercentChanged(attachedOrder);
        }
    }

    @Override
    public void attachTrailModeChanged(AttachedStopOrder attachedStopOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).attachTrailModeChanged(attachedStopOrder);
        }
    }

    @Override
    public void boundChanged(AttachedOrder attachedOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).boundChanged(attachedOrder);
        }
    }

    @Override
    public void boundPlChanged(AttachedOrder attachedOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).boundPlChanged(attachedOrder);
        }
    }

    /**
     * Drops editor and quote listeners in one call.
     */
    public void clear() {
        listeners.clear();
        quoteListeners.clear();
    }

    @Override
    public void directionChanged(PriceOrder priceOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).directionChanged(priceOrder);
        }
    }

    @Override
    public void firstUpdate(OrderEditorModel orderEditor) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).firstUpdate(orderEditor);
        }
    }

    @Override
    public void fundsErrorUpdated(FundsData fundsData) {
        // Each listener is asked for its fundsListener() on every event, so the object that
        // receives the error can differ from the listener itself or change between calls. A null
        // return throws NullPointerException and ends delivery for the listeners after it.
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).fundsListener().fundsErrorUpdated(fundsData);
        }
    }

    @Override
    public FundsListener fundsListener() {
        // Returning this makes funds errors pass through fundsErrorUpdated above, which fans them
        // out, so a caller holding only the funds listener still reaches every registered editor
        // listener.
        return this;
    }

    @Override
    public void lotsPresetsChanged(String[] lotsPresets) {
        // Uses the same reduction as amount presets, and the reduced array is likewise shared by
        // all listeners.
        String[] reducedArray = SuggestedAmountLotValuesReducer.getReducedArray(lotsPresets);
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).lotsPresetsChanged(reducedArray);
        }
    }

    @Override
    public void marginChanged(MarginOrderData marginOrderData) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).marginChanged(marginOrderData);

        }
    }

    @Override
    public void masterValueUpdated(AttachedOrder attachedOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).masterValueUpdated(attachedOrder);
        }
    }

    @Override
    public void buyOnlyIfStatusChanged(BuyOnlyIfStatus status) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).buyOnlyIfStatusChanged(status);
        }
    }

    @Override
    public void ocoChildOrderTypeChanged(OcoOrder ocoOrder, int selectedTypeIndex) {
        // The selected index is forwarded as given, with no range check at this level.
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).ocoChildOrderTypeChanged(ocoOrder, selectedTypeIndex);
        }
    }

    @Override
    public void onGlobalValidationError(ErrorTO error) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).onGlobalValidationError(error);
        }
    }

    @Override
    public void onQuoteUpdate(QuoteTO quote) {
        // Only quote listeners are notified here, in list index order.
        for (int i = 0; i < quoteListeners.size(); i++) {
            ((OrderEditorQuoteListener)quoteListeners.get(i)).onQuoteUpdate(quote);
        }
    }

    @Override
    public void plChanged(AttachedOrder attachedOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).plChanged(attachedOrder);
        }
    }

    @Override
    public void plErrorChanged(AttachedOrder attachedOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).plErrorChanged(attachedOrder);

        }
    }

    @Override
    public void priceChanged(PriceOrder priceOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).priceChanged(priceOrder);
        }
    }

    @Override
    public void priceErrorChanged(PriceOrder priceOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).priceErrorChanged(priceOrder);
        }
    }

    @Override
    public void priceParamsChanged(PriceOrder priceOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).priceParamsChanged(priceOrder);
        }
    }

    @Override
    public void pricePercentChanged(PriceOrder priceOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).pricePercentChanged(priceOrder);
        }
    }

    @Override
    public void quantityChanged(AbstractOrder quantityOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).quantityChanged(quantityOrder);
        }
    }

    @Override
    public void quantityErrorChanged(AbstractOrder quantityOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).quantityErrorChanged(quantityOrder);
        }
    }

    @Override
    public void quantityParamsChanged(AbstractOrder quantityOrder) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).quantityParamsChanged(quantityOrder);
        }
    }

    public void removeOrderEditorListener(OrderEditorListener orderEditorListener) {
        // Touches only the editor list. A listener also registered with addQuoteListener keeps
        // receiving quotes until removeQuoteListener is called as well.
        listeners.remove(orderEditorListener);
    }

    public void removeQuoteListener(OrderEditorQuoteListener orderEditorQuoteListener) {
        // Touches only the quote list. An object registered with both add methods must be removed
        // from each list separately, or clear must be used.
        quoteListeners.remove(orderEditorQuoteListener);
    }

    @Override
    public void requiredValueChanged(RequiredValueOrderData order) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).requiredValueChanged(order);
        }
    }

    @Override
    public void stopLossStatusChanged(ProtectedOrder order) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).stopLossStatusChanged(order);
        }
    }

    @Override
    public void takeProfitStatusChanged(ProtectedOrder order) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).takeProfitStatusChanged(order);
        }
    }

    @Override
    public void trailValueChanged(StopOrder order) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).trailValueChanged(order);
        }
    }

    @Override
    public void trailValueErrorChanged(StopOrder order) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).trailValueErrorChanged(order);
        }
    }

    @Override
    public void validityStateChanged(OrderEditorModel source) {
        for (int i = 0; i < listeners.size(); i++) {
            ((OrderEditorListener)listeners.get(i)).validityStateChanged(source);
        }
    }
}
