/*
 * Backs the position details screen. On construction it builds one PositionDetailsDataModelImpl
 * from the given position, the portfolio stream, and the API's current-account stream and account
 * processor, then keeps it. The close and modify actions read that data model's current value and,
 * when one is present, pass its position to the presenter's matching screen. New trade opens the
 * summary of the instrument given at construction.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter

import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsDataModel
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsModel
import com.fenvetro.dxmarket.client.ui.position.details.impl.PositionDetailsDataModelImpl

import io.reactivex.Observable
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsModel.NewTradeModel

class PositionDetailsModelImpl(
    position: Position?,
    portfolioObservable: Observable<List<Position>>?,
    api: RxTransportApi,
    accountKey: String,
    private val presenter: HomeScreenPresenterImpl,
    private val instrument: Instrument
) : PositionDetailsModel {
    /**
     * Created once in init and returned by getDataModel, so the screen and the close/modify
     * actions see the same state.
     */
    private val positionDataModel: PositionDetailsDataModelImpl

    init {
        positionDataModel = PositionDetailsDataModelImpl(
            position,
            portfolioObservable,
            api.observeCurrentAccount(),
            api.accountProcessor,
            accountKey
        )
    }

    override fun getDataModel(): PositionDetailsDataModel {
        return positionDataModel
    }

    /**
     * Each call makes a new model bound to the constructor's instrument, not to the instrument of
     * whatever position is current.
     */
    override fun getNewTradeModel(): NewTradeModel = NewTradeModel { presenter.openInstrumentSummary(instrument) }

    override fun createEditPositionOptionsDialog(): PositionOptionsDialogProvider {
        return presenter.navigator.editPositionOptionsDialogProvider
    }

    /**
     * Does nothing when the data model's current value is empty.
     */
    public override fun onClose() {
        val position = positionDataModel.current
        position.ifPresent { presenter.openClosePositionScreen(it.position) }
    }

    /**
     * Follows the same empty rule as onClose, and the map step unwraps the position before the
     * editor is opened.
     */
    public override fun onModify() {
        positionDataModel.current
            .map { it.position }
            .ifPresent { p -> presenter.openEditPositionScreen(p) }
    }
}
