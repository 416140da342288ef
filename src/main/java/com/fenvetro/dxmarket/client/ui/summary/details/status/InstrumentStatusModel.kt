/*
 * Contract for a stream that says whether the instrument's market is open.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.status

import io.reactivex.Observable

interface InstrumentStatusModel {

    val isMarketOpenObservable : Observable<Boolean>

}
