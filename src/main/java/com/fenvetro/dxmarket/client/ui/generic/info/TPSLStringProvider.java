/*
 * Builds take-profit or stop-loss info text from order validation details. The caller chooses the
 * title and message resources, so one class can serve either role. The message is filled with the
 * instrument's detailed description and the price distance in pips, and the title is a fixed
 * string.
 */
package com.fenvetro.dxmarket.client.ui.generic.info;

import android.content.Context;

import androidx.annotation.StringRes;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.util.PipUtils;
import com.fenvetro.mobtr.api.LongDecimal;

public class TPSLStringProvider implements InfoStringProvider<OrderValidationDetailsTO> {

    private final Context context;
    private final int titleId;
    private final int messageId;

    public TPSLStringProvider(Context context, @StringRes int titleId, @StringRes int messageId) {
        this.context = context;
        this.titleId = titleId;
        this.messageId = messageId;
    }

    @Override
    public String getMessage(OrderValidationDetailsTO orderValidationDetailsTO) {
        InstrumentTO instrumentTO = orderValidationDetailsTO.getQuote().getInstrument();
        return context.getString(
                messageId,
                instrumentTO.getDetailedDescription(),
                PipUtils.toPips(LongDecimal.toDouble(orderValidationDetailsTO.getPriceDistance()),
                        MobtrExtKt.toInstrument(instrumentTO))
        );
    }

    @Override
    public String getTitle(OrderValidationDetailsTO orderValidationDetailsTO) {
        return context.getString(titleId);
    }
}
