/*
 * Holds one editable numeric order field as a raw LongDecimal long. It validates that field for
 * each side (BUY index 0, SELL index 1) against a pair of ParameterRuleChecker objects and
 * per-side increments, and reports changes to an OrderEntryValueListener. Until input or stepping
 * calls stopAutoUpdate, refresh keeps replacing the value with the checker default. refresh,
 * setNewValueFromInput and step all pass through updateValueWithDependencies, which also resets
 * each registered dependent to its own default. After close, those three methods throw
 * IllegalStateException.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.model.order.validation.MathUtils;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.price.Increments;
import com.fenvetro.dxmarket.client.model.price.SimpleIncrements;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.util.ArrayList;

public class OrderEntryValue {
    public static final int BUY = 0;
    public static final int SELL = 1;

    /**
     * Rule checkers indexed by side; the single-rule constructor puts the same checker in both
     * slots, so setParams reaches it twice per update.
     */
    private final ParameterRuleChecker[] checkers;

    private final DecimalFormatter decimalFormatter;

    /**
     * Parallel lists: entry i of dependantRules is the BUY/SELL checker pair for the dependent at
     * entry i of dependantValues. addDependentValue is the only method that adds to either list,
     * so both lists grow together.
     */
    private final ArrayList dependantValues = new ArrayList();
    private final ArrayList dependantRules = new ArrayList();

    /**
     * When this is set while awaitDefault is true, checkError clears the error instead of
     * validating, so an untouched default shows no error.
     */
    private boolean ignoreErrorsIfAwaitDefault = false;

    /**
     * While true, refresh replaces the value with the checker default; stopAutoUpdate clears it
     * and reset sets it again.
     */
    private boolean awaitDefault = true;

    private boolean editable = true;
    private String error = "";
    /**
     * Raw long passed to LongDecimal helpers; the starting 1L is replaced at the first refresh or
     * accepted input.
     */
    private long value = 1L;

    private String name;

    /**
     * Per-side step sizes; both start at zero until setIncrements replaces them.
     */
    private Increments[] increment = new Increments[]{new SimpleIncrements(0.0), new SimpleIncrements(0.0)};
    private OrderEntryValueListener valueListener;
    private ExpressionParamsResolver resolver;
    private int precision;

    public OrderEntryValue(final ParameterRuleChecker buyPoint, final ParameterRuleChecker sellPoint, final int precision,
                           final OrderEntryValueListener valueListener, final ExpressionParamsResolver resolver,
                           DecimalFormatter decimalFormatter) {
        this.checkers = new ParameterRuleChecker[]{buyPoint, sellPoint};
        
        setPrecision(precision);
        this.valueListener = valueListener;
        this.resolver = resolver;
        this.decimalFormatter = decimalFormatter;
    }

    public OrderEntryValue(final ParameterRuleChecker buyRule, final ParameterRuleChecker sellRule,
                           final OrderEntryValueListener valueListener, final ExpressionParamsResolver resolver,
                           DecimalFormatter decimalFormatter) {
        this(buyRule, sellRule, 0, valueListener, resolver, decimalFormatter);
    }

    public OrderEntryValue(final ParameterRuleChecker rule, final int precision, final OrderEntryValueListener
            valueListener, final ExpressionParamsResolver resolver, DecimalFormatter decimalFormatter) {
        this(rule, rule, precision, valueListener, resolver, decimalFormatter);
    }

    /**
     * Before each dependency update, both of these checkers get the dependent's own params and
     * precision.
     */
    public void addDependentValue(final OrderEntryValue value,
                                  final ParameterRuleChecker buyChecker,
                                  final ParameterRuleChecker sellChecker) {
        dependantValues.add(value);

        final ParameterRuleChecker[] checkers = new ParameterRuleChecker[2];
        checkers[BUY] = buyChecker;
        checkers[SELL] = sellChecker;
        dependantRules.add(checkers);
    }

    /**
     * Clears the dependents and the listener and resolver references; checkState then fails in
     * refresh, setNewValueFromInput and step.
     */
    public void close() {
        dependantValues.removeAll();
        valueListener = null;
        resolver = null;
    }

    private void doSetValue(long value) {
        this.value = value;
        doUpdateParams();
    }

    public long getDecimalValue() {
        return value;
    }

    public String getError() {
        return error;
    }

    public int getPrecision() {
        return precision;
    }

    public boolean hasError() {
        return error != null && error.length() > 0;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Turns default tracking back on and clears the error, notifying only if an error was set; the
     * value itself changes at the next refresh.
     */
    public void reset() {
        awaitDefault = true;
        doUpdateError("");
    }

    /**
     * The brackets after the parameter list are Java's older form of a long[] return type; each
     * call asks the resolver again with the current value.
     */
    private long buildParams()[] {
        return resolver.buildParams(value);
    }

    /**
     * The increment check runs first and the bounds check second, so a bounds violation replaces
     * any increment error in the single message sent. With precision 2, rounding is 10^-2 = 0.01,
     * so the side's increment is rounded to hundredths before the value is compared with its
     * rounding to that increment.
     */
    private void checkError(int index, ParameterRuleChecker checker) {
        if (awaitDefault && ignoreErrorsIfAwaitDefault) {
            doUpdateError("");
            return;
        }

        if (LongDecimal.isNaN(value)) {
            doUpdateError("");
            return;
        }

        String error = "";

        double doubleValue = LongDecimal.toDouble(value);
        final double increment = this.increment[index].getIncrementValue(doubleValue, 0);
        final double rounding = Math.pow(10D, -precision);
        final double incrementalValue = MathUtils.roundToNearest(increment, rounding);
        if (MathUtils.roundToNearest(doubleValue, incrementalValue) != MathUtils.roundDecimal(doubleValue)) {
            error = resolver.resolveErrorBuilder().buildErrorWithMinIncrement(
                    this,
                    decimalFormatter.formatLongDecimal(LongDecimal.compose(incrementalValue, precision, precision))
            );
        }

        if (!checker.checkBounds()) {
            error = resolver.resolveErrorBuilder().buildErrorWithBounds(
                    this,
                    checker.getFirstViolatedBoundString(),
                    checker.getSecondViolatedBoundString()
            );
        }

        doUpdateError(error);
    }

    private void checkState() {
        if (valueListener == null || resolver == null) {
            throw new IllegalStateException("already closed");
        }
    }

    /**
     * Pushes fresh params to both checkers first, so the default is computed from the current
     * value.
     */
    private long getDefaultValue(final int side) {
        doUpdateParams();
        return checkers[side].calcDefaultValue();
    }

    /**
     * Notifies only on a real change, so setting the same message again fires no errorUpdated.
     */
    private void doUpdateError(String newError) {
        if (!error.equals(newError)) {
            this.error = newError;
            valueListener.errorUpdated(newError);
        }
    }

    /**
     * buildParams is called once per checker slot, so the resolver is asked twice per update.
     */
    private void doUpdateParams() {
        for (ParameterRuleChecker checker : checkers) {
            checker.setParams(buildParams(), precision);
        }
    }

    /**
     * Runs on the dependent: its value becomes its checker default, params are rebuilt from that
     * new value, the error is checked for the given side, and its own listener hears of it. The
     * update does not reach the dependent's own dependents.
     */
    private void updateByDependency(final int side, final ParameterRuleChecker checker) {
        doSetValue(checker.calcDefaultValue());
        checker.setParams(buildParams(), precision);
        checkError(side, checker);
        valueListener.valueUpdated(value);
    }

    /**
     * Does not notify this value's own listener; refresh and step do that themselves. Each
     * dependent gets its params set in both its checkers before it is reset to the default for
     * this side.
     */
    private void updateValueWithDependencies(final int side, final long newValue) {
        doSetValue(newValue);
        checkError(side, checkers[side]);

        for (int i = 0; i < dependantValues.size(); i++) {
            final OrderEntryValue depValue = (OrderEntryValue)dependantValues.get(i);
            final ParameterRuleChecker[] depChecker = (ParameterRuleChecker[])dependantRules.get(i);
            for (ParameterRuleChecker checker : depChecker) {
                checker.setParams(depValue.buildParams(), depValue.getPrecision());
            }
            depValue.updateByDependency(side, depChecker[side]);
        }
    }


    /**
     * Formats the double at the given precision first, so a stepped value must pass the same regex
     * as typed input.
     */
    private ValueValidationResult validateValue(double doubleValue, String accuracyPattern, int precision,
                                                long defaultValue) {
        return validateValue(decimalFormatter.formatLongDecimal(LongDecimal.compose(doubleValue, precision,
                precision)), accuracyPattern, precision, defaultValue);
    }

    /**
     * Blank input means the default value, and input matching the accuracy regex is parsed at the
     * given precision. Any other input leaves validated false, and the caller then ignores the
     * result.
     */
    private ValueValidationResult validateValue(String value, String accuracyPattern, int precision, long defaultValue) {
        final ValueValidationResult validationResult = new ValueValidationResult();
        if (value == null || value.trim().length() == 0) {
            validationResult.value = defaultValue;
            validationResult.validated = true;
        } else if (value.trim().matches(accuracyPattern)) {
            validationResult.validated = true;
            validationResult.value = decimalFormatter.parseLongDecimal(value, precision);
        }
        return validationResult;
    }

    /**
     * Example: with awaitDefault true, value 1 and a default of 5, sticked is true, so after the
     * update the listener gets valueUpdated(5). If the default equals the value, no valueUpdated
     * is sent. Once awaitDefault is false, the current value is only revalidated and its
     * dependents are reset.
     */
    public void refresh(int i) {
        checkState();

        long state = value;
        if (awaitDefault) {
            state = getDefaultValue(i);
        }

        final boolean sticked = state != value;
        updateValueWithDependencies(i, state);
        if (sticked) {
            valueListener.valueUpdated(value);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setIgnoreErrorsIfAwaitDefault(boolean ignoreErrorsIfAwaitDefault) {
        this.ignoreErrorsIfAwaitDefault = ignoreErrorsIfAwaitDefault;
    }

    /**
     * BUY gets the first argument and SELL the second; checkError and step choose by the same side
     * index.
     */
    public void setIncrements(final Increments increment, final Increments decrement) {
        this.increment[BUY] = increment;
        this.increment[SELL] = decrement;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The default is computed and params are pushed even for non-blank input. Any accepted input,
     * blank included, ends default tracking. This value's listener is not told of the new value;
     * the return value says whether the input was accepted.
     */
    public boolean setNewValueFromInput(int i, String newValueString, String accuracyPattern) {
        checkState();

        ValueValidationResult validationResult =
                validateValue(newValueString,
                        accuracyPattern,
                        precision,
                        getDefaultValue(i));
        if (validationResult.validated) {
            stopAutoUpdate();
            updateValueWithDependencies(i, validationResult.value);
        }
        return validationResult.validated;
    }

    /**
     * Only stores the precision; the checkers receive it at the next params push.
     */
    public void setPrecision(int pricePrecision) {
        this.precision = pricePrecision;
    }

    /**
     * Moves the value one increment up or down for side i. Unlike typed input, an accepted step
     * always ends with valueUpdated.
     */
    public void step(int i, boolean up, String accuracyPattern) {
        checkState();

        double newValue = increment[i].performIncrement(LongDecimal.toDouble(value), up ? 1 : -1);

        ValueValidationResult validationResult = validateValue(newValue, accuracyPattern, precision, getDefaultValue(i));
        if (validationResult.validated) {
            stopAutoUpdate();
            updateValueWithDependencies(i, LongDecimal.compose(newValue, precision, precision));
            valueListener.valueUpdated(value);
        }
    }

    public void stopAutoUpdate() {
        awaitDefault = false;
    }

    @Override
    public String toString() {
        if (name == null) {
            return "OrderEntryValue{" + "noname" + "}";
        }
        return "OrderEntryValue{" + name + "}";
    }
}
