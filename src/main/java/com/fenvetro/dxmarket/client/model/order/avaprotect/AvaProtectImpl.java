/*
 * Holds a list of protection elements received from validation params and an index that selects
 * one of them. The selected element supplies the buy and sell cost rules, the duration and the
 * predicted expiry. New params go through updateFromParams, which tracks availability and replaces
 * the list, while the step calls move the index. Each index change reloads both rule checkers,
 * notifies the listener and refreshes the price value for the current side. The price value's
 * events reach the UI and funds listeners through ProtectPriceValueListener. Auto-update can be
 * paused; while paused, only the latest params are kept, and a step call resumes it.
 */
package com.fenvetro.dxmarket.client.model.order.avaprotect;

import com.fenvetro.dxmarket.api.editor.validation.AvaProtectValidationParamsTO;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;
import com.fenvetro.dxmarket.api.order.AvaProtectElementTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.api.util.CurrencyFormatter;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.avaprotect.availability.AvaProtectInnerAvailabilityListener;
import com.fenvetro.dxmarket.client.model.order.avaprotect.availability.EmptyInnerAvailabilityListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ErrorBuilder;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolver;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.funds.FundsRuleListener;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;
import com.fenvetro.mobtr.api.ListTO;

public class AvaProtectImpl implements AvaProtect, ErrorBuilder {

    /**
     * Prefixed to the formatted number before currency formatting, both in getCost and in bound
     * error texts.
     */
    private static final String NON_BREAK_THIN_SPACE = "\u2009";
    private static final int BUY_SIDE = 0;
    private static final int SELL_SIDE = 1;

    private OrderEditorModel orderEditorModel;

    @SuppressWarnings("FieldCanBeLocal")
    private AvaProtectInnerAvailabilityListener availabilityListener;
    private AvaProtectListener avaProtectListener;

    private final OrderEntryValue price;
    private ProtectPriceValueListener protectPriceValueListener;
    private boolean isBuy;

    private ListTO protectElements;
    /**
     * Index into protectElements, kept in range by the step bounds and by the reset to 0 when a
     * shorter list arrives.
     */
    private int currentId;

    private boolean isAvailable;
    private boolean updatesBlocked;
    /**
     * Latest params, stored even while updates are blocked so that resuming applies the newest
     * data.
     */
    private AvaProtectValidationParamsTO cachedUpdate;

    private final ParameterRuleChecker buyCostRule;
    private final ParameterRuleChecker sellCostRule;

    public AvaProtectImpl(OrderEditorModel orderEditorModel, ExpressionParamsResolver baseParamsResolver) {
        this(orderEditorModel, baseParamsResolver, new EmptyInnerAvailabilityListener());
    }

    public AvaProtectImpl(OrderEditorModel orderEditorModel, ExpressionParamsResolver baseParamsResolver,
        AvaProtectInnerAvailabilityListener availabilityListener) {

        this.orderEditorModel = orderEditorModel;
        this.availabilityListener = availabilityListener;

        DecimalFormatter decimalFormatter = orderEditorModel.getOrderFactory().getDecimalFormatter();
        boolean calcExpressionInError = orderEditorModel.getOrderFactory().computeViolatedBounds();

        avaProtectListener = orderEditorModel.getOrderEditorListener().avaProtectListener();

        // Two checkers share the same formatter and flag; indexUpdated loads the selected
        // element's buy rule into one and its sell rule into the other.
        buyCostRule = new DifferenceParameterRuleChecker(decimalFormatter, calcExpressionInError);
        sellCostRule = new DifferenceParameterRuleChecker(decimalFormatter, calcExpressionInError);

        protectPriceValueListener = new ProtectPriceValueListener(this, avaProtectListener);

        int precision = orderEditorModel.getAccountCurrencyFormattingParameters().getPrecision();
        AvaProtectParamsResolver avaProtectParamsResolver =
            new AvaProtectParamsResolver(baseParamsResolver, this);

        // The price value receives both checkers; the side is passed to it as 0 for buy and 1 for
        // sell on each refresh.
        price = new OrderEntryValue(buyCostRule, sellCostRule, precision, protectPriceValueListener,
            avaProtectParamsResolver, decimalFormatter);

        // Starts empty, so getCurrent returns AvaProtectElementTO.EMPTY until params arrive.
        protectElements = ListTO.EMPTY;
    }

    public void injectDependency(RuleDependencyInjector dependencyInjector) {
        dependencyInjector.inject(price, buyCostRule, sellCostRule);
    }

    public void setFundsRuleListener(FundsRuleListener fundsRuleListener) {

        protectPriceValueListener.setFundsRuleListener(fundsRuleListener);
        // Pushes the current rule at once so the new funds listener starts in step with the
        // selection.
        fundsRuleListener.updateWithRule(getCurrentRule());
    }

    public void updateFromParams(AvaProtectValidationParamsTO validationParams) {

        cachedUpdate = validationParams;

        // While blocked only the cache changes; the list, the index and the availability stay as
        // they were.
        if (updatesBlocked) {
            return;
        }

        ListTO updatedProtect = validationParams.getProtectElements();
        updateAvailability(updatedProtect);

        // When no elements arrive, the old list is kept and is not replaced by the empty one.
        if (isAvailable) {
            updateElements(updatedProtect);
        }
    }

    public void resumeValuesAutoUpdate() {
        if (!updatesBlocked) {
            return;
        }

        updatesBlocked = false;

        // Replays the params received while blocked; if none were cached, nothing else changes.
        if (cachedUpdate != null) {
            updateFromParams(cachedUpdate);
        }
    }

    public void stopValuesAutoUpdate() {
        if (updatesBlocked) {
            return;
        }

        updatesBlocked = true;
    }

    public void updateSide(boolean isBuy) {
        this.isBuy = isBuy;
        // Re-evaluates the price with the new side index without changing the selected element.
        price.refresh(getSide());
    }

    /**
     * Drops references to the editor and listeners, then closes the price value.
     */
    public void close() {
        availabilityListener = null;
        avaProtectListener = null;
        protectPriceValueListener = null;
        orderEditorModel = null;

        price.close();
    }

    @Override
    public void setListener(AvaProtectListener listener) {
        // Price and error events still go to the listener captured by ProtectPriceValueListener in
        // the constructor; only indexUpdated calls this one.
        this.avaProtectListener = listener;
    }

    @Override
    public void incrementTradingHours() {
        // Resuming first may apply cached params and swap the list before the bound check below.
        // Example: with 3 elements and currentId 2, 2 + 1 >= 3, so the step is ignored.
        resumeValuesAutoUpdate();

        if (currentId + 1 >= protectElements.size()) {
            return;
        }

        currentId++;
        indexUpdated();
        // Revalidates the whole order once the price has been refreshed under the new rules.
        orderEditorModel.validate();
    }

    @Override
    public void setAvaProtectDuration(AvaProtectDurationTO duration) {
        // Finds the first element whose duration equals the given one; with no match the index
        // stays as it was. Only the index changes here, with no rule reload or listener call.
        int index = -1;
        for (int i = 0; i < protectElements.size(); i++) {
            if (duration.equals(((AvaProtectElementTO) protectElements.get(i)).getDuration())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            currentId = index;
        }
    }

    @Override
    public void decrementTradingHours() {
        resumeValuesAutoUpdate();

        // Stops at the first element, with no wraparound.
        if (currentId <= 0) {
            return;
        }

        currentId--;
        indexUpdated();
        orderEditorModel.validate();
    }

    @Override
    public String getCost() {
        String formattedPrice = orderEditorModel.getOrderFactory()
            .getDecimalFormatter().formatLongDecimal(price.getDecimalValue());
        String rawCost = NON_BREAK_THIN_SPACE + formattedPrice;

        return CurrencyFormatter.format(orderEditorModel.getAccount(), rawCost);
    }

    @Override
    public long getPrice() {
        return price.getDecimalValue();
    }

    @Override
    public String getPriceError() {
        return price.getError();
    }

    @Override
    public AvaProtectDurationTO getDuration() {
        return getCurrent().getDuration();
    }

    @Override
    public long getPredictedExpirationTimestamp() {
        return getCurrent().getExpirationTimestamp();
    }

    @Override
    public boolean validate() {
        return !price.hasError();
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public String buildErrorWithBounds(OrderEntryValue entryValue, String lBound, String rBound) {
        // Only the right bound text is used; it gets the thin space and the account currency
        // before going into the funds error message.
        String formattedBound = CurrencyFormatter.format(orderEditorModel.getAccount(), NON_BREAK_THIN_SPACE + rBound);
        return orderEditorModel.getStringProvider().avaProtectFundsError(formattedBound);
    }

    @Override
    public String buildErrorWithMinIncrement(OrderEntryValue entryValue, String minIncrement) {
        // No minimum-increment message is produced for this value.
        return "";
    }

    private int getSide() {
        return isBuy ? BUY_SIDE : SELL_SIDE;
    }

    private void indexUpdated() {

        // Loads the selected element's rules into the checkers, reports its expiry and duration to
        // the listener, then refreshes the price for the current side.
        AvaProtectElementTO currentTrueElement = getCurrent();
        buyCostRule.setRule(currentTrueElement.getBuyCostRule());
        sellCostRule.setRule(currentTrueElement.getSellCostRule());

        avaProtectListener.predictedExpirationChanged(getPredictedExpirationTimestamp());
        avaProtectListener.selectedTradingHoursChanged(getDuration());

        price.refresh(getSide());
    }

    public ParameterRuleTO getCurrentRule() {
        // Chosen by side alone; with an empty list, both branches read from
        // AvaProtectElementTO.EMPTY.
        return isBuy ? getCurrent().getBuyCostRule() : getCurrent().getSellCostRule();
    }

    private void updateAvailability(ListTO updatedProtect) {

        // The listener hears only transitions, so repeated empty or repeated non-empty lists send
        // nothing.
        if (updatedProtect.size() == 0 && isAvailable) {
            isAvailable = false;
            availabilityListener.onAvailabilityChanged(false);

        } else if (updatedProtect.size() > 0 && !isAvailable)  {
            isAvailable = true;
            availabilityListener.onAvailabilityChanged(true);
        }
    }

    private void updateElements(ListTO updatedProtect) {
        // A shorter list could leave currentId past its end, so the index goes back to 0;
        // otherwise it is kept. Example: currentId 3 with a new list of 2 resets to 0, while a
        // list of 5 keeps 3. Both paths end in indexUpdated.
        if (protectElements.size() > updatedProtect.size()) {
            protectElements = updatedProtect;
            dropCurrentId();
        } else {
            protectElements = updatedProtect;
            indexUpdated();
        }
    }

    private void dropCurrentId() {
        currentId = 0;
        indexUpdated();
    }

    private AvaProtectElementTO getCurrent() {
        // Falls back to EMPTY so the duration, expiry and rule getters work before any elements
        // arrive.
        return protectElements.size() != 0
            ? (AvaProtectElementTO) protectElements.get(currentId)
            : AvaProtectElementTO.EMPTY;
    }

}
