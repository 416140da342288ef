/*
 * Callback that receives each quote update from the order editor.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.QuoteTO;

public interface OrderEditorQuoteListener {


    void onQuoteUpdate(QuoteTO quote);
}
