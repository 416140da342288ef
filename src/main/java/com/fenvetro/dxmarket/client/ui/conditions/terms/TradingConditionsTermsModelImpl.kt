/*
 * Implements the terms model by delegation: the URL stream is exposed unchanged, and website
 * requests go to the injected consumer.
 */
package com.fenvetro.dxmarket.client.ui.conditions.terms

import io.reactivex.Single

import java.util.function.Consumer

class TradingConditionsTermsModelImpl(
    private val termsUrl: Single<String>,
    private val onOpenWebsite: Consumer<String>
) : TradingConditionsTermsModel {

    /**
     * Built once at construction, so every dataModel read returns the same instance.
     */
    private val _dataModel: TradingConditionsTermsModel.DataModel = object : TradingConditionsTermsModel.DataModel {
        override val url = termsUrl
    }

    override fun gotoWebSite(url: String) {
        onOpenWebsite.accept(url)
    }

    override val dataModel: TradingConditionsTermsModel.DataModel
        get() {
            return _dataModel
        }

}
