/*
 * Holds converters that pull validation details, and from them a quote, out of an order editor
 * response.
 */
package com.fenvetro.dxmarket.client.ui.trade.utils;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.session.objects.Quote;
import com.fenvetro.dxmarket.client.ui.order.editor.ValidationDetailsExtractor;

public class LiveObjectConverters {

    /**
     * Walks the response with a ValidationDetailsExtractor visitor and returns whatever details it
     * collected.
     */
    public static final Converter<OrderValidationDetailsTO, OrderEditorResponse> ORDER_EDIT_RESPONSE_TO_ORDER_VALIDATION = om -> {
        ValidationDetailsExtractor extractor = new ValidationDetailsExtractor();
        om.visitWith(extractor);
        return extractor.getDetails();
    };

    /**
     * Reuses the validation converter; when that yields null, QuoteTO.EMPTY is converted instead
     * of failing.
     */
    public static final Converter<Quote, OrderEditorResponse> ORDER_EDIT_RESPONSE_TO_QUOTE = om -> {
        OrderValidationDetailsTO orderValidationDetailsTO = ORDER_EDIT_RESPONSE_TO_ORDER_VALIDATION.convert(om);
        QuoteTO result = (orderValidationDetailsTO == null) ? QuoteTO.EMPTY : orderValidationDetailsTO.getQuote();
        return MobtrExtKt.toQuote(result);
    };
}
