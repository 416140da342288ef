/*
 * Provides a toolbar whose custom view is inflated from a layout with no parent; a tap anywhere on
 * that view calls the close callback given to the constructor.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.details

import android.content.Context
import android.view.View
import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration
import com.fenvetro.dxmarket.library.R

class TradingCentralNewsContentToolbar(private val close: () -> Unit) :
    CustomViewToolbarConfiguration() {

    override fun provideCustomView(context: Context): View = View.inflate(context, R.layout.trading_central_news_text_toolbar, null)
            .apply { setOnClickListener { close() } }
}
