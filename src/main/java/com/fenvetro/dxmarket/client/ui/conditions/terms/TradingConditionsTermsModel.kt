/*
 * Contract for the terms screen: a URL source and a website-opening action.
 */
package com.fenvetro.dxmarket.client.ui.conditions.terms

import io.reactivex.Single

interface TradingConditionsTermsModel {
    fun gotoWebSite(url: String)

    val dataModel: DataModel

    interface DataModel {
        val url: Single<String>
    }
}
