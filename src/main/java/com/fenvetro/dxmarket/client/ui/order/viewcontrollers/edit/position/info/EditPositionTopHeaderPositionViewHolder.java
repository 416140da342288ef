/*
 * Fills the header's position row from one EditOrderScreenData: symbol, side, entry price,
 * formatted quantity, current price and floating P/L in the account currency. The header container
 * is made invisible in the constructor and made visible only at the end of accept, so empty labels
 * are never shown before the first data arrives. Each call overwrites every label from the new
 * data and keeps nothing between calls.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.info;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.session.objects.Position;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.util.EditOrderScreenData;
import com.fenvetro.dxmarket.client.util.PositionUtilsKt;
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils;
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.LongDecimal;

public class EditPositionTopHeaderPositionViewHolder extends GenericViewHolder<EditOrderScreenData> {

    private final TextView instrumentNameTextView;
    private final TextView sideTextView;
    private final TextView priceTextView;
    private final TextView quantityTextView;
    private final TextView currentTextView;
    private final TextView plTextView;
    private final View rootView;
    private final NumberIndicatorPrinter currencyPrinter;

    public EditPositionTopHeaderPositionViewHolder(ControllerActivity controller, View rootView) {
        super(controller, rootView, UIEventListener.EMPTY);
        sideTextView = (TextView) rootView.findViewById(R.id.side_text_view);
        instrumentNameTextView = (TextView) rootView.findViewById(R.id.instrument_name);
        priceTextView = (TextView) rootView.findViewById(R.id.price_value);
        quantityTextView = (TextView) rootView.findViewById(R.id.quantity_value);
        currentTextView = (TextView) rootView.findViewById(R.id.current_value);
        plTextView = (TextView) rootView.findViewById(R.id.pl_value);
        // The field holds the inner header container found by id, not the root passed in; the
        // parameter shadows the field inside this constructor.
        this.rootView = rootView.findViewById(R.id.edit_order_top_header);
        // INVISIBLE keeps the header's space in the layout while hiding it until the first accept.
        this.rootView.setVisibility(View.INVISIBLE);
        currencyPrinter = new NumberIndicatorPrinter(controller);
    }

    @Override
    public void accept(EditOrderScreenData screenData) {
        Position position = screenData.getPosition();
        AccountTO account = screenData.getAccount();

        // The account's currency sign is used only for the P/L label. The quantity label uses the
        // currency code instead.
        String accountCurrencySign = AccountTOUtils.getCurrencySign(account);

        Instrument instrument = position.getInstrument();

        this.instrumentNameTextView.setText(instrument.getSymbol());

        // Value and precision come from the same LongDecimal, so the printer shows as many
        // decimals as the P/L carries; for example, a value stored with precision 2 prints two
        // decimals.
        double plVal = LongDecimal.toDouble(position.getFpl());
        int plPrecision = LongDecimal.getPrecision(position.getFpl());

        this.plTextView.setText(
            currencyPrinter.print(plVal, plPrecision, accountCurrencySign)
        );

        // The side label is derived from the position size, choosing between the upper-case buy
        // and sell strings.
        this.sideTextView.setText(
            PositionUtilsKt.getSideString(getContext(), position.getSize(), R.string.buy_caps, R.string.sell_caps)
        );

        this.priceTextView.setText(
            LongDecimal.toString(position.getPrice())
        );

        // Quantity formatting needs the account currency code and the instrument converted to its
        // transfer-object form.
        this.quantityTextView.setText(
            SizeFormatter.formatQuantity(
                position.getSize(),
                account.getCurrencyCode(),
                MobtrExtKt.toInstrumentTO(position.getInstrument())
            )
        );

        this.currentTextView.setText(
            LongDecimal.toString(position.getCurrentPrice())
        );

        // This runs only after every label is set. If an earlier line throws, the header keeps its
        // previous visibility.
        this.rootView.setVisibility(View.VISIBLE);
    }
}
