package com.fenvetro.dxmarket.client.model.lo.mock;

import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationUnitEnum;
import com.fenvetro.dxmarket.api.order.AvaProtectElementTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.client.model.lo.mock.utils.ExpressionBuilder;
import com.fenvetro.dxmarket.client.model.lo.mock.utils.RuleBuilder;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.api.ListTO;

/**
 * The AvaProtect choices offered by the walkthrough's order editor: one element per duration, each
 * with the same cost for buying and selling, a longer protection costing more.
 */
public class MockAvaProtectElement {

    /**
     * A new list on each call, in the order the durations are offered.
     */
    public ListTO<AvaProtectElementTO> getAvaProtectElements() {
        ListTO<AvaProtectElementTO> elements = new ListTO<>();
        elements.add(element(AvaProtectDurationUnitEnum.HOUR, 24, 5.0));
        elements.add(element(AvaProtectDurationUnitEnum.DAY, 3, 12.0));
        elements.add(element(AvaProtectDurationUnitEnum.DAY, 7, 25.0));
        return elements;
    }

    private AvaProtectElementTO element(AvaProtectDurationUnitEnum unit, int value, double cost) {
        AvaProtectDurationTO duration = new AvaProtectDurationTO();
        duration.setUnit(unit);
        duration.setValue(value);
        AvaProtectElementTO element = new AvaProtectElementTO();
        element.setDuration(duration);
        element.setBuyCostRule(costRule(cost));
        element.setSellCostRule(costRule(cost));
        return element;
    }

    /**
     * A rule whose only expression is the cost itself (token 2 pushes a value).
     */
    private ParameterRuleTO costRule(double cost) {
        return new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder().setTokens(2).setValues(LongDecimal.compose(cost)).build())
                .build();
    }
}
