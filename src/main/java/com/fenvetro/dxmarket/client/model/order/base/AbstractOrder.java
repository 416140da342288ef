/*
 * Base of order editors that keeps three linked quantity values: lots, units and the amount in
 * account currency. Whichever of lots or units the user last edited acts as the master. Lots and
 * units are registered as dependents of each other and both feed the currency amount, so editing
 * the master recalculates the others under their slave rule checkers. updateWith applies
 * validation details from the model in a fixed order: instrument precision and increments,
 * quantity rules and presets, a one-time choice of the initial master, the subclass hook, a
 * refresh of the primary values and model validation. Subclasses supply the sized parameters,
 * template building and extra validation.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.LongListTO;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.util.DecimalFormatter;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelConfiguration;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.value.ErrorBuilder;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolver;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.price.SimpleIncrements;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.util.ArrayList;

public abstract class AbstractOrder implements OrderData, ErrorBuilder {
    private final OrderEntryValue lots;
    private final OrderEntryValue unitsAmount;
    private final OrderEntryValue currencyAmount;

    /**
     * Holds the user-entered quantity values. It starts with lots, and updateMasterValueAsUnits
     * swaps lots and units in it. Auto-update stopping and refreshing act only on the values in
     * this list.
     */
    private final ArrayList primaryValuesList = new ArrayList();

    private final OrderEntryTypeTO orderType;

    /**
     * True when units was the last quantity edited or stepped. The next order reads it in
     * retainPreviousOrderState to carry over the value that was actually entered.
     */
    private boolean unitsAmountIsMaster;
    private OrderEditorModel model;

    private long maxUnitsAmount;

    /**
     * Stays EMPTY until updateWith runs, so the preset getters return empty arrays before the
     * first update.
     */
    private LongListTO unitsAmountPresets = LongListTO.EMPTY;

    private LongListTO unitsLotsPresets = LongListTO.EMPTY;

    /**
     * Decimal-encoded minimum lot step. It starts at 0, so the first updateWith with a non-zero
     * increment rebuilds the precisions and increments.
     */
    private int sizeIncrement;

    private int pipSize;

    /**
     * Kept as fields so updateWith can replace their rules on every update. The slave checkers
     * constrain a value that is recalculated from another one rather than typed.
     */
    private final ParameterRuleChecker lotsRuleChecker;
    private final ParameterRuleChecker slaveLotsFromUnitsAmountRuleChecker;
    private final ParameterRuleChecker unitsAmountRuleChecker;
    private final ParameterRuleChecker slaveUnitsAmountFromLotsRuleChecker;
    private final ParameterRuleChecker slaveCurrencyAmountFromLotsRuleChecker;

    private final ParameterRuleChecker slaveCurrencyAmountFromUnitsAmountRuleChecker;

    /**
     * Set until the first updateWith picks a master value. retainPreviousOrderState clears it so
     * that a carried-over value is not replaced by configuration or defaults.
     */
    private boolean awaitDefaultMasterValue = true;
    private OrderEditorModelConfiguration initialConfiguration;

    /**
     * Calls checkIfCorrect before assigning any field. An override therefore runs before the
     * subclass's own fields are initialised and must not rely on them.
     */
    public AbstractOrder(OrderEditorModel model, OrderEntryTypeTO orderType, ExpressionParamsResolverFactory expressionParamsResolverFactory) {
        if (!checkIfCorrect(orderType)) {
            throw new IllegalStateException(orderType + " is incorrect for class " + this.getClass().getName());
        }

        this.orderType = orderType;
        this.model = model;

        ExpressionParamsResolver expressionParamsResolver = expressionParamsResolverFactory.create(this);

        // model must already be assigned here, because the formatter and the currency precision
        // are both read through it.
        DecimalFormatter decimalFormatter = getDecimalFormatter();

        lotsRuleChecker = new BinaryParameterRuleChecker(decimalFormatter);
        slaveLotsFromUnitsAmountRuleChecker = new BinaryParameterRuleChecker(decimalFormatter);
        unitsAmountRuleChecker = new BinaryParameterRuleChecker(decimalFormatter);
        slaveUnitsAmountFromLotsRuleChecker = new BinaryParameterRuleChecker(decimalFormatter);
        slaveCurrencyAmountFromLotsRuleChecker = new BinaryParameterRuleChecker(decimalFormatter);
        slaveCurrencyAmountFromUnitsAmountRuleChecker = new BinaryParameterRuleChecker(decimalFormatter);

        // Lots and units start with precision 0 until updateInstrumentData sets it, while the
        // currency amount takes the account currency's formatting precision.
        lots = new OrderEntryValue(lotsRuleChecker,
                0, new QuantityValueListener(this), expressionParamsResolver, decimalFormatter);
        unitsAmount = new OrderEntryValue(unitsAmountRuleChecker,
                0, new QuantityValueListener(this), expressionParamsResolver, decimalFormatter);
        int currencyPrecision = model.getAccountCurrencyFormattingParameters().getPrecision();
        currencyAmount = new OrderEntryValue(new BinaryParameterRuleChecker(decimalFormatter),
                currencyPrecision, new QuantityValueListener(this), expressionParamsResolver, decimalFormatter);

        // Each link passes the same checker for both directions. Lots and units depend on each
        // other, and both drive the currency amount.
        lots.addDependentValue(unitsAmount, slaveUnitsAmountFromLotsRuleChecker, slaveUnitsAmountFromLotsRuleChecker);
        lots.addDependentValue(currencyAmount, slaveCurrencyAmountFromLotsRuleChecker, slaveCurrencyAmountFromLotsRuleChecker);
        unitsAmount.addDependentValue(lots, slaveLotsFromUnitsAmountRuleChecker, slaveLotsFromUnitsAmountRuleChecker);
        unitsAmount.addDependentValue(currencyAmount, slaveCurrencyAmountFromUnitsAmountRuleChecker, slaveCurrencyAmountFromUnitsAmountRuleChecker);

        primaryValuesList.add(lots);

        lots.setName("lots");
        unitsAmount.setName("units");
        currencyAmount.setName("currency");
    }

    /**
     * Pattern pieces: up to six integer digits with an optional plus sign, then optionally the
     * formatter's decimal delimiter (escaped by the trailing backslash) and up to precision
     * fraction digits.
     */
    private final static String QUANTITY_REGEX_UNITS = "^[+]?[0-9]{0,6}(\\";
    private final static String QUANTITY_REGEX_TENTHS = "[0-9]{0,";
    private final static String QUANTITY_REGEX_END = "})?$";
    private final static String QUANTITY_REGEX_INTEGER = "^[0-9]{0,12}$";

    /**
     * For example, precision 2 with a "." delimiter gives ^[+]?[0-9]{0,6}(\.[0-9]{0,2})?$, which
     * accepts "", "+5." and "12.34" but rejects "1234567" and "1.234". A precision of 0 or less
     * allows up to twelve digits with no sign or delimiter.
     */
    public String composeQuantityRegex(int precision) {
        if (precision > 0) {
            return QUANTITY_REGEX_UNITS + getDecimalFormatter().getPointDelimiter() + QUANTITY_REGEX_TENTHS + precision + QUANTITY_REGEX_END;
        } else {
            return QUANTITY_REGEX_INTEGER;
        }
    }

    /**
     * Wraps an enum in a new type object, for subclasses passing a fixed type to the constructor.
     */
    public static OrderEntryTypeTO typeTOFromEnum(OrderEntryTypeEnum orderTypeEnum) {
        OrderEntryTypeTO type = new OrderEntryTypeTO();
        type.setType(orderTypeEnum);
        return type;
    }

    /**
     * Makes units the master before parsing, so lots is reset even when the input is rejected. The
     * model is revalidated only when the text matched the pattern and was accepted.
     */
    public boolean setUnitsAmount(String quantity) {
        updateMasterValueAsUnits(true);
        boolean result = unitsAmount.setNewValueFromInput(side(), quantity,
                composeQuantityRegex(unitsAmount.getPrecision()));
        if (result) {
            model.validate();
        }
        return result;
    }

    public boolean setLots(String quantity) {
        updateMasterValueAsUnits(false);
        boolean result = lots.setNewValueFromInput(side(), quantity,
                composeQuantityRegex(lots.getPrecision()));
        if (result) {
            model.validate();
        }
        return result;
    }

    /**
     * Removes both values before re-adding one, so the list never holds lots and units twice after
     * a switch. The value that stops being master is reset.
     */
    private void updateMasterValueAsUnits(boolean value) {
        unitsAmountIsMaster = value;
        primaryValuesList.remove(lots);
        primaryValuesList.remove(unitsAmount);
        if (value) {
            primaryValuesList.add(unitsAmount);
            lots.reset();
        } else {
            primaryValuesList.add(lots);
            unitsAmount.reset();
        }
    }

    /**
     * Registers an extra value on both lots and units so that it follows whichever of them is
     * master.
     */
    public void addQuantityDependency(OrderEntryValue orderEntryValue, ParameterRuleChecker lotsToValueRuleChecker, ParameterRuleChecker valueToLotsRuleChecker) {
        lots.addDependentValue(orderEntryValue, lotsToValueRuleChecker, valueToLotsRuleChecker);
        unitsAmount.addDependentValue(orderEntryValue, lotsToValueRuleChecker, valueToLotsRuleChecker);
    }

    /**
     * Empty hook for subclasses with values derived indirectly from quantity.
     */
    public void refreshIndirectDependencies() {
    }

    public String getLotsString() {
        return getDecimalFormatter().formatLongDecimal(lots.getDecimalValue());
    }

    public String getUnitsAmountString() {
        return getDecimalFormatter().formatLongDecimal(unitsAmount.getDecimalValue());
    }

    public String getCurrencyAmountString() {
        return getDecimalFormatter().formatLongDecimal(currencyAmount.getDecimalValue());
    }

    /**
     * Returns 0 for a buy and 1 for a sell. The base isBuy always returns true, so this is 0
     * unless a subclass overrides it.
     */
    public int side() {
        return !isBuy() ? 1 : 0;
    }

    /**
     * Checks lots alone; updateWith always gives lots and units the same editable flag.
     */
    public boolean isQuantityEditable() {
        return lots.isEditable();
    }

    public int getInstrumentPrecision() {
        return model.getValidationDetails().getQuote().getInstrument().getPrecision();
    }

    public long getDecimalLots() {
        return lots.getDecimalValue();
    }

    public long getDecimalUnitsAmount() {
        return unitsAmount.getDecimalValue();
    }

    private boolean isResolvedDecimal(long value) {
        return !LongDecimal.isNaN(value) && !LongDecimal.isInfinite(value);
    }

    /**
     * A NaN or infinite value is shown as zero composed at the given precision. For example, NaN
     * at precision 2 is formatted as a zero with two decimal places.
     */
    public String guardValue(long value, int precision) {
        if (!isResolvedDecimal(value)) {
            return getDecimalFormatter().formatLongDecimal(LongDecimal.compose(0.0, precision, precision));
        }

        return getDecimalFormatter().formatLongDecimal(value);
    }

    /**
     * Same as guardValue, but negative values are also shown as zero.
     */
    public String guardValueWithZero(long value, int precision) {
        if (!isResolvedDecimal(value) || LongDecimal.sign(value) < 0) {
            return getDecimalFormatter().formatLongDecimal(LongDecimal.compose(0.0, precision, precision));
        }

        return getDecimalFormatter().formatLongDecimal(value);
    }

    /**
     * Does nothing when the quantity is not editable. Otherwise it makes units the master, steps
     * it in the direction for the current side and revalidates.
     */
    public void stepUnitsAmount(boolean isUp) {
        if (isQuantityEditable()) {
            updateMasterValueAsUnits(true);
            unitsAmount.step(side(), isUp, composeQuantityRegex(unitsAmount.getPrecision()));
            model.validate();
        }
    }

    public void stepLots(boolean isUp) {
        if (isQuantityEditable()) {
            updateMasterValueAsUnits(false);
            lots.step(side(), isUp, composeQuantityRegex(lots.getPrecision()));
            model.validate();
        }
    }

    @Override
    public OrderEntryTypeTO getOrderType() {
        return orderType;
    }

    public String getUnitsAmountError() {
        return unitsAmount.getError();
    }

    public String getLotsError() {
        return lots.getError();
    }

    /**
     * Formats each preset with the current formatter; the result is empty before the first
     * updateWith.
     */
    public String[] getUnitsAmountPresets() {
        String[] result = new String[unitsAmountPresets.size()];
        for (int i = 0; i < unitsAmountPresets.size(); i++) {
            result[i] = getDecimalFormatter().formatLongDecimal(unitsAmountPresets.getLong(i));
        }
        return result;
    }

    public String getMaxUnitsAmount() {
        return getDecimalFormatter().formatLongDecimal(maxUnitsAmount);
    }

    public String[] getUnitsLotsPresets() {
        String[] result = new String[unitsLotsPresets.size()];
        for (int i = 0; i < unitsLotsPresets.size(); i++) {
            result[i] = getDecimalFormatter().formatLongDecimal(unitsLotsPresets.getLong(i));
        }
        return result;
    }

    /**
     * Returns the raw Decimal increment as text, which is "0" before any update.
     */
    public String getMinIncrement() {
        return Decimal.toString(sizeIncrement);
    }

    public int getPipSize() {
        return pipSize;
    }

    /**
     * Chooses the field by reference identity. Any other value, such as the currency amount or an
     * added dependent, gets an empty message. The instrument's quantity-in-currency flag selects
     * the lots wording.
     */
    @Override
    public String buildErrorWithMinIncrement(OrderEntryValue value, String minIncrement) {
        if (value == lots) {
            boolean isUnitsOfPair = model.getValidationDetails().getQuote().getInstrument().isQtyInCurrency();
            return model.getStringProvider().lotsIncrementError(isUnitsOfPair, minIncrement);
        } else if (value == unitsAmount) {
            return model.getStringProvider().unitsIncrementError(minIncrement);
        } else {
            return "";
        }
    }

    @Override
    public String buildErrorWithBounds(OrderEntryValue value, String lowerBound, String upperBound) {
        if (value == lots) {
            boolean isUnitsOfPair = model.getValidationDetails().getQuote().getInstrument().isQtyInCurrency();
            OrderErrorStringProvider stringProvider = model.getStringProvider();

            // The lower bound is used when present; otherwise the upper bound is.
            String suffix = model.getOrderFactory().getValueParser().parseQuantityBound(lowerBound != null ? lowerBound : upperBound, stringProvider);

            return stringProvider.lotsError(isUnitsOfPair) + " " + suffix;
        } else if (value == unitsAmount) {
            OrderErrorStringProvider stringProvider = model.getStringProvider();
            String suffix = model.getOrderFactory().getValueParser().parseQuantityBound(lowerBound !=null ? lowerBound : upperBound, stringProvider);
            return stringProvider.unitsError() + " " +  suffix;
        } else {
            return "";
        }
    }

    /**
     * After close the model is null, so methods that reach it, including getDecimalFormatter and
     * updateWith, throw NullPointerException.
     */
    @Override
    public void close() {
        lots.close();
        unitsAmount.close();
        currencyAmount.close();
        model = null;
    }

    @Override
    public void stopValuesAutoUpdate() {
        for (int i = 0; i < primaryValuesList.size(); i++) {
            OrderEntryValue orderEntryValue = (OrderEntryValue) primaryValuesList.get(i);
            orderEntryValue.stopAutoUpdate();
        }
    }

    /**
     * Works only with another AbstractOrder. It passes the previous master's value through the
     * normal setter, so the value is checked against this order's pattern and rules. Clearing
     * awaitDefaultMasterValue keeps the first updateWith from overriding it.
     */
    @Override
    public void retainPreviousOrderState(OrderData orderData) {
        if (orderData instanceof AbstractOrder) {
            awaitDefaultMasterValue = false;
            AbstractOrder previousOrder = (AbstractOrder) orderData;
            if (previousOrder.unitsAmountIsMaster) {
                setUnitsAmount(
                        getDecimalFormatter().formatLongDecimal(previousOrder.unitsAmount.getDecimalValue()));
            } else {
                setLots(
                        getDecimalFormatter().formatLongDecimal(previousOrder.lots.getDecimalValue()));
            }
        }
    }

    public boolean unitsAmountIsMaster() {
        return unitsAmountIsMaster;
    }

    /**
     * The non-short-circuit & evaluates every operand. For example, when lots has an error,
     * unitsAmount.hasError() and validateImpl() still run before false is returned.
     */
    @Override
    public final boolean validate() {
        //IMPORTANT: all validations should be calculated to finish before first negative occurrence
        return !lots.hasError() &
                !unitsAmount.hasError() &
                validateImpl();
    }

    /**
     * Refreshes with the current side so that side-dependent calculations follow buy or sell.
     */
    public void refreshPrimaryValues() {
        for (int i = 0; i < primaryValuesList.size(); i++) {
            OrderEntryValue orderEntryValue = (OrderEntryValue) primaryValuesList.get(i);
            orderEntryValue.refresh(side());
        }
    }

    @Override
    public void setInitialConfiguration(OrderEditorModelConfiguration initialConfiguration) {
        this.initialConfiguration = initialConfiguration;
    }

    public OrderEditorModelConfiguration getInitialConfiguration() {
        return initialConfiguration;
    }

    @Override
    public void updateWith(OrderValidationDetailsTO path) {
        updateInstrumentData(path);

        SizedOrderValidationParamsTO sizedParamsForQuantity = extractSizedParamsForQuantity(path.getOrderValidation());

        lotsRuleChecker.setRule(sizedParamsForQuantity.getLotsRule());
        slaveLotsFromUnitsAmountRuleChecker.setRule(sizedParamsForQuantity.getLotsFromUnitsAmountSlaveRule());
        maxUnitsAmount = sizedParamsForQuantity.getMaxUnitsAmount();
        unitsAmountPresets = sizedParamsForQuantity.getUnitsAmountPresets();
        unitsLotsPresets = sizedParamsForQuantity.getUnitsLotPresets();
        unitsAmountRuleChecker.setRule(sizedParamsForQuantity.getUnitsAmountRule());
        slaveUnitsAmountFromLotsRuleChecker.setRule(sizedParamsForQuantity.getUnitsAmountFromLotsSlaveRule());
        slaveCurrencyAmountFromLotsRuleChecker.setRule(sizedParamsForQuantity.getCurrencyAmountFromLotsSlaveRule());
        slaveCurrencyAmountFromUnitsAmountRuleChecker.setRule(sizedParamsForQuantity.getCurrencyAmountFromUnitsAmountSlaveRule());

        // Lots and units share one editable flag, while the currency amount is always
        // display-only.
        lots.setEditable(sizedParamsForQuantity.isQuantityEditable());
        unitsAmount.setEditable(sizedParamsForQuantity.isQuantityEditable());
        currencyAmount.setEditable(false);

        // Runs once. A configured amount or lots value wins; otherwise the parameters' default
        // master flag decides between units and lots.
        if (awaitDefaultMasterValue) {
            awaitDefaultMasterValue = false;

            if (!updateAbstractOrderFromInitialConfiguration(getInitialConfiguration())) {
                updateAbstractOrderFromDefault(sizedParamsForQuantity);
            }
        }

        // The subclass hook runs before the refresh and validation, so that its changes are
        // included in them.
        updateImpl(path.getOrderValidation());

        refreshPrimaryValues();

        getModel().validate();
    }


    public abstract void updateImpl(OrderValidationParamsTO orderValidationParams);

    public abstract boolean validateImpl();

    public abstract SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO orderValidationParams);

    @Override
    public abstract OrderTemplateTO toTemplate(boolean isBuy);

    public boolean isBuy() {
        return true;
    }

    /**
     * Accepts every type by default. Subclasses can narrow it, and the constructor throws
     * IllegalStateException on a false result.
     */
    public boolean checkIfCorrect(OrderEntryTypeTO type) {
        return true;
    }

    /**
     * The currency precision is taken from the cash value of the first available account.
     * Precisions and increments are rebuilt only when the minimum increment changes.
     */
    public void updateInstrumentData(OrderValidationDetailsTO path) {
        pipSize = path.getQuote().getInstrument().getPipCount();

        AccountTO account = (AccountTO) path.getAvailableAccounts().get(0);

        int currencyPrecision = LongDecimal.getPrecision(account.getCash());
        currencyAmount.setPrecision(currencyPrecision);

        int newSizeIncrement = path.getMinIncrement();

        if (sizeIncrement != newSizeIncrement) {
            sizeIncrement = newSizeIncrement;

            double sizeIncrementDouble = Decimal.toDouble(sizeIncrement);
            // The units step is the lot size times the lot step. For example, a lot size of 1000
            // and an increment of 0.01 give a units step of 10.
            double unitsAmountIncrement = LongDecimal.toDouble(path.getLotSize()) * sizeIncrementDouble;

            // Math.max keeps the units precision from going below zero.
            unitsAmount.setPrecision(Math.max(0, LongDecimal.getPrecision(LongDecimal.compose(unitsAmountIncrement))));

            SimpleIncrements unitsIncrements = new SimpleIncrements(unitsAmountIncrement);
            unitsAmount.setIncrements(unitsIncrements, unitsIncrements);

            lots.setPrecision(Decimal.getPrecision(newSizeIncrement));

            SimpleIncrements lotsIncrements = new SimpleIncrements(sizeIncrementDouble);
            lots.setIncrements(lotsIncrements, lotsIncrements);

            // The editor is told about new quantity parameters only when the increment actually
            // changed.
            model.getOrderEditorListener().quantityParamsChanged(this);
        }
    }

    /**
     * A configured units amount takes precedence, and lots are used only when units is zero, so
     * zero counts as not configured. Units are passed as a plain integer string, while lots are
     * decoded with LongDecimal.toString.
     */
    private boolean updateAbstractOrderFromInitialConfiguration(OrderEditorModelConfiguration initialModelConfiguration) {
        if (shouldUpdateFromInitialConfiguration()) {
            long units = initialModelConfiguration.getAmount();
            if (units != 0) {
                setUnitsAmount(String.valueOf(units));
                return true;
            } else {
                long lotsFromConfiguration = initialModelConfiguration.getLots();
                if (lotsFromConfiguration != 0) {
                    setLots(LongDecimal.toString(lotsFromConfiguration));
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean shouldUpdateFromInitialConfiguration() {
        return initialConfiguration != null;
    }

    /**
     * Only picks the master; the new master's value itself is not set here.
     */
    private void updateAbstractOrderFromDefault(SizedOrderValidationParamsTO sizedParamsForQuantity) {
        updateMasterValueAsUnits(sizedParamsForQuantity.isDefaultMasterValueUnitsAmount());
    }

    public OrderEditorModel getModel() {
        return model;
    }

    public ArrayList getPrimaryValuesList() {
        return primaryValuesList;
    }

    /**
     * Goes through the model, so this fails once close has cleared it.
     */
    public DecimalFormatter getDecimalFormatter() {
        return model.getOrderFactory().getDecimalFormatter();
    }
}
