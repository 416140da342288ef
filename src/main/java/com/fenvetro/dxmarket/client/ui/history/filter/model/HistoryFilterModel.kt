/*
 * Holds the selected range and lets observers follow its changes.
 */
package com.fenvetro.dxmarket.client.ui.history.filter.model

import io.reactivex.Observable

interface HistoryFilterModel {
  val rangeObservable: Observable<FilterRange>
  var range: FilterRange
}
