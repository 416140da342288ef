package kotlin.text;

import com.fenvetro.dxmarket.client.model.lo.mock.utils.BoundBuilder;
import com.fenvetro.dxmarket.client.model.lo.mock.utils.ExpressionBuilder;
import com.fenvetro.dxmarket.client.model.lo.mock.utils.RuleBuilder;

/**
 * Steps shared by the mock order editor's rule building.
 */
public final class RuleBuilderSteps {
    private RuleBuilderSteps() {
    }

    /** A bound builder with the given sign. */
    public static BoundBuilder bound(int boundSign) {
        return new BoundBuilder().setBoundSign(boundSign);
    }

    /** Sets the bound's left expression from the tokens and values. */
    public static BoundBuilder withLeftExpression(ExpressionBuilder expression, long[] values, BoundBuilder bound) {
        return bound.setExpressionLeft(expression.setValues(values).build());
    }

    /** Sets the bound's right expression from the tokens and values, and makes the bound the rule's left bound. */
    public static RuleBuilder withLeftBound(ExpressionBuilder expression, long[] values, BoundBuilder leftBound, RuleBuilder rule) {
        return rule.setLeftBound(leftBound.setExpressionRight(expression.setValues(values).build()).build());
    }

    /** Sets the rule's default expression from the tokens and values. */
    public static RuleBuilder withDefaultExpression(ExpressionBuilder expression, long[] values, RuleBuilder rule) {
        return rule.setDefaultExpression(expression.setValues(values).build());
    }
}
