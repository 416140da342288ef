/*
 * Holds the priced part of an order editor: a side, a price with a dependent price percent, and a
 * margin and required value that depend on quantity. Each of these is an OrderEntryValue checked
 * by its own buy and sell rule checker. updateImpl loads rules, increments and editability from
 * the validation params, then settles the side and, for dynamic single-leg orders, the price, from
 * the initial configuration or else from the default side. setPrice, stepPrice and setBuy make
 * price the primary value, update it and re-run model validation. validateImpl passes only when no
 * entry has an error and issuing is not prohibited.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderIssueAllowedStateEnum;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.order.OrderOperationEnum;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelConfiguration;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolver;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.funds.FundsRuleListener;
import com.fenvetro.dxmarket.client.model.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.order.validation.ExpressionCalculator;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;
import com.fenvetro.dxmarket.client.model.price.PriceIncrements;
import com.fenvetro.mobtr.api.LongDecimal;

public abstract class PriceOrder extends AbstractOrder implements MarginOrderData, RequiredValueOrderData {

	/**
	 * Both start true so the first updateImpl may take side and price from the configuration.
	 * awaitSide is cleared by every side update and set again when the side stops being editable;
	 * awaitPrice is only ever cleared.
	 */
	private boolean awaitSide = true;
	private boolean awaitPrice = true;

	private boolean buy;
	private boolean sideChangeable;
	/**
	 * Holds the editability seen by the previous updateImpl, so a change from editable to fixed
	 * can be detected.
	 */
	private boolean previousSideChangeable;
	/**
	 * Margin and required value both use the account currency precision.
	 */
	protected final int marginPrecision;
	protected final int requiredValuePrecision;
	private final ExpressionCalculator buyPriceExpressionCalculator;
	private final ExpressionCalculator sellPriceExpressionCalculator;
	/**
	 * Starts ALLOWED and is recomputed at the end of each updateImpl; PROHIBITED makes
	 * validateImpl fail.
	 */
	private PricedOrderIssueAllowedStateEnum orderIssueAllowedState;

	/**
	 * The checkers hold no rule until updateImpl sets one; margin uses a single checker for both
	 * sides.
	 */
	private final ParameterRuleChecker buyPriceRule;
	private final ParameterRuleChecker buyPercentRule;
	private final ParameterRuleChecker sellPriceRule;
	private final ParameterRuleChecker sellPercentRule;
	private final ParameterRuleChecker requiredMarginRule;
	private final ParameterRuleChecker requiredBuyValueRule;
	private final ParameterRuleChecker requiredSellValueRule;
	private final OrderEntryValue price;
	private MarginValueListener marginValueListener;
	private final OrderEntryValue margin;
	private final OrderEntryValue requiredValue;
	private final OrderEntryValue pricePercent;

	public PriceOrder(OrderEditorModel model, OrderEntryTypeTO orderType, ExpressionParamsResolverFactory entry,
			ExpressionCalculator buyPriceExpressionCalculator, ExpressionCalculator sellPriceExpressionCalculator) {
		super(model, orderType, entry);

		ExpressionParamsResolver resolver = entry.create(this);
		marginPrecision = model.getAccountCurrencyFormattingParameters().getPrecision();
		requiredValuePrecision = model.getAccountCurrencyFormattingParameters().getPrecision();
		// Read once and passed to every checker.
		boolean computeViolatedBounds = getModel().getOrderFactory().computeViolatedBounds();
		this.buyPriceExpressionCalculator = buyPriceExpressionCalculator;
		this.sellPriceExpressionCalculator = sellPriceExpressionCalculator;
		this.orderIssueAllowedState = PricedOrderIssueAllowedStateEnum.ALLOWED;

		// Only the two price checkers get an expression calculator; the percent, margin and
		// required-value checkers are built without one.
		buyPriceRule =
				new BinaryParameterRuleChecker(buyPriceExpressionCalculator, getDecimalFormatter(), computeViolatedBounds);
		buyPercentRule = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);
		sellPriceRule =
				new BinaryParameterRuleChecker(sellPriceExpressionCalculator, getDecimalFormatter(), computeViolatedBounds);
		sellPercentRule = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);
		requiredMarginRule = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);
		requiredBuyValueRule = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);
		requiredSellValueRule = new BinaryParameterRuleChecker(getDecimalFormatter(), computeViolatedBounds);

		// Price gets no precision here; updateInstrumentData sets it to the instrument precision.
		price = new OrderEntryValue(buyPriceRule, sellPriceRule, new PriceValueListener(this), resolver, getDecimalFormatter());
		price.setName("Price");
		PriceMarginValueListener marginListener = new PriceMarginValueListener(getModel(), this);
		marginValueListener = marginListener;
		margin = new OrderEntryValue(requiredMarginRule, requiredMarginRule, marginPrecision, marginListener, resolver,
				getDecimalFormatter());
		requiredValue = new OrderEntryValue(requiredBuyValueRule, requiredSellValueRule, requiredValuePrecision,
				new RequiredValueValueListener(getModel(), this), resolver, getDecimalFormatter());
		pricePercent = new OrderEntryValue(buyPercentRule, sellPercentRule, new PricePercentListener(this), resolver,
				getDecimalFormatter());
		// The percent is kept to two decimals.
		pricePercent.setPrecision(2);
		// Price drives the percent, while margin and required value are tied to quantity instead
		// of price.
		price.addDependentValue(pricePercent, buyPercentRule, sellPercentRule);
		getPrimaryValuesList().add(price);
		addQuantityDependency(margin, requiredMarginRule, requiredMarginRule);
		addQuantityDependency(requiredValue, requiredBuyValueRule, requiredSellValueRule);
	}

	private void doUpdateSide(boolean buy) {
		awaitSide = false;
		this.buy = buy;
	}

	private void updatePriceOrderFromDefault(PricedOrderValidationParamsTO paramsTO) {
		// Runs only while the side is unset; a default side of BUY means buy and any other value
		// means sell.
		if (awaitSide) {
			updateSide(paramsTO.getDefaultSide().equals(OrderOperationEnum.BUY));
		}
	}

	/**
	 * Returns true when side or price came from the configuration, so updateImpl then skips the
	 * default side.
	 */
	private boolean updatePriceOrderFromInitialConfiguration(OrderEditorModelConfiguration configuration) {
		if (!shouldUpdateFromInitialConfiguration()) {
			return false;
		}
		boolean orderUpdated = false;

		if (awaitSide) {
			updateSide(configuration.isBuy());
			orderUpdated = true;
		}

		if (!awaitPrice) {
			return orderUpdated;
		}

		// Cleared before the type check, so the price is taken from the configuration at most
		// once, and other order types never take it later.
		awaitPrice = false;

		if (getOrderType().getType() != OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG) {
			return orderUpdated;
		}

		long priceFromConfiguration = configuration.getPrice();
		// A configured price of 0 is skipped, leaving the price entry unchanged.
		if (priceFromConfiguration != 0) {
			// setPrice parses text, so the long decimal is converted to a string first.
			setPrice(LongDecimal.toString(priceFromConfiguration));
			orderUpdated = true;
		}

		return orderUpdated;
	}

	/**
	 * Hook run before each price change in setPrice and stepPrice; it does nothing here.
	 */
	public void beforePriceSet() {
	}

	@Override
	public String buildErrorWithBounds(OrderEntryValue entry, String min, String max) {
		if (entry == price) {
			OrderEditorModel model = getModel();
			OrderErrorStringProvider sp = model.getStringProvider();
			// With both bounds the text is the price error, a space, the min bound, the localized
			// "or", then the max bound; each bound is formatted with instrument precision and pip
			// size.
			StringBuilder errorResponse = new StringBuilder(priceError(sp)).append(' ');
			if (min != null) {
				errorResponse.append(
						model.getOrderFactory().getValueParser().parsePriceBound(min, sp, getInstrumentPrecision(), getPipSize()));
				if (max != null) {
					errorResponse.append(" ").append(sp.or()).append(" ");
				}
			}
			if (max != null) {
				errorResponse.append(
						model.getOrderFactory().getValueParser().parsePriceBound(max, sp, getInstrumentPrecision(), getPipSize()));
			}
			return errorResponse.toString();
		}
		if (entry == margin) {
			OrderEditorModel model = getModel();
			OrderErrorStringProvider sp = model.getStringProvider();
			// Only one bound is shown: min when present, otherwise max.
			String upperBound = min != null ? min : max;
			return sp.marginError() + " " + model.getOrderFactory().getValueParser().parseMarginBound(upperBound, sp);
		}
		return super.buildErrorWithBounds(entry, min, max);
	}

	@Override
	public String buildErrorWithMinIncrement(OrderEntryValue entry, String minIncrementError) {
		if (entry != price) {
			return super.buildErrorWithMinIncrement(entry, minIncrementError);
		} else {
			return getModel().getStringProvider().priceIncrementError(minIncrementError);
		}
	}

	/**
	 * Callers remove price and then add it back, so it is not added twice.
	 */
	public void clearPrimaryList() {
		getPrimaryValuesList().remove(price);
	}

	@Override
	public void close() {
		super.close();
		marginValueListener = null;
		price.close();
		pricePercent.close();
		margin.close();
		requiredValue.close();
	}

	/**
	 * Uses the same regex builder as the price, but at margin precision.
	 */
	public String composeMarginRegex() {
		return getModel().getOrderFactory().composePriceRegex(marginPrecision);
	}

	public String composePriceRegex() {
		return getModel().getOrderFactory().composePriceRegex(getInstrumentPrecision());
	}

	@Override
	public SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO paramsTO) {
		// Quantity rules come from the priced params, which are a kind of sized params.
		return extractPricedParams(paramsTO);
	}

	public ExpressionCalculator getBuyPriceExpressionCalculator() {
		return buyPriceExpressionCalculator;
	}

	@Override
	public String getMarginError() {
		return margin.getError();
	}

	@Override
	public String getMarginString() {
		return guardValue(margin.getDecimalValue(), marginPrecision);
	}

	public PricedOrderIssueAllowedStateEnum getOrderIssueAllowedState() {
		return orderIssueAllowedState;
	}

	public String getPriceError() {
		return price.getError();
	}

	public String getPricePercentString() {
		return LongDecimal.toString(pricePercent.getDecimalValue());
	}

	public String getPriceString() {
		return guardValueWithZero(price.getDecimalValue(), getInstrumentPrecision());
	}

	public OrderEntryValue getPriceValue() {
		return price;
	}

	@Override
	public String getRequiredValueError() {
		return requiredValue.getError();
	}

	@Override
	public String getRequiredValueString() {
		return guardValue(requiredValue.getDecimalValue(), requiredValuePrecision);
	}

	public ExpressionCalculator getSellPriceExpressionCalculator() {
		return sellPriceExpressionCalculator;
	}

	/**
	 * @return true if get increments from the checkpoint.
	 */
	public boolean incrementIsCheckPointAware() {
		// Passed into PriceIncrements in updateImpl; subclasses may return true.
		return false;
	}

	@Override
	public boolean isBuy() {
		return buy;
	}

	public boolean isPriceChangeable() {
		return price.isEditable();
	}

	public boolean isSideChangeable() {
		return sideChangeable;
	}

	/**
	 * Makes price primary again, then resets and refreshes price, margin and required value for
	 * the current side; the percent is not reset here.
	 */
	public void onBuyUpdated(boolean buy) {
		clearPrimaryList();
		getPrimaryValuesList().add(price);

		price.reset();
		price.refresh(side());
		margin.reset();
		margin.refresh(side());
		requiredValue.reset();
		requiredValue.refresh(side());
	}

	public boolean priceChangeabilityControllerByUser() {
		// While false, updateImpl copies price editability from the params on every update.
		return false;
	}

	public String priceError(OrderErrorStringProvider sp) {
		return sp.priceError(false);
	}

	@Override
	public void retainPreviousOrderState(OrderData userOrder) {
		super.retainPreviousOrderState(userOrder);
		// Copies the side only from another PriceOrder. Clearing awaitSide stops a later
		// configuration or default from overwriting it.
		if (userOrder instanceof PriceOrder) {
			awaitSide = false;
			updateSide(((PriceOrder) userOrder).isBuy());
		}
	}

	/**
	 * Returns whether the side actually changed, yet entries are reset and validation runs even
	 * when it did not. Unlike updateSide it sends no directionChanged notice.
	 */
	public boolean setBuy(boolean buy) {
		boolean updated = this.buy != buy;
		doUpdateSide(buy);
		onBuyUpdated(buy);
		getModel().validate();
		return updated;
	}

	public void setMarginFundsListener(FundsRuleListener fundsRuleListener) {
		marginValueListener.setFundsRuleListener(fundsRuleListener);
	}

	public boolean setPrice(String price) {
		clearPrimaryList();
		getPrimaryValuesList().add(this.price);
		beforePriceSet();
		// Dependencies are refreshed and validation runs only when the input changed the value.
		boolean valueUpdated = this.price.setNewValueFromInput(side(), price, composePriceRegex());
		if (valueUpdated) {
			refreshIndirectDependencies();
			getModel().validate();
		}
		return valueUpdated;
	}

	public void stepPrice(boolean more) {
		// Does nothing when the price is not editable.
		if (price.isEditable()) {
			clearPrimaryList();
			getPrimaryValuesList().add(price);
			beforePriceSet();
			// Re-applies the displayed price string first, so the step starts from the formatted
			// value.
			price.setNewValueFromInput(side(), getPriceString(), composePriceRegex());
			price.step(side(), more, composePriceRegex());
			refreshIndirectDependencies();
			getModel().validate();
		}
	}

	@Override
	public OrderTemplateTO toTemplate(boolean forExport) {
		PricedOrderTemplateTO priceOrder = constructTemplateImpl();
		// Export templates leave out quantity, side and price.
		if (!forExport) {
			priceOrder.setQuantity(getDecimalLots());
			priceOrder.setOperation(isBuy() ? OrderOperationEnum.BUY : OrderOperationEnum.SELL);
			// A non-editable price is stored as 0.
			priceOrder.setPrice(getPriceValue().isEditable() ? getPriceValue().getDecimalValue() : 0L);
		}
		return priceOrder;
	}

	@Override
	public void updateImpl(OrderValidationParamsTO paramsTO) {
		PricedOrderValidationParamsTO paramsTO1 = extractPricedParams(paramsTO);
		// Every update replaces all seven rules.
		buyPriceRule.setRule(paramsTO1.getBuyPriceRule());
		sellPriceRule.setRule(paramsTO1.getSellPriceRule());
		buyPercentRule.setRule(paramsTO1.getBuyPricePercentRule());
		sellPercentRule.setRule(paramsTO1.getSellPricePercentRule());
		requiredMarginRule.setRule(paramsTO1.getRequiredMarginRule());
		requiredBuyValueRule.setRule(paramsTO1.getRequiredBuyValueRule());
		requiredSellValueRule.setRule(paramsTO1.getRequiredSellValueRule());

		boolean checkPointAware = incrementIsCheckPointAware();
		PriceIncrements buyIncrements =
				new PriceIncrements(paramsTO1.getBuyPriceIncrements().getPriceIncrements(), checkPointAware);
		PriceIncrements sellIncrements =
				new PriceIncrements(paramsTO1.getSellPriceIncrements().getPriceIncrements(), checkPointAware);

		price.setIncrements(buyIncrements, sellIncrements);

		if (!priceChangeabilityControllerByUser()) {
			price.setEditable(paramsTO1.isPriceEditable());
		}

		// Only a change from editable to fixed sets awaitSide again. For example, true to false
		// sets it, while false to true leaves it as it was. The next step can then apply the
		// forced side.
		previousSideChangeable = sideChangeable;
		sideChangeable = paramsTO1.isSideEditable();
		if (previousSideChangeable != sideChangeable && !sideChangeable) {
			awaitSide = true;
		}

		// The configuration takes precedence; the default side is used only when the configuration
		// changed nothing.
		boolean orderUpdated = updatePriceOrderFromInitialConfiguration(getInitialConfiguration());
		if (!orderUpdated) {
			updatePriceOrderFromDefault(paramsTO1);
		}

		// Computed last, after side and price editability are settled.
		orderIssueAllowedState = paramsTO1.getPricedOrderIssueAllowedState(buy, price.isEditable());
	}

	@Override
	public void updateInstrumentData(OrderValidationDetailsTO params) {
		super.updateInstrumentData(params);
		// Price precision is updated after the base class has refreshed the instrument data.
		price.setPrecision(getInstrumentPrecision());
	}

	public void updateSide(boolean buy) {
		doUpdateSide(buy);
		onBuyUpdated(buy);
		// Notifies the direction change but does not run validation, unlike setBuy.
		getModel().getOrderEditorListener().directionChanged(this);
	}

	public void updateStateWithPrice(long price) {
		// The long value is formatted and then goes through the same text path as user input.
		setPrice(getDecimalFormatter().formatLongDecimal(price));
	}

	@Override
	public boolean validateImpl() {
		// PROHIBITED fails validation even when all three entries are free of errors.
		return !price.hasError() && !margin.hasError() && !requiredValue.hasError() &&
						!orderIssueAllowedState.equals(PricedOrderIssueAllowedStateEnum.PROHIBITED);
	}

	/**
	 * Subclasses supply the concrete template and select their priced params from the general
	 * params.
	 */
	public abstract PricedOrderTemplateTO constructTemplateImpl();

	public abstract PricedOrderValidationParamsTO extractPricedParams(OrderValidationParamsTO paramsTO);
}
