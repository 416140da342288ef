/*
 * Models a dynamic single-leg order on top of ProtectedOrder, combining an AvaProtect component
 * and an order-funds component and deriving two UI statuses from local state. Price editability
 * doubles as the "buy only if" flag, and with three booleans (enabled, restricted, checked) plus
 * availability it decides the AvaProtect status on every query. Statuses are recomputed on demand
 * and pushed to the editor listener by updateStatuses. updateImpl keeps the last parameters, feeds
 * AvaProtect, applies the initial configuration once and then delegates, while the margin funds
 * listener is swapped between orderFunds and an empty listener depending on whether protection is
 * checked.
 */
package com.fenvetro.dxmarket.client.model.order.base.dynamic;

import com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.template.DynamicOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.DynamicOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.MarketOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelConfiguration;
import com.fenvetro.dxmarket.client.model.order.avaprotect.AvaProtect;
import com.fenvetro.dxmarket.client.model.order.avaprotect.AvaProtectImpl;
import com.fenvetro.dxmarket.client.model.order.avaprotect.RuleDependencyInjector;
import com.fenvetro.dxmarket.client.model.order.avaprotect.availability.AvaProtectDynamicListener;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.funds.EmptyFundsRuleListener;
import com.fenvetro.dxmarket.client.model.order.funds.FundsData;
import com.fenvetro.dxmarket.client.model.order.funds.OrderFundsImpl;
import com.fenvetro.dxmarket.client.model.order.validation.ParameterRuleChecker;

/**
 * Represents a dynamic single leg order.
 */
public class DynamicOrder extends ProtectedOrder implements RuleDependencyInjector {
	
	/**
	 * Built in the constructor with a resolver bound to this order and a dynamic listener; it
	 * calls back into inject to tie its values to the order quantity.
	 */
	private final AvaProtectImpl avaProtect;
	private final OrderFundsImpl orderFunds;
	
	/**
	 * The three flags below are never read directly by callers; matchAvaProtectStatus combines
	 * them with availability and price editability on every status query.
	 */
	private boolean avaProtectRestricted;
	private boolean avaProtectEnabled;
	private boolean avaProtectChecked;
	
	/**
	 * Stays true until the first updateImpl where shouldUpdateFromInitialConfiguration agrees, so
	 * the initial configuration is applied at most once.
	 */
	private boolean dynamicAwaitInitialConfiguration = true;

	
	/**
	 * Parameters from the latest updateImpl, replayed by setBuyOnlyIfChecked after price
	 * editability changes.
	 */
	private OrderValidationParamsTO last;

	public DynamicOrder(OrderEditorModel model, OrderEntryTypeTO editorType,
			ExpressionParamsResolverFactory resolverFactory) {
		super(model, editorType, resolverFactory);
		
		// Price starts non-editable, meaning "buy only if" is off until the user or the initial
		// configuration turns it on.
		getPriceValue().setIgnoreErrorsIfAwaitDefault(true);
		getPriceValue().setEditable(false);
		
		avaProtect = new AvaProtectImpl(model, resolverFactory.create(this), new AvaProtectDynamicListener(this));
		avaProtect.injectDependency(this);
		
		// orderFunds is the margin funds listener at first; updateAvaProtectParams later moves it
		// to AvaProtect when protection is checked.
		orderFunds = new OrderFundsImpl(model, resolverFactory.create(this));
		setMarginFundsListener(orderFunds);
	}
	
	@Override
	public void inject(OrderEntryValue injectee, ParameterRuleChecker injectorCheck, ParameterRuleChecker abilityCheck) {
		// Values supplied by AvaProtect become dependent on the order quantity through the given
		// checkers.
		addQuantityDependency(injectee, injectorCheck, abilityCheck);
	}
	
	@Override
	public boolean incrementIsCheckPointAware() {
		return true;
	}

	@Override
	public void close() {
		super.close();
		avaProtect.close();
		orderFunds.close();
	}
	
	@Override
	public PricedOrderTemplateTO constructTemplateImpl() {
		return new DynamicOrderTemplateTO();
	}
	
	@Override
	public boolean priceChangeabilityControllerByUser() {
		return true;
	}
	
	@Override
	public PricedOrderValidationParamsTO extractPricedParams(OrderValidationParamsTO toValidate) {
		// With "buy only if" on, the dynamic rules are recast as market parameters; otherwise the
		// parent's extraction is used unchanged.
		if (getPriceValue().isEditable()) {
			return copyAndReplacePrice((ProtectedOrderValidationParamsTO)toValidate);
		}
		return super.extractPricedParams(toValidate);
	}
	
	/**
	 * Unwraps the dynamic parameters carried inside the protected wrapper and copies quantity,
	 * side and price rules into a new market parameter object; the limit/stop price rules become
	 * its buy and sell price rules and price editability is forced to false.
	 */
	private PricedOrderValidationParamsTO copyAndReplacePrice(ProtectedOrderValidationParamsTO opTo) {
		DynamicOrderValidationParamsTO dynamicOP = getDynamicOP(opTo);
		MarketOrderValidationParamsTO marketOP = new MarketOrderValidationParamsTO();
		marketOP.setBuyPriceRule(dynamicOP.getBuyPriceLimitStopRule());
		marketOP.setSellPriceRule(dynamicOP.getSellPriceLimitStopSRule());
		marketOP.setBuyPriceIncrements(dynamicOP.getBuyPriceIncrements());
		marketOP.setBuyPricePercentRule(dynamicOP.getBuyPricePercentRule());
		marketOP.setSellPriceIncrements(dynamicOP.getSellPriceIncrements());
		marketOP.setSellPricePercentRule(dynamicOP.getSellPricePercentRule());
		marketOP.setDefaultSide(dynamicOP.getDefaultSide());
		marketOP.setPriceEditable(false);
		marketOP.setRequiredMarginRule(dynamicOP.getRequiredMarginRule());
		marketOP.setUnitsAmountRule(dynamicOP.getUnitsAmountRule());
		marketOP.setUnitsAmountPresets(dynamicOP.getUnitsAmountPresets());
		marketOP.setUnitsAmountFromLotsSlaveRule(dynamicOP.getUnitsAmountFromLotsSlaveRule());
		marketOP.setMaxUnitsAmount(dynamicOP.getMaxUnitsAmount());
		marketOP.setDefaultMasterValueUnitsAmount(dynamicOP.isDefaultMasterValueUnitsAmount());
		marketOP.setQuantityEditable(dynamicOP.isQuantityEditable());
		marketOP.setLotsRule(dynamicOP.getLotsRule());
		marketOP.setLotsFromUnitsAmountSlaveRule(dynamicOP.getLotsFromUnitsAmountSlaveRule());
		marketOP.setCurrencyAmountFromUnitsAmountSlaveRule(dynamicOP.getCurrencyAmountFromUnitsAmountSlaveRule());
		marketOP.setCurrencyAmountFromLotsSlaveRule(dynamicOP.getCurrencyAmountFromLotsSlaveRule());
		marketOP.setSideEditable(dynamicOP.isSideEditable());
		marketOP.setMarketOrderIssueAllowedState(dynamicOP.getMarketOrderIssueAllowedState());
		marketOP.setStopOrderIssueAllowedState(dynamicOP.getStopOrderIssueAllowedState());
		
		return marketOP;
	}

	@Override
	public boolean checkIfCorrect(OrderEntryTypeTO editorType) {
		// Only the dynamic single-leg entry type is accepted by this order model.
		return editorType.getType().equals(OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG);
	}
	
	private DynamicOrderValidationParamsTO getDynamicOP(ProtectedOrderValidationParamsTO orderParams) {
		return (DynamicOrderValidationParamsTO) orderParams.getOrderParams();
	}
	
	/*
	 * Order flow api
	 */	
	public AvaProtect getAvaProtect() {
		return avaProtect;
	}

	public FundsData getOrderFunds() {
		return orderFunds;
	}
	
	@Override
	public boolean validateImpl() {
		// Protection rules count only when protection is shown and checked; the non-short-circuit
		// & runs both validators even when the first fails.
		if (avaProtect.isAvailable()
				&& getAvaProtectStatus() == AvaProtectStatus.VISIBLE_AVAILABLE_CHECKED) {
			return super.validateImpl() & avaProtect.validate();
		}
		return super.validateImpl();
	}
	
	@Override
	public void stopValuesAutoUpdate() {
		super.stopValuesAutoUpdate();
		// Without "buy only if" the price is reset rather than left at a stale user value.
		if (!getPriceValue().isEditable()) {
			getPriceValue().reset();
		}
		avaProtect.stopValuesAutoUpdate();
	}
	
	@Override
	public void onBuyUpdated(boolean buy) {
		super.onBuyUpdated(buy);
		// Keeps AvaProtect pricing in step with the order side.
		avaProtect.updateSide(buy);
	}
	
	/*
	 * Statuses implementation
	 */
	
	private void updateAvaProtectStatus() {
		AvaProtectStatus status = matchAvaProtectStatus();
		getModel().getOrderEditorListener().avaProtectStatusChanged(status);
	}

	private void updateBuyOnlyIfStatus() {
		BuyOnlyIfStatus status = matchBuyOnlyIfStatus();
		getModel().getOrderEditorListener().buyOnlyIfStatusChanged(status);
	}
	
	/**
	 * Buy-only-if status is sent before the AvaProtect status on each call.
	 */
	public void updateStatuses() {
		updateBuyOnlyIfStatus();
		updateAvaProtectStatus();
	}
	
	public AvaProtectStatus getAvaProtectStatus() {
		return matchAvaProtectStatus();
	}
	
	public BuyOnlyIfStatus getBuyOnlyIfStatus() {
		return matchBuyOnlyIfStatus();
	}
	
	/**
	 * Restriction wins over "buy only if": available, enabled and restricted gives
	 * DISABLED_BY_RESTRICTIONS; unrestricted with price non-editable gives the checked or
	 * unchecked visible state; unrestricted with price editable gives DISABLED_BY_BUY_ONLY_IF.
	 */
	private AvaProtectStatus matchAvaProtectStatus() {
		if (avaProtect.isAvailable() && avaProtectEnabled) {
			if (avaProtectRestricted) {
				return AvaProtectStatus.DISABLED_BY_RESTRICTIONS;
			}
			if (!getPriceValue().isEditable()) {
				return (avaProtectChecked)? AvaProtectStatus.VISIBLE_AVAILABLE_CHECKED : 
						AvaProtectStatus.VISIBLE_AVAILABLE_UNCHECKED;
			}
			return AvaProtectStatus.DISABLED_BY_BUY_ONLY_IF;
		}
		return AvaProtectStatus.INVISIBLE;
	}
	
	private BuyOnlyIfStatus matchBuyOnlyIfStatus() {
		// Checked protection disables "buy only if"; otherwise its status mirrors price
		// editability.
		if (getAvaProtectStatus() == AvaProtectStatus.VISIBLE_AVAILABLE_CHECKED) {
			return BuyOnlyIfStatus.DISABLED;
		}
		return (getPriceValue().isEditable())? 
				BuyOnlyIfStatus.VISIBLE_AVAILABLE_CHECKED : BuyOnlyIfStatus.VISIBLE_AVAILABLE_UNCHECKED;
	}
	
	/*
	 * Actions
	 */
	public void setAvaProtectEnabled(boolean avaProtectEnabled) {
		// Repeating the current value returns early, so listeners are notified only on a real
		// change.
		if (this.avaProtectEnabled == avaProtectEnabled) {
			return;
		}
		this.avaProtectEnabled = avaProtectEnabled;
		updateStatuses();
	}
	
	public void setAvaProtectRestricted(boolean avaProtectRestricted) {
		if (this.avaProtectRestricted == avaProtectRestricted) {
			return;
		}
		this.avaProtectRestricted = avaProtectRestricted;
		updateStatuses();
	}
	
	public void setBuyOnlyIfChecked(boolean checked) {
		// Turning "buy only if" on is refused while protection is checked; turning it off always
		// goes through.
		if (checked && getAvaProtectStatus() == AvaProtectStatus.VISIBLE_AVAILABLE_CHECKED) {
			return;
		}
		// Editability is the "buy only if" state, so the last parameters are re-applied afterwards
		// to rebuild rules and values under the new setting.
		getPriceValue().setEditable(checked);
		if (!checked) {
			getPriceValue().reset();
		}
		updateImpl(last);
		refreshPrimaryValues();
		updateStatuses();
	}
	
	public void setAvaProtectionChecked(boolean avaProtectChecked) {
		// Statuses are read before the flag changes, so they reflect the state prior to this call.
		boolean buyOnlyIfChecked = getBuyOnlyIfStatus() == BuyOnlyIfStatus.VISIBLE_AVAILABLE_CHECKED;
		boolean avaProtectByRestrictions = getAvaProtectStatus() == AvaProtectStatus.DISABLED_BY_RESTRICTIONS;
		// Example: a request of true while "buy only if" is checked stores false here and then
		// returns early below without notifying anyone.
		this.avaProtectChecked = avaProtectChecked && !(buyOnlyIfChecked || avaProtectByRestrictions);
		
		// Unavailability also blocks checking, but a request of false always proceeds to the
		// updates.
		boolean disabled = (buyOnlyIfChecked || avaProtectByRestrictions || !avaProtect.isAvailable());
		if (avaProtectChecked && disabled) {
			return;
		}
		updateAvaProtectParams();
		updateStatuses();
		getModel().validate();
	}
	
	/**
	 * Does nothing while AvaProtect is unavailable, leaving the current funds listeners in place.
	 */
	public void updateAvaProtectParams() {
		if (!avaProtect.isAvailable()) {
			return;
		}
		avaProtect.resumeValuesAutoUpdate();
		// Exactly one of AvaProtect or the margin path reports to orderFunds at a time; the other
		// gets an empty listener.
		if (avaProtectChecked) {
			avaProtect.setFundsRuleListener(orderFunds);
			setMarginFundsListener(new EmptyFundsRuleListener());
		} else {
			avaProtect.setFundsRuleListener(new EmptyFundsRuleListener());
			setMarginFundsListener(orderFunds);
		}
	}
	
	/*
	 * Order data update
	 */
	
	@Override
	public void updateImpl(OrderValidationParamsTO orderParams) {
		// Stored before the casts, which expect protected parameters wrapping dynamic ones.
		last = orderParams;
		ProtectedOrderValidationParamsTO dynOP = (ProtectedOrderValidationParamsTO)orderParams;
		DynamicOrderValidationParamsTO dynamicParams = getDynamicOP(dynOP);
		avaProtect.updateFromParams(dynamicParams.getAvaProtectValidationParamsTO());
		
		if (dynamicAwaitInitialConfiguration) {
			if (shouldUpdateFromInitialConfiguration()) {
				dynamicAwaitInitialConfiguration = false;
				updateDynamicOrderFromInitialConfiguration(getInitialConfiguration());
			}
		}
		
		// The parent update runs after AvaProtect has its new parameters and any initial
		// configuration has been applied.
		super.updateImpl(orderParams);
	}
	
	private void updateDynamicOrderFromInitialConfiguration(OrderEditorModelConfiguration configuration) {
		// May be refused by setAvaProtectionChecked's guards, in which case the flag is left
		// false.
		setAvaProtectionChecked(configuration.isAvaProtectChecked());
		AvaProtectDurationTO duration = configuration.getAvaProtectDuration();
		if (duration != null) {
			getAvaProtect().setAvaProtectDuration(duration);
		}
		
		// Example: a configured price of 1.5 with "buy only if" off and protection unchecked makes
		// the price editable, turning "buy only if" on; a price of 0 leaves it off.
		boolean shouldEdit = getBuyOnlyIfStatus().equals(BuyOnlyIfStatus.VISIBLE_AVAILABLE_UNCHECKED) &&
				!getAvaProtectStatus().equals(AvaProtectStatus.VISIBLE_AVAILABLE_CHECKED);
		if (configuration.getPrice() != 0 && shouldEdit) {
			getPriceValue().setEditable(true);
			updateStatuses();
		}
	}
	
	@Override
	public OrderTemplateTO toTemplate(boolean saveChecked) {
		OrderTemplateTO toTemplate = super.toTemplate(saveChecked);
		DynamicOrderTemplateTO template = (DynamicOrderTemplateTO) ((ProtectedOrderTemplateTO)toTemplate).getOrderTemplate();
		// Duration is written into the template only when saveChecked is false and protection is
		// currently checked; every other case returns the parent template as is.
		if (saveChecked || getAvaProtectStatus() != AvaProtectStatus.VISIBLE_AVAILABLE_CHECKED) {
			return toTemplate;
		}
		
		template.setAvaProtectDuration(avaProtect.getDuration());
		return toTemplate;
	}

}
