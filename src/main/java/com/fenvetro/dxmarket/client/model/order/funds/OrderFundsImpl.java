/*
 * Tracks how far an order's funds fall short under a rule and turns that into an error message.
 * updateWithRule builds parameters for a quantity of 1, feeds them and the rule to a
 * FundsErrorRuleValueCalculator, and stores the negated result. Only when that stored value
 * changes does it notify the editor's funds listener. The listener then reads
 * getRequiredFundsError, which yields text only for a positive shortfall. close drops the model
 * and resolver, after which updateWithRule throws IllegalStateException.
 */
package com.fenvetro.dxmarket.client.model.order.funds;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.api.util.CurrencyFormatter;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolver;
import com.fenvetro.dxmarket.client.model.order.validation.RuleValueCalculator;
import com.fenvetro.mobtr.api.LongDecimal;

public class OrderFundsImpl implements FundsData, FundsRuleListener {
    private OrderEditorModel orderEditorModel;
    private ExpressionParamsResolver expressionParamsResolver;
    /**
     * Holds the negated calculator result and starts at zero, so a first result of zero sends no
     * notification.
     */
    private long currentDiffValue;
    private final RuleValueCalculator valueCalculator;

    /**
     * Closed state is detected by a null model, which close sets.
     */
    private void checkState() {
        if (orderEditorModel == null) {
            throw new IllegalStateException("already closed");
        }
    }

    public OrderFundsImpl(OrderEditorModel orderEditorModel,
                          ExpressionParamsResolver expressionParamsResolver) {
        this.orderEditorModel = orderEditorModel;
        this.expressionParamsResolver = expressionParamsResolver;
        this.valueCalculator = new FundsErrorRuleValueCalculator();
    }

    private void updateCurrentDiff() {
        long calculatedMargin = valueCalculator.calculate();
        long tmp = LongDecimal.neg(calculatedMargin);
        // Notifies only on a real change, so repeated rules that give the same figure do not
        // re-trigger listeners.
        if (this.currentDiffValue != tmp) {
            this.currentDiffValue = tmp;
            orderEditorModel.getOrderEditorListener().fundsListener().fundsErrorUpdated(this);
        }
    }

    public void close() {
        orderEditorModel = null;
        expressionParamsResolver = null;
    }

    @Override
    public String getRequiredFundsError() {
        // A NaN or non-positive shortfall means funds suffice, so the empty string is returned;
        // for example, -5 or 0 both give no message.
        if (LongDecimal.isNaN(currentDiffValue) || (LongDecimal.toDouble(currentDiffValue) <= 0)) {
            return "";
        }

        String currentExtraAmountString = new LongDecimal(currentDiffValue).toString();
        String suggestedInitial = CurrencyFormatter.format(
                orderEditorModel.getAccount(),
                '\u2009' + currentExtraAmountString);

        return orderEditorModel.getStringProvider().fundsError(suggestedInitial);
    }

    @Override
    public void updateWithRule(ParameterRuleTO rule) {
        checkState();
        // Parameters are resolved for a quantity of 1.
        long[] quantityValues = expressionParamsResolver.buildParams(1L);
        // Parameters must be set before the rule, so that setRule's default-expression step runs
        // on these fresh values.
        valueCalculator.setParams(quantityValues, 2);
        valueCalculator.setRule(rule);
        updateCurrentDiff();
    }
}
