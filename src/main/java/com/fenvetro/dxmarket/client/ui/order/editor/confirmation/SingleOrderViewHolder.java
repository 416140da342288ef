/*
 * Renders a summary of one order entry into a confirmation layout: the operation, quantity with
 * symbol, price, expiration and the stop-loss and take-profit rows. The holder finds its text
 * views and resolves the buy and sell colours once, at construction. getObjectFromUpdate then
 * narrows incoming update objects to a matching OrderEntryConfirmationDescription, and accept
 * writes each part of that description into its own view. When the holder is built with a
 * description id, only descriptions carrying that id pass the filter; without one, any description
 * is accepted.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.misc.SpannableHelper;
import com.fenvetro.dxmarket.client.ui.order.OrderEntryConfirmationDescription;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.client.util.printer.LongDecimalPrinter;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.LongDecimal;

import java.text.DateFormat;

public class SingleOrderViewHolder extends GenericViewHolder<OrderEntryConfirmationDescription> {
	/**
	 * Id that an update must carry to be shown. Null, as the three-argument constructor passes,
	 * turns the check off, so every OrderEntryConfirmationDescription is accepted.
	 */
	private final String descriptionId;

	private final TextView orderOperation;
	private final TextView orderQuantity;
	private final TextView orderPrice;
	/**
	 * Label shown in front of the expiration text; it is hidden and shown together with
	 * orderExpiration.
	 */
	private final TextView orderExpirationStartSection;
	private final TextView orderExpiration;
	private final TextView stopLossTitle;
	private final TextView stopLossValue;
	private final TextView takeProfitTitle;
	private final TextView takeProfitValue;

	/**
	 * Formats the order price and the price-mode stop-loss and take-profit values; offsets bypass
	 * it and use LongDecimal.toString instead.
	 */
	private final LongDecimalPrinter decimalPrinter;

	/**
	 * Read from theme attributes once in the constructor and kept in final fields, so later calls
	 * reuse these values.
	 */
	private final int buyColor;
	private final int sellColor;

	public SingleOrderViewHolder(ControllerActivity activity, View view, UIEventListener uiEventListener) {
		this(activity, view, uiEventListener, null);
	}

	public SingleOrderViewHolder(ControllerActivity activity, View view, UIEventListener uiEventListener, String descriptionId) {
		super(activity, view, uiEventListener);
		this.descriptionId = descriptionId;
		orderOperation = (TextView) view.findViewById(R.id.order_description_operation);
		orderQuantity = (TextView) view.findViewById(R.id.order_description_amount);
		orderPrice = (TextView) view.findViewById(R.id.order_description_price);
		orderExpirationStartSection = (TextView) view.findViewById(R.id.order_description_expiration_start_section);
		orderExpiration = (TextView) view.findViewById(R.id.order_description_expiration);
		stopLossTitle = (TextView) view.findViewById(R.id.stop_loss_title);
		stopLossValue = (TextView) view.findViewById(R.id.stop_loss_value);
		takeProfitTitle = (TextView) view.findViewById(R.id.take_profit_title);
		takeProfitValue = (TextView) view.findViewById(R.id.take_profit_value);

		decimalPrinter = new LongDecimalPrinter();

		buyColor = UIUtilsKt.getAttributeColor(getContext(), R.attr.text_positive_color);
		sellColor = UIUtilsKt.getAttributeColor(getContext(), R.attr.text_negative_color);
	}

	/**
	 * Each step writes only its own views, so the order of these calls does not matter. Every call
	 * rewrites the shown fields, so a reused holder does not keep values from a previous
	 * description.
	 */
	@Override
	public void accept(OrderEntryConfirmationDescription orderEntryConfirmationDescription) {
		formatOperation(orderEntryConfirmationDescription);
		formatQuantity(orderEntryConfirmationDescription);
		formatPrice(orderEntryConfirmationDescription);
		formatExpiration(orderEntryConfirmationDescription);

		fillStopLoss(stopLossTitle, stopLossValue, orderEntryConfirmationDescription);
		fillTakeProfit(takeProfitTitle, takeProfitValue, orderEntryConfirmationDescription);
	}

	/**
	 * Does nothing when either view is null, for a layout that has no stop-loss row. Otherwise
	 * there are three cases: when disabled, the stop-loss title shows with a dash; in price mode,
	 * the absolute price is printed through decimalPrinter; in any other mode, the title switches
	 * to the offset label and the raw offset is printed with LongDecimal.toString.
	 */
	private void fillStopLoss(TextView title, TextView value, OrderEntryConfirmationDescription orderEntryConfirmationDescription) {
		if (title == null || value == null) {
			return;
		}
		if (orderEntryConfirmationDescription.isStopLossEnabled()) {
			if (orderEntryConfirmationDescription.isStopLossPriceModeEnabled()) {
				title.setText(R.string.order_confirmation_submit_dialog_stop_loss);
				CharSequence stopLossPrice = decimalPrinter.print(orderEntryConfirmationDescription.getStopLossPrice());
				value.setText(stopLossPrice);
			} else {
				title.setText(R.string.order_confirmation_submit_dialog_stop_loss_price_offset);
				String stopLossPriceOffset = LongDecimal.toString(orderEntryConfirmationDescription.getStopLossPriceOffset());
				value.setText(stopLossPriceOffset);
			}
		} else {
			title.setText(R.string.order_confirmation_submit_dialog_stop_loss);
			value.setText(R.string.dash);
		}
	}

	/**
	 * Makes the same three-way choice as fillStopLoss, applied to the take-profit fields and
	 * values.
	 */
	private void fillTakeProfit(TextView title, TextView value, OrderEntryConfirmationDescription orderEntryConfirmationDescription) {
		if (title == null || value == null) {
			return;
		}
		if (orderEntryConfirmationDescription.isTakeProfitEnabled()) {
			if (orderEntryConfirmationDescription.isTakeProfitPriceModeEnabled()) {
				title.setText(R.string.order_confirmation_submit_dialog_take_profit);
				CharSequence takeProfitPrice = decimalPrinter.print(orderEntryConfirmationDescription.getTakeProfitPrice());
				value.setText(takeProfitPrice);
			} else {
				title.setText(R.string.order_confirmation_submit_dialog_take_profit_price_offset);
				String takeProfitPriceOffset = LongDecimal.toString(orderEntryConfirmationDescription.getTakeProfitPriceOffset());
				value.setText(takeProfitPriceOffset);
			}
		} else {
			title.setText(R.string.order_confirmation_submit_dialog_take_profit);
			value.setText(R.string.dash);
		}
	}

	/**
	 * UNDEFINED leaves the text empty. GTD fills the until-time string with the expiry date and
	 * time, each in the default locale's short style and joined by a space. Any other type shows
	 * its enum constant name as is.
	 */
	private void formatExpiration(OrderEntryConfirmationDescription orderDescription) {
		String expiration = "";

		BaseEnum type = orderDescription.getExpiration();
		if (!type.equals(OrderExpirationEnum.UNDEFINED)) {
			if (type.equals(OrderExpirationEnum.GTD)) {
				expiration = getString(
						R.string.order_confirmation_gtd_until_time,
						DateFormat.getDateInstance(DateFormat.SHORT).format(orderDescription.getExpireAt()) +
								" " +
								DateFormat.getTimeInstance(DateFormat.SHORT).format(orderDescription.getExpireAt())
				);
			} else {
				expiration = type.name();
			}
		}

		orderExpiration.setText(expiration);
		// The label and the value share one emptiness test, so one is never shown without the
		// other.
		orderExpirationStartSection.setVisibility(TextUtils.isEmpty(expiration) ? View.GONE : View.VISIBLE);
		orderExpiration.setVisibility(TextUtils.isEmpty(expiration) ? View.GONE : View.VISIBLE);
	}

	/**
	 * The colour depends only on buy versus sell, while the wording depends on entry type:
	 * positions read as long or short, and every other entry type reads as buy or sell,
	 * upper-cased in each case.
	 */
	private void formatOperation(OrderEntryConfirmationDescription orderDescription) {
		int textColor = orderDescription.getOperation() == OrderEntryConfirmationDescription.Operation.BUY ? buyColor : sellColor;

		String operation;
		if (orderDescription.getEntryType() == OrderEntryConfirmationDescription.EntryType.POSITION) {
			if (orderDescription.getOperation() == OrderEntryConfirmationDescription.Operation.BUY) {
				operation = getContext().getString(R.string.position_details_long).toUpperCase();
			} else {
				operation = getContext().getString(R.string.position_details_short).toUpperCase();
			}
		} else {
			String buy = getApp().getString(R.string.buy_capital);
			String sell = getApp().getString(R.string.sell_capital);

			if (orderDescription.getOperation() == OrderEntryConfirmationDescription.Operation.BUY) {
				operation = buy.toUpperCase();
			} else {
				operation = sell.toUpperCase();
			}
		}

		// The whole label is passed as the part to colour, so the full operation text takes the
		// buy or sell colour.
		SpannableString spannableOpertation = new SpannableString(operation);
		SpannableHelper.forSource(spannableOpertation).setTextColor(operation, textColor);

		orderOperation.setText(spannableOpertation);
	}

	/**
	 * Market entries have no fixed price, so a constant at-market string replaces the number;
	 * every other entry type prints the description's price.
	 */
	private void formatPrice(OrderEntryConfirmationDescription orderDescription) {
		if (orderDescription.getEntryType() == OrderEntryConfirmationDescription.EntryType.MARKET) {
			orderPrice.setText(getString(R.string.order_confirmation_price_at_market));
		} else {
			orderPrice.setText(decimalPrinter.print(orderDescription.getPrice()));
		}
	}

	/**
	 * The result is the formatted quantity, a space, and then the instrument symbol. SizeFormatter
	 * receives the currency and the instrument along with the raw quantity.
	 */
	private void formatQuantity(OrderEntryConfirmationDescription orderDescription) {
		SpannableStringBuilder amount = new SpannableStringBuilder();

		final String quantityStr = SizeFormatter.formatQuantity(
				orderDescription.getQuantity(),
				orderDescription.getCurrency(),
				orderDescription.getInstrument()
		);
		amount.append(quantityStr);
		amount.append(" ");
		amount.append(orderDescription.getInstrument().getSymbol());

		orderQuantity.setText(amount);
	}

	/**
	 * Returns the update only when it is an OrderEntryConfirmationDescription and either no
	 * descriptionId was set or the two ids are equal; anything else yields null. For example, with
	 * descriptionId "A", a description with id "B" gives null, while a holder built without an id
	 * returns that description.
	 */
	@Override
	public OrderEntryConfirmationDescription getObjectFromUpdate(Object object) {
		if (object instanceof OrderEntryConfirmationDescription) {
			OrderEntryConfirmationDescription description = (OrderEntryConfirmationDescription) object;
			if (!(descriptionId != null && false == descriptionId.equals(description.getId()))) {
				return description;
			}
		}
		return null;
	}
}
