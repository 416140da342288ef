/*
 * Binds EditOrderScreenData into a header showing the position's instrument symbol, its code and
 * its fpl value printed with the account's currency sign.
 */
package com.fenvetro.dxmarket.client.ui.position.details;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.util.EditOrderScreenData;
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils;
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobtr.api.LongDecimal;

public class PositionDetailsHeaderViewHolder extends GenericViewHolder<EditOrderScreenData> {

    private final TextView instrumentName;
    private final TextView positionId;
    private final TextView fpl;
    /**
     * Built once in the constructor from the activity and reused for every bind.
     */
    private final NumberIndicatorPrinter currencyPrinter;

    public PositionDetailsHeaderViewHolder(ControllerActivity<?> controllerActivity, View view) {
        // Passes UIEventListener.EMPTY, so this holder raises no UI events.
        super(controllerActivity, view, UIEventListener.EMPTY);

        currencyPrinter = new NumberIndicatorPrinter(controllerActivity);

        instrumentName = view.findViewById(R.id.instrument_name);
        positionId = view.findViewById(R.id.position_id);
        fpl = view.findViewById(R.id.position_fpl_value);
    }

    @Override
    public void accept(EditOrderScreenData editOrderScreenData) {
        instrumentName.setText(editOrderScreenData.getPosition().getInstrument().getSymbol());
        positionId.setText(editOrderScreenData.getPosition().getCode());
        AccountTO account = editOrderScreenData.getAccount();
        // The fpl is stored as a LongDecimal long. It is decoded to a double and its precision is
        // read separately, so the printer shows as many decimals as the value carries instead of a
        // fixed count.
        double value = LongDecimal.toDouble(editOrderScreenData.getPosition().getFpl());
        int precision = LongDecimal.getPrecision(editOrderScreenData.getPosition().getFpl());
        // The sign comes from the account in the screen data, not from the position.
        String currencySign = AccountTOUtils.getCurrencySign(account);
        fpl.setText(currencyPrinter.print(value, precision, currencySign));
    }
}
