/*
 * Reports whether an instrument is open for trading and shows a market-closed dialog once per
 * closed stretch. The alreadyShown flag carries over between apply calls, so every update should
 * pass through the same instance.
 */
package com.fenvetro.dxmarket.client.ui.trade.view;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment;
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogButtonModel;
import com.fenvetro.dxmarket.library.R;

import java.util.function.Function;

public class ShowMarketClosedMessageFunction implements Function<InstrumentTO, Boolean> {
    private final ControllerHost context;
    private boolean alreadyShown;


    public ShowMarketClosedMessageFunction(ControllerHost context) {
        this.context = context;
        alreadyShown = false;
    }

    /**
     * Formats the instrument symbol into the localized message and shows it with a single OK
     * button.
     */
    private void showMessageForSymbol(InstrumentTO editedInstrumentTO) {
        new LandabexDialogFragment.Builder(context.getActivity())
                .setTitle(R.string.market_is_closed_title)
                .setTextMessageContent(String.format(context.getString(R.string.market_is_closed_message), editedInstrumentTO.getSymbol()))
                .addButton(LandabexDialogButtonModel.Type.Primary.INSTANCE, R.string.ok)
                .build()
                .show();
    }

    /**
     * Example: closed, closed, open, closed shows the dialog on the first and fourth calls only.
     * The result is just the trading-open flag.
     */
    @Override
    public Boolean apply(InstrumentTO editedInstrument) {
        boolean tradingOpened = editedInstrument.isTradingOpened();
        if (!tradingOpened && !alreadyShown) {
            alreadyShown = true;
            showMessageForSymbol(editedInstrument);
        } else if (alreadyShown && tradingOpened) {
            alreadyShown = false;
        }
        return tradingOpened;

    }
}
