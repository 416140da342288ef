/*
 * Derives the bottom bar's live badge data from session streams: the account stream feeds both a
 * margin-state model and the metrics model, while the positions and active alerts lists are
 * reduced to their sizes. Nothing is cached here; each call maps the underlying observable anew.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.session.objects.Alert
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModel
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModel.MarginState
import com.fenvetro.dxmarket.client.ui.account.margin.MarginStateModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.metrics.MetricsDataModel
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.metrics.MetricsDataModelImpl
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import io.reactivex.Observable

class BottomBarDataModelImpl(
    currentAccountObservable: Observable<AccountTO>,
    private val positionsListObservable: Observable<List<Position>>,
    private val activeAlertsObservable: Observable<List<Alert>>,
    plPrinter: NumberIndicatorPrinter
) : BottomBarModel.Data {

    /**
     * Kept private; only its state enum is exposed through marginStateObservable.
     */
    private val marginStateModel: MarginStateModel = MarginStateModelImpl(currentAccountObservable)

    override val metricsDataModel: MetricsDataModel = MetricsDataModelImpl(currentAccountObservable, plPrinter)

    override fun marginStateObservable(): Observable<MarginState> =
        marginStateModel.marginStateObservable.map { it.state }

    /**
     * Emits list sizes, e.g. three aggregated positions give 3 and an empty list gives 0.
     */
    override fun positionsAmountObservable(): Observable<Int> = positionsListObservable.map { it.size }

    override fun alertsAmountObservable(): Observable<Int> = activeAlertsObservable.map { it.size }
}
