/*
 * Sets up the order editor to change an existing order. execute builds an editor model for the
 * order's symbol and side. It installs that model in the shared OrderEditorDataHolder together
 * with a template made from the order, then marks the action EDIT_ORDER. Only after that does it
 * run the success callback, so whatever that callback opens finds the holder ready.
 */
package com.fenvetro.dxmarket.client.ui.order.action;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.util.currency.formatting.DefaultAccountCurrencyFormattingParameters;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.action.UIAction;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.mobtr.api.LongDecimal;

public class EditOrderAction implements UIAction {
	private final ControllerHost context;
	private final OrderEditorDataHolder holder;
	private final OrderTO order;
	private final OrderEditorModel model;
	private final OrderTO orderTemplate;
	private final AppDataProvider appDataProvider;

	public EditOrderAction(ControllerHost context, OrderEditorDataHolder holder, OrderTO order, AppDataProvider appDataProvider) {
		this(context, holder, order, null, appDataProvider);
	}

	private DXMarketApplication getApp() {
		return context.getApp();
	}

	/**
	 * Builds a fresh OrderTO that carries only the order id and instrument, and every other field
	 * keeps its default. The order passed in must not be null.
	 */
	public OrderTO createTemplate(OrderTO order) {
		OrderTO template = new OrderTO();
		template.setOrderId(order.getOrderId());
		template.setInstrument(order.getInstrument());
		return template;
	}

	@Override
	public boolean execute(Runnable onSuccess) {
		String currency = appDataProvider.getUserData().getCurrency();
		DefaultAccountCurrencyFormattingParameters formattingParameters = new DefaultAccountCurrencyFormattingParameters(currency);
		OrderErrorStringProvider errorStringProvider = getApp().getVendorFactory().newOrderErrorStringProvider(context.getActivity());
		String symbol = order.getInstrument().getSymbol();
		OrderEditorLO orderEditorLO = appDataProvider.getRxApi().getEditOrderEditor();
		// The side follows the sign of the order size: a size of 2.5 or 0 gives buy, and -2.5
		// gives sell.
		boolean buy = LongDecimal.toDouble(order.getSize()) >= 0;
		// A model handed to the private constructor is reused as is; otherwise a new model is
		// built to modify this order.
		OrderEditorModel model = this.model != null ? this.model :
				OrderEditorModel.newBuilder(symbol, holder.getOrderFactory(), errorStringProvider, formattingParameters)
						.setBuy(buy).setOrderEditorLO(orderEditorLO).buildToModifyOrder(order);
		holder.initModel(model, orderEditorLO, symbol, orderTemplate, appDataProvider.getRxApi().getActions());
		holder.setAction(OrderEditorActionEnum.EDIT_ORDER);
		// Runs synchronously after the holder is updated, so the callback sees the new model and
		// action. execute reports success in every case.
		onSuccess.run();
		return true;
	}

	private EditOrderAction(ControllerHost context, OrderEditorDataHolder holder, OrderTO order, OrderEditorModel model, AppDataProvider appDataProvider) {
		this.context = context;
		this.holder = holder;
		this.order = order;
		this.model = model;
		this.orderTemplate = createTemplate(order);
		this.appDataProvider = appDataProvider;
	}
}
