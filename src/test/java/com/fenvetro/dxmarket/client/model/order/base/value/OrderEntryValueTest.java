/*
 * Tests OrderEntryValue wired to a BinaryParameterRuleChecker, with the test class itself acting
 * as listener, parameter resolver and error builder. Each rule is built from a left bound, a right
 * bound and a default. Entering text validates the value against the rule and yields the error
 * string built here, which is empty when the value passes. The cases are: a size between bounds on
 * a step, a default that holds until the user types, a stop bound relative to a fixed market
 * price, and an OR rule that passes on either side of a band.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.client.model.order.validation.BinaryParameterRuleBuilder;
import com.fenvetro.dxmarket.client.model.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleBuilder;
import com.fenvetro.dxmarket.client.model.order.validation.parser.ExpressionParser;
import com.fenvetro.dxmarket.client.model.util.BaseDecimalFormatter;
import com.fenvetro.dxmarket.client.model.price.SimpleIncrements;
import com.fenvetro.mobtr.api.LongDecimal;

import org.junit.Test;

/** Order editor fields: the server's rules (bounds, default) through BinaryParameterRuleChecker, and the step. */
public class OrderEntryValueTest implements OrderEntryValueListener, ExpressionParamsResolver, ErrorBuilder {

    /**
     * Digits with an optional fraction. Text that does not match, such as "ten", makes
     * setNewValueFromInput return false.
     */
    private static final String NUMBER = "\\d+(\\.\\d+)?";
    // slots as DefaultOrderEntryParameterResolver fills them (market price 1.1); signs as the checker reads them
    private static final int VALUE = 0, PRICE = 3;
    /**
     * The checker reads 3 as <= and 4 as >=, as the error texts "<= 50000" and ">= 1000" show.
     */
    private static final int LE = 3, GE = 4;
    private static final int BUY = OrderEntryValue.BUY;

    private final BaseDecimalFormatter formatter = new BaseDecimalFormatter();

    /**
     * Precision 0 suits whole sizes and 4 suits prices such as 1.0950. The same step feeds both
     * increments objects, so the step checked is one value.
     */
    private OrderEntryValue entry(ParameterRuleTO rule, int precision, double step) {
        BinaryParameterRuleChecker checker = new BinaryParameterRuleChecker(formatter);
        checker.setRule(rule);
        OrderEntryValue entry = new OrderEntryValue(checker, precision, this, this, formatter);
        entry.setIncrements(new SimpleIncrements(step), new SimpleIncrements(step));
        return entry;
    }

    /**
     * Only two of the nine slots are filled, so a rule here can refer only to the entered value
     * and a fixed price of 1.1; the other slots stay 0.
     */
    @Override public long[] buildParams(long value) {
        long[] params = new long[9];
        params[VALUE] = value;
        params[PRICE] = LongDecimal.compose(1.1);
        return params;
    }

    @Override public ErrorBuilder resolveErrorBuilder() { return this; }

    /**
     * A bound that was not violated arrives as null, e.g. 60000 gives "outside null / <= 50000". A
     * value that breaks both bounds names both.
     */
    @Override public String buildErrorWithBounds(OrderEntryValue v, String first, String second) {
        return "outside " + first + " / " + second;
    }

    @Override public String buildErrorWithMinIncrement(OrderEntryValue v, String step) { return "step " + step; }

    @Override public void valueUpdated(long value) { }

    @Override public void errorUpdated(String error) { }

    /**
     * Asserting the parse was accepted first means a rejected input fails the test, instead of
     * returning an error left over from an earlier value.
     */
    private static String enter(OrderEntryValue entry, String text) {
        assertTrue(entry.setNewValueFromInput(BUY, text, NUMBER));
        return entry.getError();
    }

    private static double value(OrderEntryValue entry) {
        return LongDecimal.toDouble(entry.getDecimalValue());
    }

    /** min <= value <= max (AND), default def. */
    private static ParameterRuleTO between(double min, double max, double def) {
        BinaryParameterRuleBuilder builder = new BinaryParameterRuleBuilder();
        builder.begin(ParameterRuleBuilder.LEFT_BOUND).var(VALUE).sign(GE).value(min).end();
        builder.begin(ParameterRuleBuilder.RIGHT_BOUND).var(VALUE).sign(LE).value(max).end();
        // The default holds only a value and no variable, so it is a constant, not an expression
        // of the parameters.
        builder.begin(ParameterRuleBuilder.DEFAULT).value(def).end();
        return builder.build();
    }

    @Test
    public void sizeMustLieBetweenMinAndMaxOnTheStep() {
        // Min 1000, max 50000, default 1000, whole numbers on a step of 1000.
        OrderEntryValue size = entry(between(1000, 50000, 1000), 0, 1000);
        assertEquals("", enter(size, "2000"));
        // 2500 is inside both bounds but is not a multiple of 1000, so only the step error
        // appears.
        assertEquals("step 1000", enter(size, "2500"));
        // off the step as well, but the violated bound is what the user is told
        assertEquals("outside >= 1000 / null", enter(size, "500"));
        // 60000 breaks only the right bound, so the left position shows null.
        assertEquals("outside null / <= 50000", enter(size, "60000"));
    }

    @Test
    public void untouchedSizeFollowsTheRuleDefaultUntilTheUserEntersOne() {
        OrderEntryValue size = entry(between(1000, 50000, 3000), 0, 1000);
        // Nothing has been typed yet, so refresh applies the rule default of 3000.
        size.refresh(BUY);
        assertEquals(3000, value(size), 0);
        // "ten" fails NUMBER, the call returns false and the value stays 3000.
        assertFalse(size.setNewValueFromInput(BUY, "ten", NUMBER));
        assertEquals(3000, value(size), 0);
        enter(size, "5000");
        // Once the user has entered 5000, refresh keeps it instead of restoring the default.
        size.refresh(BUY);
        assertEquals(5000, value(size), 0);
        // reset drops the user's value, so the next refresh falls back to the default again.
        size.reset();
        size.refresh(BUY);
        assertEquals(3000, value(size), 0);
    }

    @Test
    public void stopLossOfABuyMustStayTenPipsBelowTheMarket() {
        BinaryParameterRuleBuilder builder = new BinaryParameterRuleBuilder();
        // The operands come before the operation: PRICE, then 0.001, then subtract. That gives the
        // bound value <= 1.1 - 0.001 = 1.0990.
        builder.begin(ParameterRuleBuilder.RIGHT_BOUND).var(VALUE).sign(LE)
                .var(PRICE).value(0.001).doOp(ExpressionParser.OPERATION_SUBTRACT).end();
        OrderEntryValue stop = entry(builder.build(), 4, 0.0001);
        assertEquals("", enter(stop, "1.0950"));
        // 1.0990 equals the bound, and <= includes it, so it passes.
        assertEquals("", enter(stop, "1.0990"));
        // 1.1050 is above 1.0990, so the right bound is named and the unbroken left one is null.
        assertEquals("outside null / <= 1.0990", enter(stop, "1.1050"));
    }

    @Test
    public void underOrEitherSideOfTheMarketBandPassesAndInsideBothBoundsAreNamed() {
        BinaryParameterRuleBuilder builder = new BinaryParameterRuleBuilder();
        // The left bound is value <= 1.0990 and the right is value >= 1.1010. With OR, meeting
        // either one is enough.
        builder.begin(ParameterRuleBuilder.LEFT_BOUND).var(VALUE).sign(LE)
                .var(PRICE).value(0.001).doOp(ExpressionParser.OPERATION_SUBTRACT).end();
        builder.begin(ParameterRuleBuilder.RIGHT_BOUND).var(VALUE).sign(GE)
                .var(PRICE).value(0.001).doOp(ExpressionParser.OPERATION_ADD).end();
        builder.boundsBinaryOperator(BoundsCheckBinaryOperatorEnum.OR);
        OrderEntryValue entryPrice = entry(builder.build(), 4, 0.0001);
        assertEquals("", enter(entryPrice, "1.0900"));
        assertEquals("", enter(entryPrice, "1.1100"));
        // 1.1000 lies inside the band and meets neither bound, so both appear in the error.
        assertEquals("outside <= 1.0990 / >= 1.1010", enter(entryPrice, "1.1000"));
    }
}
