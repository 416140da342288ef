/*
 * Supplies a stream of formatted account metrics for the bottom bar.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar.metrics

import io.reactivex.Observable

interface MetricsDataModel {

    val metricsDataObservable: Observable<MetricsData>
}
